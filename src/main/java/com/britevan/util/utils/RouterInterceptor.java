package com.britevan.util.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.http.HttpClient;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Sign-in gate of the routes: with no signed-in user (uid 0) a route goes to the login screen
 * instead, unless it is one a signed-out user reaches (the splash and login groups, the login
 * screen, the web page of the agreements and the customer service page of the blocked-account
 * dialog).
 */
@Interceptor(priority = 8)
public class RouterInterceptor implements IInterceptor {

    private static final String LOGIN_PATH = "/KlcMainPage/OuNewLoginActivity";
    private static final Set<String> OPEN_GROUPS = new HashSet<>(Arrays.asList("splash", "login"));
    private static final Set<String> OPEN_PATHS = new HashSet<>(Arrays.asList(
            LOGIN_PATH,
            "/KlcCommonView/WebActivity",
            "/KlcCenterCommon/CustomerServeActivity"));

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (HttpClient.getUid() != 0
                || OPEN_GROUPS.contains(postcard.getGroup())
                || OPEN_PATHS.contains(postcard.getPath())) {
            callback.onContinue(postcard);
            return;
        }
        ARouter.getInstance().build(LOGIN_PATH).greenChannel().navigation();
        callback.onInterrupt(new IllegalStateException("not signed in: " + postcard.getPath()));
    }
}
