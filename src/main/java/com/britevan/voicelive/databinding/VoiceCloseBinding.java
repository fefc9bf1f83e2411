/*
 * Declares the typed binding for the voice_close layout: eighteen final view references assigned
 * once in the constructor, plus a VoiceCloseViewModel reference that subclasses set. Static bind
 * and inflate entry points resolve the layout through ViewDataBinding. They use DataBindingUtil's
 * default component unless one is given, then cast the result, so the layout id has to map to a
 * subclass of this type.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;
import com.britevan.voicelive.viewmodel.VoiceCloseViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VoiceCloseBinding extends ViewDataBinding {

  /**
   * Every view field is final and declared NonNull: the constructor sets it once and it is never
   * reassigned for the life of the binding.
   */
  @NonNull
  public final ImageView CloseRe;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView closeAnchorFollow;

  @NonNull
  public final RoundedImageView closeAnchorHeadimage;

  @NonNull
  public final TextView closeAnchorName;

  /**
   * Holds the layout's root view, which VoiceCloseBindingImpl passes from binding slot 0.
   */
  @NonNull
  public final RelativeLayout closeTopRe;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView fansNumber;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final LinearLayout linAnchor;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final TextView rewardNum;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView thisfieldNumber;

  @NonNull
  public final TextView votes;

  @NonNull
  public final TextView votesName;

  @NonNull
  public final TextView watchNum;

  /**
   * Null until setViewModel runs; getViewModel returns it as is, so callers must handle null.
   */
  protected VoiceCloseViewModel mViewModel;

  /**
   * Arguments are positional and must follow this parameter order. Swapping two views of the same
   * type would still compile but attach each view to the wrong field.
   */
  protected VoiceCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView CloseRe, ImageView avatar1, TextView btnBack, TextView closeAnchorFollow,
      RoundedImageView closeAnchorHeadimage, TextView closeAnchorName, RelativeLayout closeTopRe,
      TextView duration, TextView fansNumber, LinearLayout group, LinearLayout linAnchor,
      LinearLayout llVotes, TextView rewardNum, TextView text1, TextView thisfieldNumber,
      TextView votes, TextView votesName, TextView watchNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CloseRe = CloseRe;
    this.avatar1 = avatar1;
    this.btnBack = btnBack;
    this.closeAnchorFollow = closeAnchorFollow;
    this.closeAnchorHeadimage = closeAnchorHeadimage;
    this.closeAnchorName = closeAnchorName;
    this.closeTopRe = closeTopRe;
    this.duration = duration;
    this.fansNumber = fansNumber;
    this.group = group;
    this.linAnchor = linAnchor;
    this.llVotes = llVotes;
    this.rewardNum = rewardNum;
    this.text1 = text1;
    this.thisfieldNumber = thisfieldNumber;
    this.votes = votes;
    this.votesName = votesName;
    this.watchNum = watchNum;
  }

  /**
   * The VoiceCloseBindingImpl version also marks the model dirty and requests a rebind; passing
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable VoiceCloseViewModel viewModel);

  @Nullable
  public VoiceCloseViewModel getViewModel() {
    return mViewModel;
  }

  public static VoiceCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an already inflated view; the cast fails if the layout id maps to
   * another binding type.
   */
  @Deprecated
  public static VoiceCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoiceCloseBinding)bind(component, view, R.layout.voice_close);
  }

  @NonNull
  public static VoiceCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VoiceCloseBinding)inflateInternal(inflater, R.layout.voice_close, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoiceCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attachToRoot, the view returns detached, and its root layout_
    // attributes are not applied against any parent.
    return (VoiceCloseBinding)inflateInternal(inflater, R.layout.voice_close, null, false, component);
  }
}
