/*
 * Carries a status code, message and one ShopWithdrawDTO payload behind the HttpRet getters.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRet;

public class ShopWithdrawDTO_Ret implements HttpRet {
    public int code;
    public String msg;
    public ShopWithdrawDTO retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Callers must cast the result back to ShopWithdrawDTO.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
