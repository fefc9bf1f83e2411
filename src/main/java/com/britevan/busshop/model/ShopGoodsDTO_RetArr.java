/*
 * Holds a reply's code, message and list of room goods, and hands them out through the HttpRetArr
 * getters.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ShopGoodsDTO_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ShopGoodsDTO> retArr;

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

    @Override
    public PageInfo getPageInfo() {
        // No paging comes with this list, so this is always null.
        return null;
    }
}
