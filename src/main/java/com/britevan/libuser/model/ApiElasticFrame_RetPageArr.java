/*
 * Carries one paged reply of ApiElasticFrame items: a status code, a message, the item list and
 * four paging counts, all read through the HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

/**
 * 弹性框    (带分页)
 */
public class ApiElasticFrame_RetPageArr implements HttpRetArr {

    public int code;


    public String msg;


    /**
     * 当前请求页
     */
    public int pageIndex;


    /**
     * 当前请求每页的数量
     */
    public int pageSize;


    /**
     * 总页数
     */
    public int outTotalPage;


    /**
     * 总数
     */
    public int outTotalCount;


    public List<ApiElasticFrame> retArr;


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
     * Builds a new PageInfo on each call by copying the four int counts, so pageIndex 1 and
     * pageSize 15 here give a PageInfo holding 1 and 15, and editing that copy leaves this reply
     * unchanged.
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
