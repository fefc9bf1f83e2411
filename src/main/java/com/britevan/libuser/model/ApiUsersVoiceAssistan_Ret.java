/*
 * Wraps one reply whose payload is a single ApiUsersVoiceAssistan, handing out its code, message
 * and object through the HttpRet getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class ApiUsersVoiceAssistan_Ret implements HttpRet {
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
	public ApiUsersVoiceAssistan retObj;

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
