/*
 * Collects a real name and an ID number, refuses either one when empty, and submits both to the
 * anchor auth API. On the success code 0000 it builds an AppUserAuthInfo locally from the values
 * entered, passes it to the verification result screen, and closes.
 */
package com.britevan.centercommon.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.centercommon.R;
import com.britevan.libuser.httpApi.HttpApiAPPAnchor;
import com.britevan.libuser.model.AppUserAuthInfo;

/**
 * 实名认证: the real name and ID number go to review, and the result page shows them waiting.
 */
@Route(path = "/KlcCenterCommon/UpLoadIdCardActivity")
public class UpLoadIdCardActivity extends BaseActivity {

    private EditText etRealName;
    private EditText etCerNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_load_id_card);
        setTitle("实名认证");
        etRealName = findViewById(R.id.etRealName);
        etCerNo = findViewById(R.id.etCerNo);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String realName = etRealName.getText().toString().trim();
        String cerNo = etCerNo.getText().toString().trim();
        // Only emptiness after trimming is checked; no format check is made on the ID number here.
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.show("请填写真实姓名");
            return;
        }
        if (TextUtils.isEmpty(cerNo)) {
            ToastUtil.show("请填写身份证号");
            return;
        }
        HttpApiAPPAnchor.applyAuth(realName, cerNo, (code, msg, data) -> {
            if (TextUtils.equals(code, "0000")) {
                AppUserAuthInfo authInfo = new AppUserAuthInfo();
                // The result screen's data comes from this local object, not from the server's
                // response; its status is set to match the VerifyResult passed with it.
                authInfo.status = 1;
                authInfo.realName = realName;
                authInfo.cerNo = cerNo;
                // 1: waiting for review
                ARouter.getInstance().build("/KlcCenterCommon/AnchorVerifyResultActivity")
                        .withInt("VerifyResult", 1).withParcelable("AuthInfo", authInfo).navigation();
                // Finishing after the navigation means that going back from the result screen does
                // not return to this form.
                finish();
            } else {
                ToastUtil.show(msg);
            }
        });
    }
}
