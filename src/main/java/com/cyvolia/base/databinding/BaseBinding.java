/*
 * Provides the inflate and bind factories for R.layout.base, all routed through ViewDataBinding.
 * The inflate overloads reach inflateInternal, the bind overloads wrap an already inflated tree,
 * and the concrete object is BaseBindingImpl. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvolia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.R;

/**
 * Binding for R.layout.base: no view of it has an id or a bound expression, and it declares no
 * variables.
 */
public abstract class BaseBinding extends ViewDataBinding {

    /**
     * No view parameters are needed, since the layout gives no view an id.
     */
    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only contributes layout params to the inflated top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent leaves the root's layout_ attributes unapplied until it is
        // attached.
        return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.base, null, false, bindingComponent);
    }
    public static BaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an inflated base layout.
        return (BaseBinding)bind(bindingComponent, view, R.layout.base);
    }
}
