/*
 * Gives typed access to the views of activity_anchor_verify_result: the six final fields are
 * filled once by the constructor and cannot be swapped later. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones that take it explicitly.
 */
package com.britevan.centercommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.centercommon.R;

/**
 * Binding for R.layout.activity_anchor_verify_result: the result image, the name and ID number
 * rows with their groups, and the next button. It declares no variables.
 */
public abstract class ActivityAnchorVerifyResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final Group gIdNo;
    @NonNull
    public final Group gName;
    @NonNull
    public final ImageView imgResult;
    @NonNull
    public final TextView tvIdNo;
    @NonNull
    public final TextView tvRealName;

    /**
     * Called by the concrete binding with the views it found, in this parameter order;
     * _localFieldCount is the number of observed fields, zero in
     * ActivityAnchorVerifyResultBindingImpl.
     */
    protected ActivityAnchorVerifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext,
        Group gIdNo, Group gName, ImageView imgResult, TextView tvIdNo, TextView tvRealName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.gIdNo = gIdNo;
        this.gName = gName;
        this.imgResult = imgResult;
        this.tvIdNo = tvIdNo;
        this.tvRealName = tvRealName;
    }

    @NonNull
    public static ActivityAnchorVerifyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAnchorVerifyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAnchorVerifyResultBinding>inflateInternal(inflater, R.layout.activity_anchor_verify_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAnchorVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAnchorVerifyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the XML root's layout params are not applied and the view is not
        // attached; the caller must add it.
        return ViewDataBinding.<ActivityAnchorVerifyResultBinding>inflateInternal(inflater, R.layout.activity_anchor_verify_result, null, false, bindingComponent);
    }
    public static ActivityAnchorVerifyResultBinding bind(@NonNull View view) {
        // The view should be the root of this layout so that the base bind finds its binding for
        // R.layout.activity_anchor_verify_result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnchorVerifyResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind call returns a general binding that is cast to this type.
        return (ActivityAnchorVerifyResultBinding)bind(bindingComponent, view, R.layout.activity_anchor_verify_result);
    }
}
