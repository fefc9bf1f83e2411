/*
 * Wraps one aTestModle response, with its code and message, behind the HttpRet interface.
 */
package com.evdadex.model;

import com.britevan.http.HttpRet;

public class aTestModle_Ret implements HttpRet {

    public int code;
    public String msg;
    public aTestModle retObj;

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
        // Returned as Object, so callers must cast it to aTestModle.
        return retObj;
    }
}
