/*
 * Wraps a paged server reply: an ApiGuardEntityChild list plus four paging numbers. getPageInfo
 * copies those four numbers into a PageInfo so callers reach paging through the HttpRetArr
 * interface.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiGuardEntityChild_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ApiGuardEntityChild> retArr;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;

    // 是否成功
    @Override
    public int getCode() {
        return code;
    }

    // 成功或失败提示语
    @Override
    public String getMsg() {
        return msg;
    }

    // 数据
    @Override
    public Object getRetArr() {
        return retArr;
    }

    // 分页信息
    @Override
    public PageInfo getPageInfo() {
        // A fresh PageInfo on each call, so changing the returned object never alters this reply's
        // own paging fields.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }
}
