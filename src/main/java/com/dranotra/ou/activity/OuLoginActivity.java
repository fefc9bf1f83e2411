/*
 * Signs a user in by phone plus SMS code, phone plus password, or a third-party account picked
 * from a configured list, then stores the returned session and opens MainActivity. onCreate binds
 * the views, builds the third-party list from the "loginType" config and wires the click handlers,
 * and onClick routes the code, login and mode-switch buttons. checkInput fills the shared phone,
 * code and password fields, which requestVerCode and doLogin read right after calling it. Code,
 * password and third-party login each require the agreement checkbox and reach onLoginSuccess on a
 * server code of 1, while a third-party reply of 3 hands off to BindPhoneActivity. EventBus events
 * close the page after phone binding or show a dialog when the account is disabled.
 */
package com.dranotra.ou.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.base.AppConfig;
import com.britevan.base.base.AppDeviceInfo;
import com.britevan.base.base.ResourceUtil;
import com.britevan.base.base.SpUtil;
import com.britevan.base.base.ToastUtil;
import com.britevan.commonview.dialog.AccountDisableDialog;
import com.britevan.event.AccountDisableEvent;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model_fun.AppLogin_ChartLogin;
import com.britevan.libuser.model_fun.AppLogin_login;
import com.britevan.login.listener.AgreementClickListener;
import com.britevan.mob.ThirdPartyLoginCallback;
import com.britevan.mob.ThirdPartyLoginHelper;
import com.britevan.mob.bean.ThirdPartyUserInfo;
import com.britevan.util.adapter.SimpleImgAdapter;
import com.britevan.util.bean.SimpleImgBean;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.util.utils.KeyboardUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.view.LinkTouchMovementMethod;
import com.britevan.util.view.MySpannableTextView;
import com.britevan.util.view.SpaceItemDecoration;
import com.dranotra.ou.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.britevan.base.listener.OnBeanCallback;
import com.britevan.base.utlis.Logger;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpClient;

/**
 * 登录界面
 */
@Route(path = "/KlcMainPage/OuLoginActivity")
public class OuLoginActivity extends BaseActivity implements View.OnClickListener {

    private AppCompatEditText phoneEdit;
    /**
     * Only one of codeLayout and pswLayout is visible at a time, following isCodeLogin.
     */
    private ConstraintLayout codeLayout;
    private AppCompatEditText codeEdit;
    private ConstraintLayout pswLayout;
    private AppCompatEditText pswEdit;
    private AppCompatButton getCodeButton;
    private AppCompatImageView changePwShowImage;
    private AppCompatButton loginButton;
    AppCompatTextView otherLoginTypeText;
    AppCompatCheckBox agreementCheckBox;
    MySpannableTextView agreementText;

    private RecyclerView loginTypeRecycler;
    private SimpleImgAdapter loginTypeAdapter;

    // 登录方式：false账号密码登录，true验证码登录
    boolean isCodeLogin = true;
    // 密码是否隐藏
    boolean isPswHidden = true;

    /**
     * Created only in initLoginTypes when at least one supported type is configured, and released
     * in onDestroy. While it is null, startThirdPartyAuth does nothing.
     */
    private ThirdPartyLoginHelper thirdPartyLogin;

    /**
     * Trimmed copies of the three input fields, refreshed by each checkInput call. requestVerCode
     * and doLogin read them only after that call.
     */
    private String phone;
    private String code;
    private String password;
    /**
     * Kept so onDestroy can stop a running resend countdown.
     */
    private Disposable countdownDisposable;

