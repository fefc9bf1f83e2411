/*
 * Holds one page of ApiUserInfo results with its code, message and paging counters; getPageInfo
 * copies the four counters into a new PageInfo for the HttpRetArr caller.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

/**
* 返回对象
*/
public class ApiUserInfo_RetPageArr implements HttpRetArr {
    //返回错误码
    public int code;
    //返回错误消息提示
    public String msg;
    //当前页总页数
    public int outTotalPage;
    //当前页总条数
    public int outTotalCount;
    //当前页码
    public int pageIndex;
    //请求数量
    public int pageSize;
    //返回数据
    public List<ApiUserInfo> retArr;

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
     * Builds a fresh PageInfo on each call, so changing it leaves these fields alone; e.g.
     * pageIndex 2 and pageSize 20 copy across unchanged.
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
