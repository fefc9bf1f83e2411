/*
 * Wraps a banner-list response for NewHttpRetArr. Code and message come from resCode and resDesc,
 * and getRetArr returns the list. The paging, data, map and object accessors all return null.
 */
package com.britevan.buslive_new.model;

import com.britevan.http_new.NewHttpRetArr;
import com.britevan.http_new.NewPageInfo;

import java.util.List;

public class Banner_RetArr implements NewHttpRetArr {
    /**
     * 返回码
     */
    public String resCode;
    /**
     * 返回描述
     */
    public String resDesc;
    /**
     * 轮播图
     */
    public List<Banner> resultList;

    @Override
    public String getCode() {
        return resCode;
    }

    @Override
    public String getMsg() {
        return resDesc;
    }

    /**
     * Returns the field as it is, which is null if it was never set.
     */
    @Override
    public Object getRetArr() {
        return resultList;
    }

    @Override
    public NewPageInfo getPageInfo() {
        return null;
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
}
