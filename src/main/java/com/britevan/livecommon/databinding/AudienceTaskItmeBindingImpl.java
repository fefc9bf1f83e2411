/*
 * Fills the audience task row from a task bean: it loads the task image and routes taps on the
 * root layout to the bean callback. Each setter records a dirty bit and requests a rebind.
 * executeBindings takes the bits under the lock, reloads the image when the bean changed or a full
 * invalidate is pending, and attaches the click listener only on a full invalidate. A tap reaches
 * _internalCallbackOnClick, which reads the bean and callback as they are at tap time, not as they
 * were at bind time.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.BR;
import com.britevan.livecommon.R;

public class AudienceTaskItmeBindingImpl extends AudienceTaskItmeBinding implements com.britevan.livecommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry only an id; listing them here lets mapBindings place re_task and the
        // name, point and state views at slots 2 to 5 without binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_task, 2);
        sViewsWithIds.put(R.id.tv_task_name, 3);
        sViewsWithIds.put(R.id.tv_task_point, 4);
        sViewsWithIds.put(R.id.tv_task_state, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AudienceTaskItmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root at 0, the task image at 1 and the id-only views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudienceTaskItmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views are cleared, because the id-only views carry no binding tag.
        this.mboundView0.setTag(null);
        this.tvTaskImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.britevan.livecommon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 drives both the image reload and attaching the listener.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.britevan.base.listener.OnBeanCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 marks the callback, but executeBindings checks only masks 0x5 and 0x4, so
            // this rebind changes no view; the new callback takes effect because the click handler
            // reads mCallback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
            // Takes the bits and resets them under the lock, so a set made during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.britevan.libuser.model.TaskDto bean = mBean;
        java.lang.String beanImage = null;
        com.britevan.base.listener.OnBeanCallback callback = mCallback;

        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.image
                    beanImage = bean.image;
                }
        }
        // The listener is attached only after invalidateAll; the listener object never changes, so
        // a bean update does not need to attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.britevan.util.utils.BindingUtils.loadImage(this.tvTaskImage, beanImage, 0, 0, false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bean
        com.britevan.libuser.model.TaskDto bean = mBean;
        // callback
        com.britevan.base.listener.OnBeanCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // A tap with no callback set does nothing; otherwise the callback receives the bean as it
        // is at tap time, which may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClick(bean);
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
