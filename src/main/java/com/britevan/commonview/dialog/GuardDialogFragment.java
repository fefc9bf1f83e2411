/*
 * Shows the anchor's avatar and name from the fragment arguments next to the current user's avatar
 * and name from the stored "UserInfo" model, then loads the anchor's guards into a horizontal
 * list. mGuards is the adapter's backing list and the request callback rewrites it, so that one
 * field drives both the list on screen and the empty hint.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.SpUtil;
import com.britevan.commonview.R;
import com.britevan.commonview.databinding.GuardListItmeBinding;
import com.britevan.commonview.databinding.LiveGuardListBinding;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model.GuardUserDto;
import com.britevan.util.utils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's guards: the anchor (anchorId, anchorAvatar, anchorName in the arguments) beside the
 * viewer, and the avatars of those who guard the anchor.
 */
public class GuardDialogFragment extends BaseDialogFragment {

    /**
     * Handed to the adapter as its data list, so the callback's clear and addAll change what the
     * adapter shows once notifyDataSetChanged runs.
     */
    private final List<GuardUserDto> mGuards = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.live_guard_list;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requireArguments throws if the fragment was shown without arguments; missing keys give
        // null strings and 0 for anchorId.
        Bundle args = requireArguments();
        LiveGuardListBinding binding = LiveGuardListBinding.bind(mRootView);
        ImageLoader.display(args.getString("anchorAvatar"), binding.AnchorHeadImage);
        binding.AnchorName.setText(args.getString("anchorName"));
        // When no user model is stored, the user's avatar and name views keep their layout
        // defaults.
        ApiUserInfo me = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        if (me != null) {
            ImageLoader.display(me.avatar, binding.UserHeadImage);
            binding.UserName.setText(me.username);
        }
        BaseQuickAdapter<GuardUserDto, BaseDataBindingHolder<GuardListItmeBinding>> adapter =
                new BaseQuickAdapter<GuardUserDto, BaseDataBindingHolder<GuardListItmeBinding>>(R.layout.guard_list_itme, mGuards) {
                    @Override
                    protected void convert(@NonNull BaseDataBindingHolder<GuardListItmeBinding> holder, GuardUserDto guard) {
                        holder.getDataBinding().setViewModel(guard);
                        holder.getDataBinding().executePendingBindings();
                    }
                };
        binding.guardlistRe.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.guardlistRe.setAdapter(adapter);
        // The callback replaces the list on each reply: a result code other than 1 or a null list
        // leaves it empty, which hides the list row and shows the empty view.
        HttpApiAppUser.getGuardMyList(0, 10, args.getLong("anchorId"), (code, msg, list) -> {
            mGuards.clear();
            if (code == 1 && list != null) {
                mGuards.addAll(list);
            }
            adapter.notifyDataSetChanged();
            binding.guardlistLin.setVisibility(mGuards.isEmpty() ? View.GONE : View.VISIBLE);
            binding.guardlistNull.setVisibility(mGuards.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
