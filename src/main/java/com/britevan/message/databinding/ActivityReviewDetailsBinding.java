/*
 * Holds typed references to the views of the activity_review_details layout and the bindable
 * ApiUserVideo, and offers static inflate and bind factories that go through ViewDataBinding with
 * that layout id. The view fields are final and set once in the constructor. setBean is abstract;
 * the concrete binding stores the value and schedules the view updates. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.britevan.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.libuser.model.ApiUserVideo;
import com.britevan.message.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of the activity_review_details screen of ReviewDetailsActivity; bean is the post shown.
 */
public abstract class ActivityReviewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConvenientBanner convenientBanner;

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
  public final RelativeLayout layoutVideo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Last value given to setBean; it is null until then, and getBean returns it as it is.
   */
  @Bindable
  protected ApiUserVideo mBean;

  /**
   * Receives each view already located by the concrete binding; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected ActivityReviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConvenientBanner convenientBanner, RoundedImageView ivAvatar,
      ImageView ivGrade, ImageView ivNobleGrade, ImageView ivSex, ImageView ivShare,
      ImageView ivWealthGrade, RelativeLayout layoutVideo, NestedScrollView nestedScrollView,
      LinearLayout root, RecyclerView rvComments, TextView tvAddTime, TextView tvCommentMore,
      TextView tvComments, TextView tvLikes, TextView tvTitle, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.convenientBanner = convenientBanner;
    this.ivAvatar = ivAvatar;
    this.ivGrade = ivGrade;
    this.ivNobleGrade = ivNobleGrade;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivWealthGrade = ivWealthGrade;
    this.layoutVideo = layoutVideo;
    this.nestedScrollView = nestedScrollView;
    this.root = root;
    this.rvComments = rvComments;
    this.tvAddTime = tvAddTime;
    this.tvCommentMore = tvCommentMore;
    this.tvComments = tvComments;
    this.tvLikes = tvLikes;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind, so the views
   * change on a later binding pass rather than inside this call.
   */
  public abstract void setBean(@Nullable ApiUserVideo bean);

  @Nullable
  public ApiUserVideo getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_review_details and returns the binding created for that layout.
    return ViewDataBinding.<ActivityReviewDetailsBinding>inflateInternal(inflater, R.layout.activity_review_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is attached somewhere.
   */
  @NonNull
  public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewDetailsBinding>inflateInternal(inflater, R.layout.activity_review_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it should be the root of an activity_review_details
   * layout.
   */
  public static ActivityReviewDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReviewDetailsBinding)bind(component, view, R.layout.activity_review_details);
  }
}
