/*
 * Lists the fans ranked by what they gave, for one of four periods picked with buttons. initView
 * builds the adapter over mList and wires the four buttons to load with period codes 1 to 4 and
 * the pull-to-refresh to load with the current code. initData then loads period 1. load stores the
 * code, requests the records, replaces mList on success, and in complete rebinds the list and ends
 * the refresh indicator whatever the outcome.
 */
package com.britevan.points.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.libuser.model.ApiUsersVoterecord;
import com.britevan.points.R;
import com.britevan.points.databinding.ProfitlistBinding;
import com.britevan.points.databinding.ProfitlistItmeBinding;
import com.britevan.points.viewmodel.ProfitListViewModel;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 贡献榜: the fans who gave the signed-in anchor the most, by day, week, month or in all.
 */
@Route(path = "/KlcPoints/FansContributionActivity")
public class FansContributionActivity extends BaseMVVMActivity<ProfitlistBinding, ProfitListViewModel> {

    /**
     * Backs the adapter; load clears and refills it in place.
     */
    private final List<ApiUsersVoterecord> mList = new ArrayList<>();
    private BaseQuickAdapter<ApiUsersVoterecord, BaseDataBindingHolder<ProfitlistItmeBinding>> mAdapter;
    /** 1 day, 2 week, 3 month, 4 all */
    private int type = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.profitlist;
    }

    @Override
    public void initView() {
        setTitle("贡献榜");
        binding.setViewModel(viewModel);
        mAdapter = new BaseQuickAdapter<ApiUsersVoterecord, BaseDataBindingHolder<ProfitlistItmeBinding>>(R.layout.profitlist_itme, mList) {
            @Override
            protected void convert(@NonNull BaseDataBindingHolder<ProfitlistItmeBinding> holder, ApiUsersVoterecord record) {
                ProfitlistItmeBinding item = holder.getDataBinding();
                // The rank shown is the row position plus one, so the server's order is the
                // ranking, and the first row shows 1.
                item.order.setText(String.valueOf(holder.getLayoutPosition() + 1));
                item.name.setText(record.username);
                // The cast drops any fraction, so 99.5 votes shows as 99.
                item.votes.setText(String.valueOf((long) record.totalvotes));
                ImageLoader.display(record.avatar, item.avatar, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
            }
        };
        binding.recyProfit.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyProfit.setAdapter(mAdapter);
        binding.btnProDay.setOnClickListener(v -> load(1));
        binding.btnProWeek.setOnClickListener(v -> load(2));
        binding.btnProMonth.setOnClickListener(v -> load(3));
        binding.btnProAll.setOnClickListener(v -> load(4));
        // A pull reloads whichever period was chosen last.
        binding.smartProfit.setOnRefreshListener(refreshLayout -> load(type));
    }

    @Override
    public void initData() {
        load(type);
    }

    /** roomId 0 and voiceType 0: what was given to the signed-in anchor in any of their rooms. */
    private void load(int type) {
        // Stored before the request, so a later refresh repeats this period even if this request
        // fails.
        this.type = type;
        RxMainHttp.Companion.postVotesList(0, 100, type, 0L, 0, new BaseObserver<BaseResList<List<ApiUsersVoterecord>>>(mContext, true) {
            @Override
            protected void onSuccess(@NonNull BaseResList<List<ApiUsersVoterecord>> response) {
                // On success the old rows are dropped even when the result list is null, leaving
                // an empty list.
                mList.clear();
                if (response.getResultList() != null) {
                    mList.addAll(response.getResultList());
                }
            }

            @Override
            protected void complete(boolean success) {
                // Runs after success and failure alike, so a failed request keeps the old rows but
                // still stops the refresh spinner.
                mAdapter.notifyDataSetChanged();
                binding.smartProfit.finishRefresh();
            }
        });
    }
}
