package com.britevan.http_new;

/**
 * Callback that receives a single result object from an API call.
 */
public interface NewHttpApiCallBack<T> {

    /**
     * code is the server's status code, or 44001/44002 for local failures; info may be null.
     */
    void onHttpRet(String code, String msg, T info);
}
