/*
 * Wraps two message endpoints that use different request styles. getRongImToken uses the /voice
 * GET builder with userId, and its reply is decoded through a TypeReference as BaseString_Ret.
 * videoCommentsList uses the older POST form with _uid_ and _token_ and a class-based paged
 * converter. No state is kept between the calls.
 */
package com.britevan.libuser.httpApi;

import com.alibaba.fastjson.TypeReference;
import com.britevan.buslive_new.model.BaseString_Ret;
import com.britevan.http.HttpApiCallBackPageArr;
import com.britevan.http.HttpApiCallBackPageArrConvert;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackConvert;
import com.britevan.libuser.model.ApiCommentsMsg;
import com.britevan.libuser.model.ApiCommentsMsg_RetPageArr;

public class HttpApiMessage {
	/**
	 * 获取融云IM的token
	 */
	public static void getRongImToken(NewHttpApiCallBack<String> callback) {
		// Only the OS fields and userId are sent. The token reaches the callback as the String
		// decoded from BaseString_Ret.
		HttpClient.getInstance().getByDefalutHostWithToken("/voice/api/message/getRongImToken", "/voice/api/message/getRongImToken")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackConvert<BaseString_Ret>(callback, new TypeReference<BaseString_Ret>() {
		}.getType()));
	}

	/**
	 * 评论消息列表
	 */
	public static void videoCommentsList(int page, int pageSize, HttpApiCallBackPageArr<ApiCommentsMsg> callback) {
		// The paging field is named page here, not pageIndex as in the other paged calls. Both
		// values are sent unchanged.
		HttpClient.getInstance().post("/api/message/videoCommentsList", "/api/message/videoCommentsList")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("page", page)
		.params("pageSize", pageSize)
		.execute(new HttpApiCallBackPageArrConvert(callback, ApiCommentsMsg_RetPageArr.class));
	}
}
