/*
 * Resolves this module's data binding classes: getDataBinder turns a layout resource id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the expected
 * tag string, and constructs the matching binding implementation. getLayoutId runs the other way,
 * from tag string to layout resource id, and convertBrIdToString turns a variable id into its
 * name. The three lookup tables are static and filled in static initializers, so every instance
 * shares them. collectDependencies supplies the mappers of six other packages alongside this one.
 */
package com.britevan.livecommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.databinding.AnchorTaskItmeBindingImpl;
import com.britevan.livecommon.databinding.AudienceTaskItmeBindingImpl;
import com.britevan.livecommon.databinding.FansPrivilegeItmeBindingImpl;
import com.britevan.livecommon.databinding.FirstRechargeItmeBindingImpl;
import com.britevan.livecommon.databinding.InfoGuardListItmeBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveAdminListBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveGapListBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveUserBindingImpl;
import com.britevan.livecommon.databinding.ItemLocalSongsBindingImpl;
import com.britevan.livecommon.databinding.ItemLotteryRankingListBindingImpl;
import com.britevan.livecommon.databinding.ItemMySongsListBindingImpl;
import com.britevan.livecommon.databinding.ItemPartyNowUserBindingImpl;
import com.britevan.livecommon.databinding.KickListItmeBindingImpl;
import com.britevan.livecommon.databinding.LayoutPartyInfoBindingImpl;
import com.britevan.livecommon.databinding.TodayProfitBindingImpl;
import com.britevan.livecommon.databinding.UserContributionBindingImpl;
import com.britevan.livecommon.databinding.WatchNumberBindingImpl;
import com.britevan.livecommon.databinding.DialogLiveUserBindingImpl;
import com.britevan.livecommon.databinding.LayoutItemLotteryRankingListBindingImpl;
import com.britevan.livecommon.databinding.LayoutItemPartyNowUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered layouts carry two numbers: their Android resource id from R.layout and one of the
 * local LAYOUT_ constants below, which is what the switch in getDataBinder dispatches on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ANCHORTASKITME = 1;

  private static final int LAYOUT_AUDIENCETASKITME = 2;

  private static final int LAYOUT_FANSPRIVILEGEITME = 3;

  private static final int LAYOUT_FIRSTRECHARGEITME = 4;

  private static final int LAYOUT_INFOGUARDLISTITME = 5;

  private static final int LAYOUT_ITEMLIVEADMINLIST = 6;

  private static final int LAYOUT_ITEMLIVEGAPLIST = 7;

  private static final int LAYOUT_ITEMLIVEUSER = 8;

  private static final int LAYOUT_ITEMLOCALSONGS = 9;

  private static final int LAYOUT_ITEMLOTTERYRANKINGLIST = 10;

  private static final int LAYOUT_ITEMMYSONGSLIST = 11;

  private static final int LAYOUT_ITEMPARTYNOWUSER = 12;

  private static final int LAYOUT_KICKLISTITME = 13;

  private static final int LAYOUT_LAYOUTPARTYINFO = 14;

  private static final int LAYOUT_TODAYPROFIT = 15;

  private static final int LAYOUT_USERCONTRIBUTION = 16;

  private static final int LAYOUT_WATCHNUMBER = 17;

  private static final int LAYOUT_DIALOGLIVEUSER = 18;

  private static final int LAYOUT_LAYOUTITEMLOTTERYRANKINGLIST = 19;

  /**
   * Highest local index; getDataBinder has one case for each value from 1 up to this one, so no
   * mapped id falls through its switch.
   */
  private static final int LAYOUT_LAYOUTITEMPARTYNOWUSER = 20;

  /**
   * The initial capacity of 20 matches the number of layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Adding a layout takes three matching edits: an entry here, a case in getDataBinder that
    // checks its tag, and a tag entry in InnerLayoutIdLookup. Without the entry here,
    // getDataBinder returns null for that layout even if the other two exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_task_itme, LAYOUT_ANCHORTASKITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audience_task_itme, LAYOUT_AUDIENCETASKITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_privilege_itme, LAYOUT_FANSPRIVILEGEITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_recharge_itme, LAYOUT_FIRSTRECHARGEITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_guard_list_itme, LAYOUT_INFOGUARDLISTITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_admin_list, LAYOUT_ITEMLIVEADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_gap_list, LAYOUT_ITEMLIVEGAPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_user, LAYOUT_ITEMLIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_songs, LAYOUT_ITEMLOCALSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_ranking_list, LAYOUT_ITEMLOTTERYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_songs_list, LAYOUT_ITEMMYSONGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_now_user, LAYOUT_ITEMPARTYNOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kick_list_itme, LAYOUT_KICKLISTITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_party_info, LAYOUT_LAYOUTPARTYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_profit, LAYOUT_TODAYPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_contribution, LAYOUT_USERCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_number, LAYOUT_WATCHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_user, LAYOUT_DIALOGLIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_lottery_ranking_list, LAYOUT_LAYOUTITEMLOTTERYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_party_now_user, LAYOUT_LAYOUTITEMPARTYNOWUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0 here, which skips the tag checks and goes straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a registered layout is an error, not a null result, so a view inflated
      // without binding tags fails here before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so for a registered layout the method
      // never reaches the final null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ANCHORTASKITME: {
          // Calling equals on the literal keeps the comparison from failing on the tag's type; a
          // tag that is not an equal String simply does not match and falls to the throw.
          if ("layout/anchor_task_itme_0".equals(tag)) {
            return new AnchorTaskItmeBindingImpl(component, view);
          }
          // A tag belonging to another layout, such as "layout/watch_number_0" arriving with the
          // anchor_task_itme id, lands here instead of producing a binding for the wrong view.
          throw new IllegalArgumentException("The tag for anchor_task_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIENCETASKITME: {
          if ("layout/audience_task_itme_0".equals(tag)) {
            return new AudienceTaskItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audience_task_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_FANSPRIVILEGEITME: {
          if ("layout/fans_privilege_itme_0".equals(tag)) {
            return new FansPrivilegeItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fans_privilege_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTRECHARGEITME: {
          if ("layout/first_recharge_itme_0".equals(tag)) {
            return new FirstRechargeItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_recharge_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOGUARDLISTITME: {
          if ("layout/info_guard_list_itme_0".equals(tag)) {
            return new InfoGuardListItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_guard_list_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEADMINLIST: {
          if ("layout/item_live_admin_list_0".equals(tag)) {
            return new ItemLiveAdminListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_admin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGAPLIST: {
          if ("layout/item_live_gap_list_0".equals(tag)) {
            return new ItemLiveGapListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gap_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEUSER: {
          if ("layout/item_live_user_0".equals(tag)) {
            return new ItemLiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALSONGS: {
          if ("layout/item_local_songs_0".equals(tag)) {
            return new ItemLocalSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYRANKINGLIST: {
          if ("layout/item_lottery_ranking_list_0".equals(tag)) {
            return new ItemLotteryRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSONGSLIST: {
          if ("layout/item_my_songs_list_0".equals(tag)) {
            return new ItemMySongsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_songs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYNOWUSER: {
          if ("layout/item_party_now_user_0".equals(tag)) {
            return new ItemPartyNowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_now_user is invalid. Received: " + tag);
        }
        case  LAYOUT_KICKLISTITME: {
          if ("layout/kick_list_itme_0".equals(tag)) {
            return new KickListItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kick_list_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARTYINFO: {
          if ("layout/layout_party_info_0".equals(tag)) {
            return new LayoutPartyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_party_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TODAYPROFIT: {
          if ("layout/today_profit_0".equals(tag)) {
            return new TodayProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for today_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCONTRIBUTION: {
          if ("layout/user_contribution_0".equals(tag)) {
            return new UserContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHNUMBER: {
          if ("layout/watch_number_0".equals(tag)) {
            return new WatchNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEUSER: {
          if ("layout/dialog_live_user_0".equals(tag)) {
            return new DialogLiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMLOTTERYRANKINGLIST: {
          if ("layout/layout_item_lottery_ranking_list_0".equals(tag)) {
            return new LayoutItemLotteryRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_lottery_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPARTYNOWUSER: {
          if ("layout/layout_item_party_now_user_0".equals(tag)) {
            return new LayoutItemPartyNowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_party_now_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every registered id is
    // handled inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a registered layout with a tagged first view the method passes
      // through and returns null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed before unboxing, because HashMap.get gives null for an absent key
    // and unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; each call builds new mapper instances rather
    // than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The list keeps insertion order, so callers walking it see these mappers in the order they
    // are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.money.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.cyvolia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is built on first use of sKeys, that is on the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 leaves room beyond the seven names put below; SparseArray grows if more are
     * added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Keys here are the integer variable ids and values the variable names that
      // convertBrIdToString hands back.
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
   * Tag-to-resource-id table for getLayoutId. Its 20 keys must correspond one to one with
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Like InnerBrLookup, this table is filled only when getLayoutId first reads sKeys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder compares against,
      // so the two must be changed together.
      sKeys.put("layout/anchor_task_itme_0", R.layout.anchor_task_itme);
      sKeys.put("layout/audience_task_itme_0", R.layout.audience_task_itme);
      sKeys.put("layout/fans_privilege_itme_0", R.layout.fans_privilege_itme);
      sKeys.put("layout/first_recharge_itme_0", R.layout.first_recharge_itme);
      sKeys.put("layout/info_guard_list_itme_0", R.layout.info_guard_list_itme);
      sKeys.put("layout/item_live_admin_list_0", R.layout.item_live_admin_list);
      sKeys.put("layout/item_live_gap_list_0", R.layout.item_live_gap_list);
      sKeys.put("layout/item_live_user_0", R.layout.item_live_user);
      sKeys.put("layout/item_local_songs_0", R.layout.item_local_songs);
      sKeys.put("layout/item_lottery_ranking_list_0", R.layout.item_lottery_ranking_list);
      sKeys.put("layout/item_my_songs_list_0", R.layout.item_my_songs_list);
      sKeys.put("layout/item_party_now_user_0", R.layout.item_party_now_user);
      sKeys.put("layout/kick_list_itme_0", R.layout.kick_list_itme);
      sKeys.put("layout/layout_party_info_0", R.layout.layout_party_info);
      sKeys.put("layout/today_profit_0", R.layout.today_profit);
      sKeys.put("layout/user_contribution_0", R.layout.user_contribution);
      sKeys.put("layout/watch_number_0", R.layout.watch_number);
      sKeys.put("layout/dialog_live_user_0", R.layout.dialog_live_user);
      sKeys.put("layout/layout_item_lottery_ranking_list_0", R.layout.layout_item_lottery_ranking_list);
      sKeys.put("layout/layout_item_party_now_user_0", R.layout.layout_item_party_now_user);
    }
  }
}
