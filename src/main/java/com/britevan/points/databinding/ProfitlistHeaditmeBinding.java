/*
 * Holds the views of R.layout.profitlist_headitme as final fields, together with an
 * ApiUsersVoterecord reference. The views form three numbered sets, each with an item layout, a
 * wrap image, a rounded avatar, a name text and a votes text; only sets 2 and 3 also have a
 * data-group layout. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass locates all seventeen views for the
 * constructor and supplies setViewModel.
 */
package com.britevan.points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ProfitlistHeaditmeBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatar1;
    @NonNull
    public final RoundedImageView avatar2;
    @NonNull
    public final RoundedImageView avatar3;
    /**
     * Only sets 2 and 3 have a data-group layout; there is no dataGroup1 field.
     */
    @NonNull
    public final RelativeLayout dataGroup2;
    @NonNull
    public final RelativeLayout dataGroup3;
    @NonNull
    public final RelativeLayout item1;
    @NonNull
    public final RelativeLayout item2;
    @NonNull
    public final RelativeLayout item3;
    @NonNull
    public final TextView name1;
    @NonNull
    public final TextView name2;
    @NonNull
    public final TextView name3;
    @NonNull
    public final TextView votes1;
    @NonNull
    public final TextView votes2;
    @NonNull
    public final TextView votes3;
    @NonNull
    public final ImageView wrap1;
    @NonNull
    public final ImageView wrap2;
    @NonNull
    public final ImageView wrap3;
    @Bindable
    protected ApiUsersVoterecord mViewModel;

    /**
     * All seventeen views come from the subclass's single lookup. Because every field is final,
     * the references stay fixed for the binding's life.
     */
    protected ProfitlistHeaditmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView avatar1, RoundedImageView avatar2, RoundedImageView avatar3, RelativeLayout dataGroup2,
        RelativeLayout dataGroup3, RelativeLayout item1, RelativeLayout item2, RelativeLayout item3,
        TextView name1, TextView name2, TextView name3, TextView votes1, TextView votes2, TextView votes3,
        ImageView wrap1, ImageView wrap2, ImageView wrap3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.dataGroup2 = dataGroup2;
        this.dataGroup3 = dataGroup3;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.votes1 = votes1;
        this.votes2 = votes2;
        this.votes3 = votes3;
        this.wrap1 = wrap1;
        this.wrap2 = wrap2;
        this.wrap3 = wrap3;
    }

    /**
     * ProfitlistHeaditmeBindingImpl implements this by storing the reference without updating any
     * view.
     */
    public abstract void setViewModel(@Nullable ApiUsersVoterecord viewModel);

    @Nullable
    public ApiUsersVoterecord getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; attachToRoot true adds the inflated
        // view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R.layout.profitlist_headitme selects the matching subclass; bindingComponent may be
        // null.
        return (ProfitlistHeaditmeBinding)ViewDataBinding.<ProfitlistHeaditmeBinding>inflateInternal(inflater, R.layout.profitlist_headitme, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is inflated without parent layout
        // parameters.
        return (ProfitlistHeaditmeBinding)ViewDataBinding.<ProfitlistHeaditmeBinding>inflateInternal(inflater, R.layout.profitlist_headitme, null, false, bindingComponent);
    }
    public static ProfitlistHeaditmeBinding bind(@NonNull View view) {
        // Builds the binding around a view already inflated from R.layout.profitlist_headitme,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfitlistHeaditmeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProfitlistHeaditmeBinding)bind(bindingComponent, view, R.layout.profitlist_headitme);
    }
}
