/*
 * Asks for the new youth-mode password a second time and, if it equals the "passWord" extra from
 * the set-password screen, calls youthModel with 1 and that password. A server code of 1 shows the
 * success toast and closes the screen, and any other code shows the server's msg and leaves the
 * screen open for another try.
 */
package com.britevan.centercommon.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.centercommon.R;
import com.britevan.libuser.httpApi.HttpApiAppUser;

/**
 * The new youth-mode password once more; when both match the mode is turned on with it.
 */
@Route(path = "/KlcCenterCommon/YoungPatternConfirmPassWordActivity")
public class YoungPatternConfirmPassWordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_young_pattern_confirm_pass_word);
        setTitle("确认密码");
        String passWord = getIntent().getStringExtra("passWord");
        EditText etPassWord = findViewById(R.id.etPassWord);
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            // The entry is trimmed before comparing; if the extra is missing, equals(null) is
            // false, so every attempt reports a mismatch and the server is never called.
            if (!etPassWord.getText().toString().trim().equals(passWord)) {
                ToastUtil.show("两次输入的密码不一致");
                return;
            }
            HttpApiAppUser.youthModel(1, passWord, (code, msg, info) -> {
                if (code == 1) {
                    ToastUtil.show("青少年模式已开启");
                    finish();
                } else {
                    ToastUtil.show(msg);
                }
            });
        });
    }
}
