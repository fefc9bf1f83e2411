/*
 * Holds a status code, a message and a list of AppUser for HttpRetArr, and has no paging data.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

public class AppUser_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public java.util.List<AppUser> retArr;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }

    /**
     * Returns null every time, so callers must null-check before they read paging values.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
