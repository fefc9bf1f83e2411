/*
 * Shows a short video's comments in a bottom dialog, loaded ten per page, and lets the user post a
 * comment or reply to one. onActivityCreated reads the video from the arguments, then getInitView
 * wires the list, buttons and pull-to-refresh, and loadComments fetches the first page. Refresh
 * and load-more set pageIndex and loadMode before calling loadComments, whose callback reads
 * loadMode to replace or append rows. Each sent comment goes through insertNewComment, which
 * raises the running count shown in the header, and on dismiss that count goes to the registered
 * listener.
 */
package com.britevan.shortvideo.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.dynamiccircle.R;
import com.britevan.dynamiccircle.adapter.CommentAdapter;
import com.britevan.dynamiccircle.dialog.CommentInputDialog;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.libuser.model.ApiUsersVideoComments;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.britevan.util.listener.OnCommentItemClickListener;
import com.britevan.http.PageInfo;
import com.britevan.http.HttpApiCallBackPageArr;

import java.util.List;

public class VideoCommentFragmentDialog extends BaseDialogFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private RecyclerView commentList;
    private CommentAdapter commentAdapter;
    private ApiShortVideoDto shortVideo;
    private CommentNumChangeListener commentNumListener;
    private TextView commentNumView;
    /**
     * Zero-based page requested by loadComments; refresh resets it to 0 and load-more increments
     * it.
     */
    private int pageIndex = 0;
    /**
     * 1 means the next response replaces the list and ends a refresh; any other value (load-more
     * sets 2) appends and ends a load-more.
     */
    private int loadMode = 1;
    /**
     * Seeded from the video's comment total in getInitView and raised by one per sent comment, so
     * it holds a total, not a count of new comments.
     */
    private int commentCount;
    private SmartRefreshLayout refreshLayout;

    public interface CommentNumChangeListener {
        void onCommentNumChanged(int num);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        // -1 is the MATCH_PARENT value, so the window spans the screen width while its height
        // follows the content at the bottom edge.
        params.width = -1;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // ADJUST_NOTHING keeps the window from being resized or shifted when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @SuppressLint("WrongConstant")
    public void getInitView() {
        commentList = mRootView.findViewById(R.id.refreshView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentList.setLayoutManager(layoutManager);
        commentAdapter = new CommentAdapter(mContext);
        commentList.setAdapter(commentAdapter);
        commentAdapter.setOnTrendCommentItemClickListener(new OnCommentItemClickListener() {
            @Override
            public void onItemClick(ApiUsersVideoComments comment) {
                CommentInputDialog inputDialog = new CommentInputDialog(mContext);
                // A tapped row opens the input in mode 2 with that comment's id and author name,
                // where the header input uses mode 1 with the video id; the reply is then inserted
                // at the top like any new comment.
                inputDialog.show(mRootView.findViewById(R.id.input), 2, comment.commentid, false, comment.userName);
                inputDialog.isShortVideo = true;
                inputDialog.setCommentCallback(new CommentInputDialog.CommentCallback() {
                    @Override
                    public void onCommentSent(ApiUsersVideoComments data) {
                        insertNewComment(data);
                    }
                });
            }
        });
        mRootView.findViewById(R.id.input).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_face).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_close).setOnClickListener(this);
        commentNumView = mRootView.findViewById(R.id.comment_num);
        // The header label is the count followed by a fixed suffix, and insertNewComment rebuilds
        // it the same way.
        commentNumView.setText(shortVideo.comments + "评论");
        commentCount = shortVideo.comments;
        refreshLayout = mRootView.findViewById(R.id.Smart_commentList);
        refreshLayout.setOnRefreshListener(this);//刷新
        refreshLayout.setOnLoadMoreListener(this);//加载
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_video_comment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The video arrives as a parcelable under the "ActivityBean" key; without it nothing is
        // wired or loaded, which matters because getInitView reads its comment count.
        shortVideo = getArguments().getParcelable("ActivityBean");
        if (shortVideo == null) {
            return;
        }
        getInitView();
        loadComments();
    }

    private void loadComments() {
        // Asks for page pageIndex with size 10; loadMode is only read when the reply arrives, so
        // it must be set before this call.
        HttpApiAppShortVideo.getShortVideoCommentBasicInfo(pageIndex, 10, shortVideo.id, new HttpApiCallBackPageArr<ApiUsersVideoComments>() {

            @Override
            public void onHttpRet(int code, String msg, PageInfo page, List<ApiUsersVideoComments> list) {
                // On a non-1 code the message is shown, the spinner stops and the list is left untouched. A null
                // list skips the adapter but still makes the layout call.
                if (code == 1) {
                    if (loadMode == 1) {
                        if (list != null) {
                            commentAdapter.setData(list);
                        }
                        refreshLayout.finishRefresh();
                    } else {
                        if (list != null) {
                            commentAdapter.addData(list);
                        }
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtil.show(msg);
                    if (loadMode == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        // Undoing the increment from onLoadMore makes the next load-more ask for
                        // the same page again, e.g. page 1 fails, pageIndex goes back to 0, and
                        // the retry requests page 1.
                        pageIndex--;
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.input) {
            CommentInputDialog inputDialog = new CommentInputDialog(mContext);
            inputDialog.show(mRootView.findViewById(R.id.input), 1, shortVideo.id, false, "");
            inputDialog.isShortVideo = true;
            inputDialog.setCommentCallback(new CommentInputDialog.CommentCallback() {
                @Override
                public void onCommentSent(ApiUsersVideoComments data) {
                    insertNewComment(data);
                }
            });
        } else if (id == R.id.btn_face) {
            CommentInputDialog inputDialog = new CommentInputDialog(mContext);
            // Same as the input click except that the fourth show argument is true.
            inputDialog.show(mRootView.findViewById(R.id.input), 1, shortVideo.id, true, "");
            inputDialog.isShortVideo = true;
            inputDialog.setCommentCallback(new CommentInputDialog.CommentCallback() {
                @Override
                public void onCommentSent(ApiUsersVideoComments data) {
                    insertNewComment(data);
                }
            });
        } else if (id == R.id.btn_close) {
            dismiss();
        }
    }

    private void insertNewComment(ApiUsersVideoComments data) {
        // The new row gets a fixed relative-time label instead of a time from the server.
        data.addtimeStr = "刚刚";
        // Inserting at index 0 and scrolling there puts the newest comment in view without
        // refetching the list.
        commentAdapter.insertItem(0, data);
        commentList.scrollToPosition(0);
        commentCount++;
        commentNumView.setText(commentCount + "评论");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Nothing is reported when the total is zero; otherwise the full total goes out, e.g. 5
        // existing plus 1 posted reports 6.
        if (commentNumListener != null && commentCount != 0) {
            commentNumListener.onCommentNumChanged(commentCount);
        }
        super.onDismiss(dialog);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request; loadComments rolls it back if the request fails.
        pageIndex++;
        loadMode = 2;
        loadComments();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from page 0, and the response replaces every row in the adapter.
        pageIndex = 0;
        loadMode = 1;
        loadComments();
    }

    public void setOnCommentNumChangeListener(CommentNumChangeListener listener) {
        this.commentNumListener = listener;
    }
}
