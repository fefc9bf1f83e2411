/*
 * Declares view references and a view-model slot for the party_room_info layout, plus static entry
 * points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.party_room_info. The concrete binding built for that layout fills the final fields
 * through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Callers read
 * views through the public fields and supply the model through setViewModel.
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
import com.britevan.util.view.VoiceAnchorAnimation;
import com.britevan.util.view.VoiceGifImageView;
import com.britevan.voicelive.R;
import com.britevan.voicelive.viewmodel.PartyRoomInfoViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class PartyRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner CBActivityBanner;

  @NonNull
  public final VoiceAnchorAnimation VoiceAspreadView;

  @NonNull
  public final RoundedImageView VoiceLiveAnchorHead;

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
  public final ImageView VoiceLiveClose;

  @NonNull
  public final VoiceGifImageView VoiceLiveGift;

  /**
   * ViewFlipper shows one child at a time; VoiceLiveMarquee and vfStarRankingList share this type.
   */
  @NonNull
  public final ViewFlipper VoiceLiveMarquee;

  @NonNull
  public final TextView VoiceLiveVipName;

  @NonNull
  public final RelativeLayout VoiceMessage;

  @NonNull
  public final ImageView VoiceMessageState;

  /**
   * SVGAImageView from svgaplayer plays SVGA animations; avatarFrame1, avatarFrame2, giftSvga and
   * volumeSvga all use it.
   */
  @NonNull
  public final SVGAImageView avatarFrame1;

  @NonNull
  public final SVGAImageView avatarFrame2;

  @NonNull
  public final ImageView btnTreasure;

  /**
   * GifImageView from the droidsonroids library displays animated GIFs.
   */
  @NonNull
  public final GifImageView enterRoomGif;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final SVGAImageView giftSvga;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing; glRoomInfo and glv05
   * exist as anchors for constraints.
   */
  @NonNull
  public final Guideline glRoomInfo;

  @NonNull
  public final Guideline glv05;

  @NonNull
  public final ConstraintLayout group1;

  @NonNull
  public final AppCompatImageView imgExpressionEffects;

  @NonNull
  public final RoundedImageView imgPartyRoomCover;

  @NonNull
  public final AppCompatImageView imgPartySettings;

  @NonNull
  public final AppCompatImageView imgPartyShare;

  @NonNull
  public final AppCompatImageView imgRoomRecharge;

  @NonNull
  public final RelativeLayout layoutVoiceLiveTitle;

  @NonNull
  public final RelativeLayout rlEmceeSeat;

  @NonNull
  public final AppCompatTextView tvPartRoomRanking;

  @NonNull
  public final AppCompatTextView tvPartRoomStarRanking;

  @NonNull
  public final AppCompatTextView tvPartyNotice;

  @NonNull
  public final AppCompatTextView tvPartyRoomFollow;

  @NonNull
  public final AppCompatTextView tvPartyRoomHotValue;

  @NonNull
  public final TextView tvPartyRoomId;

  @NonNull
  public final TextView tvPartyRoomTitle;

  @NonNull
  public final ViewFlipper vfStarRankingList;

  @NonNull
  public final SVGAImageView volumeSvga;

  @Bindable
  protected PartyRoomInfoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables can be registered. Each view
   * argument is stored in the field of the same name, so a subclass must pass the views in exactly
   * this parameter order.
   */
  protected PartyRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner CBActivityBanner, VoiceAnchorAnimation VoiceAspreadView,
      RoundedImageView VoiceLiveAnchorHead, RoundedImageView VoiceLiveAudienceImage,
      ImageView VoiceLiveAudienceMike, TextView VoiceLiveAudienceName,
      RelativeLayout VoiceLiveAudienceRe, ImageView VoiceLiveAudienceSexColor,
      TextView VoiceLiveAudienceVotes, ImageView VoiceLiveClose, VoiceGifImageView VoiceLiveGift,
      ViewFlipper VoiceLiveMarquee, TextView VoiceLiveVipName, RelativeLayout VoiceMessage,
      ImageView VoiceMessageState, SVGAImageView avatarFrame1, SVGAImageView avatarFrame2,
      ImageView btnTreasure, GifImageView enterRoomGif, RelativeLayout frame,
      SVGAImageView giftSvga, Guideline glRoomInfo, Guideline glv05, ConstraintLayout group1,
      AppCompatImageView imgExpressionEffects, RoundedImageView imgPartyRoomCover,
      AppCompatImageView imgPartySettings, AppCompatImageView imgPartyShare,
      AppCompatImageView imgRoomRecharge, RelativeLayout layoutVoiceLiveTitle,
      RelativeLayout rlEmceeSeat, AppCompatTextView tvPartRoomRanking,
      AppCompatTextView tvPartRoomStarRanking, AppCompatTextView tvPartyNotice,
      AppCompatTextView tvPartyRoomFollow, AppCompatTextView tvPartyRoomHotValue,
      TextView tvPartyRoomId, TextView tvPartyRoomTitle, ViewFlipper vfStarRankingList,
      SVGAImageView volumeSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CBActivityBanner = CBActivityBanner;
    this.VoiceAspreadView = VoiceAspreadView;
    this.VoiceLiveAnchorHead = VoiceLiveAnchorHead;
    this.VoiceLiveAudienceImage = VoiceLiveAudienceImage;
    this.VoiceLiveAudienceMike = VoiceLiveAudienceMike;
    this.VoiceLiveAudienceName = VoiceLiveAudienceName;
    this.VoiceLiveAudienceRe = VoiceLiveAudienceRe;
    this.VoiceLiveAudienceSexColor = VoiceLiveAudienceSexColor;
    this.VoiceLiveAudienceVotes = VoiceLiveAudienceVotes;
    this.VoiceLiveClose = VoiceLiveClose;
    this.VoiceLiveGift = VoiceLiveGift;
    this.VoiceLiveMarquee = VoiceLiveMarquee;
    this.VoiceLiveVipName = VoiceLiveVipName;
    this.VoiceMessage = VoiceMessage;
    this.VoiceMessageState = VoiceMessageState;
    this.avatarFrame1 = avatarFrame1;
    this.avatarFrame2 = avatarFrame2;
    this.btnTreasure = btnTreasure;
    this.enterRoomGif = enterRoomGif;
    this.frame = frame;
    this.giftSvga = giftSvga;
    this.glRoomInfo = glRoomInfo;
    this.glv05 = glv05;
    this.group1 = group1;
    this.imgExpressionEffects = imgExpressionEffects;
    this.imgPartyRoomCover = imgPartyRoomCover;
    this.imgPartySettings = imgPartySettings;
    this.imgPartyShare = imgPartyShare;
    this.imgRoomRecharge = imgRoomRecharge;
    this.layoutVoiceLiveTitle = layoutVoiceLiveTitle;
    this.rlEmceeSeat = rlEmceeSeat;
    this.tvPartRoomRanking = tvPartRoomRanking;
    this.tvPartRoomStarRanking = tvPartRoomStarRanking;
    this.tvPartyNotice = tvPartyNotice;
    this.tvPartyRoomFollow = tvPartyRoomFollow;
    this.tvPartyRoomHotValue = tvPartyRoomHotValue;
    this.tvPartyRoomId = tvPartyRoomId;
    this.tvPartyRoomTitle = tvPartyRoomTitle;
    this.vfStarRankingList = vfStarRankingList;
    this.volumeSvga = volumeSvga;
  }

  /**
   * The concrete binding stores the model and decides whether setting it schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PartyRoomInfoViewModel viewModel);

  @Nullable
  public PartyRoomInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartyRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartyRoomInfoBinding>inflateInternal(inflater, R.layout.party_room_info, null, false, component);
  }

  @NonNull
  public static PartyRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyRoomInfoBinding>inflateInternal(inflater, R.layout.party_room_info, root, attachToRoot, component);
  }

  /**
   * For a view that was already inflated from party_room_info; the default component is used.
   */
  public static PartyRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartyRoomInfoBinding)bind(component, view, R.layout.party_room_info);
  }
}
