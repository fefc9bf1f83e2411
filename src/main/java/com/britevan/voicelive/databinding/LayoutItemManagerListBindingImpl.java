/*
 * Binds one manager-list row to an ApiUsersLivemanager. The constructor locates the row's views,
 * setViewModel stores the model and raises a dirty bit, and executeBindings later copies uid,
 * username, avatar and wealth level into those views. mDirtyFlags is the state these steps share:
 * 0x1 marks a new model and 0x2 marks a full invalidation. Every access to it is synchronized on
 * the binding.
 */
package com.britevan.voicelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.BR;
import com.britevan.voicelive.R;

public class LayoutItemManagerListBindingImpl extends LayoutItemManagerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no bound expression are found by id, into slots 5 to 7 of the bindings
        // array; slots 0 to 4 are the root and the four views located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 5);
        sViewsWithIds.put(R.id.btnRemove, 6);
        sViewsWithIds.put(R.id.vLineBottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemManagerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover the highest slot index, since the private constructor reads
        // bindings[0] through bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemManagerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.imgUserHead.setTag(null);
        this.imgWealthLevel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Forces a first full bind; this runs after the mDirtyFlags initializer, so 0x2 replaces
        // the all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 bit, but 0x2 alone still passes
                // the 0x3 mask in executeBindings.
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
        // Returns false for any other variable id so the caller knows it was not taken; a wrong
        // type for viewModel fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.ApiUsersLivemanager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.libuser.model.ApiUsersLivemanager ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so the pending pass sees
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setViewModel racing with this pass
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britevan.libuser.model.ApiUsersLivemanager viewModel = mViewModel;
        java.lang.String viewModelWealthLevel = null;
        java.lang.String viewModelUid = null;
        java.lang.String viewModelAvatar = null;
        long viewModelUidLong = 0;
        java.lang.String viewModelUsername = null;
        java.lang.String tvUserIdJavaLangStringViewModelUid = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: avatar, wealth level and
                // username stay null and uid stays 0.
                if (viewModel != null) {
                    // read viewModel.uid
                    viewModelUidLong = viewModel.uid;
                    // read viewModel.wealthLevel
                    viewModelWealthLevel = viewModel.wealthLevel;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }


            // The label is built outside the null check, so a null model shows "ID 0"; a uid of
            // 12345 gives "ID 12345".
            viewModelUid = java.lang.String.valueOf(viewModelUidLong);
                // read ("ID ") + (viewModel.uid)
                tvUserIdJavaLangStringViewModelUid = ("ID ") + (viewModelUid);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                com.britevan.util.utils.BindingUtils.loadImage(this.imgUserHead, viewModelAvatar);
                com.britevan.util.utils.BindingUtils.loadImage(this.imgWealthLevel, viewModelWealthLevel, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, tvUserIdJavaLangStringViewModelUid);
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
