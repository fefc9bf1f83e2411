/*
 * Fills the voice_close screen from the bean held in VoiceCloseViewModel: the anchor avatar, the
 * anchor name and five values shown as text. Calling setViewModel or changing the observed bean
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * flags, re-registers the listener on viewModel.bean, reads the bean's fields and writes them to
 * the views. Bit 0x1 marks the bean, 0x2 the view model and 0x4 a full invalidation; any of them
 * triggers the same complete refresh.
 */
package com.britevan.voicelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.voicelive.R;
import com.britevan.voicelive.BR;
import com.britevan.voicelive.viewmodel.VoiceCloseViewModel;

public class VoiceCloseBindingImpl extends VoiceCloseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to binding slots 8 to 17, for views that have an id but receive no bound
        // value. Slots 0 to 7 hold the root and the views the bindings write to, and mapBindings
        // finds those without this map.
        sViewsWithIds.put(R.id.Close_re, 8);
        sViewsWithIds.put(R.id.avatar_1, 9);
        sViewsWithIds.put(R.id.group, 10);
        sViewsWithIds.put(R.id.ll_votes, 11);
        sViewsWithIds.put(R.id.votes_name, 12);
        sViewsWithIds.put(R.id.duration, 13);
        sViewsWithIds.put(R.id.lin_anchor, 14);
        sViewsWithIds.put(R.id.close_anchor_follow, 15);
        sViewsWithIds.put(R.id.text_1, 16);
        sViewsWithIds.put(R.id.btn_back, 17);
    }

    public VoiceCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, 0 to 17, are located in one pass over the view tree and handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VoiceCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) for
        // viewModel.bean. The casts follow the superclass parameter order, not slot order: for
        // example, slot 6 becomes closeAnchorHeadimage and slot 0 becomes the root closeTopRe.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that located the bound views so those tags are free again; the views in
        // slots 8 to 17 were found by id and are left alone.
        this.closeAnchorHeadimage.setTag(null);
        this.closeAnchorName.setTag(null);
        this.closeTopRe.setTag(null);
        this.fansNumber.setTag(null);
        this.rewardNum.setTag(null);
        this.thisfieldNumber.setTag(null);
        this.votes.setTag(null);
        this.watchNum.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no view model is ever set,
        // showing the zero defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which still falls inside the 0x7 mask that
                // executeBindings checks, so the next pass rebinds everything.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((VoiceCloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoiceCloseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits already pending, such as a bean change, so no update is lost
            // before the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that viewModel changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, the viewModel.bean field, so every other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<ApiCloseLive>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(androidx.databinding.ObservableField<ApiCloseLive> ViewModelBean, int fieldId) {
        // Only a change reported with the BR._all id, as ObservableField.set sends, sets the bean
        // bit. Any other property id is ignored and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being set raises fresh bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanAvatar = null;
        java.lang.String viewModelBeanAnchorName = null;
        int viewModelBeanNums = 0;
        int viewModelBeanAddFansGroup = 0;
        double viewModelBeanVotes = 0.0;
        int viewModelBeanRewardNumber = 0;
        int viewModelBeanAddFollow = 0;
        java.lang.String androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanNumsJavaLangObjectNullViewModelBeanNumsViewModelBeanNumsInt0 = null;
        java.lang.String androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanAddFansGroupJavaLangObjectNullViewModelBeanAddFansGroupViewModelBeanAddFansGroupInt0Int = null;
        com.britevan.voicelive.viewmodel.VoiceCloseViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanVotesJavaLangObjectNullViewModelBeanVotesViewModelBeanVotesDouble00 = null;
        java.lang.String androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanRewardNumberJavaLangObjectNullViewModelBeanRewardNumberViewModelBeanRewardNumberInt0 = null;
        java.lang.String androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanAddFollowJavaLangObjectNullViewModelBeanAddFollowViewModelBeanAddFollowInt0 = null;
        androidx.databinding.ObservableField<ApiCloseLive> viewModelBean = null;
        com.britevan.libuser.model.ApiCloseLive viewModelBeanGet = null;

        // Any of the three bits leads to the full refresh; no single value is updated on its own.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Registering before reading lets a later bean.set() reach onFieldChange.
                // Replacing the view model moves the listener from the old field to the new one.
                updateRegistration(0, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }


                // Without a bean, the strings stay null and the numbers stay at zero; a null
                // avatar is still passed to loadImage, and a null name clears the name text.
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().avatar
                    viewModelBeanAvatar = viewModelBeanGet.avatar;
                    // read viewModel.bean.get().nums
                    viewModelBeanNums = viewModelBeanGet.nums;
                    // read viewModel.bean.get().addFansGroup
                    viewModelBeanAddFansGroup = viewModelBeanGet.addFansGroup;
                    // read viewModel.bean.get().votes
                    viewModelBeanVotes = viewModelBeanGet.votes;
                    // read viewModel.bean.get().rewardNumber
                    viewModelBeanRewardNumber = viewModelBeanGet.rewardNumber;
                    // read viewModel.bean.get().addFollow
                    viewModelBeanAddFollow = viewModelBeanGet.addFollow;
                    // read viewModel.bean.get().anchorName
                    viewModelBeanAnchorName = viewModelBeanGet.anchorName;
                }
                // numbers default to zero when there is no bean
                androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanNumsJavaLangObjectNullViewModelBeanNumsViewModelBeanNumsInt0 = String.valueOf(viewModelBeanNums);
                androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanAddFansGroupJavaLangObjectNullViewModelBeanAddFansGroupViewModelBeanAddFansGroupInt0Int = String.valueOf(viewModelBeanAddFansGroup);
                // A double prints with its decimal part, so votes of 12 shows as "12.0", while an
                // int such as nums of 0 shows as "0".
                androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanVotesJavaLangObjectNullViewModelBeanVotesViewModelBeanVotesDouble00 = String.valueOf(viewModelBeanVotes);
                androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanRewardNumberJavaLangObjectNullViewModelBeanRewardNumberViewModelBeanRewardNumberInt0 = String.valueOf(viewModelBeanRewardNumber);
                androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanAddFollowJavaLangObjectNullViewModelBeanAddFollowViewModelBeanAddFollowInt0 = String.valueOf(viewModelBeanAddFollow);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each pass reloads the avatar and resets all six texts, even when only one bean value
            // changed.
            com.britevan.util.utils.glide.ImageLoader.loadImage(this.closeAnchorHeadimage, viewModelBeanAvatar, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeAnchorName, viewModelBeanAnchorName);
            // Views and values do not share names: fansNumber shows addFansGroup, thisfieldNumber
            // shows votes, votes shows addFollow and watchNum shows nums.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumber, androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanAddFansGroupJavaLangObjectNullViewModelBeanAddFansGroupViewModelBeanAddFansGroupInt0Int);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardNum, androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanRewardNumberJavaLangObjectNullViewModelBeanRewardNumberViewModelBeanRewardNumberInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisfieldNumber, androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanVotesJavaLangObjectNullViewModelBeanVotesViewModelBeanVotesDouble00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votes, androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanAddFollowJavaLangObjectNullViewModelBeanAddFollowViewModelBeanAddFollowInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchNum, androidxDatabindingViewDataConverterConvertersStringToIntegerViewModelBeanNumsJavaLangObjectNullViewModelBeanNumsViewModelBeanNumsInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
