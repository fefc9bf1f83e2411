/*
 * Holds the RecyclerView of the total_profit layout and the TotalProfitViewModel bound to it.
 * Instances come from inflate or bind. The short overloads add DataBindingUtil's default component
 * and defer to the longer ones, which pass R.layout.total_profit to ViewDataBinding. A subclass
 * implements setViewModel and keeps the model in mViewModel, which getViewModel returns, null
 * until set.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.livecommon.R;
import com.britevan.livecommon.viewmodel.TotalProfitViewModel;

public abstract class TotalProfitBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView totalProfitRecy;
    /**
     * Stays null until a subclass's setViewModel stores a model. In this class it is only read
     * back through getViewModel.
     */
    protected TotalProfitViewModel mViewModel;

    protected TotalProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView totalProfitRecy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalProfitRecy = totalProfitRecy;
    }

    public abstract void setViewModel(@Nullable TotalProfitViewModel viewModel);

    @Nullable
    public TotalProfitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TotalProfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TotalProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TotalProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TotalProfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root. Otherwise the tree is returned and
        // only takes root's layout params.
        return ViewDataBinding.<TotalProfitBinding>inflateInternal(inflater, R.layout.total_profit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TotalProfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false, so the tree is detached and has no parent layout params.
        return ViewDataBinding.<TotalProfitBinding>inflateInternal(inflater, R.layout.total_profit, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TotalProfitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from total_profit.
        return (TotalProfitBinding)bind(component, view, R.layout.total_profit);
    }
}
