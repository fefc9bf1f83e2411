/*
 * Exposes the twelve views with ids in the voice_pk_room layout as final fields, and provides the
 * static factories that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.voice_pk_room. The bind overloads instead wrap a
 * tree that has already been inflated. In both cases the fields are filled through the protected
 * constructor by the subclass VoicePkRoomBindingImpl. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.voicelive.R;

/**
 * Binding of the voice_pk_room panel of VoiceLivePKRoomComponent.
 */
public abstract class VoicePkRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView voicePkRoomExit;

  @NonNull
  public final ImageView voicePkRoomImage;

  @NonNull
  public final ImageView voicePkRoomLeftImage;

  @NonNull
  public final RecyclerView voicePkRoomOther;

  @NonNull
  public final RecyclerView voicePkRoomOtherGiftList;

  @NonNull
  public final TextView voicePkRoomOtherVotes;

  @NonNull
  public final ProgressBar voicePkRoomProgress;

  @NonNull
  public final ImageView voicePkRoomRightImage;

  /**
   * The Seft fields mirror the Other fields: each side has a member list, a gift list and a votes
   * text.
   */
  @NonNull
  public final RecyclerView voicePkRoomSeft;

  @NonNull
  public final RecyclerView voicePkRoomSeftGiftList;

  @NonNull
  public final TextView voicePkRoomSeftVotes;

  @NonNull
  public final TextView voicePkRoomTime;

  /**
   * Views arrive in alphabetical field order, not layout order, and VoicePkRoomBindingImpl
   * reorders its mapped array to match. Adding or renaming a view therefore means changing this
   * parameter list and that call together.
   */
  protected VoicePkRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView voicePkRoomExit, ImageView voicePkRoomImage, ImageView voicePkRoomLeftImage,
      RecyclerView voicePkRoomOther, RecyclerView voicePkRoomOtherGiftList,
      TextView voicePkRoomOtherVotes, ProgressBar voicePkRoomProgress,
      ImageView voicePkRoomRightImage, RecyclerView voicePkRoomSeft,
      RecyclerView voicePkRoomSeftGiftList, TextView voicePkRoomSeftVotes, TextView voicePkRoomTime) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.voicePkRoomExit = voicePkRoomExit;
    this.voicePkRoomImage = voicePkRoomImage;
    this.voicePkRoomLeftImage = voicePkRoomLeftImage;
    this.voicePkRoomOther = voicePkRoomOther;
    this.voicePkRoomOtherGiftList = voicePkRoomOtherGiftList;
    this.voicePkRoomOtherVotes = voicePkRoomOtherVotes;
    this.voicePkRoomProgress = voicePkRoomProgress;
    this.voicePkRoomRightImage = voicePkRoomRightImage;
    this.voicePkRoomSeft = voicePkRoomSeft;
    this.voicePkRoomSeftGiftList = voicePkRoomSeftGiftList;
    this.voicePkRoomSeftVotes = voicePkRoomSeftVotes;
    this.voicePkRoomTime = voicePkRoomTime;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params for the top view.
   */
  @NonNull
  public static VoicePkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicePkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoicePkRoomBinding>inflateInternal(inflater, R.layout.voice_pk_room, root, attachToRoot, component);
  }

  /**
   * With no parent, the top view's layout_ attributes are not turned into layout params until a
   * caller attaches it.
   */
  @NonNull
  public static VoicePkRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicePkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoicePkRoomBinding>inflateInternal(inflater, R.layout.voice_pk_room, null, false, component);
  }

  /**
   * The view must be the root of an inflated voice_pk_room layout.
   */
  public static VoicePkRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicePkRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding made for this layout id.
    return (VoicePkRoomBinding)bind(component, view, R.layout.voice_pk_room);
  }
}
