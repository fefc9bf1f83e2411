/*
 * Shows the about screen: the installed version name and two links that open server-hosted pages
 * in the shared web screen. Both links go through openSite and differ only by the type number they
 * send.
 */
package com.britevan.centercommon.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.AppUtil;
import com.britevan.centercommon.R;
import com.britevan.http.HttpClient;

/**
 * 关于我们: the app's version, and its user agreement and privacy policy pages.
 */
@Route(path = "/KlcCenterCommon/AboutUsActivity")
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitle("关于我们");
        ((TextView) findViewById(R.id.tvVersion)).setText("版本 " + AppUtil.getVersionName());
        findViewById(R.id.tvUserAgreement).setOnClickListener(v -> openSite(10));
        findViewById(R.id.tvPrivacy).setOnClickListener(v -> openSite(2));
    }

    /** The same pages the login screen opens for its agreements. */
    private void openSite(int type) {
        // The page address is the HTTP client's current base URL plus the appSite path, with type
        // added as a query parameter, so both links follow whatever server the client points at.
        ARouter.getInstance().build("/KlcCommonView/WebActivity")
                .withString("weburl", HttpClient.getInstance().getUrl() + "/api/login/appSite?type=" + type)
                .withInt("WebActivityType", 4)
                .navigation();
    }
}
