/*
 * Carries one page of ApiUsersLivemanager results with a status code and message, plus the paging
 * counters that getPageInfo packs into a PageInfo.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiUsersLivemanager_RetPageArr implements HttpRetArr {
    public int code;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public String msg;
    public List<ApiUsersLivemanager> retArr;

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
     * Copies the four counters into a fresh PageInfo on each call, so edits to the returned object
     * leave these fields untouched.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo page = new PageInfo();
        page.pageIndex = pageIndex;//当前页
        page.pageSize = pageSize;//每页数量
        page.outTotalPage = outTotalPage;//总页数
        page.outTotalCount = outTotalCount;//总记录数
        return page;
    }
}
