/*
 * Concrete binding for voicelayout that locates the root and twenty-one views with ids once, and
 * binds no expressions to any of them. The constructor maps the views into slots, clears the root
 * tag and calls invalidateAll. Each later executeBindings only resets mDirtyFlags, and
 * setViewModel stores the reference without marking anything dirty or requesting a pass.
 */
package com.britevan.voicelive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;
import com.britevan.voicelive.BR;
import com.britevan.voicelive.viewmodel.VoiceOpenLiveViewModel;

public class VoicelayoutBindingImpl extends VoicelayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to a binding slot from 1 to 21; slot 0 is left for the root, which
        // mapBindings finds without an id.
        sViewsWithIds.put(R.id.voiceLive_open_Bg, 1);
        sViewsWithIds.put(R.id.voice_top, 2);
        sViewsWithIds.put(R.id.Voice_Close, 3);
        sViewsWithIds.put(R.id.Voice_ChoiceBG, 4);
        sViewsWithIds.put(R.id.voice_information, 5);
        sViewsWithIds.put(R.id.layoutVoiceThumb, 6);
        sViewsWithIds.put(R.id.ivVoiceThumb, 7);
        sViewsWithIds.put(R.id.layoutTitle, 8);
        sViewsWithIds.put(R.id.Voice_Title, 9);
        sViewsWithIds.put(R.id.voice_wish_Lin, 10);
        sViewsWithIds.put(R.id.wishList_titel, 11);
        sViewsWithIds.put(R.id.wishList, 12);
        sViewsWithIds.put(R.id.voice_context, 13);
        sViewsWithIds.put(R.id.tvVoiceRoomType, 14);
        sViewsWithIds.put(R.id.tvVoiceRoomChannl, 15);
        sViewsWithIds.put(R.id.etNotice, 16);
        sViewsWithIds.put(R.id.location, 17);
        sViewsWithIds.put(R.id.Voice_Share, 18);
        sViewsWithIds.put(R.id.Voice_LiveStart, 19);
        sViewsWithIds.put(R.id.tip_group, 20);
        sViewsWithIds.put(R.id.btn_tip, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public VoicelayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots, the root plus every entry in sViewsWithIds, are filled in one walk of
        // the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VoicelayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots. The casts follow the superclass parameter order, not
        // slot order: slot 4 comes first as VoiceChoiceBG and slot 3 second as VoiceClose.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; the views found by id are left as they
        // are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single 0x2 bit, which keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Accepts only BR.viewModel and returns false for any other id; a value of another type
        // fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VoiceOpenLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoiceOpenLiveViewModel ViewModel) {
        // Neither dirties the flags nor requests a rebind, since executeBindings reads nothing
        // from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock matches the other writers of mDirtyFlags; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
