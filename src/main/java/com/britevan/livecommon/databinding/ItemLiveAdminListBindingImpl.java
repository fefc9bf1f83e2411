/*
 * Fills an admin-list row from an ApiUsersLivemanager. Three image URLs (avatar, user level and
 * anchor level) go through BindingUtils.loadImage. The username and signature go into text views.
 * The sex field picks a mipmap icon. The dirty bit flow is the same as in the other rows:
 * invalidateAll sets 0x2, setViewModel ORs in 0x1, and executeBindings swaps the bits out under
 * the lock. Bits 0x4 and 0x8 exist only inside one pass and are never stored back into
 * mDirtyFlags.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiUsersLivemanager;
import com.britevan.livecommon.BR;
import com.britevan.livecommon.R;
import com.britevan.util.utils.BindingUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemLiveAdminListBindingImpl extends ItemLiveAdminListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btn_delete is the only view found by id rather than by binding tag. It goes to slot 7,
        // after the six tagged views in slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemLiveAdminListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 avatar, 2 name, 3 levelAnchor, 4 level, 5 sex, 6 tvSign, 7
        // btnDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveAdminListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        // btnDelete is left out of these tag resets because it was located by id and carries no
        // binding tag.
        this.avatar.setTag(null);
        this.level.setTag(null);
        this.levelAnchor.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.sex.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing drops nothing, because 0x2 alone already passes
                // the 0x3 mask and refreshes every bound view.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ApiUsersLivemanager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApiUsersLivemanager ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // These defaults apply when the view model is null: sex 0 is not 2, so the boy icon is
        // chosen, and every string stays null.
        int viewModelSex = 0;
        java.lang.String viewModelSignature = null;
        int sexIconGirl = 0;
        int sexIconBoy = 0;
        int sexIcon = 0;
        java.lang.String viewModelAnchorLevel = null;
        java.lang.String viewModelUsername = null;
        boolean sexEqualsTwo = false;
        ApiUsersLivemanager viewModel = mViewModel;
        java.lang.String viewModelUserLevel = null;
        java.lang.String viewModelAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.signature
                    viewModelSignature = viewModel.signature;
                    // read viewModel.anchorLevel
                    viewModelAnchorLevel = viewModel.anchorLevel;
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                    // read viewModel.userLevel
                    viewModelUserLevel = viewModel.userLevel;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }


                // read sex == 2
                sexEqualsTwo = (viewModelSex)==(2);
            // Bit 0x8 or 0x4 records which icon branch this pass takes. For example, sex 2 sets
            // 0x8 so only the girl icon id is loaded, while sex 1 sets 0x4 so only the boy id is
            // loaded.
            if((dirtyFlags & 0x3L) != 0) {
                if(sexEqualsTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if ((dirtyFlags & 0x8L) != 0) {
                        sexIconGirl = R.mipmap.icon_girl;
                }
                if ((dirtyFlags & 0x4L) != 0) {
                        sexIconBoy = R.mipmap.icon_boy;
                }

                if((dirtyFlags & 0x3L) != 0) {
                    // sex == 2 shows the girl icon, anything else the boy icon
                    sexIcon = sexEqualsTwo ? sexIconGirl : sexIconBoy;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three URLs go through the same five-argument loadImage with identical trailing
            // arguments, so a null string is passed through as is.
            BindingUtils.loadImage(this.avatar, viewModelAvatar, 0, 0, false);
            BindingUtils.loadImage(this.level, viewModelUserLevel, 0, 0, false);
            BindingUtils.loadImage(this.levelAnchor, viewModelAnchorLevel, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUsername);
            // Uses the loadImage overload that takes a resource id, because sexIcon is a mipmap id
            // and not a URL.
            BindingUtils.loadImage(this.sex, sexIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, viewModelSignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
