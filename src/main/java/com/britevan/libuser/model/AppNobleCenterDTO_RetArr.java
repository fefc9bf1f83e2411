/*
 * Holds a status code, a message and an unpaged list of AppNobleCenterDTO items, all read through
 * the HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class AppNobleCenterDTO_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<AppNobleCenterDTO> retArr;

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
        return null;
    }
}
