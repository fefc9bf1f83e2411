/*
 * Declares one bound variable, an ApiLineVoice in mViewModel, and three id-backed text views as
 * public final fields, with static factories for layout_item_apply_up_mic. The subclass binds the
 * avatar and user name from the view model. No binding expression touches tvNum, btnTop or
 * btnRemove, so their text and click handling are left to the code holding the binding.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiLineVoice;
import com.britevan.voicelive.R;

/**
 * Binding of the layout_item_apply_up_mic row of LinkMicListDialogFragment: queue number, the
 * user's avatar and name, and the move-to-top and remove buttons.
 */
public abstract class LayoutItemApplyUpMicBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id btnRemove.
   */
  @NonNull
  public final AppCompatTextView btnRemove;

  @NonNull
  public final AppCompatTextView btnTop;

  /**
   * tvNum gets no bound value from mViewModel. Its text comes from whoever holds the binding.
   */
  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Written only by the subclass setter, which also marks it dirty and notifies BR.viewModel
   * observers.
   */
  @Bindable
  protected ApiLineVoice mViewModel;

  /**
   * Parameters arrive in the order btnRemove, btnTop, tvNum, and the subclass passes the matching
   * slots in that order. All three share one type, so a swapped slot would still compile.
   */
  protected LayoutItemApplyUpMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnRemove, AppCompatTextView btnTop, AppCompatTextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.btnTop = btnTop;
    this.tvNum = tvNum;
  }

  /**
   * Call this for each row. The change shows only after the scheduled rebind runs.
   */
  public abstract void setViewModel(@Nullable ApiLineVoice viewModel);

  /**
   * Returns the last value set, or null if none has been.
   */
  @Nullable
  public ApiLineVoice getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent as the component.
   */
  @NonNull
  public static LayoutItemApplyUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemApplyUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemApplyUpMicBinding>inflateInternal(inflater, R.layout.layout_item_apply_up_mic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemApplyUpMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemApplyUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemApplyUpMicBinding>inflateInternal(inflater, R.layout.layout_item_apply_up_mic, null, false, component);
  }

  /**
   * view must be the root of an inflated layout_item_apply_up_mic layout.
   */
  public static LayoutItemApplyUpMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemApplyUpMicBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemApplyUpMicBinding)bind(component, view, R.layout.layout_item_apply_up_mic);
  }
}
