/*
 * Shows a fixed, non-cancelable prompt for the assistant set through getApiUsersVoiceAssistan,
 * with a ten-second countdown. That setter must run before onActivityCreated, because the prompt's
 * name, uid, no and roomId are read there. Each button sends dealUpAssistanAsk with 0 (cancel) or
 * 1 (confirm) and closes the dialog once the server replies. A one-second RxJava timer updates the
 * countdown text and closes the dialog when it finishes. onDismiss disposes that timer, so no tick
 * reaches the view after the dialog is gone.
 */
package com.britevan.voicelive.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.http.HttpApiCallBack;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.base.utlis.DpUtil;
import com.britevan.voicelive.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UserApplyConnectMikeFragmentDialog extends BaseDialogFragment implements DialogInterface.OnDismissListener {
    /**
     * Assistant whose request is shown; stays null until getApiUsersVoiceAssistan is called.
     */
    private ApiUsersVoiceAssistan assistan;
    public void getApiUsersVoiceAssistan(ApiUsersVoiceAssistan assistan){
        this.assistan = assistan;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_link_mic_wait;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        // Leaves 80dp of screen width unused; with centered gravity that is 40dp on each side,
        // e.g. a 1080px screen at density 3 gives 1080 - 240 = 840px.
        params.width = DpUtil.getScreenWidth() - DpUtil.dp2px(80);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Countdown subscription, kept so onDismiss can stop it if the dialog closes before the
     * countdown ends.
     */
    Disposable micDisposable;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView name = (TextView)mRootView.findViewById(R.id.name);
        TextView wait_text = (TextView)mRootView.findViewById(R.id.wait_text);

        ((TextView)mRootView.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument 0 marks this as the cancel answer; the confirm button sends 1
                // with the same no, uid and roomId.
                HttpApiHttpVoice.dealUpAssistanAsk(assistan.no, assistan.uid, 0, assistan.roomId, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int retCode, String retMsg, HttpNone model) {
                        // Only a code other than 1 shows the server message; the dialog closes
                        // either way, even on failure.
                        if(retCode != 1){
                            ToastUtil.show(retMsg);
                        }
                        dismiss();
                    }
                });
            }
        });

        ((TextView)mRootView.findViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as cancel, but with answer 1.
                HttpApiHttpVoice.dealUpAssistanAsk(assistan.no, assistan.uid, 1, assistan.roomId, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int retCode, String retMsg, HttpNone model) {
                        if(retCode != 1){
                            ToastUtil.show(retMsg);
                        }
                        dismiss();
                    }
                });
            }
        });

        name.setText(assistan.assistanName);

        // The first tick arrives after one second, so the text from the layout stays for that
        // first second; the completion callback closes the dialog after the last tick, about 11
        // seconds in.
        micDisposable = Flowable.interval(1000, TimeUnit.MILLISECONDS) //每1秒发射一次。
                .take(11) //限制发送的数目
                .observeOn(AndroidSchedulers.mainThread()) //执行在UI线程
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // aLong runs 0..10, so the shown seconds count down 10, 9, ... 0; e.g. the
                        // fourth tick has aLong 3 and shows 7s.
                        wait_text.setText("发起上麦请求("+(10-aLong)+"s)...");
                    }
                }) //每次回调之前的操作
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                },new Consumer<Throwable>() {//错误回调
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {

                    @Override
                    public void run() throws Exception {//完成
                        // Runs after the eleventh tick; dismiss then calls onDismiss, which finds
                        // this subscription already finished.
                        dismiss();
                    }
                });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The null check covers a dismiss before onActivityCreated has created the timer, and the
        // isDisposed check skips a timer that has already finished.
        if(micDisposable != null && !micDisposable.isDisposed()){
            micDisposable.dispose();
        }
    }
}
