/*
 * Carries a reply listing live room types: the status code and message, with the list read out
 * through the generic HttpRetArr getters.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;
import com.evdadex.bean.LiveRoomTypeBean;

import java.util.List;

/**
 * The room modes reply (HttpApiHttpVoice.getRoomTypeList), unpaged.
 */
public class LiveRoomTypeBean_RetArr implements HttpRetArr {
	public int code;

	public String msg;

	public List<LiveRoomTypeBean> retArr;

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
		// The list comes back as a plain Object, so a caller casts it to List<LiveRoomTypeBean>
		// before reading items.
		return retArr;
	}

	@Override
	public PageInfo getPageInfo() {
		return null;
	}
}
