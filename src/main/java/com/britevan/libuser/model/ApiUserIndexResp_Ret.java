/*
 * Holds one reply of the user index call: its status code, message and ApiUserIndexResp payload.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class ApiUserIndexResp_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiUserIndexResp retObj;

    // 是否成功
    @Override
    public int getCode() {
        return code;
    }

    // 成功或失败提示语
    @Override
    public String getMsg() {
        return msg;
    }

    // 数据
    @Override
    public Object getObj() {
        // Returned as Object, so callers cast it back to ApiUserIndexResp.
        return retObj;
    }
}
