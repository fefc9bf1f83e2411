/*
 * Lets the user request an SMS code for a phone number and then sign in with that code. On success
 * it stores the returned user info, uid, token and first-login flag, then opens either the
 * required-info form or the main page. findPwdOrRegister is read in onCreate, so it must already
 * hold its value by then; it only picks the title and the code type sent with the request. Both
 * buttons pass the same fast-double-click guard and phone check.
 */
package com.britevan.login.component;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.AppUtil;
import com.britevan.base.base.SpUtil;
import com.britevan.base.base.ToastUtil;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.login.R;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.StringUtil;

/**
 * 注册 / 找回密码：手机号和短信验证码。新用户接着完善资料，老用户进入首页。
 * No path of the tree sets a password, so both forms sign in with the code.
 */
@Route(path = "/login/RegisterActivity")
public class RegisterActivity extends BaseActivity {

    //来源页面
    @Autowired(name = "from_page")
    String fromPage;
    //1 找回密码，其他 注册
    @Autowired(name = "FindPwdOrRegister")
    int findPwdOrRegister;

    private EditText etPhone;
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Value 1 gives the find-password title; any other value gives the register title,
        // including the default 0 when no extra came.
        setTitle(getString(findPwdOrRegister == 1 ? R.string.register_find_pwd_title : R.string.register_title));
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        findViewById(R.id.btnGetCode).setOnClickListener(v -> {
            // The fast-tap check runs first, so a repeated tap is dropped before the phone is
            // validated and shows no error toast.
            if (!CheckDoubleClick.isFastDoubleClick() && checkPhone()) {
                // 验证码类型 1：注册 2：找回密码
                HttpApiAppLogin.getVerCode(findPwdOrRegister == 1 ? 2 : 1, phone(), (code, msg, none) -> ToastUtil.show(msg));
            }
        });
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            if (!CheckDoubleClick.isFastDoubleClick() && checkPhone()) {
                sure();
            }
        });
    }

    /**
     * Reads the trimmed field afresh on every call, so the code request and the login each use the
     * field's text at that moment.
     */
    private String phone() {
        return etPhone.getText().toString().trim();
    }

    private boolean checkPhone() {
        // Shows the phone-format toast and returns false when StringUtil rejects the trimmed
        // number.
        if (!StringUtil.isPhoneNum(phone())) {
            ToastUtil.show(getString(R.string.login_phone_error));
            return false;
        }
        return true;
    }

    private void sure() {
        String code = etCode.getText().toString().trim();
        // Only a blank code is rejected here; whether the code matches the phone is left to the
        // server.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("验证码不能为空");
            return;
        }
        HttpApiAppLogin.phoneCodeLogin(AppUtil.getVersionName(), AppUtil.getVersionCode() + "", code, phone(),
                AppUtil.getDeviceBrand(), AppUtil.getSystemModel(), AppUtil.getSystemVersion(), "", "android",
                (ret, msg, userInfo) -> {
                    // Success needs ret 1 and a non-null user. Any other ret, or ret 1 with a null
                    // user, only shows the message.
                    if (ret == 1 && userInfo != null) {
                        handleLoginInfo(userInfo);
                    } else {
                        ToastUtil.show(msg);
                    }
                });
    }

    private void handleLoginInfo(ApiUserInfo userInfo) {
        // Saves the whole model and, separately, three of its fields under their own keys.
        SpUtil.getInstance().putModel("UserInfo", userInfo);
        SpUtil.getInstance().put("uid", userInfo.userId);
        SpUtil.getInstance().put("token", userInfo.user_token);
        SpUtil.getInstance().put("isFirstLogin", userInfo.isFirstLogin);
        // isFirstLogin 1 sends the user to the required-info form; any other value goes to the
        // main page. finish() then takes this screen off the back stack.
        ARouter.getInstance().build(userInfo.isFirstLogin == 1 ? "/login/RequiredInfoActivity" : "/KlcMainPage/MainActivity").navigation(this);
        finish();
    }
}
