/*
 * Carries a status code, a message and one ShopAddress through the HttpRet getters.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRet;

public class ShopAddress_Ret implements HttpRet {
    public int code;
    public String msg;
    public ShopAddress retObj;
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returns retObj as a plain Object for callers to cast; null until assigned.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
