/*
 * Carries one reply made of a status code, a message and a single ApiElasticFrame object, read
 * through the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

/**
 * 弹性框
 */
public class ApiElasticFrame_Ret implements HttpRet {

    public int code;


    public String msg;


    public ApiElasticFrame retObj;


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
