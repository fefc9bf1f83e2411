/*
 * The concrete binding for activity_anchor_verify_result. The public constructor runs mapBindings
 * over the root with seven slots, using sViewsWithIds to place each view with an id at its index.
 * The private constructor hands slots 1 to 6 to the parent's fields and keeps slot 0 as the root
 * ConstraintLayout. mDirtyFlags tracks pending work under the object lock; with no variable or
 * observed field, a rebind only clears it.
 */
package com.britevan.centercommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.centercommon.R;

/**
 * All views are found by id and no expression is bound, so executeBindings only clears the flags.
 */
public class ActivityAnchorVerifyResultBindingImpl extends ActivityAnchorVerifyResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 6 are the slots that mapBindings fills and slot 0 is the root, which is why
        // the array size passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgResult, 1);
        sViewsWithIds.put(R.id.tvRealName, 2);
        sViewsWithIds.put(R.id.tvIdNo, 3);
        sViewsWithIds.put(R.id.gName, 4);
        sViewsWithIds.put(R.id.gIdNo, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so work counts as pending even before invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityAnchorVerifyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorVerifyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view with that id, or construction throws; e.g.
        // slot 6 is btnNext, a TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (Group) bindings[5]
            , (Group) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single flag and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copied flags are never read, because there is no expression to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
