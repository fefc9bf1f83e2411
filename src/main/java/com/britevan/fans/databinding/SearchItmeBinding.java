/*
 * Holds typed references to the views of the search_itme row layout and a bindable LiveBean, plus
 * static factories that inflate or bind that layout. Each factory without a component fetches
 * DataBindingUtil.getDefaultComponent() and passes it to the overload that takes one. That
 * overload hands R.layout.search_itme to ViewDataBinding, which returns an instance of a subclass,
 * because this class is abstract. The views are fixed once at construction, while the bean can be
 * replaced later through setViewModel and read back through getViewModel.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.R;
import com.britevan.libuser.model.LiveBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class SearchItmeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anLevel;

  @NonNull
  public final SVGAImageView avatarFrame;

  @NonNull
  public final RelativeLayout followItem;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sign;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final FrameLayout vAvatarContent;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
   * until a bean is set.
   */
  @Bindable
  protected LiveBean mViewModel;

  /**
   * Each view argument is stored once in a final field. _localFieldCount tells ViewDataBinding how
   * many observable fields this binding listens to.
   */
  protected SearchItmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anLevel, SVGAImageView avatarFrame, RelativeLayout followItem,
      RoundedImageView iconImage, LinearLayout layoutSex, TextView name, TextView sign,
      ImageView userLevel, FrameLayout vAvatarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anLevel = anLevel;
    this.avatarFrame = avatarFrame;
    this.followItem = followItem;
    this.iconImage = iconImage;
    this.layoutSex = layoutSex;
    this.name = name;
    this.sign = sign;
    this.userLevel = userLevel;
    this.vAvatarContent = vAvatarContent;
  }

  /**
   * SearchItmeBindingImpl stores the bean, marks it dirty and requests a rebind, so the views
   * change on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable LiveBean viewModel);

  @Nullable
  public LiveBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_itme, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated row
    // is added to root.
    return ViewDataBinding.<SearchItmeBinding>inflateInternal(inflater, R.layout.search_itme, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_itme, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<SearchItmeBinding>inflateInternal(inflater, R.layout.search_itme, null, false, component);
  }

  public static SearchItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchItmeBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that was already inflated from search_itme; the cast assumes the layout
    // matches this binding.
    return (SearchItmeBinding)bind(component, view, R.layout.search_itme);
  }
}
