package com.britevan.dynamiccircle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.britevan.base.base.AppConfig;
import com.britevan.base.base.ToastUtil;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.dynamiccircle.R;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppVideo;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model.ApiUsersVideoComments;

/**
 * The comment box at the bottom of the screen: type 1 comments on the trend (or short video) id,
 * type 2 replies to the comment id, under "回复 name". What is sent comes back to the callback as
 * the new comment, by the signed-in user. (The face panel is not in this build: showFace opens
 * the box as it is.)
 */
public class CommentInputDialog extends Dialog {

    public interface CommentCallback {
        void onCommentSent(ApiUsersVideoComments comment);
    }

    /** Sends to the short videos' comments instead of the trends'. */
    public boolean isShortVideo;
    private CommentCallback callback;

    public CommentInputDialog(Context context) {
        super(context);
    }

    public void setCommentCallback(CommentCallback callback) {
        this.callback = callback;
    }

    public void show(View anchor, int type, long id, boolean showFace, String replyName) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_comment_input);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText input = findViewById(R.id.etCommentInput);
        if (!TextUtils.isEmpty(replyName)) {
            input.setHint("回复 " + replyName);
        }
        findViewById(R.id.tvCommentSend).setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            HttpApiCallBack<HttpNone> sent = new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone data) {
                    if (code == 1 && data != null) {
                        ApiUsersVideoComments comment = new ApiUsersVideoComments();
                        comment.commentid = Long.parseLong(data.no_use);
                        comment.content = content;
                        ApiUserInfo me = AppConfig.getInstance().getObject("UserInfo", ApiUserInfo.class);
                        if (me != null) {
                            comment.userName = me.username;
                            comment.avatar = me.avatar;
                        }
                        if (callback != null) {
                            callback.onCommentSent(comment);
                        }
                        dismiss();
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            };
            if (isShortVideo) {
                HttpApiAppShortVideo.addComment(type, id, content, sent);
            } else {
                HttpApiAppVideo.addComment(type, id, content, sent);
            }
        });
        show();
    }
}
