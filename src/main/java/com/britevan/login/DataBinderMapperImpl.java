/*
 * Turns an inflated login-module layout into its generated binding object, and answers reverse
 * lookups from view tags to layout ids and from variable ids to names. getDataBinder maps a
 * resource layout id to a small local number, then checks the root view's tag for that layout
 * before building the binding. Layouts not listed here give null or 0, and collectDependencies
 * supplies the mappers of the libraries this module builds on.
 */
package com.britevan.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.login.databinding.ActivityLoginPhoneBindingImpl;
import com.britevan.login.databinding.ActivityRegisterBindingImpl;
import com.britevan.login.databinding.ChangepasswordBindingImpl;
import com.britevan.login.databinding.TagItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource layout id to a local constant from 1 to 4; SparseIntArray.get returns 0 for
   * unknown keys, so 0 is free to mean not from this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 1;

  private static final int LAYOUT_ACTIVITYREGISTER = 2;

  private static final int LAYOUT_CHANGEPASSWORD = 3;

  private static final int LAYOUT_TAGITEM = 4;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.login.R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.login.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.login.R.layout.changepassword, LAYOUT_CHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.login.R.layout.tag_item, LAYOUT_TAGITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.changepassword maps to 3, reaches the LAYOUT_CHANGEPASSWORD case, and with
    // tag "layout/changepassword_0" gives a ChangepasswordBindingImpl; any other tag throws
    // IllegalArgumentException.
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag, and a missing one throws, while an unknown layout id
      // falls through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORD: {
          if ("layout/changepassword_0".equals(tag)) {
            return new ChangepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changepassword is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGITEM: {
          if ("layout/tag_item_0".equals(tag)) {
            return new TagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and even a known layout with a tag gets null from this
    // method.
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
    if (tag == null) {
      return 0;
    }
    // Reverse of the view tag: "layout/tag_item_0" returns R.layout.tag_item, and an unknown tag
    // returns 0 like a null one.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 through 10, so callers must handle a missing
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of five mappers on each call; the capacity matches the count added.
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
     * Maps variable ids 0 to 10 to their names, and is read only by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "veiwModel");
      sKeys.put(4, "bean");
      sKeys.put(5, "markSrc");
      sKeys.put(6, "etWatcher");
      sKeys.put(7, "phoneTextWatcher");
      sKeys.put(8, "isSureEnabled");
      sKeys.put(9, "codeTextWatcher");
      sKeys.put(10, "isCodeEnabled");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the tag string set on each layout's root view; the _0 suffix is part of the key.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_login_phone_0", com.britevan.login.R.layout.activity_login_phone);
      sKeys.put("layout/activity_register_0", com.britevan.login.R.layout.activity_register);
      sKeys.put("layout/changepassword_0", com.britevan.login.R.layout.changepassword);
      sKeys.put("layout/tag_item_0", com.britevan.login.R.layout.tag_item);
    }
  }
}
