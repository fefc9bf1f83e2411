/*
 * Wraps one AppUsersVoice response with its status code and message behind the HttpRet getters;
 * getObj returns the payload as Object, so callers cast it.
 */
package com.britevan.busvoicelive.model;

import com.britevan.http.HttpRet;

/**
 * 接口返回参数
 */
public class AppUsersVoice_Ret implements HttpRet {
    public int code;
    public String msg;
    public AppUsersVoice retObj;

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    @Override
    public Object getObj() {
        return this.retObj;
    }
}
