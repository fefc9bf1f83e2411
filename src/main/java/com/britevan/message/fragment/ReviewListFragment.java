/*
 * Loads the comment messages from HttpApiMessage.videoCommentsList page by page into a
 * CommentListAdpater. The shared page counter decides what each response does: page 0 replaces the
 * adapter's rows, later pages append, and a failed or empty later page is rolled back so the next
 * load-more asks for it again. Refresh and load-more both end after every response, whichever
 * started it.
 */
package com.britevan.message.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.dynamiccircle.dialog.CommentInputDialog;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackPageArr;
import com.britevan.http.PageInfo;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppVideo;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.libuser.model.ApiCommentsMsg;
import com.britevan.message.R;
import com.britevan.message.activity.ReviewDetailsActivity;
import com.britevan.message.adapter.CommentListAdpater;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The comments and likes the user's trends (kind 1) or videos (kind 2) got, 20 a page: a reply
 * opens the comment box, delete removes the comment, a tap opens the trend. The inbox request
 * takes no kind, so both kinds show in either list.
 */
public class ReviewListFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private CommentListAdpater adapter;
    private int page = 0;

    public ReviewListFragment(int kind) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_review_list;
    }

    @Override
    protected void initView() {
        refreshLayout = mParentView.findViewById(R.id.smartRefresh);
        // Resetting to page 0 makes the response replace the rows instead of appending them.
        refreshLayout.setOnRefreshListener(layout -> {
            page = 0;
            initData();
        });
        // The counter rises before the request; initData lowers it again when that page fails.
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            initData();
        });
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommentListAdpater(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setCommentListCallBack(new CommentListAdpater.CommentListCallBack() {
            @Override
            public void reply(long commentId, String userName) {
                // The dialog gets the list as its anchor view, plus the id and user name of the
                // comment being answered.
                new CommentInputDialog(getContext()).show(recyclerView, 2, commentId, false, userName);
            }

            @Override
            public void delete(long commentId, int position) {
                HttpApiAppVideo.delComment(commentId, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        // A code of 1 counts as success and removes the row at its bound position;
                        // any other code shows the server's message and keeps the row.
                        if (code == 1) {
                            adapter.delete(position);
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
            }

            @Override
            public void ondetails(ApiCommentsMsg item) {
                // The extras carry the message's user name, comment id, type and video id for
                // ReviewDetailsActivity to read.
                startActivity(new Intent(getContext(), ReviewDetailsActivity.class)
                        .putExtra("userName", item.userName)
                        .putExtra("commentId", item.commentId)
                        .putExtra("type", item.type)
                        .putExtra("videoId", item.videoId));
            }
        });
    }

    @Override
    protected void initData() {
        HttpApiMessage.videoCommentsList(page, 20, new HttpApiCallBackPageArr<ApiCommentsMsg>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiCommentsMsg> data) {
                // Code 1 with null data counts as a failure too. If page 3 fails, page returns to
                // 2 and the next load-more asks for 3 again; a failed page 0 leaves the current
                // rows.
                if (code == 1 && data != null) {
                    if (page == 0) {
                        adapter.setRefresh(data);
                    } else {
                        adapter.setload(data);
                    }
                } else if (page > 0) {
                    page--;
                }
                // Both indicators are finished whichever action started the request, so neither
                // spinner is left running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
