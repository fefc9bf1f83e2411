/*
 * Holds one AppMedalDTO result plus a status code and message, all read through the HttpRet
 * getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class AppMedalDTO_Ret implements HttpRet {
    public int code;
    public String msg;
    public AppMedalDTO retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj() {
        return retObj;
    }
}
