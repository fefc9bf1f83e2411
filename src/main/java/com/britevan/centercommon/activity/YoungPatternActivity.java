/*
 * Shows whether youth mode is on and opens the password screen to change it. onCreate draws the
 * state from isOpenYoung and wires the button, and every onResume calls personCenter for
 * HttpClient.getUid(). On success that call copies isYouthModel into isOpenYoung, saves it in
 * SpUtil under "is_yong_mode" and redraws through show, so the button passes on whatever value the
 * last successful fetch, or the starting value, left in the field.
 */
package com.britevan.centercommon.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.SpUtil;
import com.britevan.centercommon.R;
import com.britevan.http.HttpClient;
import com.britevan.libuser.httpApi.HttpApiAppUser;

/**
 * 青少年模式: whether it is on (isOpenYoung 1), and the way to turn it on with a password or off
 * with that password.
 */
@Route(path = "/KlcCenterCommon/YoungPatternActivity")
public class YoungPatternActivity extends BaseActivity {

    @Autowired(name = "isOpenYoung")
    public int isOpenYoung;

    private TextView tvYoungStatus;
    private TextView btnYoung;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_young_pattern);
        setTitle("青少年模式");
        tvYoungStatus = findViewById(R.id.tvYoungStatus);
        btnYoung = findViewById(R.id.btnYoung);
        // The lambda reads the field when clicked, not when the listener is set, so a value
        // refreshed in onResume is what the password screen receives.
        btnYoung.setOnClickListener(v -> ARouter.getInstance().build("/KlcCenterCommon/YoungPatternSetPassWordActivity")
                .withInt("isOpenYoung", isOpenYoung).navigation());
        show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The state may have changed on the password screens.
        HttpApiAppUser.personCenter(-1, -1, HttpClient.getUid(), (code, msg, info) -> {
            // On a failing code or a null info, the field and the stored preference keep their old
            // values and nothing is redrawn.
            if (code == 1 && info != null) {
                isOpenYoung = info.isYouthModel;
                SpUtil.getInstance().put("is_yong_mode", isOpenYoung);
                show();
            }
        });
    }

    private void show() {
        // Only 1 counts as on; 0 or any other value shows the off texts.
        tvYoungStatus.setText(isOpenYoung == 1 ? "青少年模式已开启" : "青少年模式未开启");
        btnYoung.setText(isOpenYoung == 1 ? "关闭青少年模式" : "开启青少年模式");
    }
}
