/*
 * Paged list response holder. Besides code, message and a SingleString list, it keeps four paging
 * counters that getPageInfo copies into a PageInfo.
 */
package com.britevan.libbas.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class SingleString_RetPageArr implements HttpRetArr {

    public int code;
    public String msg;

    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;

    public List<SingleString> retArr;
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

        // A fresh PageInfo is created per call, so changing it does not alter this object;
        // counters the response left unset stay 0.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }
}
