/*
 * Holds one decoded paged reply: an ApiSimpleMsgRoom list plus page counters, which getPageInfo
 * hands to generic paging code as a PageInfo.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiSimpleMsgRoom_RetPageArr implements HttpRetArr {
    public int code;//接口返回码
    public String msg;//接口返回消息
    public List<ApiSimpleMsgRoom> retArr;//返回集合 可能为空
    public int pageIndex;//请求的页数
    public int pageSize;//每页数量
    public int outTotalCount;//总条数
    public int outTotalPage;//总页数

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
     * Builds a new PageInfo per call and copies the counters unchanged; for example, pageIndex 2
     * and outTotalCount 45 pass straight through, and outTotalPage is not derived from them.
     */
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
