package com.britevan.http;

import android.content.Context;
import android.os.Build;

import com.britevan.base.base.SpUtil;

/**
 * The app's HTTP client: the server's base url and the login session (uid and token, stored by the
 * login screens in SpUtil) that every request sends.
 */
public class HttpClient {

    private static HttpClient instance;

    private Context context;
    private String url;

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public static long getUid() {
        return (Long) SpUtil.getInstance().getSharedPreference("uid", 0L);
    }

    public static String getToken() {
        return (String) SpUtil.getInstance().getSharedPreference("token", "");
    }

    public static String getOSType() {
        return "android";
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOSInfo() {
        return Build.MODEL;
    }
}
