/*
 * Holds one reply's return code, its message and a single ApiLinkEntity data object, read back
 * through the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class ApiLinkEntity_Ret implements HttpRet {
	/**
	 * 返回码
	 */
	public int code;
	
	/**
	 * 返回码解释
	 */
	public String msg;
	
	/**
	 * 数据对象
	 */
	public ApiLinkEntity retObj;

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
