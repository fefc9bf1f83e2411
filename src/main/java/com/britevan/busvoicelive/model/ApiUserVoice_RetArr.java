/*
 * Unpaged list envelope for ApiUserVoice results, carrying only code, msg and the list.
 */
package com.britevan.busvoicelive.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiUserVoice_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<ApiUserVoice> retArr;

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
     * Always null here, so a caller expecting page data from this envelope has to handle null.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
