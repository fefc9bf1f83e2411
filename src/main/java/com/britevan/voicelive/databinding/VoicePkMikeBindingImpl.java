/*
 * Binds the voice_pk_mike layout to an ApiUsersVoiceAssistan without writing any view. mapBindings
 * locates the root and the seven id-mapped views, the constructor hands them to
 * VoicePkMikeBinding, and executeBindings only clears the dirty flags. The model set through
 * setViewModel or setVariable is stored for getViewModel and read by nothing here.
 */
package com.britevan.voicelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.voicelive.BR;
import com.britevan.voicelive.R;

public class VoicePkMikeBindingImpl extends VoicePkMikeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.VoiceAspreadView, 2);
        sViewsWithIds.put(R.id.VoiceLive_Audience_Re, 3);
        sViewsWithIds.put(R.id.VoiceLive_Audience_Image, 4);
        sViewsWithIds.put(R.id.VoiceLive_Audience_Mike, 5);
        sViewsWithIds.put(R.id.VoiceLive_Audience_Votes, 6);
        sViewsWithIds.put(R.id.VoiceLive_Gift, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Every bit is set at start, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public VoicePkMikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 is the root RelativeLayout, and 1 to 7 follow the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VoicePkMikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered and onFieldChange returns false for every
        // slot.
        super(bindingComponent, root, 0
            , (com.britevan.util.view.VoiceAnchorAnimation) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.britevan.util.view.VoiceGifImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks 0x2, enough for hasPendingBindings to report true until executeBindings
                // runs.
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
        // Ids other than BR.viewModel return false. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.ApiUsersVoiceAssistan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.libuser.model.ApiUsersVoiceAssistan ViewModel) {
        // Sets no dirty bit and requests no rebind, as executeBindings reads nothing from the
        // model.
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
            mDirtyFlags = 0;
        }
    }
}
