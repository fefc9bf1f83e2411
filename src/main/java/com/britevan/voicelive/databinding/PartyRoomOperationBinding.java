/*
 * Wraps the inflated party_room_operation layout: it holds final references to eleven of its views
 * plus a bindable VoiceLiveOperationViewModel, and offers static inflate and bind entry points.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.party_room_operation. Every bind overload ends in ViewDataBinding.bind, so the data
 * binding library builds the concrete subclass that supplies the views. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;
import com.britevan.voicelive.viewmodel.VoiceLiveOperationViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class PartyRoomOperationBinding
    extends ViewDataBinding {
  @NonNull
  public final ImageView UpperMike;

  @NonNull
  public final ImageView btnConnection;

  @NonNull
  public final RelativeLayout btnConnectionRe;

  @NonNull
  public final ImageView btnConnectionSpot;

  @NonNull
  public final GifImageView btnGift;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final RelativeLayout btnMsg;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView partyRoomMsg;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final ImageView voiceLiveSpeak;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it stays null until
   * a view model is supplied.
   */
  @Bindable
  protected VoiceLiveOperationViewModel mViewModel;

  /**
   * The subclass finds the views in the inflated tree and hands them over in exactly this
   * parameter order. _localFieldCount is the number of observable fields the base class tracks,
   * and the subclass passes zero.
   */
  protected PartyRoomOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView UpperMike, ImageView btnConnection, RelativeLayout btnConnectionRe,
      ImageView btnConnectionSpot, GifImageView btnGift, ImageView btnMore, RelativeLayout btnMsg,
      ImageView imgMsg, ImageView partyRoomMsg, AppCompatTextView tvChat, ImageView voiceLiveSpeak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.UpperMike = UpperMike;
    this.btnConnection = btnConnection;
    this.btnConnectionRe = btnConnectionRe;
    this.btnConnectionSpot = btnConnectionSpot;
    this.btnGift = btnGift;
    this.btnMore = btnMore;
    this.btnMsg = btnMsg;
    this.imgMsg = imgMsg;
    this.partyRoomMsg = partyRoomMsg;
    this.tvChat = tvChat;
    this.voiceLiveSpeak = voiceLiveSpeak;
  }

  public abstract void setViewModel(@Nullable VoiceLiveOperationViewModel viewModel);

  @Nullable
  public VoiceLiveOperationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartyRoomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; a non-null root also
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyRoomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyRoomOperationBinding>inflateInternal(inflater, R.layout.party_room_operation, root, attachToRoot, component);
  }

  @NonNull
  public static PartyRoomOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyRoomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached, so the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<PartyRoomOperationBinding>inflateInternal(inflater, R.layout.party_room_operation, null, false, component);
  }

  /**
   * Binds to a view already inflated from party_room_operation instead of inflating a new one.
   */
  public static PartyRoomOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyRoomOperationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartyRoomOperationBinding)bind(component, view, R.layout.party_room_operation);
  }
}
