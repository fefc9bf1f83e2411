/*
 * Declares the abstract binding for R.layout.simple_image, exposing a RoundedImageView icon, its
 * LinearLayout container and one bindable SimpleImgBean whose setter the subclass implements. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * substituting DataBindingUtil's default component when none is passed.
 */
package com.britevan.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.util.R;
import com.britevan.util.bean.SimpleImgBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SimpleImageBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final LinearLayout layoutIcon;

  @Bindable
  protected SimpleImgBean mBean;

  /**
   * Receives both views already cast by the subclass from the mapped bindings array; both fields
   * are marked NonNull, so the layout must contain both views.
   */
  protected SimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView icon, LinearLayout layoutIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layoutIcon = layoutIcon;
  }

  /**
   * Abstract, so storing the bean and scheduling any view update is left to the subclass.
   */
  public abstract void setBean(@Nullable SimpleImgBean Bean);

  @Nullable
  public SimpleImgBean getBean() {
    return mBean;
  }

  @NonNull
  public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; a non-null root still supplies layout
    // params either way.
    return ViewDataBinding.<SimpleImageBinding>inflateInternal(inflater, R.layout.simple_image, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no container layout params are applied.
    return ViewDataBinding.<SimpleImageBinding>inflateInternal(inflater, R.layout.simple_image, null, false, component);
  }

  public static SimpleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for simple_image, so the view must come from that layout.
    return (SimpleImageBinding)bind(component, view, R.layout.simple_image);
  }
}
