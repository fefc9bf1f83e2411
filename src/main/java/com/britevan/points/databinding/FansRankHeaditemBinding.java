/*
 * Gives typed inflate and bind entry points for the fans_rank_headitem layout. The overloads
 * without a component pass DataBindingUtil's default one to the overloads that take it. Every
 * inflate path ends in inflateInternal with this layout's id, and every bind path in the base bind
 * for the same id, each result cast to this type.
 */
package com.britevan.points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.points.R;

/**
 * Binding for R.layout.fans_rank_headitem: no view of it has an id or a bound expression, and it declares no
 * variables.
 */
public abstract class FansRankHeaditemBinding extends ViewDataBinding {

    /**
     * The field count goes straight to the base binding; the concrete binding passes 0 since
     * nothing is observed.
     */
    protected FansRankHeaditemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FansRankHeaditemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FansRankHeaditemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FansRankHeaditemBinding>inflateInternal(inflater, R.layout.fans_rank_headitem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FansRankHeaditemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FansRankHeaditemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root has no parent layout parameters.
        return ViewDataBinding.<FansRankHeaditemBinding>inflateInternal(inflater, R.layout.fans_rank_headitem, null, false, bindingComponent);
    }
    public static FansRankHeaditemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FansRankHeaditemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout for the mapped binding to be of this type.
        return (FansRankHeaditemBinding)bind(bindingComponent, view, R.layout.fans_rank_headitem);
    }
}
