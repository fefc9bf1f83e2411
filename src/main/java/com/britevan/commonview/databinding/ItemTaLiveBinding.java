/*
 * Declares the typed handle for the item_ta_live layout: a public name text view, a bindable
 * AppUsersLiveData bean, a click callback, and static inflate and bind factories. Subclasses
 * supply the setters and keep the layout's other views. The getters return the protected fields
 * those setters write. Each factory resolves R.layout.item_ta_live through ViewDataBinding, with
 * the default component unless one is given.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.base.listener.OnItemClickCallback;
import com.britevan.commonview.R;
import com.britevan.libuser.model.AppUsersLiveData;

public abstract class ItemTaLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected AppUsersLiveData mBean;

  @Bindable
  protected OnItemClickCallback mCallback;

  /**
   * Only tvName is exposed here, and the subclass holds any other views of the layout privately.
   */
  protected ItemTaLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable AppUsersLiveData Bean);

  @Nullable
  public AppUsersLiveData getBean() {
    return mBean;
  }

  public abstract void setCallback(@Nullable OnItemClickCallback callback);

  @Nullable
  public OnItemClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemTaLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component to the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaLiveBinding>inflateInternal(inflater, R.layout.item_ta_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the view and supplies its layout params.
    return ViewDataBinding.<ItemTaLiveBinding>inflateInternal(inflater, R.layout.item_ta_live, null, false, component);
  }

  public static ItemTaLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ta_live.
    return (ItemTaLiveBinding)bind(component, view, R.layout.item_ta_live);
  }
}
