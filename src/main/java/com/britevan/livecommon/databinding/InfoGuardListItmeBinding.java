/*
 * Abstract binding for the info_guard_list_itme layout. It holds that layout's single
 * RoundedImageView and a bindable GuardUserDto. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel, which
 * is what triggers the image refresh, while getViewModel only returns the stored field.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.GuardUserDto;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class InfoGuardListItmeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView guardlistImage;

  /**
   * Written by the subclass's setViewModel. It stays null until a view model is set, and the
   * subclass then loads a null image source.
   */
  @Bindable
  protected GuardUserDto mViewModel;

  protected InfoGuardListItmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView guardlistImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guardlistImage = guardlistImage;
  }

  public abstract void setViewModel(@Nullable GuardUserDto viewModel);

  @Nullable
  public GuardUserDto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InfoGuardListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoGuardListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoGuardListItmeBinding>inflateInternal(inflater, R.layout.info_guard_list_itme, root, attachToRoot, component);
  }

  @NonNull
  public static InfoGuardListItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoGuardListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are not applied; pass a
    // parent through the other overload if they matter.
    return ViewDataBinding.<InfoGuardListItmeBinding>inflateInternal(inflater, R.layout.info_guard_list_itme, null, false, component);
  }

  public static InfoGuardListItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoGuardListItmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated info_guard_list_itme layout for the cast to hold.
    return (InfoGuardListItmeBinding)bind(component, view, R.layout.info_guard_list_itme);
  }
}
