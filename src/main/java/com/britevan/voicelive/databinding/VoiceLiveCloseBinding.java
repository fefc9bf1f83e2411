/*
 * Holds final references to thirty-two views of the voice_live_close layout plus a bindable
 * VoiceCloseViewModel. The views run from the root ConstraintLayout closeTopRe through buttons,
 * text and image views, a RecyclerView and a NestedScrollView, to two Groups. Static inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.voice_live_close, and bind
 * overloads reach ViewDataBinding.bind. The data binding library therefore constructs the concrete
 * subclass that supplies the views, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.voicelive.R;
import com.britevan.voicelive.viewmodel.VoiceCloseViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VoiceLiveCloseBinding
    extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies visibility set on it to every view it references, so one call
   * shows or hides that whole set; GroupAudience below works the same way.
   */
  @NonNull
  public final Group GroupAnchor;

  @NonNull
  public final Group GroupAudience;

  @NonNull
  public final Button btnFollowAnchor;

  @NonNull
  public final Button btnIKnow;

  @NonNull
  public final ConstraintLayout clBottomLeft;

  @NonNull
  public final ConstraintLayout clBottomRight;

  @NonNull
  public final ConstraintLayout clTopLeft;

  @NonNull
  public final ConstraintLayout clTopRight;

  /**
   * Root view of the layout: the subclass takes it from slot 0 of the mapped views, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout closeTopRe;

  /**
   * A Guideline only positions constrained views and draws nothing itself.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final RoundedImageView imgAnchorHead;

  @NonNull
  public final AppCompatImageView imgSign1;

  @NonNull
  public final AppCompatImageView imgSign2;

  @NonNull
  public final AppCompatImageView imgSign3;

  @NonNull
  public final AppCompatImageView imgSign4;

  @NonNull
  public final ImageView imgVoiceLiveClose;

  /**
   * As with any RecyclerView, items appear only once an adapter and a layout manager are set on
   * it.
   */
  @NonNull
  public final RecyclerView rvRecommen;

  @NonNull
  public final NestedScrollView scrollLiveData;

  @NonNull
  public final TextView tvAnchorNickname;

  @NonNull
  public final AppCompatTextView tvAudienceNum;

  @NonNull
  public final AppCompatTextView tvChestnutsNum;

  @NonNull
  public final AppCompatTextView tvGiftUserNum;

  @NonNull
  public final TextView tvLiveCloseTips;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final AppCompatTextView tvNewFansNum;

  @NonNull
  public final TextView tvRecommenTips;

  @NonNull
  public final AppCompatTextView tvTips1;

  @NonNull
  public final AppCompatTextView tvTips2;

  @NonNull
  public final AppCompatTextView tvTips3;

  @NonNull
  public final AppCompatTextView tvTips4;

  @NonNull
  public final View vTvRecommenTipsLeft;

  @NonNull
  public final View vTvRecommenTipsRight;

  /**
   * Written only through the subclass's setViewModel and returned as is by getViewModel; it stays
   * null until one is supplied.
   */
  @Bindable
  protected VoiceCloseViewModel mViewModel;

  /**
   * The subclass passes the views already found in the inflated tree, in exactly this parameter
   * order, and a _localFieldCount of zero because it observes no fields. A mismatch in order would
   * assign views of the same type to the wrong fields without any error.
   */
  protected VoiceLiveCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group GroupAnchor, Group GroupAudience, Button btnFollowAnchor, Button btnIKnow,
      ConstraintLayout clBottomLeft, ConstraintLayout clBottomRight, ConstraintLayout clTopLeft,
      ConstraintLayout clTopRight, ConstraintLayout closeTopRe, Guideline gl1,
      RoundedImageView imgAnchorHead, AppCompatImageView imgSign1, AppCompatImageView imgSign2,
      AppCompatImageView imgSign3, AppCompatImageView imgSign4, ImageView imgVoiceLiveClose,
      RecyclerView rvRecommen, NestedScrollView scrollLiveData, TextView tvAnchorNickname,
      AppCompatTextView tvAudienceNum, AppCompatTextView tvChestnutsNum,
      AppCompatTextView tvGiftUserNum, TextView tvLiveCloseTips, TextView tvLiveTime,
      AppCompatTextView tvNewFansNum, TextView tvRecommenTips, AppCompatTextView tvTips1,
      AppCompatTextView tvTips2, AppCompatTextView tvTips3, AppCompatTextView tvTips4,
      View vTvRecommenTipsLeft, View vTvRecommenTipsRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GroupAnchor = GroupAnchor;
    this.GroupAudience = GroupAudience;
    this.btnFollowAnchor = btnFollowAnchor;
    this.btnIKnow = btnIKnow;
    this.clBottomLeft = clBottomLeft;
    this.clBottomRight = clBottomRight;
    this.clTopLeft = clTopLeft;
    this.clTopRight = clTopRight;
    this.closeTopRe = closeTopRe;
    this.gl1 = gl1;
    this.imgAnchorHead = imgAnchorHead;
    this.imgSign1 = imgSign1;
    this.imgSign2 = imgSign2;
    this.imgSign3 = imgSign3;
    this.imgSign4 = imgSign4;
    this.imgVoiceLiveClose = imgVoiceLiveClose;
    this.rvRecommen = rvRecommen;
    this.scrollLiveData = scrollLiveData;
    this.tvAnchorNickname = tvAnchorNickname;
    this.tvAudienceNum = tvAudienceNum;
    this.tvChestnutsNum = tvChestnutsNum;
    this.tvGiftUserNum = tvGiftUserNum;
    this.tvLiveCloseTips = tvLiveCloseTips;
    this.tvLiveTime = tvLiveTime;
    this.tvNewFansNum = tvNewFansNum;
    this.tvRecommenTips = tvRecommenTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.vTvRecommenTipsLeft = vTvRecommenTipsLeft;
    this.vTvRecommenTipsRight = vTvRecommenTipsRight;
  }

  /**
   * Implemented by the subclass, which only stores the value in mViewModel and schedules no
   * rebind.
   */
  public abstract void setViewModel(@Nullable VoiceCloseViewModel viewModel);

  @Nullable
  public VoiceCloseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoiceLiveCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; a non-null root also
    // supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceLiveCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload is still the path the overload above takes into inflateInternal, so
    // both must keep passing the same layout id.
    return ViewDataBinding.<VoiceLiveCloseBinding>inflateInternal(inflater, R.layout.voice_live_close, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceLiveCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceLiveCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view comes back detached for the caller to add.
    return ViewDataBinding.<VoiceLiveCloseBinding>inflateInternal(inflater, R.layout.voice_live_close, null, false, component);
  }

  public static VoiceLiveCloseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from voice_live_close instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceLiveCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's binding is of this type.
    return (VoiceLiveCloseBinding)bind(component, view, R.layout.voice_live_close);
  }
}
