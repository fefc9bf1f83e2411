/*
 * Wraps an unpaged list of CfgPayWayDTO results with a status code and message, served through the
 * HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class CfgPayWayDTO_RetArr implements HttpRetArr {
    /** 状态码 */
    public int code;

    /** 返回消息 */
    public String msg;

    /** 返回数据 */
    public List<CfgPayWayDTO> retArr;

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
     * There are no paging fields in this class, so the method returns null in place of a PageInfo.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
