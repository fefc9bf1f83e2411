/*
 * Holds a response's status code, message and one ApiNobLiveGift result, read through the HttpRet
 * getters.
 */
package com.britevan.busnobility.model;

import com.britevan.http.HttpRet;

public class ApiNobLiveGift_Ret implements HttpRet {
    
    public int code;
    public ApiNobLiveGift retObj;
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
     * Returns the result untyped as Object; callers cast it to ApiNobLiveGift.
     */
    public Object getObj() {
        return retObj;
    }
}
