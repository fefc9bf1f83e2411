/*
 * Gives typed access to the views of the voiceaudience layout and to the ApiUsersVoiceAssistan
 * object displayed in it. Callers get an instance from one of the static inflate or bind methods,
 * which hand R.layout.voiceaudience to the data binding library. The library builds the concrete
 * subclass, and that subclass's constructor passes the views it finds up through this class's
 * constructor into the public final fields. Setting the model is abstract so the subclass can mark
 * its dirty state and schedule a rebind, while getViewModel only returns the stored reference.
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
import com.opensource.svgaplayer.SVGAImageView;

public abstract class VoiceaudienceBinding extends ViewDataBinding {

    @NonNull
    public final VoiceAnchorAnimation VoiceAspreadView;
    @NonNull
    public final RoundedImageView VoiceLiveAudienceImage;
    @NonNull
    public final ImageView VoiceLiveAudienceMike;
    @NonNull
    public final TextView VoiceLiveAudienceName;
    @NonNull
    public final RelativeLayout VoiceLiveAudienceRe;
    @NonNull
    public final ImageView VoiceLiveAudienceSexColor;
    @NonNull
    public final TextView VoiceLiveAudienceVotes;
    @NonNull
    public final VoiceGifImageView VoiceLiveGift;
    @NonNull
    public final SVGAImageView avatarFrame;
    @NonNull
    public final RelativeLayout frame;
    @NonNull
    public final SVGAImageView volumeSvga;
  /**
   * Holds the model last passed to setViewModel, and the subclass reads it when it refreshes the
   * name and votes texts; it is null until a model is set.
   */
  @Bindable
  protected ApiUsersVoiceAssistan mViewModel;

  /**
   * Receives views the subclass has already looked up and stores each one in its final field.
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields this
   * binding can listen to.
   */
  protected VoiceaudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceAnchorAnimation VoiceAspreadView, RoundedImageView VoiceLiveAudienceImage,
      ImageView VoiceLiveAudienceMike, TextView VoiceLiveAudienceName,
      RelativeLayout VoiceLiveAudienceRe, ImageView VoiceLiveAudienceSexColor,
      TextView VoiceLiveAudienceVotes, VoiceGifImageView VoiceLiveGift, SVGAImageView avatarFrame,
      RelativeLayout frame, SVGAImageView volumeSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VoiceAspreadView = VoiceAspreadView;
    this.VoiceLiveAudienceImage = VoiceLiveAudienceImage;
    this.VoiceLiveAudienceMike = VoiceLiveAudienceMike;
    this.VoiceLiveAudienceName = VoiceLiveAudienceName;
    this.VoiceLiveAudienceRe = VoiceLiveAudienceRe;
    this.VoiceLiveAudienceSexColor = VoiceLiveAudienceSexColor;
    this.VoiceLiveAudienceVotes = VoiceLiveAudienceVotes;
    this.VoiceLiveGift = VoiceLiveGift;
    this.avatarFrame = avatarFrame;
    this.frame = frame;
    this.volumeSvga = volumeSvga;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable ApiUsersVoiceAssistan viewModel);

  @Nullable
  public ApiUsersVoiceAssistan getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoiceaudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent, so callers without a custom
    // component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceaudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.voiceaudience and returns the binding created for it; when
    // attachToRoot is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<VoiceaudienceBinding>inflateInternal(inflater, R.layout.voiceaudience, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceaudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceaudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<VoiceaudienceBinding>inflateInternal(inflater, R.layout.voiceaudience, null, false, component);
  }

  public static VoiceaudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceaudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.voiceaudience; the cast holds
    // because that layout id resolves to this class's subclass.
    return (VoiceaudienceBinding)bind(component, view, R.layout.voiceaudience);
  }
}
