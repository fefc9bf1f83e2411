/*
 * Asks for confirmation in a simple dialog before closing the account, then calls the login API.
 * Only on the success code 0000 does it sign out through SettingAppActivity.logout; any other code
 * shows the server's message and leaves the user on this screen.
 */
package com.britevan.centercommon.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.centercommon.R;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.util.utils.DialogUtil;

/**
 * 注销账号: once confirmed the account is closed and the user signed out; signing in again takes the
 * cancellation back (MainActivity does that on start).
 */
@Route(path = "/KlcCenterCommon/AccountCancellationConfirmActivity")
public class AccountCancellationConfirmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancellation_confirm);
        setTitle("注销账号");
        // Only the plain confirm callback acts. The variant that takes text content and the cancel
        // callback do nothing, so dismissing the dialog leaves the account untouched.
        findViewById(R.id.btnConfirm).setOnClickListener(v -> DialogUtil.showSimpleDialog(this, "注销账号",
                "确定注销当前账号吗？", "注销", true, new DialogUtil.SimpleCallback() {
                    @Override
                    public void onConfirmClick() {
                        closeAnAccount();
                    }

                    @Override
                    public void onConfirmClick(String content) {
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }));
    }

    private void closeAnAccount() {
        HttpApiAppLogin.closeAnAccount((code, msg, info) -> {
            if (TextUtils.equals(code, "0000")) {
                ToastUtil.show("账号已注销");
                // logout is static and finishes every tracked activity, this one included, before
                // opening the login screen, so nothing placed after it in this callback should
                // rely on the activity.
                SettingAppActivity.logout();
            } else {
                ToastUtil.show(msg);
            }
        });
    }
}
