/*
 * Holds a status code, a message, a list of AppUserIncomeRankingDto and four paging counters, and
 * getPageInfo exposes those counters through HttpRetArr.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

public class AppUserIncomeRankingDto_RetPageArr implements HttpRetArr {

    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public java.util.List<AppUserIncomeRankingDto> retArr;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }

    /**
     * Builds a new PageInfo on each call by copying the four int counters, so changing the
     * returned bean does not change this object.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo bean = new PageInfo();
        bean.pageIndex = pageIndex;
        bean.pageSize = pageSize;
        bean.outTotalPage = outTotalPage;
        bean.outTotalCount = outTotalCount;
        return bean;
    }
}
