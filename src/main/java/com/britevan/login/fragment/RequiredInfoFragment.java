/*
 * Checks that a sex is chosen and a nickname entered, then sends both through
 * HttpApiAppUser.user_update together with birthday(). When the server returns code 1 it posts
 * RequiredInfoEvent. birthday() is the only hook a subclass overrides, and the base version sends
 * null.
 */
package com.britevan.login.fragment;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.event.RequiredInfoEvent;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.login.R;
import com.britevan.util.utils.CheckDoubleClick;

import org.greenrobot.eventbus.EventBus;

/**
 * 必填资料：性别和昵称；保存后发出 RequiredInfoEvent
 */
public class RequiredInfoFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_required_info;
    }

    @Override
    protected void initView() {
        mParentView.findViewById(R.id.btnNext).setOnClickListener(v -> {
            if (!CheckDoubleClick.isFastDoubleClick()) {
                save();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /** 生日，这一版不填 */
    protected String birthday() {
        return null;
    }

    private void save() {
        // getCheckedRadioButtonId returns -1 when no button is checked, which the first test
        // rejects.
        int checked = ((RadioGroup) mParentView.findViewById(R.id.rgSex)).getCheckedRadioButtonId();
        String nickname = ((EditText) mParentView.findViewById(R.id.etNickname)).getText().toString().trim();
        // The sex check runs before the nickname check, so with both missing only the sex toast
        // shows.
        if (checked == -1) {
            ToastUtil.show(getString(R.string.required_info_choose_sex));
            return;
        }
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.show(getString(R.string.required_info_enter_nickname));
            return;
        }
        // 性别 1男 2女；-1 与 null 表示不修改
        int sex = checked == R.id.rbMale ? 1 : 2;
        // Every checked button other than rbMale is sent as 2. Only the birthday, sex and nickname
        // slots carry entered data.
        HttpApiAppUser.user_update(null, null, birthday(), null, null, -1, -1.0, null, -1.0, null, sex, null, nickname, null, null, -1.0, (code, msg, none) -> {
            if (code == 1) {
                // The host activity subscribes to this event and moves on to tag selection; this
                // fragment does not navigate itself.
                EventBus.getDefault().post(new RequiredInfoEvent());
            } else {
                ToastUtil.show(msg);
            }
        });
    }
}
