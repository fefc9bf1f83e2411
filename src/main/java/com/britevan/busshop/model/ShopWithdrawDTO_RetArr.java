/*
 * Carries a status code, message and a ShopWithdrawDTO list behind the HttpRetArr getters, with no
 * paging data.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ShopWithdrawDTO_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ShopWithdrawDTO> retArr;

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
     * Always returns null here, so callers reading page info must check for null first.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
