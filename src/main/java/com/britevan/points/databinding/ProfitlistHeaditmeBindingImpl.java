/*
 * Locates the views of R.layout.profitlist_headitme and keeps the view model without writing
 * anything into them. The constructor maps eighteen slots, with slot 0 the root FrameLayout and 1
 * to 17 the ids in sViewsWithIds. It hands the seventeen views to the parent constructor, clears
 * the root tag and requests the first pass. setViewModel only stores the reference and
 * executeBindings only clears the dirty bits, so avatars, names and votes are filled by whoever
 * holds this binding.
 */
package com.britevan.points.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiUsersVoterecord;
import com.britevan.points.BR;
import com.britevan.points.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfitlistHeaditmeBindingImpl extends ProfitlistHeaditmeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: set 1 takes 1 to 5, set 2 takes 6 to 11 and set 3 takes 12 to
        // 17. Set 1 has no data group, so it uses one slot fewer.
        sViewsWithIds.put(R.id.item_1, 1);
        sViewsWithIds.put(R.id.wrap_1, 2);
        sViewsWithIds.put(R.id.avatar_1, 3);
        sViewsWithIds.put(R.id.name_1, 4);
        sViewsWithIds.put(R.id.votes_1, 5);
        sViewsWithIds.put(R.id.item_2, 6);
        sViewsWithIds.put(R.id.data_group_2, 7);
        sViewsWithIds.put(R.id.wrap_2, 8);
        sViewsWithIds.put(R.id.avatar_2, 9);
        sViewsWithIds.put(R.id.name_2, 10);
        sViewsWithIds.put(R.id.votes_2, 11);
        sViewsWithIds.put(R.id.item_3, 12);
        sViewsWithIds.put(R.id.data_group_3, 13);
        sViewsWithIds.put(R.id.wrap_3, 14);
        sViewsWithIds.put(R.id.avatar_3, 15);
        sViewsWithIds.put(R.id.name_3, 16);
        sViewsWithIds.put(R.id.votes_3, 17);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Every bit is set at first; the constructor's invalidateAll resets it to 0x2, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public ProfitlistHeaditmeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProfitlistHeaditmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the parent in a different order from their slots. For example, item1 is
        // slot 1 but comes sixth in this list, after the avatars in slots 3, 9 and 15 and the data
        // groups in 7 and 13.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (RoundedImageView) bindings[9]
            , (RoundedImageView) bindings[15]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass; with nothing bound, that pass only clears the 0x2 bit.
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
        // Only BR.viewModel is recognised and other ids return false. A non-null value of another
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ApiUsersVoterecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApiUsersVoterecord ViewModel) {
        // Keeps the reference for getViewModel only; no dirty bit or rebind follows, so the views
        // stay as they are.
        this.mViewModel = ViewModel;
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
            // Clears the pending bits under the lock; afterwards hasPendingBindings is false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
