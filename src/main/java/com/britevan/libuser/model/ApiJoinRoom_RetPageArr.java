/*
 * Wraps a paged server reply: an ApiJoinRoom list plus four paging ints. getPageInfo packs those
 * ints into a PageInfo so paging is reachable through HttpRetArr.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiJoinRoom_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ApiJoinRoom> retArr;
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
        // Built anew from the int fields on each call, so edits to the result do not reach back
        // into this reply.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }
}
