/*
 * Carries a result code, a message and a list of AdminLoginSwitch items, each returned unchanged
 * through the HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class AdminLoginSwitch_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<AdminLoginSwitch> retArr;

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
     * No paging values are held here, so this returns null and any caller reading page fields must
     * handle that.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
    
}
