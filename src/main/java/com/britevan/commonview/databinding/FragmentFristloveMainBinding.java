/*
 * Data-binding base for the fragment_fristlove_main layout. It holds final references to six of
 * the layout's views and creates instances either by inflating the layout or by binding an already
 * inflated root. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins call ViewDataBinding's inflateInternal or bind
 * with this layout id and cast the result. No getters or setters for binding variables are
 * declared.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.britevan.commonview.R;
import com.britevan.util.view.ViewPagerIndicator2;

public abstract class FragmentFristloveMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMsg;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ViewPagerIndicator2 indicator2;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view is stored once in a final field,
   * so its reference stays valid for the binding's whole life.
   */
  protected FragmentFristloveMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMsg, ImageView btnSearch, ViewPagerIndicator2 indicator2, TextView redPoint,
      RelativeLayout rlTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMsg = btnMsg;
    this.btnSearch = btnSearch;
    this.indicator2 = indicator2;
    this.redPoint = redPoint;
    this.rlTitle = rlTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; when it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFristloveMainBinding>inflateInternal(inflater, R.layout.fragment_fristlove_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent until
    // the caller adds it.
    return ViewDataBinding.<FragmentFristloveMainBinding>inflateInternal(inflater, R.layout.fragment_fristlove_main, null, false, component);
  }

  public static FragmentFristloveMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFristloveMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_fristlove_main layout; the base bind resolves the
    // binding for this layout id, and the cast narrows it to this type.
    return (FragmentFristloveMainBinding)bind(component, view, R.layout.fragment_fristlove_main);
  }
}
