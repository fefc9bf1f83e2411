/*
 * Concrete binding for dialog_live_user. mapBindings collects the inflated views into an array,
 * and the constructor passes chosen slots to the parent as typed views. Pending work is tracked in
 * one dirty-flag word. The layout has no binding variables, so setVariable stores nothing and
 * executeBindings only clears the flags. invalidateAll, hasPendingBindings and executeBindings all
 * touch mDirtyFlags under the object's lock, so a flag set on one thread is seen by the thread
 * that runs the binding pass.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

public class DialogLiveUserBindingImpl extends DialogLiveUserBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these entries use 1 to 18 and the array needs 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_wrap, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.layoutOthers, 4);
        sViewsWithIds.put(R.id.sex, 5);
        sViewsWithIds.put(R.id.level, 6);
        sViewsWithIds.put(R.id.anchor_level, 7);
        sViewsWithIds.put(R.id.id_val, 8);
        sViewsWithIds.put(R.id.btn_close, 9);
        sViewsWithIds.put(R.id.btn_setting, 10);
        sViewsWithIds.put(R.id.btn_report, 11);
        sViewsWithIds.put(R.id.impress_group, 12);
        sViewsWithIds.put(R.id.follow, 13);
        sViewsWithIds.put(R.id.consume, 14);
        sViewsWithIds.put(R.id.fans, 15);
        sViewsWithIds.put(R.id.add_care, 16);
        sViewsWithIds.put(R.id.consume_tip, 17);
        sViewsWithIds.put(R.id.go_home_page, 18);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public DialogLiveUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root at index 0 plus the 18 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogLiveUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by slot, for example bindings[16] is the add_care view and
        // becomes addCare. The argument order must follow the parent constructor's parameter list.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            , (ImageView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            );
        // Slot 0 is the root of the inflated tree, kept here as a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so a later bind of the same tree can find it.
        setRootTag(root);
        // Sets the flag and requests a rebind so a binding pass follows creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets, and any non-zero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only. With no variables, no view text is set here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set from construction until invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
