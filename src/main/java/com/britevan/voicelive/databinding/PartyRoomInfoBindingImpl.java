/*
 * Fills the party room view fields from slots of a mapped view array and keeps three views in step
 * with the view model's apijoinroom observable: the cover image, the title text and an "ID "
 * label. setViewModel, or a change reported by that observable, sets dirty bits under the lock and
 * requests a rebind. executeBindings then takes the bits, moves the observer to the current field,
 * reads anchorId, liveThumb and title, and writes the three views. Bit 0x1 marks the field, 0x2
 * the view model and 0x4 a full invalidation; any of them runs the whole update.
 */
package com.britevan.voicelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.voicelive.BR;
import com.britevan.voicelive.R;

public class PartyRoomInfoBindingImpl extends PartyRoomInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 4 to 40. Slot 0 is the root, and slots 1 to 3 go to the cover image and the
     * two text views that expressions write, which are located through their layout tags instead
     * of ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.britevan.voicelive.R.id.layoutVoiceLiveTitle, 4);
        sViewsWithIds.put(com.britevan.voicelive.R.id.group_1, 5);
        sViewsWithIds.put(com.britevan.voicelive.R.id.glRoomInfo, 6);
        sViewsWithIds.put(com.britevan.voicelive.R.id.tvPartyRoomFollow, 7);
        sViewsWithIds.put(com.britevan.voicelive.R.id.VoiceLiveClose, 8);
        sViewsWithIds.put(com.britevan.voicelive.R.id.imgPartySettings, 9);
        sViewsWithIds.put(com.britevan.voicelive.R.id.imgPartyShare, 10);
        sViewsWithIds.put(com.britevan.voicelive.R.id.vfStarRankingList, 11);
        sViewsWithIds.put(com.britevan.voicelive.R.id.tvPartRoomRanking, 12);
        sViewsWithIds.put(com.britevan.voicelive.R.id.tvPartyRoomHotValue, 13);
        sViewsWithIds.put(com.britevan.voicelive.R.id.tvPartRoomStarRanking, 14);
        sViewsWithIds.put(com.britevan.voicelive.R.id.tvPartyNotice, 15);
        sViewsWithIds.put(com.britevan.voicelive.R.id.VoiceLive_marquee, 16);
        sViewsWithIds.put(com.britevan.voicelive.R.id.rlEmceeSeat, 17);
        sViewsWithIds.put(com.britevan.voicelive.R.id.frame, 18);
        sViewsWithIds.put(com.britevan.voicelive.R.id.VoiceAspreadView, 19);
        sViewsWithIds.put(com.britevan.voicelive.R.id.volume_svga, 20);
        sViewsWithIds.put(com.britevan.voicelive.R.id.VoiceLive_Audience_Re, 21);
        sViewsWithIds.put(com.britevan.voicelive.R.id.VoiceLive_Audience_SexColor, 22);
        sViewsWithIds.put(com.britevan.voicelive.R.id.VoiceLive_Audience_Image, 23);
        sViewsWithIds.put(com.britevan.voicelive.R.id.avatar_frame_1, 24);
        sViewsWithIds.put(com.britevan.voicelive.R.id.VoiceLive_Audience_Mike, 25);
        sViewsWithIds.put(com.britevan.voicelive.R.id.VoiceLive_Audience_Name, 26);
        sViewsWithIds.put(com.britevan.voicelive.R.id.VoiceLive_Audience_Votes, 27);
        sViewsWithIds.put(com.britevan.voicelive.R.id.VoiceLive_Gift, 28);
        sViewsWithIds.put(com.britevan.voicelive.R.id.glv05, 29);
        sViewsWithIds.put(com.britevan.voicelive.R.id.VoiceLive_Vip_Name, 30);
        sViewsWithIds.put(com.britevan.voicelive.R.id.VoiceLive_AnchorHead, 31);
        sViewsWithIds.put(com.britevan.voicelive.R.id.avatar_frame_2, 32);
        sViewsWithIds.put(com.britevan.voicelive.R.id.CBActivityBanner, 33);
        sViewsWithIds.put(com.britevan.voicelive.R.id.btn_treasure, 34);
        sViewsWithIds.put(com.britevan.voicelive.R.id.Voice_Message, 35);
        sViewsWithIds.put(com.britevan.voicelive.R.id.Voice_Message_state, 36);
        sViewsWithIds.put(com.britevan.voicelive.R.id.imgRoomRecharge, 37);
        sViewsWithIds.put(com.britevan.voicelive.R.id.imgExpressionEffects, 38);
        sViewsWithIds.put(com.britevan.voicelive.R.id.enter_room_gif, 39);
        sViewsWithIds.put(com.britevan.voicelive.R.id.gift_svga, 40);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 41 slots cover the root, the three tagged views and the 37 mapped ids.
     */
    public PartyRoomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private PartyRoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer id 0, which updateRegistration and
        // onFieldChange use for apijoinroom. Slots are passed in the superclass's parameter order,
        // so slot 33 comes first and slot 20 last.
        super(bindingComponent, root, 1
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[33]
            , (com.britevan.util.view.VoiceAnchorAnimation) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (com.britevan.util.view.VoiceGifImageView) bindings[28]
            , (android.widget.ViewFlipper) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (pl.droidsonroids.gif.GifImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ViewFlipper) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            );
        // Mapping has already used these tags to find the views; they are cleared, and setRootTag
        // then stores this binding on the root.
        this.imgPartyRoomCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPartyRoomId.setTag(null);
        this.tvPartyRoomTitle.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings writes the cover, the id and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but 0x4 alone passes the 0x7 mask, so the pass still
                // covers everything that 0x1 or 0x2 would have.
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
        // Only BR.viewModel is accepted; any other id returns false. A wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.voicelive.viewmodel.PartyRoomInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, tells property listeners of this binding that BR.viewModel
     * changed, and schedules a rebind. Null is allowed: the next pass shows "ID 0", no title and
     * the error placeholder.
     */
    public void setViewModel(@Nullable com.britevan.voicelive.viewmodel.PartyRoomInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the apijoinroom observable registered in executeBindings. Any other
        // id returns false, so no rebind is queued.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApijoinroom((androidx.databinding.ObservableField<com.britevan.libuser.model.ApiJoinRoom>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApijoinroom(androidx.databinding.ObservableField<com.britevan.libuser.model.ApiJoinRoom> ViewModelApijoinroom, int fieldId) {
        // An ObservableField reports a new value with BR._all. Returning true after setting 0x1
        // lets the base class schedule a rebind; any other id is ignored.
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
        // Swapping the flags out under the lock means a change arriving mid-pass sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britevan.voicelive.viewmodel.PartyRoomInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelApijoinroomTitleJavaLangObjectNullViewModelApijoinroomGetTitle = null;
        java.lang.String viewModelApijoinroomTitleJavaLangObjectNullViewModelApijoinroomTitle = null;
        java.lang.String viewModelApijoinroomLiveThumbJavaLangObjectNullViewModelApijoinroomLiveThumb = null;
        // Stays 0 when no room is available, so the id label then reads "ID 0".
        long viewModelApijoinroomAnchorId = 0;
        java.lang.String viewModelApijoinroomAnchorIdJavaLangObjectNullViewModelApijoinroomAnchorId__ = null;
        java.lang.String viewModelApijoinroomLiveThumbJavaLangObjectNullViewModelApijoinroomLiveThumbGetLiveThumb = null;
        com.britevan.libuser.model.ApiJoinRoom viewModelApijoinroomJavaLangObjectNull = null;
        // Error placeholder handed to loadImage for the cover.
        int roomImageRoom_image_error = R.mipmap.ic_error_place_hold;
        androidx.databinding.ObservableField<com.britevan.libuser.model.ApiJoinRoom> viewModelApijoinroom = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, the field stays null and the three views get empty values.
                if (viewModel != null) {
                    // read viewModel.apijoinroom
                    viewModelApijoinroom = viewModel.apijoinroom;
                }
                // Moves observer slot 0 to the current field. With null it drops the previous
                // registration, so a replaced model's field stops triggering rebinds.
                updateRegistration(0, viewModelApijoinroom);


                if (viewModelApijoinroom != null) {
                    // read viewModel.apijoinroom.get()
                    viewModelApijoinroomJavaLangObjectNull = viewModelApijoinroom.get();
                }


                // If get() returns null, anchorId stays 0 and the title and thumbnail stay null.
                if (viewModelApijoinroomJavaLangObjectNull != null) {
                    // read viewModel.apijoinroom.get().anchorId
                    viewModelApijoinroomAnchorId = viewModelApijoinroomJavaLangObjectNull.anchorId;
                    // read viewModel.apijoinroom.get().liveThumb
                    viewModelApijoinroomLiveThumbJavaLangObjectNullViewModelApijoinroomLiveThumb = viewModelApijoinroomJavaLangObjectNull.liveThumb;
                    // read viewModel.apijoinroom.get().title
                    viewModelApijoinroomTitleJavaLangObjectNullViewModelApijoinroomTitle = viewModelApijoinroomJavaLangObjectNull.title;
                }


                    // read ("ID ") + (viewModel.apijoinroom.get().anchorId)
                    viewModelApijoinroomAnchorIdJavaLangObjectNullViewModelApijoinroomAnchorId__ = ("ID ") + (viewModelApijoinroomAnchorId);
                    // read viewModel.apijoinroom.get().title
                    viewModelApijoinroomTitleJavaLangObjectNullViewModelApijoinroomGetTitle = viewModelApijoinroomTitleJavaLangObjectNullViewModelApijoinroomTitle;
                    // read viewModel.apijoinroom.get().liveThumb
                    viewModelApijoinroomLiveThumbJavaLangObjectNullViewModelApijoinroomLiveThumbGetLiveThumb = viewModelApijoinroomLiveThumbJavaLangObjectNullViewModelApijoinroomLiveThumb;
        }
        // Example: for anchorId 1024 and title "Room", tvPartyRoomId shows "ID 1024",
        // tvPartyRoomTitle shows "Room", and the cover loads liveThumb, falling back to
        // ic_error_place_hold.
        if ((dirtyFlags & 0x7L) != 0) {
            com.britevan.util.utils.BindingUtils.loadImage(this.imgPartyRoomCover, viewModelApijoinroomLiveThumbJavaLangObjectNullViewModelApijoinroomLiveThumbGetLiveThumb, 0, roomImageRoom_image_error, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartyRoomId, viewModelApijoinroomAnchorIdJavaLangObjectNullViewModelApijoinroomAnchorId__);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartyRoomTitle, viewModelApijoinroomTitleJavaLangObjectNullViewModelApijoinroomGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.apijoinroom
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
