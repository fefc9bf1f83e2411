/*
 * Binds a GuardUserDto to guard_list_itme by loading its userHeadImg into the rounded image. No id
 * table is needed, so mapBindings fills a two-slot array: the root at 0 and the image at 1.
 * setViewModel, called directly or through setVariable, stores the model, raises bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags, and if either bit is set it passes the image URL to BindingUtils.loadImage.
 */
package com.britevan.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.BR;

public class GuardListItmeBindingImpl extends GuardListItmeBinding  {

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

    public GuardListItmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 matches the two bound views, root and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GuardListItmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the image view.
        this.guardlistImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2 alone; the 0x3 mask in executeBindings treats
                // it the same as a model change.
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
            setViewModel((com.britevan.libuser.model.GuardUserDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.libuser.model.GuardUserDto ViewModel) {
        // The field is written before the flag is raised, so a pass that sees the flag also reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.viewModel are told before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserHeadImg = null;
        com.britevan.libuser.model.GuardUserDto viewModel = mViewModel;

        // Mask 0x3 covers both the model bit and the invalidateAll bit. For example, flags of 0x2
        // right after construction still reach loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the URL stays null, and that null is still passed to
                // loadImage.
                if (viewModel != null) {
                    // read viewModel.userHeadImg
                    viewModelUserHeadImg = viewModel.userHeadImg;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two zeros and false are passed unchanged on every call; only the URL varies.
            com.britevan.util.utils.BindingUtils.loadImage(this.guardlistImage, viewModelUserHeadImg, 0, 0, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind from here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
