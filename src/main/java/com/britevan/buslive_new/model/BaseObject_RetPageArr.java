/*
 * Generic paged list response. It stores the typed list together with result count, page size and
 * current page as longs, and getPageInfo turns these into a NewPageInfo on each call. Code and
 * message come from resCode and resDesc; data, map and object return null.
 */
package com.britevan.buslive_new.model;

import com.britevan.http_new.NewHttpRetArr;
import com.britevan.http_new.NewPageInfo;

import java.util.List;

/**
 * 分页返回数据
 */
public class BaseObject_RetPageArr<T> implements NewHttpRetArr {
    /**
     * 返回码
     */
    public String resCode;
    /**
     * 返回描述
     */
    public String resDesc;
    /**
     * 列表数据
     */
    public List<T> resultList;
    /**
     * 结果集数量
     */
    public long resultCount;
    /**
     * 每页显示条数
     */
    public long pageSize;
    /**
     * 当前页码
     */
    public long currentPage;


    @Override
    public String getCode() {
        return resCode;
    }

    @Override
    public String getMsg() {
        return resDesc;
    }

    @Override
    public Object getRetArr() {
        return resultList;
    }

    @Override
    public NewPageInfo getPageInfo() {
        // Passes pageSize, currentPage and resultCount, in that argument order, to a new
        // NewPageInfo each time. That order must match the constructor's parameters.
        return new NewPageInfo(pageSize, currentPage, resultCount);
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public Object getMap() {
        return null;
    }

    @Override
    public Object getObj() {
        return null;
    }
}
