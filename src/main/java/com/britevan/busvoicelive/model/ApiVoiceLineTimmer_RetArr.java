/*
 * Wraps a list of ApiVoiceLineTimmer results with a code and message. getRetArr returns the list
 * as Object, and getPageInfo always returns null because this form carries no paging fields.
 */
package com.britevan.busvoicelive.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

/**
 * 数组形式接口返回参数
 */
public class ApiVoiceLineTimmer_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<ApiVoiceLineTimmer> retArr;

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    @Override
    public Object getRetArr() {
        return this.retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
