/*
 * Binds a TaskDto to item_anchortask, filling the avatar, name, point and a status label whose
 * text and background depend on the task's status. mapBindings fills an eight-slot array: the root
 * at 0, the four bound views at 1 to 4, and the three id-only views at 5 to 7. setBean sets dirty
 * bit 0x2 and requests a rebind; invalidateAll sets 0x4; setCallback only stores its value.
 * executeBindings turns the status into extra local bits, resolves the matching resources, and
 * applies them all in one block.
 */
package com.britevan.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.base.listener.OnBeanCallback;
import com.britevan.commonview.BR;
import com.britevan.commonview.R;

public class ItemAnchortaskBindingImpl extends ItemAnchortaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression go in slots 5 to 7, after the four bound views, which
        // take slots 1 to 4.
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textView4, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAnchortaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAnchortaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-constructor order, not slot order: textView comes from slot 6 and textView4 from
        // slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Only the bound views and the root had mapping tags, so only those tags are cleared.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.tvTaskStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4 alone, which the 0x6 mask in executeBindings
                // picks up.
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
        // callback and bean are the two accepted ids; any other id returns false.
        if (BR.callback == variableId) {
            setCallback((com.britevan.base.listener.OnBeanCallback) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.TaskDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable OnBeanCallback Callback) {
        // Raises no dirty bit and requests no rebind, and no binding expression reads this field.
        this.mCallback = Callback;
    }
    @Override
    public void setBean(@Nullable com.britevan.libuser.model.TaskDto Bean) {
        // Bit 0x2 lies inside the 0x6 mask, so the next pass refreshes all five views.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPointJavaLangString = null;
        boolean beanStatus0 = false;
        java.lang.String viewModelName = null;
        int beanStatus0TvTaskStatusAndroidStringNofinishTvTaskStatusAndroidStringFinish = 0;
        int beanStatus0TvTaskStatusAndroidDrawablePurpleRectTvTaskStatusAndroidDrawableGreyRect2 = 0;
        // Despite its local name, this holds mBean, read once after the flags are cleared.
        com.britevan.libuser.model.TaskDto viewModel = mBean;
        int viewModelPoint = 0;
        int viewModelStatus = 0;
        java.lang.String viewModelImage = null;

        // Mask 0x6 is bean or invalidateAll; bit 0x1, the callback, is left out, so a callback
        // change alone does no work.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, point and status stay 0 and name and image stay null. The row
                // then shows "0", the nofinish text and purple_rect, as for status 0.
                if (viewModel != null) {
                    // read viewModel.point
                    viewModelPoint = viewModel.point;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                }


                // read "" + viewModel.point
                viewModelPointJavaLangString = "" + viewModelPoint;


                // read viewModel.status == 0
                beanStatus0 = viewModelStatus == 0;
            // Status 0 adds bits 0x10 and 0x40, and any other status adds 0x8 and 0x20. These bits
            // live only in the local copy and select which resource ids are resolved below.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanStatus0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Each resource id is resolved only when its bit is set, otherwise it is 0, so only the
        // pair for the chosen branch is non-zero.
        int tvTaskStatusAndroidStringNofinish = ((dirtyFlags & 0x10L) != 0) ? R.string.nofinish : 0;
        int tvTaskStatusAndroidDrawableGreyRect2 = ((dirtyFlags & 0x20L) != 0) ? R.drawable.grey_rect2 : 0;
        int tvTaskStatusAndroidStringFinish = ((dirtyFlags & 0x8L) != 0) ? R.string.finish : 0;
        int tvTaskStatusAndroidDrawablePurpleRect = ((dirtyFlags & 0x40L) != 0) ? R.drawable.purple_rect : 0;

        // Example: status 3 makes beanStatus0 false, which sets bits 0x8 and 0x20, which picks
        // R.string.finish and R.drawable.grey_rect2.
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.status == 0 ? @string/nofinish : @string/finish
                beanStatus0TvTaskStatusAndroidStringNofinishTvTaskStatusAndroidStringFinish = beanStatus0 ? tvTaskStatusAndroidStringNofinish : tvTaskStatusAndroidStringFinish;
                // read viewModel.status == 0 ? @drawable/purple_rect : @drawable/grey_rect2
                beanStatus0TvTaskStatusAndroidDrawablePurpleRectTvTaskStatusAndroidDrawableGreyRect2 = beanStatus0 ? tvTaskStatusAndroidDrawablePurpleRect : tvTaskStatusAndroidDrawableGreyRect2;
        }
        // All five views are updated together under the same mask; none is skipped on its own.
        if ((dirtyFlags & 0x6L) != 0) {

            com.britevan.util.utils.BindingUtils.loadImage(this.ivAvatar, viewModelImage, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelName);
            // The point shows as decimal text, so 25 becomes "25".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelPointJavaLangString);
            // Sets text by resource id, which is always non-zero when this line runs.
            this.tvTaskStatus.setText(beanStatus0TvTaskStatusAndroidStringNofinishTvTaskStatusAndroidStringFinish);
            // The background id is the purple_rect or grey_rect2 chosen above.
            com.britevan.util.utils.BindingUtils.loadBackground(this.tvTaskStatus, beanStatus0TvTaskStatusAndroidDrawablePurpleRectTvTaskStatusAndroidDrawableGreyRect2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.status == 0 ? @string/nofinish : @string/finish
        flag 4 (0x10L): bean.status == 0 ? @string/nofinish : @string/finish
        flag 5 (0x20L): bean.status == 0 ? @drawable/purple_rect : @drawable/grey_rect2
        flag 6 (0x40L): bean.status == 0 ? @drawable/purple_rect : @drawable/grey_rect2
    flag mapping end*/
}
