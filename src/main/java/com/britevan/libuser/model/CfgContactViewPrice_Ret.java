/*
 * Wraps a single CfgContactViewPrice result with a status code and message behind the HttpRet
 * getters. getObj returns it typed as Object.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class CfgContactViewPrice_Ret implements HttpRet {
    /** 状态码 */
    public int code;

    /** 返回消息 */
    public String msg;

    /** 返回数据 */
    public CfgContactViewPrice retObj;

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
