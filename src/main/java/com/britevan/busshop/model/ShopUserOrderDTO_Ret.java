/*
 * Carries a status code, message and one ShopUserOrderDTO payload behind the HttpRet getters.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRet;

public class ShopUserOrderDTO_Ret implements HttpRet {
    public int code;
    public String msg;
    public ShopUserOrderDTO retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Callers must cast the result back to ShopUserOrderDTO.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
