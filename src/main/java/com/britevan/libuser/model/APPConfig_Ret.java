/*
 * Response envelope for a single APPConfig. code and msg carry the server status, and getObj
 * returns retObj as a plain Object.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

/**
 * 网站设置 
 */
public class APPConfig_Ret implements HttpRet {

	public int code;

	public String msg;
	
	public APPConfig retObj;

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
