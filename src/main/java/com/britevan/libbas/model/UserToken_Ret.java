/*
 * Response holder with int code, message and UserToken payload; getObj returns the payload as an
 * untyped Object.
 */
package com.britevan.libbas.model;

import com.britevan.http.HttpRet;

public class UserToken_Ret implements HttpRet {

    public int code;
    public String msg;
    public UserToken retObj;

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
