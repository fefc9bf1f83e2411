package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;
import com.britevan.voicelive.viewmodel.VoiceOpenLiveViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for ou_voicelayout, a second voice room opening layout. It has a toolbar with close
 * button and title, a background image, a cover thumbnail, a title input, notice and channel
 * texts, and a start text button, driven by the same VoiceOpenLiveViewModel as
 * ou_voice_live_start.
 */
public abstract class OuVoicelayoutBinding extends ViewDataBinding {
  /**
   * Views of the layout that carry ids. Each is assigned once in the constructor and is non-null
   * while the binding lives.
   */
  @NonNull
  public final ImageView VoiceClose;

  @NonNull
  public final TextView VoiceLiveStart;

  @NonNull
  public final AppCompatEditText VoiceTitle;

  @NonNull
  public final TextView etNotice;

  /**
   * Only positions constrained views. It draws nothing and takes no input.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final RoundedImageView ivVoiceThumb;

  @NonNull
  public final NestedScrollView scrollStartVoiceLive;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbarVoiceLive;

  @NonNull
  public final TextView tvVoiceRoomChannl;

  @NonNull
  public final ImageView voiceLiveOpenBg;

  /**
   * May be null. It is returned unchanged by getViewModel.
   */
  @Bindable
  protected VoiceOpenLiveViewModel mViewModel;

  /**
   * Parameters are positional and must match the order the subclass passes its views. Many are
   * TextView or ImageView, so a swap would still compile.
   */
  protected OuVoicelayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView VoiceClose, TextView VoiceLiveStart, AppCompatEditText VoiceTitle, TextView etNotice,
      Guideline gl1, RoundedImageView ivVoiceThumb, NestedScrollView scrollStartVoiceLive,
      TextView titleView, Toolbar toolbarVoiceLive, TextView tvVoiceRoomChannl,
      ImageView voiceLiveOpenBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VoiceClose = VoiceClose;
    this.VoiceLiveStart = VoiceLiveStart;
    this.VoiceTitle = VoiceTitle;
    this.etNotice = etNotice;
    this.gl1 = gl1;
    this.ivVoiceThumb = ivVoiceThumb;
    this.scrollStartVoiceLive = scrollStartVoiceLive;
    this.titleView = titleView;
    this.toolbarVoiceLive = toolbarVoiceLive;
    this.tvVoiceRoomChannl = tvVoiceRoomChannl;
    this.voiceLiveOpenBg = voiceLiveOpenBg;
  }

  /**
   * Implemented by the subclass. It can be called with null.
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
  public static OuVoicelayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static OuVoicelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Bound to R.layout.ou_voicelayout. With attachToRoot true the view joins root at once.
    return ViewDataBinding.<OuVoicelayoutBinding>inflateInternal(inflater, R.layout.ou_voicelayout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params of the root element wait until a parent adds the
   * view.
   */
  @NonNull
  public static OuVoicelayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static OuVoicelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false. The caller attaches the returned root view itself.
    return ViewDataBinding.<OuVoicelayoutBinding>inflateInternal(inflater, R.layout.ou_voicelayout, null, false, component);
  }

  /**
   * The view must be the root of an inflated ou_voicelayout. Views from other layouts do not yield
   * this binding.
   */
  public static OuVoicelayoutBinding bind(@NonNull View view) {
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
  public static OuVoicelayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the lookup is keyed by this layout id.
    return (OuVoicelayoutBinding)bind(component, view, R.layout.ou_voicelayout);
  }
}
