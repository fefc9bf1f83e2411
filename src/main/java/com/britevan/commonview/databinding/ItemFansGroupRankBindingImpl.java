/*
 * Binds one RanksDto row to a list item showing an avatar, a grade icon, a sex icon, a name and a
 * vote text. The constructor locates the views through mapBindings, hands them to the parent, then
 * invalidates everything so that the first executeBindings pass fills every view. setBean or
 * setVariable store the bean, raise a dirty bit and request a rebind. executeBindings later takes
 * and clears the dirty bits under the lock and copies the bean fields onto the views. The
 * dirty-flag word is the state that the setters and the binding pass share.
 */
package com.britevan.commonview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.commonview.BR;
import com.britevan.commonview.R;

public class ItemFansGroupRankBindingImpl extends ItemFansGroupRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no binding expression. Their numbers 6 and 7 are the slots
     * mapBindings fills in the array of 8, after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewItemDivider, 6);
        sViewsWithIds.put(R.id.order, 7);
    }

    public ItemFansGroupRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFansGroupRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots line up with the parent constructor's view parameters, with slot 0 as the
        // root layout. Zero local observable fields are passed, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The six bound views carried tags only so they could be found, and each tag is reset to
        // null once found.
        this.avatar.setTag(null);
        this.ivGrade.setTag(null);
        this.ivSex.setTag(null);
        this.layoutListItemBg.setTag(null);
        this.name.setTag(null);
        this.votes.setTag(null);
        setRootTag(root);
        // Without this first invalidation no view would be filled until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is the full-refresh bit, and it passes
                // the 0x3 mask in executeBindings, so every bound view is redrawn even while the
                // bean is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between any setter or invalidateAll call and the next executeBindings,
            // which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is known here. Any other id returns false so the caller can try
        // elsewhere, and a value of the wrong type throws ClassCastException in the cast.
        if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.RanksDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.libuser.model.RanksDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any bits still pending from earlier calls, so one rebind covers them all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAvatar = null;
        com.britevan.libuser.model.RanksDto bean = mBean;
        java.lang.String beanDelta = null;
        boolean beanSexMale = false;
        int androidxDatabindingViewDataBindingSafeUnboxBeanSex = 0;
        java.lang.String beanIcon = null;
        java.lang.String beanUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the strings stay null and sex stays 0, and the check below
                // treats that exactly like a bean whose sex is 0.
                if (bean != null) {
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                    // read bean.delta
                    beanDelta = bean.delta;
                    // read bean.sex
                    androidxDatabindingViewDataBindingSafeUnboxBeanSex = bean.sex;
                    // read bean.icon
                    beanIcon = bean.icon;
                    // read bean.username
                    beanUsername = bean.username;
                }

                // read (bean.sex) == (0)
                beanSexMale = (androidxDatabindingViewDataBindingSafeUnboxBeanSex) == (0);
            // Records which icon branch applies. Sex 0 sets 0x8 and selects icon_boy; any other
            // value, for example 1, sets 0x4 and selects icon_girl. The unchosen resource id stays
            // 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSexMale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String stringBeanDeltaOnes = null;
        int beanSexMaleIconBoyIconGirl = ((dirtyFlags & 0x8L) != 0) ? R.mipmap.icon_boy : 0;
        int beanSexMaleIconBoyIconGirl1 = ((dirtyFlags & 0x4L) != 0) ? R.mipmap.icon_girl : 0;
        int beanSexIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read (bean.sex) == (0) ? @mipmap/icon_boy : @mipmap/icon_girl
                beanSexIcon = ((beanSexMale) ? (beanSexMaleIconBoyIconGirl) : (beanSexMaleIconBoyIconGirl1));

                // read ("") + (bean.delta)
                stringBeanDeltaOnes = ("" + beanDelta);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.britevan.util.utils.BindingUtils.loadImage(this.avatar, beanAvatar, 0, 0, false);
            com.britevan.util.utils.BindingUtils.loadImage(this.ivGrade, beanIcon, 0, 0, false);
            // The sex icon goes through the int overload of loadImage as a resource id. Avatar and
            // grade pass string sources with the same 0, 0, false extra arguments.
            com.britevan.util.utils.BindingUtils.loadImage(this.ivSex, beanSexIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votes, stringBeanDeltaOnes);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.sex == 0 ? @mipmap/icon_boy : @mipmap/icon_girl (false)
        flag 3 (0x8L): bean.sex == 0 ? @mipmap/icon_boy : @mipmap/icon_girl (true)
    flag mapping end*/
}
