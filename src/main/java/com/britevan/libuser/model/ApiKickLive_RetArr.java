/*
 * Holds a reply's return code, message and a list of ApiKickLive objects, read back through the
 * HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiKickLive_RetArr implements HttpRetArr {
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
	 * This type has no paging fields, so it returns null.
	 */
	@Override
	public PageInfo getPageInfo() {
		return null;
	}
	
}
