/*
 * Holds the views of R.layout.user_contribution as final fields and inflates that layout or binds
 * to a view of it. The subclass constructor fills the fields once, from views found by id. Each
 * inflate and bind overload ends in ViewDataBinding with the layout id, and the shorter overloads
 * take DataBindingUtil's default component.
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
 * Binding for R.layout.user_contribution: the day, week and month radio buttons in rgType and
 * the contributionRecy list. It declares no variables.
 */
public abstract class UserContributionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contributionRecy;
    @NonNull
    public final RadioButton rbDay;
    @NonNull
    public final RadioButton rbMonth;
    @NonNull
    public final RadioButton rbWeek;
    @NonNull
    public final RadioGroup rgType;

    /**
     * Views arrive in field order (contributionRecy, rbDay, rbMonth, rbWeek, rgType), which is not
     * the order of their id slots.
     */
    protected UserContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView contributionRecy, RadioButton rbDay, RadioButton rbMonth, RadioButton rbWeek, RadioGroup rgType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contributionRecy = contributionRecy;
        this.rbDay = rbDay;
        this.rbMonth = rbMonth;
        this.rbWeek = rbWeek;
        this.rgType = rgType;
    }

    @NonNull
    public static UserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument form below does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserContributionBinding>inflateInternal(inflater, R.layout.user_contribution, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserContributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller places the returned root.
        return ViewDataBinding.<UserContributionBinding>inflateInternal(inflater, R.layout.user_contribution, null, false, bindingComponent);
    }
    public static UserContributionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserContributionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout, and the result is cast down to this type.
        return (UserContributionBinding)bind(bindingComponent, view, R.layout.user_contribution);
    }
}
