/*
 * Binds one RanksDto to a list row made of an avatar image, name, order and votes texts and a
 * divider. The constructor finds the six views once through mapBindings, clears their tags and
 * marks the binding fully dirty. setViewModel sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and copies the model's
 * fields into the views. Bit 0x1 means the model changed and bit 0x2 means a full refresh, and
 * either one triggers the same complete update.
 */
package com.britevan.points.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.libuser.model.RanksDto;
import com.britevan.points.BR;
import com.britevan.points.R;
import com.britevan.util.utils.BindingUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class GiftcontributionItmeBindingImpl extends GiftcontributionItmeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is looked up by id, in slot 5; mapBindings fills slots 0 to 4 without
        // this table.
        sViewsWithIds.put(R.id.viewItemDivider, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2. Every read and
     * write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public GiftcontributionItmeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root RelativeLayout, 1 order, 2 avatar, 3 votes, 4 name and 5 the
        // divider, which is why the super call below takes its indexes out of order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GiftcontributionItmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable model fields are watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.layoutListItemBg.setTag(null);
        this.name.setTag(null);
        this.order.setTag(null);
        this.votes.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings fills every view, even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings treats 0x1
                // and 0x2 alike, so the result is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // non-null value that is not a RanksDto throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RanksDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RanksDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before the rebind request so the coming executeBindings sees it; a
            // null model is allowed and still triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so a setViewModel that arrives while
            // the views are being written sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeltaJavaLangObjectNull = null;
        RanksDto viewModel = mViewModel;
        java.lang.String viewModelAvatar = null;

        int viewModelSort = 0;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelSortJavaLangObjectNull = null;

        // Either bit leads to reading every field; there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: avatar and name are null, sort is 0 so
                // order shows 0, and delta is null so the concatenation below gives votes the text
                // null.
                if (viewModel != null) {
                    // read viewModel.delta
                    viewModelDeltaJavaLangObjectNull = viewModel.delta;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                    // read viewModel.sort
                    viewModelSort = viewModel.sort;
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }

                // read ("" + viewModel.delta)
                viewModelDeltaJavaLangObjectNull = ("" + viewModelDeltaJavaLangObjectNull);
                // read String.valueOf(viewModel.sort)
                viewModelSortJavaLangObjectNull = String.valueOf(viewModelSort);
        }
        // Same mask as above, so the views are written exactly when the values were read; for
        // example, sort 3 and delta 12 put 3 in order and 12 in votes.
        if ((dirtyFlags & 0x3L) != 0) {
            int errorPlaceholder = R.mipmap.ic_error_place_hold;

            // The avatar value, which may be null, goes to BindingUtils.loadImage together with
            // the ic_error_place_hold mipmap resource.
            BindingUtils.loadImage(this.avatar, viewModelAvatar, 0, errorPlaceholder, false);
            TextViewBindingAdapter.setText(this.name, viewModelUsername);
            TextViewBindingAdapter.setText(this.order, viewModelSortJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.votes, viewModelDeltaJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
