/*
 * Wraps a single ApiAppChargeRulesResp result with its code and message, and exposes them through
 * the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class ApiAppChargeRulesResp_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiAppChargeRulesResp retObj;
    @Override
    public int getCode() {
        return code;
    }
    @Override
    public String getMsg() {
        return msg;
    }
    /**
     * Returns retObj typed as Object, so the caller must cast it back.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
