/*
 * Holds the views of R.layout.today_profit as final fields and inflates that layout or binds to a
 * view of it. The subclass constructor fills the fields once, from views found by id. Each inflate
 * and bind overload ends in ViewDataBinding with the layout id, and the shorter overloads take
 * DataBindingUtil's default component.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.livecommon.R;

/**
 * Binding for R.layout.today_profit: the day, week and month radio buttons in rgType and the
 * todayProfitRecy list. It declares no variables.
 */
public abstract class TodayProfitBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbDay;
    @NonNull
    public final RadioButton rbMonth;
    @NonNull
    public final RadioButton rbWeek;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final RecyclerView todayProfitRecy;

    /**
     * Views arrive in field order (rbDay, rbMonth, rbWeek, rgType, todayProfitRecy), which is not
     * the order of their id slots.
     */
    protected TodayProfitBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbDay,
        RadioButton rbMonth, RadioButton rbWeek, RadioGroup rgType, RecyclerView todayProfitRecy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbDay = rbDay;
        this.rbMonth = rbMonth;
        this.rbWeek = rbWeek;
        this.rgType = rgType;
        this.todayProfitRecy = todayProfitRecy;
    }

    @NonNull
    public static TodayProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument form below does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TodayProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TodayProfitBinding>inflateInternal(inflater, R.layout.today_profit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TodayProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TodayProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller places the returned root.
        return ViewDataBinding.<TodayProfitBinding>inflateInternal(inflater, R.layout.today_profit, null, false, bindingComponent);
    }
    public static TodayProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TodayProfitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout, and the result is cast down to this type.
        return (TodayProfitBinding)bind(bindingComponent, view, R.layout.today_profit);
    }
}
