/*
 * Wires a fixed hierarchy of 118 views to the fields of OuFloatingScreenBinding. A static table
 * gives each view id a slot in the array that mapBindings fills, and the private constructor casts
 * each slot into the matching base-class field. The dirty-flag cycle is short: invalidateAll sets
 * one bit, requestRebind schedules executeBindings, and executeBindings clears the flags. The one
 * variable, a FloatingScreenViewModel, arrives through setVariable or setViewModel and is only
 * stored. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.britevan.util.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.util.BR;
import com.britevan.util.R;

/**
 * Carries no observable fields, so change tracking comes down to the single bit that invalidateAll
 * sets.
 */
public class OuFloatingScreenBindingImpl extends OuFloatingScreenBinding  {

    /**
     * Left null, so mapBindings resolves no include tags as nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array, so mapBindings can place views it
     * finds by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is never assigned here; the root view fills it, and the constructor later reads
        // it as rootLayout.
        sViewsWithIds = new SparseIntArray();
        // For example, notice_re is stored at bindings[1] and reaches the base class as the
        // RelativeLayout cast from that slot in the super call.
        sViewsWithIds.put(R.id.notice_re, 1);
        sViewsWithIds.put(R.id.notice_image, 2);
        sViewsWithIds.put(R.id.notice_content, 3);
        sViewsWithIds.put(R.id.clGiftMsg, 4);
        sViewsWithIds.put(R.id.Re_Gift, 5);
        sViewsWithIds.put(R.id.imgBg, 6);
        sViewsWithIds.put(R.id.Gift_userName, 7);
        sViewsWithIds.put(R.id.Gift_text, 8);
        sViewsWithIds.put(R.id.Gift_anchorName, 9);
        sViewsWithIds.put(R.id.Gift_giftImage, 10);
        sViewsWithIds.put(R.id.Gift_Number, 11);
        sViewsWithIds.put(R.id.Re_Gift_Two, 12);
        sViewsWithIds.put(R.id.imgBg2, 13);
        sViewsWithIds.put(R.id.Gift_userName_Two, 14);
        sViewsWithIds.put(R.id.Gift_text_Two, 15);
        sViewsWithIds.put(R.id.Gift_anchorName_Two, 16);
        sViewsWithIds.put(R.id.Gift_giftImage_Two, 17);
        sViewsWithIds.put(R.id.Gift_Number_Two, 18);
        sViewsWithIds.put(R.id.Re_Gift_Three, 19);
        sViewsWithIds.put(R.id.imgBg3, 20);
        sViewsWithIds.put(R.id.Gift_userName_Three, 21);
        sViewsWithIds.put(R.id.Gift_text_Three, 22);
        sViewsWithIds.put(R.id.Gift_anchorName_Three, 23);
        sViewsWithIds.put(R.id.Gift_giftImage_Three, 24);
        sViewsWithIds.put(R.id.Gift_Number_Three, 25);
        sViewsWithIds.put(R.id.Re_Gift_Four, 26);
        sViewsWithIds.put(R.id.imgBg4, 27);
        sViewsWithIds.put(R.id.Gift_userName_Four, 28);
        sViewsWithIds.put(R.id.Gift_text_Four, 29);
        sViewsWithIds.put(R.id.Gift_anchorName_Four, 30);
        sViewsWithIds.put(R.id.Gift_giftImage_Four, 31);
        sViewsWithIds.put(R.id.Gift_Number_Four, 32);
        // Slot 33 is the only one cast to VideoGiftView; if the layout gives that view another
        // type, the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.video_gift_view, 33);
        sViewsWithIds.put(R.id.Re_GuardGift, 34);
        sViewsWithIds.put(R.id.Re_GuardGift1, 35);
        sViewsWithIds.put(R.id.GuardGift_re, 36);
        sViewsWithIds.put(R.id.GuardGift_AnchorImage, 37);
        sViewsWithIds.put(R.id.GuardGift_userImage, 38);
        sViewsWithIds.put(R.id.GuardGift_userName, 39);
        sViewsWithIds.put(R.id.GuardGift_text, 40);
        sViewsWithIds.put(R.id.GuardGift_anchorName, 41);
        sViewsWithIds.put(R.id.GuardGift_Number, 42);
        sViewsWithIds.put(R.id.GuardGift_giftImage, 43);
        sViewsWithIds.put(R.id.Re_FansGift, 44);
        sViewsWithIds.put(R.id.Re_FansGift1, 45);
        sViewsWithIds.put(R.id.FansGift_Re, 46);
        sViewsWithIds.put(R.id.FansGift_userImage, 47);
        sViewsWithIds.put(R.id.FansGift_userName, 48);
        sViewsWithIds.put(R.id.FansGift_text, 49);
        // Slot 50 is the first view the constructor passes after the field count, so the order of
        // the super call does not follow these indices.
        sViewsWithIds.put(R.id.FansGift_anchorName, 50);
        sViewsWithIds.put(R.id.FansGift_Number, 51);
        sViewsWithIds.put(R.id.FansGift_giftImage, 52);
        sViewsWithIds.put(R.id.Re_GuardianEntry, 53);
        sViewsWithIds.put(R.id.Re_Vip1, 54);
        sViewsWithIds.put(R.id.Vip_userImageRela, 55);
        sViewsWithIds.put(R.id.Vip_userImage, 56);
        sViewsWithIds.put(R.id.Vip_GradeRe, 57);
        sViewsWithIds.put(R.id.Vip_Grade, 58);
        sViewsWithIds.put(R.id.Vip_Name, 59);
        sViewsWithIds.put(R.id.Re_GuardianEntry1, 60);
        sViewsWithIds.put(R.id.GuardianEntry_userImage, 61);
        sViewsWithIds.put(R.id.GuardianEntry_GradeRe, 62);
        sViewsWithIds.put(R.id.GuardianEntry_title, 63);
        sViewsWithIds.put(R.id.GuardianEntry_Name, 64);
        sViewsWithIds.put(R.id.Re_Fans, 65);
        sViewsWithIds.put(R.id.Fans_userImage, 66);
        sViewsWithIds.put(R.id.Fans_GradeRe, 67);
        sViewsWithIds.put(R.id.Fans_title, 68);
        sViewsWithIds.put(R.id.Fans_Name, 69);
        sViewsWithIds.put(R.id.rl_welcome, 70);
        sViewsWithIds.put(R.id.rl_welcome_userImage, 71);
        sViewsWithIds.put(R.id.rl_welcome_userName, 72);
        sViewsWithIds.put(R.id.rl_welcome_content, 73);
        sViewsWithIds.put(R.id.rl_base_user_welcome, 74);
        sViewsWithIds.put(R.id.rl_base_user_welcome_nobleGrade, 75);
        sViewsWithIds.put(R.id.rl_base_user_welcome_userName, 76);
        sViewsWithIds.put(R.id.rl_base_user_welcome_content, 77);
        sViewsWithIds.put(R.id.Re_NobleGift, 78);
        sViewsWithIds.put(R.id.Re_NobleGift_Relat, 79);
        sViewsWithIds.put(R.id.NobleGift_userImage, 80);
        sViewsWithIds.put(R.id.Re_NobleGift1, 81);
        sViewsWithIds.put(R.id.NobleGift_userName, 82);
        sViewsWithIds.put(R.id.NobleGift_text, 83);
        sViewsWithIds.put(R.id.NobleGift_anchorName, 84);
        sViewsWithIds.put(R.id.NobleGift_Number, 85);
        sViewsWithIds.put(R.id.NobleGift_giftImage, 86);
        sViewsWithIds.put(R.id.Re_MountsGift, 87);
        sViewsWithIds.put(R.id.Re_MountsGift1, 88);
        sViewsWithIds.put(R.id.MountsGift_userImage, 89);
        sViewsWithIds.put(R.id.MountsGift_Garde, 90);
        sViewsWithIds.put(R.id.MountsGift_userName, 91);
        sViewsWithIds.put(R.id.MountsGift_text, 92);
        sViewsWithIds.put(R.id.MountsGift_MountsName, 93);
        sViewsWithIds.put(R.id.Re_LiveBuy, 94);
        sViewsWithIds.put(R.id.Re_LiveBuy1, 95);
        sViewsWithIds.put(R.id.LiveBuy_userImage, 96);
        sViewsWithIds.put(R.id.LiveBuy_userName, 97);
        sViewsWithIds.put(R.id.LiveBuy_BuyGoods, 98);
        sViewsWithIds.put(R.id.vip_gift_layout, 99);
        sViewsWithIds.put(R.id.vip_gift_content_layout, 100);
        sViewsWithIds.put(R.id.vip_gift_name, 101);
        sViewsWithIds.put(R.id.vip_gift_content_gift, 102);
        sViewsWithIds.put(R.id.vip_gift_tag, 103);
        sViewsWithIds.put(R.id.vip_gift_number, 104);
        sViewsWithIds.put(R.id.vip_gift_pic, 105);
        // Indices must stay unique and below the array size handed to mapBindings, because each
        // one addresses a fixed slot that the constructor casts.
        sViewsWithIds.put(R.id.join_svga, 106);
        sViewsWithIds.put(R.id.llBeatEggs, 107);
        sViewsWithIds.put(R.id.tvBEName, 108);
        sViewsWithIds.put(R.id.tvBEGameName, 109);
        sViewsWithIds.put(R.id.tvBEGiftName, 110);
        sViewsWithIds.put(R.id.mtvBEGiftnumber, 111);
        sViewsWithIds.put(R.id.clOverallSituationGift, 112);
        sViewsWithIds.put(R.id.tvOverAllGiftUserName, 113);
        sViewsWithIds.put(R.id.tvOverallSituationGift, 114);
        sViewsWithIds.put(R.id.tvOverAllGiftAnchorName, 115);
        sViewsWithIds.put(R.id.imgOverAllGiftGiftImage, 116);
        // The highest index is 117, so mapBindings needs 118 slots: 117 id-mapped views plus the
        // root in slot 0.
        sViewsWithIds.put(R.id.tvOverAllGiftNumber, 117);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Entry point used when the layout is inflated or bound: mapBindings walks root and returns an
     * Object[118] filled through sViewsWithIds, which the private constructor then unpacks.
     */
    public OuFloatingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 118, sIncludes, sViewsWithIds));
    }
    /**
     * Must receive the exact array produced for this layout, since every cast assumes a fixed
     * slot.
     */
    private OuFloatingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields and the views in the order the base constructor
        // declares them, which is not index order: slot 50 comes first and slot 52 second.
        // Reordering either side assigns views to the wrong fields or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (com.britevan.util.view.MagicTextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[66]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (com.britevan.util.view.MagicTextView) bindings[11]
            , (com.britevan.util.view.MagicTextView) bindings[32]
            , (com.britevan.util.view.MagicTextView) bindings[25]
            , (com.britevan.util.view.MagicTextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (com.britevan.util.view.MagicTextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[61]
            , (android.widget.TextView) bindings[98]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[92]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[89]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[84]
            , (android.widget.ImageView) bindings[86]
            , (com.britevan.util.view.MagicTextView) bindings[85]
            , (android.widget.TextView) bindings[83]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[56]
            , (android.widget.RelativeLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[112]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[116]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[106]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[107]
            , (com.britevan.util.view.MagicTextView) bindings[111]
            , (com.britevan.util.livepublic.view.MarqueeView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[115]
            , (com.britevan.util.view.MagicTextView) bindings[117]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (com.britevan.util.giftvideo.VideoGiftView) bindings[33]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.TextView) bindings[101]
            , (com.britevan.util.view.MagicTextView) bindings[104]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[105]
            , (android.widget.TextView) bindings[103]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root view so that tag can serve as an ordinary view tag.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // Runs last so every field above is assigned before the first rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, replacing the all-ones initial value with
                // the single bit 0x2, so hasPendingBindings reports true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules the rebind instead of running
        // executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so it sees the flag value left by the last
        // locked write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only while the flags are 0, that is after executeBindings has cleared them and
        // before the next invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id returns false, so a caller setting
        // variables generically can tell the id was not handled.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // An object of another type under this id throws ClassCastException; null passes
            // through.
            setViewModel((com.britevan.util.livepublic.viewmodel.FloatingScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.util.livepublic.viewmodel.FloatingScreenViewModel ViewModel) {
        // Stores the reference only: it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields (the constructor passes
        // a count of 0), so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked block means a bit set by invalidateAll on another
        // thread lands either before the copy or after the reset, never between.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // From here hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
