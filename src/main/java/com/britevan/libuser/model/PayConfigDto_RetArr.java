/*
 * Wraps a status code, message and an unpaged list of PayConfigDto behind the HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class PayConfigDto_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<PayConfigDto> retArr;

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
        return this.retArr;
    }

    /**
     * Always null, since this response has no paging fields, so callers must check for null.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
