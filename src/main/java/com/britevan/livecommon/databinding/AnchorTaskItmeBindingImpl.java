/*
 * Fills the anchor task row from a task bean: the avatar image, name, description, and a status
 * label whose text and background depend on whether status equals zero. setBean raises a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the instance lock
 * and pushes the values to the views. invalidateAll sets a separate bit that forces the same full
 * update, and the constructor calls it so the first pass fills the row.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.BR;
import com.britevan.livecommon.R;

public class AnchorTaskItmeBindingImpl extends AnchorTaskItmeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views that carry only an id, so mapBindings finds
        // every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AnchorTaskItmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root LinearLayout at 0, the avatar at 1 and the three text views
        // at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AnchorTaskItmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Each binding tag is cleared once the view is captured, which frees the view tag; the
        // root then gets this binding through setRootTag.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Requests the first bind; without it the views keep the layout's static contents until a
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the invalidate bit 0x4, which executeBindings handles
                // the same way as a bean change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids. An id this layout does not declare returns false, and a value of
        // the wrong type throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.TaskDto) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.britevan.base.listener.OnBeanCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.libuser.model.TaskDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean dirty; the lock pairs with the snapshot in executeBindings so
            // a set made during binding is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.britevan.base.listener.OnBeanCallback Callback) {
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them under the lock; a set that arrives after this point
            // marks bits again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUpdateNameStr = null;
        int beanUpdateStatusValue = 0;
        com.britevan.libuser.model.TaskDto bean = mBean;
        java.lang.String beanUpdateImageStr = null;
        boolean beanStatus0 = false;
        java.lang.String beanUpdateDesrStr = null;
        int beanStatus0MboundView4AndroidStringNofinishMboundView4AndroidStringFinish = 0;
        int beanStatus0MboundView4AndroidDrawablePurpleRectMboundView4AndroidDrawableGreyRect2 = 0;

        // Mask 0x5 matches a bean change (0x1) or invalidate-all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



            // A null bean leaves the strings null and status 0, so the row shows empty text with
            // the not-finished label on purple_rect.
            if (bean != null) {
                // read bean.name
                beanUpdateNameStr = bean.name;
                // read bean.status
                beanUpdateStatusValue = bean.status;
                // read bean.image
                beanUpdateImageStr = bean.image;
                // read bean.desr
                beanUpdateDesrStr = bean.desr;
            }


            // read bean.status == 0
            beanStatus0 = (beanUpdateStatusValue) == (0);
            // read bean.status == 0 ? @string/nofinish : @string/finish
            beanStatus0MboundView4AndroidStringNofinishMboundView4AndroidStringFinish = ((beanStatus0) ? (R.string.nofinish) : (R.string.finish));
            // read bean.status == 0 ? @drawable/purple_rect : @drawable/grey_rect2
            beanStatus0MboundView4AndroidDrawablePurpleRectMboundView4AndroidDrawableGreyRect2 = ((beanStatus0) ? (R.drawable.purple_rect) : (R.drawable.grey_rect2));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the image string, which may be null, to loadImage along with the fixed
            // arguments 0, 0, false.
            com.britevan.util.utils.BindingUtils.loadImage(this.ivAvatar, beanUpdateImageStr, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanUpdateNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanUpdateDesrStr);
            // Example: status 0 selects R.string.nofinish and R.drawable.purple_rect, while status
            // 1 or any other nonzero value selects R.string.finish and R.drawable.grey_rect2.
            this.mboundView4.setText(beanStatus0MboundView4AndroidStringNofinishMboundView4AndroidStringFinish);
            com.britevan.util.utils.BindingUtils.loadBackground(this.mboundView4, beanStatus0MboundView4AndroidDrawablePurpleRectMboundView4AndroidDrawableGreyRect2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
