/*
 * Holds one response's code, message and ApiUserInfo payload for the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

/**
* 返回对象
*/
public class ApiUserInfo_Ret implements HttpRet {
    //返回错误码
    public int code;
    //返回错误消息提示
    public String msg;
    //返回数据
    public ApiUserInfo retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * The payload comes back as Object, so callers cast it back, and they get null if retObj was
     * never set.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
