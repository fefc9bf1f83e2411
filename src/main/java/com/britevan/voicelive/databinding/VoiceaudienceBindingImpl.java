/*
 * Binds an ApiUsersVoiceAssistan to the voiceaudience layout by copying its assistanName and coin
 * into two text views. The constructor maps the layout's views into an array, hands them to the
 * base class and calls invalidateAll, so the first pass binds whatever model is present.
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes both texts.
 * Nothing is observed, so changes made inside the model appear only after setViewModel or
 * invalidateAll is called again.
 */
package com.britevan.voicelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.BR;
import com.britevan.voicelive.R;

public class VoiceaudienceBindingImpl extends VoiceaudienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 and 2
        // (name and votes) are missing because those views are found through their binding tags
        // instead of their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.VoiceAspreadView, 4);
        sViewsWithIds.put(R.id.volume_svga, 5);
        sViewsWithIds.put(R.id.VoiceLive_Audience_Re, 6);
        sViewsWithIds.put(R.id.VoiceLive_Audience_SexColor, 7);
        sViewsWithIds.put(R.id.VoiceLive_Audience_Image, 8);
        sViewsWithIds.put(R.id.avatar_frame, 9);
        sViewsWithIds.put(R.id.VoiceLive_Audience_Mike, 10);
        sViewsWithIds.put(R.id.VoiceLive_Gift, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public VoiceaudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, one slot for each
        // indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VoiceaudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no field is observed. Each cast pairs an array slot with the
        // constructor parameter for the same view, so any change to a slot number in sViewsWithIds
        // must be matched here.
        super(bindingComponent, root, 0
            , (com.britevan.util.view.VoiceAnchorAnimation) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.britevan.util.view.VoiceGifImageView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            );
        // The tags were only needed so mapBindings could find these views; clearing them leaves
        // the tag free.
        this.VoiceLiveAudienceName.setTag(null);
        this.VoiceLiveAudienceVotes.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2; this makes no difference because
                // executeBindings does the same work for any bit in 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so a new binding reports pending work until its
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.ApiUsersVoiceAssistan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.libuser.model.ApiUsersVoiceAssistan ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double viewModelCoin = 0.0;
        java.lang.String viewModelAssistanName = null;
        com.britevan.libuser.model.ApiUsersVoiceAssistan viewModel = mViewModel;
        java.lang.String viewModelCoinJavaLangString = null;

        // Mask 0x3 covers both the viewModel bit and the invalidateAll bit. The coin is cast to
        // long before String.valueOf, which drops the fraction: 12.9 becomes "12" and -3.7 becomes
        // "-3".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null and the coin stays 0.0, so the votes text
                // reads "0".
                if (viewModel != null) {
                    // read viewModel.coin
                    viewModelCoin = viewModel.coin;
                    // read viewModel.assistanName
                    viewModelAssistanName = viewModel.assistanName;
                }


                // read String.valueOf(viewModel.coin)
                viewModelCoinJavaLangString = java.lang.String.valueOf((long) viewModelCoin);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeated passes with the same model leave the views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.VoiceLiveAudienceName, viewModelAssistanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.VoiceLiveAudienceVotes, viewModelCoinJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
