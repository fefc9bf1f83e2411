/*
 * Holds a list response of aTestModle items, with a code and a message, for the HttpRetArr
 * interface. It carries no paging data.
 */
package com.evdadex.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class aTestModle_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<aTestModle> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * The list is returned as Object, so callers cast it back to List of aTestModle.
     */
    @Override
    public Object getRetArr() {
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        // Returns null, so callers that read paging info must check for null with this type.
        return null;
    }
}
