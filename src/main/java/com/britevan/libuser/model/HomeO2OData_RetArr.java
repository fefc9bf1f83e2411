/*
 * Wraps a reply holding the one-to-one home list of users one can call, as HttpRetArr code,
 * message and list.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class HomeO2OData_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<HomeO2OData> retArr;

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
        // Returns null because the list carries no page counts.
        return null;
    }
}
