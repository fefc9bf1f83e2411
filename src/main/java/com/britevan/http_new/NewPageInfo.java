/*
 * Paging counters returned with a list response, set through public fields or the three-value
 * constructor.
 */
package com.britevan.http_new;

/**
 * 接口返回分页信息
 */
public class NewPageInfo {

    public long pageSize;
    public long currentPage;
    public long resultCount;

    public NewPageInfo() {

    }

    public NewPageInfo(long PageSize, long CurrentPage, long ResultCount) {
        pageSize = PageSize;
        currentPage = CurrentPage;
        resultCount = ResultCount;
    }

}
