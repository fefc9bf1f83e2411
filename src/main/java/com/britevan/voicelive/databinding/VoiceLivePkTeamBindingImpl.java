/*
 * Loads two avatar images into the head-image views from viewModel.bean, an ObservableField of
 * VoicePkVO. Changes arrive by two routes: setViewModel marks bit 0x2, and a set on the bean field
 * reaches onFieldChange and marks bit 0x1. Each route requests a rebind that later runs
 * executeBindings. executeBindings snapshots and clears the flags under the lock, re-registers
 * slot 0 on the current bean, then reloads both images whenever any of the three bits was set.
 */
package com.britevan.voicelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.voicelive.BR;
import com.britevan.voicelive.R;

public class VoiceLivePkTeamBindingImpl extends VoiceLivePkTeamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding slots 3 to 22. Slots 1 and 2 are absent because the two head
        // images are found through their binding tags, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voice_pk_Team_titel, 3);
        sViewsWithIds.put(R.id.voice_pk_Team_information, 4);
        sViewsWithIds.put(R.id.AnchorSpreadViewLeft, 5);
        sViewsWithIds.put(R.id.voice_pk_Team_seftState, 6);
        sViewsWithIds.put(R.id.voice_pk_Team_seftGiftValue, 7);
        sViewsWithIds.put(R.id.voice_pk_Team_seftteam, 8);
        sViewsWithIds.put(R.id.voice_pk_Team_stateimage, 9);
        sViewsWithIds.put(R.id.voice_pk_Team_exit, 10);
        sViewsWithIds.put(R.id.AnchorSpreadViewRight, 11);
        sViewsWithIds.put(R.id.voice_pk_Team_otherState, 12);
        sViewsWithIds.put(R.id.voice_pk_Team_rightGiftValue, 13);
        sViewsWithIds.put(R.id.voice_pk_Team_otherteam, 14);
        sViewsWithIds.put(R.id.voice_pk_Team_time, 15);
        sViewsWithIds.put(R.id.TeamPk_Time, 16);
        sViewsWithIds.put(R.id.voice_pk_Team_progress_Lin, 17);
        sViewsWithIds.put(R.id.voice_pk_Team_progress, 18);
        sViewsWithIds.put(R.id.voice_pk_seftVotes, 19);
        sViewsWithIds.put(R.id.voice_pk_otherVotes, 20);
        sViewsWithIds.put(R.id.voice_pk_team_seft_gift, 21);
        sViewsWithIds.put(R.id.voice_pk_team_other_gift, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // bit 0: viewModel.bean, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public VoiceLivePkTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 0 is the root RelativeLayout, 1 and 2 are the self and other head images, and
        // 3 to 22 are the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private VoiceLivePkTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.britevan.util.view.VoiceAnchorAnimation) bindings[5]
            , (com.britevan.util.view.VoiceAnchorAnimation) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the two head images and the root, the views mapped without an
        // id entry.
        this.TeamPkOtherHeadImage.setTag(null);
        this.TeamPkSeftHeadImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. 0x4 still falls inside the 0x7 test in
                // executeBindings, so both images reload.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.britevan.voicelive.viewmodel.VoiceLivePKTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.voicelive.viewmodel.VoiceLivePKTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the same lock executeBindings uses to take and clear the flags, so
        // a change that lands during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind that picks up the new bean.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<com.britevan.libuser.model.VoicePkVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(androidx.databinding.ObservableField<com.britevan.libuser.model.VoicePkVO> ViewModelBean, int fieldId) {
        // ObservableField.set reports BR._all, so replacing the VoicePkVO marks bit 0x1, and
        // returning true asks for a rebind. This binding listens to the field, not to fields
        // inside the VoicePkVO.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanThisAvatar = null;
        java.lang.String viewModelBeanOtherAvatar = null;
        androidx.databinding.ObservableField<com.britevan.libuser.model.VoicePkVO> viewModelBean = null;
        com.britevan.libuser.model.VoicePkVO viewModelBeanGet = null;
        com.britevan.voicelive.viewmodel.VoiceLivePKTeamViewModel viewModel = mViewModel;
        int errorPlaceHolder = 0;

        // 0x7 covers the bean, viewModel and full-rebind bits, so any one of them recomputes both
        // avatars. For example, setViewModel leaves the flags at 0x2, and 0x2 & 0x7 = 0x2 reaches
        // this block.
        if ((dirtyFlags & 0x7L) != 0) {
                errorPlaceHolder = R.mipmap.ic_error_place_hold;

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Called even when the bean is null, so swapping view models moves the slot 0
                // listener to the new field or drops it.
                updateRegistration(0, viewModelBean);

                if (viewModelBean != null) {
                    viewModelBeanGet = viewModelBean.get();
                }

                // A null view model, bean field or field value leaves both avatar strings null.
                // They are still passed to loadImage below with the error placeholder.
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.thisAvatar
                    viewModelBeanThisAvatar = viewModelBeanGet.thisAvatar;
                    // read viewModel.bean.otherAvatar
                    viewModelBeanOtherAvatar = viewModelBeanGet.otherAvatar;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.britevan.util.utils.BindingUtils.loadImage(this.TeamPkOtherHeadImage, viewModelBeanOtherAvatar, 0, errorPlaceHolder, false);
            com.britevan.util.utils.BindingUtils.loadImage(this.TeamPkSeftHeadImage, viewModelBeanThisAvatar, 0, errorPlaceHolder, false);
        }
    }
}
