/*
 * Envelope class that HttpApiAppVoice.lobby passes to its converter; getObj hands out the
 * ApiUserVoice payload as an Object.
 */
package com.britevan.busvoicelive.model;

import com.britevan.http.HttpRet;

public class ApiUserVoice_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiUserVoice retObj;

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
