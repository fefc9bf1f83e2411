/*
 * Fills the voiceliveinfo layout from the ApiJoinRoom held in the view model's apijoinroom
 * ObservableField: the avatar image, the anchor name and an "ID" label built from the anchor id.
 * Three dirty bits drive refreshes: 0x2 when a new view model is set, 0x4 from invalidateAll and
 * 0x1 when the observed field reports a change. executeBindings clears the bits, re-registers its
 * listener on the field of the current model and rewrites the three views. Because change reports
 * from that field reach onFieldChange and onChangeViewModelApijoinroom, putting a new ApiJoinRoom
 * into the field updates the views without another setViewModel call.
 */
package com.britevan.voicelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.BR;
import com.britevan.voicelive.R;

public class VoiceliveinfoBindingImpl extends VoiceliveinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are missing because imgLiveAnchorHead, tvLiveAnchorNickname and
        // tvPartyRoomId are found by their binding tags; they are the only views that
        // executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutVoiceLiveTitle, 4);
        sViewsWithIds.put(R.id.group_1, 5);
        sViewsWithIds.put(R.id.glRoomInfo, 6);
        sViewsWithIds.put(R.id.avatar_frame, 7);
        sViewsWithIds.put(R.id.imgLiveAnchorMikeStatus, 8);
        sViewsWithIds.put(R.id.tvLiveRoomFollow, 9);
        sViewsWithIds.put(R.id.VoiceLiveClose, 10);
        sViewsWithIds.put(R.id.imgVoiceLiveSettings, 11);
        sViewsWithIds.put(R.id.imgPartyShare, 12);
        sViewsWithIds.put(R.id.vfStarRankingList, 13);
        sViewsWithIds.put(R.id.tvVoiceLiveRanking, 14);
        sViewsWithIds.put(R.id.tvVoiceLiveHotValue, 15);
        sViewsWithIds.put(R.id.tvVoiceLiveStarRanking, 16);
        sViewsWithIds.put(R.id.tvPartyNotice, 17);
        sViewsWithIds.put(R.id.CBActivityBanner, 18);
        sViewsWithIds.put(R.id.btn_treasure, 19);
        sViewsWithIds.put(R.id.Voice_Message, 20);
        sViewsWithIds.put(R.id.Voice_Message_state, 21);
        sViewsWithIds.put(R.id.imgRoomRecharge, 22);
        sViewsWithIds.put(R.id.enter_room_gif, 23);
        sViewsWithIds.put(R.id.gift_svga, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VoiceliveinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the 24 views the base class stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VoiceliveinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves listener slot 0, which executeBindings fills with the
        // apijoinroom field.
        super(bindingComponent, root, 1
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (pl.droidsonroids.gif.GifImageView) bindings[23]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ViewFlipper) bindings[13]
            );
        // These tags were needed only to locate the views during mapBindings, so clearing them
        // frees each view's tag.
        this.imgLiveAnchorHead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLiveAnchorNickname.setTag(null);
        this.tvPartyRoomId.setTag(null);
        // Stores this binding on the root so a later bind call on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because any bit inside 0x7 rebinds all three
                // views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.viewModel return false, which tells the caller that this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.voicelive.viewmodel.VoiceLiveInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.voicelive.viewmodel.VoiceLiveInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the binding's viewModel property before the rebind request.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot falls through to false
                // and no rebind is requested.
                return onChangeViewModelApijoinroom((androidx.databinding.ObservableField<com.britevan.libuser.model.ApiJoinRoom>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApijoinroom(androidx.databinding.ObservableField<com.britevan.libuser.model.ApiJoinRoom> ViewModelApijoinroom, int fieldId) {
        // ObservableField.set notifies with BR._all, so this branch catches a replaced
        // ApiJoinRoom; returning true makes ViewDataBinding schedule a rebind.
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
            // Clearing the bits under the lock means a field change that arrives mid-pass sets new
            // bits and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelApijoinroomPojoAnchorName = null;
        java.lang.String viewModelApijoinroomPojoAvatar = null;
        java.lang.String tvPartyRoomIdText = null;
        com.britevan.voicelive.viewmodel.VoiceLiveInfoViewModel viewModel = mViewModel;
        long viewModelApijoinroomPojoAnchorId = 0;
        androidx.databinding.ObservableField<com.britevan.libuser.model.ApiJoinRoom> viewModelApijoinroom = null;
        com.britevan.libuser.model.ApiJoinRoom viewModelApijoinroomPojo = null;

        // Every bit in 0x7 leads to the same work, so even a field change re-reads the model and
        // re-registers the listener, which keeps it on the current model's field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.apijoinroom
                    viewModelApijoinroom = viewModel.apijoinroom;
                }
                // updateRegistration moves listener slot 0 to this field and drops any listener on
                // a previous model's field; passing null just removes it.
                updateRegistration(0, viewModelApijoinroom);


                if (viewModelApijoinroom != null) {
                    // read viewModel.apijoinroom.get()
                    viewModelApijoinroomPojo = viewModelApijoinroom.get();
                }


                // If the model, the field or its value is null, the name and avatar stay null and
                // the id stays 0, so the label reads "ID 0"; an anchorId of 1024 gives "ID 1024".
                if (viewModelApijoinroomPojo != null) {
                    // read viewModel.apijoinroom.get().anchorName
                    viewModelApijoinroomPojoAnchorName = viewModelApijoinroomPojo.anchorName;
                    // read viewModel.apijoinroom.get().anchorId
                    viewModelApijoinroomPojoAnchorId = viewModelApijoinroomPojo.anchorId;
                    // read viewModel.apijoinroom.get().avatar
                    viewModelApijoinroomPojoAvatar = viewModelApijoinroomPojo.avatar;
                }


                // room id label: "ID " followed by the anchor id
                tvPartyRoomIdText = "ID " + java.lang.String.valueOf(viewModelApijoinroomPojoAnchorId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the avatar value, 0, R.mipmap.ic_error_place_hold and false to
            // BindingUtils.loadImage; this runs on every pass, even when only the id changed.
            com.britevan.util.utils.BindingUtils.loadImage(this.imgLiveAnchorHead, viewModelApijoinroomPojoAvatar, 0, R.mipmap.ic_error_place_hold, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAnchorNickname, viewModelApijoinroomPojoAnchorName);
            // setText compares the new text with the current one and skips the write when they are
            // equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartyRoomId, tvPartyRoomIdText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.apijoinroom
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