    /**
     * 获取验证码
     */
    private void requestVerCode() {
        // Only the phone is validated here, and checkInput also refreshes phone for the request
        // below.
        if (!checkInput()) {
            return;
        }
        // Focus moves to the code field as soon as the phone passes, before the server answers.
        codeEdit.requestFocus();
        KeyboardUtil.show(codeEdit);
        int type = 3;// 登录
        HttpApiAppLogin.getVerCode(type, phone, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                // Only a success code of 1 with a body starts the countdown, while the server
                // message is toasted in every case.
                if (code == 1 && info != null) {
                    getCodeButton.setEnabled(false);
                    // 60 秒倒计时，每秒刷新按钮文字
                    countdownDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS)
                            .take(60L).observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // interval emits 0 after the first second and take(60) ends
                                    // after 59, so the label reads 60s, then 59s and so on down to
                                    // 1s, and the old label stays for the first second. observeOn
                                    // is needed because interval ticks off the main thread.
                                    OuLoginActivity.this.getCodeButton.setText(ResourceUtil.getString(R.string.reg_get_code_again) + "(" + (60 - aLong) + "s)");
                                }
                            }).doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // On completion the plain label returns and the button can be
                                    // tapped again.
                                    OuLoginActivity.this.getCodeButton.setText(ResourceUtil.getString(R.string.reg_get_code_again));
                                    getCodeButton.setEnabled(true);
                                }
                            }).subscribe();
                }
                ToastUtil.show(msg);
            }
        });
    }


    /**
     * 构建用户协议 & 隐私政策 协议文本
     */
    public static CharSequence buildAgreementText(AgreementClickListener listener) {
        // The span offsets below assume this exact literal. Index 0 is a space, 《用户协议》 fills
        // indices 1 to 6, 和 sits at 7, 《隐私政策》 fills 8 to 13 and a space ends at 14, so changing
        // the text means changing begin and end.
        String tipStr = " " + "《用户协议》" + "和" + "《隐私政策》" + " ";
        SpannableStringBuilder sb = new SpannableStringBuilder(tipStr);

        int protocolColor = Color.parseColor("#FF7F4D");
        // end is exclusive, so begin 1 and end 7 cover the six characters of the first title.
        int begin = 1;
        int end = begin + 6;

        sb.setSpan(new ForegroundColorSpan(protocolColor), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each title gets a colour span and a clickable span. Taps reach the clickable span only
        // through the link movement method that callers set on the TextView. Quick repeat taps are
        // dropped, and a null listener leaves the link inert.
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick())
                    return;
                if (listener != null) {
                    listener.onUserAgreementClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super drops the default link colour and underline, so
                // only the separate ForegroundColorSpan marks the title.
                ds.setUnderlineText(false);
            }
        }, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Skips 和 at index 7, giving begin 8 and end 14 for the second title.
        begin = end + 1;
        end = begin + 6;
        sb.setSpan(new ForegroundColorSpan(protocolColor), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick())
                    return;
                if (listener != null) {
                    listener.onPrivacyPolicyClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Shared final step for code, password and third-party login. info must be non-null, which
     * each caller checks together with code 1.
     */
    private void onLoginSuccess(ApiUserInfo info) {
        // Session data is written before MainActivity starts. finish() removes
        // this page from the back stack, and the zero transitions suppress the switch animation.
        AppConfig.getInstance().putObject("UserInfo", info);
        AppConfig.getInstance().put("uid", info.userId);
        AppConfig.getInstance().put("token", info.user_token);
        AppConfig.getInstance().put("isFirstLogin", info.isFirstLogin);
        AppConfig.getInstance().put("isPid", info.isPid);
        AppConfig.getInstance().put("is_yong_mode", info.isYouthModel);
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Built once in initViews and reused by every login path.
     */
    private Dialog loadingDialog;
    /**
     * Built only while the agreement has not been accepted.
     */
    private Dialog serviceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ou_login);
        // EventBus throws if the same subscriber registers twice, hence the check. onDestroy
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: initViews creates loginTypeAdapter, which initLoginTypes fills and
        // setListeners attaches its callback to.
        initViews();
        initLoginTypes();
        setListeners();
    }

    private void setListeners() {
        getCodeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        changePwShowImage.setOnClickListener(this);
        otherLoginTypeText.setOnClickListener(this);

        // Third-party login passes the same agreement gate as doLogin before any auth starts.
        loginTypeAdapter.setOnItemClickCallback(new OnBeanCallback<SimpleImgBean>() {
            @Override
            public void onClick(SimpleImgBean bean) {
                if (FastClickUtils.isFastClick())
                    return;
                if (!agreementCheckBox.isChecked()) {
                    ToastUtil.show("请先阅读并勾选下方《用户协议》和《隐私政策》");
                    return;
                }
                // These ids match the SimpleImgBean ids assigned in initLoginTypes. Any other id
                // is ignored.
                long type = bean.id;
                if (type == 1) {
                    startThirdPartyAuth("wx");
                } else if (type == 2) {
                    startThirdPartyAuth("qq");
                }
            }
        });
    }

    private void initViews() {
        // Flags in the application that the login page is up.
        BaseApplication.setLoginPageShown(true);

        loadingDialog = DialogUtil.createLoadingDialog(context, R.style.dialog2,
                R.layout.dialog_loading, false, false, getString(R.string.login_ing));
        phoneEdit = this.findViewById(R.id.etPhone);
        codeLayout = this.findViewById(R.id.clCode);
        codeEdit = this.findViewById(R.id.etCode);
        pswLayout = this.findViewById(R.id.clPsw);
        pswEdit = findViewById(R.id.etPassword);
        pswEdit = findViewById(R.id.etPassword);
        getCodeButton = this.findViewById(R.id.btnGetCode);
        changePwShowImage = this.findViewById(R.id.imgChangePwShow);
        loginButton = this.findViewById(R.id.btnLogin);
        loginTypeRecycler = this.findViewById(R.id.recyclerViewLoginType);
        agreementCheckBox = this.findViewById(R.id.cbLoginAgreement);
        agreementText = this.findViewById(R.id.tvTipAgreement);
        otherLoginTypeText = findViewById(R.id.tvLoginOtherType);

        // In code mode, editing the phone clears any typed code, so an old code is not kept
        // against a new number.
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (isCodeLogin) {
                    codeEdit.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // A code of six or more characters enables login. This watcher and the password watcher
        // drive the same button, so whichever field changed last decides its state.
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                loginButton.setEnabled(s.toString().length() >= 6);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        pswEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // In password mode, login becomes enabled from three characters.
                loginButton.setEnabled(s.toString().length() >= 3);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        // The third-party icons sit in one horizontal row, and fixed size with no nested scrolling
        // suits a short list.
        loginTypeRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        loginTypeRecycler.setHasFixedSize(true);
        loginTypeRecycler.setNestedScrollingEnabled(false);

        loginTypeAdapter = new SimpleImgAdapter();
        loginTypeAdapter.setImgWidthHeight(34, 34);
        loginTypeAdapter.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        loginTypeRecycler.setAdapter(loginTypeAdapter);
        loginTypeRecycler.addItemDecoration(new SpaceItemDecoration(this, 0, 50.0F, 0.0F));

        // The same movement method instance goes to both setters, so the clickable spans from
        // buildAgreementText react to taps.
        LinkTouchMovementMethod linkMovementMethod = new LinkTouchMovementMethod();
        agreementText.setLinkTouchMovementMethod(linkMovementMethod);
        agreementText.setMovementMethod(linkMovementMethod);
        // Both links open the web page route through ARouter on the HttpClient base URL: type=10
        // from the user agreement callback and type=2 from the privacy policy callback.
        agreementText.setText(OuLoginActivity.buildAgreementText(new AgreementClickListener() {
            @Override
            public void onPrivacyPolicyClick() {
                ARouter.getInstance().build("/KlcCommonView/WebActivity")
                        .withString("weburl", HttpClient.getInstance().getUrl() + "/api/login/appSite?type=2")
                        .navigation();
            }

            @Override
            public void onUserAgreementClick() {
                ARouter.getInstance().build("/KlcCommonView/WebActivity")
                        .withString("weburl", HttpClient.getInstance().getUrl() + "/api/login/appSite?type=10")
                        .navigation();
            }
        }));
    }

    /**
     * 点击登录
     */
    private void doLogin() {
        // checkInput refreshes all three values but validates only the phone, so the mode-specific
        // emptiness check follows.
        if (!checkInput()) {
            return;
        }
        if (isCodeLogin) {
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show("验证码不能为空");
                codeEdit.requestFocus();
                KeyboardUtil.show(codeEdit);
                return;
            }
        } else {
            if (TextUtils.isEmpty(password)) {
                ToastUtil.show("密码不能为空");
                pswEdit.requestFocus();
                KeyboardUtil.show(pswEdit);
                return;
            }
        }
        // The agreement is checked after the inputs, so field errors are reported first.
        if (!agreementCheckBox.isChecked()) {
            ToastUtil.show("请先阅读并勾选下方《用户协议》和《隐私政策》");
            return;
        }
        // A dialog still visible from an earlier tap is not shown again.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // On success the dialog stays up because onLoginSuccess finishes the page. A failure
        // dismisses it and shows a fixed message instead of the server text.
        if (isCodeLogin) {
            // 验证码登录
            HttpApiAppLogin.phoneCodeLogin(AppDeviceInfo.getVersionName()
                    , AppDeviceInfo.getVersionCode() + ""
                    , code
                    , phone
                    , AppDeviceInfo.getPhoneFirm()
                    , AppDeviceInfo.getPhoneModel()
                    , AppDeviceInfo.getPhoneSystem()
                    , ""
                    , "android", new HttpApiCallBack<ApiUserInfo>() {
                        @Override
                        public void onHttpRet(int code, String msg, ApiUserInfo info) {
                            if (code == 1 && info != null) {
                                onLoginSuccess(info);
                            } else {
                                if (null != loadingDialog && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                ToastUtil.show("登录失败");
                            }
                        }
                    });
        } else {
            // 密码登录
            AppLogin_login login = new AppLogin_login();
            login.mobile = phone;
            login.password = password;
            login.appVersion = AppDeviceInfo.getVersionName();
            login.phoneFirm = AppDeviceInfo.getPhoneFirm();
            login.phoneModel = AppDeviceInfo.getPhoneModel();
            login.phoneSystem = AppDeviceInfo.getPhoneSystem();
            login.appVersionCode = AppDeviceInfo.getVersionCode() + "";
            login.phoneUuid = "";

            // Unlike code login, a failure here shows the server's own message.
            HttpApiAppLogin.login(login, new HttpApiCallBack<ApiUserInfo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserInfo info) {
                    loadingDialog.dismiss();
                    if (code == 1 && info != null) {
                        onLoginSuccess(info);
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }

    /**
     * Builds the server request from the profile returned by ThirdPartyLoginHelper plus device
     * fields.
     */
    private void loginWithThirdParty(ThirdPartyUserInfo userInfo) {
        AppLogin_ChartLogin chartLogin = new AppLogin_ChartLogin();
        chartLogin.nickname = userInfo.getNickname();
        chartLogin.appVersionCode = AppDeviceInfo.getVersionCode() + "";
        chartLogin.appVersion = AppDeviceInfo.getVersionName() + "";
        chartLogin.openid = userInfo.getOpenId();
        chartLogin.pic = userInfo.getAvatar();
        chartLogin.phoneFirm = AppDeviceInfo.getPhoneFirm();
        chartLogin.phoneSystem = AppDeviceInfo.getPhoneSystem();
        chartLogin.phoneModel = AppDeviceInfo.getPhoneModel();
        chartLogin.phoneUuid = "";
        chartLogin.source = "android";

        // getPlatform must be non-null here. "qq" maps to 1 and anything else, such as "wx", maps
        // to 2.
        if (userInfo.getPlatform().equals("qq")) {
            chartLogin.type = 1;  //qq
        } else {
            chartLogin.type = 2;  //微信
        }

        // Code 3 means the account still needs a phone number. The request object travels to
        // BindPhoneActivity as an extra, and this page stays open until onBindPhoneEvent or
        // onActivityResult closes it. Other codes log and toast the server message.
        HttpApiAppLogin.ChartLogin(chartLogin, (code, msg, info) -> {
            if (code == 1 && info != null) {
                onLoginSuccess(info);
            } else if (code == 3) {
                Intent intent = new Intent(context, BindPhoneActivity.class);
                intent.putExtra("chartLogin", chartLogin);
                startActivity(intent);
            } else {
                Logger.i("OuLoginActivity", "onHttpRet: " + msg);
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * type is "wx" or "qq", from the adapter callback. Without a helper, because no supported type
     * was configured, this returns before showing anything.
     */
    private void startThirdPartyAuth(String type) {
        if (thirdPartyLogin == null) {
            return;
        }
        // Shown before the auth flow starts and dismissed in the helper's onFinish callback.
        loadingDialog.show();
        thirdPartyLogin.login(type, new ThirdPartyLoginCallback() {
            @Override
            public void onFinish() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Object obj) {
                // A non-null result is cast to ThirdPartyUserInfo and sent to the server.
                if (obj != null) {
                    loginWithThirdParty((ThirdPartyUserInfo) obj);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 用户协议弹窗
     */
    private void showAgreementDialog() {
        // Width is the screen width less 90dp. For example, a 1080px screen at 3x density gives
        // 1080 − 270 = 810px, and the height wraps the content.
        serviceDialog = DialogUtil.createDialog(this, R.style.dialog, R.layout.dialog_service_conditions, false, false);

        Window window = serviceDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DpUtil.getScreenWidth() - DpUtil.dp2px(90);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView tvTipInfo = serviceDialog.findViewById(R.id.tvTipInfo);
        // The notice body is HTML text from config key configXieyiRule, and an absent value yields
        // empty text.
        String notice = (String) AppConfig.getInstance().get("configXieyiRule", "");
        tvTipInfo.setText(Html.fromHtml(notice));

        MySpannableTextView tvTipAgreement = serviceDialog.findViewById(R.id.tvTipAgreement);
        LinkTouchMovementMethod linkMovementMethod = new LinkTouchMovementMethod();
        tvTipAgreement.setLinkTouchMovementMethod(linkMovementMethod);
        tvTipAgreement.setMovementMethod(linkMovementMethod);
        tvTipAgreement.setText(OuLoginActivity.buildAgreementText(new AgreementClickListener() {
            @Override
            public void onPrivacyPolicyClick() {
                ARouter.getInstance().build("/KlcCommonView/WebActivity")
                        .withString("weburl", HttpClient.getInstance().getUrl() + "/api/login/appSite?type=2")
                        .navigation();
            }

            @Override
            public void onUserAgreementClick() {
                ARouter.getInstance().build("/KlcCommonView/WebActivity")
                        .withString("weburl", HttpClient.getInstance().getUrl() + "/api/login/appSite?type=10")
                        .navigation();
            }
        }));

        serviceDialog.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing 1 is what initLoginTypes checks, so the dialog does not return on later
                // visits.
                SpUtil.getInstance().put("agreed_agreement", 1);
                serviceDialog.dismiss();
            }
        });

        serviceDialog.findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the login page as well as the dialog.
                serviceDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * 加载登录方式
     */
    public void initLoginTypes() {
        // loginType is a comma-separated list. For example, "2,1" gives bean 2 then bean 1 in that
        // order, and unknown entries such as "3" are skipped. The bean ids are what setListeners
        // dispatches on.
        String mLoginType = (String) AppConfig.getInstance().get("loginType", "");
        if (!TextUtils.isEmpty(mLoginType)) {
            List<String> typeList = Arrays.asList(mLoginType.split(","));
            // split can return an empty array, for example for ",", so the size check matters.
            if (typeList.size() > 0) {
                List<SimpleImgBean> loginTypeBeans = new ArrayList<>();
                for (String type : typeList) {
                    if ("1".equals(type)) {
                        loginTypeBeans.add(new SimpleImgBean(1, R.mipmap.icon_login_weixin));
                    } else if ("2".equals(type)) {
                        loginTypeBeans.add(new SimpleImgBean(2, R.mipmap.icon_login_qq));
                    }
                }
                // The hint and the helper appear only when a supported type was found. Otherwise
                // the row stays empty and thirdPartyLogin stays null.
                if (loginTypeBeans.size() > 0) {
                    findViewById(R.id.tvOtherLoginTip).setVisibility(View.VISIBLE);
                    loginTypeAdapter.setData(loginTypeBeans);
                    thirdPartyLogin = new ThirdPartyLoginHelper();
                }
            }
        }
        // The stored value is read as an Integer. Anything other than 1, including the default 0,
        // shows the agreement dialog.
        if (((Integer) SpUtil.getInstance().get("agreed_agreement", 0)) != 1) {
            showAgreementDialog();
        }
    }

    /**
     * Overwrites phone, code and password with trimmed text from all three fields, even though
     * only the phone is validated. On failure it toasts, focuses the phone field and opens the
     * keyboard.
     */
    public boolean checkInput() {
        phone = phoneEdit.getText().toString().trim();
        code = codeEdit.getText().toString().trim();
        password = pswEdit.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("手机号不能为空");
            phoneEdit.requestFocus();
            KeyboardUtil.show(phoneEdit);
            return false;
        } else if (!StringUtil.isPhoneNum(phone)) {
            ToastUtil.show(ResourceUtil.getString(R.string.login_phone_error));
            phoneEdit.requestFocus();
            KeyboardUtil.show(phoneEdit);
            return false;
        }
        return true;
    }

    /**
     * Runs on the main thread. It hides any loading dialog and builds AccountDisableDialog from
     * the event payload, using the application context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountDisableEvent(AccountDisableEvent event) {
        if (event != null) {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            new AccountDisableDialog(getApplicationContext(), event.obj);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a child activity closes the login page, and the request code is not
        // checked.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    /**
     * 监听绑定手机号码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneEvent(String phone) {
        // Receives every String posted on EventBus. Only the exact text bindPhoneSucess closes the
        // page, and others are ignored.
        if (!TextUtils.isEmpty(phone)) {
            if (TextUtils.equals(phone, "bindPhoneSucess")) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps inside the FastClickUtils window are dropped for all four buttons.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.imgChangePwShow) {
            if (isCodeLogin) return; // 验证码登录时密码栏不可用
            isPswHidden = !isPswHidden;
            changePwShowImage.setImageResource(isPswHidden ? R.mipmap.ic_pw_hide : R.mipmap.ic_pw_show);
            pswEdit.setTransformationMethod(isPswHidden ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        } else if (id == R.id.tvLoginOtherType) {
            // 切换登录方式
            codeEdit.setText("");
            // Both fields are emptied so text from the previous mode does not carry over.
            pswEdit.setText("");
            loginButton.setEnabled(false);
            isCodeLogin = !isCodeLogin;
            // Entering password mode always starts with the password masked.
            if (!isCodeLogin) { // 密码登录时要重置密码显示样式
                isPswHidden = true;
                changePwShowImage.setImageResource(R.mipmap.ic_pw_hide);
                pswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // The code layout is only hidden and keeps its space, while the password layout is
            // removed from the layout entirely.
            codeLayout.setVisibility(isCodeLogin ? View.VISIBLE : View.INVISIBLE);
            pswLayout.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);

            // The label names the mode a tap switches to, not the current one.
            otherLoginTypeText.setText(isCodeLogin ? "密码登录" : "验证码登录");
        } else if (id == R.id.btnGetCode) {
            requestVerCode();
        } else if (id == R.id.btnLogin) {
            doLogin();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops countdown ticks from setting text on a destroyed page.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        if (thirdPartyLogin != null) {
            thirdPartyLogin.release();
        }

        // Showing dialogs are dismissed so their windows do not outlive the activity.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (null != serviceDialog && serviceDialog.isShowing()) {
            serviceDialog.dismiss();
        }
        // Unregisters before super.onDestroy, matching the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


}
