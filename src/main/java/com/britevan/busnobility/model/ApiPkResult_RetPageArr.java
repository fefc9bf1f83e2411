/*
 * Holds a response's status code, message, a list of ApiPkResult results and four paging counters.
 * getPageInfo copies the counters into a new PageInfo on each call.
 */
package com.britevan.busnobility.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiPkResult_RetPageArr implements HttpRetArr {
    
    public int code;
    public List<ApiPkResult> retArr;
    /**
     * 编码
     */
    public int getCode() {
        return code;
    }
    /**
     * 描述
     */
    public String msg;
    public String getMsg() {
        return msg;
    }
    
    public Object getRetArr() {
        return retArr;
    }
    
    /**
     * Paging counters; as ints they default to 0, so a response whose counters were never set
     * reports page 0 with zero totals.
     */
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    
    @Override
    public PageInfo getPageInfo() {
        // A fresh object per call, so editing the returned PageInfo leaves these fields unchanged.
        PageInfo info = new PageInfo();
        info.pageIndex = pageIndex;
        info.pageSize = pageSize;
        info.outTotalPage = outTotalPage;
        info.outTotalCount = outTotalCount;
        return info;
    }
    
}
