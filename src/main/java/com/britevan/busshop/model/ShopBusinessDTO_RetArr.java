/*
 * Carries a status code, a message and a list of ShopBusinessDTO through the HttpRetArr getters,
 * without paging data.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ShopBusinessDTO_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ShopBusinessDTO> retArr;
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
     * Always null, so any caller reading page data must handle a missing PageInfo.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
