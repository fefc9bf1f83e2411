/*
 * Holds the views of one R.layout.profitlist_itme row as final fields, together with an
 * ApiUsersVoterecord reference. The row is made of a rounded avatar, a background RelativeLayout,
 * name, order and votes texts, and a divider view. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which returns the concrete subclass. That subclass locates the
 * views and defines what setViewModel does with them.
 */
package com.britevan.points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiUsersVoterecord;
import com.britevan.points.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfitlistItmeBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final RelativeLayout layoutListItemBg;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView order;
    /**
     * Typed as a plain View, so any view class in the layout can serve as the divider.
     */
    @NonNull
    public final View viewItemDivider;
    @NonNull
    public final TextView votes;
    @Bindable
    protected ApiUsersVoterecord mViewModel;

    /**
     * The subclass passes views it located once after inflation; the final fields keep these
     * references.
     */
    protected ProfitlistItmeBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatar,
        RelativeLayout layoutListItemBg, TextView name, TextView order, View viewItemDivider, TextView votes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.layoutListItemBg = layoutListItemBg;
        this.name = name;
        this.order = order;
        this.viewItemDivider = viewItemDivider;
        this.votes = votes;
    }

    public abstract void setViewModel(@Nullable ApiUsersVoterecord viewModel);

    @Nullable
    public ApiUsersVoterecord getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfitlistItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the row is added to root
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfitlistItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the subclass. Root supplies layout parameters even when the row is
        // not attached to it.
        return (ProfitlistItmeBinding)ViewDataBinding.<ProfitlistItmeBinding>inflateInternal(inflater, R.layout.profitlist_itme, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfitlistItmeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfitlistItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, so no parent layout parameters are applied.
        return (ProfitlistItmeBinding)ViewDataBinding.<ProfitlistItmeBinding>inflateInternal(inflater, R.layout.profitlist_itme, null, false, bindingComponent);
    }
    public static ProfitlistItmeBinding bind(@NonNull View view) {
        // Wraps an already inflated row view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfitlistItmeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProfitlistItmeBinding)bind(bindingComponent, view, R.layout.profitlist_itme);
    }
}
