/*
 * Carries a single AppTabInfo result with its status code and message, handed out through the
 * HttpRet getters as plain field reads.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class AppTabInfo_Ret implements HttpRet {
    public int code;
    public String msg;
    public AppTabInfo retObj;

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
