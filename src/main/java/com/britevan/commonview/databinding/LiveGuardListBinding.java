/*
 * Declares the typed handle for the live_guard_list layout: eight view references, among them a
 * RecyclerView, plus one bindable LiveGuardListViewModel. A subclass implements setViewModel and
 * writes mViewModel, which getViewModel returns unchanged. Static factories inflate or bind
 * R.layout.live_guard_list through ViewDataBinding, with the default component or one passed in.
 * The capitalized field names are used as they stand.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.commonview.R;
import com.britevan.commonview.viewmodel.LiveGuardListViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LiveGuardListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView AnchorHeadImage;

  @NonNull
  public final TextView AnchorName;

  @NonNull
  public final RoundedImageView UserHeadImage;

  @NonNull
  public final TextView UserName;

  @NonNull
  public final ImageView guardImage;

  @NonNull
  public final LinearLayout guardlistLin;

  @NonNull
  public final TextView guardlistNull;

  @NonNull
  public final RecyclerView guardlistRe;

  /**
   * Holds whatever the subclass setter last stored. Like any unassigned object field, it is null
   * before that.
   */
  @Bindable
  protected LiveGuardListViewModel mViewModel;

  /**
   * Views arrive already located, so all eight fields are final and stay fixed for the life of the
   * binding.
   */
  protected LiveGuardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView AnchorHeadImage, TextView AnchorName, RoundedImageView UserHeadImage,
      TextView UserName, ImageView guardImage, LinearLayout guardlistLin, TextView guardlistNull,
      RecyclerView guardlistRe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AnchorHeadImage = AnchorHeadImage;
    this.AnchorName = AnchorName;
    this.UserHeadImage = UserHeadImage;
    this.UserName = UserName;
    this.guardImage = guardImage;
    this.guardlistLin = guardlistLin;
    this.guardlistNull = guardlistNull;
    this.guardlistRe = guardlistRe;
  }

  public abstract void setViewModel(@Nullable LiveGuardListViewModel ViewModel);

  @Nullable
  public LiveGuardListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<LiveGuardListBinding>inflateInternal(inflater, R.layout.live_guard_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the view itself.
    return ViewDataBinding.<LiveGuardListBinding>inflateInternal(inflater, R.layout.live_guard_list, null, false, component);
  }

  public static LiveGuardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveGuardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_guard_list, and the default-component bind
    // overload above delegates here.
    return (LiveGuardListBinding)bind(component, view, R.layout.live_guard_list);
  }
}
