/*
 * Response envelope for a single AdminGiftPack. getObj returns retObj as a plain Object next to
 * the code and msg status.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRet;

public class AdminGiftPack_Ret implements HttpRet {

	public int code;

	public String msg;
	
	public AdminGiftPack retObj;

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
