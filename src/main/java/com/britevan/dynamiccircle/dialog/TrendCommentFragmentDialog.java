/*
 * Shows the comments of one video in a bottom sheet dialog, loads them from the server in pages of
 * 10 into a RecyclerView, and lets the user post new comments or replies through
 * CommentInputDialog. onActivityCreated reads the video from the arguments, binds the views, and
 * then requests the total count and the first page. pageIndex and loadMode are set by the refresh
 * and load-more handlers and read later in the single loadComments callback, which uses loadMode
 * to decide whether to replace or append the list. Comments the user sends are inserted at the top
 * and increase commentCount, which is passed to the listener when the dialog is dismissed.
 */
package com.britevan.dynamiccircle.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.dynamiccircle.R;
import com.britevan.dynamiccircle.adapter.CommentAdapter;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppVideo;
import com.britevan.libuser.model.ApiUserVideo;
import com.britevan.libuser.model.ApiUsersVideoComments;
import com.britevan.util.listener.OnCommentItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.PageInfo;
import com.britevan.http.HttpApiCallBackPageArr;

import java.util.List;

public class TrendCommentFragmentDialog extends BaseDialogFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Zero-based page that loadComments requests. Load-more increments it before the request, and
     * a failed load-more decrements it again.
     */
    private int pageIndex = 0;
    /**
     * 1 means refresh, which replaces the list; 2 means load more, which appends to it. The value
     * is set before each loadComments call and read when the response arrives.
     */
    private int loadMode = 1;
    private RecyclerView recyclerView;
    private CommentAdapter commentAdapter;
    private SmartRefreshLayout refreshLayout;
    private CommentNumChangeListener commentNumListener;
    private TextView commentNumText;
    private ApiUserVideo video;
    /**
     * Starts at video.comments, is replaced by the count the server returns, and goes up by one
     * for each comment posted here.
     */
    private int commentCount;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_video_comment;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @SuppressLint("WrongConstant")
    public void getInitView() {
        recyclerView = mRootView.findViewById(R.id.refreshView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        commentAdapter = new CommentAdapter(mContext);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnTrendCommentItemClickListener(new OnCommentItemClickListener() {
            @Override
            public void onItemClick(ApiUsersVideoComments bean) {
                // 点击回复
                CommentInputDialog dialog = new CommentInputDialog(mContext);
                dialog.show(mRootView.findViewById(R.id.input),2, bean.commentid, false, bean.userName);
                dialog.setCommentCallback(new CommentInputDialog.CommentCallback() {
                    @Override
                    public void onCommentSent(ApiUsersVideoComments item) {
                        addLocalComment(item);
                    }
                });
            }
        });
        mRootView.findViewById(R.id.input).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_face).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_close).setOnClickListener(this);
        commentNumText = mRootView.findViewById(R.id.comment_num);
        commentNumText.setText(video.comments + "评论");
        commentCount = video.comments;
        refreshLayout = mRootView.findViewById(R.id.Smart_commentList);
        refreshLayout.setOnRefreshListener(this);//下拉刷新
        refreshLayout.setOnLoadMoreListener(this);//上拉加载回调
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If no video was passed, the method returns early, so no views are bound and nothing is
        // loaded.
        video = getArguments().getParcelable("ActivityBean");
        if (video == null) {
            return;
        }
        getInitView();
        loadCommentCount();
        loadComments();
    }

    /**
     * Asks for page pageIndex with 10 items. On code 1, a null content leaves the list unchanged,
     * but the matching spinner is still finished. On failure a load-more rolls pageIndex back, so
     * the next attempt asks for the same page again. For example, if page 2 fails, pageIndex
     * returns to 1 and the next load-more requests 2 again.
     */
    private void loadComments() {
        HttpApiAppVideo.getCommentBasicInfo(pageIndex, 10, video.id, new HttpApiCallBackPageArr<ApiUsersVideoComments>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo info, List<ApiUsersVideoComments> content) {
                if (code == 1) {
                    if (loadMode == 1) {
                        if (content != null) {
                            commentAdapter.setData(content);
                        }
                        refreshLayout.finishRefresh();
                    } else {
                        if (content != null) {
                            commentAdapter.addData(content);
                        }
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtil.show(msg);
                    if (loadMode == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        pageIndex = pageIndex - 1;
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex = pageIndex + 1;
        loadMode = 2;
        loadComments();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 0;
        loadMode = 1;
        loadComments();
        loadCommentCount();
    }

    @Override
    public void onClick(View v) {
        // The input field opens a top-level comment in mode 1 on video.id. btn_face opens the same
        // dialog but passes true as the fourth argument.
        if (v.getId() == R.id.input) {
            CommentInputDialog dialog = new CommentInputDialog(mContext);
            dialog.show(mRootView.findViewById(R.id.input), 1, video.id, false, "");
            dialog.setCommentCallback(new CommentInputDialog.CommentCallback() {
                @Override
                public void onCommentSent(ApiUsersVideoComments item) {
                    addLocalComment(item);
                }
            });
        } else if (v.getId() == R.id.btn_face) {
            CommentInputDialog dialog = new CommentInputDialog(mContext);
            dialog.show(mRootView.findViewById(R.id.input), 1, video.id, true, "");
            dialog.setCommentCallback(new CommentInputDialog.CommentCallback() {
                @Override
                public void onCommentSent(ApiUsersVideoComments item) {
                    addLocalComment(item);
                }
            });
        } else if (v.getId() == R.id.btn_close) {
            dismiss();
        }
    }

    private void loadCommentCount() {
        // The count comes back as text in no_use. It is parsed into commentCount and shown
        // unchanged. Any other code, or a null info, leaves the current count as it is.
        HttpApiAppVideo.getCommentCount(video.id, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1 && info != null) {
                    commentCount = Integer.parseInt(info.no_use);
                    commentNumText.setText(info.no_use + "评论");
                }
            }
        });
    }

    public void setOnCommentNumChangeListener(CommentNumChangeListener listener) {
        this.commentNumListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (commentNumListener != null && commentCount != 0) {
            commentNumListener.onCommentNumChanged(commentCount);
        }
        super.onDismiss(dialog);
    }

    /**
     * Labels the new item as just posted and inserts it at position 0. The list then scrolls to
     * the top so the item is visible. The header count is bumped, for example from 12 to 13.
     */
    private void addLocalComment(ApiUsersVideoComments item) {
        item.addtimeStr = "刚刚";
        commentAdapter.insertItem(0, item);
        recyclerView.scrollToPosition(0); //回到顶部
        commentCount++;
        commentNumText.setText(commentCount + "评论");
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Gets the final comment count when the dialog closes. A caller can use it to update its own
     * display.
     */
    public interface CommentNumChangeListener {
        public void onCommentNumChanged(int commentNum);
    }

}
