/*
 * Carries a result code, a message and a single AdminLoginSwitch payload, and hands each back
 * unchanged through the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class AdminLoginSwitch_Ret implements HttpRet {
    public int code;
    public String msg;
    public AdminLoginSwitch retObj;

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
