/*
 * Data-binding base for the item_anchortask layout. It exposes an avatar ImageView, a divider View
 * and five TextViews, and keeps two bindable variables: a TaskDto bean and an OnBeanCallback.
 * Their setters are abstract, and their getters return the stored fields directly. Each inflate or
 * bind overload without a component argument forwards to a deprecated twin with DataBindingUtil's
 * default component. That twin calls ViewDataBinding with the item_anchortask layout id.
 */
package com.britevan.commonview.databinding;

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

import com.britevan.base.listener.OnBeanCallback;
import com.britevan.commonview.R;
import com.britevan.libuser.model.TaskDto;

public abstract class ItemAnchortaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View line;

  /**
   * The task shown by the row; getBean returns it as is, null until set.
   */
  @Bindable
  protected TaskDto mBean;

  /**
   * Returned by getCallback; the subclass setter stores it without requesting a rebind.
   */
  @Bindable
  protected OnBeanCallback mCallback;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * The argument order here decides which array slot the subclass passes for each view; changing
   * it means changing every call site.
   */
  protected ItemAnchortaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, View line, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView tvTaskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvTaskStatus = tvTaskStatus;
  }

  /**
   * Implementations store the callback.
   */
  public abstract void setCallback(@Nullable OnBeanCallback callback);

  @Nullable
  public OnBeanCallback getCallback() {
    return mCallback;
  }

  /**
   * Implementations store the task and request a rebind of the avatar, name, point and status
   * views.
   */
  public abstract void setBean(@Nullable TaskDto bean);

  @Nullable
  public TaskDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAnchortaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchortaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_anchortask; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ItemAnchortaskBinding>inflateInternal(inflater, R.layout.item_anchortask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnchortaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchortaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<ItemAnchortaskBinding>inflateInternal(inflater, R.layout.item_anchortask, null, false, component);
  }

  public static ItemAnchortaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchortaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_anchortask layout for the base bind to return this type.
    return (ItemAnchortaskBinding)bind(component, view, R.layout.item_anchortask);
  }
}
