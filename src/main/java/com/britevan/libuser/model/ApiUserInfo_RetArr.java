/*
 * Holds a list response's code, message and ApiUserInfo list for the HttpRetArr getters, with no
 * paging data.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

/**
* 返回对象
*/
public class ApiUserInfo_RetArr implements HttpRetArr {
    //返回错误码
    public int code;
    //返回错误消息提示
    public String msg;
    //返回数据
    public List<ApiUserInfo> retArr;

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
     * Always null, because this response type carries no page fields, unlike the paged variant.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
