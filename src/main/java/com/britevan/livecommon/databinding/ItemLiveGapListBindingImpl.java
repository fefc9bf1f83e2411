/*
 * Binds an ApiShutUp model to a row layout: it fills the name and signature texts, loads the
 * user-level and anchor-level images from their strings, and picks a boy or girl icon from the sex
 * value. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each then
 * requests a rebind. executeBindings later takes and clears those bits under the object lock, and
 * if either is set it rewrites every bound view from the current model.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.BR;
import com.britevan.livecommon.R;

public class ItemLiveGapListBindingImpl extends ItemLiveGapListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // avatar and btn_delete carry ids but no bound value, so they are pinned to slots 6 and 7
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemLiveGapListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots: slot 0 is the root
        // RelativeLayout, slots 1 to 5 are the bound views, and slots 6 and 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveGapListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.level.setTag(null);
        this.levelAnchor.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.sex.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        // This runs last, so the all-ones start value of mDirtyFlags becomes 0x2 and the first
        // pass binds every view, even from a null model.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.ApiShutUp) variable);
        }
        else {
            // An unknown id returns false so the caller learns this layout has no such variable,
            // and the model is left as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.libuser.model.ApiShutUp ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, since the local field count is 0, so a field
        // change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a setter called during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britevan.libuser.model.ApiShutUp viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel
            int viewModelSex = 0;
            java.lang.String userLevel = null;
            java.lang.String viewModelSignature = null;
            java.lang.String viewModelAnchorLevel = null;
            java.lang.String viewModelUsername = null;
            boolean viewModelSexGirl = false;

            // With a null model every value keeps its default: null strings clear the texts and
            // image sources, and sex stays 0.
            if (viewModel != null) {
                // read viewModel.sex
                viewModelSex = viewModel.sex;
                // read viewModel.userLevel
                userLevel = viewModel.userLevel;
                // read viewModel.signature
                viewModelSignature = viewModel.signature;
                // read viewModel.anchorLevel
                viewModelAnchorLevel = viewModel.anchorLevel;
                // read viewModel.username
                viewModelUsername = viewModel.username;
            }


            // read viewModel.sex == 2
            viewModelSexGirl = (viewModelSex) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSexGirl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            int sexViewRoundGirlR = 0;

            // read (viewModel.sex == 2) ? icon_girl : icon_boy
            sexViewRoundGirlR = ((viewModelSexGirl) ? (R.mipmap.icon_girl) : (R.mipmap.icon_boy));

            com.britevan.util.utils.BindingUtils.loadImage(this.level, userLevel, 0, 0, false);
            com.britevan.util.utils.BindingUtils.loadImage(this.levelAnchor, viewModelAnchorLevel, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUsername);
            com.britevan.util.utils.BindingUtils.loadImage(this.sex, sexViewRoundGirlR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, viewModelSignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
