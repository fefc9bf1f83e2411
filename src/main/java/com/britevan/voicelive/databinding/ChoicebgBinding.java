/*
 * Gives static entry points that create or attach the choicebg binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the choicebg layout id, and bind hands an existing
 * view to the library's bind. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent. With no bound variables and no view fields, the binding
 * carries only its root.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;

/**
 * Binding of the choicebg layout, the background picker of ChoiceBGActivity (which finds its views
 * by id).
 */
public abstract class ChoicebgBinding extends ViewDataBinding {
  /**
   * Only subclasses build an instance. _localFieldCount is the number of observed local fields,
   * passed straight to ViewDataBinding.
   */
  protected ChoicebgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChoicebgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoicebgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoicebgBinding>inflateInternal(inflater, R.layout.choicebg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the root are not
   * applied against any container.
   */
  @NonNull
  public static ChoicebgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoicebgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoicebgBinding>inflateInternal(inflater, R.layout.choicebg, null, false, component);
  }

  /**
   * view must be the root of an inflated choicebg layout.
   */
  public static ChoicebgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoicebgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChoicebgBinding)bind(component, view, R.layout.choicebg);
  }
}
