/*
 * Concrete binding that gathers the layout's views into a seven-slot array, hands them to the base
 * constructor, and copies three model fields into the avatar image and two text views. Pending
 * work is tracked in mDirtyFlags: setViewModel ORs in 0x1, invalidateAll sets 0x2, and both call
 * requestRebind, which later runs executeBindings. executeBindings takes and clears the flags
 * under the instance lock and redraws when either bit is set. The constructor ends with
 * invalidateAll, so the views are bound once even if no model is ever set.
 */
package com.dranotra.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranotra.ou.R;

public class LayoutItemBlockListBindingImpl extends LayoutItemBlockListBinding {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that have no binding expression to their slot in the bindings
        // array; slots 0 to 3 (root, avatar, name, ID) are located through layout tags instead,
        // which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 4);
        sViewsWithIds.put(R.id.btnRemove, 5);
        sViewsWithIds.put(R.id.vLineBottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemBlockListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 slots, matching the highest index 6
        // used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemBlockListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false; the array
        // order is 5 remove button, 4 guideline, 1 avatar, 3 ID text, 2 name text, 6 bottom line.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that were only needed to find these views during mapping.
        this.imgUserHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1; executeBindings tests the mask
                // 0x3, so both bits lead to the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view-model variable, the same id announced by notifyPropertyChanged(1); any
        // other id returns false so the caller knows nothing was set.
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException from this cast.
            setViewModel((com.britevan.libuser.model.ApiUsersVideoBlackInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.libuser.model.ApiUsersVideoBlackInfo ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 1 to listeners before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setViewModel arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        long viewModelToUId = 0;
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelUsername = null;
        java.lang.String concatCharSequence = null;
        // Reads the model once into a local so every view in this pass sees the same object.
        com.britevan.libuser.model.ApiUsersVideoBlackInfo viewModel = mViewModel;
        java.lang.String concatStringViewModelToUId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, toUId stays 0 and both strings stay null, so the ID text
                // becomes "ID 0" and the name is cleared; with toUId 1234 it reads "ID 1234".
                if (viewModel != null) {
                    // read viewModel.toUId
                    viewModelToUId = viewModel.toUId;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }


                // read String.valueOf(viewModel.toUId)
                concatCharSequence = java.lang.String.valueOf(viewModelToUId);
                // read ("ID " + (String.valueOf(viewModel.toUId)))
                concatStringViewModelToUId = "ID " + concatCharSequence;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string, possibly null, goes to BindingUtils.loadImage; the two text views
            // are set through the standard TextView binding adapter.
            com.britevan.util.utils.BindingUtils.loadImage(this.imgUserHead, viewModelAvatar, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, concatStringViewModelToUId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
