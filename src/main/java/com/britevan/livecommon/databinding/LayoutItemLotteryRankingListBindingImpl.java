/*
 * Fills a lottery ranking row from a GamePrizeRecordDTO. setViewModel, or setVariable with
 * BR.viewModel, stores the record, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. When the pass runs, executeBindings takes and clears the flags under the lock,
 * reads userName, coins, userId and avatar, and writes them into the head image and the ID, money
 * and name texts. The rank number, rank image, gender group, guidelines and bottom line are only
 * held as references.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.busgame.model.GamePrizeRecordDTO;
import com.britevan.livecommon.BR;
import com.britevan.livecommon.R;
import com.britevan.util.utils.glide.ImageLoader;

public class LayoutItemLotteryRankingListBindingImpl extends LayoutItemLotteryRankingListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views that receive no data get id entries, in slots 5 to 11. The four bound views
        // take slots 1 to 4 and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 5);
        sViewsWithIds.put(R.id.gl2, 6);
        sViewsWithIds.put(R.id.glH, 7);
        sViewsWithIds.put(R.id.ProfitNum_number, 8);
        sViewsWithIds.put(R.id.ProfitNum_number_img, 9);
        sViewsWithIds.put(R.id.ProfitNum_gender, 10);
        sViewsWithIds.put(R.id.vLineBottom, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutItemLotteryRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, four bound views and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutItemLotteryRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent's parameters, for example bindings[1] is the head image
        // and bindings[3] the ID text.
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
        // Clears the tags of the four bound views once mapping has found them.
        this.ProfitNumHeadimage.setTag(null);
        this.ProfitNumId.setTag(null);
        this.ProfitNumMoney.setTag(null);
        this.ProfitNumName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass with bit 0x2, so the row is filled with defaults even if no
        // record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything and 0x1 means the record changed. executeBindings
                // tests both bits through the mask 0x3.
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
        // Only BR.viewModel is accepted; any other id returns false so callers can tell
        // this layout lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((GamePrizeRecordDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GamePrizeRecordDTO ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full invalidate is not lost when a record is set before
            // the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the pass that
        // updates the views.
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
            // Copying and zeroing under the lock means a setViewModel during the pass sets a fresh
            // bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameJavaLangObjectNull = null;
        long viewModelCoinsJavaLangLongValue = 0;
        java.lang.String viewModelCoinsJavaLangString = null;
        java.lang.String viewModelUserIdJavaLangObjectNullViewModelUserIdJavaLangLongValue1 = null;
        long viewModelUserIdJavaLangObjectNull = 0;
        // Reads mViewModel once, so the whole pass uses one record even if another is set
        // meanwhile.
        com.britevan.busgame.model.GamePrizeRecordDTO viewModel = mViewModel;
        java.lang.String viewModelAvatarJavaLangObjectNull = null;

        // Example: after setViewModel alone dirtyFlags is 0x1, and after invalidateAll it is 0x2.
        // Both give a non-zero result with 0x3, so either case recomputes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the locals keep their defaults: name and avatar null, coins
                // 0, userId 0.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserNameJavaLangObjectNull = viewModel.userName;
                    // read viewModel.coins
                    viewModelCoinsJavaLangLongValue = viewModel.coins;
                    // read viewModel.userId
                    viewModelUserIdJavaLangObjectNull = viewModel.userId;
                    // read viewModel.avatar
                    viewModelAvatarJavaLangObjectNull = viewModel.avatar;
                }


                // read String.valueOf(viewModel.coins)
                viewModelCoinsJavaLangString = java.lang.String.valueOf(viewModelCoinsJavaLangLongValue);


                // read ("ID ") + (String.valueOf(viewModel.userId))
                viewModelUserIdJavaLangObjectNullViewModelUserIdJavaLangLongValue1 = ("ID ") + (java.lang.String.valueOf(viewModelUserIdJavaLangObjectNull));
        }
        // Example: userId 1024 and coins 50 give "ID 1024" and "50". A null record gives "ID 0",
        // "0" and an empty name, since setText(null) shows nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar string to the head image, which is null when no record is set.
            ImageLoader.loadImage(this.ProfitNumHeadimage, viewModelAvatarJavaLangObjectNull, 0, 0, false);
            this.ProfitNumId.setText(viewModelUserIdJavaLangObjectNullViewModelUserIdJavaLangLongValue1);
            this.ProfitNumMoney.setText(viewModelCoinsJavaLangString);
            this.ProfitNumName.setText(viewModelUserNameJavaLangObjectNull);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
