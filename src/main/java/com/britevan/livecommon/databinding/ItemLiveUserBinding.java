/*
 * Declares the binding type for the item_live_user layout. It exposes the avatar image and the
 * RelativeLayout, and holds the bean and click callback that a subclass binds. Its static inflate
 * and bind methods are the entry points, and each overload without a component argument forwards
 * with DataBindingUtil.getDefaultComponent().
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.base.listener.OnItemClickCallback;
import com.britevan.libuser.model.ApiUserBasicInfo;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLiveUserBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Written by the subclass setBean; getBean returns it as last set, which may be null.
   */
  @Bindable
  protected ApiUserBasicInfo mBean;

  /**
   * In ItemLiveUserBindingImpl this is read only when a click happens, and a null value makes
   * clicks do nothing.
   */
  @Bindable
  protected OnItemClickCallback mCallback;

  protected ItemLiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, RelativeLayout relative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.relative = relative;
  }

  public abstract void setBean(@Nullable ApiUserBasicInfo bean);

  @Nullable
  public ApiUserBasicInfo getBean() {
    return mBean;
  }

  public abstract void setCallback(@Nullable OnItemClickCallback callback);

  @Nullable
  public OnItemClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_live_user under root, attaching it only when
    // attachToRoot is true, and returns the binding built for it.
    return ViewDataBinding.<ItemLiveUserBinding>inflateInternal(inflater, R.layout.item_live_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<ItemLiveUserBinding>inflateInternal(inflater, R.layout.item_live_user, null, false, component);
  }

  public static ItemLiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_live_user, whose layout id
    // selects the binding class.
    return (ItemLiveUserBinding)bind(component, view, R.layout.item_live_user);
  }
}
