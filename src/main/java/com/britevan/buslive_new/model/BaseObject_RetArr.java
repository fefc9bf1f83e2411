/*
 * Generic list response for NewHttpRetArr. getRetArr returns the typed resultList, code and
 * message come from resCode and resDesc, and getPageInfo, getData, getMap and getObj all return
 * null, so it carries no paging.
 */
package com.britevan.buslive_new.model;

import com.britevan.http_new.NewHttpRetArr;
import com.britevan.http_new.NewPageInfo;

import java.util.List;

public class BaseObject_RetArr<T> implements NewHttpRetArr {
    /**
     * 返回码
     */
    public String resCode;
    /**
     * 返回描述
     */
    public String resDesc;

    /**
     * T is erased at runtime, and getRetArr exposes this list only as an Object.
     */
    public List<T> resultList;

    @Override
    public String getCode() {
        return resCode;
    }

    @Override
    public String getMsg() {
        return resDesc;
    }

    @Override
    public Object getRetArr() {
        return resultList;
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public Object getMap() {
        return null;
    }

    @Override
    public Object getObj() {
        return null;
    }

    @Override
    public NewPageInfo getPageInfo() {
        return null;
    }
}
