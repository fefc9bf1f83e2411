/*
 * Receives an IM request's result code, message and typed payload.
 */
package com.zentetra.imsocket;

public interface IMApiCallBack<T> {
    void onImRet(int code, String message, T data);
}
