/*
 * Holds one page of aTestModle items along with paging counters, behind the HttpRetArr interface.
 * The page index, page size, total page count and total item count are kept as flat fields and
 * exposed through getPageInfo.
 */
package com.evdadex.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class aTestModle_RetPageArr implements HttpRetArr {

    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public List<aTestModle> retArr;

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
        // Builds a new PageInfo on each call by copying the four counters. For example, pageIndex
        // 2, pageSize 20 and outTotalCount 45 carry over unchanged, and nothing is computed here.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }
}
