/*
 * Binds the floating-screen layout by giving each view id in it a fixed slot from 1 to 99 in a
 * static table. The constructor has the binding library fill a 100-slot array from the inflated
 * root, then passes the typed views to the superclass as fields and keeps slot 0 here as the root
 * FrameLayout. A single view-model variable can be set, but it is only stored: no dirty bit is
 * raised and executeBindings writes nothing to any view. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, so a pending rebind is reported until
 * executeBindings clears it.
 */
package com.britevan.util.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.util.BR;
import com.britevan.util.R;

/**
 * No observable fields are tracked, so the superclass is built with a local field count of 0 and
 * onFieldChange has nothing to react to.
 */
public class FloatingScreenBindingImpl extends FloatingScreenBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for this
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array. Each slot number must agree with the
     * index the private constructor reads, or a view lands in the wrong field or fails its cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the notice views. Slot 0 stays free for the root, which is read from
        // index 0 without an id entry.
        sViewsWithIds.put(R.id.notice_re, 1);
        sViewsWithIds.put(R.id.notice_image, 2);
        sViewsWithIds.put(R.id.notice_content, 3);
        // Slots 4 to 27 hold three sets of eight gift views laid out the same way: Re_Gift starts
        // at 4, Re_Gift_Two at 12 and Re_Gift_Three at 20. The matching view in the next set is
        // therefore 8 slots on, for example Gift_Number at 10, Gift_Number_Two at 18 and
        // Gift_Number_Three at 26.
        sViewsWithIds.put(R.id.Re_Gift, 4);
        sViewsWithIds.put(R.id.Re_Gift1, 5);
        sViewsWithIds.put(R.id.Gift_userImage, 6);
        sViewsWithIds.put(R.id.Gift_userName, 7);
        sViewsWithIds.put(R.id.Gift_text, 8);
        sViewsWithIds.put(R.id.Gift_anchorName, 9);
        sViewsWithIds.put(R.id.Gift_Number, 10);
        sViewsWithIds.put(R.id.Gift_giftImage, 11);
        sViewsWithIds.put(R.id.Re_Gift_Two, 12);
        sViewsWithIds.put(R.id.Re_Gift1_Two, 13);
        sViewsWithIds.put(R.id.Gift_userImage_Two, 14);
        sViewsWithIds.put(R.id.Gift_userName_Two, 15);
        sViewsWithIds.put(R.id.Gift_text_Two, 16);
        sViewsWithIds.put(R.id.Gift_anchorName_Two, 17);
        sViewsWithIds.put(R.id.Gift_Number_Two, 18);
        sViewsWithIds.put(R.id.Gift_giftImage_Two, 19);
        sViewsWithIds.put(R.id.Re_Gift_Three, 20);
        sViewsWithIds.put(R.id.Re_Gift1_Three, 21);
        sViewsWithIds.put(R.id.Gift_userImage_Three, 22);
        sViewsWithIds.put(R.id.Gift_userName_Three, 23);
        sViewsWithIds.put(R.id.Gift_text_Three, 24);
        sViewsWithIds.put(R.id.Gift_anchorName_Three, 25);
        sViewsWithIds.put(R.id.Gift_Number_Three, 26);
        sViewsWithIds.put(R.id.Gift_giftImage_Three, 27);
        // Slots 28 to 37 hold the ten GuardGift views, and slots 38 to 46 hold the nine FansGift
        // views.
        sViewsWithIds.put(R.id.Re_GuardGift, 28);
        sViewsWithIds.put(R.id.Re_GuardGift1, 29);
        sViewsWithIds.put(R.id.GuardGift_re, 30);
        sViewsWithIds.put(R.id.GuardGift_AnchorImage, 31);
        sViewsWithIds.put(R.id.GuardGift_userImage, 32);
        sViewsWithIds.put(R.id.GuardGift_userName, 33);
        sViewsWithIds.put(R.id.GuardGift_text, 34);
        sViewsWithIds.put(R.id.GuardGift_anchorName, 35);
        sViewsWithIds.put(R.id.GuardGift_Number, 36);
        sViewsWithIds.put(R.id.GuardGift_giftImage, 37);
        sViewsWithIds.put(R.id.Re_FansGift, 38);
        sViewsWithIds.put(R.id.Re_FansGift1, 39);
        sViewsWithIds.put(R.id.FansGift_Re, 40);
        sViewsWithIds.put(R.id.FansGift_userImage, 41);
        sViewsWithIds.put(R.id.FansGift_userName, 42);
        sViewsWithIds.put(R.id.FansGift_text, 43);
        sViewsWithIds.put(R.id.FansGift_anchorName, 44);
        sViewsWithIds.put(R.id.FansGift_Number, 45);
        sViewsWithIds.put(R.id.FansGift_giftImage, 46);
        // Slots 47 to 63 hold the guardian-entry, Vip and Fans views.
        sViewsWithIds.put(R.id.Re_GuardianEntry, 47);
        sViewsWithIds.put(R.id.Re_Vip1, 48);
        sViewsWithIds.put(R.id.Vip_userImageRela, 49);
        sViewsWithIds.put(R.id.Vip_userImage, 50);
        sViewsWithIds.put(R.id.Vip_GradeRe, 51);
        sViewsWithIds.put(R.id.Vip_Grade, 52);
        sViewsWithIds.put(R.id.Vip_Name, 53);
        sViewsWithIds.put(R.id.Re_GuardianEntry1, 54);
        sViewsWithIds.put(R.id.GuardianEntry_userImage, 55);
        sViewsWithIds.put(R.id.GuardianEntry_GradeRe, 56);
        sViewsWithIds.put(R.id.GuardianEntry_title, 57);
        sViewsWithIds.put(R.id.GuardianEntry_Name, 58);
        sViewsWithIds.put(R.id.Re_Fans, 59);
        sViewsWithIds.put(R.id.Fans_userImage, 60);
        sViewsWithIds.put(R.id.Fans_GradeRe, 61);
        sViewsWithIds.put(R.id.Fans_title, 62);
        sViewsWithIds.put(R.id.Fans_Name, 63);
        // Slots 64 to 71 hold the two welcome rows, four views each.
        sViewsWithIds.put(R.id.rl_welcome, 64);
        sViewsWithIds.put(R.id.rl_welcome_userImage, 65);
        sViewsWithIds.put(R.id.rl_welcome_userName, 66);
        sViewsWithIds.put(R.id.rl_welcome_content, 67);
        sViewsWithIds.put(R.id.rl_base_user_welcome, 68);
        sViewsWithIds.put(R.id.rl_base_user_welcome_nobleGrade, 69);
        sViewsWithIds.put(R.id.rl_base_user_welcome_userName, 70);
        sViewsWithIds.put(R.id.rl_base_user_welcome_content, 71);
        // Slots 72 to 92 hold the NobleGift, MountsGift and LiveBuy views.
        sViewsWithIds.put(R.id.Re_NobleGift, 72);
        sViewsWithIds.put(R.id.Re_NobleGift_Relat, 73);
        sViewsWithIds.put(R.id.NobleGift_userImage, 74);
        sViewsWithIds.put(R.id.Re_NobleGift1, 75);
        sViewsWithIds.put(R.id.NobleGift_userName, 76);
        sViewsWithIds.put(R.id.NobleGift_text, 77);
        sViewsWithIds.put(R.id.NobleGift_anchorName, 78);
        sViewsWithIds.put(R.id.NobleGift_Number, 79);
        sViewsWithIds.put(R.id.NobleGift_giftImage, 80);
        sViewsWithIds.put(R.id.Re_MountsGift, 81);
        sViewsWithIds.put(R.id.Re_MountsGift1, 82);
        sViewsWithIds.put(R.id.MountsGift_userImage, 83);
        sViewsWithIds.put(R.id.MountsGift_Garde, 84);
        sViewsWithIds.put(R.id.MountsGift_userName, 85);
        sViewsWithIds.put(R.id.MountsGift_text, 86);
        sViewsWithIds.put(R.id.MountsGift_MountsName, 87);
        sViewsWithIds.put(R.id.Re_LiveBuy, 88);
        sViewsWithIds.put(R.id.Re_LiveBuy1, 89);
        sViewsWithIds.put(R.id.LiveBuy_userImage, 90);
        sViewsWithIds.put(R.id.LiveBuy_userName, 91);
        sViewsWithIds.put(R.id.LiveBuy_BuyGoods, 92);
        // Slots 93 to 99 hold the vip-gift views. Slot 99 is the highest one, which is why the
        // public constructor asks mapBindings for an array of 100.
        sViewsWithIds.put(R.id.vip_gift_layout, 93);
        sViewsWithIds.put(R.id.vip_gift_content_layout, 94);
        sViewsWithIds.put(R.id.vip_gift_name, 95);
        sViewsWithIds.put(R.id.vip_gift_content_gift, 96);
        sViewsWithIds.put(R.id.vip_gift_tag, 97);
        sViewsWithIds.put(R.id.vip_gift_number, 98);
        sViewsWithIds.put(R.id.vip_gift_pic, 99);
    }
    /**
     * Holds the root view taken from index 0. The superclass constructor has no parameter for it,
     * so only this class keeps it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so any pending check is true until the constructor's
     * invalidateAll narrows it to 0x2L. 0x2L is the only bit this class ever sets.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns a 100-element array with each view at
     * its slot. The private constructor then hands these out.
     */
    public FloatingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below must follow the superclass constructor's parameter order, and each must
     * match the view type the layout declares for that slot. A mismatch throws ClassCastException
     * while the binding is being built.
     */
    private FloatingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (com.britevan.util.view.MagicTextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[60]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (com.britevan.util.view.MagicTextView) bindings[10]
            , (com.britevan.util.view.MagicTextView) bindings[26]
            , (com.britevan.util.view.MagicTextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (com.britevan.util.view.MagicTextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[55]
            , (android.widget.TextView) bindings[92]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[86]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[83]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[78]
            , (android.widget.ImageView) bindings[80]
            , (com.britevan.util.view.MagicTextView) bindings[79]
            , (android.widget.TextView) bindings[77]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (com.britevan.util.livepublic.view.MarqueeView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.TextView) bindings[71]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.TextView) bindings[95]
            , (com.britevan.util.view.MagicTextView) bindings[98]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[99]
            , (android.widget.TextView) bindings[97]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that the slot lookup relied on for the root view once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later binding lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a concurrent executeBindings from reading and clearing the flags partway
        // through. Plain assignment drops any other bits, leaving exactly 0x2L.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings. Until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set. The lock pairs with the clearing done in
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id returns false, so the caller can tell
        // the variable is not declared here. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.util.livepublic.viewmodel.FloatingScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.util.livepublic.viewmodel.FloatingScreenViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flags under the lock, so hasPendingBindings returns false
        // afterwards. No view is written in this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
