/*
 * Typed handles to the three views with ids in R.layout.follow_item, plus static factories. The
 * inflate overloads build a new row tree and the bind overloads wrap an existing one, with
 * DataBindingUtil's default component unless one is passed. FollowAdapter.convert writes tvName
 * and tvSign as text and loads the avatar into ivAvatar through these fields; no binding
 * expression sets them, so the adapter is what fills each row.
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

import com.britevan.fans.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.follow_item: its views with ids; no expression is bound and it declares no variables.
 */
public abstract class FollowItemBinding extends ViewDataBinding {

    /**
     * A RoundedImageView from the roundedimageview library; FollowAdapter loads the user's avatar
     * into it with ImageLoader.
     */
    @NonNull
    public final RoundedImageView ivAvatar;

    /**
     * Holds the user's name, set directly by FollowAdapter on every bind.
     */
    @NonNull
    public final TextView tvName;

    /**
     * Holds the signature, or FollowAdapter's placeholder text when the signature is empty.
     */
    @NonNull
    public final TextView tvSign;

    /**
     * The concrete binding passes the three views it found by id, in the order avatar, name,
     * signature.
     */
    protected FollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, TextView tvName, TextView tvSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvSign = tvSign;
    }

    /**
     * Used when a row must be inflated directly; root supplies layout params and is joined only
     * when attachToRoot is true.
     */
    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FollowItemBinding>inflateInternal(inflater, R.layout.follow_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates a detached row tree that the caller must add to a parent itself.
        return ViewDataBinding.<FollowItemBinding>inflateInternal(inflater, R.layout.follow_item, null, false, bindingComponent);
    }
    /**
     * Wraps a row view already inflated from R.layout.follow_item.
     */
    public static FollowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FollowItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to be the root of R.layout.follow_item.
        return (FollowItemBinding)bind(bindingComponent, view, R.layout.follow_item);
    }
}
