/*
 * Declares the typed handle for the voice_pk_mike layout: final fields for its id-bearing views
 * and a bindable ApiUsersVoiceAssistan model. The inflate overloads inflate that layout, and the
 * bind overloads wrap a view already inflated from it. Both hand construction to ViewDataBinding,
 * which creates the concrete subclass and passes the views into the protected constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.util.view.VoiceAnchorAnimation;
import com.britevan.util.view.VoiceGifImageView;
import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VoicePkMikeBinding extends ViewDataBinding {
  @NonNull
  public final VoiceAnchorAnimation VoiceAspreadView;

  @NonNull
  public final RoundedImageView VoiceLiveAudienceImage;

  @NonNull
  public final ImageView VoiceLiveAudienceMike;

  @NonNull
  public final RelativeLayout VoiceLiveAudienceRe;

  @NonNull
  public final TextView VoiceLiveAudienceVotes;

  @NonNull
  public final VoiceGifImageView VoiceLiveGift;

  @NonNull
  public final RelativeLayout frame;

  /**
   * Holds the last model given to setViewModel in the subclass. getViewModel returns it, or null
   * if none has been set.
   */
  @Bindable
  protected ApiUsersVoiceAssistan mViewModel;

  /**
   * Views arrive already cast from the subclass's bindings array. _localFieldCount is 0 for
   * VoicePkMikeBindingImpl, which registers no observables.
   */
  protected VoicePkMikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceAnchorAnimation VoiceAspreadView, RoundedImageView VoiceLiveAudienceImage,
      ImageView VoiceLiveAudienceMike, RelativeLayout VoiceLiveAudienceRe,
      TextView VoiceLiveAudienceVotes, VoiceGifImageView VoiceLiveGift, RelativeLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VoiceAspreadView = VoiceAspreadView;
    this.VoiceLiveAudienceImage = VoiceLiveAudienceImage;
    this.VoiceLiveAudienceMike = VoiceLiveAudienceMike;
    this.VoiceLiveAudienceRe = VoiceLiveAudienceRe;
    this.VoiceLiveAudienceVotes = VoiceLiveAudienceVotes;
    this.VoiceLiveGift = VoiceLiveGift;
    this.frame = frame;
  }

  /**
   * Abstract so the implementation decides whether a new model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable ApiUsersVoiceAssistan viewModel);

  @Nullable
  public ApiUsersVoiceAssistan getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoicePkMikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicePkMikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<VoicePkMikeBinding>inflateInternal(inflater, R.layout.voice_pk_mike, root, attachToRoot, component);
  }

  @NonNull
  public static VoicePkMikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicePkMikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoicePkMikeBinding>inflateInternal(inflater, R.layout.voice_pk_mike, null, false, component);
  }

  public static VoicePkMikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicePkMikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from voice_pk_mike instead of inflating a new one.
    return (VoicePkMikeBinding)bind(component, view, R.layout.voice_pk_mike);
  }
}
