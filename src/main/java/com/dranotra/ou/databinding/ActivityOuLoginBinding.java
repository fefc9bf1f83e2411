/*
 * Abstract data-binding class for the activity_ou_login layout. It holds final references to
 * fourteen views and a bindable LoginModel. The static inflate and bind factories resolve those
 * views through ViewDataBinding using the layout id. The concrete subclass decides what
 * setViewModel does with the model.
 */
package com.dranotra.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.login.viewmodel.LoginModel;
import com.britevan.util.view.MySpannableTextView;
import com.dranotra.ou.R;

public abstract class ActivityOuLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbLoginAgreement;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPsw;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView imgChangePwShow;

  @NonNull
  public final AppCompatImageView imgLoginTop;

  @NonNull
  public final RecyclerView recyclerViewLoginType;

  @NonNull
  public final AppCompatTextView tvLoginOtherType;

  @NonNull
  public final AppCompatTextView tvOtherLoginTip;

  @NonNull
  public final MySpannableTextView tvTipAgreement;

  @Bindable
  protected LoginModel mViewModel;

  /**
   * Each view arrives already resolved, so this class never looks views up by id. The local field
   * count goes to ViewDataBinding and sets how many observable fields the binding may watch.
   */
  protected ActivityOuLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGetCode, AppCompatButton btnLogin, AppCompatCheckBox cbLoginAgreement,
      ConstraintLayout clCode, ConstraintLayout clPsw, AppCompatEditText etCode,
      AppCompatEditText etPassword, AppCompatEditText etPhone, AppCompatImageView imgChangePwShow,
      AppCompatImageView imgLoginTop, RecyclerView recyclerViewLoginType,
      AppCompatTextView tvLoginOtherType, AppCompatTextView tvOtherLoginTip,
      MySpannableTextView tvTipAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.cbLoginAgreement = cbLoginAgreement;
    this.clCode = clCode;
    this.clPsw = clPsw;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imgChangePwShow = imgChangePwShow;
    this.imgLoginTop = imgLoginTop;
    this.recyclerViewLoginType = recyclerViewLoginType;
    this.tvLoginOtherType = tvLoginOtherType;
    this.tvOtherLoginTip = tvOtherLoginTip;
    this.tvTipAgreement = tvTipAgreement;
  }

  /**
   * Subclasses store the model here; whether storing it also schedules a rebind is left to them.
   */
  public abstract void setViewModel(@Nullable LoginModel viewModel);

  @Nullable
  public LoginModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component of DataBindingUtil. Pass attachToRoot false when the caller adds the view itself.
   */
  @NonNull
  public static ActivityOuLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOuLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ou_login and wraps it in this binding type. Root and attachToRoot reach
    // the inflater unchanged: with root null, the layout's root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityOuLoginBinding>inflateInternal(inflater, R.layout.activity_ou_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOuLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOuLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false. The returned view is detached, and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<ActivityOuLoginBinding>inflateInternal(inflater, R.layout.activity_ou_login, null, false, component);
  }

  public static ActivityOuLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOuLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind maps the existing view tree against activity_ou_login. The cast
    // relies on the view having been inflated from that layout.
    return (ActivityOuLoginBinding)bind(component, view, R.layout.activity_ou_login);
  }
}
