/*
 * Data-binding base for the item_fans_group_rank layout. It exposes a rounded avatar, grade and
 * sex ImageViews, a background RelativeLayout, name, order and votes TextViews and a divider View,
 * plus a bindable RanksDto bean. The bean setter is abstract and the getter returns the stored
 * field. Each inflate or bind overload without a component argument forwards to a deprecated twin
 * with DataBindingUtil's default component. That twin calls ViewDataBinding with the
 * item_fans_group_rank layout id.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;
import com.britevan.libuser.model.RanksDto;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFansGroupRankBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout layoutListItemBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final View viewItemDivider;

  @NonNull
  public final TextView votes;

  /**
   * Read directly by getBean, so it is null until something assigns it.
   */
  @Bindable
  protected RanksDto mBean;

  /**
   * Each of the eight views is stored once in its final field; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemFansGroupRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView ivGrade, ImageView ivSex, RelativeLayout layoutListItemBg,
      TextView name, TextView order, View viewItemDivider, TextView votes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivGrade = ivGrade;
    this.ivSex = ivSex;
    this.layoutListItemBg = layoutListItemBg;
    this.name = name;
    this.order = order;
    this.viewItemDivider = viewItemDivider;
    this.votes = votes;
  }

  /**
   * Abstract setter for the bean variable; getBean reads mBean with no further work.
   */
  public abstract void setBean(@Nullable RanksDto bean);

  @Nullable
  public RanksDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_fans_group_rank; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ItemFansGroupRankBinding>inflateInternal(inflater, R.layout.item_fans_group_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ItemFansGroupRankBinding>inflateInternal(inflater, R.layout.item_fans_group_rank, null, false, component);
  }

  public static ItemFansGroupRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansGroupRankBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_fans_group_rank layout for the base bind to return a
    // binding of this type.
    return (ItemFansGroupRankBinding)bind(component, view, R.layout.item_fans_group_rank);
  }
}
