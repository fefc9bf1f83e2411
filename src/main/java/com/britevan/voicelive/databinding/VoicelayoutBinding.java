/*
 * Declares the typed binding for the voicelayout screen: twenty-one final view references set once
 * in the constructor, and a VoiceOpenLiveViewModel reference that subclasses set. Static bind and
 * inflate entry points resolve the layout through ViewDataBinding. They use DataBindingUtil's
 * default component unless a component is passed, then cast the result to this type.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.voicelive.R;
import com.britevan.voicelive.viewmodel.VoiceOpenLiveViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VoicelayoutBinding extends ViewDataBinding {

  /**
   * Every view field is final and declared NonNull. The root RelativeLayout is not among them, so
   * callers reach it through getRoot().
   */
  @NonNull
  public final TextView VoiceChoiceBG;

  @NonNull
  public final ImageView VoiceClose;

  @NonNull
  public final TextView VoiceLiveStart;

  /**
   * VoiceShare and wishList are RecyclerViews exposed as they are; this class sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView VoiceShare;

  /**
   * VoiceTitle is the one EditText; the binding only exposes it and neither writes nor reads its
   * text.
   */
  @NonNull
  public final EditText VoiceTitle;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final TextView etNotice;

  @NonNull
  public final RoundedImageView ivVoiceThumb;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutVoiceThumb;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout tipGroup;

  @NonNull
  public final TextView tvVoiceRoomChannl;

  @NonNull
  public final TextView tvVoiceRoomType;

  @NonNull
  public final LinearLayout voiceContext;

  @NonNull
  public final RelativeLayout voiceInformation;

  @NonNull
  public final ImageView voiceLiveOpenBg;

  @NonNull
  public final RelativeLayout voiceTop;

  @NonNull
  public final LinearLayout voiceWishLin;

  @NonNull
  public final RecyclerView wishList;

  @NonNull
  public final LinearLayout wishListTitel;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged, so callers must handle null.
   */
  protected VoiceOpenLiveViewModel mViewModel;

  /**
   * Parameters are positional, and a subclass must pass each view in this order. Two views of the
   * same type passed in swapped order would still compile but land in the wrong fields.
   */
  protected VoicelayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView VoiceChoiceBG, ImageView VoiceClose, TextView VoiceLiveStart,
      RecyclerView VoiceShare, EditText VoiceTitle, TextView btnTip, TextView etNotice,
      RoundedImageView ivVoiceThumb, LinearLayout layoutTitle, FrameLayout layoutVoiceThumb,
      TextView location, LinearLayout tipGroup, TextView tvVoiceRoomChannl, TextView tvVoiceRoomType,
      LinearLayout voiceContext, RelativeLayout voiceInformation, ImageView voiceLiveOpenBg,
      RelativeLayout voiceTop, LinearLayout voiceWishLin, RecyclerView wishList,
      LinearLayout wishListTitel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VoiceChoiceBG = VoiceChoiceBG;
    this.VoiceClose = VoiceClose;
    this.VoiceLiveStart = VoiceLiveStart;
    this.VoiceShare = VoiceShare;
    this.VoiceTitle = VoiceTitle;
    this.btnTip = btnTip;
    this.etNotice = etNotice;
    this.ivVoiceThumb = ivVoiceThumb;
    this.layoutTitle = layoutTitle;
    this.layoutVoiceThumb = layoutVoiceThumb;
    this.location = location;
    this.tipGroup = tipGroup;
    this.tvVoiceRoomChannl = tvVoiceRoomChannl;
    this.tvVoiceRoomType = tvVoiceRoomType;
    this.voiceContext = voiceContext;
    this.voiceInformation = voiceInformation;
    this.voiceLiveOpenBg = voiceLiveOpenBg;
    this.voiceTop = voiceTop;
    this.voiceWishLin = voiceWishLin;
    this.wishList = wishList;
    this.wishListTitel = wishListTitel;
  }

  public abstract void setViewModel(@Nullable VoiceOpenLiveViewModel viewModel);

  @Nullable
  public VoiceOpenLiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an already inflated voicelayout view; the cast fails if the layout id maps to another
   * binding type.
   */
  public static VoicelayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicelayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoicelayoutBinding)bind(component, view, R.layout.voicelayout);
  }

  /**
   * Inflates a fresh voicelayout view. With attachToRoot true it is added to root; with false,
   * root only supplies its layout parameters.
   */
  @NonNull
  public static VoicelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoicelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VoicelayoutBinding)inflateInternal(inflater, R.layout.voicelayout, root, attachToRoot, component);
  }

  /**
   * A null parent and false attachToRoot return the view detached, with its root layout_
   * attributes left unresolved.
   */
  @Deprecated
  @NonNull
  public static VoicelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VoicelayoutBinding)inflateInternal(inflater, R.layout.voicelayout, null, false, component);
  }
}
