/*
 * Binds an AdminGiftPack to a LinearLayout row: its name goes into a TextView, and its action
 * string goes to BindingUtils.loadImage for an ImageView. The constructor maps three views from
 * the inflated root. It then calls invalidateAll, which sets dirty bit 0x2 and schedules a rebind.
 * setViewModel sets bit 0x1. executeBindings later takes the dirty bits under the lock and writes
 * both views if either bit is set, so a null view model gives empty text and a null image source.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.livecommon.BR;
import com.britevan.util.utils.BindingUtils;

public class FirstRechargeItmeBindingImpl extends FirstRechargeItmeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FirstRechargeItmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: slot 0 is the root layout, slot 1 the image and
        // slot 2 the text view. There are no includes and no id table, so every view is found
        // through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FirstRechargeItmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Once the views are held in fields, the tags that were used to find them are cleared.
        this.rechargegiftGold.setTag(null);
        this.rechargegiftImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone means "refresh everything", and any
                // view model bit still pending is covered by the same 0x3 mask in executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.AdminGiftPack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.libuser.model.AdminGiftPack ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so one later pass handles both changes.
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
            // The bits are read and zeroed in one locked step. A setViewModel that runs during the
            // pass then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britevan.libuser.model.AdminGiftPack viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelAction = null;

        // The mask 0x3 covers both flags. For example, right after construction the flags are 0x2,
        // 0x2 & 0x3 = 2, and both views are written with nulls because no view model exists yet.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.action
                    viewModelAction = viewModel.action;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargegiftGold, viewModelName);
            BindingUtils.loadImage(this.rechargegiftImage, viewModelAction, 0, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
