/*
 * Paged list envelope for ApiClosePK. Alongside code, msg and the list, it holds the four paging
 * numbers that come with a page.
 */
package com.britevan.busvoicelive.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiClosePK_RetPageArr implements HttpRetArr {

    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public List<ApiClosePK> retArr;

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
     * Builds a new PageInfo from the four paging fields on every call, so editing the returned
     * object leaves this envelope unchanged.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo page = new PageInfo();
        page.pageIndex = pageIndex;
        page.pageSize = pageSize;
        page.outTotalPage = outTotalPage;
        page.outTotalCount = outTotalCount;
        return page;
    }
}
