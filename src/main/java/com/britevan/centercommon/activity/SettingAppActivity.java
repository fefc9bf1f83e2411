/*
 * Routes the settings entries to their screens through ARouter and handles sign-out itself. The
 * sign-out steps live in the static logout, which the account cancellation screen also calls, so
 * they must not depend on this activity's instance.
 */
package com.britevan.centercommon.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.base.SpUtil;
import com.britevan.centercommon.R;
import com.britevan.util.utils.JPushConfigKt;

import java.util.ArrayList;

/**
 * 设置: about us, customer service, account cancellation, and signing out.
 */
@Route(path = "/KlcCenterCommon/SettingAppActivity")
public class SettingAppActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_app);
        setTitle("设置");
        findViewById(R.id.tvAboutUs).setOnClickListener(this);
        findViewById(R.id.tvCustomerServe).setOnClickListener(this);
        findViewById(R.id.tvAccountCancellation).setOnClickListener(this);
        findViewById(R.id.btnLogout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvAboutUs) {
            ARouter.getInstance().build("/KlcCenterCommon/AboutUsActivity").navigation();
        } else if (id == R.id.tvCustomerServe) {
            ARouter.getInstance().build("/KlcCenterCommon/CustomerServeActivity").navigation();
        } else if (id == R.id.tvAccountCancellation) {
            ARouter.getInstance().build("/KlcCenterCommon/AccountCancellationConfirmActivity").navigation();
        } else if (id == R.id.btnLogout) {
            logout();
        }
    }

    /** Drops the stored session and the push alias, closes every screen and opens the login screen. */
    static void logout() {
        // Stored login data is cleared first, so any screen started later sees no session.
        SpUtil.getInstance().clearLoginInfo();
        JPushConfigKt.deleteAlias();
        // Walking a copy keeps the loop unaffected by any change the finish calls make to the
        // application's list.
        for (Activity activity : new ArrayList<>(BaseApplication.getListActivitys())) {
            activity.finish();
        }
        // The copy was taken before this navigation, so the newly opened login screen is not among
        // the activities just finished.
        ARouter.getInstance().build("/KlcMainPage/OuNewLoginActivity").navigation();
    }
}
