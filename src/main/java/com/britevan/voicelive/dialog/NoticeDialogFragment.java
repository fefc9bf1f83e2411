/*
 * Shows the room announcement in a full-screen dialog. setApiJoinRoom and setVoiceType must be
 * called before the dialog is shown. onActivityCreated accepts only voice types 1 and 2. For those
 * it wires both close controls and calls lookNotice, which fetches the notice using apiJoinRoom's
 * fields and writes the returned text into the content view. Any other type toasts an error and
 * dismisses at once.
 */
package com.britevan.voicelive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.http.HttpApiCallBack;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiRestAnchor;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.voicelive.R;

public class NoticeDialogFragment extends BaseDialogFragment {

    private ApiJoinRoom apiJoinRoom;//房间信息
    private TextView mNoticeContent;//公告内容
    /**
     * Defaults to 0, which onActivityCreated rejects, so setVoiceType must set 1 or 2 for the
     * notice to load.
     */
    int voiceType = 0;//房间类型

    public void setApiJoinRoom(ApiJoinRoom apiJoinRoom) {
        this.apiJoinRoom = apiJoinRoom;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.voicenotice;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width and height, centered, unlike the bottom-anchored sheet in the mic list
        // dialog.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (voiceType == 1 || voiceType == 2) {
            mNoticeContent = mRootView.findViewById(R.id.Notice_Content);
            ImageView mNoticeDetele = mRootView.findViewById(R.id.Notice_Detele);
            mNoticeDetele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            TextView mNoticeKown = mRootView.findViewById(R.id.Notice_kown);
            mNoticeKown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // lookNotice reads apiJoinRoom.anchorId and apiJoinRoom.type, so setApiJoinRoom must
            // have been called first.
            lookNotice();
        } else {
             ToastUtil.show("房间类型错误，无法查看公告！");
            dismiss();
        }
    }

    /**
     * 房间公告
     */
    public void lookNotice() {
        //房间公告
        HttpApiRestAnchor.getLiveNotice(apiJoinRoom.anchorId, apiJoinRoom.type, voiceType, new HttpApiCallBack<HttpNone>() {

            @Override
            public void onHttpRet(int code, String msg, HttpNone information) {
                if (code == 1) {
                    // The announcement text arrives in the no_use field of the HttpNone payload;
                    // on failure the content keeps its layout text and the server message is
                    // toasted.
                    mNoticeContent.setText(information.no_use);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
