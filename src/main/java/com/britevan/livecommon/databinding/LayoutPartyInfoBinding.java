/*
 * Inflates R.layout.layout_party_info, or attaches to a view already inflated from it, as a
 * binding object. Every overload ends in ViewDataBinding with that layout id, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

/**
 * Binding for R.layout.layout_party_info: no view of it has an id or a bound expression, and it declares no
 * variables.
 */
public abstract class LayoutPartyInfoBinding extends ViewDataBinding {

    /**
     * The local field count is the number of observable slots. The implementation passes 0.
     */
    protected LayoutPartyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutPartyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, which does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPartyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutPartyInfoBinding>inflateInternal(inflater, R.layout.layout_party_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPartyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPartyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a view tree itself.
        return ViewDataBinding.<LayoutPartyInfoBinding>inflateInternal(inflater, R.layout.layout_party_info, null, false, bindingComponent);
    }
    public static LayoutPartyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPartyInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout, and the result is cast down to this type.
        return (LayoutPartyInfoBinding)bind(bindingComponent, view, R.layout.layout_party_info);
    }
}
