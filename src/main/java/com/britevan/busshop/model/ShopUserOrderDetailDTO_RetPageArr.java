/*
 * Carries a status code, message, a ShopUserOrderDetailDTO list and four paging counters, which
 * getPageInfo packs into a PageInfo for HttpRetArr callers.
 */
package com.britevan.busshop.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ShopUserOrderDetailDTO_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ShopUserOrderDetailDTO> retArr;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returned as Object, so callers cast it to a List of ShopUserOrderDetailDTO.
     */
    @Override
    public Object getRetArr() {
        return retArr;
    }

    /**
     * Builds a new PageInfo on every call by copying the four ints, so edits to the result never
     * reach these fields.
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
