/*
 * Binds one ApiNewMusic track to a swipeable music library row. The track name and authors go into
 * two text views, and a play-state icon goes into chLoginTop. setViewModel stores the track and
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings reads and clears the flags under
 * the instance lock before writing the views. Within a pass, bits 0x4 and 0x8 are set only on the
 * local copy of the flags, to choose which icon resource to read.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.BR;
import com.britevan.livecommon.R;

// 我的音乐库-列表
public class ItemMySongsListBindingImpl extends ItemMySongsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 are views found by id and held only as references for callers. Slots 1 to 3
     * hold the views the layout tags for data, and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDeletePlayTop, 4);
        sViewsWithIds.put(R.id.clPlayerControl, 5);
        sViewsWithIds.put(R.id.chLoginPlayTop, 6);
    }
    // views
    @NonNull
    private final com.daimajia.swipe.SwipeLayout rootLayout;

    /**
     * All bits start set, so a pass is pending from the start; the constructor's invalidateAll
     * then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMySongsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6 of the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMySongsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.chLoginTop.setTag(null);
        // The root is a SwipeLayout, held here only to clear its tag.
        this.rootLayout = (com.daimajia.swipe.SwipeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMusicAuthorName.setTag(null);
        this.tvMusicName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            setViewModel((com.britevan.libuser.model.ApiNewMusic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.libuser.model.ApiNewMusic ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so a pending full refresh bit is kept. requestRebind then defers the pass, so
            // several setters collapse into one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        java.lang.String viewModelAuthors = null;
        boolean viewModelIsPlayBoolean = false;
        java.lang.Boolean viewModelIsPlay = null;
        com.britevan.libuser.model.ApiNewMusic viewModel = mViewModel;
        java.lang.String viewModelName = null;
        int viewModelIsPlayViewModelIsPlayPlayingViewModelIsPlayR4 = 0;
        int viewModelIsPlayViewModelIsPlayPlayingIconViewModelIsPlayR8 = 0;
        int viewModelIsPlayViewModelIsPlayR9 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.isPlay
                    viewModelIsPlay = viewModel.isPlay;
                    // read viewModel.authors
                    viewModelAuthors = viewModel.authors;
                }


                // read ViewDataBinding.safeUnbox(viewModel.isPlay)
                viewModelIsPlayBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlay);
            // Records the branch in the local flags: 0x8 when isPlay is true, 0x4 when it is
            // false. mDirtyFlags never receives these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPlayBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read R.mipmap.ic_my_music_library_playing_icon
                viewModelIsPlayViewModelIsPlayPlayingIconViewModelIsPlayR8 = R.mipmap.ic_my_music_library_playing_icon;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read R.mipmap.ic_my_music_library_normal_icon
                viewModelIsPlayViewModelIsPlayR9 = R.mipmap.ic_my_music_library_normal_icon;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.isPlay ? R.mipmap.ic_my_music_library_normal_icon : R.mipmap.ic_my_music_library_playing_icon
                viewModelIsPlayViewModelIsPlayPlayingViewModelIsPlayR4 = ((viewModelIsPlayBoolean) ? (viewModelIsPlayViewModelIsPlayR9) : (viewModelIsPlayViewModelIsPlayPlayingIconViewModelIsPlayR8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.britevan.util.utils.BindingUtils.loadImage(this.chLoginTop, viewModelIsPlayViewModelIsPlayPlayingViewModelIsPlayR4);
            // Unlike a direct setText, this adapter skips the call when the text has not changed,
            // which avoids needless layout work on unchanged rows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicAuthorName, viewModelAuthors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicName, viewModelName);
        }
    }
}
