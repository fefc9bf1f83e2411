/*
 * List envelope for ApiClosePK results that carries no paging data.
 */
package com.britevan.busvoicelive.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiClosePK_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<ApiClosePK> retArr;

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
     * Always returns null for this envelope, so callers must check for null before reading any
     * page fields.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
