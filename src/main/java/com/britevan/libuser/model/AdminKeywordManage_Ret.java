/*
 * Response envelope for a single keyword-block entry. getObj returns retObj as a plain Object next
 * to the code and msg status.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

/**
 * 关键词屏蔽管理
 */
public class AdminKeywordManage_Ret implements HttpRet {

	public int code;

	public String msg;
	
	public AdminKeywordManage retObj;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}

	@Override
	public Object getObj() {
		return retObj;
	}
}
