/*
 * Lists official news in pages of 20 from RxMainHttp, with pull-to-refresh and load-more from the
 * SmartRefreshLayout. The shared page counter decides what each response does: page 0 replaces
 * mList, later pages append to it, and a failed later page moves the counter back so the next
 * load-more asks for the same page again. The adapter renders mList directly, so each change to
 * the list is followed by notifyDataSetChanged. Tapping a row passes its id and content to the
 * details route.
 */
package com.britevan.message.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.libuser.model.AppOfficialNewsDTO;
import com.britevan.message.R;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofitApi.RxMainHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方消息: the official news, newest first, each marked until viewed; a row opens its details.
 */
@Route(path = "/KlcMessage/OfficialNewsActivity")
public class OfficialNewsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /** Zero-based page index, as NotifyDetailsListActivity pages. */
    private int page = 0;
    /**
     * Backing list shared with the adapter by reference; being final, it is only changed in place,
     * which keeps the adapter's view of it current.
     */
    private final List<AppOfficialNewsDTO> mList = new ArrayList<>();
    private BaseQuickAdapter<AppOfficialNewsDTO, BaseViewHolder> adapter;
    private SmartRefreshLayout smartRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_news);
        setTitle(getString(R.string.message_official));
        smartRefresh = findViewById(R.id.smartRefresh);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        adapter = new BaseQuickAdapter<AppOfficialNewsDTO, BaseViewHolder>(R.layout.item_official_news, mList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, AppOfficialNewsDTO item) {
                holder.setText(R.id.titleTv, item.title);
                holder.setText(R.id.timeTv, item.addTime);
                // The unread dot hides only when isViewed is exactly 1; any other value, 0
                // included, shows it.
                holder.setGone(R.id.dotView, item.isViewed == 1);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            AppOfficialNewsDTO item = mList.get(position);
            // The row's id and content travel as extras, so the details screen gets the text the
            // list already holds.
            ARouter.getInstance().build("/KlcMessage/OfficialNewsDetailsActivity")
                    .withLong("id", item.id)
                    .withString("content", item.content)
                    .navigation();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /** Loads the first page each time the screen shows, so news viewed meanwhile lose their mark. */
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page before the fetch makes the response replace mList instead of appending
        // after whatever page was loaded last.
        page = 0;
        getData();
    }

    private void getData() {
        RxMainHttp.Companion.getOfficialNewsList(page, 20, new BaseObserver<BaseResList<List<AppOfficialNewsDTO>>>(this) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<AppOfficialNewsDTO>> data) {
                List<AppOfficialNewsDTO> resultList = data.getResultList();
                // A null result list leaves the rows as they were.
                if (resultList == null) return;
                if (page == 0) {
                    mList.clear();
                }
                mList.addAll(resultList);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void complete(boolean isSuccess) {
                // Page 0 ends the refresh indicator; other pages end load-more and, on failure,
                // step the counter back. For example, a failed request for page 3 leaves page at
                // 2, so the next load-more asks for page 3 again.
                if (page == 0) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                    if (!isSuccess) {
                        page--;
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 0;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is raised before the request; complete lowers it again if the request fails.
        page++;
        getData();
    }
}
