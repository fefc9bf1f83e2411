/*
 * Binding for the voice_live_dialog layout that exposes no view fields, only a bindable
 * VoiceLiveDialogViewModel. Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.voice_live_dialog, bind overloads reach ViewDataBinding.bind, and getDefaultComponent()
 * fills in a missing component.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;
import com.britevan.voicelive.viewmodel.VoiceLiveDialogViewModel;

public abstract class VoiceLiveDialogBinding
    extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected VoiceLiveDialogViewModel mViewModel;

  /**
   * Takes no views, so callers reach the layout's widgets through the root view rather than
   * through fields.
   */
  protected VoiceLiveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VoiceLiveDialogViewModel viewModel);

  @Nullable
  public VoiceLiveDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoiceLiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceLiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoiceLiveDialogBinding>inflateInternal(inflater, R.layout.voice_live_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceLiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceLiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<VoiceLiveDialogBinding>inflateInternal(inflater, R.layout.voice_live_dialog, null, false, component);
  }

  public static VoiceLiveDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from voice_live_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceLiveDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoiceLiveDialogBinding)bind(component, view, R.layout.voice_live_dialog);
  }
}
