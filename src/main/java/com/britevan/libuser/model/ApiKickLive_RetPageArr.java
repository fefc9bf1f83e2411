/*
 * Holds a paged reply: return code, message, one page of ApiKickLive objects and four paging
 * counters, exposed through HttpRetArr.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiKickLive_RetPageArr implements HttpRetArr {
	/**
	 * 返回码
	 */
	public int code;
	
	/**
	 * 返回码解释
	 */
	public String msg;
	
	/**
	 * 数据对象数组
	 */
	public List<ApiKickLive>  retArr ;
	
	/*
	 * 每页数量
	 */
	public int pageSize ;
	
	/*
	 * 当前页
	 */
	public int pageIndex ;
	
	/*
	 * 总页数
	 */
	public int outTotalPage ;
	
	/*
	 * 总记录数
	 */
	public int outTotalCount ;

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
	 * Each call builds a new PageInfo by copying the four paging fields, so changing the result
	 * does not change this object.
	 */
	@Override
	public PageInfo getPageInfo() {
		PageInfo pageInfo = new PageInfo();
		pageInfo.pageIndex = this.pageIndex;
		pageInfo.pageSize = this.pageSize;
		pageInfo.outTotalPage = this.outTotalPage;
		pageInfo.outTotalCount = this.outTotalCount;
		return pageInfo;
	}
}
