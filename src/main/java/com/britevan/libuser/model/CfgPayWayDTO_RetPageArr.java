/*
 * Carries one page of CfgPayWayDTO results with a status code, message and paging counters, served
 * through the HttpRetArr getters. getPageInfo bundles the counters into a PageInfo.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class CfgPayWayDTO_RetPageArr implements HttpRetArr {
    /** 状态码 */
    public int code;

    /** 返回消息 */
    public String msg;

    /** 总记录数 */
    public int outTotalCount;

    /** 总页数 */
    public int outTotalPage;

    /** 当前页号 */
    public int pageIndex;

    /** 每页数据数目 */
    public int pageSize;

    /** 返回数据数组 */
    public List<CfgPayWayDTO> retArr;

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
     * Each call allocates a new PageInfo and copies the four int counters into it. Later changes
     * to this object do not reach a PageInfo that was already returned.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = this.pageIndex;
        pageInfo.pageSize = this.pageSize;
        pageInfo.outTotalPage = this.outTotalPage;
        pageInfo.outTotalCount = this.outTotalCount;
        return pageInfo;
    }
}
