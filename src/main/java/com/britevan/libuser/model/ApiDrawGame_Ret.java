/*
 * Carries one reply made of a status code, a message and a single ApiDrawGame object, read through
 * the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

/**
 * 摇奖项
 */
public class ApiDrawGame_Ret implements HttpRet {

    public int code;


    public String msg;


    public ApiDrawGame retObj;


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
