/*
 * Envelope for a close-PK reply. getObj hands out the ApiClosePK payload as a plain Object, so
 * callers cast it back.
 */
package com.britevan.busvoicelive.model;

import com.britevan.http.HttpRet;

/**
 * 关闭pk返回信息
 */
public class ApiClosePK_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiClosePK retObj;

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
