/*
 * Gives typed entry points to the item_homepage_live layout binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload wraps a view
 * inflated elsewhere; the overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones that take it.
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
 * Binding for R.layout.item_homepage_live: no view of it has an id or a bound expression, and it declares no
 * variables.
 */
public abstract class ItemHomepageLiveBinding extends ViewDataBinding {

    /**
     * Forwards the count of observed local fields, which the implementing class sets to zero.
     */
    protected ItemHomepageLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomepageLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root may be null; when attachToRoot is false, root only supplies
        // layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomepageLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHomepageLiveBinding>inflateInternal(inflater, R.layout.item_homepage_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomepageLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomepageLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the returned tree stays detached.
        return ViewDataBinding.<ItemHomepageLiveBinding>inflateInternal(inflater, R.layout.item_homepage_live, null, false, bindingComponent);
    }
    public static ItemHomepageLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomepageLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects view to be the root of an item_homepage_live layout.
        return (ItemHomepageLiveBinding)bind(bindingComponent, view, R.layout.item_homepage_live);
    }
}
