/*
 * Holds a response's status code, message and one ApiPkResult result, read through the HttpRet
 * getters.
 */
package com.britevan.busnobility.model;

import com.britevan.http.HttpRet;

public class ApiPkResult_Ret implements HttpRet {
    
    public int code;
    public ApiPkResult retObj;
    /**
     * 编码
     */
    public int getCode() {
        return code;
    }
    /**
     * 描述
     */
    public String msg;
    public String getMsg() {
        return msg;
    }
    
    /**
     * Returns the result untyped as Object; callers cast it to ApiPkResult.
     */
    public Object getObj() {
        return retObj;
    }
}
