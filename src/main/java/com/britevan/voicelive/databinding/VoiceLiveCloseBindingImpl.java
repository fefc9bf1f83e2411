/*
 * Concrete binding for voice_live_close. A static table gives thirty-one view ids the slots 1 to
 * 31, and mapBindings fills a 32-slot array from the inflated tree with the root ConstraintLayout
 * in slot 0. The constructor passes every slot to the parent as a typed view, clears the root's
 * tag and registers itself on the root. It then sets a dirty flag that executeBindings later only
 * clears, so the view model never reaches any view here. The flags are read and written under this
 * object's lock.
 */
package com.britevan.voicelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.BR;
import com.britevan.voicelive.R;

public class VoiceLiveCloseBindingImpl extends VoiceLiveCloseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views in the table: for example tvChestnutsNum
        // takes slot 17 and btnIKnow slot 30. No entry uses 0, which stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgVoiceLiveClose, 1);
        sViewsWithIds.put(R.id.tvLiveCloseTips, 2);
        sViewsWithIds.put(R.id.imgAnchorHead, 3);
        sViewsWithIds.put(R.id.tvAnchorNickname, 4);
        sViewsWithIds.put(R.id.btnFollowAnchor, 5);
        sViewsWithIds.put(R.id.rvRecommen, 6);
        sViewsWithIds.put(R.id.gl1, 7);
        sViewsWithIds.put(R.id.tvRecommenTips, 8);
        sViewsWithIds.put(R.id.vTvRecommenTipsLeft, 9);
        sViewsWithIds.put(R.id.vTvRecommenTipsRight, 10);
        sViewsWithIds.put(R.id.GroupAudience, 11);
        sViewsWithIds.put(R.id.tvLiveTime, 12);
        sViewsWithIds.put(R.id.scrollLiveData, 13);
        sViewsWithIds.put(R.id.clTopLeft, 14);
        sViewsWithIds.put(R.id.imgSign1, 15);
        sViewsWithIds.put(R.id.tvTips1, 16);
        sViewsWithIds.put(R.id.tvChestnutsNum, 17);
        sViewsWithIds.put(R.id.clTopRight, 18);
        sViewsWithIds.put(R.id.imgSign2, 19);
        sViewsWithIds.put(R.id.tvTips2, 20);
        sViewsWithIds.put(R.id.tvAudienceNum, 21);
        sViewsWithIds.put(R.id.clBottomLeft, 22);
        sViewsWithIds.put(R.id.imgSign3, 23);
        sViewsWithIds.put(R.id.tvTips3, 24);
        sViewsWithIds.put(R.id.tvNewFansNum, 25);
        sViewsWithIds.put(R.id.clBottomRight, 26);
        sViewsWithIds.put(R.id.imgSign4, 27);
        sViewsWithIds.put(R.id.tvTips4, 28);
        sViewsWithIds.put(R.id.tvGiftUserNum, 29);
        sViewsWithIds.put(R.id.btnIKnow, 30);
        sViewsWithIds.put(R.id.GroupAnchor, 31);
    }

    public VoiceLiveCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots are the root plus the thirty-one ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private VoiceLiveCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order: GroupAnchor comes
        // first from slot 31, and closeTopRe, ninth, is the root from slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // closeTopRe is the root, so this clears the root's view tag once the slots are mapped.
        this.closeTopRe.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after the mDirtyFlags initializer (all bits set) has run following the super
        // call, and overwrites that value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with bit 0x2; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only BR.viewModel and returns false for every other id; a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.voicelive.viewmodel.VoiceCloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.voicelive.viewmodel.VoiceCloseViewModel ViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because zero fields were registered in the constructor, so every
        // change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock, which makes hasPendingBindings return false;
        // no view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
