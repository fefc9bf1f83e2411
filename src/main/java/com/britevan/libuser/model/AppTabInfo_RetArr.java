/*
 * Carries an unpaged list of AppTabInfo results with a status code and message, exposed through
 * HttpRetArr.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class AppTabInfo_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<AppTabInfo> retArr;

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
        // No paging fields are kept here, so callers always get null and must check for it.
        return null;
    }
}
