/*
 * Binds an AppUsersLiveData entry to a square thumbnail tile with a title, an audience count row
 * and a click handler. Every view is found by tag, and the private fields hold the views that the
 * base class does not expose. Setters store the bean or the callback, raise a dirty bit and
 * request a rebind. executeBindings derives the live state from status and fills the thumbnail,
 * the count, its visibility and the title, while the click listener reads the current bean and
 * callback when tapped.
 */
package com.britevan.commonview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.commonview.BR;

public class ItemTaLiveBindingImpl extends ItemTaLiveBinding implements com.britevan.commonview.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, because all six views in slots 0 to 5 carry binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.britevan.util.view.SquareLayout squareLayout;
    @NonNull
    private final android.widget.ImageView thumbImage;
    @NonNull
    private final android.widget.LinearLayout audienceLayout;
    @NonNull
    private final android.widget.TextView audienceText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemTaLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTaLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        // Each private view is cast from its slot (slots 0 to 4) and its tag is cleared once
        // found. Slot 5 went to the parent as tvName.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.squareLayout = (com.britevan.util.view.SquareLayout) bindings[1];
        this.squareLayout.setTag(null);
        this.thumbImage = (android.widget.ImageView) bindings[2];
        this.thumbImage.setTag(null);
        this.audienceLayout = (android.widget.LinearLayout) bindings[3];
        this.audienceLayout.setTag(null);
        this.audienceText = (android.widget.TextView) bindings[4];
        this.audienceText.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.britevan.commonview.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh, and it passes both the 0x5 data mask and the 0x4
                // listener mask.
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
        // Unknown ids return false, and a mismatched value type throws ClassCastException in the
        // cast.
        if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.AppUsersLiveData) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.britevan.base.listener.OnItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.libuser.model.AppUsersLiveData Bean) {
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
            // Bit 0x2 lies outside both masks, so a new callback changes no view. Clicks read
            // mCallback directly.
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
            // The flags are snapshot and cleared under the lock, so setter bits raised during the
            // pass trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanThumb = null;
        com.britevan.libuser.model.AppUsersLiveData bean = mBean;
        java.lang.String stringValueOfBeanAudienceNumber = null;
        boolean beanStatus1 = false;
        com.britevan.base.listener.OnItemClickCallback callback = mCallback;
        int beanStatus = 0;
        int beanAudienceNumber = 0;
        int beanStatus1ViewVisibleViewGone = 0;
        java.lang.String java1LangBeanTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean keeps status 0 and audience 0. It binds as not live, hides the count
                // row and sets the count text to "0".
                if (bean != null) {
                    // read bean.thumb
                    beanThumb = bean.thumb;
                    // read bean.status
                    beanStatus = bean.status;
                    // read bean.audienceNumber
                    beanAudienceNumber = bean.audienceNumber;
                }

                // read bean.status == 1
                beanStatus1 = (beanStatus) == (1);
                // read String.valueOf(bean.audienceNumber)
                stringValueOfBeanAudienceNumber = java.lang.String.valueOf(beanAudienceNumber);
            if((dirtyFlags & 0x5L) != 0) {
                // Status 1 marks both ternaries true (0x10 and 0x40). Any other value, for example
                // 0 or 2, marks them false (0x8 and 0x20). Only the 0x20 bit is consulted below.
                if(beanStatus1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read bean.status == 1 ? View.VISIBLE : View.GONE
                beanStatus1ViewVisibleViewGone = ((beanStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        java.lang.String stringBeanStatusJava1LangBeanTitle4beanTitle = null;
        java.lang.String beanTitle1 = null;

        // bean.title is read only on the not-live branch, because a live item replaces the title
        // with a fixed string.
        if ((dirtyFlags & 0x20L) != 0) {

                    //noinspection all
                    if (bean != null) {
                        // read bean.title
                        java1LangBeanTitle = bean.title;
                    }
                    stringBeanStatusJava1LangBeanTitle4beanTitle = java1LangBeanTitle;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read (bean.status == 1) ? ("正在直播中") : (bean.title)
                beanTitle1 = ((beanStatus1) ? ("\u6b63\u5728\u76f4\u64ad\u4e2d") : (stringBeanStatusJava1LangBeanTitle4beanTitle));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh. The listener carries no data, so later bean or
            // callback changes need no reattach.
            this.squareLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All data-driven views are written together whenever the bean bit or the full-refresh
            // bit is set.
            com.britevan.util.utils.BindingUtils.loadImage(this.thumbImage, beanThumb, 0, 0, false);
            this.audienceLayout.setVisibility(beanStatus1ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audienceText, stringValueOfBeanAudienceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanTitle1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback variable
        com.britevan.libuser.model.AppUsersLiveData bean = mBean;
        // callback variable
        com.britevan.base.listener.OnItemClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        // The click is dropped while no callback is set. Otherwise the current bean, possibly
        // null, goes to the callback with the clicked view.
        if (callbackJavaLangObjectNull) {
            callback.onClick(callbackArg_0, bean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.status == 1 ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): bean.status == 1 ? View.VISIBLE : View.GONE (true)
        flag 5 (0x20L): (bean.status == 1) ? ("正在直播中") : (bean.title) (false)
        flag 6 (0x40L): (bean.status == 1) ? ("正在直播中") : (bean.title) (true)
    flag mapping end*/
}
