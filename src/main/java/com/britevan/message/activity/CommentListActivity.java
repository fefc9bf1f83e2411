/*
 * Shows a paged list of comments in a pull-to-refresh list. onCreate sets the layout, initView
 * wires the refresh layout, the RecyclerView and the adapter callbacks, and then the first
 * loadComments call fetches page 0. The page field is the shared cursor: onRefresh resets it to 0,
 * onLoadMore advances it before fetching, and a failed load-more rolls it back. The adapter
 * callbacks open a reply dialog, delete a comment on the server and then from the list, or open
 * ReviewDetailsActivity for the tapped comment.
 */
package com.britevan.message.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppVideo;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.libuser.model.ApiCommentsMsg;
import com.britevan.libuser.model.ApiUsersVideoComments;
import com.britevan.message.R;
import com.britevan.message.adapter.CommentListAdpater;
import com.britevan.dynamiccircle.dialog.CommentInputDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackPageArr;
import com.britevan.http.PageInfo;

import java.util.List;

@Route(path = "/KlcMessage/CommentListActivity")
public class CommentListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private CommentListAdpater adapter;
    /**
     * Zero-based index of the page being requested. The response callback reads this field when
     * the reply arrives rather than capturing it, so the replace-or-append choice follows its
     * value at that moment.
     */
    private int page = 0;

    public void loadComments() {
        // Each request asks for 20 items of the current page; a code of 1 means success.
        HttpApiMessage.videoCommentsList(page, 20, new HttpApiCallBackPageArr<ApiCommentsMsg>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageBean, List<ApiCommentsMsg> data) {
                if (code == 1) {
                    // Page 0 (first load or pull-to-refresh) replaces the adapter data and ends
                    // the refresh; later pages append and end the load.
                    if (page == 0) {
                        adapter.setRefresh(data);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.setload(data);
                        refreshLayout.finishLoadMore();
                    }
                } else if (page == 0) {
                    refreshLayout.finishRefresh();
                } else {
                    // A failed load-more steps the cursor back so the next pull asks for the same
                    // page again, e.g. page 2 fails, page returns to 1, and the next onLoadMore
                    // requests 2 again.
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    protected void initView() {
        setTitle("评论列表");
        refreshLayout = findViewById(R.id.smartRefresh);
        // This activity is both listeners, so it is passed to both registrations.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new CommentListAdpater(context);
        recyclerView.setAdapter(adapter);
        adapter.setCommentListCallBack(new CommentListAdpater.CommentListCallBack() {
            @Override
            public void reply(long commentId, String userName) {
                CommentInputDialog commentInputDialog = new CommentInputDialog(context);
                // Replies use dialog mode 2 with the comment id and the author's name, the same
                // arguments ReviewDetailsActivity.replyToComment passes.
                commentInputDialog.show(recyclerView, 2, commentId, false, userName);
                commentInputDialog.setCommentCallback(new CommentInputDialog.CommentCallback() {
                    @Override
                    public void onCommentSent(ApiUsersVideoComments comment) {

                    }
                });
            }

            @Override
            public void delete(long commentId, int position) {
                // The row is removed only after the server returns code 1, using the adapter
                // position captured when the callback fired; otherwise the server message is
                // toasted and the list stays unchanged.
                HttpApiAppVideo.delComment(commentId, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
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
                //去动态详情页面
                startActivityForResult(new Intent(context, ReviewDetailsActivity.class)
                        .putExtra("userName", item.userName)
                        .putExtra("commentId", item.commentId)
                        .putExtra("type", item.type)
                        .putExtra("videoId", item.videoId), 111);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up views by id, and initView must
        // run before loadComments because the response callback uses adapter and refreshLayout.
        setContentView(R.layout.comment_list);
        initView();
        loadComments();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The cursor is advanced before the request, so loadComments sends the next page number.
        page++;
        loadComments();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes the response replace the whole list instead of appending.
        page = 0;
        loadComments();
    }


}
