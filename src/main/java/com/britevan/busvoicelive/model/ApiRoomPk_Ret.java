/*
 * Single-object envelope. getObj returns the ApiRoomPk payload as an Object for the caller to
 * cast.
 */
package com.britevan.busvoicelive.model;

import com.britevan.http.HttpRet;

public class ApiRoomPk_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiRoomPk retObj;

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
