/*
 * Wraps a single-banner response. getCode and getMsg pass on resCode and resDesc, getObj returns
 * the banner, and getData and getMap always return null.
 */
package com.britevan.buslive_new.model;

import com.britevan.http_new.NewHttpRet;

public class Banner_Ret implements NewHttpRet {
    /**
     * 返回码
     */
    public String resCode;
    /**
     * 返回描述
     */
    public String resDesc;

    //轮播图
    public Banner retObj;

    @Override
    public String getCode() {
        return resCode;
    }

    @Override
    public String getMsg() {
        return resDesc;
    }

    /**
     * The banner is reachable only through getObj, not through getData.
     */
    @Override
    public Object getObj() {
        return retObj;
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public Object getMap() {
        return null;
    }
}
