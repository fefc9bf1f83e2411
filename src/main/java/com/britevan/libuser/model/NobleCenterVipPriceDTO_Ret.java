/*
 * Holds a reply's code, message and one NobleCenterVipPriceDTO; getObj returns it as Object, null
 * when no object was set.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class NobleCenterVipPriceDTO_Ret implements HttpRet {

    public int code;
    public String msg;
    public NobleCenterVipPriceDTO retObj;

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
