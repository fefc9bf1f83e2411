/*
 * Maps this module's layouts to their generated binding classes for the data binding runtime.
 * getDataBinder converts a global R.layout id into a local code from 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding.
 * getLayoutId and convertBrIdToString do the reverse lookups through the two inner tables. Layouts
 * and BR ids this module does not know are left to the mappers listed by collectDependencies.
 */
package com.dranotra.ou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranotra.ou.databinding.ActivityUserInfoBindingImpl;
import com.dranotra.ou.databinding.ItemHomepageTrendBindingImpl;
import com.dranotra.ou.databinding.LayoutItemBlockListBindingImpl;
import com.dranotra.ou.databinding.ActivityOuLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYUSERINFO = 1;

  private static final int LAYOUT_ITEMHOMEPAGETREND = 2;

  private static final int LAYOUT_LAYOUTITEMBLOCKLIST = 3;

  private static final int LAYOUT_ACTIVITYOULOGIN = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Keys are app-wide resource ids, and each must pair with one tag string in getDataBinder and
    // in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranotra.ou.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranotra.ou.R.layout.item_homepage_trend, LAYOUT_ITEMHOMEPAGETREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranotra.ou.R.layout.layout_item_block_list, LAYOUT_LAYOUTITEMBLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranotra.ou.R.layout.activity_ou_login, LAYOUT_ACTIVITYOULOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 here means the layout belongs to another module, so the method falls through to return
    // null for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a generated layout carries a tag naming the layout and its variant, and a view
      // inflated without one cannot be matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUSERINFO: {
          // For example, a view from R.layout.activity_user_info maps to code 1 and must carry the
          // tag layout/activity_user_info_0. Any other tag throws instead of binding the wrong
          // class.
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGETREND: {
          if ("layout/item_homepage_trend_0".equals(tag)) {
            return new ItemHomepageTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMBLOCKLIST: {
          if ("layout/layout_item_block_list_0".equals(tag)) {
            return new LayoutItemBlockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_block_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOULOGIN: {
          if ("layout/activity_ou_login_0".equals(tag)) {
            return new ActivityOuLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ou_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload: after the null and empty checks it validates only the first view's tag,
    // then returns null for every layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, the same no-match value used in the lookups above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 16.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The fifteen child mappers cover library and feature modules whose layouts this mapper does
    // not handle, and the initial capacity matches their count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.britevan.center.DataBinderMapperImpl());
    result.add(new com.britevan.centercommon.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.fans.DataBinderMapperImpl());
    result.add(new com.britevan.livecommon.DataBinderMapperImpl());
    result.add(new com.britevan.login.DataBinderMapperImpl());
    result.add(new com.britevan.main.DataBinderMapperImpl());
    result.add(new com.britevan.message.DataBinderMapperImpl());
    result.add(new com.britevan.money.DataBinderMapperImpl());
    result.add(new com.britevan.points.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.britevan.voicelive.DataBinderMapperImpl());
    result.add(new com.cyvolia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table for convertBrIdToString, turning a BR id back into its variable name.
   */
  private static class InnerBrLookup {
    /**
     * Keys mirror the BR constants 0 to 16. Renaming or renumbering one requires changing both
     * places.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "veiwModel");
      sKeys.put(4, "bean");
      sKeys.put(5, "markSrc");
      sKeys.put(6, "messageCenterViewModel");
      sKeys.put(7, "MessageCenterViewModel");
      sKeys.put(8, "etWatcher");
      sKeys.put(9, "phoneTextWatcher");
      sKeys.put(10, "isSureEnabled");
      sKeys.put(11, "codeTextWatcher");
      sKeys.put(12, "isCodeEnabled");
      sKeys.put(13, "isShowMoney");
      sKeys.put(14, "isHomePage");
      sKeys.put(15, "model");
      sKeys.put(16, "apiJoinRoom");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId; each key must equal the tag string that getDataBinder
   * checks for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_user_info_0", com.dranotra.ou.R.layout.activity_user_info);
      sKeys.put("layout/item_homepage_trend_0", com.dranotra.ou.R.layout.item_homepage_trend);
      sKeys.put("layout/layout_item_block_list_0", com.dranotra.ou.R.layout.layout_item_block_list);
      sKeys.put("layout/activity_ou_login_0", com.dranotra.ou.R.layout.activity_ou_login);
    }
  }
}
