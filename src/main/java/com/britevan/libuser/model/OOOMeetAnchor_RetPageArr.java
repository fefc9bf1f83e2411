/*
 * Wraps a status code, message, one page of OOOMeetAnchor results and four paging counters behind
 * HttpRetArr, copying the counters into a PageInfo only when asked.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class OOOMeetAnchor_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public int outTotalPage;
    public int outTotalCount;
    public int pageSize;
    public int pageIndex;
    public List<OOOMeetAnchor> retArr;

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
        return this.retArr;
    }

    /**
     * Makes a new PageInfo on each call and copies the four counters by value, so edits to the
     * returned object leave this one unchanged.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = this.pageIndex;
        pageInfo.pageSize = this.pageSize;
        pageInfo.outTotalPage = this.outTotalPage;
        pageInfo.outTotalCount = this.outTotalCount;
        return pageInfo;
    }
}
