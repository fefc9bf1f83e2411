/*
 * Gives typed, final access to the views of the voiceliveinfo_copy layout and to the
 * VoiceLiveInfoViewModel it shows, on top of the data-binding runtime. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or the base bind, keyed by
 * R.layout.voiceliveinfo_copy, and the runtime picks the concrete binding for that layout. That
 * subclass fills the view fields through the protected constructor here. setViewModel is abstract
 * so the subclass can record dirty state and schedule a rebind when the model changes.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.util.view.VoiceAnchorAnimation;
import com.britevan.util.view.VoiceGifImageView;
import com.britevan.voicelive.R;
import com.britevan.voicelive.viewmodel.VoiceLiveInfoViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Callers hold this abstract type. The view fields are final and set once in the constructor, so
 * each stays the same view for the binding's whole lifetime.
 */
public abstract class VoiceliveinfoCopyBinding extends ViewDataBinding {
  public final VoiceAnchorAnimation AnchorspreadView;

  public final TextView BeautifulMun;

  public final VoiceGifImageView VoiceAnchorLiveGift;

  public final RoundedImageView VoiceLiveAnchorHead;

  public final RelativeLayout VoiceLiveClose;

  public final ViewFlipper VoiceLiveMarquee;

  public final TextView VoiceLiveNotice;

  public final TextView VoiceLiveOnlineNumber;

  public final RelativeLayout VoiceMessage;

  public final ImageView VoiceMessageState;

  public final ImageView VoiceMusic;

  public final ImageView btnTreasure;

  public final GifImageView enterRoomGif;

  public final SVGAImageView giftSvga;

  public final RelativeLayout group1;

  public final RecyclerView guardList;

  /**
   * One of only two views the subclass writes model data to: it loads the join-room avatar into it
   * on each rebind.
   */
  public final RoundedImageView ivAnchorAvatar;

  public final RelativeLayout layoutVoiceLiveTitle;

  public final LinearLayout linVoiceLiveGuard;

  public final ImageView tvAnchorFollow;

  /**
   * Gets the join-room anchorName as its text on each rebind in the subclass.
   */
  public final TextView tvPartyRoomTitle;

  public final TextView tvVotes;

  public final RecyclerView userRecyclerView;

  public final LinearLayout voiceLiveLiangNumber;

  public final ImageView voiceLiveMikeState;

  /**
   * Written by setViewModel in the subclass and read when bindings run. It is null until a model
   * is set.
   */
  protected VoiceLiveInfoViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1, a
   * single slot for the model's join-room field. The views arrive already cast from the mapped
   * array, in the order of the parameters here.
   */
  protected VoiceliveinfoCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceAnchorAnimation AnchorspreadView, TextView BeautifulMun,
      VoiceGifImageView VoiceAnchorLiveGift, RoundedImageView VoiceLiveAnchorHead,
      RelativeLayout VoiceLiveClose, ViewFlipper VoiceLiveMarquee, TextView VoiceLiveNotice,
      TextView VoiceLiveOnlineNumber, RelativeLayout VoiceMessage, ImageView VoiceMessageState,
      ImageView VoiceMusic, ImageView btnTreasure, GifImageView enterRoomGif, SVGAImageView giftSvga,
      RelativeLayout group1, RecyclerView guardList, RoundedImageView ivAnchorAvatar,
      RelativeLayout layoutVoiceLiveTitle, LinearLayout linVoiceLiveGuard, ImageView tvAnchorFollow,
      TextView tvPartyRoomTitle, TextView tvVotes, RecyclerView userRecyclerView,
      LinearLayout voiceLiveLiangNumber, ImageView voiceLiveMikeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AnchorspreadView = AnchorspreadView;
    this.BeautifulMun = BeautifulMun;
    this.VoiceAnchorLiveGift = VoiceAnchorLiveGift;
    this.VoiceLiveAnchorHead = VoiceLiveAnchorHead;
    this.VoiceLiveClose = VoiceLiveClose;
    this.VoiceLiveMarquee = VoiceLiveMarquee;
    this.VoiceLiveNotice = VoiceLiveNotice;
    this.VoiceLiveOnlineNumber = VoiceLiveOnlineNumber;
    this.VoiceMessage = VoiceMessage;
    this.VoiceMessageState = VoiceMessageState;
    this.VoiceMusic = VoiceMusic;
    this.btnTreasure = btnTreasure;
    this.enterRoomGif = enterRoomGif;
    this.giftSvga = giftSvga;
    this.group1 = group1;
    this.guardList = guardList;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.layoutVoiceLiveTitle = layoutVoiceLiveTitle;
    this.linVoiceLiveGuard = linVoiceLiveGuard;
    this.tvAnchorFollow = tvAnchorFollow;
    this.tvPartyRoomTitle = tvPartyRoomTitle;
    this.tvVotes = tvVotes;
    this.userRecyclerView = userRecyclerView;
    this.voiceLiveLiangNumber = voiceLiveLiangNumber;
    this.voiceLiveMikeState = voiceLiveMikeState;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind, because getViewModel
   * only reads that field.
   */
  public abstract void setViewModel(VoiceLiveInfoViewModel viewModel);

  public VoiceLiveInfoViewModel getViewModel() {
    return mViewModel;
  }

  public static VoiceliveinfoCopyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceliveinfoCopyBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceliveinfoCopyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; the result is cast to this type.
    return (VoiceliveinfoCopyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voiceliveinfo_copy, root, attachToRoot, component);
  }

  @Deprecated
  public static VoiceliveinfoCopyBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null root and false, so no parent layout params are applied to the inflated root.
    return (VoiceliveinfoCopyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voiceliveinfo_copy, null, false, component);
  }

  public static VoiceliveinfoCopyBinding bind(View view) {
    // The view must be the root of an already inflated voiceliveinfo_copy layout, because the
    // lookup below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceliveinfoCopyBinding bind(View view, Object component) {
    return (VoiceliveinfoCopyBinding)bind(component, view, R.layout.voiceliveinfo_copy);
  }
}
