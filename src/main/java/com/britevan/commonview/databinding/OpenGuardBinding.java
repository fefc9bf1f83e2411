/*
 * Opens the open_guard layout as a binding, either by inflating it or by binding an existing view;
 * every overload ends in inflateInternal or bind with that layout id.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;

/**
 * Binding of a layout no code inflates: the root view only.
 */
public abstract class OpenGuardBinding extends ViewDataBinding {
  /**
   * Subclasses pass the count of observed fields; OpenGuardBindingImpl passes 0.
   */
  protected OpenGuardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OpenGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot true, the new view is
    // added to root.
    return ViewDataBinding.<OpenGuardBinding>inflateInternal(inflater, R.layout.open_guard, root, attachToRoot, component);
  }

  @NonNull
  public static OpenGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and attachToRoot false, so the caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenGuardBinding>inflateInternal(inflater, R.layout.open_guard, null, false, component);
  }

  public static OpenGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; bind(View) also lands here with the default component.
    return (OpenGuardBinding)bind(component, view, R.layout.open_guard);
  }
}
