/*
 * Lets the user pick one report reason from radio buttons built from a string array and add
 * optional text, then sends both with userId to the server. Success closes the screen; failure
 * shows the server's message.
 */
package com.britevan.commonview.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.commonview.R;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.util.utils.CheckDoubleClick;

/**
 * 举报用户 "user_id"：选择举报原因，可补充说明
 */
@Route(path = "/KlcCommonView/VideoReportActivity")
public class VideoReportActivity extends BaseActivity {

    @Autowired(name = "user_id")
    long userId;

    private RadioGroup rgReason;
    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_report);
        setTitle(getString(R.string.report_title));
        rgReason = findViewById(R.id.rgReason);
        etContent = findViewById(R.id.etContent);
        // One button is made per array entry; RadioGroup gives each added button without an id its
        // own id, which is what lets submit look up the checked one by id.
        for (String reason : getResources().getStringArray(R.array.report_reasons)) {
            RadioButton button = new RadioButton(this);
            button.setText(reason);
            rgReason.addView(button);
        }
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (!CheckDoubleClick.isFastDoubleClick()) {
                submit();
            }
        });
    }

    private void submit() {
        // With nothing checked the group returns -1, findViewById finds no view, and the null
        // check stops the request before it is sent.
        RadioButton checked = findViewById(rgReason.getCheckedRadioButtonId());
        if (checked == null) {
            ToastUtil.show(getString(R.string.report_choose_reason));
            return;
        }
        // The reason is sent as its shown text, not its index; the note is trimmed and may be
        // empty.
        HttpApiAppUser.report(userId, checked.getText().toString(), etContent.getText().toString().trim(), (code, msg, data) -> {
            if ("0000".equals(code)) {
                ToastUtil.show(R.string.report_success);
                finish();
            } else {
                ToastUtil.show(msg);
            }
        });
    }
}
