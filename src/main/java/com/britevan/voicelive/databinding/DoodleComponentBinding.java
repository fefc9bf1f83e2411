/*
 * Exposes the layout's one id-backed view, dragImageView, as a public final field, alongside
 * static factories for the doodle_component layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind ends in the library's bind.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent. The constructor
 * receives dragImageView already found by the subclass, so the field is set once.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.util.view.DragImageView;
import com.britevan.voicelive.R;

/**
 * Binding of the doodle_component layout: the draggable game entry of DoodleComponent.
 */
public abstract class DoodleComponentBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor. Callers use it directly instead of finding the view by id.
   */
  @NonNull
  public final DragImageView dragImageView;

  protected DoodleComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragImageView dragImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragImageView = dragImageView;
  }

  /**
   * root, when given, supplies layout params. attachToRoot decides whether the new view is added
   * to it.
   */
  @NonNull
  public static DoodleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoodleComponentBinding>inflateInternal(inflater, R.layout.doodle_component, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent for layout params.
   */
  @NonNull
  public static DoodleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoodleComponentBinding>inflateInternal(inflater, R.layout.doodle_component, null, false, component);
  }

  /**
   * view must be the root of an inflated doodle_component layout. The cast relies on the library
   * returning this binding type for that layout id.
   */
  public static DoodleComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoodleComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoodleComponentBinding)bind(component, view, R.layout.doodle_component);
  }
}
