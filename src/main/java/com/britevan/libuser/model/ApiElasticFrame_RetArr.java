/*
 * Carries one unpaged reply made of a status code, a message and a list of ApiElasticFrame items,
 * read through the HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

/**
 * 弹性框    (列表, 不带分页)
 */
public class ApiElasticFrame_RetArr implements HttpRetArr {

    public int code;


    public String msg;


    public List<ApiElasticFrame> retArr;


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
     * This reply keeps no paging counts, so this always returns null rather than an empty
     * PageInfo, and callers must check for it.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
