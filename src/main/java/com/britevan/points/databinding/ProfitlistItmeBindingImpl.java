/*
 * Binds one row of the profit list. The constructor uses mapBindings and the id table to find the
 * six views, passes them to the base binding, and marks everything dirty so that a rebind is
 * scheduled. The model is held in mViewModel through setVariable or setViewModel. The flags in
 * mDirtyFlags, guarded by this object's lock, decide what hasPendingBindings reports until
 * executeBindings clears them.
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

import com.britevan.libuser.model.ApiUsersVoterecord;
import com.britevan.points.BR;
import com.britevan.points.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * No view in this layout reads the model, so the views are found by id and executeBindings only
 * clears the flags.
 */
public class ProfitlistItmeBindingImpl extends ProfitlistItmeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array; slot 0 is the root, so these run 1
        // to 5 and mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.order, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.votes, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.viewItemDivider, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ProfitlistItmeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfitlistItmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, which fits
        // onFieldChange always returning false; slot 0 is the root RelativeLayout, passed on as
        // layoutListItemBg.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the layout tag string that mapBindings found on the root, before setRootTag
        // stores this binding on the root view.
        this.layoutListItemBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below; any nonzero value keeps hasPendingBindings
                // true until executeBindings zeroes it.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller learns the
        // variable is not part of this layout, while a value that is not an ApiUsersVoterecord
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ApiUsersVoterecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApiUsersVoterecord ViewModel) {
        // Only stores the model; no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a concurrent invalidateAll either lands first
        // and is consumed here, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
