/*
 * Concrete binding for the user-info layout: it finds each view once, keeps a bit set of which
 * inputs changed, and on a scheduled pass copies the model's signature, wealth-grade image, city
 * and username into four views. setModel and invalidateAll only set bits and call requestRebind.
 * executeBindings later takes and clears those bits under the same lock, and redraws when the
 * model bit or the all bit is set. Views with ids are located through sViewsWithIds, while the
 * expression-bound views occupy slots 0 to 4 and have their tags cleared once found.
 */
package com.dranotra.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranotra.ou.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this binding.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 to 4
        // are filled otherwise and are absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convenientBanner, 5);
        sViewsWithIds.put(R.id.followTv, 6);
        sViewsWithIds.put(R.id.constellationTv, 7);
        sViewsWithIds.put(R.id.clRoomInfo, 8);
        sViewsWithIds.put(R.id.glLeft, 9);
        sViewsWithIds.put(R.id.glRight, 10);
        sViewsWithIds.put(R.id.imgBg, 11);
        sViewsWithIds.put(R.id.tvPartyRoomTitle, 12);
        sViewsWithIds.put(R.id.tvData, 13);
        sViewsWithIds.put(R.id.tvDynamic, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.editIv, 16);
        sViewsWithIds.put(R.id.layoutUserInfoBottom, 17);
        sViewsWithIds.put(R.id.isFollowCb, 18);
        sViewsWithIds.put(R.id.chatTv, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 to 19; the highest id slot is 19, for chatTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which reports no field as changed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // These tags were needed only to find the views during mapBindings, so each is reset to
        // null.
        this.autographTv.setTag(null);
        this.levelIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTv.setTag(null);
        // Stores this binding on the root view, where the library's lookup of an existing binding
        // finds it.
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the current model (initially null)
        // before any setModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the all bit, 0x2. executeBindings
                // treats this bit like a model change because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use when setting bits.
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
        // 15 is the id this class routes to setModel, and the same id setModel passes to
        // notifyPropertyChanged; any other id is refused by returning false.
        if (15 == variableId) {
            setModel((com.britevan.libuser.model.ApiUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.britevan.libuser.model.ApiUserInfo Model) {
        this.mModel = Model;
        // Bit 0x1 marks the model as changed. OR keeps any bits already pending, so several setter
        // calls before one pass are all handled.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this observable binding that the model property changed before the
        // redraw is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a setter running during this pass leaves its
        // bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all four values from the same model, even if setModel runs
        // during the pass.
        com.britevan.libuser.model.ApiUserInfo model = mModel;
        java.lang.String modelCityJavaLangStringSpace = null;
        java.lang.String modelSignature = null;
        java.lang.String modelUsername = null;
        java.lang.String modelWealthGradeImg = null;

        // Mask 0x3 covers the model bit 0x1 and the all bit 0x2. For example, after setModel the
        // pending bits are 0x1, and 0x1 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null. The city concatenation below still
                // runs, and Java string concatenation of null yields the text "null ".
                if (model != null) {
                    // read model.city
                    modelCityJavaLangStringSpace = model.city;
                    // read model.signature
                    modelSignature = model.signature;
                    // read model.username
                    modelUsername = model.username;
                    // read model.wealthGradeImg
                    modelWealthGradeImg = model.wealthGradeImg;
                }


                // read (model.city) + (" ")
                modelCityJavaLangStringSpace = (modelCityJavaLangStringSpace) + (" ");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null signature from a null model is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autographTv, modelSignature);
            // The image address is null when the model is null; the three trailing arguments are
            // always passed as fixed values.
            com.britevan.util.utils.BindingUtils.loadImage(this.levelIv, modelWealthGradeImg, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCityJavaLangStringSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, modelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
