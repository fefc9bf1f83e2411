/*
 * Wraps one page of AppUsersVoice results with a code, a message and four paging counters;
 * getRetArr returns the list as Object for callers to cast.
 */
package com.britevan.busvoicelive.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

/**
 * 数组形式+分页的接口返回参数
 */
public class AppUsersVoice_RetPageArr implements HttpRetArr {

    public int code;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public String msg;
    public List<AppUsersVoice> retArr;

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    @Override
    public Object getRetArr() {
        return this.retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        // Each call copies the four counters into a new PageInfo, so changing what it returns
        // leaves this response unchanged.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = this.pageIndex;
        pageInfo.pageSize = this.pageSize;
        pageInfo.outTotalPage = this.outTotalPage;
        pageInfo.outTotalCount = this.outTotalCount;
        return pageInfo;
    }
}
