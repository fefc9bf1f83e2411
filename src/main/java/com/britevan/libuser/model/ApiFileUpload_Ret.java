/*
 * Carries one reply made of a status code, a message and a single ApiFileUpload object, read
 * through the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

/**
 * 文件上传
 */
public class ApiFileUpload_Ret implements HttpRet {

    public int code;


    public String msg;


    public ApiFileUpload retObj;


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
