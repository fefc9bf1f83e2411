/*
 * Bottom sheet covering about two thirds of the screen that lists the lottery ranking and the
 * current user's place in it. onActivityCreated binds the views, builds a list adapter over the
 * rankList field and starts the first load, and pull-to-refresh calls the same load again. Each
 * load shows a loading dialog and refills rankList in place with the server result, so the
 * adapter, which holds that same list, sees the change. It then recomputes the "my rank" label.
 * The top three rows show medal icons and the rest show their 1-based position as text.
 */
package com.britevan.livecommon.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busgame.httpApi.HttpApiGame;
import com.britevan.busgame.model.GamePrizeRecordDTO;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.LayoutItemLotteryRankingListBinding;
import com.britevan.util.utils.DialogUtil;
import com.britevan.base.utlis.DpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖排行榜
 */
public class PartyRoomLotteryRankingDialogFragment extends BaseDialogFragment implements OnRefreshListener {

    AppCompatTextView titleView;
    AppCompatImageView closeImage;
    AppCompatTextView myRankView;
    SmartRefreshLayout refreshLayout;
    RecyclerView userListView;
    /**
     * Set in onRefresh to the layout passed to the latest refresh callback.
     */
    RefreshLayout activeRefresh;
    BaseQuickAdapter<GamePrizeRecordDTO, BaseDataBindingHolder> adapter;
    private List<GamePrizeRecordDTO> rankList;

    /**
     * Icons for positions 0, 1 and 2 in that order; convert reads this array only when the
     * position is below 3.
     */
    int[] rankIcons = {R.mipmap.ic_ranking_champion, R.mipmap.ic_ranking_second_place, R.mipmap.ic_ranking_third_place};

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer division runs first: a 2000 px screen gives 2000/3 = 666, then 666*2 = 1332.
        wl.height = DpUtil.getScreenHeight()/3 * 2;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_room_lottery_ranking_list;
    }

    /**
     * 抽奖排行榜数据
     */
    public void loadRankingList() {
        Dialog dialog = DialogUtil.createLoadingDialog(mContext);
        dialog.show();
        HttpApiGame.lotteryRankingList(1, 0, 20, new HttpApiCallBackArr<GamePrizeRecordDTO>() {
            @Override
            public void onHttpRet(int i, String str, List<GamePrizeRecordDTO> list) {
                // The loading dialog and any running refresh are both ended before the result code
                // is checked, so neither keeps spinning when the request fails.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }

                // A code of 1 is treated as success; any other code shows the returned message as
                // a toast and leaves the current list as it was.
                if (i == 1) {
                    if (rankList != null && rankList.size() > 0) {
                        // The list is cleared and refilled rather than replaced because the
                        // adapter was built over this same list object.
                        rankList.clear();
                    }
                    if (list != null) {
                        rankList.addAll(list);
                    }
                    adapter.notifyDataSetChanged();

                    // An empty result leaves the label untouched, so it keeps whatever text it had
                    // before.
                    if (rankList != null && rankList.size() > 0) {
                        String rankStr = "未上榜";
                        for (int index = 0; index < rankList.size(); index++) {
                            // The scan runs to the end, so the last matching row wins; a match at
                            // index 4 gives "5", and no match leaves "未上榜".
                            if (rankList.get(index).userId == HttpClient.getUid()) {
                                rankStr = String.valueOf(index + 1);
                            }
                        }
                        myRankView.setText("我的排行：" + rankStr);
                    }
                } else {
                    ToastUtil.show(str);
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        this.rankList = new ArrayList<>();
        titleView = mRootView.findViewById(R.id.tvTitle);
        closeImage = mRootView.findViewById(R.id.imgClose);
        myRankView = mRootView.findViewById(R.id.tvMyRank);
        refreshLayout = mRootView.findViewById(R.id.srlUserList);
        userListView = mRootView.findViewById(R.id.rvUserList);
        titleView.setText("抽奖排行榜");
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Only pull-to-refresh is enabled, because the whole ranking arrives in a single request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        userListView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<GamePrizeRecordDTO, BaseDataBindingHolder>(R.layout.layout_item_lottery_ranking_list, rankList) {
            @Override
            protected void convert(BaseDataBindingHolder holder, GamePrizeRecordDTO item) {

                LayoutItemLotteryRankingListBinding lotteryRankingListLayBinding = (LayoutItemLotteryRankingListBinding) holder.getDataBinding();
                lotteryRankingListLayBinding.setViewModel(item);

                AppCompatImageView profitNumNumberImg = lotteryRankingListLayBinding.ProfitNumNumberImg;

                TextView profitNumNumber = lotteryRankingListLayBinding.ProfitNumNumber;

                // Position 0 gets the first icon, and so on up to position 2; position 3 hides the
                // icon and shows the text "4".
                int position = holder.getLayoutPosition();
                if (position < 3) {
                    profitNumNumber.setVisibility(View.GONE);
                    profitNumNumberImg.setVisibility(View.VISIBLE);
                    profitNumNumberImg.setImageResource(rankIcons[position]);
                } else {
                    profitNumNumberImg.setVisibility(View.GONE);
                    profitNumNumber.setVisibility(View.VISIBLE);
                    profitNumNumber.setText(String.valueOf(position + 1));
                }
                // Applies the new item's bindings right away, so a recycled row does not briefly
                // show the previous item's data.
                lotteryRankingListLayBinding.executePendingBindings();
            }

        };
        userListView.setAdapter(adapter);
        // The adapter shows this layout while rankList holds no rows.
        adapter.setEmptyView(R.layout.layout_list_empty);
        loadRankingList();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            ApiJoinRoom apiJoinRoom = getArguments().getParcelable("apiJoinRoom");
            String action = getArguments().getString("action");
        }
    }

    @Override
    public void onRefresh(RefreshLayout activeRefresh) {
        // Keeps the layout that started the refresh; loadRankingList ends the refresh when its
        // response arrives.
        this.activeRefresh = activeRefresh;
        if (activeRefresh.getState() != RefreshState.Refreshing || this.activeRefresh.getState() != RefreshState.Loading) {
            loadRankingList();
        }
    }
}
