/*
 * Wraps a reply listing guard users, each with the user's id and avatar plus the anchor's avatar,
 * under the HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class GuardUserDto_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<GuardUserDto> retArr;

    // 是否成功
    @Override
    public int getCode() {
        return code;
    }

    // 成功或失败提示语
    @Override
    public String getMsg() {
        return msg;
    }

    // 数据
    @Override
    public Object getRetArr() {
        return retArr;
    }

    // 分页信息
    @Override
    public PageInfo getPageInfo() {
        // No paging fields exist in this reply, so this gives null.
        return null;
    }
}
