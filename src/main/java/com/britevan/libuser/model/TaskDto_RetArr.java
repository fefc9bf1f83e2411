/*
 * Carries the task list reply: status code, message and the TaskDto list exposed as a plain Object
 * through HttpRetArr.
 */
package com.britevan.libuser.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

/**
 * The task list's reply (HttpApiHttpVoice.getTaskList), unpaged.
 */
public class TaskDto_RetArr implements HttpRetArr {
	public int code;

	public String msg;

	public List<TaskDto> retArr;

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
		// Callers cast this back to List<TaskDto>.
		return retArr;
	}

	@Override
	public PageInfo getPageInfo() {
		return null;
	}
}
