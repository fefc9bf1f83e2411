/*
 * Shows ApiUserInfo rows through BaseQuickAdapter. For each item, convert writes name, signature
 * and avatar straight into the views of FollowItemBinding, and a tap on a row routes to the
 * homepage screen with that row's userId.
 */
package com.britevan.fans.adapter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.fans.R;
import com.britevan.fans.databinding.FollowItemBinding;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.util.utils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

/**
 * Rows of the follow, fans and visitor lists: avatar, name and signature; a tap opens that user's
 * homepage.
 */
public class FollowAdapter extends BaseQuickAdapter<ApiUserInfo, BaseDataBindingHolder<FollowItemBinding>> {

    public FollowAdapter(List<ApiUserInfo> data) {
        super(R.layout.follow_item, data);
        // getItem(position) is resolved when the tap happens, so the id always matches the row's
        // current data.
        setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/KlcHomePage/HomePageActivityNew")
                .withLong("anchor_id", getItem(position).userId)
                .navigation());
    }

    @Override
    protected void convert(BaseDataBindingHolder<FollowItemBinding> holder, ApiUserInfo item) {
        FollowItemBinding binding = holder.getDataBinding();
        binding.tvName.setText(item.username);
        // A null or empty signature shows the fixed placeholder text instead of leaving the line
        // blank.
        binding.tvSign.setText(TextUtils.isEmpty(item.signature) ? "这个家伙很懒,什么也没说..." : item.signature);
        // Loads the avatar URL into the image view. The first mipmap is shown while loading and
        // the second if loading fails.
        ImageLoader.display(item.avatar, binding.ivAvatar, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
    }
}
