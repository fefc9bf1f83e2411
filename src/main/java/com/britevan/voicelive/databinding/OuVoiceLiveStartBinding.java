package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.voicelive.R;
import com.britevan.voicelive.viewmodel.VoiceOpenLiveViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for ou_voice_live_start, the screen for opening a voice room. It has a toolbar with back
 * button and title, a scrolling form with a cover image and upload button, a room type list, title
 * and notice inputs with a notice hint, and a start button.
 */
public abstract class OuVoiceLiveStartBinding extends ViewDataBinding {
  /**
   * Fields are the layout's views with ids. Each is assigned once in the constructor and is
   * non-null while the binding lives.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnStartVoiceLive;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatEditText etLiveRoomNotice;

  @NonNull
  public final AppCompatEditText etLiveRoomTitle;

  @NonNull
  public final RoundedImageView imgLiveRoomConver;

  @NonNull
  public final AppCompatImageView imgUploadLiveConver;

  @NonNull
  public final RecyclerView rvLiveType;

  @NonNull
  public final NestedScrollView scrollStartVoiceLive;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView tvLiveRoomNoticeTips;

  /**
   * The screen's view model. It may be null, and is read back through getViewModel.
   */
  @Bindable
  protected VoiceOpenLiveViewModel mViewModel;

  /**
   * Parameters are positional and must stay in the order the subclass passes its views. Several
   * share a type (two AppCompatEditText, several TextView kinds), so a swap would still compile.
   */
  protected OuVoiceLiveStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, AppCompatButton btnStartVoiceLive, ConstraintLayout clToolbar,
      AppCompatEditText etLiveRoomNotice, AppCompatEditText etLiveRoomTitle,
      RoundedImageView imgLiveRoomConver, AppCompatImageView imgUploadLiveConver,
      RecyclerView rvLiveType, NestedScrollView scrollStartVoiceLive, TextView titleView,
      AppCompatTextView tvLiveRoomNoticeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnStartVoiceLive = btnStartVoiceLive;
    this.clToolbar = clToolbar;
    this.etLiveRoomNotice = etLiveRoomNotice;
    this.etLiveRoomTitle = etLiveRoomTitle;
    this.imgLiveRoomConver = imgLiveRoomConver;
    this.imgUploadLiveConver = imgUploadLiveConver;
    this.rvLiveType = rvLiveType;
    this.scrollStartVoiceLive = scrollStartVoiceLive;
    this.titleView = titleView;
    this.tvLiveRoomNoticeTips = tvLiveRoomNoticeTips;
  }

  /**
   * The subclass only stores the reference, and no view of this layout reads from it.
   */
  public abstract void setViewModel(@Nullable VoiceOpenLiveViewModel viewModel);

  @Nullable
  public VoiceOpenLiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static OuVoiceLiveStartBinding inflate(@NonNull LayoutInflater inflater,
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
  public static OuVoiceLiveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Bound to R.layout.ou_voice_live_start. With attachToRoot true the view is added to root
    // immediately.
    return ViewDataBinding.<OuVoiceLiveStartBinding>inflateInternal(inflater, R.layout.ou_voice_live_start, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params of the screen's root element are not applied
   * until it is attached.
   */
  @NonNull
  public static OuVoiceLiveStartBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static OuVoiceLiveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false. The caller must add the returned root view itself.
    return ViewDataBinding.<OuVoiceLiveStartBinding>inflateInternal(inflater, R.layout.ou_voice_live_start, null, false, component);
  }

  /**
   * The view must be the root of an inflated ou_voice_live_start. Other layouts do not produce
   * this binding.
   */
  public static OuVoiceLiveStartBinding bind(@NonNull View view) {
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
  public static OuVoiceLiveStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the lookup is keyed by this layout id.
    return (OuVoiceLiveStartBinding)bind(component, view, R.layout.ou_voice_live_start);
  }
}
