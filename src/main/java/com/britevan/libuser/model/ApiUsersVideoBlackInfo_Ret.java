/*
 * Wraps a single ApiUsersVideoBlackInfo result along with its status code and message, and hands
 * all three out through the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

/**
 * 用户通话黑名单信息
 */
public class ApiUsersVideoBlackInfo_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiUsersVideoBlackInfo retObj;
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
