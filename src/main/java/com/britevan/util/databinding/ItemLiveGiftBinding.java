/*
 * Declares the views of the live-gift item layout as final public fields, along with the item's
 * three bindable variables. Static inflate and bind factories return the concrete binding that the
 * data binding library pairs with R.layout.item_live_gift. The setters are abstract, so the
 * subclass decides how each variable reaches the views.
 */
package com.britevan.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.base.listener.OnItemClickCallback;
import com.britevan.libuser.model.NobLiveGift;
import com.britevan.util.R;
import com.britevan.util.view.ImageWaveView;

import me.grantland.widget.AutofitTextView;

public abstract class ItemLiveGiftBinding extends ViewDataBinding {
  @NonNull public final ImageView icon;

  @NonNull public final ImageWaveView imageWaveView;

  @NonNull public final ImageView ivLock;

  @NonNull public final ImageView ivType;

  @NonNull public final TextView name;

  @NonNull public final AutofitTextView number;

  @NonNull public final AutofitTextView price;

  @NonNull public final RadioButton radioButton;

  @NonNull public final TextView tvActivitySign;

  @NonNull public final TextView tvTime;

  @NonNull public final LinearLayout vPriceContent;

  /**
   * The subclass's click handler reads this field when the click happens, so it uses whatever
   * callback is set at that moment.
   */
  @Bindable
  protected OnItemClickCallback mCallback;

  @Bindable
  protected Integer mMarkSrc;

  /**
   * The gift shown by the item. Null is accepted; in ItemLiveGiftBindingImpl it yields null texts
   * and a hidden label.
   */
  @Bindable
  protected NobLiveGift mBean;

  /**
   * The subclass supplies these views after mapping the inflated layout, and every field is
   * annotated NonNull.
   */
  protected ItemLiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageWaveView imageWaveView, ImageView ivLock, ImageView ivType, TextView name,
      AutofitTextView number, AutofitTextView price, RadioButton radioButton,
      TextView tvActivitySign, TextView tvTime, LinearLayout vPriceContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imageWaveView = imageWaveView;
    this.ivLock = ivLock;
    this.ivType = ivType;
    this.name = name;
    this.number = number;
    this.price = price;
    this.radioButton = radioButton;
    this.tvActivitySign = tvActivitySign;
    this.tvTime = tvTime;
    this.vPriceContent = vPriceContent;
  }

  public abstract void setCallback(@Nullable OnItemClickCallback callback);

  public abstract void setMarkSrc(@Nullable Integer markSrc);

  public abstract void setBean(@Nullable NobLiveGift bean);

  @Nullable
  public OnItemClickCallback getCallback() {
    return mCallback;
  }

  @Nullable
  public Integer getMarkSrc() {
    return mMarkSrc;
  }

  @Nullable
  public NobLiveGift getBean() {
    return mBean;
  }

  /**
   * Inflates R.layout.item_live_gift. With attachToRoot true the new view is added to root;
   * otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGiftBinding>inflateInternal(inflater, R.layout.item_live_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container.
   */
  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGiftBinding>inflateInternal(inflater, R.layout.item_live_gift, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from R.layout.item_live_gift.
   */
  public static ItemLiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveGiftBinding)bind(component, view, R.layout.item_live_gift);
  }
}
