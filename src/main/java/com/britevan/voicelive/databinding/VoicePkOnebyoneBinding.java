/*
 * Holds nineteen id-backed views of the voice_pk_onebyone layout as public final fields, with no
 * bound variables or expressions, so the components named above drive the panel directly. Fourteen
 * come in Seft and Other pairs: voice animation, head image, voice-state icon, state icon,
 * expression sticker, vote text and gift list. The other five are voicePkOnebyoneTitel,
 * voicePkOnebyoneTvtime, voicePkOnebyonePkimage, voicePkOboExit and the progress bar. The
 * constructor receives every view already resolved by the subclass and assigns each field once.
 * Static inflate and bind overloads all end in ViewDataBinding with this layout id.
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

import com.britevan.util.view.StickerView;
import com.britevan.util.view.VoiceAnchorAnimation;
import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of the voice_pk_onebyone panel of VoiceLivePKOBOComponent and VoiceLivePKcomponent.
 */
public abstract class VoicePkOnebyoneBinding extends ViewDataBinding {
  /**
   * These two sticker fields start with an upper-case V, unlike the rest, following the ids
   * VoiceLive_OtherExpression and VoiceLive_SeftExpression.
   */
  @NonNull
  public final StickerView VoiceLiveOtherExpression;

  @NonNull
  public final StickerView VoiceLiveSeftExpression;

  @NonNull
  public final ImageView voicePkOboExit;

  /**
   * Gift lists are plain RecyclerViews. This binding sets no adapter or layout manager on them, so
   * the holder supplies both.
   */
  @NonNull
  public final RecyclerView voicePkOnebyoneOtherGift;

  @NonNull
  public final ImageView voicePkOnebyoneOtherState;

  @NonNull
  public final ImageView voicePkOnebyoneOtherVoiceState;

  @NonNull
  public final RoundedImageView voicePkOnebyoneOtherimage;

  @NonNull
  public final VoiceAnchorAnimation voicePkOnebyoneOthervoice;

  @NonNull
  public final ImageView voicePkOnebyonePkimage;

  /**
   * A single ProgressBar shared by both sides, unlike the paired views.
   */
  @NonNull
  public final ProgressBar voicePkOnebyoneProgress;

  @NonNull
  public final RecyclerView voicePkOnebyoneSeftGift;

  @NonNull
  public final ImageView voicePkOnebyoneSeftState;

  @NonNull
  public final ImageView voicePkOnebyoneSeftVoiceState;

  @NonNull
  public final RoundedImageView voicePkOnebyoneSeftheadimage;

  @NonNull
  public final VoiceAnchorAnimation voicePkOnebyoneSeftvoice;

  @NonNull
  public final TextView voicePkOnebyoneTitel;

  @NonNull
  public final TextView voicePkOnebyoneTvtime;

  /**
   * Vote counts are plain TextViews that the binding never writes, so their text comes entirely
   * from the holder.
   */
  @NonNull
  public final TextView voicePkOtherVotes;

  @NonNull
  public final TextView voicePkSeftVotes;

  /**
   * Parameter order follows the field names in character-code order, upper-case names first, not
   * the order of the views in the layout. The subclass passes the mapped slots in this order.
   * Several parameters share a type, so a misplaced slot would still compile.
   */
  protected VoicePkOnebyoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StickerView VoiceLiveOtherExpression, StickerView VoiceLiveSeftExpression,
      ImageView voicePkOboExit, RecyclerView voicePkOnebyoneOtherGift,
      ImageView voicePkOnebyoneOtherState, ImageView voicePkOnebyoneOtherVoiceState,
      RoundedImageView voicePkOnebyoneOtherimage, VoiceAnchorAnimation voicePkOnebyoneOthervoice,
      ImageView voicePkOnebyonePkimage, ProgressBar voicePkOnebyoneProgress,
      RecyclerView voicePkOnebyoneSeftGift, ImageView voicePkOnebyoneSeftState,
      ImageView voicePkOnebyoneSeftVoiceState, RoundedImageView voicePkOnebyoneSeftheadimage,
      VoiceAnchorAnimation voicePkOnebyoneSeftvoice, TextView voicePkOnebyoneTitel,
      TextView voicePkOnebyoneTvtime, TextView voicePkOtherVotes, TextView voicePkSeftVotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VoiceLiveOtherExpression = VoiceLiveOtherExpression;
    this.VoiceLiveSeftExpression = VoiceLiveSeftExpression;
    this.voicePkOboExit = voicePkOboExit;
    this.voicePkOnebyoneOtherGift = voicePkOnebyoneOtherGift;
    this.voicePkOnebyoneOtherState = voicePkOnebyoneOtherState;
    this.voicePkOnebyoneOtherVoiceState = voicePkOnebyoneOtherVoiceState;
    this.voicePkOnebyoneOtherimage = voicePkOnebyoneOtherimage;
    this.voicePkOnebyoneOthervoice = voicePkOnebyoneOthervoice;
    this.voicePkOnebyonePkimage = voicePkOnebyonePkimage;
    this.voicePkOnebyoneProgress = voicePkOnebyoneProgress;
    this.voicePkOnebyoneSeftGift = voicePkOnebyoneSeftGift;
    this.voicePkOnebyoneSeftState = voicePkOnebyoneSeftState;
    this.voicePkOnebyoneSeftVoiceState = voicePkOnebyoneSeftVoiceState;
    this.voicePkOnebyoneSeftheadimage = voicePkOnebyoneSeftheadimage;
    this.voicePkOnebyoneSeftvoice = voicePkOnebyoneSeftvoice;
    this.voicePkOnebyoneTitel = voicePkOnebyoneTitel;
    this.voicePkOnebyoneTvtime = voicePkOnebyoneTvtime;
    this.voicePkOtherVotes = voicePkOtherVotes;
    this.voicePkSeftVotes = voicePkSeftVotes;
  }

  /**
   * Ends in inflateInternal with the voice_pk_onebyone id. root gives layout params, and
   * attachToRoot decides whether the panel is added to it.
   */
  @NonNull
  public static VoicePkOnebyoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicePkOnebyoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoicePkOnebyoneBinding>inflateInternal(inflater, R.layout.voice_pk_onebyone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, using the default component.
   */
  @NonNull
  public static VoicePkOnebyoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicePkOnebyoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoicePkOnebyoneBinding>inflateInternal(inflater, R.layout.voice_pk_onebyone, null, false, component);
  }

  /**
   * view must be the root of an inflated voice_pk_onebyone layout.
   */
  public static VoicePkOnebyoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicePkOnebyoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoicePkOnebyoneBinding)bind(component, view, R.layout.voice_pk_onebyone);
  }
}
