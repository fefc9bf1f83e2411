/*
 * Renders the bean's name wrapped in '#' into typeLable, and forwards clicks on the root
 * RelativeLayout to the callback together with the current bean. Each setter sets a dirty bit (0x1
 * bean, 0x2 callback, 0x4 one-time setup) and requests a rebind. executeBindings then takes a
 * snapshot of the bits, clears them under the lock, and updates only the views those bits affect.
 * Clicks arrive through the ClickCallback created with source id 1, which calls back into
 * _internalCallbackOnClick.
 */
package com.britevan.videorecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.libuser.model.AppHotSort;
import com.britevan.videorecord.BR;

import com.britevan.base.listener.OnBeanCallback;

public class PublishTagItemBindingImpl extends PublishTagItemBinding implements com.britevan.videorecord.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PublishTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root looking for 2 bound views: index 0 is the root RelativeLayout
        // and index 1 is the label passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PublishTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange is
        // never relevant here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.typeLable.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.britevan.videorecord.generated.callback.ClickCallback(this, 1);
        // Schedules the first bind, which installs the click listener and renders the label even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because the 0x4 bit alone already
                // satisfies both the 0x4 and the 0x5 checks in executeBindings.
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
            setBean((com.britevan.libuser.model.AppHotSort) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.britevan.base.listener.OnBeanCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.britevan.libuser.model.AppHotSort Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.britevan.base.listener.OnBeanCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Setters that run during a bind set fresh bits and request another pass, so no change
            // is lost between the snapshot and the view updates.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String typeLableJavaLangStringObjecttypeLableTypeLable = null;
        com.britevan.libuser.model.AppHotSort bean = mBean;

        // The mask 0x5 covers the bean bit and the setup bit; a callback change (0x2) alone leaves
        // the label untouched, because the callback is only read at click time.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.name
                    typeLableJavaLangStringObjecttypeLableTypeLable = bean.name;
                }
            // String concatenation turns a null name or a null bean into "#null#"; a name of
            // "music" becomes "#music#".
            typeLableJavaLangStringObjecttypeLableTypeLable = "#" + (typeLableJavaLangStringObjecttypeLableTypeLable);
            typeLableJavaLangStringObjecttypeLableTypeLable = typeLableJavaLangStringObjecttypeLableTypeLable + "#";
        }
        // The listener object never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeLable, typeLableJavaLangStringObjecttypeLableTypeLable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.britevan.base.listener.OnBeanCallback callback = mCallback;
        // bean
        com.britevan.libuser.model.AppHotSort bean = mBean;



        // Both variables are read at click time; with no callback the click is ignored, and a null
        // bean is still passed on to the callback.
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
