/*
 * Exposes the eleven views with ids in the voiceliveoperation layout as final fields, and provides
 * the static factories that inflate that layout or wrap an existing tree. The inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.voiceliveoperation. The fields are filled by
 * VoiceliveoperationBindingImpl through the protected constructor, and overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;

/**
 * Binding of the voiceliveoperation bottom bar of both VoiceLiveOperationComponent classes.
 */
public abstract class VoiceliveoperationBinding extends ViewDataBinding {
  /**
   * The field keeps the capitalised name of its view id, UpperMike, as it stands.
   */
  @NonNull
  public final ImageView UpperMike;

  @NonNull
  public final ImageView btnConnection;

  @NonNull
  public final RelativeLayout btnConnectionRe;

  /**
   * btnConnection and btnConnectionSpot are separate ImageViews inside the btnConnectionRe
   * RelativeLayout, which is why that one field is typed as a layout.
   */
  @NonNull
  public final ImageView btnConnectionSpot;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnVoiceMsg;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final ImageView voiceLiveMsg;

  @NonNull
  public final ImageView voiceLiveSpeak;

  /**
   * The parameter order here is the field order, which the subclass must follow when casting its
   * mapped slots. Reordering these parameters silently swaps views of the same type.
   */
  protected VoiceliveoperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView UpperMike, ImageView btnConnection, RelativeLayout btnConnectionRe,
      ImageView btnConnectionSpot, ImageView btnGift, ImageView btnMore, ImageView btnVoiceMsg,
      ImageView imgMsg, TextView tvChat, ImageView voiceLiveMsg, ImageView voiceLiveSpeak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.UpperMike = UpperMike;
    this.btnConnection = btnConnection;
    this.btnConnectionRe = btnConnectionRe;
    this.btnConnectionSpot = btnConnectionSpot;
    this.btnGift = btnGift;
    this.btnMore = btnMore;
    this.btnVoiceMsg = btnVoiceMsg;
    this.imgMsg = imgMsg;
    this.tvChat = tvChat;
    this.voiceLiveMsg = voiceLiveMsg;
    this.voiceLiveSpeak = voiceLiveSpeak;
  }

  @NonNull
  public static VoiceliveoperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated bar to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceliveoperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoiceliveoperationBinding>inflateInternal(inflater, R.layout.voiceliveoperation, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceliveoperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceliveoperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_ attributes are not applied until the view is
    // attached.
    return ViewDataBinding.<VoiceliveoperationBinding>inflateInternal(inflater, R.layout.voiceliveoperation, null, false, component);
  }

  public static VoiceliveoperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceliveoperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated voiceliveoperation layout.
    return (VoiceliveoperationBinding)bind(component, view, R.layout.voiceliveoperation);
  }
}
