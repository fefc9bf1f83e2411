/*
 * Lets a user who arrived from a third-party login attach a phone number. The login payload comes
 * in through the intent extra "chartLogin"; the user requests an SMS code, then confirms with
 * phone and code. onClick checks the input and hands off to getCode or bindPhone. getCode starts a
 * 60-second countdown on tvCodeGet, held in disposable, which onDestroy disposes. A successful
 * bind passes the returned user info to handleLoginInfo, which reports to the tracking SDK, saves
 * the session fields, opens MainActivity, posts "bindPhoneSucess" on EventBus and closes this
 * screen.
 */
package com.dranotra.ou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.AppUtil;
import com.britevan.base.base.SpUtil;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.http.HttpApiCallBack;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model_fun.AppLogin_ChartLogin;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.TextViewUtil;
import com.reyun.tracking.sdk.Tracking;
import com.dranotra.ou.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号页面
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "BindPhoneActivity";
    /**
     * Third-party login payload read from the intent; it stays null when the extra is absent, and
     * bindPhone rejects that case before sending any request.
     */
    AppLogin_ChartLogin chartLogin;
    private AppCompatEditText etPhone;
    /**
     * Trimmed phone text, refreshed on every click so getCode sends whatever is currently in the
     * field.
     */
    private String mobile;
    private EditText etCode;
    private TextView tvCodeGet, tvConfirm;
    /**
     * Countdown subscription; only the latest one is kept, and onDestroy disposes it so the timer
     * stops updating views once the screen is gone.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        intView();
        inListeners();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void intView() {
        if (getIntent() != null) {
            chartLogin = getIntent().getParcelableExtra("chartLogin");
        }
        setTitle("绑定手机号");
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        tvCodeGet = findViewById(R.id.tvCodeGet);
        tvConfirm = findViewById(R.id.tvConfirm);
    }

    private void inListeners() {
        tvCodeGet.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any validation, so a double tap cannot send two
        // code requests or two bind calls.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        mobile = etPhone.getText().toString().trim();
        if (v.getId() == R.id.tvCodeGet) {
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.show("请输入手机号");
                return;
            }
            getCode();
        } else if (v.getId() == R.id.tvConfirm) {
            String code = etCode.getText().toString().trim();
            // Phone is checked before code, so with both fields empty the user sees only the phone
            // prompt.
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.show("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show("请输入验证码");
                return;
            }
            bindPhone(mobile, code);
        }
    }

    /**
     * 获取短信验证码接口
     */
    private void getCode() {
        // Focus moves to the code field at once, before the request result arrives.
        etCode.requestFocus();
        TextViewUtil.cursorAtEditTextEnd(etCode);//光标移动到最后
        // 验证码类型 5：绑定手机号
        HttpApiAppLogin.getVerCode(5, mobile, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                // The countdown starts only when the server returns code 1 with a non-null body;
                // any message is still shown below, on success or failure.
                if (code == 1 && info != null) {
                    tvCodeGet.setEnabled(false);
                    // interval emits 0, 1, ... 59 once per second and take(60) ends after 60
                    // ticks, so the label runs from 60s down to 1s. Completion then restores the
                    // text and re-enables the button. The first tick appears one second after
                    // success.
                    disposable = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                            //设置循环次数和时长
                            .take(60)
                            //设置线程调度
                            .observeOn(AndroidSchedulers.mainThread())
                            //每次循环定义逻辑
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long number) throws Exception {
                                    tvCodeGet.setText("获取验证码(" + (60 - number) + "s)");
                                }
                            })
                            //循环结束之后的逻辑
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    tvCodeGet.setText("获取验证码");
                                    tvCodeGet.setEnabled(true);
                                }
                            })
                            //订阅启动
                            .subscribe();
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 绑定手机号
     *
     * @param mobile  手机号
     * @param varCode 验证码
     */
    private void bindPhone(String mobile, String varCode) {
        if (chartLogin == null) {
            ToastUtil.show("第三方登录信息为空，无法绑定，请返回上页重新使用第三方登录！");
            return;
        }
        // The entered phone and code are written into the payload object, which is then sent as
        // the bind request.
        chartLogin.phone = mobile;
        chartLogin.varCode = varCode;
        // Stays empty if the tracking SDK throws, so the bind request still goes out without a
        // device id.
        String adid = "";
        try {
            adid = Tracking.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpApiAppLogin.ChartLoginBindPhone(adid, "", AppUtil.getMac(mContext), "", chartLogin, (code, msg, info) -> {
            if (code == 1 && info != null) {
                // chartLogin.type 1 maps to the label "qq"; any other value maps to "wx".
                handleLoginInfo(chartLogin.type == 1 ? "qq" : "wx", info);
            } else {
                Logger.i(TAG, "onHttpRet: " + msg);
                ToastUtil.show(msg);
            }
        });
    }

    private void handleLoginInfo(String loginWay, ApiUserInfo info) {
        // 注册统计
        if (info.isFirstLogin == 1) {
            Tracking.setRegisterWithAccountID(String.valueOf(info.userId));
        } else {
            Tracking.setLoginSuccessBusiness(String.valueOf(info.userId));
        }
        // The whole user model and its key fields are saved before MainActivity starts, so the
        // session is stored by the time the next screen opens.
        SpUtil.getInstance().putModel("UserInfo", info);
        SpUtil.getInstance().put("uid", info.userId);
        SpUtil.getInstance().put("token", info.user_token);
        SpUtil.getInstance().put("isFirstLogin", info.isFirstLogin);
        SpUtil.getInstance().put("isPid", info.isPid);
        SpUtil.getInstance().put("is_yong_mode", info.isYouthModel);
        startActivity(new Intent(this, MainActivity.class));
        // Subscribers match on this exact string, so it must stay unchanged on both sides.
        EventBus.getDefault().post("bindPhoneSucess");
        // Zero enter and exit animations, applied right after startActivity, so the switch to the
        // main screen has no visible transition.
        overridePendingTransition(0, 0);
        finish();
    }

}
