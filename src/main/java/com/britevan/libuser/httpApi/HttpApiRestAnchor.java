/*
 * Static helpers that post anchor live-room notice requests through the shared HttpClient
 * singleton and pass the reply to a caller's callback. Each request first adds the session fields
 * read from HttpClient (uid, token, OS type, OS version, OS info) and then its own arguments. The
 * response is converted as HttpNone_Ret before the callback receives it.
 */
package com.britevan.libuser.httpApi;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

public class HttpApiRestAnchor {
	/**
	 * 主播修改直播间公告
	 */
	public static void updateLiveNotice(long anchorId, String content, long roomId, int type, int voiceType, HttpApiCallBack<HttpNone> callback) {
		// The endpoint path is given as both post arguments, as in getLiveNotice below.
		HttpClient.getInstance().post("/api/anchor/updateLiveNotice", "/api/anchor/updateLiveNotice")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("anchorId", anchorId)
		.params("content", content)
		.params("roomId", roomId)
		.params("type", type)
		.params("voiceType", voiceType)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * 主播获取直播间公告
	 */
	public static void getLiveNotice(long anchorId, int type, int voiceType, HttpApiCallBack<HttpNone> callback) {
		// Takes the same parameters as updateLiveNotice, without content and roomId.
		HttpClient.getInstance().post("/api/anchor/getLiveNotice", "/api/anchor/getLiveNotice")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("anchorId", anchorId)
		.params("type", type)
		.params("voiceType", voiceType)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}
}
