/*
 * Declares the abstract binding for R.layout.simple_image2, exposing the icon ImageView and two
 * bindable variables, a String bean and an OnBeanCallback, whose setters the subclass implements.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * that layout id, using DataBindingUtil's default component when none is passed.
 */
package com.britevan.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.base.listener.OnBeanCallback;
import com.britevan.util.R;

public abstract class SimpleImage2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @Bindable
  protected String mBean;

  @Bindable
  protected OnBeanCallback mCallback;

  protected SimpleImage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps the icon view that the subclass cast from the mapped bindings array.
    this.icon = icon;
  }

  /**
   * SimpleImage2BindingImpl implements this by storing the value and setting a dirty bit, so the
   * next rebind reloads the image.
   */
  public abstract void setBean(@Nullable String Bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  public abstract void setCallback(@Nullable OnBeanCallback Callback);

  @Nullable
  public OnBeanCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static SimpleImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleImage2Binding>inflateInternal(inflater, R.layout.simple_image2, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<SimpleImage2Binding>inflateInternal(inflater, R.layout.simple_image2, null, false, component);
  }

  public static SimpleImage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleImage2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns for simple_image2, so the view must come from that layout.
    return (SimpleImage2Binding)bind(component, view, R.layout.simple_image2);
  }
}
