/*
 * Receives an HTTP result whose payload is a list of items.
 */
package com.britevan.http;

import java.util.List;

public interface HttpApiCallBackArr<T> {
    public void onHttpRet(int code, String msg, List<T> arrList);
}
