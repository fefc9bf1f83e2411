/*
 * Edits one trimmed text value and returns it with RESULT_OK. Any type other than 0 gets the city
 * title and hint, and may be saved empty.
 */
package com.britevan.centercommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.centercommon.R;

/**
 * One line of the profile: TYPE 0 the nickname, which may not be empty; TYPE 1 the city. The value
 * goes back to the caller as editOther.
 */
@Route(path = "/KlcCenterCommon/NameActivity")
public class NameActivity extends BaseActivity {

    @Autowired(name = "editOther")
    public String editOther;
    @Autowired(name = "TYPE")
    public int type;

    private EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        setTitle(type == 0 ? "修改昵称" : "修改城市");
        etName = findViewById(R.id.etName);
        etName.setHint(type == 0 ? "请输入昵称" : "请输入城市");
        // With no current value the field starts empty and the hint shows.
        if (editOther != null) {
            etName.setText(editOther);
        }
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
    }

    private void save() {
        // Trimming comes before the empty check, so a nickname made only of spaces is refused.
        String value = etName.getText().toString().trim();
        if (type == 0 && value.isEmpty()) {
            ToastUtil.show("昵称不能为空");
            return;
        }
        // A city can come back as the empty string, and EditInformationActivity saves it as it is.
        setResult(Activity.RESULT_OK, new Intent().putExtra("editOther", value));
        finish();
    }
}
