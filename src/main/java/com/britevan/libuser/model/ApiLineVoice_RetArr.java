/*
 * Holds a reply's return code, message and a list of ApiLineVoice objects, read back through the
 * HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class ApiLineVoice_RetArr implements HttpRetArr {
	/**
	 * 返回码
	 */
	public int code;
	
	/**
	 * 返回码解释
	 */
	public String msg;

	/**
	 * 扩展字段返回值
	 */
	public String retStr;

	/**
	 * 数据对象数组
	 */
	public List<ApiLineVoice>  retArr ;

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
	 * Returns the extra string field retStr, which the other getters do not expose.
	 */
	public String getRetStr() { return retStr; }

	/**
	 * This type has no paging fields, so it returns null.
	 */
	@Override
	public PageInfo getPageInfo() {
		return null;
	}
	
}
