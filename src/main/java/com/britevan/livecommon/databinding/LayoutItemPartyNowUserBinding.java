/*
 * Holds typed views of the layout_item_party_now_user row together with the ApiUserBasicInfo it
 * displays. After inflate or bind, a caller passes a user to setViewModel. The subclass keeps that
 * user in mViewModel and refreshes the row on the next binding pass. getViewModel returns the last
 * user set, null until then. The short static overloads add DataBindingUtil's default component
 * and defer to the longer ones, which pass R.layout.layout_item_party_now_user to ViewDataBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiUserBasicInfo;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutItemPartyNowUserBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnSet;
    @NonNull
    public final ConstraintLayout clPartyNowUser;
    @NonNull
    public final Guideline gl1;
    @NonNull
    public final RoundedImageView imgUserHead;
    @NonNull
    public final AppCompatImageView imgWealthLevel;
    @NonNull
    public final AppCompatTextView tvUserId;
    @NonNull
    public final AppCompatTextView tvUserName;
    @NonNull
    public final View vLineBottom;
    /**
     * Set by the subclass's setViewModel. It is null until a user is passed.
     */
    protected ApiUserBasicInfo mViewModel;

    /**
     * Stores each view the subclass mapped from the row layout, including the row container
     * clPartyNowUser.
     */
    protected LayoutItemPartyNowUserBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView btnSet, ConstraintLayout clPartyNowUser,
            Guideline gl1, RoundedImageView imgUserHead, AppCompatImageView imgWealthLevel,
            AppCompatTextView tvUserId, AppCompatTextView tvUserName, View vLineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSet = btnSet;
        this.clPartyNowUser = clPartyNowUser;
        this.gl1 = gl1;
        this.imgUserHead = imgUserHead;
        this.imgWealthLevel = imgWealthLevel;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
        this.vLineBottom = vLineBottom;
    }

    /**
     * Abstract so the concrete class can store the user, mark its dirty flag and schedule a rebind
     * in one call.
     */
    public abstract void setViewModel(@Nullable ApiUserBasicInfo viewModel);

    @Nullable
    public ApiUserBasicInfo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutItemPartyNowUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true the row joins root
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemPartyNowUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row that the caller must add to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemPartyNowUserBinding bind(@NonNull View view) {
        // Binds an existing view, which must come from layout_item_party_now_user.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemPartyNowUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout and returns the binding built for it.
        return ViewDataBinding.<LayoutItemPartyNowUserBinding>inflateInternal(inflater, R.layout.layout_item_party_now_user, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutItemPartyNowUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and attachToRoot false, so the row comes back without parent layout params.
        return ViewDataBinding.<LayoutItemPartyNowUserBinding>inflateInternal(inflater, R.layout.layout_item_party_now_user, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutItemPartyNowUserBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having this row layout, since the lookup uses that layout
        // id.
        return (LayoutItemPartyNowUserBinding)bind(component, view, R.layout.layout_item_party_now_user);
    }
}
