/*
 * Wraps a status code, message and one RanksDto result behind the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class RanksDto_Ret implements HttpRet {
    public int code;
    public String msg;
    public RanksDto retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Typed as Object, so using it needs a cast.
     */
    @Override
    public Object getObj() {
        return this.retObj;
    }
}
