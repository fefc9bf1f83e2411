/*
 * Typed handles to the two views with ids in R.layout.fans, plus static factories. The inflate
 * overloads build a new view tree from the layout, and the bind overloads wrap a tree that already
 * exists. Each overload without a component argument passes DataBindingUtil's default component. A
 * list screen fills fansRecy and can toggle fansEmpty, and the fields spare it from calling
 * findViewById.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.fans.R;

/**
 * Binding for R.layout.fans: its views with ids; no expression is bound and it declares no variables.
 */
public abstract class FansBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and final, so it always refers to the view found when the
     * binding was made.
     */
    @NonNull
    public final TextView fansEmpty;

    @NonNull
    public final RecyclerView fansRecy;

    /**
     * Called by the concrete binding after it has located both views. The local field count is
     * forwarded to ViewDataBinding unchanged.
     */
    protected FansBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fansEmpty, RecyclerView fansRecy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fansEmpty = fansEmpty;
        this.fansRecy = fansRecy;
    }

    /**
     * Usual entry point for list items or fragments. When attachToRoot is true the new tree is
     * added to root, otherwise root only supplies layout params.
     */
    @NonNull
    public static FansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FansBinding>inflateInternal(inflater, R.layout.fans, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Builds a tree with no parent and does not attach it, so the caller must add getRoot() to
        // a container itself.
        return ViewDataBinding.<FansBinding>inflateInternal(inflater, R.layout.fans, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from R.layout.fans instead of inflating a new one.
     */
    public static FansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FansBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to be the root of R.layout.fans.
        return (FansBinding)bind(bindingComponent, view, R.layout.fans);
    }
}
