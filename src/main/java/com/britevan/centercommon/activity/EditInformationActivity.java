/*
 * Shows the user's profile fields and sends each tap to an editor screen started for a result,
 * keyed by a request code. When an editor returns RESULT_OK, onActivityResult writes the value
 * into the shared userInfo and saves it. Tags use their own update call; every other field goes
 * out in one full-profile update. Those fields are changed before the server answers, and the
 * snapshot in beforeSave is used to roll them back and redraw if the server rejects the update.
 */
package com.britevan.centercommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.centercommon.R;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiUserInfo;

/**
 * 编辑资料: the own profile's fields; each opens its editor, and the value it returns is saved.
 */
@Route(path = "/KlcCenterCommon/EditInformationActivity")
public class EditInformationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The request codes tie each editor's result to the field it changes; REQUEST_TAG takes a
     * separate save path.
     */
    private static final int REQUEST_NAME = 1;
    private static final int REQUEST_CITY = 2;
    private static final int REQUEST_BIRTHDAY = 3;
    private static final int REQUEST_PERSONAL = 4;
    private static final int REQUEST_TAG = 5;

    @Autowired(name = "UserInfoDto")
    public ApiUserInfo userInfo;

    private TextView tvName, tvBirthday, tvConstellation, tvCity, tvSignature, tvTags;

    /**
     * Holds username, city, birthday, constellation and signature, in that fixed order, as they
     * were just before a field was overwritten, so save can restore them on failure.
     */
    private String[] beforeSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_information);
        setTitle("编辑资料");
        // The editors and save read userInfo's fields directly, so an empty object is used when no
        // profile was passed, and every field then shows 未设置.
        if (userInfo == null) {
            userInfo = new ApiUserInfo();
        }
        tvName = findViewById(R.id.tvName);
        tvBirthday = findViewById(R.id.tvBirthday);
        tvConstellation = findViewById(R.id.tvConstellation);
        tvCity = findViewById(R.id.tvCity);
        tvSignature = findViewById(R.id.tvSignature);
        tvTags = findViewById(R.id.tvTags);
        tvName.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        // Birthday and constellation open the same editor, which returns both values together.
        tvConstellation.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvSignature.setOnClickListener(this);
        tvTags.setOnClickListener(this);
        show();
    }

    private void show() {
        tvName.setText("昵称：" + text(userInfo.username));
        tvBirthday.setText("生日：" + text(userInfo.birthday));
        tvConstellation.setText("星座：" + text(userInfo.constellation));
        tvCity.setText("城市：" + text(userInfo.city));
        tvSignature.setText("个性签名：" + text(userInfo.signature));
        tvTags.setText("标签：" + text(userInfo.tags));
    }

    /**
     * Null and empty strings both display as 未设置.
     */
    private static String text(String value) {
        return TextUtils.isEmpty(value) ? "未设置" : value;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvName) {
            ARouter.getInstance().build("/KlcCenterCommon/NameActivity").withString("editOther", userInfo.username).withInt("TYPE", 0).navigation(this, REQUEST_NAME);
        } else if (id == R.id.tvCity) {
            ARouter.getInstance().build("/KlcCenterCommon/NameActivity").withString("editOther", userInfo.city).withInt("TYPE", 1).navigation(this, REQUEST_CITY);
        } else if (id == R.id.tvBirthday || id == R.id.tvConstellation) {
            ARouter.getInstance().build("/KlcCenterCommon/BirthdayActivity").withString("editBirth", userInfo.birthday).withString("editConstellation", userInfo.constellation).navigation(this, REQUEST_BIRTHDAY);
        } else if (id == R.id.tvSignature) {
            ARouter.getInstance().build("/KlcCenterCommon/PersonalActivity").withString("editPersonal", userInfo.signature).navigation(this, REQUEST_PERSONAL);
        } else if (id == R.id.tvTags) {
            // The tag editor is given no current value; it loads the user's tags from the server
            // itself.
            ARouter.getInstance().build("/KlcCenterCommon/TagActivity").navigation(this, REQUEST_TAG);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or a result with no data, leaves the profile and the screen
        // unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TAG) {
            String tags = data.getStringExtra("tags");
            // Tags are written to userInfo only after the server answers code 1, unlike the other
            // fields, so no rollback is needed on this path.
            HttpApiAppUser.updateTags(tags, (code, msg, info) -> {
                if (code == 1) {
                    userInfo.tags = tags;
                    show();
                    ToastUtil.show("修改成功");
                } else {
                    ToastUtil.show(msg);
                }
            });
            return;
        }
        // The snapshot must be taken before the branches below overwrite a field; save copies it
        // into a local, so a later edit that replaces beforeSave does not change which values this
        // request restores.
        beforeSave = new String[]{userInfo.username, userInfo.city, userInfo.birthday, userInfo.constellation, userInfo.signature};
        if (requestCode == REQUEST_NAME) {
            userInfo.username = data.getStringExtra("editOther");
        } else if (requestCode == REQUEST_CITY) {
            userInfo.city = data.getStringExtra("editOther");
        } else if (requestCode == REQUEST_BIRTHDAY) {
            userInfo.birthday = data.getStringExtra("editBirth");
            userInfo.constellation = data.getStringExtra("editConstellation");
        } else if (requestCode == REQUEST_PERSONAL) {
            userInfo.signature = data.getStringExtra("editPersonal");
        }
        // This also runs for any other request code, in which case nothing has changed but the
        // full profile is still sent.
        save();
    }

    private void save() {
        final String[] before = beforeSave;
        // Every edit sends the whole profile from userInfo rather than only the changed field.
        HttpApiAppUser.user_update(userInfo.city, userInfo.avatar, userInfo.birthday, userInfo.city, userInfo.constellation, 0, 0,
                userInfo.liveThumb, 0, userInfo.portrait, userInfo.sex, userInfo.signature, userInfo.username, "", "", 0, (code, msg, info) -> {
                    if (code == 1) {
                        ToastUtil.show("修改成功");
                    } else {
                        if (before != null) {
                            userInfo.username = before[0];
                            userInfo.city = before[1];
                            userInfo.birthday = before[2];
                            userInfo.constellation = before[3];
                            userInfo.signature = before[4];
                        }
                        ToastUtil.show(msg);
                    }
                    // Redraws on both outcomes: after success it shows the new values, after
                    // failure the restored ones.
                    show();
                });
    }
}
