/*
 * Receives a paged HTTP list result with paging details and items.
 */
package com.britevan.http;

import java.util.List;

public interface HttpApiCallBackPageArr<T> {
    public void onHttpRet(int code, String msg, PageInfo pageInfo, List<T> arrList);
}
