/*
 * Carries an unpaged list of ApiUsersLiveWish results with a status code and message, read through
 * the HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiUsersLiveWish_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ApiUsersLiveWish> retArr;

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
     * The reply has no paging counters, so this always returns null rather than an empty PageInfo.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
