/*
 * Holds one paged list response for AppSystemNotice items: a status code, a message, the item list
 * and four paging numbers, all read back through the HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class AppSystemNotice_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<AppSystemNotice> retArr;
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

    @Override
    public Object getRetArr() {
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        // Builds a fresh PageInfo on every call by copying the four paging ints, so changing the
        // returned object leaves this response untouched.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = this.pageIndex;
        pageInfo.pageSize = this.pageSize;
        pageInfo.outTotalPage = this.outTotalPage;
        pageInfo.outTotalCount = this.outTotalCount;
        return pageInfo;
    }
}
