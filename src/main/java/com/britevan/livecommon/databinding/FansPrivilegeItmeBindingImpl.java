/*
 * Shows a key-value pair in a privilege row: the key becomes the label text and the value goes to
 * loadImage for the icon. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings takes and clears the bits under the lock, then updates both
 * views when either bit is set.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.BR;

public class FansPrivilegeItmeBindingImpl extends FansPrivilegeItmeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FansPrivilegeItmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root RelativeLayout at 0, the image at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FansPrivilegeItmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once the views are captured; setRootTag then tags the root with
        // this binding.
        this.FansPrivilegeImage.setTag(null);
        this.FansPrivilegeName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit here is 0x2, because 0x1 belongs to the view model.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.KeyValueDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.libuser.model.KeyValueDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Takes the bits and resets them under the lock, so a setViewModel made during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.britevan.libuser.model.KeyValueDto viewModel = mViewModel;
        java.lang.String viewModelKeyStr = null;
        java.lang.String viewModelValueStr = null;

        // Mask 0x3 matches the view model bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, so loadImage gets null and the
                // label is set to null text.
                if (viewModel != null) {
                    // read viewModel.key
                    viewModelKeyStr = viewModel.key;
                    // read viewModel.value
                    viewModelValueStr = viewModel.value;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image comes from value, not key, with the fixed arguments 0, 0, false.
            com.britevan.util.utils.BindingUtils.loadImage(this.FansPrivilegeImage, viewModelValueStr, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FansPrivilegeName, viewModelKeyStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
