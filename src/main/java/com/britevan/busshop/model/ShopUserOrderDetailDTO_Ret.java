/*
 * Carries a status code, message and one ShopUserOrderDetailDTO payload behind the HttpRet
 * getters.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRet;

public class ShopUserOrderDetailDTO_Ret implements HttpRet {
    public int code;
    public String msg;
    public ShopUserOrderDetailDTO retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Callers must cast the result back to ShopUserOrderDetailDTO.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
