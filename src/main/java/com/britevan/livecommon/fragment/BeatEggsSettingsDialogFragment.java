/*
 * Bottom dialog with one switch that turns the egg-smashing result notice on or off. The starting
 * state comes from the game info set through setBeatEggsInfo. A tap on the overlay view asks the
 * server for the opposite state, and the switch and switchStatus change only when the server
 * answers with success. The new state is then broadcast through LiveBundle. The dialog also closes
 * itself when a room-exit or live-close message arrives.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.busgame.httpApi.HttpApiGame;
import com.britevan.buslive_new.model.BeatEggsInfo;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.livecommon.R;

/**
 * 砸蛋设置弹出框
 */
public class BeatEggsSettingsDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    AppCompatImageView imgClose;
    SwitchCompat scShowMsg;
    View vShowMsg;
    int switchStatus =0;//判断当前开关是否开启还是关闭，1为开，2为关

    BeatEggsInfo beatEggsInfo;
    /** The two listeners that getInitView registers, dropped again in onDestroy. */
    private MsgListener.SimpleMsgListener exitRoomListener, closeLiveListener;

    public void setBeatEggsInfo(BeatEggsInfo beatEggsInfo) {
        this.beatEggsInfo = beatEggsInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_beat_eggs_settings;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        final WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getInitView();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_ExitRoom, exitRoomListener);
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_CloseLive, closeLiveListener);
    }

    private void getInitView() {
        imgClose=mRootView.findViewById(R.id.imgClose);
        scShowMsg=mRootView.findViewById(R.id.scShowMsg);
        vShowMsg=mRootView.findViewById(R.id.vShowMsg);

        // Without game info the dialog dismisses itself, but the listeners below are still
        // registered, until onDestroy.
        if (beatEggsInfo==null){
            ToastUtil.show("游戏信息为空,请稍后再试！");
            dismiss();
        }else{
            // Values other than 1 or 2 leave the switch as the layout sets it and make
            // switchStatus unknown, so later taps only show a toast.
            if (beatEggsInfo.isUnsendMsg==1){
                scShowMsg.setChecked(true);
            }else if (beatEggsInfo.isUnsendMsg==2){
                scShowMsg.setChecked(false);
            }
            switchStatus =beatEggsInfo.isUnsendMsg;
        }

        // The listener is stored in its field as it is registered, so onDestroy can remove the
        // same instance.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, exitRoomListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object value) {
                dismiss();
            }
            @Override
            public void onTagMsg(String tag, Object value) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, closeLiveListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object value) {
                dismiss();
            }
            @Override
            public void onTagMsg(String tag, Object value) {

            }
        });
    }

    private void getData() {
        imgClose.setOnClickListener(this);
        // Clicks are handled on vShowMsg; the switch is only ever set from code in this class.
        vShowMsg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgClose){
            dismiss();
        }else if (id == R.id.vShowMsg){
            // Requests the opposite of the current state: 1 sends 2, and 2 sends 1.
            if (switchStatus ==1){
                switchShowBeatResult(2);
            }else if (switchStatus ==2){
                switchShowBeatResult(1);
            }else{
                ToastUtil.show("当前状态未知，请稍后尝试更改状态！");
            }
        }
    }

    /**
     * 是否显示届送通知
     */
    private void switchShowBeatResult(int status) {
        HttpApiGame.switchShowBeatResult(status, new NewHttpApiCallBack<String>() {
            @Override
            public void onHttpRet(String code, String message, String data) {
                if (TextUtils.equals(code, "0000")) {
                    // Flips from the local state rather than from the requested status: for
                    // example, switchStatus 1 becomes 2, the switch is unchecked, and then 2 is
                    // broadcast.
                    if(switchStatus==1){
                        switchStatus =2;
                        scShowMsg.setChecked(false);
                    }else if(switchStatus==2){
                        switchStatus =1;
                        scShowMsg.setChecked(true);
                    }
                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ChangeShowBeatResultMsgSucess, switchStatus);
                }
                // The server's message is shown on success and on failure alike; on failure the
                // state stays unchanged.
                ToastUtil.show(message);
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
