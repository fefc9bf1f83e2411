/*
 * Keeps the parent form's checks and save flow but uses a layout with a birthday field. That
 * field's trimmed text is sent instead of the parent's null birthday, so this layout must also
 * contain the ids the parent looks up.
 */
package com.britevan.login.fragment;

import android.widget.EditText;

import com.britevan.login.R;

/**
 * 新版必填资料：性别、昵称和生日
 */
public class NewRequiredInfoFragment extends RequiredInfoFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_required_info;
    }

    @Override
    protected String birthday() {
        return ((EditText) mParentView.findViewById(R.id.etBirthday)).getText().toString().trim();
    }
}
