package com.lzy.okgo;

import com.britevan.http.HttpClient;

/**
 * Stand-in for OkGo (not served): the app's requests go through HttpClient, so cancelling by tag
 * is handed on to it.
 */
public class OkGo {

    private static final OkGo instance = new OkGo();

    public static OkGo getInstance() {
        return instance;
    }

    public void cancelTag(Object tag) {
        HttpClient.getInstance().cancelTag(tag);
    }
}
