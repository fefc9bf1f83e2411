/*
 * Runs the login screen for phone-and-code login and third-party login. The user enters a phone
 * number and requests a code, which starts a 60-second resend countdown. Login is possible once
 * the code has six or more characters and the agreement box is ticked. Third-party icons come from
 * a stored comma list and go through MobLoginUtil, then the chart-login request. A successful
 * login of either kind ends in handleLoginInfo, which stores the user data, opens MainActivity and
 * finishes. The agreement dialog and then the permission dialog appear until the user accepts, and
 * EventBus events either show the account-block dialog or close the screen after phone binding.
 */
package com.dranotra.ou.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.base.AppUtil;
import com.britevan.base.base.SpNotClearUtil;
import com.britevan.base.base.SpUtil;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.base.WordUtil;
import com.britevan.base.listener.OnBeanCallback;
import com.britevan.base.utlis.LogFileKt;
import com.britevan.base.utlis.Logger;
import com.britevan.commonview.dialog.AccountDisableDialogNewFragment;
import com.britevan.event.AccountDisableEvent;
import com.britevan.http.HttpClient;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.model.ApiUserBlocked;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model_fun.AppLogin_ChartLogin;
import com.britevan.mob.MobCallback;
import com.britevan.mob.MobLoginUtil;
import com.britevan.mob.bean.LoginData;
import com.britevan.util.adapter.SimpleImgAdapter;
import com.britevan.util.bean.SimpleImgBean;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DialogUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.TextViewUtil;
import com.britevan.util.view.ItemDecoration;
import com.britevan.util.view.LinkTouchMovementMethod;
import com.britevan.util.view.MySpannableTextView;
import com.reyun.tracking.sdk.Tracking;
import com.dranotra.ou.AppContext;
import com.dranotra.ou.R;
import com.dranotra.ou.interfaces.OnLoginAgreementListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * app欧派登录页面
 */
