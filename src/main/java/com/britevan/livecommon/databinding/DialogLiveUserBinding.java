/*
 * Holds typed references to the views of the dialog_live_user layout and gives two ways to get
 * them: inflate builds the view tree from that layout, and bind wraps a tree that already exists.
 * The constructor only stores the views it is handed, and the subclass that calls it decides which
 * view goes into which field. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the longer ones, which give the layout id to ViewDataBinding. No binding variable
 * is declared here, so callers fill these views themselves once they have the binding.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogLiveUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView addCare;
    @NonNull
    public final ImageView anchorLevel;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ImageView avatarWrap;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnReport;
    @NonNull
    public final ImageView btnSetting;
    @NonNull
    public final TextView consume;
    @NonNull
    public final TextView consumeTip;
    @NonNull
    public final TextView fans;
    @NonNull
    public final TextView follow;
    @NonNull
    public final TextView goHomePage;
    @NonNull
    public final TextView idVal;
    @NonNull
    public final LinearLayout impressGroup;
    @NonNull
    public final LinearLayout layoutOthers;
    @NonNull
    public final ImageView level;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView sex;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The fields are final and set only here,
     * so the view arguments must already be the matching views of the layout.
     */
    protected DialogLiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addCare, ImageView anchorLevel, RoundedImageView avatar,
            ImageView avatarWrap, ImageView btnClose, TextView btnReport,
            ImageView btnSetting, TextView consume, TextView consumeTip, TextView fans,
            TextView follow, TextView goHomePage, TextView idVal,
            LinearLayout impressGroup, LinearLayout layoutOthers, ImageView level,
            TextView name, ImageView sex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCare = addCare;
        this.anchorLevel = anchorLevel;
        this.avatar = avatar;
        this.avatarWrap = avatarWrap;
        this.btnClose = btnClose;
        this.btnReport = btnReport;
        this.btnSetting = btnSetting;
        this.consume = consume;
        this.consumeTip = consumeTip;
        this.fans = fans;
        this.follow = follow;
        this.goHomePage = goHomePage;
        this.idVal = idVal;
        this.impressGroup = impressGroup;
        this.layoutOthers = layoutOthers;
        this.level = level;
        this.name = name;
        this.sex = sex;
    }

    /**
     * With attachToRoot true the new tree is added to root. With a null root it is returned
     * without a parent or parent layout params.
     */
    public static DialogLiveUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so any app-wide binding component
        // applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The caller must add the returned root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiveUserBinding bind(@NonNull View view) {
        // Expects a view inflated from dialog_live_user, and attaches this binding type to that
        // existing tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_live_user and returns the binding created for
        // it. A null component is allowed.
        return ViewDataBinding.<DialogLiveUserBinding>inflateInternal(inflater, R.layout.dialog_live_user, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogLiveUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the tree comes back detached.
        return ViewDataBinding.<DialogLiveUserBinding>inflateInternal(inflater, R.layout.dialog_live_user, null, false, component);
    }

    @Deprecated
    public static DialogLiveUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is dialog_live_user, because the lookup is
        // keyed by that layout id.
        return (DialogLiveUserBinding)bind(component, view, R.layout.dialog_live_user);
    }
}
