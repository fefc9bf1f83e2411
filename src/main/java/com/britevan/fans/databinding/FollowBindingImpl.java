/*
 * Concrete binding for the follow layout. The constructor maps the tree by id into a two-slot
 * array, assigns the list and root, and calls invalidateAll, which sets one dirty flag and
 * schedules a rebind. No variables or observed fields exist, so executeBindings only takes and
 * clears the flags under the lock that every flag access uses.
 */
package com.britevan.fans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.fans.R;

/**
 * Its views are found by id and no expression is bound, so executeBindings only clears the flags.
 */
public class FollowBindingImpl extends FollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root fills slot 0, so followRecy takes slot 1. That gives the array size 2 passed to
        // mapBindings and the cast of bindings[1].
        sViewsWithIds.put(R.id.followRecy, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // The root is a LinearLayout; casting it here relies on the layout's top element being
        // one.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the inflater's tag from the root after mapping, as for every bound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and calls requestRebind, leaving hasPendingBindings true until
        // the next executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero flags mean a scheduled rebind has not run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set even though none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step is all the rebind does here.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
