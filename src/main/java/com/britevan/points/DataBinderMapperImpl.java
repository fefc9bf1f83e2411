/*
 * Creates the generated binding object for this module's seven data-binding layouts, and maps
 * layout tags and variable ids back to names. A layout resource id is first turned into a small
 * local constant through a lookup table, and the view's tag is then checked before the matching
 * binding class is built. Layouts this mapper does not know give null, and collectDependencies
 * lists the mappers of the other modules and libraries that cover theirs. The two nested lookup
 * classes hold static tables that are filled on first use.
 */
package com.britevan.points;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.points.databinding.FansRankHeaditemBindingImpl;
import com.britevan.points.databinding.FragmentRanklistBindingImpl;
import com.britevan.points.databinding.GiftcontributionBindingImpl;
import com.britevan.points.databinding.GiftcontributionItmeBindingImpl;
import com.britevan.points.databinding.ProfitlistBindingImpl;
import com.britevan.points.databinding.ProfitlistHeaditmeBindingImpl;
import com.britevan.points.databinding.ProfitlistItmeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FANSRANKHEADITEM = 1;

  private static final int LAYOUT_FRAGMENTRANKLIST = 2;

  private static final int LAYOUT_GIFTCONTRIBUTION = 3;

  private static final int LAYOUT_GIFTCONTRIBUTIONITME = 4;

  private static final int LAYOUT_PROFITLIST = 5;

  private static final int LAYOUT_PROFITLISTHEADITME = 6;

  private static final int LAYOUT_PROFITLISTITME = 7;

  /**
   * Maps R.layout ids to the local constants above; local values start at 1 because a missing key
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_rank_headitem, LAYOUT_FANSRANKHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranklist, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftcontribution, LAYOUT_GIFTCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftcontribution_itme, LAYOUT_GIFTCONTRIBUTIONITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profitlist, LAYOUT_PROFITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profitlist_headitme, LAYOUT_PROFITLISTHEADITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profitlist_itme, LAYOUT_PROFITLISTITME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a layout not in the table, so the check below sends unknown
    // layouts to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its binding tag cannot be bound, so this fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0"; for example R.layout.profitlist
      // maps to 5, and a view tagged "layout/profitlist_0" yields a ProfitlistBindingImpl, while
      // any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FANSRANKHEADITEM: {
          if ("layout/fans_rank_headitem_0".equals(tag)) {
            return new FansRankHeaditemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fans_rank_headitem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKLIST: {
          if ("layout/fragment_ranklist_0".equals(tag)) {
            return new FragmentRanklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranklist is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCONTRIBUTION: {
          if ("layout/giftcontribution_0".equals(tag)) {
            return new GiftcontributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftcontribution is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCONTRIBUTIONITME: {
          if ("layout/giftcontribution_itme_0".equals(tag)) {
            return new GiftcontributionItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftcontribution_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITLIST: {
          if ("layout/profitlist_0".equals(tag)) {
            return new ProfitlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profitlist is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITLISTHEADITME: {
          if ("layout/profitlist_headitme_0".equals(tag)) {
            return new ProfitlistHeaditmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profitlist_headitme is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITLISTITME: {
          if ("layout/profitlist_itme_0".equals(tag)) {
            return new ProfitlistItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profitlist_itme is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; none of these layouts is built from
    // several root views, so every path here ends in null.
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
    // A null tag would otherwise be passed to the HashMap lookup; 0 marks an unknown tag, the same
    // result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder, for example "layout/giftcontribution_0" gives
    // R.layout.giftcontribution; unboxing happens only after the null test.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so only ids 0 to 5 give a name; id 1 gives
    // "viewModel", and id 6 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.cyvolia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes a nested class only on first use, so this table is built the first time
   * convertBrIdToString runs.
   */
  private static class InnerBrLookup {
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

  /**
   * Keys are the same tag strings that getDataBinder checks, and values are the R.layout ids, so
   * getLayoutId returns the id that INTERNAL_LAYOUT_ID_LOOKUP accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fans_rank_headitem_0", R.layout.fans_rank_headitem);
      sKeys.put("layout/fragment_ranklist_0", R.layout.fragment_ranklist);
      sKeys.put("layout/giftcontribution_0", R.layout.giftcontribution);
      sKeys.put("layout/giftcontribution_itme_0", R.layout.giftcontribution_itme);
      sKeys.put("layout/profitlist_0", R.layout.profitlist);
      sKeys.put("layout/profitlist_headitme_0", R.layout.profitlist_headitme);
      sKeys.put("layout/profitlist_itme_0", R.layout.profitlist_itme);
    }
  }
}
