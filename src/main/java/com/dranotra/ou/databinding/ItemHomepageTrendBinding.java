/*
 * Declares the typed view holder for one home-page trend list item, exposing each id-bearing view
 * as a final field. It holds three bindable inputs: an isHomePage flag, an item-click callback and
 * the ApiUserVideo being shown. Callers inflate or bind through the static methods, which all
 * resolve R.layout.item_homepage_trend. Data then arrives through the abstract setters, which the
 * concrete subclass implements. The getters return whatever was last set, with no defaulting.
 */
package com.dranotra.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.listener.OnItemClickCallback;
import com.britevan.libuser.model.ApiUserVideo;
import com.britevan.util.view.ItemLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dranotra.ou.R;

public abstract class ItemHomepageTrendBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWealthGrade;

  @NonNull
  public final ItemLayout layoutImages;

  @NonNull
  public final ItemLayout layoutVideo;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Boxed so it can be null; the subclass unboxes null as false when choosing visibility.
   */
  @Bindable
  protected Boolean mIsHomePage;

  /**
   * Plain reference to the click callback; only its setter and getter touch it here.
   */
  @Bindable
  protected OnItemClickCallback mCallback;

  /**
   * Item data whose fields the subclass reads on each redraw; may be null.
   */
  @Bindable
  protected ApiUserVideo mBean;

  /**
   * Views arrive already cast by the subclass. The parameter order must match, because many share
   * the ImageView and TextView types and a swap would still compile but wire the wrong view.
   */
  protected ItemHomepageTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner convenientBanner, ImageView cover, RoundedImageView ivAvatar,
      ImageView ivGrade, ImageView ivNobleGrade, ImageView ivSex, ImageView ivShare,
      ImageView ivWealthGrade, ItemLayout layoutImages, ItemLayout layoutVideo,
      RecyclerView rvComments, TextView tvAddTime, TextView tvCity, TextView tvCommentMore,
      TextView tvComments, TextView tvDateTime, TextView tvLikes, TextView tvTitle,
      TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
    this.cover = cover;
    this.ivAvatar = ivAvatar;
    this.ivGrade = ivGrade;
    this.ivNobleGrade = ivNobleGrade;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivWealthGrade = ivWealthGrade;
    this.layoutImages = layoutImages;
    this.layoutVideo = layoutVideo;
    this.rvComments = rvComments;
    this.tvAddTime = tvAddTime;
    this.tvCity = tvCity;
    this.tvCommentMore = tvCommentMore;
    this.tvComments = tvComments;
    this.tvDateTime = tvDateTime;
    this.tvLikes = tvLikes;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * Implementations record the change and schedule a redraw; null is accepted.
   */
  public abstract void setIsHomePage(@Nullable Boolean IsHomePage);

  @Nullable
  public Boolean getIsHomePage() {
    return mIsHomePage;
  }

  /**
   * In the concrete subclass this only stores the reference and triggers no redraw.
   */
  public abstract void setCallback(@Nullable OnItemClickCallback Callback);

  @Nullable
  public OnItemClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setBean(@Nullable ApiUserVideo Bean);

  @Nullable
  public ApiUserVideo getBean() {
    return mBean;
  }

  /**
   * Uses the default component. With attachToRoot false the parent only supplies layout params and
   * does not receive the view.
   */
  @NonNull
  public static ItemHomepageTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomepageTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the two-argument overload below are the only inflate paths that name the item
    // layout resource.
    return ViewDataBinding.<ItemHomepageTrendBinding>inflateInternal(inflater, R.layout.item_homepage_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @Deprecated
  @NonNull
  public static ItemHomepageTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomepageTrendBinding>inflateInternal(inflater, R.layout.item_homepage_trend, null, false, component);
  }

  /**
   * The view must come from item_homepage_trend, since that layout id is what the base bind call
   * receives.
   */
  public static ItemHomepageTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepageTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup returning this layout's binding type for that layout id.
    return (ItemHomepageTrendBinding)bind(component, view, R.layout.item_homepage_trend);
  }
}
