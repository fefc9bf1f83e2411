/*
 * Wraps a single ApiCommentsMsg result together with its code and message for the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class ApiCommentsMsg_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiCommentsMsg retObj;
    @Override
    public int getCode() {
        return code;
    }
    @Override
    public String getMsg() {
        return msg;
    }
    /**
     * Returns retObj as Object, which is null if the reply had no object.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
