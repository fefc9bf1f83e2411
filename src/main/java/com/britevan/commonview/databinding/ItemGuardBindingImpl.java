/*
 * Binds a GuardUserDto to a guard item with two rounded images and a clickable container, and
 * routes clicks to an OnItemClickCallback. Setters store the bean or the callback, raise a dirty
 * bit and request a rebind. executeBindings loads the two images when the bean changes or on a
 * full refresh, and attaches the shared click listener only on a full refresh. A click reads
 * whichever bean and callback are current at that moment, so replacing either takes effect without
 * reattaching the listener.
 */
package com.britevan.commonview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.commonview.BR;
import com.britevan.commonview.R;

public class ItemGuardBindingImpl extends ItemGuardBinding implements com.britevan.commonview.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_time1 and tv_time2 have ids but no bindings, and they fill slots 3 and 4 of the
        // five-slot array.
        sViewsWithIds.put(R.id.tv_time1, 3);
        sViewsWithIds.put(R.id.tv_time2, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar1.setTag(null);
        this.ivGuard1.setTag(null);
        this.rlGuard1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.britevan.commonview.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit, and it passes both the 0x5 image mask and the
                // 0x4 listener mask.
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException in the
        // cast.
        if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.GuardUserDto) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.britevan.base.listener.OnItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.libuser.model.GuardUserDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.britevan.base.listener.OnItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a callback change alone redraws
            // nothing. The click handler reads mCallback directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits raised by setters during
            // the pass start another pass rather than vanish.
            mDirtyFlags = 0;
        }
        java.lang.String beanUserHeadImg = null;
        com.britevan.libuser.model.GuardUserDto bean = mBean;
        com.britevan.base.listener.OnItemClickCallback callback = mCallback;
        java.lang.String beanAnchorIdImg = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves both image sources null, and they are still passed to
                // loadImage.
                if (bean != null) {
                    // read bean.userHeadImg
                    beanUserHeadImg = bean.userHeadImg;
                    // read bean.anchorIdImg
                    beanAnchorIdImg = bean.anchorIdImg;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.britevan.util.utils.BindingUtils.loadImage(this.ivAvatar1, beanAnchorIdImg, 0, 0, false);
            com.britevan.util.utils.BindingUtils.loadImage(this.ivGuard1, beanUserHeadImg, 0, 0, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached on each full refresh. The listener holds no bean or callback itself, so it
            // needs no rebinding when data changes.
            this.rlGuard1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback variable
        com.britevan.libuser.model.GuardUserDto bean = mBean;
        // callback variable
        com.britevan.base.listener.OnItemClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        // Clicks are ignored while no callback is set. Otherwise the bean as it stands at click
        // time, possibly null, is passed along with the clicked view.
        if (callbackJavaLangObjectNull) {
            callback.onClick(callbackArg_0, bean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
