/*
 * Declares the binding for the first_recharge_itme layout. It exposes a gold text view and an
 * image view and holds an AdminGiftPack as its bindable variable. Callers create it with inflate
 * or bind and supply the pack through the abstract setViewModel; getViewModel returns the stored
 * field. Every factory overload ends in inflateInternal or bind with R.layout.first_recharge_itme.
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

import com.britevan.libuser.model.AdminGiftPack;
import com.britevan.livecommon.R;

public abstract class FirstRechargeItmeBinding extends ViewDataBinding {
  @NonNull
  public final TextView rechargegiftGold;

  @NonNull
  public final ImageView rechargegiftImage;

  @Bindable
  protected AdminGiftPack mViewModel;

  /**
   * Receives the gold text view and the image view that the subclass located, and keeps them as
   * final fields.
   */
  protected FirstRechargeItmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rechargegiftGold, ImageView rechargegiftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargegiftGold = rechargegiftGold;
    this.rechargegiftImage = rechargegiftImage;
  }

  public abstract void setViewModel(@Nullable AdminGiftPack ViewModel);

  @Nullable
  public AdminGiftPack getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FirstRechargeItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstRechargeItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.first_recharge_itme; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<FirstRechargeItmeBinding>inflateInternal(inflater, R.layout.first_recharge_itme, root, attachToRoot, component);
  }

  @NonNull
  public static FirstRechargeItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstRechargeItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FirstRechargeItmeBinding>inflateInternal(inflater, R.layout.first_recharge_itme, null, false, component);
  }

  public static FirstRechargeItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstRechargeItmeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the view must be the root of first_recharge_itme.
    return (FirstRechargeItmeBinding)bind(component, view, R.layout.first_recharge_itme);
  }
}
