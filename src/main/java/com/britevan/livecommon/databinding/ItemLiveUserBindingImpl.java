/*
 * Binds an ApiUserBasicInfo bean and an OnItemClickCallback to a row with an avatar and a
 * clickable RelativeLayout. The dirty bits are 0x1 for the bean, 0x2 for the callback and 0x4 for
 * a full refresh. executeBindings reloads the avatar when the bean or full-refresh bit is set, and
 * attaches the click listener only on a full refresh. A click reaches _internalCallbackOnClick
 * through mCallback1, which reads the current bean and callback at that moment, so a new callback
 * needs no rebinding.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.BR;
import com.britevan.livecommon.R;

public class ItemLiveUserBindingImpl extends ItemLiveUserBinding implements com.britevan.livecommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view needs an id entry: mapBindings fills slot 0 with the RelativeLayout and
        // slot 1 with the avatar, as the casts below show.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemLiveUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.avatar.setTag(null);
        this.relative.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.britevan.livecommon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone forces both the avatar load and the listener attachment on the
                // next pass.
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
            setBean((com.britevan.libuser.model.ApiUserBasicInfo) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.britevan.base.listener.OnItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.britevan.libuser.model.ApiUserBasicInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.britevan.base.listener.OnItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.britevan.libuser.model.ApiUserBasicInfo bean = mBean;
        com.britevan.base.listener.OnItemClickCallback callback = mCallback;
        // Example: after only setBean the flags are 0x1, so 0x1 & 0x5 is nonzero and the avatar
        // reloads, while 0x1 & 0x4 is zero and the listener stays. After only setCallback the
        // flags are 0x2, which matches neither mask, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean passes a null source, which is loaded with R.mipmap.ic_error_place_hold
            // as the fourth argument.
            com.britevan.util.utils.BindingUtils.loadImage(this.avatar, ((bean) != (null)) ? bean.avatar : null, 0, R.mipmap.ic_error_place_hold, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.relative.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.britevan.libuser.model.ApiUserBasicInfo bean = mBean;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.britevan.base.listener.OnItemClickCallback callback = mCallback;



        // The callback and bean are copied to locals first, so the null check and the call use the
        // same callback reference, and a null bean is still passed on.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(callbackArg_0, bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
