/*
 * Declares the binding for the audience_task_itme layout. It exposes the container, the task image
 * and three text views, and holds a task bean and a click callback as bindable variables.
 * Instances come from inflate or bind. Callers then set the bean and callback through the abstract
 * setters that a subclass implements, and read them back through the plain getters. Every factory
 * ends in inflateInternal or bind with R.layout.audience_task_itme.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.base.listener.OnBeanCallback;
import com.britevan.libuser.model.TaskDto;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AudienceTaskItmeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout reTask;

  @NonNull
  public final RoundedImageView tvTaskImage;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPoint;

  @NonNull
  public final TextView tvTaskState;

  @Bindable
  protected OnBeanCallback mCallback;

  @Bindable
  protected TaskDto mBean;

  /**
   * Stores the five views that the subclass located; the fields are final, so the mapping is fixed
   * once construction ends.
   */
  protected AudienceTaskItmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout reTask, RoundedImageView tvTaskImage, TextView tvTaskName,
      TextView tvTaskPoint, TextView tvTaskState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reTask = reTask;
    this.tvTaskImage = tvTaskImage;
    this.tvTaskName = tvTaskName;
    this.tvTaskPoint = tvTaskPoint;
    this.tvTaskState = tvTaskState;
  }

  public abstract void setCallback(@Nullable OnBeanCallback Callback);

  @Nullable
  public OnBeanCallback getCallback() {
    return mCallback;
  }

  public abstract void setBean(@Nullable TaskDto Bean);

  @Nullable
  public TaskDto getBean() {
    return mBean;
  }

  @NonNull
  public static AudienceTaskItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudienceTaskItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.audience_task_itme; when attachToRoot is false, root only supplies layout
    // params, following LayoutInflater rules.
    return ViewDataBinding.<AudienceTaskItmeBinding>inflateInternal(inflater, R.layout.audience_task_itme, root, attachToRoot, component);
  }

  @NonNull
  public static AudienceTaskItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudienceTaskItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the XML root's layout params are not applied; the
    // caller must add the view to a parent.
    return ViewDataBinding.<AudienceTaskItmeBinding>inflateInternal(inflater, R.layout.audience_task_itme, null, false, component);
  }

  public static AudienceTaskItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudienceTaskItmeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the view must be the root of this layout.
    return (AudienceTaskItmeBinding)bind(component, view, R.layout.audience_task_itme);
  }
}
