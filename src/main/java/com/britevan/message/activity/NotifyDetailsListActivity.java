/*
 * Shows a paged list of notices for one category, fetched 20 rows at a time with the "id" long
 * extra. Pull-to-refresh resets to page 0 and load-more advances the page. Each row shows a time,
 * a title and content. Rows of type 1 get agree and refuse buttons that post a confirmation and,
 * on success, change the row's type to 2 or 3 and redraw only that row. The page counter is shared
 * by the refresh and load-more listeners and the fetch callback, which clears the list only on
 * page 0 and steps the counter back when a later page fails.
 */
package com.britevan.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.base.activty.BaseActivity;
import com.britevan.libuser.model.AppSystemNoticeUser;
import com.britevan.message.R;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.jguangIm.ImDateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 消息通知  详情列表
 */
public class NotifyDetailsListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Zero-based page index sent with each request; complete() reads it to decide which indicator
     * to stop, so it must already hold the requested page when getData runs.
     */
    int page = 0;
    /**
     * Backing list given to the adapter at creation; getData changes it in place and then
     * notifies, so it must not be replaced with a new list afterwards.
     */
    List<AppSystemNoticeUser> mList;
    RecyclerView recyclerView;
    BaseQuickAdapter adapter;

    SmartRefreshLayout smartRefresh;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(false);
        setContentView(R.layout.activity_notify_details_list);
        // Built before the adapter below, which takes this list as its data.
        mList = new ArrayList<>();
        findViewById(R.id.backIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleNameTv = findViewById(R.id.titleNameTv);
        // The header text comes from the "title" string extra.
        titleNameTv.setText(getIntent().getStringExtra("title"));
        smartRefresh = findViewById(R.id.smartRefresh);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // Full bind: type 0 hides the whole operation area, type 1 shows the agree and refuse
        // buttons, and types 2 and 3 hide the buttons and show the result text.
        adapter = new BaseQuickAdapter<AppSystemNoticeUser, BaseViewHolder>(R.layout.item_notify1, mList) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, AppSystemNoticeUser dataBean) {
                // addtime must be set, since getTime() is called on it without a check.
                baseViewHolder.setText(R.id.timeTv, ImDateUtil.getTimestampString(dataBean.addtime.getTime()));
                baseViewHolder.setText(R.id.titleTv, dataBean.title);
                baseViewHolder.setText(R.id.contentTv, dataBean.content);
                if (dataBean.type == 0) {//type 消息类型
                    //消息无需操作
                    baseViewHolder.setGone(R.id.clOperation, true);
                } else {
                    baseViewHolder.setGone(R.id.clOperation, false);
                    if (dataBean.type == 1) {
                        baseViewHolder.setGone(R.id.gpOperateButton, false);
                        baseViewHolder.setGone(R.id.btnOperationResult, true);

                        // Listeners are set again on every bind because holders are recycled, so
                        // each click acts on the item bound at that moment.
                        baseViewHolder.getView(R.id.btnAgree).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Result code 1 means agree, and success marks the row type 2; for
                                // example, the row at index 4 changes from type 1 to 2 and only
                                // position 4 is redrawn.
                                confirmMessage(dataBean.id, 1, new OnOperationResult() {
                                    @Override
                                    public void getOperationSuccess(int result) {
                                        dataBean.type = 2;
                                        // The row is found by indexOf, so if a refresh has
                                        // replaced the list meanwhile, the lookup returns -1 and
                                        // nothing is redrawn.
                                        int index = adapter.getData().indexOf(dataBean);
                                        if (index != -1) {
                                            adapter.getData().set(index, dataBean);
                                            adapter.notifyItemChanged(index);
                                        }
                                    }
                                });
                            }
                        });
                        baseViewHolder.getView(R.id.btnRefuse).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Result code 2 means refuse, and success marks the row type 3.
                                confirmMessage(dataBean.id, 2, new OnOperationResult() {
                                    @Override
                                    public void getOperationSuccess(int result) {
                                        dataBean.type = 3;
                                        int index = adapter.getData().indexOf(dataBean);
                                        if (index != -1) {
                                            adapter.getData().set(index, dataBean);
                                            adapter.notifyItemChanged(index);
                                        }
                                    }
                                });
                            }
                        });

                    } else {
                        baseViewHolder.setGone(R.id.gpOperateButton, true);
                        baseViewHolder.setGone(R.id.btnOperationResult, false);
                        if (dataBean.type == 2) {
                            baseViewHolder.setText(R.id.btnOperationResult, getString(R.string.agree_already));
                        } else if (dataBean.type == 3) {
                            baseViewHolder.setText(R.id.btnOperationResult, getString(R.string.refuse_already));
                        }
                    }

                }
            }

            // Payload bind for partial updates: it repeats only the visibility and result-text
            // logic and leaves the time, title, content and click listeners as they were.
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, AppSystemNoticeUser item, @NotNull List<?> payloads) {
                if (item.type == 0) {//type 消息类型
                    //消息无需操作
                    baseViewHolder.setGone(R.id.clOperation, true);
                } else {
                    baseViewHolder.setGone(R.id.clOperation, false);
                    if (item.type == 1) {
                        baseViewHolder.setGone(R.id.gpOperateButton, false);
                        baseViewHolder.setGone(R.id.btnOperationResult, true);
                    } else {
                        baseViewHolder.setGone(R.id.gpOperateButton, true);
                        baseViewHolder.setGone(R.id.btnOperationResult, false);
                        if (item.type == 2) {
                            baseViewHolder.setText(R.id.btnOperationResult, getString(R.string.agree_already));
                        } else if (item.type == 3) {
                            baseViewHolder.setText(R.id.btnOperationResult, getString(R.string.refuse_already));
                        }
                    }
                }
            }
        };
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The first load runs with page 0, so it ends by stopping the refresh indicator.
        getData();
    }

    /**
     * Posts the agree or refuse decision for message id; the callback runs only from onSuccess and
     * receives the same result code that was sent.
     */
    private void confirmMessage(long id, int result, OnOperationResult operationResult) {
        RxMainHttp.Companion.postConfirmMessage(id, result, new BaseObserver<BaseResponse>(this, true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse baseResponse) {
                operationResult.getOperationSuccess(result);
            }
        });
    }

    //获取列表
    private void getData() {
        // When the extra is missing, -1 is sent as the type id.
        long typeId = getIntent().getLongExtra("id", -1);
        // The page size is fixed at 20, and page is read at call time, so the caller must update
        // it before calling.
        RxMainHttp.Companion.getAppSystemNoticeUserList(page, 20,typeId, new BaseObserver<BaseResList<List<AppSystemNoticeUser>>>(this) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<AppSystemNoticeUser>> baseResListBaseResponse) {
                List<AppSystemNoticeUser> resultList = baseResListBaseResponse.getResultList();
                // A null result list leaves the current rows untouched.
                if (resultList == null) return;
                // Page 0 replaces the rows and later pages append them; for example, a refresh
                // with 40 rows loaded clears them and then adds the new first 20.
                if (page == 0 && mList != null && !mList.isEmpty()) {
                    mList.clear();
                }
                mList.addAll(resultList);
                // The whole list is redrawn because rows may have been both removed and added.
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void complete(boolean isSuccess) {
                // Page 0 means this request came from onRefresh or onCreate, so the refresh
                // indicator is stopped instead of the load-more one.
                if (page == 0) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                    if (!isSuccess) {
                        // A failed load-more rolls the counter back so the next attempt asks for
                        // the same page; for example, page 2 fails, page returns to 1, and the
                        // next load-more requests 2 again.
                        page--;
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before fetching so getData requests the next page.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes the success handler clear the list before adding rows.
        page = 0;
        getData();
    }

    /**
     * Callback from confirmMessage; status is the result code sent, 1 for agree or 2 for refuse.
     */
    interface OnOperationResult {
        //API操作结果的回调
        void getOperationSuccess(int status);
    }
}
