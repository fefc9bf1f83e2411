/*
 * Abstract data-binding class for one list-item layout. It holds final references to the item's
 * views: a remove button, a guideline, a rounded avatar image, two text views and a bottom line
 * view. It also holds one bindable ApiUsersVideoBlackInfo variable. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_item_block_list,
 * and LayoutItemBlockListBindingImpl supplies setViewModel and fills the views. Callers inflate or
 * bind first and then set the model; getViewModel returns the last stored model, or null before
 * any is set.
 */
package com.dranotra.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiUsersVideoBlackInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dranotra.ou.R;

public abstract class LayoutItemBlockListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnRemove;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final RoundedImageView imgUserHead;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vLineBottom;

  @Bindable
  protected ApiUsersVideoBlackInfo mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields the binding watches, and the subclass passes 0.
   */
  protected LayoutItemBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnRemove, Guideline gl1, RoundedImageView imgUserHead,
      AppCompatTextView tvUserId, AppCompatTextView tvUserName, View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.gl1 = gl1;
    this.imgUserHead = imgUserHead;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.vLineBottom = vLineBottom;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ApiUsersVideoBlackInfo viewModel);

  @Nullable
  public ApiUsersVideoBlackInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root (if given) only supplies layout parameters for the inflated
    // view.
    return ViewDataBinding.<LayoutItemBlockListBinding>inflateInternal(inflater, R.layout.layout_item_block_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutItemBlockListBinding>inflateInternal(inflater, R.layout.layout_item_block_list, null, false, component);
  }

  public static LayoutItemBlockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBlockListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for this layout id to this class.
    return (LayoutItemBlockListBinding)bind(component, view, R.layout.layout_item_block_list);
  }
}
