/*
 * Wraps a paged banner-list response. Besides code, message and list, it keeps the result count,
 * page size and current page as ints, which getPageInfo copies into a fresh NewPageInfo. The data,
 * map and object accessors return null.
 */
package com.britevan.buslive_new.model;

import com.britevan.http_new.NewHttpRetArr;
import com.britevan.http_new.NewPageInfo;

import java.util.List;

/**
 * 分页返回数据
 */
public class Banner_RetPageArr implements NewHttpRetArr {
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
    public List<Banner> resultList;
    /**
     * 结果集数量
     */
    public int resultCount;
    /**
     * 每页显示条数
     */
    public int pageSize;
    /**
     * 当前页码
     */
    public int currentPage;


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

    /**
     * Builds a new NewPageInfo on each call, so changing the returned object leaves this one
     * untouched. For example, pageSize 10, currentPage 2 and resultCount 35 give a page info
     * holding those same three values.
     */
    @Override
    public NewPageInfo getPageInfo() {
        NewPageInfo newPageInfo = new NewPageInfo();
        newPageInfo.pageSize = pageSize;
        newPageInfo.currentPage = currentPage;
        newPageInfo.resultCount = resultCount;
        return newPageInfo;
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
