/*
 * Carries an unpaged list of AdminVideoConfig items with a status code and message, read through
 * the HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class AdminVideoConfig_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<AdminVideoConfig> retArr;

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
        // No paging counters are held, so this always returns null and callers must check before
        // reading page fields.
        return null;
    }
}
