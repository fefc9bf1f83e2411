/*
 * Abstract binding for the item_live_gap_list layout, bound to an ApiShutUp. Its view set matches
 * the admin list row except that btnDelete is a TextView here. The inflate and bind overloads
 * resolve to inflateInternal or bind with this layout id, and the component-less ones use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel and decides which
 * views are refreshed from the item.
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

import com.britevan.libuser.model.ApiShutUp;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLiveGapListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  /**
   * A TextView here, while the admin list row uses an ImageView with the same name. Code handling
   * both rows cannot assume one widget type.
   */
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

  /**
   * Holds the current ApiShutUp. Only setViewModel should change it, so that a rebind is scheduled
   * with the change.
   */
  @Bindable
  protected ApiShutUp mViewModel;

  /**
   * The order of the view arguments is fixed. The implementing subclass must pass its mapped views
   * in exactly this sequence.
   */
  protected ItemLiveGapListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implementations store the item and request a rebind. The views update on the next binding
   * pass.
   */
  public abstract void setViewModel(@Nullable ApiShutUp viewModel);

  @Nullable
  public ApiShutUp getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLiveGapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root gives correct layout params without adding the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGapListBinding>inflateInternal(inflater, R.layout.item_live_gap_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveGapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root's layout_ attributes are dropped when inflating without a parent.
    return ViewDataBinding.<ItemLiveGapListBinding>inflateInternal(inflater, R.layout.item_live_gap_list, null, false, component);
  }

  public static ItemLiveGapListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGapListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_live_gap_list layout, otherwise the cast fails.
    return (ItemLiveGapListBinding)bind(component, view, R.layout.item_live_gap_list);
  }
}
