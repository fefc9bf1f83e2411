/*
 * Holds a response's status code, message and a list of ApiPkResult results for HttpRetArr
 * readers; it has no paging fields.
 */
package com.britevan.busnobility.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiPkResult_RetArr implements HttpRetArr {
    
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
     * Always null because this type stores no page counters, so callers must not expect paging
     * data.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
    
}
