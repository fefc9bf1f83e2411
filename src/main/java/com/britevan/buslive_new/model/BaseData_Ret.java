/*
 * Generic single-value response wrapper. Code and message come from resCode and resDesc, the typed
 * data value is returned as an Object by both getObj and getData, and getMap returns null.
 */
package com.britevan.buslive_new.model;

import com.britevan.http_new.NewHttpRet;

public class BaseData_Ret<T> implements NewHttpRet {
    /**
     * 返回码
     */
    public String resCode;
    /**
     * 返回描述
     */
    public String resDesc;

    //返回值
    public T data;

    @Override
    public String getCode() {
        return resCode;
    }

    @Override
    public String getMsg() {
        return resDesc;
    }

    @Override
    public Object getObj() {
        return data;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public Object getMap() {
        return null;
    }
}
