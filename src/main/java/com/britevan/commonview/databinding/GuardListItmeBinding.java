/*
 * Data-binding base for the guard_list_itme layout. It exposes one RoundedImageView and keeps a
 * bindable GuardUserDto, whose setter is left to the concrete class. Each inflate or bind overload
 * without a component argument forwards to a deprecated twin with DataBindingUtil's default
 * component. That twin calls ViewDataBinding with the guard_list_itme layout id.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;
import com.britevan.libuser.model.GuardUserDto;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GuardListItmeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView guardlistImage;

  /**
   * Read directly by getViewModel, so it is null until a setter assigns it.
   */
  @Bindable
  protected GuardUserDto mViewModel;

  /**
   * The image view is stored once in its final field; _localFieldCount is passed through
   * unchanged.
   */
  protected GuardListItmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView guardlistImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guardlistImage = guardlistImage;
  }

  /**
   * The implementation stores the model and requests a rebind, which reloads the image from the
   * model's userHeadImg.
   */
  public abstract void setViewModel(@Nullable GuardUserDto viewModel);

  @Nullable
  public GuardUserDto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GuardListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuardListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates guard_list_itme; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<GuardListItmeBinding>inflateInternal(inflater, R.layout.guard_list_itme, root, attachToRoot, component);
  }

  @NonNull
  public static GuardListItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuardListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<GuardListItmeBinding>inflateInternal(inflater, R.layout.guard_list_itme, null, false, component);
  }

  public static GuardListItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardListItmeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a guard_list_itme layout for the base bind to return a binding of
    // this type.
    return (GuardListItmeBinding)bind(component, view, R.layout.guard_list_itme);
  }
}
