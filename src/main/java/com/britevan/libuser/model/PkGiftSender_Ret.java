/*
 * Wraps a status code, message and one PkGiftSender result behind the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class PkGiftSender_Ret implements HttpRet {
    public int code;
    public String msg;
    public PkGiftSender retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Typed as Object, so using the result needs a cast.
     */
    @Override
    public Object getObj() {
        return this.retObj;
    }
}
