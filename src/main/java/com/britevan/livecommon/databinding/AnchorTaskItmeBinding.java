/*
 * Declares the binding for the anchor_task_itme layout: it exposes the avatar view, holds a task
 * bean and a click callback as bindable variables, and offers static factories. Callers get an
 * instance from inflate or bind, then hand it the bean and callback through the abstract setters
 * that a subclass implements, and the getters return the stored fields.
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

import com.britevan.base.listener.OnBeanCallback;
import com.britevan.libuser.model.TaskDto;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AnchorTaskItmeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @Bindable
  protected OnBeanCallback mCallback;

  @Bindable
  protected TaskDto mBean;

  /**
   * Receives the avatar view that the subclass located, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected AnchorTaskItmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public abstract void setCallback(@Nullable OnBeanCallback Callback);

  @Nullable
  public OnBeanCallback getCallback() {
    return mCallback;
  }

  public abstract void setBean(@Nullable TaskDto Bean);

  @Nullable
  public TaskDto getBean() {
    return mBean;
  }

  @NonNull
  public static AnchorTaskItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnchorTaskItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.anchor_task_itme; following LayoutInflater rules, when attachToRoot is
    // false the root only supplies layout params.
    return ViewDataBinding.<AnchorTaskItmeBinding>inflateInternal(inflater, R.layout.anchor_task_itme, root, attachToRoot, component);
  }

  @NonNull
  public static AnchorTaskItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnchorTaskItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<AnchorTaskItmeBinding>inflateInternal(inflater, R.layout.anchor_task_itme, null, false, component);
  }

  public static AnchorTaskItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnchorTaskItmeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast requires that view to be the root of
    // anchor_task_itme.
    return (AnchorTaskItmeBinding)bind(component, view, R.layout.anchor_task_itme);
  }
}
