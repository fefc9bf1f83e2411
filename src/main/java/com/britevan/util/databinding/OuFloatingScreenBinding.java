/*
 * Ties the views of the ou_floating_screen layout to typed, final fields and to one
 * FloatingScreenViewModel. The static inflate and bind methods build an instance, either by
 * inflating that layout or by wrapping a view that already exists. Each passes a binding component
 * to ViewDataBinding, either the default from DataBindingUtil or one supplied by the caller. The
 * constructor receives every view in a fixed order and stores each one once. After that, callers
 * can reach any view directly without looking it up by id. The view model starts unset and is read
 * through getViewModel; writing it is left to a subclass through the abstract setViewModel.
 */
package com.britevan.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.util.R;
import com.britevan.util.giftvideo.VideoGiftView;
import com.britevan.util.livepublic.view.MarqueeView;
import com.britevan.util.livepublic.viewmodel.FloatingScreenViewModel;
import com.britevan.util.view.MagicTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract, so no instance is made with new from outside. The cast in each inflate and bind call
 * expects the object returned for this layout to be a subclass that implements setViewModel.
 */
public abstract class OuFloatingScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView FansGiftAnchorName;

  @NonNull
  public final ImageView FansGiftGiftImage;

  @NonNull
  public final MagicTextView FansGiftNumber;

  @NonNull
  public final RelativeLayout FansGiftRe;

  @NonNull
  public final TextView FansGiftText;

  @NonNull
  public final RoundedImageView FansGiftUserImage;

  @NonNull
  public final TextView FansGiftUserName;

  @NonNull
  public final RelativeLayout FansGradeRe;

  @NonNull
  public final TextView FansName;

  @NonNull
  public final TextView FansTitle;

  @NonNull
  public final RoundedImageView FansUserImage;

  /**
   * The Gift* views come in four parallel sets: no suffix, Two, Three and Four. Each set has an
   * anchor name, gift image, number, text and user name. Each set matches the ConstraintLayout
   * container with the same suffix further down, so code that fills slot Three should use only the
   * Three fields.
   */
  @NonNull
  public final TextView GiftAnchorName;

  @NonNull
  public final TextView GiftAnchorNameFour;

  @NonNull
  public final TextView GiftAnchorNameThree;

  @NonNull
  public final TextView GiftAnchorNameTwo;

  @NonNull
  public final ImageView GiftGiftImage;

  @NonNull
  public final ImageView GiftGiftImageFour;

  @NonNull
  public final ImageView GiftGiftImageThree;

  @NonNull
  public final ImageView GiftGiftImageTwo;

  @NonNull
  public final MagicTextView GiftNumber;

  @NonNull
  public final MagicTextView GiftNumberFour;

  @NonNull
  public final MagicTextView GiftNumberThree;

  @NonNull
  public final MagicTextView GiftNumberTwo;

  @NonNull
  public final TextView GiftText;

  @NonNull
  public final TextView GiftTextFour;

  @NonNull
  public final TextView GiftTextThree;

  @NonNull
  public final TextView GiftTextTwo;

  @NonNull
  public final TextView GiftUserName;

  @NonNull
  public final TextView GiftUserNameFour;

  @NonNull
  public final TextView GiftUserNameThree;

  @NonNull
  public final TextView GiftUserNameTwo;

  /**
   * Guard* and GuardianEntry* follow the same pattern as the Fans* group. The Guard* group adds an
   * anchor image beside the anchor name.
   */
  @NonNull
  public final RoundedImageView GuardGiftAnchorImage;

  @NonNull
  public final TextView GuardGiftAnchorName;

  @NonNull
  public final ImageView GuardGiftGiftImage;

  @NonNull
  public final MagicTextView GuardGiftNumber;

  @NonNull
  public final RelativeLayout GuardGiftRe;

  @NonNull
  public final TextView GuardGiftText;

  @NonNull
  public final RoundedImageView GuardGiftUserImage;

  @NonNull
  public final TextView GuardGiftUserName;

  @NonNull
  public final RelativeLayout GuardianEntryGradeRe;

  @NonNull
  public final TextView GuardianEntryName;

  @NonNull
  public final TextView GuardianEntryTitle;

  @NonNull
  public final RoundedImageView GuardianEntryUserImage;

  @NonNull
  public final TextView LiveBuyBuyGoods;

  @NonNull
  public final RoundedImageView LiveBuyUserImage;

  @NonNull
  public final TextView LiveBuyUserName;

  /**
   * MountsGiftGarde keeps its spelling as written. Renaming it also means changing the constructor
   * parameter and every caller that reads the field.
   */
  @NonNull
  public final ImageView MountsGiftGarde;

  @NonNull
  public final TextView MountsGiftMountsName;

  @NonNull
  public final TextView MountsGiftText;

  @NonNull
  public final RoundedImageView MountsGiftUserImage;

  @NonNull
  public final TextView MountsGiftUserName;

  @NonNull
  public final TextView NobleGiftAnchorName;

  @NonNull
  public final ImageView NobleGiftGiftImage;

  @NonNull
  public final MagicTextView NobleGiftNumber;

  @NonNull
  public final TextView NobleGiftText;

  @NonNull
  public final RoundedImageView NobleGiftUserImage;

  @NonNull
  public final TextView NobleGiftUserName;

  /**
   * The Re* fields are the container layouts for the groups above. Several come in pairs, such as
   * ReFansGift and ReFansGift1. Both members of a pair are separate views, each passed in its own
   * constructor slot.
   */
  @NonNull
  public final RelativeLayout ReFans;

  @NonNull
  public final RelativeLayout ReFansGift;

  @NonNull
  public final RelativeLayout ReFansGift1;

  /**
   * The four gift containers are ConstraintLayout while most other containers are RelativeLayout.
   * Casting them to RelativeLayout would fail at runtime.
   */
  @NonNull
  public final ConstraintLayout ReGift;

  @NonNull
  public final ConstraintLayout ReGiftFour;

  @NonNull
  public final ConstraintLayout ReGiftThree;

  @NonNull
  public final ConstraintLayout ReGiftTwo;

  @NonNull
  public final RelativeLayout ReGuardGift;

  @NonNull
  public final RelativeLayout ReGuardGift1;

  @NonNull
  public final RelativeLayout ReGuardianEntry;

  @NonNull
  public final RelativeLayout ReGuardianEntry1;

  @NonNull
  public final RelativeLayout ReLiveBuy;

  @NonNull
  public final RelativeLayout ReLiveBuy1;

  @NonNull
  public final RelativeLayout ReMountsGift;

  @NonNull
  public final RelativeLayout ReMountsGift1;

  @NonNull
  public final RelativeLayout ReNobleGift;

  @NonNull
  public final RelativeLayout ReNobleGift1;

  @NonNull
  public final RelativeLayout ReNobleGiftRelat;

  @NonNull
  public final RelativeLayout ReVip1;

  @NonNull
  public final ImageView VipGrade;

  @NonNull
  public final RelativeLayout VipGradeRe;

  @NonNull
  public final TextView VipName;

  @NonNull
  public final RoundedImageView VipUserImage;

  @NonNull
  public final RelativeLayout VipUserImageRela;

  /**
   * The fields from here on use lower camel case, unlike the upper-case groups above. They cover
   * the remaining parts of the layout, such as backgrounds imgBg to imgBg4, a marquee notice,
   * welcome rows, the BE group and the vipGift group.
   */
  @NonNull
  public final ConstraintLayout clGiftMsg;

  @NonNull
  public final ConstraintLayout clOverallSituationGift;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final ImageView imgBg3;

  @NonNull
  public final ImageView imgBg4;

  @NonNull
  public final ImageView imgOverAllGiftGiftImage;

  /**
   * joinSvga is an SVGAImageView from the svgaplayer library. Any SVGA animation played on it must
   * be started and stopped through that view.
   */
  @NonNull
  public final SVGAImageView joinSvga;

  @NonNull
  public final LinearLayoutCompat llBeatEggs;

  @NonNull
  public final MagicTextView mtvBEGiftnumber;

  /**
   * noticeContent is a MarqueeView from this codebase rather than a plain TextView. Text for the
   * notice row goes through that class's own API.
   */
  @NonNull
  public final MarqueeView noticeContent;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final RelativeLayout noticeRe;

  @NonNull
  public final RelativeLayout rlBaseUserWelcome;

  @NonNull
  public final TextView rlBaseUserWelcomeContent;

  @NonNull
  public final ImageView rlBaseUserWelcomeNobleGrade;

  @NonNull
  public final TextView rlBaseUserWelcomeUserName;

  @NonNull
  public final RelativeLayout rlWelcome;

  @NonNull
  public final TextView rlWelcomeContent;

  @NonNull
  public final RoundedImageView rlWelcomeUserImage;

  @NonNull
  public final TextView rlWelcomeUserName;

  @NonNull
  public final TextView tvBEGameName;

  @NonNull
  public final TextView tvBEGiftName;

  @NonNull
  public final TextView tvBEName;

  @NonNull
  public final TextView tvOverAllGiftAnchorName;

  @NonNull
  public final MagicTextView tvOverAllGiftNumber;

  @NonNull
  public final TextView tvOverAllGiftUserName;

  @NonNull
  public final TextView tvOverallSituationGift;

  /**
   * videoGiftView is the only VideoGiftView in the binding. Any video gift shown by this layout is
   * routed through this single field.
   */
  @NonNull
  public final VideoGiftView videoGiftView;

  @NonNull
  public final ImageView vipGiftContentGift;

  @NonNull
  public final LinearLayout vipGiftContentLayout;

  @NonNull
  public final RelativeLayout vipGiftLayout;

  @NonNull
  public final TextView vipGiftName;

  @NonNull
  public final MagicTextView vipGiftNumber;

  @NonNull
  public final RoundedImageView vipGiftPic;

  @NonNull
  public final TextView vipGiftTag;

  @Bindable
  protected FloatingScreenViewModel mViewModel;

  /**
   * Views are matched to fields purely by position. Many neighbouring parameters share a type,
   * such as the TextView runs, so swapping two arguments compiles but binds the wrong view to a
   * field. _localFieldCount is handed on to ViewDataBinding unchanged.
   */
  protected OuFloatingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FansGiftAnchorName, ImageView FansGiftGiftImage, MagicTextView FansGiftNumber,
      RelativeLayout FansGiftRe, TextView FansGiftText, RoundedImageView FansGiftUserImage,
      TextView FansGiftUserName, RelativeLayout FansGradeRe, TextView FansName, TextView FansTitle,
      RoundedImageView FansUserImage, TextView GiftAnchorName, TextView GiftAnchorNameFour,
      TextView GiftAnchorNameThree, TextView GiftAnchorNameTwo, ImageView GiftGiftImage,
      ImageView GiftGiftImageFour, ImageView GiftGiftImageThree, ImageView GiftGiftImageTwo,
      MagicTextView GiftNumber, MagicTextView GiftNumberFour, MagicTextView GiftNumberThree,
      MagicTextView GiftNumberTwo, TextView GiftText, TextView GiftTextFour, TextView GiftTextThree,
      TextView GiftTextTwo, TextView GiftUserName, TextView GiftUserNameFour,
      TextView GiftUserNameThree, TextView GiftUserNameTwo, RoundedImageView GuardGiftAnchorImage,
      TextView GuardGiftAnchorName, ImageView GuardGiftGiftImage, MagicTextView GuardGiftNumber,
      RelativeLayout GuardGiftRe, TextView GuardGiftText, RoundedImageView GuardGiftUserImage,
      TextView GuardGiftUserName, RelativeLayout GuardianEntryGradeRe, TextView GuardianEntryName,
      TextView GuardianEntryTitle, RoundedImageView GuardianEntryUserImage,
      TextView LiveBuyBuyGoods, RoundedImageView LiveBuyUserImage, TextView LiveBuyUserName,
      ImageView MountsGiftGarde, TextView MountsGiftMountsName, TextView MountsGiftText,
      RoundedImageView MountsGiftUserImage, TextView MountsGiftUserName,
      TextView NobleGiftAnchorName, ImageView NobleGiftGiftImage, MagicTextView NobleGiftNumber,
      TextView NobleGiftText, RoundedImageView NobleGiftUserImage, TextView NobleGiftUserName,
      RelativeLayout ReFans, RelativeLayout ReFansGift, RelativeLayout ReFansGift1,
      ConstraintLayout ReGift, ConstraintLayout ReGiftFour, ConstraintLayout ReGiftThree,
      ConstraintLayout ReGiftTwo, RelativeLayout ReGuardGift, RelativeLayout ReGuardGift1,
      RelativeLayout ReGuardianEntry, RelativeLayout ReGuardianEntry1, RelativeLayout ReLiveBuy,
      RelativeLayout ReLiveBuy1, RelativeLayout ReMountsGift, RelativeLayout ReMountsGift1,
      RelativeLayout ReNobleGift, RelativeLayout ReNobleGift1, RelativeLayout ReNobleGiftRelat,
      RelativeLayout ReVip1, ImageView VipGrade, RelativeLayout VipGradeRe, TextView VipName,
      RoundedImageView VipUserImage, RelativeLayout VipUserImageRela,
      ConstraintLayout clGiftMsg, ConstraintLayout clOverallSituationGift, ImageView imgBg,
      ImageView imgBg2, ImageView imgBg3, ImageView imgBg4, ImageView imgOverAllGiftGiftImage,
      SVGAImageView joinSvga, LinearLayoutCompat llBeatEggs, MagicTextView mtvBEGiftnumber,
      MarqueeView noticeContent, ImageView noticeImage, RelativeLayout noticeRe,
      RelativeLayout rlBaseUserWelcome, TextView rlBaseUserWelcomeContent,
      ImageView rlBaseUserWelcomeNobleGrade, TextView rlBaseUserWelcomeUserName,
      RelativeLayout rlWelcome, TextView rlWelcomeContent, RoundedImageView rlWelcomeUserImage,
      TextView rlWelcomeUserName, TextView tvBEGameName, TextView tvBEGiftName, TextView tvBEName,
      TextView tvOverAllGiftAnchorName, MagicTextView tvOverAllGiftNumber,
      TextView tvOverAllGiftUserName, TextView tvOverallSituationGift, VideoGiftView videoGiftView,
      ImageView vipGiftContentGift, LinearLayout vipGiftContentLayout, RelativeLayout vipGiftLayout,
      TextView vipGiftName, MagicTextView vipGiftNumber, RoundedImageView vipGiftPic,
      TextView vipGiftTag) {
    // Java requires the super call first. It gives ViewDataBinding the binding component, the root
    // view and the local field count before any field of this class is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments copy each parameter into the field of the same name, one to one. Adding a
    // view means adding a field, a constructor parameter in the matching position, and an
    // assignment here.
    this.FansGiftAnchorName = FansGiftAnchorName;
    this.FansGiftGiftImage = FansGiftGiftImage;
    this.FansGiftNumber = FansGiftNumber;
    this.FansGiftRe = FansGiftRe;
    this.FansGiftText = FansGiftText;
    this.FansGiftUserImage = FansGiftUserImage;
    this.FansGiftUserName = FansGiftUserName;
    this.FansGradeRe = FansGradeRe;
    this.FansName = FansName;
    this.FansTitle = FansTitle;
    this.FansUserImage = FansUserImage;
    this.GiftAnchorName = GiftAnchorName;
    this.GiftAnchorNameFour = GiftAnchorNameFour;
    this.GiftAnchorNameThree = GiftAnchorNameThree;
    this.GiftAnchorNameTwo = GiftAnchorNameTwo;
    this.GiftGiftImage = GiftGiftImage;
    this.GiftGiftImageFour = GiftGiftImageFour;
    this.GiftGiftImageThree = GiftGiftImageThree;
    this.GiftGiftImageTwo = GiftGiftImageTwo;
    this.GiftNumber = GiftNumber;
    this.GiftNumberFour = GiftNumberFour;
    this.GiftNumberThree = GiftNumberThree;
    this.GiftNumberTwo = GiftNumberTwo;
    this.GiftText = GiftText;
    this.GiftTextFour = GiftTextFour;
    this.GiftTextThree = GiftTextThree;
    this.GiftTextTwo = GiftTextTwo;
    this.GiftUserName = GiftUserName;
    this.GiftUserNameFour = GiftUserNameFour;
    this.GiftUserNameThree = GiftUserNameThree;
    this.GiftUserNameTwo = GiftUserNameTwo;
    this.GuardGiftAnchorImage = GuardGiftAnchorImage;
    this.GuardGiftAnchorName = GuardGiftAnchorName;
    this.GuardGiftGiftImage = GuardGiftGiftImage;
    this.GuardGiftNumber = GuardGiftNumber;
    this.GuardGiftRe = GuardGiftRe;
    this.GuardGiftText = GuardGiftText;
    this.GuardGiftUserImage = GuardGiftUserImage;
    this.GuardGiftUserName = GuardGiftUserName;
    this.GuardianEntryGradeRe = GuardianEntryGradeRe;
    this.GuardianEntryName = GuardianEntryName;
    this.GuardianEntryTitle = GuardianEntryTitle;
    this.GuardianEntryUserImage = GuardianEntryUserImage;
    this.LiveBuyBuyGoods = LiveBuyBuyGoods;
    this.LiveBuyUserImage = LiveBuyUserImage;
    this.LiveBuyUserName = LiveBuyUserName;
    this.MountsGiftGarde = MountsGiftGarde;
    this.MountsGiftMountsName = MountsGiftMountsName;
    this.MountsGiftText = MountsGiftText;
    this.MountsGiftUserImage = MountsGiftUserImage;
    this.MountsGiftUserName = MountsGiftUserName;
    this.NobleGiftAnchorName = NobleGiftAnchorName;
    this.NobleGiftGiftImage = NobleGiftGiftImage;
    this.NobleGiftNumber = NobleGiftNumber;
    this.NobleGiftText = NobleGiftText;
    this.NobleGiftUserImage = NobleGiftUserImage;
    this.NobleGiftUserName = NobleGiftUserName;
    this.ReFans = ReFans;
    this.ReFansGift = ReFansGift;
    this.ReFansGift1 = ReFansGift1;
    this.ReGift = ReGift;
    this.ReGiftFour = ReGiftFour;
    this.ReGiftThree = ReGiftThree;
    this.ReGiftTwo = ReGiftTwo;
    this.ReGuardGift = ReGuardGift;
    this.ReGuardGift1 = ReGuardGift1;
    this.ReGuardianEntry = ReGuardianEntry;
    this.ReGuardianEntry1 = ReGuardianEntry1;
    this.ReLiveBuy = ReLiveBuy;
    this.ReLiveBuy1 = ReLiveBuy1;
    this.ReMountsGift = ReMountsGift;
    this.ReMountsGift1 = ReMountsGift1;
    this.ReNobleGift = ReNobleGift;
    this.ReNobleGift1 = ReNobleGift1;
    this.ReNobleGiftRelat = ReNobleGiftRelat;
    this.ReVip1 = ReVip1;
    this.VipGrade = VipGrade;
    this.VipGradeRe = VipGradeRe;
    this.VipName = VipName;
    this.VipUserImage = VipUserImage;
    this.VipUserImageRela = VipUserImageRela;
    this.clGiftMsg = clGiftMsg;
    this.clOverallSituationGift = clOverallSituationGift;
    this.imgBg = imgBg;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.imgBg4 = imgBg4;
    this.imgOverAllGiftGiftImage = imgOverAllGiftGiftImage;
    this.joinSvga = joinSvga;
    this.llBeatEggs = llBeatEggs;
    this.mtvBEGiftnumber = mtvBEGiftnumber;
    this.noticeContent = noticeContent;
    this.noticeImage = noticeImage;
    this.noticeRe = noticeRe;
    this.rlBaseUserWelcome = rlBaseUserWelcome;
    this.rlBaseUserWelcomeContent = rlBaseUserWelcomeContent;
    this.rlBaseUserWelcomeNobleGrade = rlBaseUserWelcomeNobleGrade;
    this.rlBaseUserWelcomeUserName = rlBaseUserWelcomeUserName;
    this.rlWelcome = rlWelcome;
    this.rlWelcomeContent = rlWelcomeContent;
    this.rlWelcomeUserImage = rlWelcomeUserImage;
    this.rlWelcomeUserName = rlWelcomeUserName;
    this.tvBEGameName = tvBEGameName;
    this.tvBEGiftName = tvBEGiftName;
    this.tvBEName = tvBEName;
    this.tvOverAllGiftAnchorName = tvOverAllGiftAnchorName;
    this.tvOverAllGiftNumber = tvOverAllGiftNumber;
    this.tvOverAllGiftUserName = tvOverAllGiftUserName;
    this.tvOverallSituationGift = tvOverallSituationGift;
    this.videoGiftView = videoGiftView;
    this.vipGiftContentGift = vipGiftContentGift;
    this.vipGiftContentLayout = vipGiftContentLayout;
    this.vipGiftLayout = vipGiftLayout;
    this.vipGiftName = vipGiftName;
    this.vipGiftNumber = vipGiftNumber;
    this.vipGiftPic = vipGiftPic;
    this.vipGiftTag = vipGiftTag;
  }

  /**
   * Returns whatever the last setViewModel call stored. It is null before the first call or after
   * null is set, so callers must check before use.
   */
  @Nullable
  public FloatingScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Declared abstract, so each subclass decides how to store the model in mViewModel and how to
   * refresh the bound views.
   */
  public abstract void setViewModel(@Nullable FloatingScreenViewModel viewModel);

  /**
   * Convenience form that fills in DataBindingUtil.getDefaultComponent() and delegates to the
   * four-argument overload. The result is the same as passing that component explicitly.
   */
  @NonNull
  public static OuFloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component, which may be null. With
   * attachToParent false, parent only supplies layout parameters and the root is not added to it.
   */
  @Deprecated
  @NonNull
  public static OuFloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal always inflates R.layout.ou_floating_screen here. The cast narrows its
    // generic result to this type, which holds only when that layout maps to a subclass of this
    // class.
    return (OuFloatingScreenBinding)ViewDataBinding.<OuFloatingScreenBinding>inflateInternal(inflater, R.layout.ou_floating_screen, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container. The caller must add it to a view tree itself.
   */
  @NonNull
  public static OuFloatingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OuFloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null for the parent and false for attaching, which is the same as the three-argument
    // inflate with a null parent.
    return (OuFloatingScreenBinding)ViewDataBinding.<OuFloatingScreenBinding>inflateInternal(inflater, R.layout.ou_floating_screen, null, false, bindingComponent);
  }

  /**
   * Wraps a view that already exists, using the default binding component. The view is expected to
   * be the root of an inflated ou_floating_screen layout.
   */
  public static OuFloatingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OuFloatingScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Calls the static bind(Object, View, int) inherited from ViewDataBinding with this layout's
    // id. The cast assumes the binding produced for that view and layout is an
    // OuFloatingScreenBinding.
    return (OuFloatingScreenBinding)bind(bindingComponent, view, R.layout.ou_floating_screen);
  }
}
