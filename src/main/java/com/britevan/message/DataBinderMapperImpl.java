/*
 * Lets the data-binding runtime build bindings for this module's one binding layout,
 * activity_review_details, and turn tags and variable ids into layout ids and names. A layout id
 * is first mapped to a local number through INTERNAL_LAYOUT_ID_LOOKUP. Only a known layout whose
 * root tag is layout/activity_review_details_0 yields an ActivityReviewDetailsBindingImpl. Any
 * other layout gives null here and is left to the mappers returned by collectDependencies.
 */
package com.britevan.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.message.databinding.ActivityReviewDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the message module's binding layout to its generated binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYREVIEWDETAILS = 1;

  /**
   * Maps a resource id to a local number; a missing key reads as 0, which both getDataBinder
   * methods treat as a layout that is not this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.message.R.layout.activity_review_details, LAYOUT_ACTIVITYREVIEWDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout with no root tag throws, and a tag other than the _0 form also throws instead
    // of returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREVIEWDETAILS: {
          if ("layout/activity_review_details_0".equals(tag)) {
            return new ActivityReviewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Used for layouts with several roots: a null or empty array gives null. No case here builds a
    // binding from several views, so a known id with a tagged first view still ends in null, and
    // only a missing tag throws.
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
    // The reverse of the tag: layout/activity_review_details_0 gives the resource id, and a null
    // or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 16 give the names declared in BR; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers of the libraries and modules this one builds on, so their layouts and
    // ids resolve as well; the capacity of 5 equals the number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.cyvolia.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_review_details_0", com.britevan.message.R.layout.activity_review_details);
    }
  }
}
