/*
 * Paging details carried by a list result, as plain public counters.
 */
package com.britevan.http;

public class PageInfo {
    public int pageIndex;
    public int pageSize;
    public int outTotalCount;
    public int outTotalPage; //最大页数
}
