/*
 * Concrete binding for a trend list item. It fills the title, user name, time, like and comment
 * counts and cover image from an ApiUserVideo, shows the image or the video area depending on the
 * item's type, and swaps two views' visibility by the isHomePage flag. Setters set a bit in
 * mDirtyFlags (0x1 for isHomePage, 0x4 for bean, 0x8 from invalidateAll) and request a rebind.
 * executeBindings takes the bits and recomputes only the groups whose mask they hit: 0x9 for the
 * flag group and 0xc for the bean group. The callback setter is the exception: it stores its value
 * without touching the bits.
 */
package com.dranotra.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranotra.ou.R;

public class ItemHomepageTrendBindingImpl extends ItemHomepageTrendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts belong to this item.
        sIncludes = null;
        // Maps view ids to binding slots 11 to 21; slots 0 to 10 hold the expression-bound views,
        // which are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.ivSex, 12);
        sViewsWithIds.put(R.id.ivGrade, 13);
        sViewsWithIds.put(R.id.ivWealthGrade, 14);
        sViewsWithIds.put(R.id.ivNobleGrade, 15);
        sViewsWithIds.put(R.id.tvVideoTime, 16);
        sViewsWithIds.put(R.id.convenientBanner, 17);
        sViewsWithIds.put(R.id.tvCity, 18);
        sViewsWithIds.put(R.id.ivShare, 19);
        sViewsWithIds.put(R.id.rvComments, 20);
        sViewsWithIds.put(R.id.tvCommentMore, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomepageTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots cover indexes 0 to 21; the last is tvCommentMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemHomepageTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which reports no change for any field.
        super(bindingComponent, root, 0
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (com.britevan.util.view.ItemLayout) bindings[7]
            , (com.britevan.util.view.ItemLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // These views were found through their tags, which are reset to null now that lookup is
        // done.
        this.cover.setTag(null);
        this.layoutImages.setTag(null);
        this.layoutVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddTime.setTag(null);
        this.tvComments.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvLikes.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root, so the library can find it again from the view.
        setRootTag(root);
        // Runs a first full pass so the views reflect the initial null inputs: both type-dependent
        // layouts hidden and both counts shown as "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks, 0x9 and 0xc, so a full invalidation recomputes
                // every group.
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
        // Ids 14 and 4 match what the flag and bean setters pass to notifyPropertyChanged, and 2
        // routes to the callback setter; any other id returns false.
        if (14 == variableId) {
            setIsHomePage((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setCallback((com.britevan.base.listener.OnItemClickCallback) variable);
        }
        else if (4 == variableId) {
            setBean((com.britevan.libuser.model.ApiUserVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHomePage(@Nullable java.lang.Boolean IsHomePage) {
        this.mIsHomePage = IsHomePage;
        synchronized(this) {
            // Bit 0x1 selects only the visibility group through mask 0x9, leaving the bean views
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Unlike the other two setters, it sets no bit, notifies nothing and requests no rebind, so
     * changing it alone never schedules executeBindings.
     */
    public void setCallback(@Nullable com.britevan.base.listener.OnItemClickCallback Callback) {
        this.mCallback = Callback;
    }
    public void setBean(@Nullable com.britevan.libuser.model.ApiUserVideo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 hits mask 0xc, so a new bean redraws the texts, cover and media-layout
            // visibility but not the home-page views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a setter that runs mid-pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once, so a setter running during this pass cannot mix values from two
        // items.
        java.lang.Boolean isHomePage = mIsHomePage;
        com.britevan.libuser.model.ApiUserVideo bean = mBean;
        // These defaults are what the views receive when bean is null: zero counts, null strings
        // and type 0.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHomePage = false;
        int beanComments = 0;
        java.lang.String beanUserName = null;
        java.lang.String beanAddtimeStr = null;
        java.lang.String beanCommentsJavaLangString = null;
        java.lang.String beanThumb = null;
        java.lang.String beanTitle = null;
        java.lang.String beanLikesJavaLangString = null;
        int beanLikes = 0;
        int isHomePageViewVISIBLEViewGONE = 0;
        int beanType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHomePage2 = false;
        boolean beanTypeIntEqualsInt2 = false;
        boolean beanTypeIntEqualsInt1 = false;
        int isHomePageViewVISIBLEViewGONE1 = 0;
        int beanTypeIntEqualsInt2ViewVISIBLEViewGONE = 0;
        int beanTypeIntEqualsInt1ViewVISIBLEViewGONE = 0;

        // Mask 0x9 means the flag changed or everything was invalidated; safeUnbox turns a null
        // flag into false.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isHomePage)
                    androidxDatabindingViewDataBindingSafeUnboxIsHomePage = androidx.databinding.ViewDataBinding.safeUnbox(isHomePage);
                // The extra bits only record, in the local copy, which branch was taken;
                // mDirtyFlags was already cleared.
                if((dirtyFlags & 0x9L) != 0) {
                    // For example, with isHomePage true, tvAddTime becomes VISIBLE and mboundView1
                    // GONE; false or null gives the reverse.
                    if(androidxDatabindingViewDataBindingSafeUnboxIsHomePage) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isHomePage) ? View.VISIBLE : View.GONE
                isHomePageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsHomePage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isHomePage)
                androidxDatabindingViewDataBindingSafeUnboxIsHomePage2 = androidx.databinding.ViewDataBinding.safeUnbox(isHomePage);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isHomePage) ? View.GONE : View.VISIBLE
                isHomePageViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxIsHomePage2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc means the bean changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean keeps the defaults, so both counts become "0" and type 0 hides both
                // media layouts.
                if (bean != null) {
                    // read bean.userName
                    beanUserName = bean.userName;
                    // read bean.addtimeStr
                    beanAddtimeStr = bean.addtimeStr;
                    // read bean.comments
                    beanComments = bean.comments;
                    // read bean.thumb
                    beanThumb = bean.thumb;
                    // read bean.title
                    beanTitle = bean.title;
                    // read bean.likes
                    beanLikes = bean.likes;
                    // read bean.type
                    beanType = bean.type;
                }


                // read bean.comments + ""
                beanCommentsJavaLangString = beanComments + "";
                // read bean.likes + ""
                beanLikesJavaLangString = beanLikes + "";
                // read bean.type == 2
                beanTypeIntEqualsInt2 = (beanType) == (2);
                // read bean.type == 1
                beanTypeIntEqualsInt1 = (beanType) == (1);
            // Type 2 shows layoutImages and type 1 shows layoutVideo. For example, type 2 gives
            // layoutImages VISIBLE and layoutVideo GONE, while any type other than 1 or 2 hides
            // both.
            if((dirtyFlags & 0xcL) != 0) {
                if(beanTypeIntEqualsInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanTypeIntEqualsInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read bean.type == 2 ? View.VISIBLE : View.GONE
                beanTypeIntEqualsInt2ViewVISIBLEViewGONE = ((beanTypeIntEqualsInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.type == 1 ? View.VISIBLE : View.GONE
                beanTypeIntEqualsInt1ViewVISIBLEViewGONE = ((beanTypeIntEqualsInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Counts are shown as decimal text built by appending an empty string; for example, 12
        // likes becomes "12".
        if ((dirtyFlags & 0xcL) != 0) {

            // The cover address is null for a null bean; the three trailing arguments are fixed
            // values.
            com.britevan.util.utils.BindingUtils.loadImage(this.cover, beanThumb, 0, 0, false);
            this.layoutImages.setVisibility(beanTypeIntEqualsInt2ViewVISIBLEViewGONE);
            this.layoutVideo.setVisibility(beanTypeIntEqualsInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComments, beanCommentsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, beanAddtimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikes, beanLikesJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
        // mboundView1 and tvAddTime always take opposite visibilities, so exactly one of them
        // shows for any flag value.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(isHomePageViewVISIBLEViewGONE1);
            this.tvAddTime.setVisibility(isHomePageViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
