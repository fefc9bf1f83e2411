/*
 * Turns the root view of an inflated layout into the matching binding object for five layouts, and
 * translates between tag strings, layout resource ids and binding variable names. getDataBinder
 * maps the resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag against the expected string before constructing the binding. getLayoutId
 * goes the other way, from tag string to resource id. collectDependencies returns five further
 * mappers belonging to other modules and libraries.
 */
package com.britevan.fans;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.databinding.FansBindingImpl;
import com.britevan.fans.databinding.FollowBindingImpl;
import com.britevan.fans.databinding.FollowItemBindingImpl;
import com.britevan.fans.databinding.SearchItmeBindingImpl;
import com.britevan.fans.databinding.SearchlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FANS = 1;

  private static final int LAYOUT_FOLLOW = 2;

  private static final int LAYOUT_FOLLOWITEM = 3;

  private static final int LAYOUT_SEARCHITME = 4;

  private static final int LAYOUT_SEARCHL = 5;

  /**
   * Keys are layout resource ids and values the LAYOUT_* constants; SparseIntArray.get returns 0
   * for an unknown id, which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.fans.R.layout.fans, LAYOUT_FANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.fans.R.layout.follow, LAYOUT_FOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.fans.R.layout.follow_item, LAYOUT_FOLLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.fans.R.layout.search_itme, LAYOUT_SEARCHITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.fans.R.layout.searchl, LAYOUT_SEARCHL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from R.layout.follow gives 2 here and reaches the LAYOUT_FOLLOW
    // case, while a layout not in the lookup gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a binding class, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FANS: {
          // The tag must match exactly; any other value means the view did not come from this
          // layout, so the case throws rather than building a mismatched binding.
          if("layout/fans_0".equals(tag)) {
            return new FansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fans is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOW: {
          if("layout/follow_0".equals(tag)) {
            return new FollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWITEM: {
          if("layout/follow_item_0".equals(tag)) {
            return new FollowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITME: {
          if("layout/search_itme_0".equals(tag)) {
            return new SearchItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHL: {
          if("layout/searchl_0".equals(tag)) {
            return new SearchlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for searchl is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is nothing to read a tag from, so this returns null rather than failing
    // on views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so every multi-view request ends in null even after the tag check
      // passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/searchl_0" gives R.layout.searchl; any string not in the map yields null
    // here and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id absent from InnerBrLookup, such as 7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, and the list keeps them in the order
    // of the add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.cyvolia.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys are BR ids 0 to 5 and values the variable names those ids carry in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "veiwModel");
      sKeys.put(4, "bean");
      sKeys.put(5, "markSrc");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each expected root tag string to its layout resource id, the same five layouts that
     * INTERNAL_LAYOUT_ID_LOOKUP covers.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fans_0", com.britevan.fans.R.layout.fans);
      sKeys.put("layout/follow_0", com.britevan.fans.R.layout.follow);
      sKeys.put("layout/follow_item_0", com.britevan.fans.R.layout.follow_item);
      sKeys.put("layout/search_itme_0", com.britevan.fans.R.layout.search_itme);
      sKeys.put("layout/searchl_0", com.britevan.fans.R.layout.searchl);
    }
  }


}
