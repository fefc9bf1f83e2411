/*
 * Holds typed references to the searchl screen's back TextView, EditText and RecyclerView, plus a
 * bindable SearchViewModel. Its inflate and bind factories mirror one another: the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take it. Those
 * overloads then call ViewDataBinding with R.layout.searchl, which yields a subclass instance
 * because this class is abstract.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.fans.R;
import com.britevan.fans.viewmodel.SearchViewModel;

public abstract class SearchlBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView refreshView;

  /**
   * Set by the subclass and returned unchanged by getViewModel; null until a view model is
   * assigned.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The three views are stored once in final fields, and _localFieldCount is passed up as the
   * number of observed fields.
   */
  protected SearchlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, EditText edit, RecyclerView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.edit = edit;
    this.refreshView = refreshView;
  }

  /**
   * In SearchlBindingImpl this only stores the reference and triggers no view update.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.searchl, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root, as
    // with LayoutInflater.
    return ViewDataBinding.<SearchlBinding>inflateInternal(inflater, R.layout.searchl, root, attachToRoot, component);
  }

  @NonNull
  public static SearchlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.searchl, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller is responsible for adding the returned root view to a
    // container.
    return ViewDataBinding.<SearchlBinding>inflateInternal(inflater, R.layout.searchl, null, false, component);
  }

  public static SearchlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchlBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from searchl; the cast assumes the layout resolves to this binding
    // type.
    return (SearchlBinding)bind(component, view, R.layout.searchl);
  }
}
