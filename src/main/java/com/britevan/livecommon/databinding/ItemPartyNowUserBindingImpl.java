/*
 * Binds one ApiUserBasicInfo to an online user row. Avatar and wealth-grade images go to
 * imgUserHead and imgWealthLevel, and the user id and name go to two text views. setViewModel sets
 * bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, each under the instance lock. A scheduled
 * executeBindings then reads and clears the flags and writes the views when either bit is set. The
 * frame, button, guideline and divider are only found here and exposed as fields.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.BR;
import com.britevan.livecommon.R;

// 在线用户列表
public class ItemPartyNowUserBindingImpl extends ItemPartyNowUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 are found by view id. Slots 1 to 4 are the data-tagged views, and slot 0 is the
     * root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 5);
        sViewsWithIds.put(R.id.avatar_frame, 6);
        sViewsWithIds.put(R.id.btnSet, 7);
        sViewsWithIds.put(R.id.vLineBottom, 8);
    }

    /**
     * Starts with every bit set, so a pass is pending before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPartyNowUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPartyNowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags used to find these views leaves each bound view's tag free for other
        // code.
        this.clPartyNowUser.setTag(null);
        this.imgUserHead.setTag(null);
        this.imgWealthLevel.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserName.setTag(null);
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
        // Only the viewModel id is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.ApiUserBasicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.libuser.model.ApiUserBasicInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so a pending full refresh survives. requestRebind then defers the pass, so
            // repeated sets cost one pass.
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
        // Reading and zeroing in one step means a change during the pass sets new bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelUid = null;
        long viewModelUidViewModelUid = 0;
        java.lang.String viewModelWealthGradeImg = null;
        java.lang.String viewModelUsername = null;
        com.britevan.libuser.model.ApiUserBasicInfo viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves uid at 0 and the strings null, so the row shows "ID 0" with
                // no name or images.
                if (viewModel != null) {
                    // read viewModel.wealthGradeImg
                    viewModelWealthGradeImg = viewModel.wealthGradeImg;
                    // read viewModel.uid
                    viewModelUidViewModelUid = viewModel.uid;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }


                // read ("ID ") + (viewModel.uid)
                viewModelUid = ("ID ") + (viewModelUidViewModelUid);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar uses the two-argument loadImage overload, while the wealth grade image
            // uses the five-argument one with 0, 0 and false.
            com.britevan.util.utils.BindingUtils.loadImage(this.imgUserHead, viewModelAvatar);
            com.britevan.util.utils.BindingUtils.loadImage(this.imgWealthLevel, viewModelWealthGradeImg, 0, 0, false);
            this.tvUserId.setText(viewModelUid);
            this.tvUserName.setText(viewModelUsername);
        }
    }
}
