/*
 * Carries a status code, a message, one page of ShopBusinessDTO and its paging counters, exposing
 * the counters to HttpRetArr callers as a PageInfo.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ShopBusinessDTO_RetPageArr implements HttpRetArr{
    public int code;
    public String msg;
    public int outTotalCount;
    public int outTotalPage;
    public int pageIndex;
    public int pageSize;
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
     * Builds a new PageInfo on every call by copying the four int counters, so edits to the result
     * never reach this object; unset counters read 0.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }
}
