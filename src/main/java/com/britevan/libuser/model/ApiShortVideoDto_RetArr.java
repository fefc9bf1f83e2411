/*
 * Holds one decoded reply whose payload is an unpaged list of ApiShortVideoDto, and exposes it to
 * generic code through HttpRetArr.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiShortVideoDto_RetArr implements HttpRetArr {
    public int code;//接口返回码
    public String msg;//接口返回消息
    public List<ApiShortVideoDto> retArr;//返回集合 可能为空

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
     * This class has no paging fields, so the result is always null, and callers must null-check
     * it before reading page data.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
