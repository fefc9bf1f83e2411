/*
 * Edits the signature in a single text box filled with the value passed in, and returns the
 * trimmed text with RESULT_OK.
 */
package com.britevan.centercommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.centercommon.R;

/**
 * 个性签名: the signature goes back to the caller as editPersonal.
 */
@Route(path = "/KlcCenterCommon/PersonalActivity")
public class PersonalActivity extends BaseActivity {

    @Autowired(name = "editPersonal")
    public String editPersonal;

    private EditText etPersonal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        setTitle("个性签名");
        etPersonal = findViewById(R.id.etPersonal);
        if (editPersonal != null) {
            etPersonal.setText(editPersonal);
        }
        findViewById(R.id.btnSave).setOnClickListener(v -> {
            // No length or emptiness check is made, so an empty signature is returned and saved.
            // Going back without pressing save returns no result, and the caller keeps the old
            // value.
            setResult(Activity.RESULT_OK, new Intent().putExtra("editPersonal", etPersonal.getText().toString().trim()));
            finish();
        });
    }
}
