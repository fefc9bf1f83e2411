/*
 * Shows a list of users chosen by type: 1 loads visitors through getVisitList, which takes no user
 * id, and any other value loads the fans of userId. The callback in initData uses the adapter and
 * binding that initView sets up, so initView must have run first.
 */
package com.britevan.fans.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.fans.R;
import com.britevan.fans.adapter.FollowAdapter;
import com.britevan.fans.databinding.FansBinding;
import com.britevan.fans.viewmodel.FansViewModel;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * TYPE 0: the fans of user_id; TYPE 1: my visitors.
 */
@Route(path = "/fans/FansActivity")
public class FansActivity extends BaseMVVMActivity<FansBinding, FansViewModel> {

    /**
     * Set from the "user_id" extra; stays 0 when that extra is absent.
     */
    @Autowired(name = "user_id")
    public long userId;
    /**
     * Only 1 is treated specially; 0 or any other value means the fans list.
     */
    @Autowired(name = "TYPE")
    public int type;

    /**
     * Shared with the adapter, which reads it directly, so it is refilled in place rather than
     * replaced.
     */
    private final List<ApiUserInfo> mList = new ArrayList<>();
    private FollowAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fans;
    }

    @Override
    public void initView() {
        setTitle(type == 1 ? "访客" : "粉丝");
        mAdapter = new FollowAdapter(mList);
        binding.fansRecy.setLayoutManager(new LinearLayoutManager(mContext));
        binding.fansRecy.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // On success the rows are replaced wholesale, and a null list counts as empty; for
        // example, 0 users shows fansEmpty and 3 users hides it. On failure the old rows stay and
        // the message is shown.
        HttpApiCallBackArr<ApiUserInfo> callback = (code, msg, list) -> {
            if (code == 1) {
                mList.clear();
                if (list != null) {
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                viewModel.listsize.set(mList.size());
                binding.fansEmpty.setVisibility(viewModel.listsize.get() == 0 ? View.VISIBLE : View.GONE);
            } else {
                ToastUtil.show(msg);
            }
        };
        if (type == 1) {
            HttpApiAppUser.getVisitList(callback);
        } else {
            HttpApiAppUser.getFansList(userId, callback);
        }
    }
}
