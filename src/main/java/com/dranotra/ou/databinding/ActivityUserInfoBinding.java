/*
 * Declares the typed view holder for the user-info screen layout. It holds one final field per
 * view that the layout gives an id, plus the bindable ApiUserInfo model. Callers get an instance
 * from the static inflate or bind methods, and each of them resolves R.layout.activity_user_info
 * through ViewDataBinding. setModel is abstract, so the concrete subclass records which data
 * changed and redraws the bound views. The view fields are assigned once in the constructor and
 * never change afterwards.
 */
package com.dranotra.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.libuser.model.ApiUserInfo;
import com.dranotra.ou.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView autographTv;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final ConstraintLayout clRoomInfo;

  @NonNull
  public final TextView constellationTv;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final TextView editIv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final CheckBox isFollowCb;

  @NonNull
  public final LinearLayout layoutUserInfoBottom;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final AppCompatTextView tvPartyRoomTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Current model, read by the concrete subclass whenever it refreshes the views; it is written
   * only through setModel and may be null.
   */
  @Bindable
  protected ApiUserInfo mModel;

  /**
   * Receives every view already located and cast by the subclass. The argument order must match
   * the field list: many views share the TextView type, so a swapped pair would still compile but
   * wire the wrong view.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autographTv, TextView chatTv, ConstraintLayout clRoomInfo,
      TextView constellationTv, ConvenientBanner convenientBanner, TextView editIv,
      TextView followTv, Guideline glLeft, Guideline glRight, AppCompatImageView imgBg,
      CheckBox isFollowCb, LinearLayout layoutUserInfoBottom, ImageView levelIv, TextView nameTv,
      TextView tvData, TextView tvDynamic, AppCompatTextView tvPartyRoomTitle, ViewPager2 viewPager) {
    // _localFieldCount sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.autographTv = autographTv;
    this.chatTv = chatTv;
    this.clRoomInfo = clRoomInfo;
    this.constellationTv = constellationTv;
    this.convenientBanner = convenientBanner;
    this.editIv = editIv;
    this.followTv = followTv;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.imgBg = imgBg;
    this.isFollowCb = isFollowCb;
    this.layoutUserInfoBottom = layoutUserInfoBottom;
    this.levelIv = levelIv;
    this.nameTv = nameTv;
    this.tvData = tvData;
    this.tvDynamic = tvDynamic;
    this.tvPartyRoomTitle = tvPartyRoomTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and leaves the bound
   * views showing null-derived values.
   */
  public abstract void setModel(@Nullable ApiUserInfo model);

  @Nullable
  public ApiUserInfo getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default component. Passing a root with attachToRoot false lets the parent
   * supply layout params without adding the view to it.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the two-argument overload below are the only inflate paths that name the layout
   * resource; the other overloads delegate to them.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * The view must come from activity_user_info, because the base bind call is given that layout
   * id.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup returning this layout's binding type for the given layout
    // id.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
