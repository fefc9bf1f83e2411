package com.britevan.libuser.httpApi;

import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpApiCallBackArrConvert;
import com.britevan.http.HttpClient;
import com.britevan.libuser.model.ApiUsersLiveWish;
import com.britevan.libuser.model.ApiUsersLiveWish_RetArr;

/**
 * 主播心愿单接口
 */
public class HttpApiAnchorWishList {
	/**
	 * 获取主播心愿单列表
	 */
	public static void getWishList(long anchorId, HttpApiCallBackArr<ApiUsersLiveWish> callback) {
		HttpClient.getInstance().post("/api/anchorWishList/getWishList", "/api/anchorWishList/getWishList")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("anchorId", anchorId)
		.execute(new HttpApiCallBackArrConvert(callback, ApiUsersLiveWish_RetArr.class));
	}
}
