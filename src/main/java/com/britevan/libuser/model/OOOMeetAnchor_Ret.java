/*
 * Holds a reply's code, message and one OOOMeetAnchor, returned by getObj as a plain Object that
 * callers must cast.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

/**
 * 约会主播
 */
public class OOOMeetAnchor_Ret implements HttpRet {

    public int code;
    public String msg;
    public OOOMeetAnchor retObj;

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
