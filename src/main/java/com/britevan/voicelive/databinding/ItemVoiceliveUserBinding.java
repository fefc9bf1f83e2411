/*
 * Declares the single bound variable, an ApiUserBasicInfo held in mViewModel, plus the id-backed
 * root RelativeLayout, and supplies static factories for item_voicelive_user. Callers create a
 * binding with inflate or bind, then pass the row's user to setViewModel. The subclass marks that
 * change dirty and applies it on the next rebind. getViewModel returns whatever was last set, or
 * null before any set.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiUserBasicInfo;
import com.britevan.voicelive.R;

/**
 * Binding of the item_voicelive_user row of LiveUserAdapter: the user's avatar in relative.
 */
public abstract class ItemVoiceliveUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relative;

  @Bindable
  protected ApiUserBasicInfo mViewModel;

  /**
   * relative is the root view, handed in by the subclass from slot 0 of the mapped views.
   */
  protected ItemVoiceliveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relative = relative;
  }

  /**
   * Implemented by the subclass, which also schedules the rebind. Assigning mViewModel directly
   * would skip that.
   */
  public abstract void setViewModel(@Nullable ApiUserBasicInfo viewModel);

  @Nullable
  public ApiUserBasicInfo getViewModel() {
    return mViewModel;
  }

  /**
   * Ends in inflateInternal with the item_voicelive_user layout id, so a list adapter can pass its
   * parent with attachToRoot false.
   */
  @NonNull
  public static ItemVoiceliveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceliveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceliveUserBinding>inflateInternal(inflater, R.layout.item_voicelive_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceliveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceliveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceliveUserBinding>inflateInternal(inflater, R.layout.item_voicelive_user, null, false, component);
  }

  /**
   * view must be the root of an inflated item_voicelive_user layout.
   */
  public static ItemVoiceliveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceliveUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceliveUserBinding)bind(component, view, R.layout.item_voicelive_user);
  }
}
