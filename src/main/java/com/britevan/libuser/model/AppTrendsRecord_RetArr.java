/*
 * Carries an unpaged list of AppTrendsRecord results with a status code and message, exposed
 * through HttpRetArr.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class AppTrendsRecord_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<AppTrendsRecord> retArr;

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
        // No paging fields exist in this class, so callers always receive null here and must check
        // for it.
        return null;
    }
}
