/*
 * List response holder with int code, message and a UserToken list. getPageInfo always returns
 * null, so callers get no paging data.
 */
package com.britevan.libbas.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class UserToken_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<UserToken> retArr;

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
