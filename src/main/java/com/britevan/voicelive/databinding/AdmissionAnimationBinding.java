/*
 * Declares the typed binding for the admission_animation layout: it holds an
 * AdmissionAnimationViewModel reference and offers static bind and inflate entry points. The one-
 * and three-argument forms fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding and cast the result, so the layout id
 * must map to a subclass of this type.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;
import com.britevan.voicelive.viewmodel.AdmissionAnimationViewModel;

public abstract class AdmissionAnimationBinding extends ViewDataBinding {

  /**
   * Null until setViewModel runs; subclasses assign it, and getViewModel only reads it back.
   */
  protected AdmissionAnimationViewModel mViewModel;

  protected AdmissionAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(AdmissionAnimationViewModel viewModel);

  public AdmissionAnimationViewModel getViewModel() {
    return mViewModel;
  }

  public static AdmissionAnimationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmissionAnimationBinding bind(View view, Object component) {
    // Looks up the binding for an already inflated view; the cast fails if the layout id maps to
    // another binding type.
    return (AdmissionAnimationBinding)ViewDataBinding.bind(component, view, R.layout.admission_animation);
  }

  public static AdmissionAnimationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdmissionAnimationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmissionAnimationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (AdmissionAnimationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.admission_animation, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false attachToRoot, so the view comes back detached and its root
   * layout_ attributes are not resolved against any parent.
   */
  @Deprecated
  public static AdmissionAnimationBinding inflate(LayoutInflater inflater, Object component) {
    return (AdmissionAnimationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.admission_animation, null, false, component);
  }
}
