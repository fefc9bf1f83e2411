/*
 * Carries one page of ApiBuyGuardLive items with a code, a message and paging counters.
 * getPageInfo gathers the counters into a PageInfo object.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiBuyGuardLive_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ApiBuyGuardLive> retArr;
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
    /**
     * Copies the four counters into a new PageInfo each time. For example, pageIndex 2, pageSize
     * 20 and outTotalCount 45 come out unchanged with outTotalPage, and nothing is recomputed
     * here.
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
