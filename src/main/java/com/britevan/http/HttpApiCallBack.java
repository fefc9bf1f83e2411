/*
 * Receives one HTTP result: status code, message and typed payload.
 */
package com.britevan.http;

public interface HttpApiCallBack<T> {
    void onHttpRet(int code, String msg, T t);
}
