/*
 * Entry points for activity_setting_app, with no view fields. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * The overloads without a component hand DataBindingUtil's default component to the deprecated
 * ones that take it explicitly.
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
 * Binding for R.layout.activity_setting_app: no view of it has an id or a bound expression, and it declares no
 * variables.
 */
public abstract class ActivitySettingAppBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; ActivitySettingAppBindingImpl passes zero observed fields.
     */
    protected ActivitySettingAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only gives layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingAppBinding>inflateInternal(inflater, R.layout.activity_setting_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent drops the XML root's layout params and leaves the view detached for the
        // caller to add.
        return ViewDataBinding.<ActivitySettingAppBinding>inflateInternal(inflater, R.layout.activity_setting_app, null, false, bindingComponent);
    }
    public static ActivitySettingAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingAppBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the view up for R.layout.activity_setting_app through the base bind and casts the
        // result to this type.
        return (ActivitySettingAppBinding)bind(bindingComponent, view, R.layout.activity_setting_app);
    }
}
