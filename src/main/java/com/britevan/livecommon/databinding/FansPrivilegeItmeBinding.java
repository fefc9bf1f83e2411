/*
 * Declares the binding for the fans_privilege_itme layout. It exposes an image view and a name
 * view and holds a KeyValueDto as its only bindable variable. Callers create it through inflate or
 * bind, then hand it the item through setViewModel, which a subclass implements; getViewModel
 * returns the stored field. Every factory overload ends in inflateInternal or bind with
 * R.layout.fans_privilege_itme.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.KeyValueDto;
import com.britevan.livecommon.R;

public abstract class FansPrivilegeItmeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView FansPrivilegeImage;

  @NonNull
  public final TextView FansPrivilegeName;

  @Bindable
  protected KeyValueDto mViewModel;

  /**
   * Receives the two views that the subclass found and keeps them as final public fields.
   */
  protected FansPrivilegeItmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView FansPrivilegeImage, TextView FansPrivilegeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FansPrivilegeImage = FansPrivilegeImage;
    this.FansPrivilegeName = FansPrivilegeName;
  }

  public abstract void setViewModel(@Nullable KeyValueDto ViewModel);

  @Nullable
  public KeyValueDto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fans_privilege_itme; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<FansPrivilegeItmeBinding>inflateInternal(inflater, R.layout.fans_privilege_itme, root, attachToRoot, component);
  }

  @NonNull
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FansPrivilegeItmeBinding>inflateInternal(inflater, R.layout.fans_privilege_itme, null, false, component);
  }

  public static FansPrivilegeItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansPrivilegeItmeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the view must be the root of fans_privilege_itme.
    return (FansPrivilegeItmeBinding)bind(component, view, R.layout.fans_privilege_itme);
  }
}
