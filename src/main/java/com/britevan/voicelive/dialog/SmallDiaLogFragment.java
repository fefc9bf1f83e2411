/*
 * Shows a full-screen dialog, with isTouchOutsideCancel returning false, that offers to enter the
 * room given to setRoom or to leave it and close the live screen. Entering posts eventEnterRoom
 * with that room. Leaving stops music and asks the server to leave before eventCloseLive is
 * posted, and tapping the outer area only dismisses. The EventKeys flags it writes carry the
 * choice to the rest of the app.
 */
package com.britevan.voicelive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.commonview.music.MusicPlayerManager;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiLeaveRoom;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.voicelive.R;

import com.britevan.http.HttpApiCallBack;

public class SmallDiaLogFragment extends BaseDialogFragment {

    /**
     * Set by setRoom and possibly left null; in that case entering posts a null payload and
     * leaving skips the server call.
     */
    private ApiJoinRoom room;

    @Override
    protected int getLayoutId() {
        return R.layout.small_dialog;
    }

    @Override
    protected boolean isTouchOutsideCancel() {
        return false;
    }

    @Override
    protected int getDialogTheme() {
        return R.style.dialog2;
    }

    @Override
    protected void setupWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TextView smevView = rootView.findViewById(R.id.smallRoom);
        smevView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventKeys.smallRoomJoined = true;
                EventCenter.getInstance().post(EventKeys.eventEnterRoom, room);
                dismiss();
            }
        });

        TextView clrView = rootView.findViewById(R.id.closeRoom);
        clrView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving clears both the pending and joined flags and marks the room closed
                // before the request is sent.
                EventKeys.smallRoomJoined = false;
                EventKeys.smallRoomPending = false;
                EventKeys.smallRoomClosed = true;
                leaveRoomAndClose();
                dismiss();
            }
        });

        LinearLayout smevLineView = rootView.findViewById(R.id.smallRoom_lin);
        smevLineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Music stops only when the useMusicOld config is false. Without a room, eventCloseLive is
     * posted at once. With one, it is posted only after leaveRoomOpt answers code 1; any other
     * code toasts the message and leaves the live screen open.
     */
    public void leaveRoomAndClose() {
        if (!ConfigUtils.getBoolean(R.bool.useMusicOld)) {
            MusicPlayerManager.getInstance().stop();
        }
        if (room == null) {
            EventCenter.getInstance().post(EventKeys.eventCloseLive, new ApiCloseLive());
        } else {
            HttpApiHttpVoice.leaveRoomOpt(room.roomId, new HttpApiCallBack<ApiLeaveRoom>() {
                @Override
                public void onHttpRet(int code, String msg, ApiLeaveRoom data) {
                    if (code == 1) {
                        EventCenter.getInstance().post(EventKeys.eventCloseLive, new ApiCloseLive());
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }

    public void setRoom(ApiJoinRoom room) {
        this.room = room;
    }
}
