/*
 * Holds a reply's code, message and one NobleCenterNobleGradeDTO, returned by getObj as a bare
 * Object that callers cast back.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

/**
 * 等级
 */
public class NobleCenterNobleGradeDTO_Ret implements HttpRet {

    public int code;
    public String msg;
    public NobleCenterNobleGradeDTO retObj;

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
