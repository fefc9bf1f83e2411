package com.dranotra.ou.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.SpUtil;
import com.britevan.http.HttpClient;
import com.britevan.libuser.model.APPConfig;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofitApi.RxMainHttp;

/**
 * The splash: fetches the app's config and keeps what the login screen reads of it (the third-party
 * login types and the terms), then opens the main screen with a stored session, the login screen
 * without one.
 */
public abstract class BaseLauncherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxMainHttp.Companion.getConfig(new BaseObserver<BaseResData<APPConfig>>(this) {
            @Override
            protected void onSuccess(BaseResData<APPConfig> data) {
                APPConfig config = data.getData();
                if (config != null) {
                    SpUtil.getInstance().put("loginType", config.loginType);
                    SpUtil.getInstance().put("configXieyiRule", config.xieyiRule);
                }
            }

            @Override
            protected void complete(boolean isSuccess) {
                route();
            }
        });
    }

    private void route() {
        if (HttpClient.getUid() != 0 && !TextUtils.isEmpty(HttpClient.getToken())) {
            ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation(this);
        } else {
            ARouter.getInstance().build("/KlcMainPage/OuNewLoginActivity").navigation(this);
        }
        finish();
    }
}
