/*
 * Shows one user's profile as lines of text. The uid is kept in the fragment arguments, and
 * initView reads it back and finds the text view. initData then requests the profile and fills the
 * view from the reply.
 */
package com.britevan.centercommon.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.britevan.base.base.BaseFragment;
import com.britevan.centercommon.R;
import com.britevan.libuser.httpApi.HttpApiAppUser;

/**
 * 资料: the profile details of the user with the given uid.
 */
public class UserInfoFragment extends BaseFragment {

    private static final String KEY_UID = "uid";

    private long uid;
    private TextView tvUserInfo;

    /**
     * The system needs this constructor to recreate the fragment; the uid then comes from the
     * restored arguments.
     */
    public UserInfoFragment() {
    }

    /** The uid goes into the arguments, so it is kept when the fragment is recreated. */
    public UserInfoFragment(long uid) {
        Bundle args = new Bundle();
        args.putLong(KEY_UID, uid);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected void initView() {
        // Without arguments, uid stays 0.
        if (getArguments() != null) {
            uid = getArguments().getLong(KEY_UID);
        }
        tvUserInfo = mParentView.findViewById(R.id.tvUserInfo);
    }

    @Override
    protected void initData() {
        HttpApiAppUser.personCenter(-1, -1, uid, (code, msg, info) -> {
            // Only code 1 with a profile updates the view. A null constellation prints as empty
            // text rather than the word null.
            if (code == 1 && info != null && tvUserInfo != null) {
                tvUserInfo.setText("ID：" + info.userId
                        + "\n年龄：" + info.age
                        + "\n星座：" + (info.constellation == null ? "" : info.constellation)
                        + "\n关注：" + info.followNum
                        + "\n粉丝：" + info.fansNum);
            }
        });
    }
}
