/*
 * Abstract binding for the item_live_admin_list layout. It exposes seven views and a bindable
 * ApiUsersLivemanager. The inflate and bind overloads pass that layout id to inflateInternal or
 * bind, and use the default component when none is given. The subclass writes six of these views
 * from the view model. btnDelete gets no data from the view model and is exposed only as a field
 * for callers to use.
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

import com.britevan.libuser.model.ApiUsersLivemanager;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLiveAdminListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView btnDelete;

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
   * Set only through the subclass's setViewModel, which also schedules the rebind. Assigning the
   * field directly would skip the refresh.
   */
  @Bindable
  protected ApiUsersLivemanager mViewModel;

  /**
   * The view parameters must stay in this order, because the subclass passes views cast from fixed
   * slots of its bindings array in exactly this sequence.
   */
  protected ItemLiveAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView btnDelete, ImageView level, ImageView levelAnchor,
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
   * Implementations store the item, mark it dirty and request a rebind. The views change on the
   * next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable ApiUsersLivemanager viewModel);

  @Nullable
  public ApiUsersLivemanager getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLiveAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveAdminListBinding>inflateInternal(inflater, R.layout.item_live_admin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the layout_ attributes of the root element are ignored
    // until the view is added to a parent.
    return ViewDataBinding.<ItemLiveAdminListBinding>inflateInternal(inflater, R.layout.item_live_admin_list, null, false, component);
  }

  public static ItemLiveAdminListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAdminListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of an inflated item_live_admin_list layout.
    return (ItemLiveAdminListBinding)bind(component, view, R.layout.item_live_admin_list);
  }
}
