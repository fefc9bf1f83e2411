/*
 * Static factories that inflate R.layout.item_setting, or attach to an existing view of it, and
 * return the result typed as this binding. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. The deprecated ones
 * hand the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.britevan.centercommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.centercommon.R;

/**
 * Binding for R.layout.item_setting: no view of it has an id or a bound expression, and it declares no
 * variables.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {

    /**
     * Only subclasses construct this, and the local field count passes straight to
     * ViewDataBinding.
     */
    protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one last given to DataBindingUtil.setDefaultComponent, or
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new tree is added to root; when it is false, root only
        // lends layout params.
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the view is returned detached, and its root layout params are
        // dropped.
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, bindingComponent);
    }
    public static ItemSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The ViewDataBinding made for this layout id is cast to this type.
        return (ItemSettingBinding)bind(bindingComponent, view, R.layout.item_setting);
    }
}
