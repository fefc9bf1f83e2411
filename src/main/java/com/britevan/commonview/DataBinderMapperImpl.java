/*
 * Maps layout resource ids and view tags to the generated binding classes of this module's eleven
 * data-bound layouts. A static table turns each R.layout id into a local id from 1 to 11, and
 * getDataBinder switches on that local id, checks the root view's tag string and builds the
 * matching binding. getLayoutId runs the reverse path from tag to R.layout id, convertBrIdToString
 * names binding variable ids, and collectDependencies lists the mappers of other modules and
 * libraries. All tables are filled once in static initialisers and only read afterwards.
 */
package com.britevan.commonview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.databinding.FragmentFristloveMainBindingImpl;
import com.britevan.commonview.databinding.GuardListItmeBindingImpl;
import com.britevan.commonview.databinding.ItemAnchortaskBindingImpl;
import com.britevan.commonview.databinding.ItemFansGroupRankBindingImpl;
import com.britevan.commonview.databinding.ItemGuardBindingImpl;
import com.britevan.commonview.databinding.ItemTaLiveBindingImpl;
import com.britevan.commonview.databinding.LiveGuardListBindingImpl;
import com.britevan.commonview.databinding.LivemusiclibraryBindingImpl;
import com.britevan.commonview.databinding.LivemusiclistBindingImpl;
import com.britevan.commonview.databinding.OpenGuardBindingImpl;
import com.britevan.commonview.databinding.OpenGuardItmeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, which SparseIntArray.get returns for an unknown key, can mean
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTFRISTLOVEMAIN = 1;

  private static final int LAYOUT_GUARDLISTITME = 2;

  private static final int LAYOUT_ITEMANCHORTASK = 3;

  private static final int LAYOUT_ITEMFANSGROUPRANK = 4;

  private static final int LAYOUT_ITEMGUARD = 5;

  private static final int LAYOUT_ITEMTALIVE = 6;

  private static final int LAYOUT_LIVEGUARDLIST = 7;

  private static final int LAYOUT_LIVEMUSICLIBRARY = 8;

  private static final int LAYOUT_LIVEMUSICLIST = 9;

  private static final int LAYOUT_OPENGUARD = 10;

  private static final int LAYOUT_OPENGUARDITME = 11;

  /**
   * Keyed by R.layout id and valued by the local ids above, sized for the eleven layouts put in
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fristlove_main, LAYOUT_FRAGMENTFRISTLOVEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guard_list_itme, LAYOUT_GUARDLISTITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchortask, LAYOUT_ITEMANCHORTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group_rank, LAYOUT_ITEMFANSGROUPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guard, LAYOUT_ITEMGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ta_live, LAYOUT_ITEMTALIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_guard_list, LAYOUT_LIVEGUARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemusiclibrary, LAYOUT_LIVEMUSICLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemusiclist, LAYOUT_LIVEMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_guard, LAYOUT_OPENGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_guard_itme, LAYOUT_OPENGUARDITME);
  }

  /**
   * Single-root form: takes the inflated root view and its R.layout id and returns the binding, or
   * null when the layout is unknown here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module is absent, yields 0, and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what confirms which layout the view came from; without one the method throws
      // rather than returning null or guessing a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFRISTLOVEMAIN: {
          // The tag must match exactly; for example, a view tagged "layout/item_guard_0" arriving
          // with fragment_fristlove_main's id throws below instead of getting the wrong binding
          // class.
          if ("layout/fragment_fristlove_main_0".equals(tag)) {
            return new FragmentFristloveMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fristlove_main is invalid. Received: " + tag);
        }
        case  LAYOUT_GUARDLISTITME: {
          if ("layout/guard_list_itme_0".equals(tag)) {
            return new GuardListItmeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guard_list_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANCHORTASK: {
          if ("layout/item_anchortask_0".equals(tag)) {
            return new ItemAnchortaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_anchortask is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSGROUPRANK: {
          if ("layout/item_fans_group_rank_0".equals(tag)) {
            return new ItemFansGroupRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_group_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARD: {
          if ("layout/item_guard_0".equals(tag)) {
            return new ItemGuardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTALIVE: {
          if ("layout/item_ta_live_0".equals(tag)) {
            return new ItemTaLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ta_live is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEGUARDLIST: {
          if ("layout/live_guard_list_0".equals(tag)) {
            return new LiveGuardListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_guard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICLIBRARY: {
          if ("layout/livemusiclibrary_0".equals(tag)) {
            return new LivemusiclibraryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for livemusiclibrary is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICLIST: {
          if ("layout/livemusiclist_0".equals(tag)) {
            return new LivemusiclistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for livemusiclist is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENGUARD: {
          if ("layout/open_guard_0".equals(tag)) {
            return new OpenGuardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENGUARDITME: {
          if ("layout/open_guard_itme_0".equals(tag)) {
            return new OpenGuardItmeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_guard_itme is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table; a null result means this mapper
    // does not own the layout.
    return null;
  }

  /**
   * Multi-root form of getDataBinder; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, since views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so even a known layout with a tagged first view
      // ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Tag string to R.layout id, e.g. "layout/open_guard_0" gives R.layout.open_guard; an unknown
    // tag gets a null Integer and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 5 are stored; any other id, such as 6, returns null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the four mappers added; each handles binding lookups for its own module or
    // library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.cyvolia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fixed table from binding variable id to variable name, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "markSrc");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "callback");
      sKeys.put(4, "bean");
      sKeys.put(5, "veiwModel");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; its keys are the same tag strings that getDataBinder
   * tests.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_fristlove_main_0", R.layout.fragment_fristlove_main);
      sKeys.put("layout/guard_list_itme_0", R.layout.guard_list_itme);
      sKeys.put("layout/item_anchortask_0", R.layout.item_anchortask);
      sKeys.put("layout/item_fans_group_rank_0", R.layout.item_fans_group_rank);
      sKeys.put("layout/item_guard_0", R.layout.item_guard);
      sKeys.put("layout/item_ta_live_0", R.layout.item_ta_live);
      sKeys.put("layout/live_guard_list_0", R.layout.live_guard_list);
      sKeys.put("layout/livemusiclibrary_0", R.layout.livemusiclibrary);
      sKeys.put("layout/livemusiclist_0", R.layout.livemusiclist);
      sKeys.put("layout/open_guard_0", R.layout.open_guard);
      sKeys.put("layout/open_guard_itme_0", R.layout.open_guard_itme);
    }
  }
}
