/*
 * Typed handle to the single view with an id in R.layout.follow, a RecyclerView, plus static
 * factories. The inflate overloads build a new tree from the layout, and the bind overloads wrap
 * an existing one. Overloads without a component argument pass DataBindingUtil's default
 * component. The field lets a screen set the list's layout manager and adapter without calling
 * findViewById.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.fans.R;

/**
 * Binding for R.layout.follow: its views with ids; no expression is bound and it declares no variables.
 */
public abstract class FollowBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and final for the binding's lifetime.
     */
    @NonNull
    public final RecyclerView followRecy;

    /**
     * The concrete binding passes in the RecyclerView it found by id and its local field count.
     */
    protected FollowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView followRecy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followRecy = followRecy;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the caller adds the view
     * itself.
     */
    @NonNull
    public static FollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FollowBinding>inflateInternal(inflater, R.layout.follow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment; getRoot() still has to be placed in a
        // container.
        return ViewDataBinding.<FollowBinding>inflateInternal(inflater, R.layout.follow, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from R.layout.follow that needs its typed handle.
     */
    public static FollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FollowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to be the root of R.layout.follow.
        return (FollowBinding)bind(bindingComponent, view, R.layout.follow);
    }
}
