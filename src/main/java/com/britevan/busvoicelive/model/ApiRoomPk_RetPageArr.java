/*
 * Paged list envelope for ApiRoomPk results. It carries the four paging numbers next to code, msg
 * and the list.
 */
package com.britevan.busvoicelive.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiRoomPk_RetPageArr implements HttpRetArr {

    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public List<ApiRoomPk> retArr;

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
     * Creates a fresh PageInfo from the four paging fields on each call; changes to the returned
     * object are not written back here.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo page = new PageInfo();
        page.pageIndex = pageIndex;
        page.pageSize = pageSize;
        page.outTotalPage = outTotalPage;
        page.outTotalCount = outTotalCount;
        return page;
    }
}
