/*
 * Creates data-binding objects for this module's eighteen layouts and maps layout tags and BR ids
 * to their layout ids and names. A layout resource id is first turned into a private code from 1
 * to 18 by INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the root view's tag against one
 * expected string and builds the matching BindingImpl. Tag strings go the other way through
 * InnerLayoutIdLookup, and BR ids through InnerBrLookup; both tables live in nested classes and
 * are filled when first touched. Layouts this module lacks are left to the six mappers in
 * collectDependencies.
 */
package com.britevan.centercommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.centercommon.databinding.ActivityAnchorVerifyResultBindingImpl;
import com.britevan.centercommon.databinding.ActivityApplyAnchorBindingImpl;
import com.britevan.centercommon.databinding.ActivitySettingAppBindingImpl;
import com.britevan.centercommon.databinding.ItemAnchorCommentBindingImpl;
import com.britevan.centercommon.databinding.ItemAppGradePrivilegeBindingImpl;
import com.britevan.centercommon.databinding.ItemCallRecordBindingImpl;
import com.britevan.centercommon.databinding.ItemCashAccountBindingImpl;
import com.britevan.centercommon.databinding.ItemEditInformationBindingImpl;
import com.britevan.centercommon.databinding.ItemHomepageGiftBindingImpl;
import com.britevan.centercommon.databinding.ItemHomepageLiveBindingImpl;
import com.britevan.centercommon.databinding.ItemInvitationIncomeBindingImpl;
import com.britevan.centercommon.databinding.ItemLiveDataBindingImpl;
import com.britevan.centercommon.databinding.ItemPaySettingBindingImpl;
import com.britevan.centercommon.databinding.ItemSettingBindingImpl;
import com.britevan.centercommon.databinding.ItemTextInvitationCodeBindingImpl;
import com.britevan.centercommon.databinding.ItemTexttagBindingImpl;
import com.britevan.centercommon.databinding.ItemUserTaskBindingImpl;
import com.britevan.centercommon.databinding.TimeaxisBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYANCHORVERIFYRESULT = 1;

  private static final int LAYOUT_ACTIVITYAPPLYANCHOR = 2;

  private static final int LAYOUT_ACTIVITYSETTINGAPP = 3;

  private static final int LAYOUT_ITEMANCHORCOMMENT = 4;

  private static final int LAYOUT_ITEMAPPGRADEPRIVILEGE = 5;

  private static final int LAYOUT_ITEMCALLRECORD = 6;

  private static final int LAYOUT_ITEMCASHACCOUNT = 7;

  private static final int LAYOUT_ITEMEDITINFORMATION = 8;

  private static final int LAYOUT_ITEMHOMEPAGEGIFT = 9;

  private static final int LAYOUT_ITEMHOMEPAGELIVE = 10;

  private static final int LAYOUT_ITEMINVITATIONINCOME = 11;

  private static final int LAYOUT_ITEMLIVEDATA = 12;

  private static final int LAYOUT_ITEMPAYSETTING = 13;

  private static final int LAYOUT_ITEMSETTING = 14;

  private static final int LAYOUT_ITEMTEXTINVITATIONCODE = 15;

  private static final int LAYOUT_ITEMTEXTTAG = 16;

  private static final int LAYOUT_ITEMUSERTASK = 17;

  private static final int LAYOUT_TIMEAXIS = 18;

  /**
   * Keyed by R.layout id and valued by the codes above; sized for the eighteen entries put in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout put here also has a case in the first getDataBinder and a tag in
    // InnerLayoutIdLookup; without this entry getDataBinder returns null for it, and without the
    // tag getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_verify_result, LAYOUT_ACTIVITYANCHORVERIFYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_anchor, LAYOUT_ACTIVITYAPPLYANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_app, LAYOUT_ACTIVITYSETTINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_comment, LAYOUT_ITEMANCHORCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_grade_privilege, LAYOUT_ITEMAPPGRADEPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_record, LAYOUT_ITEMCALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_account, LAYOUT_ITEMCASHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_information, LAYOUT_ITEMEDITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_gift, LAYOUT_ITEMHOMEPAGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_live, LAYOUT_ITEMHOMEPAGELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_income, LAYOUT_ITEMINVITATIONINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_data, LAYOUT_ITEMLIVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_setting, LAYOUT_ITEMPAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_invitation_code, LAYOUT_ITEMTEXTINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_texttag, LAYOUT_ITEMTEXTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_task, LAYOUT_ITEMUSERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeaxis, LAYOUT_TIMEAXIS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_setting maps to 14 (LAYOUT_ITEMSETTING), while an id from another
    // module maps to 0 and the method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not among the eighteen keys above.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only here, after the layout is known, so a null view with an
      // unknown layout id returns null rather than failing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, so a tag that is not a
      // String, or one with a different suffix, lands on the IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANCHORVERIFYRESULT: {
          // Same pattern in every case below: a matching tag returns a new BindingImpl built from
          // component and view, and anything else throws with the received tag in the message.
          if ("layout/activity_anchor_verify_result_0".equals(tag)) {
            return new ActivityAnchorVerifyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_verify_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYANCHOR: {
          if ("layout/activity_apply_anchor_0".equals(tag)) {
            return new ActivityApplyAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGAPP: {
          if ("layout/activity_setting_app_0".equals(tag)) {
            return new ActivitySettingAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANCHORCOMMENT: {
          if ("layout/item_anchor_comment_0".equals(tag)) {
            return new ItemAnchorCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPGRADEPRIVILEGE: {
          if ("layout/item_app_grade_privilege_0".equals(tag)) {
            return new ItemAppGradePrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_grade_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLRECORD: {
          if ("layout/item_call_record_0".equals(tag)) {
            return new ItemCallRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHACCOUNT: {
          if ("layout/item_cash_account_0".equals(tag)) {
            return new ItemCashAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITINFORMATION: {
          if ("layout/item_edit_information_0".equals(tag)) {
            return new ItemEditInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEGIFT: {
          if ("layout/item_homepage_gift_0".equals(tag)) {
            return new ItemHomepageGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGELIVE: {
          if ("layout/item_homepage_live_0".equals(tag)) {
            return new ItemHomepageLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONINCOME: {
          if ("layout/item_invitation_income_0".equals(tag)) {
            return new ItemInvitationIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEDATA: {
          if ("layout/item_live_data_0".equals(tag)) {
            return new ItemLiveDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYSETTING: {
          if ("layout/item_pay_setting_0".equals(tag)) {
            return new ItemPaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_setting is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.item_setting with tag "layout/item_setting_0" returns a new
        // ItemSettingBindingImpl, while the same id with tag "layout/item_setting_1" throws
        // IllegalArgumentException.
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTINVITATIONCODE: {
          if ("layout/item_text_invitation_code_0".equals(tag)) {
            return new ItemTextInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTTAG: {
          if ("layout/item_texttag_0".equals(tag)) {
            return new ItemTexttagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_texttag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTASK: {
          if ("layout/item_user_task_0".equals(tag)) {
            return new ItemUserTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_task is invalid. Received: " + tag);
        }
        // Last of the eighteen codes; a further layout would need its own code in the constants,
        // the static block and this switch.
        case  LAYOUT_TIMEAXIS: {
          if ("layout/timeaxis_0".equals(tag)) {
            return new TimeaxisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeaxis is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Known layouts still require a tagged first view, but the switch below has no cases, so this
    // method either returns null or throws and never builds a binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/timeaxis_0" gives R.layout.timeaxis; reading sKeys here is what first loads
    // InnerLayoutIdLookup and runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names come from InnerBrLookup only; ids 0 to 6 resolve, and any other id, such as BR.model
    // 15, gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of other modules, returned so that layouts and BR ids not found here can be looked
    // up in them; capacity 6 matches the six adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.money.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.cyvolia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the table is built when convertBrIdToString first reads sKeys rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Entries here are independent of the BR constants: id 6 is stored as "isShowMoney", while
      // BR gives messageCenterViewModel 6 and isShowMoney 13.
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
   * Holder for tag-to-layout lookups, loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 18 matches the eighteen tag entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys are the same tag strings the switch in getDataBinder accepts, so getLayoutId and
      // getDataBinder agree layout for layout.
      sKeys.put("layout/activity_anchor_verify_result_0", R.layout.activity_anchor_verify_result);
      sKeys.put("layout/activity_apply_anchor_0", R.layout.activity_apply_anchor);
      sKeys.put("layout/activity_setting_app_0", R.layout.activity_setting_app);
      sKeys.put("layout/item_anchor_comment_0", R.layout.item_anchor_comment);
      sKeys.put("layout/item_app_grade_privilege_0", R.layout.item_app_grade_privilege);
      sKeys.put("layout/item_call_record_0", R.layout.item_call_record);
      sKeys.put("layout/item_cash_account_0", R.layout.item_cash_account);
      sKeys.put("layout/item_edit_information_0", R.layout.item_edit_information);
      sKeys.put("layout/item_homepage_gift_0", R.layout.item_homepage_gift);
      sKeys.put("layout/item_homepage_live_0", R.layout.item_homepage_live);
      sKeys.put("layout/item_invitation_income_0", R.layout.item_invitation_income);
      sKeys.put("layout/item_live_data_0", R.layout.item_live_data);
      sKeys.put("layout/item_pay_setting_0", R.layout.item_pay_setting);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/item_text_invitation_code_0", R.layout.item_text_invitation_code);
      sKeys.put("layout/item_texttag_0", R.layout.item_texttag);
      sKeys.put("layout/item_user_task_0", R.layout.item_user_task);
      sKeys.put("layout/timeaxis_0", R.layout.timeaxis);
    }
  }
}
