/*
 * Builds one checkbox per entry of the edit_tags string array, checks the ones the server lists
 * for the current user, and returns the checked labels on save. A change listener on each box
 * undoes any check that would go past MAX_TAGS.
 */
package com.britevan.centercommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.centercommon.R;
import com.britevan.http.HttpClient;
import com.britevan.libuser.httpApi.HttpApiAppUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的标签: up to three of the app's tags, the user's own checked; they go back to the caller as
 * tags, comma separated.
 */
@Route(path = "/KlcCenterCommon/TagActivity")
public class TagActivity extends BaseActivity {

    private static final int MAX_TAGS = 3;

    /**
     * The boxes are kept in array order; checkedTags and the server prefill both walk this list,
     * so the saved string follows array order, not the order of checking.
     */
    private final List<CheckBox> boxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag);
        setTitle("我的标签");
        LinearLayout layoutTags = findViewById(R.id.layoutTags);
        for (String tag : getResources().getStringArray(R.array.edit_tags)) {
            CheckBox box = new CheckBox(this);
            box.setText(tag);
            box.setOnCheckedChangeListener((button, checked) -> {
                // The box is already checked when this runs, so the count includes it: with three
                // checked, a fourth makes four, which is over MAX_TAGS, so the box is unchecked
                // again.
                if (checked && checkedTags().size() > MAX_TAGS) {
                    button.setChecked(false);
                    ToastUtil.show("最多选择" + MAX_TAGS + "个标签");
                }
            });
            boxes.add(box);
            layoutTags.addView(box);
        }
        // The prefill is asynchronous, so any checks the user makes before the reply arrives are
        // overwritten by it.
        HttpApiAppUser.personCenter(-1, -1, HttpClient.getUid(), (code, msg, info) -> {
            if (code == 1 && info != null && info.tags != null) {
                // Each comma-separated piece must match a label exactly, so a piece with
                // surrounding spaces leaves its box unchecked.
                List<String> own = Arrays.asList(info.tags.split(","));
                for (CheckBox box : boxes) {
                    // Checking boxes here also runs the limit listener, so if the server lists
                    // more than three tags from the array, those past the third are unchecked
                    // again.
                    box.setChecked(own.contains(box.getText().toString()));
                }
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(v -> {
            // With nothing checked, this returns an empty string.
            setResult(Activity.RESULT_OK, new Intent().putExtra("tags", String.join(",", checkedTags())));
            finish();
        });
    }

    private List<String> checkedTags() {
        List<String> tags = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                tags.add(box.getText().toString());
            }
        }
        return tags;
    }
}
