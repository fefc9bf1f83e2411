/*
 * Carries a status code, message and one TraceBean payload behind the HttpRet getters.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRet;

public class TraceBean_Ret implements HttpRet {
    public int code;
    public String msg;
    public TraceBean retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Callers must cast the result back to TraceBean.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
