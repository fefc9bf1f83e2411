/*
 * Holds typed references to the views of the floating_screen layout and a slot for the
 * FloatingScreenViewModel bound to it. The constructor receives every view already looked up and
 * stores each in a final field, so the references stay fixed for the binding's life. The static
 * inflate methods create the view tree and its binding together, and bind wraps a tree that was
 * inflated earlier. Both return the concrete subclass that the data-binding library supplies for
 * this layout. setViewModel is abstract and left to that subclass, while getViewModel only reads
 * mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.util.R;
import com.britevan.util.livepublic.view.MarqueeView;
import com.britevan.util.livepublic.viewmodel.FloatingScreenViewModel;
import com.britevan.util.view.MagicTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of the floating_screen layout: the views with an id, by the fields
 * FloatingScreenBindingImpl passes.
 */
public abstract class FloatingScreenBinding extends ViewDataBinding {
  /**
   * The FansGift block has a count in a MagicTextView, the gift in a plain ImageView, the user in
   * a RoundedImageView, and names and text in TextViews, plus its own RelativeLayout, FansGiftRe.
   * The Gift, GuardGift and NobleGift blocks reuse these six view roles, and of them only
   * GuardGift also keeps a ...Re layout.
   */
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

  /**
   * A second Fans set has a grade layout, name, title and avatar but no gift or count;
   * GuardianEntry repeats exactly this shape.
   */
  @NonNull
  public final RelativeLayout FansGradeRe;

  @NonNull
  public final TextView FansName;

  @NonNull
  public final TextView FansTitle;

  @NonNull
  public final RoundedImageView FansUserImage;

  /**
   * The Gift block exists three times: unsuffixed, Two and Three. Each copy is a separate set of
   * view objects, so setting GiftNumberTwo leaves GiftNumber and GiftNumberThree untouched.
   */
  @NonNull
  public final TextView GiftAnchorName;

  @NonNull
  public final TextView GiftAnchorNameThree;

  @NonNull
  public final TextView GiftAnchorNameTwo;

  @NonNull
  public final ImageView GiftGiftImage;

  @NonNull
  public final ImageView GiftGiftImageThree;

  @NonNull
  public final ImageView GiftGiftImageTwo;

  @NonNull
  public final MagicTextView GiftNumber;

  @NonNull
  public final MagicTextView GiftNumberThree;

  @NonNull
  public final MagicTextView GiftNumberTwo;

  @NonNull
  public final TextView GiftText;

  @NonNull
  public final TextView GiftTextThree;

  @NonNull
  public final TextView GiftTextTwo;

  @NonNull
  public final RoundedImageView GiftUserImage;

  @NonNull
  public final RoundedImageView GiftUserImageThree;

  @NonNull
  public final RoundedImageView GiftUserImageTwo;

  @NonNull
  public final TextView GiftUserName;

  @NonNull
  public final TextView GiftUserNameThree;

  @NonNull
  public final TextView GiftUserNameTwo;

  /**
   * GuardGift is the only gift block that also has an anchor image (GuardGiftAnchorImage) besides
   * the anchor's name.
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

  /**
   * LiveBuy has a user avatar, a user name and a goods text, with no count view.
   */
  @NonNull
  public final TextView LiveBuyBuyGoods;

  @NonNull
  public final RoundedImageView LiveBuyUserImage;

  @NonNull
  public final TextView LiveBuyUserName;

  /**
   * MountsGift has no count view: it holds an ImageView (MountsGiftGarde), the mounts name, a
   * text, an avatar and a user name.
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

  /**
   * NobleGift has no RelativeLayout among its own fields; the RelativeLayouts named after it are
   * ReNobleGift, ReNobleGift1 and ReNobleGiftRelat further down.
   */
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
   * The Re fields are RelativeLayouts named after the blocks, mostly in pairs ReX and ReX1. ReFans
   * has no 1 partner and ReVip1 has no unsuffixed one. For the numbered Gift copies the 1 comes
   * before the suffix (ReGift1Two, ReGift1Three), not after it.
   */
  @NonNull
  public final RelativeLayout ReFans;

