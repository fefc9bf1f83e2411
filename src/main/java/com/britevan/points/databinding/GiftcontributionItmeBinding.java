/*
 * Gives a list row typed access to its six views and a RanksDto model. A concrete subclass passes
 * the mapped views to the constructor, which keeps them in final fields for direct use by
 * adapters. The model lives in mViewModel: the subclass writes it through setViewModel and
 * getViewModel reads it back. The inflate overloads without a component use DataBindingUtil's
 * default one; every inflate path ends in inflateInternal with the giftcontribution_itme layout
 * id, and every bind path in the base bind with that id, each result cast to this type.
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

import com.britevan.libuser.model.RanksDto;
import com.britevan.points.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Row binding for R.layout.giftcontribution_itme: avatar, name, order and votes over the
 * layoutListItemBg root and a divider, with a RanksDto model.
 */
public abstract class GiftcontributionItmeBinding extends ViewDataBinding {
    /**
     * Rounded avatar image of the row.
     */
    @NonNull
    public final RoundedImageView avatar;
    /**
     * Row root whose background the layout styles.
     */
    @NonNull
    public final RelativeLayout layoutListItemBg;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView order;
    /**
     * Plain view used as the line under the row.
     */
    @NonNull
    public final View viewItemDivider;
    @NonNull
    public final TextView votes;
    /**
     * Null until setViewModel is called; being Bindable lets the binding notify observers when it
     * changes.
     */
    @Bindable
    protected RanksDto mViewModel;

    /**
     * Each view argument comes from the subclass's mapping and must not be null; the fields are
     * fixed for the binding's life.
     */
    protected GiftcontributionItmeBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatar,
        RelativeLayout layoutListItemBg, TextView name, TextView order, View viewItemDivider, TextView votes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.layoutListItemBg = layoutListItemBg;
        this.name = name;
        this.order = order;
        this.viewItemDivider = viewItemDivider;
        this.votes = votes;
    }

    /**
     * The concrete binding decides how the model is stored and pushed to the views.
     */
    public abstract void setViewModel(@Nullable RanksDto viewModel);

    @Nullable
    public RanksDto getViewModel() {
        // Returns null if no model has been set yet.
        return mViewModel;
    }

    @NonNull
    public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return (GiftcontributionItmeBinding)ViewDataBinding.<GiftcontributionItmeBinding>inflateInternal(inflater, R.layout.giftcontribution_itme, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row has no parent layout parameters until an adapter
        // attaches it.
        return (GiftcontributionItmeBinding)ViewDataBinding.<GiftcontributionItmeBinding>inflateInternal(inflater, R.layout.giftcontribution_itme, null, false, bindingComponent);
    }
    public static GiftcontributionItmeBinding bind(@NonNull View view) {
        // Uses the default binding component so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GiftcontributionItmeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a giftcontribution_itme row for the mapped binding to be of
        // this type.
        return (GiftcontributionItmeBinding)bind(bindingComponent, view, R.layout.giftcontribution_itme);
    }
}
