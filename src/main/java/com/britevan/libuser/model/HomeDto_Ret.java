package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

/**
 * Single-object response; getObj returns retObj as Object, so callers cast it to HomeDto.
 */
public class HomeDto_Ret implements HttpRet {
    public int code;
    public String msg;
    public HomeDto retObj;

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
