/*
 * Declares the binding for a kick list row from the kick_list_itme layout. It holds seven view
 * references, the bound ApiKick record, and static inflate and bind factories. The factories end
 * in ViewDataBinding.inflateInternal or bind with that layout id, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel to store the record
 * and schedule a view refresh.
 */
package com.britevan.livecommon.databinding;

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

import com.britevan.libuser.model.ApiKick;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class KickListItmeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvSign;

  @Bindable
  protected ApiKick mViewModel;

  /**
   * Each view lands in a final public field, so callers can reach views such as btnDelete directly
   * and the references never change.
   */
  protected KickListItmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView btnDelete, ImageView level, ImageView levelAnchor,
      TextView name, ImageView sex, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnDelete = btnDelete;
    this.level = level;
    this.levelAnchor = levelAnchor;
    this.name = name;
    this.sex = sex;
    this.tvSign = tvSign;
  }

  public abstract void setViewModel(@Nullable ApiKick viewModel);

  @Nullable
  public ApiKick getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KickListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KickListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KickListItmeBinding>inflateInternal(inflater, R.layout.kick_list_itme, root, attachToRoot, component);
  }

  @NonNull
  public static KickListItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KickListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters.
    return ViewDataBinding.<KickListItmeBinding>inflateInternal(inflater, R.layout.kick_list_itme, null, false, component);
  }

  public static KickListItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KickListItmeBinding bind(@NonNull View view, @Nullable Object component) {
    return (KickListItmeBinding)bind(component, view, R.layout.kick_list_itme);
  }
}
