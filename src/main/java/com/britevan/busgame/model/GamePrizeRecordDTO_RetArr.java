/*
 * Holds a reply's code, message and prize-record list, and hands them out through the HttpRetArr
 * getters.
 */
package com.britevan.busgame.model;

import com.britevan.http.HttpRetArr;
import com.britevan.http.PageInfo;

import java.util.List;

public class GamePrizeRecordDTO_RetArr implements HttpRetArr {

	public int code;

	public String msg;
	
	public List<GamePrizeRecordDTO> retArr;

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

	@Override
	public PageInfo getPageInfo() {
		// This reply carries no paging, so callers always get null here.
		return null;
	}
}
