/*
 * Builds the concrete binding for voice_pk_room. A static table gives each view with an id a slot,
 * mapBindings walks the inflated tree into an array of that size, and the private constructor
 * casts the slots into the base class's fields. The layout declares no variables or bound
 * expressions, so the dirty flags only record that a first bind is pending. The constructor's
 * invalidateAll sets flag 0x1 and schedules a rebind, and executeBindings later clears the flag
 * without touching any view.
 */
package com.britevan.voicelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;

public class VoicePkRoomBindingImpl extends VoicePkRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids start at 1, and the order of these puts
        // fixes each view's index in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_pk_Room_time, 1);
        sViewsWithIds.put(R.id.voice_pk_Room_image, 2);
        sViewsWithIds.put(R.id.voice_pk_Room_exit, 3);
        sViewsWithIds.put(R.id.voice_pk_Room_seft, 4);
        sViewsWithIds.put(R.id.voice_pk_Room_leftImage, 5);
        sViewsWithIds.put(R.id.voice_pk_Room_other, 6);
        sViewsWithIds.put(R.id.voice_pk_Room_rightImage, 7);
        sViewsWithIds.put(R.id.voice_pk_Room_progress, 8);
        sViewsWithIds.put(R.id.voice_pk_Room_seftVotes, 9);
        sViewsWithIds.put(R.id.voice_pk_Room_otherVotes, 10);
        sViewsWithIds.put(R.id.voice_pk_Room_seftGiftList, 11);
        sViewsWithIds.put(R.id.voice_pk_Room_otherGiftList, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VoicePkRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at 0 plus twelve mapped views at 1 to 12. It must stay
        // one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VoicePkRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot sViewsWithIds gave that view. For example, voice_pk_Room_exit
        // is slot 3, so bindings[3] becomes voicePkRoomExit. A view whose type differs from its
        // cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // mboundView0 is the root LinearLayout at slot 0. Clearing its plain tag drops the marker
        // mapBindings has already read, and setRootTag then ties this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, meaning a full rebind; setting it replaces the field's
                // initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to the library's next rebind pass instead of
        // running it immediately.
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
            // Any variable id is accepted and the value is dropped, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed (_localFieldCount is 0), so nothing
        // here ever marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock means a concurrent invalidateAll
            // is either handled by this pass or left set for the next one.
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
