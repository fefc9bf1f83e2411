/*
 * Holds a status code, a message, one page of AppLiveChannel items and four paging counters, all
 * read through the HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class AppLiveChannel_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public int pageIndex;// 当前页码
    public int pageSize;// 每页数据条数
    public int outTotalPage;// 总页码
    public int outTotalCount;// 总记录数

    public List<AppLiveChannel> retArr;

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
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }
}
