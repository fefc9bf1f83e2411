/*
 * Holds the views of R.layout.profitlist as final fields, together with a ProfitListViewModel
 * reference: four RadioButtons, a RecyclerView and a SmartRefreshLayout. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, and the data-binding library returns a
 * concrete subclass such as ProfitlistBindingImpl. That subclass locates the views for the
 * constructor and supplies setViewModel.
 */
package com.britevan.points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.points.R;
import com.britevan.points.viewmodel.ProfitListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ProfitlistBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton btnProAll;
    @NonNull
    public final RadioButton btnProDay;
    @NonNull
    public final RadioButton btnProMonth;
    @NonNull
    public final RadioButton btnProWeek;
    @NonNull
    public final RecyclerView recyProfit;
    @NonNull
    public final SmartRefreshLayout smartProfit;
    @Bindable
    protected ProfitListViewModel mViewModel;

    /**
     * The subclass locates these views once after inflation; the fields are final, so they point
     * at the same views for the binding's whole life.
     */
    protected ProfitlistBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton btnProAll,
        RadioButton btnProDay, RadioButton btnProMonth, RadioButton btnProWeek, RecyclerView recyProfit,
        SmartRefreshLayout smartProfit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProAll = btnProAll;
        this.btnProDay = btnProDay;
        this.btnProMonth = btnProMonth;
        this.btnProWeek = btnProWeek;
        this.recyProfit = recyProfit;
        this.smartProfit = smartProfit;
    }

    /**
     * ProfitlistBindingImpl implements this by storing the reference only.
     */
    public abstract void setViewModel(@Nullable ProfitListViewModel viewModel);

    @Nullable
    public ProfitListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfitlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfitlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; either way root, when given,
        // supplies the layout parameters.
        return (ProfitlistBinding)ViewDataBinding.<ProfitlistBinding>inflateInternal(inflater, R.layout.profitlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfitlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfitlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, so the view is inflated unattached and without parent layout parameters.
        return (ProfitlistBinding)ViewDataBinding.<ProfitlistBinding>inflateInternal(inflater, R.layout.profitlist, null, false, bindingComponent);
    }
    public static ProfitlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfitlistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding around a view that is already inflated; that view is expected to come
        // from R.layout.profitlist.
        return (ProfitlistBinding)bind(bindingComponent, view, R.layout.profitlist);
    }
}
