/*
 * Wraps one ApiVoiceLineTimmer response with its status code and message behind the HttpRet
 * getters; getObj hands back the payload as Object for callers to cast.
 */
package com.britevan.busvoicelive.model;

import com.britevan.http.HttpRet;

/**
 * 接口返回参数
 */
public class ApiVoiceLineTimmer_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiVoiceLineTimmer retObj;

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
