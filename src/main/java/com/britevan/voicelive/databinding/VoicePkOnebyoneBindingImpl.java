/*
 * Concrete binding for voice_pk_onebyone. mapBindings fills a twenty-slot array with the root
 * LinearLayout in slot 0 and nineteen views found by id in slots 1 to 19, and the constructor
 * hands those nineteen to the superclass fields. There are no variables or observed fields, so a
 * rebind does nothing beyond clearing the single dirty flag, which is read and written under the
 * instance lock. All updating of the panel is left to code holding the public fields.
 */
package com.britevan.voicelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;

public class VoicePkOnebyoneBindingImpl extends VoicePkOnebyoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 19. The slot an id gets here is the index the constructor
        // must read for the matching field.
        sViewsWithIds.put(R.id.voice_pk_onebyone_titel, 1);
        sViewsWithIds.put(R.id.voice_pk_onebyone_tvtime, 2);
        sViewsWithIds.put(R.id.voice_pk_onebyone_pkimage, 3);
        sViewsWithIds.put(R.id.voice_pk_obo_exit, 4);
        sViewsWithIds.put(R.id.voice_pk_onebyone_seftvoice, 5);
        sViewsWithIds.put(R.id.voice_pk_onebyone_seftheadimage, 6);
        sViewsWithIds.put(R.id.voice_pk_onebyone_seftVoiceState, 7);
        sViewsWithIds.put(R.id.voice_pk_onebyone_seftState, 8);
        // Slots 5 to 9 hold the Seft views and slots 10 to 14 the Other views in the same order,
        // each side ending with its expression sticker.
        sViewsWithIds.put(R.id.VoiceLive_SeftExpression, 9);
        sViewsWithIds.put(R.id.voice_pk_onebyone_othervoice, 10);
        sViewsWithIds.put(R.id.voice_pk_onebyone_otherimage, 11);
        sViewsWithIds.put(R.id.voice_pk_onebyone_otherVoiceState, 12);
        sViewsWithIds.put(R.id.voice_pk_onebyone_otherState, 13);
        sViewsWithIds.put(R.id.VoiceLive_OtherExpression, 14);
        sViewsWithIds.put(R.id.voice_pk_onebyone_progress, 15);
        sViewsWithIds.put(R.id.voice_pk_seftVotes, 16);
        sViewsWithIds.put(R.id.voice_pk_otherVotes, 17);
        sViewsWithIds.put(R.id.voice_pk_onebyone_seftGift, 18);
        sViewsWithIds.put(R.id.voice_pk_onebyone_otherGift, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VoicePkOnebyoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest id slot, 19, to make room for slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VoicePkOnebyoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // parameter, VoiceLiveOtherExpression, takes bindings[14], where
        // R.id.VoiceLive_OtherExpression was put, and the last, voicePkSeftVotes, takes
        // bindings[16].
        super(bindingComponent, root, 0
            , (com.britevan.util.view.StickerView) bindings[14]
            , (com.britevan.util.view.StickerView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.britevan.util.view.VoiceAnchorAnimation) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.britevan.util.view.VoiceAnchorAnimation) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here. The views found by id are not touched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It replaces the all-ones field initializer before the
                // first pass.
                mDirtyFlags = 0x1L;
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
        // No variables exist here. Every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with zero observed fields, no field change can request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Nothing follows, so hasPendingBindings
        // reports false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
