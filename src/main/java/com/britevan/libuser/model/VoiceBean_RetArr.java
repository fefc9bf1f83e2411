package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

/**
 * 语音房大厅房间列表
 */
public class VoiceBean_RetArr implements HttpRetArr {

	public int code;

	public String msg;

	public List<VoiceBean> retArr;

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
	 * Plain list reply with no paging, so this always returns null.
	 */
	@Override
	public PageInfo getPageInfo() {
		return null;
	}
}
