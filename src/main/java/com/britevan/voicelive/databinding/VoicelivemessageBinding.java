/*
 * Provides the static factories for the voicelivemessage layout; the binding exposes no view
 * fields, only the root. The inflate overloads all route to ViewDataBinding.inflateInternal with
 * R.layout.voicelivemessage. The bind overloads wrap an existing tree, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding of the voicelivemessage layout, which no code inflates: the root view only.
 */
public abstract class VoicelivemessageBinding extends ViewDataBinding {
  /**
   * No view parameters are taken, because the layout gives no child an id.
   */
  protected VoicelivemessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VoicelivemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params to the inflated top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicelivemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoicelivemessageBinding>inflateInternal(inflater, R.layout.voicelivemessage, root, attachToRoot, component);
  }

  @NonNull
  public static VoicelivemessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicelivemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the top view detached, with its layout_ attributes
    // unresolved.
    return ViewDataBinding.<VoicelivemessageBinding>inflateInternal(inflater, R.layout.voicelivemessage, null, false, component);
  }

  public static VoicelivemessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicelivemessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated voicelivemessage layout for this cast to hold.
    return (VoicelivemessageBinding)bind(component, view, R.layout.voicelivemessage);
  }
}
