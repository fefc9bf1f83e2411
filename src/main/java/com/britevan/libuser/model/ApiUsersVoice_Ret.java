/*
 * Wraps one reply of the voice room's open page, holding its status code, message and
 * ApiUsersVoice payload.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class ApiUsersVoice_Ret implements HttpRet {
    public int code;//接口返回码
    public String msg;//接口返回消息
    public ApiUsersVoice retObj;//返回对象 可能为空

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
        // Callers get Object back and must cast it.
        return retObj;
    }
}
