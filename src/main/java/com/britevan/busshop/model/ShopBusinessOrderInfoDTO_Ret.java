/*
 * Carries a status code, a message and one ShopBusinessOrderInfoDTO, handed out through the
 * HttpRet getters.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRet;

public class ShopBusinessOrderInfoDTO_Ret implements HttpRet {
    public int code;
    public String msg;
    public ShopBusinessOrderInfoDTO retObj;
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returns retObj as a plain Object, so callers cast it back; it is null until assigned.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
