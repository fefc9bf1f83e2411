/*
 * Holds a status code, a message and a list of AppUsersCashAccount for HttpRetArr, and carries no
 * paging data.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

public class AppUsersCashAccount_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public java.util.List<AppUsersCashAccount> retArr;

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
     * Returns null every time, so callers must check for null before they read page fields.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
