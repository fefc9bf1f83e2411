/*
 * Binds an ApiNewMusic model to the local-songs row, writing its name and authors into two text
 * views. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a
 * rebind. executeBindings takes and clears the bits under the lock and, if either bit is set,
 * rewrites both texts from the current model. The image and the ConstraintLayout are only mapped,
 * never bound.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.BR;
import com.britevan.livecommon.R;

public class ItemLocalSongsBindingImpl extends ItemLocalSongsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clAddToList, 3);
        sViewsWithIds.put(R.id.chLoginPlayTop, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemLocalSongsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the song name, 2 the author name, and 3
        // and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLocalSongsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMusicAuthorName.setTag(null);
        this.tvMusicName.setTag(null);
        setRootTag(root);
        // This runs last, so the first pass binds both texts, clearing them until a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.ApiNewMusic) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.libuser.model.ApiNewMusic ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setViewModel that races with this pass sets a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.britevan.libuser.model.ApiNewMusic viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.name
            java.lang.String viewModelName = null;
            // read viewModel.authors
            java.lang.String viewModelAuthors = null;

            // A null model leaves both strings null, which clears both texts.
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.name;
                // read viewModel.authors
                viewModelAuthors = viewModel.authors;
            }


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicAuthorName, viewModelAuthors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicName, viewModelName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
