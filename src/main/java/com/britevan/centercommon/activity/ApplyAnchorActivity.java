/*
 * Gates anchor verification on the agreement checkbox: until the box is checked, the apply button
 * only shows a toast; once it is checked, the button routes to the identity upload screen.
 */
package com.britevan.centercommon.activity;

import android.os.Bundle;
import android.widget.CheckBox;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.centercommon.R;

/**
 * 申请主播: what anchor verification asks for; with the anchor agreement accepted it goes on to the
 * identity form.
 */
@Route(path = "/KlcCenterCommon/ApplyAnchorActivity")
public class ApplyAnchorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_anchor);
        setTitle("主播认证");
        CheckBox cbAgree = findViewById(R.id.cbAgree);
        findViewById(R.id.btnApply).setOnClickListener(v -> {
            if (!cbAgree.isChecked()) {
                ToastUtil.show("请先阅读并同意主播协议");
                return;
            }
            ARouter.getInstance().build("/KlcCenterCommon/UpLoadIdCardActivity").navigation();
            // Finishing here means that going back from the identity form skips this screen and
            // its checkbox.
            finish();
        });
    }
}
