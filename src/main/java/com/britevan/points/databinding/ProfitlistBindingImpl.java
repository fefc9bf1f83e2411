/*
 * Connects the views of R.layout.profitlist without moving any data from the view model into them.
 * The constructor maps seven slots, the root LinearLayout plus the six ids in sViewsWithIds,
 * clears the root tag and requests a first pass. setViewModel only stores the reference, and
 * executeBindings only clears the dirty bits. Any use of ProfitListViewModel therefore happens in
 * the code that holds this binding.
 */
package com.britevan.points.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.points.BR;
import com.britevan.points.R;
import com.britevan.points.viewmodel.ProfitListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitlistBindingImpl extends ProfitlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, and each id put here must match an index that the
        // private constructor casts.
        sViewsWithIds.put(R.id.btn_pro_day, 1);
        sViewsWithIds.put(R.id.btn_pro_week, 2);
        sViewsWithIds.put(R.id.btn_pro_month, 3);
        sViewsWithIds.put(R.id.btn_pro_all, 4);
        sViewsWithIds.put(R.id.smart_Profit, 5);
        sViewsWithIds.put(R.id.recy_Profit, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public ProfitlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfitlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are passed in the order all, day, month, week, so their slot numbers 4, 1,
        // 3, 2 are not sequential.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; other ids return false so a caller can tell the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ProfitListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfitListViewModel ViewModel) {
        // Stores the model only. No dirty bit, property notification or rebind follows, and
        // getViewModel returns this value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consumes the pending bits; there is nothing to evaluate, so hasPendingBindings becomes
        // false after one pass and no view changes.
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
