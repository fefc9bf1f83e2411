/*
 * Declares the typed handle for the item_guard layout: five view references, a bindable bean and a
 * click callback, and static factories that inflate or bind that layout. A subclass implements the
 * abstract setters, while the getters return the protected fields those setters write. Every
 * factory goes through ViewDataBinding with R.layout.item_guard and uses either the default
 * component from DataBindingUtil or one passed in.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.base.listener.OnItemClickCallback;
import com.britevan.commonview.R;
import com.britevan.libuser.model.GuardUserDto;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGuardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivGuard1;

  @NonNull
  public final RelativeLayout rlGuard1;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  /**
   * Written by the subclass setter and read back by getBean. The implementation also reads it at
   * click time.
   */
  @Bindable
  protected GuardUserDto mBean;

  @Bindable
  protected OnItemClickCallback mCallback;

  /**
   * Views arrive already located, so the fields are final and keep the same view for the life of
   * the binding.
   */
  protected ItemGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar1, RoundedImageView ivGuard1, RelativeLayout rlGuard1,
      TextView tvTime1, TextView tvTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivGuard1 = ivGuard1;
    this.rlGuard1 = rlGuard1;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  public abstract void setBean(@Nullable GuardUserDto Bean);

  @Nullable
  public GuardUserDto getBean() {
    return mBean;
  }

  public abstract void setCallback(@Nullable OnItemClickCallback callback);

  @Nullable
  public OnItemClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuardBinding>inflateInternal(inflater, R.layout.item_guard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply and the
    // caller must add the view itself.
    return ViewDataBinding.<ItemGuardBinding>inflateInternal(inflater, R.layout.item_guard, null, false, component);
  }

  public static ItemGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that view came from item_guard.
    return (ItemGuardBinding)bind(component, view, R.layout.item_guard);
  }
}
