/*
 * Concrete binding for item_voicelive_user, tracking two dirty bits: 0x1 when setViewModel is
 * called and 0x2 when invalidateAll is called. Either bit makes executeBindings read the current
 * view model's avatar and pass it to BindingUtils.loadImage for the RoundedImageView in slot 1.
 * The root RelativeLayout sits in slot 0 and becomes the relative field. The setter and the rebind
 * share mDirtyFlags under the instance lock, so a set made while a rebind reads the flags is
 * either seen now or left for the next pass.
 */
package com.britevan.voicelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.BR;

public class ItemVoiceliveUserBindingImpl extends ItemVoiceliveUserBinding {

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
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    public ItemVoiceliveUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the image view. The image view has a bound
        // expression but no id entry, hence the null sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVoiceliveUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the root's tag too, after mapBindings has placed it in slot 0.
        this.relative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces the all-ones field initializer, so the
                // first pass runs loadImage even if no view model was set.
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
        // Only BR.viewModel is accepted, and any other id returns false. A non-null object that is
        // not an ApiUserBasicInfo makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.ApiUserBasicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.libuser.model.ApiUserBasicInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view-model bit so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        // The base requestRebind schedules executeBindings rather than running it here, so several
        // sets before it runs are applied once, with the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a set after this point raises the bit again
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatar = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.britevan.libuser.model.ApiUserBasicInfo viewModel = mViewModel;

        // 0x3 matches either bit. For example, a lone setViewModel leaves 0x1, and 0x1 & 0x3 =
        // 0x1, so the avatar is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the avatar stays null, and loadImage is still called with
                // null for the image view.
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.britevan.util.utils.BindingUtils.loadImage(this.mboundView1, viewModelAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
