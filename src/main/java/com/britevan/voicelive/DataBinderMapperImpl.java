/*
 * Resolves this module's layout resource ids and view tags into generated data-binding objects. A
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on
 * that local id then checks the root view's tag and builds the matching binding. getLayoutId runs
 * the other way, from a tag string to a resource id via InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding-variable id into its name via InnerBrLookup. Every
 * table is written only in a static initializer, and collectDependencies returns mappers from six
 * other modules.
 */
package com.britevan.voicelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.databinding.ChoicebgBindingImpl;
import com.britevan.voicelive.databinding.DoodleComponentBindingImpl;
import com.britevan.voicelive.databinding.ItemVoiceliveUserBindingImpl;
import com.britevan.voicelive.databinding.LayoutItemApplyUpMicBindingImpl;
import com.britevan.voicelive.databinding.LayoutItemManagerListBindingImpl;
import com.britevan.voicelive.databinding.OuVoiceLiveStartBindingImpl;
import com.britevan.voicelive.databinding.OuVoicelayoutBindingImpl;
import com.britevan.voicelive.databinding.PartyRoomInfoBindingImpl;
import com.britevan.voicelive.databinding.PartyRoomOperationBindingImpl;
import com.britevan.voicelive.databinding.VoiceLiveCloseBindingImpl;
import com.britevan.voicelive.databinding.VoiceLiveDialogBindingImpl;
import com.britevan.voicelive.databinding.VoiceLivePkTeamBindingImpl;
import com.britevan.voicelive.databinding.VoicePkMikeBindingImpl;
import com.britevan.voicelive.databinding.VoicePkOnebyoneBindingImpl;
import com.britevan.voicelive.databinding.VoicePkRoomBindingImpl;
import com.britevan.voicelive.databinding.VoiceaudienceBindingImpl;
import com.britevan.voicelive.databinding.VoiceliveinfoBindingImpl;
import com.britevan.voicelive.databinding.VoicelivemessageBindingImpl;
import com.britevan.voicelive.databinding.VoicelivemikeBindingImpl;
import com.britevan.voicelive.databinding.VoiceliveoperationBindingImpl;
import com.britevan.voicelive.databinding.AdmissionAnimationBindingImpl;
import com.britevan.voicelive.databinding.VoiceCloseBindingImpl;
import com.britevan.voicelive.databinding.VoicelayoutBindingImpl;
import com.britevan.voicelive.databinding.VoiceliveinfoCopyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes. The LAYOUT_ constants, the lookup
 * table, the switch cases and InnerLayoutIdLookup must all name the same 24 layouts, or a
 * layout either returns null or reaches no case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 24 with no gaps and must stay above zero, since zero is the "not found"
   * value of the lookup.
   */
  private static final int LAYOUT_CHOICEBG = 1;

  /**
   * The values serve only as switch labels and as values in the lookup; they are not resource ids
   * and need not match any.
   */
  private static final int LAYOUT_DOODLECOMPONENT = 2;

  private static final int LAYOUT_ITEMVOICELIVEUSER = 3;

  private static final int LAYOUT_LAYOUTITEMAPPLYUPMIC = 4;

  private static final int LAYOUT_LAYOUTITEMMANAGERLIST = 5;

  private static final int LAYOUT_OUVOICELIVESTART = 6;

  private static final int LAYOUT_OUVOICELAYOUT = 7;

  private static final int LAYOUT_PARTYROOMINFO = 8;

  private static final int LAYOUT_PARTYROOMOPERATION = 9;

  private static final int LAYOUT_VOICELIVECLOSE = 10;

  private static final int LAYOUT_VOICELIVEDIALOG = 11;

  private static final int LAYOUT_VOICELIVEPKTEAM = 12;

  private static final int LAYOUT_VOICEPKMIKE = 13;

  private static final int LAYOUT_VOICEPKONEBYONE = 14;

  private static final int LAYOUT_VOICEPKROOM = 15;

  private static final int LAYOUT_VOICEAUDIENCE = 16;

  private static final int LAYOUT_VOICELIVEINFO = 17;

  private static final int LAYOUT_VOICELIVEMESSAGE = 18;

  private static final int LAYOUT_VOICELIVEMIKE = 19;

  private static final int LAYOUT_VOICELIVEOPERATION = 20;

  private static final int LAYOUT_ADMISSIONANIMATION = 21;

  private static final int LAYOUT_VOICECLOSE = 22;

  private static final int LAYOUT_VOICELAYOUT = 23;

  /**
   * This is the highest local id. A new layout would take 25 and need an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and an InnerLayoutIdLookup key, plus larger table
   * capacities.
   */
  private static final int LAYOUT_VOICELIVEINFOCOPY = 24;

  /**
   * Sized for the 24 entries below; keyed by resource id, valued by the local id used in the
   * switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put ties one generated resource id to one local id. A layout left out here gets 0 from
    // get() and never reaches its switch case, even if that case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.choicebg, LAYOUT_CHOICEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.doodle_component, LAYOUT_DOODLECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.item_voicelive_user, LAYOUT_ITEMVOICELIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.layout_item_apply_up_mic, LAYOUT_LAYOUTITEMAPPLYUPMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.layout_item_manager_list, LAYOUT_LAYOUTITEMMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.ou_voice_live_start, LAYOUT_OUVOICELIVESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.ou_voicelayout, LAYOUT_OUVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.party_room_info, LAYOUT_PARTYROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.party_room_operation, LAYOUT_PARTYROOMOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voice_live_close, LAYOUT_VOICELIVECLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voice_live_dialog, LAYOUT_VOICELIVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voice_live_pk_team, LAYOUT_VOICELIVEPKTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voice_pk_mike, LAYOUT_VOICEPKMIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voice_pk_onebyone, LAYOUT_VOICEPKONEBYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voice_pk_room, LAYOUT_VOICEPKROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voiceaudience, LAYOUT_VOICEAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voiceliveinfo, LAYOUT_VOICELIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voicelivemessage, LAYOUT_VOICELIVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voicelivemike, LAYOUT_VOICELIVEMIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voiceliveoperation, LAYOUT_VOICELIVEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.admission_animation, LAYOUT_ADMISSIONANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voice_close, LAYOUT_VOICECLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voicelayout, LAYOUT_VOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.voicelive.R.layout.voiceliveinfo_copy, LAYOUT_VOICELIVEINFOCOPY);
  }

  /**
   * Builds the binding for a single inflated root view: the resource id picks the case and the
   * root tag must confirm it. The result is null for a layout outside this module. A known layout
   * whose root has no tag, or a tag other than the expected one, throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.voice_pk_room maps to 15 (LAYOUT_VOICEPKROOM), while an id from
    // another module maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the 24 listed here, because get() returns 0 for a
    // missing key and local ids start at 1; such layouts fall through to the null return.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. For a known layout a missing tag is an error, unlike an
      // unknown layout id, which quietly returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<name>_0", compared with equals on the tag
      // object, so a non-String tag or any other suffix throws IllegalArgumentException. For
      // example, the voice_pk_room id gives 15, and tag "layout/voice_pk_room_0" builds a
      // VoicePkRoomBindingImpl, while "layout/voice_pk_room_1" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_CHOICEBG: {
          if ("layout/choicebg_0".equals(tag)) {
            // Every call constructs a new binding around the given component and view; nothing is
            // cached in this class.
            return new ChoicebgBindingImpl(component, view);
          }
          // A known layout with a wrong tag fails hard, so a caller never gets null for a listed
          // layout.
          throw new IllegalArgumentException("The tag for choicebg is invalid. Received: " + tag);
        }
        case  LAYOUT_DOODLECOMPONENT: {
          if ("layout/doodle_component_0".equals(tag)) {
            return new DoodleComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doodle_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICELIVEUSER: {
          if ("layout/item_voicelive_user_0".equals(tag)) {
            return new ItemVoiceliveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voicelive_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMAPPLYUPMIC: {
          if ("layout/layout_item_apply_up_mic_0".equals(tag)) {
            return new LayoutItemApplyUpMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_apply_up_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMANAGERLIST: {
          if ("layout/layout_item_manager_list_0".equals(tag)) {
            return new LayoutItemManagerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_manager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OUVOICELIVESTART: {
          if ("layout/ou_voice_live_start_0".equals(tag)) {
            return new OuVoiceLiveStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ou_voice_live_start is invalid. Received: " + tag);
        }
        case  LAYOUT_OUVOICELAYOUT: {
          if ("layout/ou_voicelayout_0".equals(tag)) {
            return new OuVoicelayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ou_voicelayout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYROOMINFO: {
          if ("layout/party_room_info_0".equals(tag)) {
            return new PartyRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_room_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYROOMOPERATION: {
          if ("layout/party_room_operation_0".equals(tag)) {
            return new PartyRoomOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_room_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICELIVECLOSE: {
          if ("layout/voice_live_close_0".equals(tag)) {
            return new VoiceLiveCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_live_close is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICELIVEDIALOG: {
          if ("layout/voice_live_dialog_0".equals(tag)) {
            return new VoiceLiveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_live_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICELIVEPKTEAM: {
          if ("layout/voice_live_pk_team_0".equals(tag)) {
            return new VoiceLivePkTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_live_pk_team is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICEPKMIKE: {
          if ("layout/voice_pk_mike_0".equals(tag)) {
            return new VoicePkMikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_pk_mike is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICEPKONEBYONE: {
          if ("layout/voice_pk_onebyone_0".equals(tag)) {
            return new VoicePkOnebyoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_pk_onebyone is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICEPKROOM: {
          if ("layout/voice_pk_room_0".equals(tag)) {
            return new VoicePkRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_pk_room is invalid. Received: " + tag);
        }
        // Cases follow the local-id order of the constants, but order does not matter to a switch;
        // only the label and tag string must agree with the tables.
        case  LAYOUT_VOICEAUDIENCE: {
          if ("layout/voiceaudience_0".equals(tag)) {
            return new VoiceaudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voiceaudience is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICELIVEINFO: {
          if ("layout/voiceliveinfo_0".equals(tag)) {
            return new VoiceliveinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voiceliveinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICELIVEMESSAGE: {
          if ("layout/voicelivemessage_0".equals(tag)) {
            return new VoicelivemessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voicelivemessage is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICELIVEMIKE: {
          if ("layout/voicelivemike_0".equals(tag)) {
            return new VoicelivemikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voicelivemike is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICELIVEOPERATION: {
          if ("layout/voiceliveoperation_0".equals(tag)) {
            return new VoiceliveoperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voiceliveoperation is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMISSIONANIMATION: {
          if ("layout/admission_animation_0".equals(tag)) {
            return new AdmissionAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admission_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICECLOSE: {
          if ("layout/voice_close_0".equals(tag)) {
            return new VoiceCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_close is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICELAYOUT: {
          if ("layout/voicelayout_0".equals(tag)) {
            return new VoicelayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voicelayout is invalid. Received: " + tag);
        }
        // This is the last case. Any local id the lookup can return, 1 to 24, hits one of these 24
        // cases, so no default is needed.
        case  LAYOUT_VOICELIVEINFOCOPY: {
          if ("layout/voiceliveinfo_copy_0".equals(tag)) {
            return new VoiceliveinfoCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voiceliveinfo_copy is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is absent from the lookup, since every case either
    // returns or throws first.
    return null;
  }

  /**
   * This overload takes an array of root views. It performs the same tag check as the single-view
   * overload but builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the index 0 used below is in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-id to local-id lookup as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a multi-root binding, so after the tag check every id, known or not,
    // yields null.
    return null;
  }

  /**
   * Runs the reverse of the switch's tag check, turning a root tag string into a resource id, or 0
   * when the tag is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/voicelayout_0" gives R.layout.voicelayout, which
    // INTERNAL_LAYOUT_ID_LOOKUP then maps to 23 in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing; returning tmpVal directly when the key is missing would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable for its numeric id, read from InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so only ids 0 to 6 produce a name.
    // Any other id, including a negative one, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mapper instances of six other modules. This class maps none of their layouts itself;
   * their lookups live in those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six adds below, and a new instance of each mapper is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.livecommon.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.cyvolia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized on first access to its static field, so this table is
   * built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries fill room for eight. Keys are binding variable ids and values are their names
     * exactly as written.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Because id 0 has an entry, convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "veiwModel");
      sKeys.put(4, "bean");
      sKeys.put(5, "markSrc");
      sKeys.put(6, "isShowMoney");
    }
  }

  /**
   * Like InnerBrLookup, this holder is filled on first access, which is the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match, character for character, the strings tested in getDataBinder's switch.
     * Values are full resource ids, not the local ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/choicebg_0", com.britevan.voicelive.R.layout.choicebg);
      sKeys.put("layout/doodle_component_0", com.britevan.voicelive.R.layout.doodle_component);
      sKeys.put("layout/item_voicelive_user_0", com.britevan.voicelive.R.layout.item_voicelive_user);
      sKeys.put("layout/layout_item_apply_up_mic_0", com.britevan.voicelive.R.layout.layout_item_apply_up_mic);
      sKeys.put("layout/layout_item_manager_list_0", com.britevan.voicelive.R.layout.layout_item_manager_list);
      sKeys.put("layout/ou_voice_live_start_0", com.britevan.voicelive.R.layout.ou_voice_live_start);
      sKeys.put("layout/ou_voicelayout_0", com.britevan.voicelive.R.layout.ou_voicelayout);
      sKeys.put("layout/party_room_info_0", com.britevan.voicelive.R.layout.party_room_info);
      sKeys.put("layout/party_room_operation_0", com.britevan.voicelive.R.layout.party_room_operation);
      sKeys.put("layout/voice_live_close_0", com.britevan.voicelive.R.layout.voice_live_close);
      sKeys.put("layout/voice_live_dialog_0", com.britevan.voicelive.R.layout.voice_live_dialog);
      sKeys.put("layout/voice_live_pk_team_0", com.britevan.voicelive.R.layout.voice_live_pk_team);
      sKeys.put("layout/voice_pk_mike_0", com.britevan.voicelive.R.layout.voice_pk_mike);
      sKeys.put("layout/voice_pk_onebyone_0", com.britevan.voicelive.R.layout.voice_pk_onebyone);
      sKeys.put("layout/voice_pk_room_0", com.britevan.voicelive.R.layout.voice_pk_room);
      sKeys.put("layout/voiceaudience_0", com.britevan.voicelive.R.layout.voiceaudience);
      sKeys.put("layout/voiceliveinfo_0", com.britevan.voicelive.R.layout.voiceliveinfo);
      sKeys.put("layout/voicelivemessage_0", com.britevan.voicelive.R.layout.voicelivemessage);
      sKeys.put("layout/voicelivemike_0", com.britevan.voicelive.R.layout.voicelivemike);
      sKeys.put("layout/voiceliveoperation_0", com.britevan.voicelive.R.layout.voiceliveoperation);
      sKeys.put("layout/admission_animation_0", com.britevan.voicelive.R.layout.admission_animation);
      sKeys.put("layout/voice_close_0", com.britevan.voicelive.R.layout.voice_close);
      sKeys.put("layout/voicelayout_0", com.britevan.voicelive.R.layout.voicelayout);
      // This is the last of 24 entries, matching the capacity above, the 24 lookup entries and the
      // 24 switch cases.
      sKeys.put("layout/voiceliveinfo_copy_0", com.britevan.voicelive.R.layout.voiceliveinfo_copy);
    }
  }
}
