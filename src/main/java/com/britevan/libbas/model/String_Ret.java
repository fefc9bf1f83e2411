/*
 * Response holder with int code, message and a String payload; getObj returns that string as an
 * untyped Object.
 */
package com.britevan.libbas.model;

import com.britevan.http.HttpRet;

public class String_Ret implements HttpRet {

    public int code;
    public String msg;
    public String retObj;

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
