package com.dranotra.ou.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.http.HttpClient;

/**
 * The splash: with a stored session the app opens on the main screen, without one on the login
 * screen.
 */
public abstract class BaseLauncherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (HttpClient.getUid() != 0 && !TextUtils.isEmpty(HttpClient.getToken())) {
            ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation(this);
        } else {
            ARouter.getInstance().build("/KlcMainPage/OuNewLoginActivity").navigation(this);
        }
        finish();
    }
}
