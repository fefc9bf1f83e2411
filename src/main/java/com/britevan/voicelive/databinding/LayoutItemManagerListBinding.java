package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiUsersLivemanager;
import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 语音房管理员列表Item
 * */
public abstract class LayoutItemManagerListBinding extends ViewDataBinding {
  /**
   * Views of layout_item_manager_list that have an id. Each field is set once in the constructor
   * and is never null while the binding exists.
   */
  @NonNull
  public final AppCompatTextView btnRemove;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final RoundedImageView imgUserHead;

  @NonNull
  public final AppCompatImageView imgWealthLevel;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vLineBottom;

  /**
   * The row's data. It may be null, and the row then shows empty name and images with the id line
   * "ID 0".
   */
  @Bindable
  protected ApiUsersLivemanager mViewModel;

  /**
   * Arguments are positional. The subclass passes them in exactly this order from its view array,
   * so reordering parameters silently swaps views of the same type.
   */
  protected LayoutItemManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnRemove, Guideline gl1, RoundedImageView imgUserHead,
      AppCompatImageView imgWealthLevel, AppCompatTextView tvUserId, AppCompatTextView tvUserName,
      View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.gl1 = gl1;
    this.imgUserHead = imgUserHead;
    this.imgWealthLevel = imgWealthLevel;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.vLineBottom = vLineBottom;
  }

  /**
   * The subclass marks the row dirty and schedules a rebind. Views change on the next bind pass,
   * not inside this call.
   */
  public abstract void setViewModel(@Nullable ApiUsersLivemanager viewModel);

  @Nullable
  public ApiUsersLivemanager getViewModel() {
    return mViewModel;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which may be null.
   */
  @NonNull
  public static LayoutItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compile fails for another module that is using the DataBinder class but does
   * not have data binding. DataBinderMapper has a dependency on
   * DataBindingComponent, and a compilation error in the DataBinderMapper will
   * cause compilation errors in modules that do not have data binding if this
   * method uses DataBindingComponent as type instead of Object.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to layout_item_manager_list. Passing attachToRoot true adds the
    // row to root at once, which list adapters must not do.
    return ViewDataBinding.<LayoutItemManagerListBinding>inflateInternal(inflater, R.layout.layout_item_manager_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params of the row's root element are not applied until a parent
   * adds the view.
   */
  @NonNull
  public static LayoutItemManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compile fails for another module that is using the DataBinder class but does
   * not have data binding. DataBinderMapper has a dependency on
   * DataBindingComponent, and a compilation error in the DataBinderMapper will
   * cause compilation errors in modules that do not have data binding if this
   * method uses DataBindingComponent as type instead of Object.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemManagerListBinding>inflateInternal(inflater, R.layout.layout_item_manager_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_item_manager_list. A view from any other
   * layout does not yield this binding.
   */
  public static LayoutItemManagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compile fails for another module that is using the DataBinder class but does
   * not have data binding. DataBinderMapper has a dependency on
   * DataBindingComponent, and a compilation error in the DataBinderMapper will
   * cause compilation errors in modules that do not have data binding if this
   * method uses DataBindingComponent as type instead of Object.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static LayoutItemManagerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed by this layout id.
    return (LayoutItemManagerListBinding)bind(component, view, R.layout.layout_item_manager_list);
  }
}
