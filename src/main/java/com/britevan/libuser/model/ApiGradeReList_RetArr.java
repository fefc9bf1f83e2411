/*
 * Carries one unpaged reply made of a status code, a message and a list of ApiGradeReList items,
 * read through the HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiGradeReList_RetArr implements HttpRetArr {

    public int code;


    public String msg;


    public List<ApiGradeReList> retArr;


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
     * There are no paging counts here, so this always returns null and callers must check for it.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
