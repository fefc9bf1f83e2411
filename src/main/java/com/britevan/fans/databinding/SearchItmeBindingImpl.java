/*
 * Concrete binding for the search_itme row that copies a LiveBean's nickname, signature, avatar
 * and two level values into the row's views. Pending work is tracked in the mDirtyFlags bitmask:
 * setViewModel ORs in bit 0x1 and invalidateAll writes bit 0x2, and each then requests a rebind.
 * executeBindings reads and clears the flags under the object lock, then writes all five views if
 * either bit was set. A null bean leaves all five values null, so the views receive null text and
 * null image sources instead of being skipped.
 */
package com.britevan.fans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.BR;
import com.britevan.fans.R;

public class SearchItmeBindingImpl extends SearchItmeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, keyed to their slot in the
        // bindings array (6 to 8). Slots 0 to 5 are filled by mapBindings from views whose tags
        // mark binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_avatar_content, 6);
        sViewsWithIds.put(R.id.avatar_frame, 7);
        sViewsWithIds.put(R.id.layoutSex, 8);
    }

    public SearchItmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 to 8. This covers the six tagged views and the three
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchItmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false. Slot
        // 0 is the root RelativeLayout, so it becomes followItem.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        // These six views carried the tags used by mapBindings. Clearing them frees each view's
        // tag, while the three id-only views had no such tag to clear.
        this.anLevel.setTag(null);
        this.followItem.setTag(null);
        this.iconImage.setTag(null);
        this.name.setTag(null);
        this.sign.setTag(null);
        this.userLevel.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass writes every view, even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped. This is harmless
                // because executeBindings tests the mask 0x3 and treats either bit alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setViewModel or invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false without effect. A
        // non-LiveBean value for viewModel throws ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.LiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.libuser.model.LiveBean ViewModel) {
        // The bean is assigned before the flag is set, so a pass triggered by the flag reads the
        // new bean.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setViewModel that runs during
        // this pass then sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.britevan.libuser.model.LiveBean viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.userLevel
        java.lang.String viewModelUserLevel = null;
        // viewModel.signature
        java.lang.String viewModelSignature = null;
        // viewModel.anchorLevel
        java.lang.String viewModelAnchorLevel = null;
        // viewModel.avatar
        java.lang.String viewModelAvatar = null;
        // viewModel.nickname
        java.lang.String viewModelNickname = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // When the bean is null, all five strings stay null and are still written below.
        if (viewModelJavaLangObjectNull) {


            viewModelUserLevel = viewModel.userLevel;
            viewModelSignature = viewModel.signature;
            viewModelAnchorLevel = viewModel.anchorLevel;
            viewModelAvatar = viewModel.avatar;
            viewModelNickname = viewModel.nickname;
        }

        // For example, after setViewModel only, the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // all five views update. When the flags are 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // The three image views share BindingUtils.loadImage with the same trailing arguments,
            // and each takes a string field of the bean as its source.
            com.britevan.util.utils.BindingUtils.loadImage(this.anLevel, viewModelAnchorLevel, 0, 0, false);
            com.britevan.util.utils.BindingUtils.loadImage(this.iconImage, viewModelAvatar, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, viewModelSignature);
            com.britevan.util.utils.BindingUtils.loadImage(this.userLevel, viewModelUserLevel, 0, 0, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changing a field inside the current LiveBean does not refresh
        // the row. Only another setViewModel call or invalidateAll does.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
