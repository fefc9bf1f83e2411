/*
 * Concrete binding for layout_item_apply_up_mic, with six mapped slots. Slots 0 to 2 hold the root
 * LinearLayout, the avatar RoundedImageView and the name TextView, and slots 3 to 5 hold the three
 * id-backed text views. setViewModel raises dirty bit 0x1 and invalidateAll raises 0x2. When
 * executeBindings finds either bit, it reads the view model's avatar and userName and pushes them
 * into slots 1 and 2. The dirty bits are read and written only under the instance lock, so the
 * setter and the rebind can run on different threads without losing a change.
 */
package com.britevan.voicelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.BR;
import com.britevan.voicelive.R;

public class LayoutItemApplyUpMicBindingImpl extends LayoutItemApplyUpMicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are taken by the root and the two views bound
        // by expression.
        sViewsWithIds.put(R.id.tvNum, 3);
        sViewsWithIds.put(R.id.btnTop, 4);
        sViewsWithIds.put(R.id.btnRemove, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutItemApplyUpMicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: three views reached through binding tags and three by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemApplyUpMicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse, 5, 4, 3, because the superclass takes btnRemove, btnTop, tvNum,
        // while the ids were numbered tvNum 3, btnTop 4, btnRemove 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each bound view's tag is cleared once it has been placed in its slot.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones initializer, so the first pass binds with whatever
                // view model exists, possibly null.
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
        // Any id other than BR.viewModel returns false. A non-null object that is not an
        // ApiLineVoice makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.ApiLineVoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.libuser.model.ApiLineVoice ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass. Several setViewModel calls before it runs are applied once, with the
        // last value, since executeBindings reads mViewModel when it runs.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen together, so a setViewModel racing this pass sets 0x1
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelUserName = null;
        // One read of mViewModel keeps the avatar and name from the same object.
        com.britevan.libuser.model.ApiLineVoice viewModel = mViewModel;

        // Either bit selects the reads. For example, after construction the flags are 0x2, and 0x2
        // & 0x3 = 0x2, so the row binds even before a view model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both locals stay null and are still passed on below.
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.britevan.util.utils.BindingUtils.loadImage(this.mboundView1, viewModelAvatar);
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
