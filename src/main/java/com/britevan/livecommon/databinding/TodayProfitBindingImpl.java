/*
 * Finds the five views of the today-profit layout by id and passes them to TodayProfitBinding. It
 * then tracks a single dirty flag under the binding's lock. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.livecommon.R;

/**
 * All views are found by id and no expression is bound, so executeBindings only clears the flags.
 */
public class TodayProfitBindingImpl extends TodayProfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these ids fill slots 1 to 5 of the 6-slot map.
        sViewsWithIds.put(R.id.rgType, 1);
        sViewsWithIds.put(R.id.rbDay, 2);
        sViewsWithIds.put(R.id.rbWeek, 3);
        sViewsWithIds.put(R.id.rbMonth, 4);
        sViewsWithIds.put(R.id.todayProfitRecy, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1L sets every bit. The constructor's invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    public TodayProfitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TodayProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters: rbDay is bindings[2], rbMonth
        // bindings[4], rbWeek bindings[3], rgType bindings[1] and the list bindings[5].
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[1]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variable is declared, so nothing is stored, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is taken and cleared in one locked step, so hasPendingBindings reads false once
        // a pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
