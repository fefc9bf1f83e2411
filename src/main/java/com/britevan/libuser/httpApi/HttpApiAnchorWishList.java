/*
 * Reads and adds entries of an anchor's wish list through two legacy form posts. Each post carries
 * _uid_, _token_ and the device fields and replies into the caller's callback via a converter.
 */
package com.britevan.libuser.httpApi;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpApiCallBackArrConvert;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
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
		// anchorId selects whose list is read. The reply converts from ApiUsersLiveWish_RetArr for
		// the array callback.
		HttpClient.getInstance().post("/api/anchorWishList/getWishList", "/api/anchorWishList/getWishList")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("anchorId", anchorId)
		.execute(new HttpApiCallBackArrConvert(callback, ApiUsersLiveWish_RetArr.class));
	}

	/**
	 * 添加心愿: num of the gift giftId on the anchor's wish list
	 */
	public static void addWish(long giftId, int num, HttpApiCallBack<HttpNone> callback) {
		// No anchorId is sent, so only the caller's _uid_ and _token_ name the list being added
		// to. The reply payload is HttpNone.
		HttpClient.getInstance().post("/api/anchorWishList/addWish", "/api/anchorWishList/addWish")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("giftId", giftId)
		.params("num", num)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}
}
