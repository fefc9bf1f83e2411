/*
 * Exposes the voicelivemike layout's one view with an id, the RecyclerView mainList, and provides
 * factories that inflate the layout or wrap an inflated tree. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.voicelivemike, and the binding object is built by
 * VoicelivemikeBindingImpl.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.voicelive.R;

/**
 * Binding of the voicelivemike layout: the mic seat list of VoiceLiveMikeComponent and
 * PartyRoomMikeComponent.
 */
public abstract class VoicelivemikeBinding extends ViewDataBinding {
  /**
   * Callers attach their own adapter and layout manager here; the binding sets neither.
   */
  @NonNull
  public final RecyclerView mainList;

  /**
   * mainList is supplied from slot 1 of the mapped array in VoicelivemikeBindingImpl.
   */
  protected VoicelivemikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainList = mainList;
  }

  @NonNull
  public static VoicelivemikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicelivemikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated list is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<VoicelivemikeBinding>inflateInternal(inflater, R.layout.voicelivemike, root, attachToRoot, component);
  }

  @NonNull
  public static VoicelivemikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicelivemikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, so the root's layout_ attributes wait until it is added to a
    // parent.
    return ViewDataBinding.<VoicelivemikeBinding>inflateInternal(inflater, R.layout.voicelivemike, null, false, component);
  }

  public static VoicelivemikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicelivemikeBinding bind(@NonNull View view, @Nullable Object component) {
    // This fails unless view is the root of an inflated voicelivemike layout.
    return (VoicelivemikeBinding)bind(component, view, R.layout.voicelivemike);
  }
}
