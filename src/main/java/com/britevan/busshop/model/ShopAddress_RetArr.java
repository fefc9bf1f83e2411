/*
 * Carries a status code, a message and a list of ShopAddress through the HttpRetArr getters,
 * without paging data.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ShopAddress_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ShopAddress> retArr;
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }

    /**
     * Always null, so callers reading page data must handle a missing PageInfo.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
