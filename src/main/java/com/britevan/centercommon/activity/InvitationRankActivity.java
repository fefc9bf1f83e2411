/*
 * Shows a paged income ranking list and the current user's own rank in one screen. The list is
 * fetched 30 entries per page into a RecyclerView adapter inside a SmartRefreshLayout.
 * Pull-to-refresh resets to page zero and replaces the data; load-more advances the page and
 * appends. The page counter is shared by the gesture handlers and the list callback, which reads
 * it when the response arrives to decide between replace and append. The user's own rank is
 * fetched separately and written into the header views.
 */
package com.britevan.centercommon.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.centercommon.R;
import com.britevan.centercommon.adapter.InvitationRankAdapter;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.AppUserIncomeRankingDto;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.PageInfo;
import com.britevan.http.HttpApiCallBackPageArr;

import java.util.List;

/**
 * 收入排行榜
 */
@Route(path = "/KlcCenterCommon/InvitationSortActivity")
public class InvitationRankActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    /** 排名（超过99，显示99+） */
    TextView tvSortIndex;
    ImageView ivAvatar;
    /** 邀请的人数 x人 */
    TextView tvPeopleNum;
    /** 获得xxx.xx元 */
    TextView tvTotalAmount;
    private InvitationRankAdapter adapter;
    /**
     * Zero-based page of the ranking list; zero means the response replaces the adapter data, any
     * higher value means it is appended.
     */
    private int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_rank);
        initViews();
        // The list and own-rank requests are independent, so either may finish first.
        loadRankList();
        loadMyRank();

    }


    private void loadRankList() {
        // Fetches page pageIndex with 30 entries; result code 1 means success.
        HttpApiAppUser.incomeRanking(pageIndex, 30, new HttpApiCallBackPageArr<AppUserIncomeRankingDto>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pager, List<AppUserIncomeRankingDto> list) {
                if (code == 1 && list != null) {
                    if (pageIndex == 0) {
                        refreshLayout.finishRefresh();
                        adapter.setData(list);
                    } else {
                        refreshLayout.finishLoadMore();
                        adapter.addData(list);
                    }
                } else {
                    // On failure or a null list, a load-more page is rolled back so the next
                    // load-more asks for the same page again, e.g. a failed page 2 leaves
                    // pageIndex at 1.
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                    // Both indicators are stopped because this branch does not check which gesture
                    // started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }
        });
    }

    private void initViews() {
        setTitle("收入排行榜");
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setAccentColor(Color.parseColor("#FFFFFF"));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // A fully transparent primary color lets the layout's own background show behind the
        // header and footer.
        refreshLayout.setPrimaryColors(Color.parseColor("#00000000"));
        recyclerView = findViewById(R.id.invitation_rank_rv);
        //排名（超过99，显示99+）
        tvSortIndex = findViewById(R.id.tv_sort_index);
        //头像
        ivAvatar = findViewById(R.id.iv_avatar);
        //邀请的人数 x人
        tvPeopleNum = findViewById(R.id.tvPeopleNum);
        //获得xxx.xx元
        tvTotalAmount = findViewById(R.id.tvTotalAmount);

        findViewById(R.id.main).setPadding(DpUtil.dp2px(21), 0,DpUtil.dp2px(15), 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvitationRankAdapter();
        recyclerView.setAdapter(adapter);
    }

    //获取自己的排名信息
    private void loadMyRank(){
        HttpApiAppUser.myIncomeRanking(new HttpApiCallBack<AppUserIncomeRankingDto>() {
            @Override
            public void onHttpRet(int code, String msg, AppUserIncomeRankingDto myRank) {
                // On failure nothing is changed, so the views keep whatever they showed before.
                // The amount is formatted to two decimals, e.g. 12.5 shows as 获得12.50元.
                if (code == 1 && myRank != null) {
                    // Ranks above 99 are capped for display: 120 shows "99+", while 99 shows "99".
                    if(myRank.serialNumber > 99){
                        tvSortIndex.setText("99+");
                    }else{
                        // The rank is cast to int before string concatenation.
                        tvSortIndex.setText((int)myRank.serialNumber + "");
                    }
                    //头像加载
                    ImageLoader.loadImage(myRank.avatar, ivAvatar,
                            R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                    //邀请人数
                    tvPeopleNum.setText("已邀请"+ myRank.numberOfInvitations +"人");
                    //获得金额
                    tvTotalAmount.setText("获得" + String.format("%.2f",myRank.totalAmount) + "元");
                }
            }

        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request and is lowered again if the request
        // fails.
        pageIndex++;
        loadRankList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page zero makes the list callback replace rather than append. The own rank
        // is also reloaded so both parts refresh together.
        pageIndex = 0;
        loadRankList();
        loadMyRank();
    }
}
