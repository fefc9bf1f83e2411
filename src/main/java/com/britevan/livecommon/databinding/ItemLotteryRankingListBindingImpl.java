/*
 * Binds one GamePrizeRecordDTO to a ranking list row. The constructor finds the row's views, and
 * setViewModel or setVariable stores the record and marks it dirty. A later executeBindings pass
 * then copies the avatar, user id, coin count and user name into the views. mDirtyFlags is the
 * only mutable state and is always read and written under the instance lock. Bit 0x1 marks a new
 * view model and bit 0x2 marks a full refresh, and a pass does its work when either bit is set.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.BR;
import com.britevan.livecommon.R;

public class ItemLotteryRankingListBindingImpl extends ItemLotteryRankingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 5 to 11 are views
     * found by id, slots 1 to 4 hold the views the layout tags for data, and slot 0 holds the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 5);
        sViewsWithIds.put(R.id.gl2, 6);
        sViewsWithIds.put(R.id.glH, 7);
        sViewsWithIds.put(R.id.ProfitNum_number, 8);
        sViewsWithIds.put(R.id.ProfitNum_number_img, 9);
        sViewsWithIds.put(R.id.ProfitNum_gender, 10);
        sViewsWithIds.put(R.id.vLineBottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemLotteryRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover index 0 for the root through 11 for vLineBottom; a smaller size would
        // leave the highest mapped views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLotteryRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false. Each cast must match the layout's view type at that slot, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.ProfitNumHeadimage.setTag(null);
        this.ProfitNumId.setTag(null);
        this.ProfitNumMoney.setTag(null);
        this.ProfitNumName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the row shows its null-record defaults even if no record
        // is ever set.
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
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // it was ignored, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.busgame.model.GamePrizeRecordDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.busgame.model.GamePrizeRecordDTO ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending full refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass instead of running it, so several changes before the next frame
        // collapse into one executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameJavaLangObjectNull = null;
        java.lang.String viewModelUserIdJavaLangObjectNullViewModelUserId = null;
        java.lang.String viewModelCoinsJavaLangObjectNullViewModelCoins = null;
        long viewModelUserId = 0;
        long viewModelCoins = 0;
        java.lang.String viewModelAvatar = null;
        com.britevan.busgame.model.GamePrizeRecordDTO viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the primitives stay 0 and the strings null, so the row shows
                // "0" coins, "ID 0" and no name or avatar.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserNameJavaLangObjectNull = viewModel.userName;
                    // read viewModel.coins
                    viewModelCoins = viewModel.coins;
                    // read viewModel.userId
                    viewModelUserId = viewModel.userId;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }


                // read String.valueOf(viewModel.coins)
                viewModelCoinsJavaLangObjectNullViewModelCoins = java.lang.String.valueOf(viewModelCoins);
                // read ("ID ") + (String.valueOf(viewModel.userId))
                viewModelUserIdJavaLangObjectNullViewModelUserId = ("ID ") + (java.lang.String.valueOf(viewModelUserId));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.britevan.util.utils.BindingUtils.loadImage(this.ProfitNumHeadimage, viewModelAvatar, 0, 0, false);
            this.ProfitNumId.setText(viewModelUserIdJavaLangObjectNullViewModelUserId);
            this.ProfitNumMoney.setText(viewModelCoinsJavaLangObjectNullViewModelCoins);
            this.ProfitNumName.setText(viewModelUserNameJavaLangObjectNull);
        }
    }
}