  @NonNull
  public final RelativeLayout ReFansGift;

  @NonNull
  public final RelativeLayout ReFansGift1;

  @NonNull
  public final RelativeLayout ReGift;

  @NonNull
  public final RelativeLayout ReGift1;

  @NonNull
  public final RelativeLayout ReGift1Three;

  @NonNull
  public final RelativeLayout ReGift1Two;

  @NonNull
  public final RelativeLayout ReGiftThree;

  @NonNull
  public final RelativeLayout ReGiftTwo;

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

  /**
   * The Vip set has a grade image, a name and an avatar, plus two RelativeLayouts, VipGradeRe and
   * VipUserImageRela.
   */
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
   * noticeContent is the one MarqueeView in this binding; the notice also has an image and a
   * RelativeLayout, noticeRe.
   */
  @NonNull
  public final MarqueeView noticeContent;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final RelativeLayout noticeRe;

  /**
   * There are two welcome sets: rlBaseUserWelcome has a noble grade image beside its name and
   * content, while rlWelcome below has an avatar instead.
   */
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

  /**
   * The vipGift block holds the only LinearLayout in this binding (vipGiftContentLayout), next to
   * its RelativeLayout vipGiftLayout. It also has a gift image, a name, a MagicTextView count, an
   * avatar and a tag.
   */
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
   * Views arrive by position, in the same order as the fields, so two swapped TextView arguments
   * still compile but leave each field pointing at the other's view. _bindingComponent and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected FloatingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FansGiftAnchorName, ImageView FansGiftGiftImage, MagicTextView FansGiftNumber,
      RelativeLayout FansGiftRe, TextView FansGiftText, RoundedImageView FansGiftUserImage,
      TextView FansGiftUserName, RelativeLayout FansGradeRe, TextView FansName, TextView FansTitle,
      RoundedImageView FansUserImage, TextView GiftAnchorName, TextView GiftAnchorNameThree,
      TextView GiftAnchorNameTwo, ImageView GiftGiftImage, ImageView GiftGiftImageThree,
      ImageView GiftGiftImageTwo, MagicTextView GiftNumber, MagicTextView GiftNumberThree,
      MagicTextView GiftNumberTwo, TextView GiftText, TextView GiftTextThree, TextView GiftTextTwo,
      RoundedImageView GiftUserImage, RoundedImageView GiftUserImageThree,
      RoundedImageView GiftUserImageTwo, TextView GiftUserName, TextView GiftUserNameThree,
      TextView GiftUserNameTwo, RoundedImageView GuardGiftAnchorImage, TextView GuardGiftAnchorName,
      ImageView GuardGiftGiftImage, MagicTextView GuardGiftNumber, RelativeLayout GuardGiftRe,
      TextView GuardGiftText, RoundedImageView GuardGiftUserImage, TextView GuardGiftUserName,
      RelativeLayout GuardianEntryGradeRe, TextView GuardianEntryName, TextView GuardianEntryTitle,
      RoundedImageView GuardianEntryUserImage, TextView LiveBuyBuyGoods,
      RoundedImageView LiveBuyUserImage, TextView LiveBuyUserName, ImageView MountsGiftGarde,
      TextView MountsGiftMountsName, TextView MountsGiftText, RoundedImageView MountsGiftUserImage,
      TextView MountsGiftUserName, TextView NobleGiftAnchorName, ImageView NobleGiftGiftImage,
      MagicTextView NobleGiftNumber, TextView NobleGiftText, RoundedImageView NobleGiftUserImage,
      TextView NobleGiftUserName, RelativeLayout ReFans, RelativeLayout ReFansGift,
      RelativeLayout ReFansGift1, RelativeLayout ReGift, RelativeLayout ReGift1,
      RelativeLayout ReGift1Three, RelativeLayout ReGift1Two, RelativeLayout ReGiftThree,
      RelativeLayout ReGiftTwo, RelativeLayout ReGuardGift, RelativeLayout ReGuardGift1,
      RelativeLayout ReGuardianEntry, RelativeLayout ReGuardianEntry1, RelativeLayout ReLiveBuy,
      RelativeLayout ReLiveBuy1, RelativeLayout ReMountsGift, RelativeLayout ReMountsGift1,
      RelativeLayout ReNobleGift, RelativeLayout ReNobleGift1, RelativeLayout ReNobleGiftRelat,
      RelativeLayout ReVip1, ImageView VipGrade, RelativeLayout VipGradeRe, TextView VipName,
      RoundedImageView VipUserImage, RelativeLayout VipUserImageRela, MarqueeView noticeContent,
      ImageView noticeImage, RelativeLayout noticeRe, RelativeLayout rlBaseUserWelcome,
      TextView rlBaseUserWelcomeContent, ImageView rlBaseUserWelcomeNobleGrade,
      TextView rlBaseUserWelcomeUserName, RelativeLayout rlWelcome, TextView rlWelcomeContent,
      RoundedImageView rlWelcomeUserImage, TextView rlWelcomeUserName, ImageView vipGiftContentGift,
      LinearLayout vipGiftContentLayout, RelativeLayout vipGiftLayout, TextView vipGiftName,
      MagicTextView vipGiftNumber, RoundedImageView vipGiftPic, TextView vipGiftTag) {
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain copies with no null check, so the @NonNull on each field holds only if the
    // caller passes every view.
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
    this.GiftAnchorNameThree = GiftAnchorNameThree;
    this.GiftAnchorNameTwo = GiftAnchorNameTwo;
    this.GiftGiftImage = GiftGiftImage;
    this.GiftGiftImageThree = GiftGiftImageThree;
    this.GiftGiftImageTwo = GiftGiftImageTwo;
    this.GiftNumber = GiftNumber;
    this.GiftNumberThree = GiftNumberThree;
    this.GiftNumberTwo = GiftNumberTwo;
    this.GiftText = GiftText;
    this.GiftTextThree = GiftTextThree;
    this.GiftTextTwo = GiftTextTwo;
    this.GiftUserImage = GiftUserImage;
    this.GiftUserImageThree = GiftUserImageThree;
    this.GiftUserImageTwo = GiftUserImageTwo;
    this.GiftUserName = GiftUserName;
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
    this.ReGift1 = ReGift1;
    this.ReGift1Three = ReGift1Three;
    this.ReGift1Two = ReGift1Two;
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
    this.vipGiftContentGift = vipGiftContentGift;
    this.vipGiftContentLayout = vipGiftContentLayout;
    this.vipGiftLayout = vipGiftLayout;
    this.vipGiftName = vipGiftName;
    this.vipGiftNumber = vipGiftNumber;
    this.vipGiftPic = vipGiftPic;
    this.vipGiftTag = vipGiftTag;
  }

  /**
   * It is declared here without a body so that callers holding this abstract type can set the
   * model; its annotation allows null.
   */
  public abstract void setViewModel(@Nullable FloatingScreenViewModel viewModel);

  /**
   * Returns null before any model is set.
   */
  @Nullable
  public FloatingScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default binding component; root and attachToRoot mean what they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit component. inflateInternal inflates
   * R.layout.floating_screen and returns its binding, and every inflate overload ends in it, here
   * or in the form below.
   */
  @NonNull
  @Deprecated
  public static FloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatingScreenBinding>inflateInternal(inflater, R.layout.floating_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FloatingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back detached. Its root's layout_
    // attributes are not turned into LayoutParams until it is added to a parent.
    return ViewDataBinding.<FloatingScreenBinding>inflateInternal(inflater, R.layout.floating_screen, null, false, component);
  }

  /**
   * view must be the root of a floating_screen tree; this overload binds with the default
   * component.
   */
  public static FloatingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id decides
    // which binding class is built.
    return (FloatingScreenBinding)bind(component, view, R.layout.floating_screen);
  }
}
