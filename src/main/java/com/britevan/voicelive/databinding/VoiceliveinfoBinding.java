/*
 * Gives typed access to the views of the voiceliveinfo layout, a ConstraintLayout holding image,
 * text, banner, flipper, GIF and SVGA views, and to the VoiceLiveInfoViewModel that feeds it.
 * Instances come from the static inflate or bind methods, which pass R.layout.voiceliveinfo to the
 * data binding library. The library creates the concrete subclass, which looks up the views and
 * hands them to this class's constructor to be stored in public final fields. setViewModel is
 * abstract so the subclass can update its dirty flags, its field listener and the bound views,
 * while getViewModel just returns the stored model.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.voicelive.R;
import com.britevan.voicelive.viewmodel.VoiceLiveInfoViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class VoiceliveinfoBinding extends ViewDataBinding {

    /**
     * Of these view fields, only imgLiveAnchorHead, tvLiveAnchorNickname and tvPartyRoomId receive
     * model data in the subclass; the binding itself never writes the others.
     */
    @NonNull
    public final com.bigkoo.convenientbanner.ConvenientBanner CBActivityBanner;
    @NonNull
    public final ImageView VoiceLiveClose;
    @NonNull
    public final RelativeLayout VoiceMessage;
    @NonNull
    public final ImageView VoiceMessageState;
    @NonNull
    public final SVGAImageView avatarFrame;
    @NonNull
    public final ImageView btnTreasure;
    @NonNull
    public final GifImageView enterRoomGif;
    @NonNull
    public final SVGAImageView giftSvga;
    /**
     * A Guideline draws nothing; its field is a reference point that other views in the
     * ConstraintLayout are positioned against.
     */
    @NonNull
    public final Guideline glRoomInfo;
    @NonNull
    public final ConstraintLayout group1;
    @NonNull
    public final RoundedImageView imgLiveAnchorHead;
    @NonNull
    public final AppCompatImageView imgLiveAnchorMikeStatus;
    @NonNull
    public final AppCompatImageView imgPartyShare;
    @NonNull
    public final AppCompatImageView imgRoomRecharge;
    @NonNull
    public final AppCompatImageView imgVoiceLiveSettings;
    @NonNull
    public final RelativeLayout layoutVoiceLiveTitle;
    @NonNull
    public final TextView tvLiveAnchorNickname;
    @NonNull
    public final AppCompatTextView tvLiveRoomFollow;
    @NonNull
    public final AppCompatTextView tvPartyNotice;
    @NonNull
    public final TextView tvPartyRoomId;
    @NonNull
    public final AppCompatTextView tvVoiceLiveHotValue;
    @NonNull
    public final AppCompatTextView tvVoiceLiveRanking;
    @NonNull
    public final AppCompatTextView tvVoiceLiveStarRanking;
    @NonNull
    public final ViewFlipper vfStarRankingList;
  /**
   * Set only through the subclass's setViewModel. The subclass reads its apijoinroom field to fill
   * the avatar, nickname and room id views, and the model is null until one is set.
   */
  @Bindable
  protected VoiceLiveInfoViewModel mViewModel;

  /**
   * Stores the 24 views the subclass looked up. _localFieldCount goes to ViewDataBinding unchanged
   * and reserves listener slots for observed fields.
   */
  protected VoiceliveinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner CBActivityBanner, ImageView VoiceLiveClose, RelativeLayout VoiceMessage,
      ImageView VoiceMessageState, SVGAImageView avatarFrame, ImageView btnTreasure,
      GifImageView enterRoomGif, SVGAImageView giftSvga, Guideline glRoomInfo,
      ConstraintLayout group1, RoundedImageView imgLiveAnchorHead,
      AppCompatImageView imgLiveAnchorMikeStatus, AppCompatImageView imgPartyShare,
      AppCompatImageView imgRoomRecharge, AppCompatImageView imgVoiceLiveSettings,
      RelativeLayout layoutVoiceLiveTitle, TextView tvLiveAnchorNickname,
      AppCompatTextView tvLiveRoomFollow, AppCompatTextView tvPartyNotice, TextView tvPartyRoomId,
      AppCompatTextView tvVoiceLiveHotValue, AppCompatTextView tvVoiceLiveRanking,
      AppCompatTextView tvVoiceLiveStarRanking, ViewFlipper vfStarRankingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CBActivityBanner = CBActivityBanner;
    this.VoiceLiveClose = VoiceLiveClose;
    this.VoiceMessage = VoiceMessage;
    this.VoiceMessageState = VoiceMessageState;
    this.avatarFrame = avatarFrame;
    this.btnTreasure = btnTreasure;
    this.enterRoomGif = enterRoomGif;
    this.giftSvga = giftSvga;
    this.glRoomInfo = glRoomInfo;
    this.group1 = group1;
    this.imgLiveAnchorHead = imgLiveAnchorHead;
    this.imgLiveAnchorMikeStatus = imgLiveAnchorMikeStatus;
    this.imgPartyShare = imgPartyShare;
    this.imgRoomRecharge = imgRoomRecharge;
    this.imgVoiceLiveSettings = imgVoiceLiveSettings;
    this.layoutVoiceLiveTitle = layoutVoiceLiveTitle;
    this.tvLiveAnchorNickname = tvLiveAnchorNickname;
    this.tvLiveRoomFollow = tvLiveRoomFollow;
    this.tvPartyNotice = tvPartyNotice;
    this.tvPartyRoomId = tvPartyRoomId;
    this.tvVoiceLiveHotValue = tvVoiceLiveHotValue;
    this.tvVoiceLiveRanking = tvVoiceLiveRanking;
    this.tvVoiceLiveStarRanking = tvVoiceLiveStarRanking;
    this.vfStarRankingList = vfStarRankingList;
  }

  /**
   * Implementations store the model and request a rebind instead of writing the views immediately.
   */
  public abstract void setViewModel(@Nullable VoiceLiveInfoViewModel viewModel);

  @Nullable
  public VoiceLiveInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoiceliveinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent so callers without a custom component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceliveinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.voiceliveinfo and returns its binding; when attachToRoot
    // is false, root only provides layout parameters.
    return ViewDataBinding.<VoiceliveinfoBinding>inflateInternal(inflater, R.layout.voiceliveinfo, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceliveinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceliveinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<VoiceliveinfoBinding>inflateInternal(inflater, R.layout.voiceliveinfo, null, false, component);
  }

  public static VoiceliveinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceliveinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from R.layout.voiceliveinfo; the cast holds
    // because that layout resolves to this class's subclass.
    return (VoiceliveinfoBinding)bind(component, view, R.layout.voiceliveinfo);
  }
}
