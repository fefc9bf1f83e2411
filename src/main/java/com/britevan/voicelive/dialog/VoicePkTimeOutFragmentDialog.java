/*
 * Shows a bottom dialog after a PK times out. Its one button sends a quit request and dismisses
 * the dialog when the reply arrives.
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
import com.britevan.libbas.model.HttpNone;
import com.britevan.base.utlis.DpUtil;
import com.britevan.voicelive.R;

import com.britevan.http.HttpApiCallBack;

/**
 * pk超时 退出pk
 */
public class VoicePkTimeOutFragmentDialog extends BaseDialogFragment {


    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The division runs first: a 1920-pixel screen gives 1920 / 5 = 384, times 2 = 768 pixels,
        // which is two fifths of the height with any remainder dropped.
        params.height = DpUtil.getScreenHeight() / 5 * 2;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voice_pk_timeout;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        mRootView.findViewById(R.id.VoiceQuit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open until the quit reply comes back, since dismiss is called
                // only in this callback.
                HttpApiHttpVoice.quitPK(new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        // The message is shown and the dialog is dismissed whatever code the quit request
                        // returns.
                        ToastUtil.show(msg);
                        dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected boolean canCancel() {
        // Returns false, so in the shown code the quit reply is what closes this dialog.
        return false;
    }
}
