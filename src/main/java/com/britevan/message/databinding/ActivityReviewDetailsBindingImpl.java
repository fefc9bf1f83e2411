/*
 * Concrete binding for activity_review_details: it maps the 20 views found in the layout to fields
 * and copies the ApiUserVideo into them when bindings run. Views known by id fill slots 7 to 19 of
 * the bindings array through sViewsWithIds, while slots 0 to 6 hold the views whose attributes
 * carry binding expressions. setBean and invalidateAll set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears those bits, then writes the user
 * name, thumbnail, title, like and comment counts, and the visibility of the video layout.
 */
package com.britevan.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.message.BR;
import com.britevan.message.R;

public class ActivityReviewDetailsBindingImpl extends ActivityReviewDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to its slot in the bindings array; the constructor casts each
        // slot to the view type it expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIv, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.ivSex, 9);
        sViewsWithIds.put(R.id.ivGrade, 10);
        sViewsWithIds.put(R.id.ivWealthGrade, 11);
        sViewsWithIds.put(R.id.ivNobleGrade, 12);
        sViewsWithIds.put(R.id.tvAddTime, 13);
        sViewsWithIds.put(R.id.convenientBanner, 14);
        sViewsWithIds.put(R.id.tvVideoTime, 15);
        sViewsWithIds.put(R.id.ivShare, 16);
        sViewsWithIds.put(R.id.tvCommentMore, 17);
        sViewsWithIds.put(R.id.nestedScrollView, 18);
        sViewsWithIds.put(R.id.rvComments, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityReviewDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 20-slot array, placing expression views
        // by their tag index and id views by the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReviewDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // The tags used to locate these views are reset to null once the views are held in fields;
        // setRootTag then links the root view to this binding.
        this.layoutVideo.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        this.tvComments.setTag(null);
        this.tvLikes.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass refresh every view even if no value was ever set;
                // the assignment replaces any bits already pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers means a bit set by another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.ApiUserVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.libuser.model.ApiUserVideo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the value as changed; the OR keeps any other bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Several setBean calls before the rebind runs end up in one executeBindings pass that
        // reads the latest value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is tracked, so this never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setBean during this pass sets
            // new bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUserName = null;
        java.lang.String beanTitle = null;
        java.lang.String beanThumb = null;
        int beanLikes = 0;
        int beanComments = 0;
        int beanType = 0;
        java.lang.String beanLikesJavaLangString = null;
        java.lang.String beanCommentsJavaLangString = null;
        boolean beanTypeIntEqualsInt1 = false;
        int beanTypeIntEqualsInt1ViewVISIBLEViewGONE = 0;
        // The value is read once into a local, so the whole pass works from one ApiUserVideo even
        // if setBean runs meanwhile.
        com.britevan.libuser.model.ApiUserVideo bean = mBean;

        // 0x3 covers both the value bit and the full-refresh bit. With a null value the defaults
        // stand: null texts, counts of "0", and type 0, which hides the video layout.
        if ((dirtyFlags & 0x3L) != 0) {



                // A type of 1 makes the video layout VISIBLE; any other type, for example 2, makes
                // it GONE.
                if (bean != null) {
                    // read bean.userName
                    beanUserName = bean.userName;
                    // read bean.title
                    beanTitle = bean.title;
                    // read bean.thumb
                    beanThumb = bean.thumb;
                    // read bean.likes
                    beanLikes = bean.likes;
                    // read bean.comments
                    beanComments = bean.comments;
                    // read bean.type
                    beanType = bean.type;
                }


                // read bean.likes + ""
                beanLikesJavaLangString = beanLikes + "";
                // read bean.comments + ""
                beanCommentsJavaLangString = beanComments + "";
                // read bean.type == 1
                beanTypeIntEqualsInt1 = (beanType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTypeIntEqualsInt1) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.type == 1 ? View.VISIBLE : View.GONE
                beanTypeIntEqualsInt1ViewVISIBLEViewGONE = ((beanTypeIntEqualsInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.layoutVideo.setVisibility(beanTypeIntEqualsInt1ViewVISIBLEViewGONE);
            // The user name and thumbnail go to the two views held only by this class, not exposed
            // as public fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanUserName);
            com.britevan.util.utils.BindingUtils.loadImage(this.mboundView4, beanThumb, 0, 0, false);
            // Counts become text by concatenation, so 12 comments shows "12" and a null value
            // shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComments, beanCommentsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikes, beanLikesJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.type == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ~ bean.type == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
