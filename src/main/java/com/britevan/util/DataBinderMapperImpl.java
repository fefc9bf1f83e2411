/*
 * Turns a layout resource id and its inflated root view into the matching binding class, for the
 * util module's four binding layouts. The layout id is first mapped to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag is checked before a binding is built.
 * getLayoutId and convertBrIdToString do the reverse lookups through the two nested tables.
 * collectDependencies returns three more mappers from other packages.
 */
package com.britevan.util;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.util.databinding.FloatingScreenBindingImpl;
import com.britevan.util.databinding.ItemLiveGiftBindingImpl;
import com.britevan.util.databinding.OuFloatingScreenBindingImpl;
import com.britevan.util.databinding.SimpleImage2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the util module's binding layouts to their generated bindings; simple_image is left out
 * because it has no SimpleImageBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_FLOATINGSCREEN = 1;

  private static final int LAYOUT_ITEMLIVEGIFT = 2;

  private static final int LAYOUT_OUFLOATINGSCREEN = 3;

  private static final int LAYOUT_SIMPLEIMAGE2 = 4;

  /**
   * Sized for the four layouts; maps each R.layout id to one of the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.util.R.layout.floating_screen, LAYOUT_FLOATINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.util.R.layout.item_live_gift, LAYOUT_ITEMLIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.util.R.layout.ou_floating_screen, LAYOUT_OUFLOATINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.util.R.layout.simple_image2, LAYOUT_SIMPLEIMAGE2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from elsewhere yields 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be checked against its layout, so this fails at once rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FLOATINGSCREEN: {
          // The expected tag is "layout/<name>_0"; any other tag throws rather than building a
          // binding over the wrong view tree.
          if ("layout/floating_screen_0".equals(tag)) {
            return new FloatingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGIFT: {
          if ("layout/item_live_gift_0".equals(tag)) {
            return new ItemLiveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_OUFLOATINGSCREEN: {
          if ("layout/ou_floating_screen_0".equals(tag)) {
            return new OuFloatingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ou_floating_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEIMAGE2: {
          if ("layout/simple_image2_0".equals(tag)) {
            return new SimpleImage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_image2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes several root views; none of the four layouts is built here, so a known
    // layout with a tagged first view still returns null, an untagged one throws, and a null or
    // empty array returns null before any lookup.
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
    // A null tag, or one missing from InnerLayoutIdLookup, gives 0. For example,
    // "layout/item_live_gift_0" returns R.layout.item_live_gift.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 16 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cyvolia.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Numbers and names match the constants in this module's BR class, so convertBrIdToString(1)
     * returns "viewModel"; each table sits in its own nested class, so it is built only when its
     * lookup first runs.
     */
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
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag string maps to the R.layout id that
     * getLayoutId returns.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/floating_screen_0", com.britevan.util.R.layout.floating_screen);
      sKeys.put("layout/item_live_gift_0", com.britevan.util.R.layout.item_live_gift);
      sKeys.put("layout/ou_floating_screen_0", com.britevan.util.R.layout.ou_floating_screen);
      sKeys.put("layout/simple_image2_0", com.britevan.util.R.layout.simple_image2);
    }
  }
}
