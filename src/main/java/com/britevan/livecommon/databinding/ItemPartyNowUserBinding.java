/*
 * Declares the binding for a row in the online user list. It exposes nine view references from the
 * item_party_now_user layout, keeps the bound ApiUserBasicInfo record, and provides static inflate
 * and bind factories. Each factory resolves to ViewDataBinding.inflateInternal or bind with that
 * layout id, and the shorter overloads fill in DataBindingUtil.getDefaultComponent(). A subclass
 * implements setViewModel to store the record and schedule a refresh of the views.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiUserBasicInfo;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

// 在线用户列表
public abstract class ItemPartyNowUserBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView avatarFrame;

  @NonNull
  public final AppCompatTextView btnSet;

  /**
   * The implementation passes the root view here, so this is the row's outer container.
   */
  @NonNull
  public final ConstraintLayout clPartyNowUser;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final RoundedImageView imgUserHead;

  @NonNull
  public final AppCompatImageView imgWealthLevel;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vLineBottom;

  @Bindable
  protected ApiUserBasicInfo mViewModel;

  /**
   * Stores each view in a final field, so the references never change after construction.
   */
  protected ItemPartyNowUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView avatarFrame, AppCompatTextView btnSet, ConstraintLayout clPartyNowUser,
      Guideline gl1, RoundedImageView imgUserHead, AppCompatImageView imgWealthLevel,
      AppCompatTextView tvUserId, AppCompatTextView tvUserName, View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrame = avatarFrame;
    this.btnSet = btnSet;
    this.clPartyNowUser = clPartyNowUser;
    this.gl1 = gl1;
    this.imgUserHead = imgUserHead;
    this.imgWealthLevel = imgWealthLevel;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.vLineBottom = vLineBottom;
  }

  public abstract void setViewModel(@Nullable ApiUserBasicInfo viewModel);

  @Nullable
  public ApiUserBasicInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPartyNowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyNowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyNowUserBinding>inflateInternal(inflater, R.layout.item_party_now_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyNowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyNowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root receives no container layout parameters.
    return ViewDataBinding.<ItemPartyNowUserBinding>inflateInternal(inflater, R.layout.item_party_now_user, null, false, component);
  }

  public static ItemPartyNowUserBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters come from DataBindingUtil's global
    // setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartyNowUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartyNowUserBinding)bind(component, view, R.layout.item_party_now_user);
  }
}
