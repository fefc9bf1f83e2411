/*
 * Holds one page of video comments with its status code, message and four paging counts, which
 * getPageInfo packs into a PageInfo for the HttpRetArr caller.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiUsersVideoComments_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public int pageIndex;// 当前页码
    public int pageSize;// 每页数据条数
    public int outTotalPage;// 总页码
    public int outTotalCount;// 总记录数

    public List<ApiUsersVideoComments> retArr;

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
        // A new PageInfo is built on each call with copies of the four ints, so a caller changing
        // it never alters this reply's fields.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }
}
