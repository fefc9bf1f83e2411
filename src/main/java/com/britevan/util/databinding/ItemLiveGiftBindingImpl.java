/*
 * Binds one live-gift item. When the bean changes, a NobLiveGift's icon, name and label are copied
 * into the views. A single listener on the radio button passes clicks to the OnItemClickCallback
 * together with the current bean. Setters raise bits in mDirtyFlags (0x1L for callback, 0x4L for
 * bean, 0x8L for full invalidation) and request a rebind. executeBindings then clears the bits and
 * applies only the groups whose masks match. markSrc is stored without raising a bit.
 */
package com.britevan.util.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.util.BR;
import com.britevan.util.R;

public class ItemLiveGiftBindingImpl extends ItemLiveGiftBinding implements com.britevan.util.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound expressions get an id entry here, in slots 5 to 11. Slots 1 to
        // 4 and the root at 0 are found through the layout's binding tags.
        sViewsWithIds.put(R.id.iv_lock, 5);
        sViewsWithIds.put(R.id.image_wave_view, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.v_price_content, 8);
        sViewsWithIds.put(R.id.iv_type, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.number, 11);
    }
    @NonNull
    private final com.britevan.util.view.MyFrameLayout2 mboundView0;
    /**
     * One listener for the radio button, created with source id 1, which routes each click to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLiveGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLiveGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.britevan.util.view.ImageWaveView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (me.grantland.widget.AutofitTextView) bindings[11]
            , (me.grantland.widget.AutofitTextView) bindings[10]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the binding tags on the views that carry expressions, and on the root, once
        // mapping is done.
        this.icon.setTag(null);
        this.mboundView0 = (com.britevan.util.view.MyFrameLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.radioButton.setTag(null);
        this.tvActivitySign.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings, running with bit 0x8L, has a
        // listener to attach.
        mCallback5 = new com.britevan.util.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L falls inside both the 0xcL mask for the bean views and the 0x8L mask for
                // the click listener, so a full invalidation refreshes everything.
                mDirtyFlags = 0x8L;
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
        if (BR.callback == variableId) {
            setCallback((com.britevan.base.listener.OnItemClickCallback) variable);
        }
        else if (BR.markSrc == variableId) {
            setMarkSrc((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.NobLiveGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.britevan.base.listener.OnItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1L is outside both masks in executeBindings, so the rebind changes no view.
            // The new callback still applies because the click handler reads mCallback at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMarkSrc(@Nullable java.lang.Integer MarkSrc) {
        // Only stores the value: no bit is raised and no rebind is requested.
        this.mMarkSrc = MarkSrc;
    }
    @Override
    public void setBean(@Nullable com.britevan.libuser.model.NobLiveGift Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4L falls in the 0xcL mask, so the next pass refreshes icon, name and label but not
            // the listener. For example, after the first bind, setBean leaves flags at 0x4L; 0x4L
            // & 0xcL is 4, while 0x4L & 0x8L is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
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
        java.lang.String beanGifticon = null;
        int beanLabelVisibility = 0;
        // Fields are copied to locals once, so every view updated in this pass uses the same bean.
        com.britevan.base.listener.OnItemClickCallback callback = mCallback;
        com.britevan.libuser.model.NobLiveGift bean = mBean;
        java.lang.String beanGiftname = null;
        java.lang.String beanLabel = null;
        boolean beanLabelEmpty = false;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean the three strings stay null, and the empty check then treats
                // the label as empty.
                if (bean != null) {
                    // read bean.gifticon
                    beanGifticon = bean.gifticon;
                    // read bean.giftname
                    beanGiftname = bean.giftname;
                    // read bean.label
                    beanLabel = bean.label;
                }


                // read TextUtils.isEmpty(bean.label)
                beanLabelEmpty = android.text.TextUtils.isEmpty(beanLabel);
            if((dirtyFlags & 0xcL) != 0) {
                // A null or empty label, for example "", hides tvActivitySign with View.GONE. A
                // label such as "New" shows it with View.VISIBLE.
                if(beanLabelEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(bean.label) ? View.GONE : View.VISIBLE
                beanLabelVisibility = ((beanLabelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The label text and its visibility are applied in the same block, so they always change
        // together.
        if ((dirtyFlags & 0xcL) != 0) {

            com.britevan.util.utils.BindingUtils.loadImage(this.icon, beanGifticon, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanGiftname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivitySign, beanLabel);
            this.tvActivitySign.setVisibility(beanLabelVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation, since the listener object never changes after
            // construction.
            this.radioButton.setOnClickListener(mCallback5);
        }
    }
    /**
     * Called by mCallback5 for every click. sourceId is always 1 here, since only one listener
     * exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.britevan.base.listener.OnItemClickCallback callback = mCallback;
        // bean
        com.britevan.libuser.model.NobLiveGift bean = mBean;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // A null callback turns the click into a no-op.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Passes the clicked radio button and the bean held at click time, which may be null.
            callback.onClick(callbackArg_0, bean);
        }
    }
}
