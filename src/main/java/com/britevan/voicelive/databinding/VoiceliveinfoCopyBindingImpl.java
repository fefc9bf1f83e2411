/*
 * Maps the layout's 26 views into the base fields and pushes the model's join-room data into two
 * of them. The constructor calls mapBindings, which fills an array indexed as in sViewsWithIds,
 * then marks everything dirty. setViewModel and changes to the observed apijoinroom field set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads viewModel.apijoinroom.get() with a null check at each step, then loads the avatar and sets
 * the title text.
 */
package com.britevan.voicelive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.britevan.voicelive.BR;
import com.britevan.voicelive.viewmodel.VoiceLiveInfoViewModel;

public class VoiceliveinfoCopyBindingImpl extends VoiceliveinfoCopyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 2 (root, title, avatar) are absent
   * because mapBindings finds those expression-bound views by their tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutVoiceLiveTitle, 3);
    sViewsWithIds.put(R.id.group_1, 4);
    sViewsWithIds.put(R.id.tvAnchorFollow, 5);
    sViewsWithIds.put(R.id.user_recyclerView, 6);
    sViewsWithIds.put(R.id.VoiceLive_OnlineNumber, 7);
    sViewsWithIds.put(R.id.VoiceLive_close, 8);
    sViewsWithIds.put(R.id.AnchorspreadView, 9);
    sViewsWithIds.put(R.id.voiceLive_mikeState, 10);
    sViewsWithIds.put(R.id.VoiceAnchorLive_Gift, 11);
    sViewsWithIds.put(R.id.tv_votes, 12);
    sViewsWithIds.put(R.id.lin_voiceLive_guard, 13);
    sViewsWithIds.put(R.id.guard_list, 14);
    sViewsWithIds.put(R.id.voiceLive_LiangNumber, 15);
    sViewsWithIds.put(R.id.BeautifulMun, 16);
    sViewsWithIds.put(R.id.VoiceLive_Notice, 17);
    sViewsWithIds.put(R.id.VoiceLive_marquee, 18);
    sViewsWithIds.put(R.id.VoiceLive_AnchorHead, 19);
    sViewsWithIds.put(R.id.Voice_Music, 20);
    sViewsWithIds.put(R.id.Voice_Message, 21);
    sViewsWithIds.put(R.id.Voice_Message_state, 22);
    sViewsWithIds.put(R.id.btn_treasure, 23);
    sViewsWithIds.put(R.id.enter_room_gif, 24);
    sViewsWithIds.put(R.id.gift_svga, 25);
  }

  // 0x1L: viewModel.apiJoinRoom, 0x2L: viewModel, 0x4L: invalidate all
  private long mDirtyFlags = -1L;

  /**
   * The root RelativeLayout from slot 0, kept so its binding tag can be cleared in the
   * constructor.
   */
  private final RelativeLayout mboundView0;

  public VoiceliveinfoCopyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 26 is the bindings array size: slots 0 through 25, matching the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private VoiceliveinfoCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, used as local field 0 for viewModel.apijoinroom in
    // onFieldChange and updateRegistration.
    super(bindingComponent, root, 1
        , (com.britevan.util.view.VoiceAnchorAnimation) bindings[9]
        , (android.widget.TextView) bindings[16]
        , (com.britevan.util.view.VoiceGifImageView) bindings[11]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ViewFlipper) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[23]
        , (pl.droidsonroids.gif.GifImageView) bindings[24]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[25]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[10]
        );
    // Once mapping is done the tags that marked the three expression-bound views are no longer
    // needed, so they are cleared.
    this.ivAnchorAvatar.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPartyRoomTitle.setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    // Sets the invalidate-all bit and schedules a first pass, so the views are written even before
    // setViewModel is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, which is enough because executeBindings treats every bit in
        // 0x7 the same way.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as a pending pass, including the initial -1 before invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any other id, meaning this layout has no such variable; a viewModel of the
    // wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((VoiceLiveInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(VoiceLiveInfoViewModel ViewModel) {
    // Example: from a clean state mDirtyFlags becomes 0x2, and the next executeBindings finds 0x2
    // & 0x7 nonzero and rereads everything from this model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the one that updateRegistration(0, ...) in executeBindings registers.
      case 0 :
        return onChangeViewModelApijoinroom((ObservableField<ApiJoinRoom>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelApijoinroom(ObservableField<ApiJoinRoom> ViewModelApiJoinRoom, int fieldId) {
    // Only a whole-value change, which an ObservableField set reports as BR._all, dirties the
    // binding; returning true makes the base class request a rebind.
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
      // Copies and clears the bits in one locked step, so a change arriving during this pass sets
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String avatar = null;
    ObservableField<ApiJoinRoom> ViewModelApiJoinRoom = null;
    java.lang.String ViewModelApiJoinRoomAnchorName = null;
    com.britevan.voicelive.viewmodel.VoiceLiveInfoViewModel viewModel = mViewModel;
    int viewModelApiJoinRoomAvatarR = 0;
    com.britevan.libuser.model.ApiJoinRoom viewModelApiJoinRoomGet = null;

    // Any of the three bits leads to the same full reread; no values are cached between passes.
    if ((dirtyFlags & 0x7L) != 0) {
        // Placeholder resource handed to the image loader on every pass, whether or not an avatar
        // URL is present.
        viewModelApiJoinRoomAvatarR = R.mipmap.ic_error_place_hold;


        if (viewModel != null) {
          // read viewModel.apiJoinRoom
          ViewModelApiJoinRoom = viewModel.apijoinroom;
        }
        // Points the listener in slot 0 at the current field. With a null model this drops the old
        // listener, so a replaced model no longer triggers rebinds.
        updateRegistration(0, ViewModelApiJoinRoom);


        if (ViewModelApiJoinRoom != null) {
          // read viewModel.apiJoinRoom.get()
          viewModelApiJoinRoomGet = ViewModelApiJoinRoom.get();
        }


        // If the model, its field or its value is null, both avatar and title stay null and are
        // still passed on below, so stale data is overwritten rather than kept.
        if (viewModelApiJoinRoomGet != null) {
          // read viewModel.apiJoinRoom.get().anchorName
          ViewModelApiJoinRoomAnchorName = viewModelApiJoinRoomGet.anchorName;
          // read viewModel.apiJoinRoom.get().avatar
          avatar = viewModelApiJoinRoomGet.avatar;
        }
    }
    // Same mask as the read block, so the views are written exactly when their values were
    // recomputed.
    if ((dirtyFlags & 0x7L) != 0) {

        ImageLoader.loadImage(this.ivAnchorAvatar, avatar, 0, viewModelApiJoinRoomAvatarR, false);
        // The adapter's setText skips the update when the text is unchanged, so an equal title
        // does not reset the view.
        TextViewBindingAdapter.setText(this.tvPartyRoomTitle, ViewModelApiJoinRoomAnchorName);
    }
  }
}