@Route(path = "/KlcMainPage/OuNewLoginActivity")
public class OuNewLoginActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = OuNewLoginActivity.class.getSimpleName();

    /**
     * Number of one-second ticks in the resend countdown, so the button counts from 60s down to 1s
     * before it is enabled again.
     */
    private static final int TOTAL = 60;
    //手机号
    private AppCompatEditText etPhone;
    //验证码
    private AppCompatEditText etCode;
    //获取验证码
    AppCompatButton btnGetCode;
    //登录
    private AppCompatButton btnLogin;
    //qq、wx登录列表
    private RecyclerView recyclerViewLoginType;
    /**
     * Holds the third-party icons built in initData; its item ids 1 and 2 select the "wx" and "qq"
     * flows in the click callback.
     */
    private SimpleImgAdapter loginTypeAdapter;
    //phone
    private String phone;
    //code
    private String code;
    //登录中
    private Dialog mLoginDialog;
    //同意协议
    AppCompatCheckBox cbLoginAgreement;
    //协议c
    MySpannableTextView tvTipAgreement;
    //获取验证码
    private Disposable disposable;
    //协议弹窗
    private Dialog dialog;
    //申请权限弹窗
    private Dialog permissionDialog;
    //三方登录工具类
    private MobLoginUtil mLoginUtil;
    //权限工具类
    protected PermissionsUtil mProcessResultUtil;
    //被拉黑
    @Autowired(name = "ApiUserBlocked")
    ApiUserBlocked apiUserBlocked;

    /**
     * The tracking flag is reset before initView, so the first tick of the agreement box on this
     * screen initialises tracking again; mProcessResultUtil is created before initData, which can
     * open the dialog chain that later uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ou_new_login);
        // Registration is guarded so a repeated onCreate does not register twice; onDestroy does
        // the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //初始化尚未开始
        BaseApplication.isInitTracking = false;
        mProcessResultUtil = new PermissionsUtil(this);
        initView();
        initData();
        initListeners();
    }

    private void initView() {
        BaseApplication.setNewOpen(true);
        // A single loading dialog is created here and shared by both login paths and the block
        // event; onDestroy may null it, which is why later uses check for null.
        mLoginDialog = DialogUtil.loadingDialog(mContext, R.style.dialog2, R.layout.dialog_loading, false, false, getString(R.string.login_ing));
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        btnGetCode = findViewById(R.id.btnGetCode);
        btnLogin = findViewById(R.id.btnLogin);
        recyclerViewLoginType = findViewById(R.id.recyclerViewLoginType);

        cbLoginAgreement = findViewById(R.id.cbLoginAgreement);
        cbLoginAgreement.setOnCheckedChangeListener(this);
        tvTipAgreement = findViewById(R.id.tvTipAgreement);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the phone number clears the code, and the code watcher then disables
                // login, so a code typed for one number is dropped when the number changes.
                etCode.setText("");
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Login is enabled only at six or more raw characters: "12345" keeps it disabled
                // and "123456" enables it. Six spaces also enable it, but login() then rejects the
                // trimmed empty code.
                btnLogin.setEnabled(editable.toString().length() >= 6);
            }
        });

        // Horizontal, non-scrolling-nested row of third-party icons whose data arrives in
        // initData.
        recyclerViewLoginType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewLoginType.setHasFixedSize(true);
        recyclerViewLoginType.setNestedScrollingEnabled(false);
        loginTypeAdapter = new SimpleImgAdapter();
        loginTypeAdapter.setImgWidthHeight(34, 34);//img w h
        loginTypeAdapter.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        recyclerViewLoginType.setAdapter(loginTypeAdapter);
        recyclerViewLoginType.addItemDecoration(new ItemDecoration(this, 0, 50, 0));

        // One movement method instance is given both to the custom link hook and to the standard
        // TextView movement method, so taps on the clickable spans are delivered.
        LinkTouchMovementMethod mLinkTouchMovementMethod = new LinkTouchMovementMethod();
        tvTipAgreement.setLinkTouchMovementMethod(mLinkTouchMovementMethod);
        tvTipAgreement.setMovementMethod(mLinkTouchMovementMethod);
        // The agreement line has a single space before and after the two titles. Each title opens
        // WebActivity with a URL built on the HttpClient base URL, type 4, and the same query
        // parameters used by the two dialogs below.
        tvTipAgreement.setText(getRenderText(" ", " ", new OnLoginAgreementListener() {
            @Override
            public void onUserAgreementClick() {
                ARouter.getInstance().build("/KlcCommonView/WebActivity")
                        .withString("weburl", HttpClient.getInstance().getUrl() + "/api/login/appSite?type=10")
                        .withInt("WebActivityType", 4)
                        .navigation();
            }

            @Override
            public void onPrivacyAgreementClick() {
                ARouter.getInstance().build("/KlcCommonView/WebActivity")
                        .withString("weburl", HttpClient.getInstance().getUrl() + "/api/login/appSite?type=2")
                        .withInt("WebActivityType", 4)
                        .navigation();
            }
        }));

        //拉黑提示弹窗
        if (apiUserBlocked != null) {
            // The block message is shown both as a toast and in the account-disable dialog.
            // apiUserBlocked is set only when the opening intent carried the "ApiUserBlocked"
            // extra.
            ToastUtil.show(apiUserBlocked.msg);
            AccountDisableDialogNewFragment accountDisableDialogFt = new AccountDisableDialogNewFragment();
            accountDisableDialogFt.setContent(apiUserBlocked.msg);
            accountDisableDialogFt.show(getSupportFragmentManager(), "TAG");
        }
    }

    public void initData() {
        //获取登录类型
        String loginType = (String) SpUtil.getInstance().getSharedPreference("loginType", "");
        if (!TextUtils.isEmpty(loginType)) {
            List<String> temp = Arrays.asList(loginType.split(","));
            // A non-empty string made only of commas splits into zero items, which this check
            // skips.
            if (temp.size() > 0) {
                List<SimpleImgBean> mdatas = new ArrayList<>();
                for (String s : temp) {
                    if ("1".equals(s)) {
                        mdatas.add(new SimpleImgBean(1, R.mipmap.icon_login_weixin));
                    } else if ("2".equals(s)) {
                        mdatas.add(new SimpleImgBean(2, R.mipmap.icon_login_qq));
                    }
                }

                // mLoginUtil is created only when at least one icon exists; otherwise loginByMob
                // returns without doing anything.
                if (mdatas.size() > 0) {
                    loginTypeAdapter.setData(mdatas);
                    mLoginUtil = new MobLoginUtil();
                }
            }
        }

        //是否弹出协议
        if ((int) SpNotClearUtil.getInstance().getSharedPreference("agreed_agreement", 0) != 1) {
            showServiceDialog();
        }
    }

    private void initListeners() {
        btnGetCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);

        loginTypeAdapter.setOnItemClickCallback(new OnBeanCallback<SimpleImgBean>() {
            @Override
            public void onClick(SimpleImgBean bean) {
                // A fast repeat tap is ignored before the agreement check, so the toast is not
                // shown twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (!cbLoginAgreement.isChecked()) {
                    ToastUtil.show("请先阅读并勾选下方《用户协议》和《隐私政策》");
                    return;
                }
                if (bean.id == 1) {
                    loginByMob("wx");
                } else if (bean.id == 2) {
                    loginByMob("qq");
                }
            }
        });
    }

    //三方登录
    private void loginByMob(String type) {
        // Null when initData found no recognised login type.
        if (mLoginUtil == null) {
            return;
        }
        // The loading dialog is shown before the external flow and is dismissed only by onFinish;
        // onError and onCancel do nothing themselves.
        mLoginDialog.show();
        mLoginUtil.execute(type, new MobCallback() {
            @Override
            public void onFinish() {
                if (mLoginDialog != null) {
                    mLoginDialog.dismiss();
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(@Nullable Object data) {
                // Only a non-null result reaches the server, and it is cast to LoginData.
                if (data != null) {
                    loginBuyThird((LoginData) data);
                }
            }
        });
    }

    //三方登录到后台服务器
    private void loginBuyThird(LoginData loginData) {
        // The request combines the third-party profile (nickname, openid, avatar) with device and
        // app version details; phoneUuid is sent as an empty string.
        AppLogin_ChartLogin params = new AppLogin_ChartLogin();
        params.nickname = loginData.getNickName();
        params.appVersionCode = "" + AppUtil.getVersionCode();
        params.appVersion = "" + AppUtil.getVersionName();
        params.openid = loginData.getOpenID();
        params.pic = loginData.getAvatar();
        params.phoneFirm = AppUtil.getDeviceBrand();
        params.phoneSystem = AppUtil.getSystemVersion();
        params.phoneModel = AppUtil.getSystemModel();
        params.phoneUuid = "";
        params.source = "android";
        params.channel = BaseApplication.getInstance().getChannelName();
        // "qq" maps to type 1, and every other type, such as "wx", maps to 2.
        if(loginData.getType().equals("qq")){
            params.type = 1;
        }else{
            params.type = 2;
        }
        // Code 1 with user info logs in. Code 3 sends the user to phone binding, and any other
        // result, including code 1 with null user info, shows the server message.
        HttpApiAppLogin.ChartLogin(params,(code, msg, userInfo) -> {
            if(code == 1 && userInfo != null){
                LogFileKt.logFileWriter("第三方登录");
                handleLoginInfo(loginData.getType(), userInfo);
            }else if(code == 3){
                // The prepared request object travels as the "chartLogin" extra. This screen stays
                // open and closes on the "bindPhoneSucess" event or a RESULT_OK result.
                Intent data = new Intent(mContext,BindPhoneActivity.class);
                data.putExtra("chartLogin", params);
                startActivity(data);
            }
            else {
                Logger.i("OuLoginActivity", "onHttpRet: " + msg);
                ToastUtil.show(msg);
            }
        });
    }

    //返回成功时关闭页面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK closes the screen, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Repeat taps that CheckDoubleClick judges too fast are dropped for both buttons.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnGetCode:
                getCode();
                break;
            case R.id.btnLogin:
                login();
                break;
            default:
                break;
        }
    }

    //获取验证码
    private void getCode() {
        // Validation also refreshes the phone and code fields, so the request uses the current
        // trimmed phone number.
        if (!verificationPhone()) {
            return;
        }
        etCode.requestFocus();
        // The button is disabled before the request so a second request cannot be sent while one
        // is pending; each failure branch below enables it again.
        btnGetCode.setEnabled(false);
        TextViewUtil.cursorAtEditTextEnd(etCode);
        // Code 1 with a non-null payload starts the countdown. Code 1 with a null payload, or any
        // other code, enables the button at once. The server message is toasted in every case.
        HttpApiAppLogin.getVerCode(3, phone,(code, msg, none) -> {
            if (code == 1) {
                if (none != null) {
                    btnGetCode.setEnabled(false);
                    // interval ticks off the main thread, so observeOn is needed for the button
                    // updates. The label is TOTAL minus the tick index: tick 0 shows 60s after one
                    // second, and tick 59 shows 1s before completion.
                    disposable = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                            .take(TOTAL)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    btnGetCode.setText(WordUtil.getString(R.string.reg_get_code_again) + "(" + (TOTAL - aLong) + "s)");
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // After the 60th tick, the label returns to the plain text and
                                    // the button can request again.
                                    btnGetCode.setText(WordUtil.getString(R.string.reg_get_code_again));
                                    btnGetCode.setEnabled(true);
                                }
                            })
                            .subscribe();
                } else {
                    btnGetCode.setEnabled(true);
                }
            } else {
                btnGetCode.setEnabled(true);
            }
            ToastUtil.show(msg);
        });
    }

    //登录
    private void login() {
        // Checks run in this order: phone, code, then agreement. Each failure toasts and returns
        // before any dialog or request.
        if (!verificationPhone()) {
            return;
        }

        // code is the field refreshed a moment ago by verificationPhone, trimmed, so a
        // whitespace-only code counts as empty.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("验证码不能为空");
            etCode.requestFocus();
            TextViewUtil.cursorAtEditTextEnd(etCode);
            return;
        }

        if (!cbLoginAgreement.isChecked()) {
            ToastUtil.show("请先阅读并勾选下方《用户协议》和《隐私政策》");
            return;
        }

        // Checking isShowing avoids a second show call when the dialog is already visible.
        if (mLoginDialog != null && !mLoginDialog.isShowing()) {
            mLoginDialog.show();
        }

        // Stays disabled until the response callback enables it again, whatever the outcome.
        btnLogin.setEnabled(false);
        String oaid = "";
        // If reading the device id throws, oaid stays empty and login still proceeds.
        try {
            oaid = Tracking.getDeviceId();
        }catch (Exception e){
            e.printStackTrace();
        }

        // The code argument is the field value. Inside the callback, code is the server result
        // code, which shadows the field.
        HttpApiAppLogin.phoneCodeLogin(oaid, "", AppUtil.getMac(mContext),
                "", AppUtil.getVersionName(), AppUtil.getVersionCode() + "",
                code, phone,
                AppUtil.getDeviceBrand(), AppUtil.getSystemModel(),
                AppUtil.getSystemVersion(), "",
                "android", BaseApplication.getInstance().getChannelName(),
                (code, msg, userInfo) -> {
            // The button and dialog are restored before the result is handled, so every branch
            // below leaves the screen usable.
            btnLogin.setEnabled(true);
            if (mLoginDialog != null && mLoginDialog.isShowing()) {
                mLoginDialog.dismiss();
            }
            if(code == 1){
                if(userInfo != null){
                    LogFileKt.logFileWriter("手机号登录");
                    handleLoginInfo("phone", userInfo);

                }else{
                    // A success code without user info is treated as a failure, and the screen
                    // stays open.
                    ToastUtil.show("登录失败，用户信息为空");
                }
            }else if(code == 7001){
                //帐号被 封锁
                //  拉黑状态自行处理，弹窗已在onAccountDisableEvent事件中处理
            }
            else {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Writes the trimmed phone and code into the fields as a side effect. It returns false, with
     * focus and cursor on the phone input, when the phone is empty or fails StringUtil.isPhoneNum.
     * It does not check the code.
     */
    public boolean verificationPhone() {
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("手机号不能为空");
            etPhone.requestFocus();
            TextViewUtil.cursorAtEditTextEnd(etPhone);
            return false;
        }
        if (!StringUtil.isPhoneNum(phone)) {
            ToastUtil.show(WordUtil.getString(R.string.login_phone_error));
            etPhone.requestFocus();
            TextViewUtil.cursorAtEditTextEnd(etPhone);
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a running countdown from writing to the button after the screen is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        if (mLoginUtil != null) {
            mLoginUtil.release();
        }
        // The field is nulled only when the dialog was showing, so a hidden dialog keeps its
        // reference.
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            mLoginDialog.dismiss();
            mLoginDialog = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //显示协议弹窗
    private void showServiceDialog() {
        // The width is the screen width minus 90dp. For example, a 1080px screen at density 3
        // gives 1080 minus 270, which is 810px.
        dialog = DialogUtil.getBaseDialog(this, R.style.dialog,
                R.layout.dialog_service_conditions, false, false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DpUtil.getScreenWidth() - DpUtil.dp2px(90);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        TextView tvTipInfo = dialog.findViewById(R.id.tvTipInfo);
        // The body is HTML stored under "configXieyiRule"; when nothing is stored, the empty
        // default leaves it blank.
        tvTipInfo.setText(Html.fromHtml((String) SpUtil.getInstance().getSharedPreference("configXieyiRule", "")));

        MySpannableTextView tvTipAgreement = dialog.findViewById(R.id.tvTipAgreement);
        LinkTouchMovementMethod mLinkTouchMovementMethod = new LinkTouchMovementMethod();
        tvTipAgreement.setLinkTouchMovementMethod(mLinkTouchMovementMethod);
        tvTipAgreement.setMovementMethod(mLinkTouchMovementMethod);
        // Same link handling as the main screen, with a lead-in sentence as prefix and no suffix.
        tvTipAgreement.setText(getRenderText("请在使用前查看并同意完整的", "", new OnLoginAgreementListener() {
            @Override
            public void onUserAgreementClick() {
                ARouter.getInstance().build("/KlcCommonView/WebActivity")
                        .withString("weburl", HttpClient.getInstance().getUrl() + "/api/login/appSite?type=10")
                        .withInt("WebActivityType", 4)
                        .navigation();
            }

            @Override
            public void onPrivacyAgreementClick() {
                ARouter.getInstance().build("/KlcCommonView/WebActivity")
                        .withString("weburl", HttpClient.getInstance().getUrl() + "/api/login/appSite?type=2")
                        .withInt("WebActivityType", 4)
                        .navigation();
            }
        }));

        dialog.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acceptance is saved with SpNotClearUtil before the permission dialog opens, so
                // initData skips this dialog next time.
                SpNotClearUtil.getInstance().put("agreed_agreement", 1);
                showPermissionDialog();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes the login screen without saving anything, so the dialog appears
                // again on the next start.
                dialog.dismiss();
                finish();
            }
        });
    }

    private void showPermissionDialog() {
        permissionDialog = DialogUtil.getBaseDialog(this, R.style.dialog,
                R.layout.dialog_login_permission, false, false);
        Window window = permissionDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full-screen dialog, unlike the agreement dialog, which is sized to the screen width
        // minus a margin.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        MySpannableTextView tvAgreementTips = permissionDialog.findViewById(R.id.tvAgreementTips);
        LinkTouchMovementMethod mLinkTouchMovementMethod = new LinkTouchMovementMethod();
        tvAgreementTips.setLinkTouchMovementMethod(mLinkTouchMovementMethod);
        tvAgreementTips.setMovementMethod(mLinkTouchMovementMethod);
        tvAgreementTips.setText(getRenderText("您可查看", "以获得更详细的隐私政策信息。\n" +
                "以上权限均可在系统设置中关闭，但可能影响部分功能的政策使用。", new OnLoginAgreementListener() {
            @Override
            public void onUserAgreementClick() {
                ARouter.getInstance().build("/KlcCommonView/WebActivity")
                        .withString("weburl", HttpClient.getInstance().getUrl() + "/api/login/appSite?type=10")
                        .withInt("WebActivityType", 4)
                        .navigation();
            }

            @Override
            public void onPrivacyAgreementClick() {
                ARouter.getInstance().build("/KlcCommonView/WebActivity")
                        .withString("weburl", HttpClient.getInstance().getUrl() + "/api/login/appSite?type=2")
                        .withInt("WebActivityType", 4)
                        .navigation();
            }
        }));
        permissionDialog.findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is saved before the system request. The completion Runnable is empty,
                // so nothing here reacts to a grant or a denial.
                SpNotClearUtil.getInstance().put("login_request_perimession", 1);
                mProcessResultUtil.requestPermissions(new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                        },
                        new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                // The dialog is dismissed right after the request is issued, without waiting for
                // the user's answer.
                permissionDialog.dismiss();
            }
        });
    }

    /**
     * 处理登录结果
     */
    private void handleLoginInfo(String loginType, ApiUserInfo userInfo) {
        //若是第一次登录
        if (userInfo.isFirstLogin == 1) {
            //上报注册帐号ID
            Tracking.setRegisterWithAccountID(String.valueOf(userInfo.userId));
        } else {
            //上报登录成功帐号ID
            Tracking.setLoginSuccessBusiness(String.valueOf(userInfo.userId));
        }

        // Tracking has already reported either a registration (isFirstLogin == 1) or a login for
        // this user id. All values are written before MainActivity is started and this screen
        // finishes.
        SpUtil.getInstance().putModel("UserInfo", userInfo);
        SpUtil.getInstance().put("uid", userInfo.userId);
        SpUtil.getInstance().put("token", userInfo.user_token);
        //是否第一次登录
        SpUtil.getInstance().put("isFirstLogin", userInfo.isFirstLogin);
        SpUtil.getInstance().put("isPid", userInfo.isPid);
        //青少年模式
        SpUtil.getInstance().put("is_yong_mode", userInfo.isYouthModel);
        // overridePendingTransition(0, 0) suppresses the switch animation to the main screen.
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(0, 0);
        finish();

    }

    /**
     * Builds prefix + "《用户协议》和《隐私政策》" + suffix. It colours each title and makes it clickable using
     * hard-coded offsets of six characters per title and one for the joining character, so editing
     * the titles means editing the offsets. A null listener makes the titles inert.
     */
    public static CharSequence getRenderText(String prefixText, String sufixText, OnLoginAgreementListener onLoginAgreementListener) {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(prefixText + "《用户协议》和《隐私政策》" + sufixText);
        //《用户协议》与《隐私政策》各占6个字符，中间隔一个“和”
        //设置字体颜色
        mSpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F4D")), prefixText.length(), prefixText.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // updateDrawState is overridden without calling super, so ClickableSpan adds neither its
        // underline nor its link colour; the colour comes from the ForegroundColorSpan above.
        mSpannableStringBuilder.setSpan(new ClickableSpan() {

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // A fast repeat tap on either title is dropped, so only one WebActivity opens.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (onLoginAgreementListener != null) {
                    onLoginAgreementListener.onUserAgreementClick();
                }

            }
        }, prefixText.length(), prefixText.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Worked example with prefix " " (length 1): the first title spans 1 to 7, and the second
        // spans 8 to 14. With prefix "您可查看" (length 4), they span 4 to 10 and 11 to 17.
        int start = prefixText.length() + 6 + 1;
        int end = prefixText.length() + 6 + 1 + 6;
        mSpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F4D")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(new ClickableSpan() {

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (onLoginAgreementListener != null) {
                    onLoginAgreementListener.onPrivacyAgreementClick();
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The builder is returned as a CharSequence, so the spans survive setText.
        return mSpannableStringBuilder;
    }


    //账号封禁事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountDisableEvent(AccountDisableEvent event) {
        // Covers the blocked-account response (code 7001), whose login callback does nothing. The
        // loading dialog is dismissed here, and the dialog shows event.obj.
        if (event != null) {
            if (mLoginDialog != null) {
                mLoginDialog.dismiss();
            }

            AccountDisableDialogNewFragment accountDisableDialogFt = new AccountDisableDialogNewFragment();
            accountDisableDialogFt.setContent(event.obj);
            accountDisableDialogFt.show(getSupportFragmentManager(), "TAG");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneEvent(String event) {
        // Any String posted on the default bus arrives here; only "bindPhoneSucess" closes the
        // screen.
        if (!TextUtils.isEmpty(event)) {
            if (TextUtils.equals(event, "bindPhoneSucess")) {
                finish();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Log.i(TAG, "channelName:" + AppContext.getInstance().channelName);
        Log.i(TAG, "trackingAppId:" + getString(R.string.trackingAppId));
        //若恢复选中，重新初始化
        if(isChecked && !BaseApplication.isInitTracking){
            // Tracking is initialised only while the flag is false. Unticking leaves it
            // initialised, and ticking again does nothing until onCreate resets the flag.
            Tracking.initWithKeyAndChannelId(getApplication(), getString(R.string.trackingAppId), AppContext.getInstance().channelName);
            BaseApplication.isInitTracking = true;
        }
    }
}
