/*
 * Fills a list shared with the adapter from getAttenList for userId, under a title taken from the
 * view model. The callback in initData uses the adapter that initView creates, so initView has to
 * run first.
 */
package com.britevan.fans.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.fans.R;
import com.britevan.fans.adapter.FollowAdapter;
import com.britevan.fans.databinding.FollowBinding;
import com.britevan.fans.viewmodel.FollowViewModel;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表: the users that user_id follows.
 */
@Route(path = "/fans/FollowActivity")
public class FollowActivity extends BaseMVVMActivity<FollowBinding, FollowViewModel> {

    @Autowired(name = "user_id")
    public long userId;

    private final List<ApiUserInfo> mList = new ArrayList<>();
    private FollowAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.follow;
    }

    @Override
    public void initView() {
        // The title is read once here; later changes to viewModel.title do not update it.
        setTitle(viewModel.title.get());
        mAdapter = new FollowAdapter(mList);
        binding.followRecy.setLayoutManager(new LinearLayoutManager(mContext));
        binding.followRecy.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        HttpApiAppUser.getAttenList(userId, (code, msg, list) -> {
            // A success with a null list leaves the old rows as they are, unlike the fans screen,
            // which empties them; only a failure code shows the message.
            if (code == 1 && list != null) {
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            } else if (code != 1) {
                ToastUtil.show(msg);
            }
        });
    }
}
