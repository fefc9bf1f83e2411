/*
 * Offers three PK requests and a close button in a bottom sheet sized to its content. Each request
 * button calls applyPK with a mode number: 1 for pk_dialg_room, 2 for pk_dialg_onebyone and 3 for
 * pk_dialg_group. setSocketClient separately builds three socket API objects on the client it is
 * given.
 */
package com.britevan.voicelive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.busvoicelive.socketcontroller.IMApiVoiceGroupPK;
import com.britevan.busvoicelive.socketcontroller.IMApiVoiceOnePK;
import com.britevan.busvoicelive.socketcontroller.IMApiVoiceRoom;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libbas.model.HttpNone;
import com.britevan.voicelive.R;
import com.zentetra.imsocket.SocketClient;

import com.britevan.http.HttpApiCallBack;

public class VoicePKDialogFragment extends BaseDialogFragment implements View.OnClickListener{

    private IMApiVoiceOnePK onePkApi;
    private IMApiVoiceRoom roomApi;
    private IMApiVoiceGroupPK groupPkApi;
    private SocketClient socketClient;

    @Override
    protected int getLayoutId() {

        return R.layout.voice_pk_dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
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
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Each call replaces all three API objects, each initialised with the client passed in, so the
     * three always share one SocketClient.
     */
    public void setSocketClient(SocketClient socketClient) {
        this.socketClient = socketClient;

        onePkApi = new IMApiVoiceOnePK();
        onePkApi.init(this.socketClient);

        roomApi = new IMApiVoiceRoom();
        roomApi.init(this.socketClient);

        groupPkApi = new IMApiVoiceGroupPK();
        groupPkApi.init(this.socketClient);
    }

    /**
     * This fragment handles clicks for all four buttons, and onClick tells them apart by id.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.pk_dialg_close).setOnClickListener(this);
        mRootView.findViewById(R.id.pk_dialg_onebyone).setOnClickListener(this);
        mRootView.findViewById(R.id.pk_dialg_group).setOnClickListener(this);
        mRootView.findViewById(R.id.pk_dialg_room).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pk_dialg_close) {
            dismiss();
        } else if (v.getId() == R.id.pk_dialg_room) {
            // Room mode closes the sheet at once, without waiting for the reply and without
            // posting eventPkStarted, so a failure shows only as a toast after the sheet is gone.
            HttpApiHttpVoice.applyPK(1, EventKeys.userId, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone data) {
                    if (code != 1) {
                        ToastUtil.show(msg);
                    }
                }
            });
            dismiss();
        } else if (v.getId() == R.id.pk_dialg_group) {
            // Group and one-to-one modes wait for the reply. Code 1 posts eventPkStarted with no
            // payload and dismisses; any other code toasts the message and leaves the sheet open
            // for another try.
            HttpApiHttpVoice.applyPK(3, EventKeys.userId, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone data) {
                    if (code == 1) {
                        EventCenter.getInstance().post(EventKeys.eventPkStarted, null);
                        dismiss();
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        } else if (v.getId() == R.id.pk_dialg_onebyone) {
            HttpApiHttpVoice.applyPK(2, EventKeys.userId, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone data) {
                    if (code == 1) {
                        EventCenter.getInstance().post(EventKeys.eventPkStarted, null);
                        dismiss();
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }
}
