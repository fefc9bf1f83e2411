/*
 * Shows an ApiUserBasicInfo in a party user row: the avatar and wealth-grade images, "ID "
 * followed by uid, and the user name. setViewModel stores the user, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets 0x2, and executeBindings updates the views when either bit
 * falls in the mask 0x3. btnSet, the guideline, the bottom line and the row container are held by
 * the parent but get no data here.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiUserBasicInfo;
import com.britevan.livecommon.BR;
import com.britevan.livecommon.R;
import com.britevan.util.utils.glide.ImageLoader;

public class LayoutItemPartyNowUserBindingImpl extends LayoutItemPartyNowUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the three views without data need id entries, in slots 5 to 7. Slot 0 is the root
        // and slots 1 to 4 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 5);
        sViewsWithIds.put(R.id.btnSet, 6);
        sViewsWithIds.put(R.id.vLineBottom, 7);
    }

    public LayoutItemPartyNowUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, four bound views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemPartyNowUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clPartyNowUser receives bindings[0], the root itself, so no separate root field is
        // needed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears tags on the root and the four bound views once mapping is done.
        this.clPartyNowUser.setTag(null);
        this.imgUserHead.setTag(null);
        this.imgWealthLevel.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the row shows defaults even before a user is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass regardless of whether a user was set.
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
        // Any id other than BR.viewModel returns false, telling the caller this layout lacks that
        // variable.
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ApiUserBasicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApiUserBasicInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves a pending 0x2 instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel change before scheduling the view update.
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
            // Swapping the flags out under the lock lets a user set during the pass start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWealthGradeImg = null;
        long viewModelUid = 0;
        // One read of mViewModel keeps the pass consistent if the user is replaced meanwhile.
        com.britevan.libuser.model.ApiUserBasicInfo viewModel = mViewModel;
        java.lang.String viewModelAvatarJavaLangObjectNull = null;
        java.lang.String viewModelUsernameJavaLangObjectNull = null;
        java.lang.String viewModelUidJavaLangObjectNullViewModelUidJavaLangLongValue1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves uid at 0 and the strings null, so the row shows "ID 0" and an
                // empty name.
                if (viewModel != null) {
                    // read viewModel.wealthGradeImg
                    viewModelWealthGradeImg = viewModel.wealthGradeImg;
                    // read viewModel.uid
                    viewModelUid = viewModel.uid;
                    // read viewModel.avatar
                    viewModelAvatarJavaLangObjectNull = viewModel.avatar;
                    // read viewModel.username
                    viewModelUsernameJavaLangObjectNull = viewModel.username;
                }


                // read ("ID ") + (String.valueOf(viewModel.uid))
                viewModelUidJavaLangObjectNullViewModelUidJavaLangLongValue1 = ("ID ") + (java.lang.String.valueOf(viewModelUid));
        }
        // Example: uid 88 and username "a" put "ID 88" in tvUserId and "a" in tvUserName. Both
        // images load from the user's string fields, which are null when no user is set.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.imgUserHead, viewModelAvatarJavaLangObjectNull, 0, 0, false);
            ImageLoader.loadImage(this.imgWealthLevel, viewModelWealthGradeImg, 0, 0, false);
            this.tvUserId.setText(viewModelUidJavaLangObjectNullViewModelUidJavaLangLongValue1);
            this.tvUserName.setText(viewModelUsernameJavaLangObjectNull);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
