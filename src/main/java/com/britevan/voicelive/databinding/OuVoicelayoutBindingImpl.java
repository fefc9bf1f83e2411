/*
 * Binds the views of a layout whose root is a ConstraintLayout to typed fields, and holds one
 * VoiceOpenLiveViewModel variable. The public constructor collects the views into an array. The
 * private constructor hands array slots to the superclass fields, then calls invalidateAll, which
 * marks the binding dirty and schedules a rebind. The dirty flags are guarded by synchronizing on
 * this, and they are the only state shared with executeBindings, which clears them without writing
 * any view.
 */
package com.britevan.voicelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.voicelive.BR;

public class OuVoicelayoutBindingImpl extends OuVoicelayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array; slot 0 is kept for the root, so the ids
     * fill slots 1 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.britevan.voicelive.R.id.voiceLive_open_Bg, 1);
        sViewsWithIds.put(com.britevan.voicelive.R.id.toolbarVoiceLive, 2);
        sViewsWithIds.put(com.britevan.voicelive.R.id.Voice_Close, 3);
        sViewsWithIds.put(com.britevan.voicelive.R.id.titleView, 4);
        sViewsWithIds.put(com.britevan.voicelive.R.id.scrollStartVoiceLive, 5);
        sViewsWithIds.put(com.britevan.voicelive.R.id.gl1, 6);
        sViewsWithIds.put(com.britevan.voicelive.R.id.ivVoiceThumb, 7);
        sViewsWithIds.put(com.britevan.voicelive.R.id.Voice_Title, 8);
        sViewsWithIds.put(com.britevan.voicelive.R.id.tvVoiceRoomChannl, 9);
        sViewsWithIds.put(com.britevan.voicelive.R.id.etNotice, 10);
        sViewsWithIds.put(com.britevan.voicelive.R.id.Voice_LiveStart, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Asks for 12 slots, the root plus the 11 mapped ids, then delegates to the private
     * constructor.
     */
    public OuVoicelayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OuVoicelayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order: slot 3 comes first and
        // slot 1 last, so reordering either side casts the wrong view. A local field count of 0
        // means no observables are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the view can be traced back to its binding
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x2, so hasPendingBindings stays true until executeBindings
        // resets the flags to 0.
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
            setViewModel((com.britevan.voicelive.viewmodel.VoiceOpenLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.voicelive.viewmodel.VoiceOpenLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; after this, hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
