/*
 * Holds a single ApiUsersLiveWish result along with its status code and message, and hands all
 * three out through the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class ApiUsersLiveWish_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiUsersLiveWish retObj;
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
