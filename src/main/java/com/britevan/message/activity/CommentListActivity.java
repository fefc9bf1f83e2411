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
import com.britevan.message.adapter.CommentAdapter;
import com.britevan.dynamiccircle.popup.CommentInputDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.c.d_2;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackPageArr;
import com.britevan.http.PageInfo;

import java.util.List;

@Route(path = "/KlcMessage/CommentListActivity")
public class CommentListActivity extends BaseActivity implements b, d_2 {

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private CommentAdapter adapter;
    /**
     * Zero-based page index; 0 means the response replaces the list, any higher value means it is
     * appended.
     */
    private int page = 0;

    public void loadComments() {
        HttpApiMessage.videoCommentsList(page, 20, new HttpApiCallBackPageArr<ApiCommentsMsg>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageBean, List<ApiCommentsMsg> data) {
                // Only code 1 touches the adapter; any other code leaves the current list as it
                // is.
                if (code == 1) {
                    // Page 0 (first load or pull-to-refresh) replaces the adapter data and calls
                    // g(); later pages append and call a().
                    if (page == 0) {
                        adapter.setData(data);
                        refreshLayout.g();
                    } else {
                        adapter.addData(data);
                        refreshLayout.a();
                    }
                }
            }
        });
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    protected void initView() {
        setTitleText("评论列表");
        refreshLayout = findViewById(R.id.smartRefresh);
        // This activity implements both b and d_2, so it is passed to both registrations.
        refreshLayout.r(this);
        refreshLayout.h(this);
        recyclerView = findViewById(R.id.recyclerView);
        // The list's own size does not change with adapter content, so RecyclerView can skip full
        // relayouts on data changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new CommentAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommentAdapter.CommentItemListener() {
            @Override
            public void onReply(long commentId, String userName) {
                CommentInputDialog commentInputDialog = new CommentInputDialog(context);
                commentInputDialog.show(recyclerView, 2, commentId, false, userName);
                commentInputDialog.setCommentCallback(new CommentInputDialog.CommentCallback() {
                    @Override
                    public void onCommentAdded(ApiUsersVideoComments comment) {

                    }
                });
            }

            @Override
            public void onDelete(long commentId, int position) {
                HttpApiAppVideo.delComment(commentId, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1) {
                            // The position was captured when delete was tapped and is used only
                            // after the server returns code 1.
                            adapter.removeItem(position);
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
            }

            @Override
            public void onClick(ApiCommentsMsg item) {
                //去动态详情页面
                startActivityForResult(new Intent(context, TrendActivity.class)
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
        setContentView(R.layout.comment_list);
        // initView must run before loadComments because the response callback uses adapter and
        // refreshLayout, which initView assigns.
        initView();
        loadComments();
    }

    @Override
    public void onLoadMore(j_2 refreshLayout) {
        // The page is advanced before the request, so the response for that page is appended.
        page++;
        loadComments();
    }

    @Override
    public void onRefresh(j_2 refreshLayout) {
        // Resetting to 0 makes the next response replace the list instead of appending to it.
        page = 0;
        loadComments();
    }


}
