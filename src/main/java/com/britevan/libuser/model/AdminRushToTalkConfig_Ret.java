/*
 * Wraps one AdminRushToTalkConfig result with its status code and message; getObj returns that
 * same field, typed as Object, so callers must cast it.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class AdminRushToTalkConfig_Ret implements HttpRet {
    public int code;
    public String msg;
    public AdminRushToTalkConfig retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj() {
        return retObj;
    }
}
