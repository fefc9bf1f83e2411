/*
 * Wraps anchor endpoints of the server as static methods. Each method builds one request through
 * the HttpClient singleton, adds the device fields _OS_, _OSV_ and _OSInfo_, and hands the reply
 * to a converter that wraps the caller's callback, so results reach the caller only through that
 * callback. Two request styles sit side by side. enterMyRoom and is_auth post form params under
 * /api with _uid_ and _token_, while the /voice/api methods read or post with userId and describe
 * the reply with a fastjson TypeReference. Nothing is kept between calls, since uid, token and OS
 * values are read from HttpClient at each call.
 */
package com.britevan.libuser.httpApi;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.britevan.buslive_new.model.AnchorFanSignInfo;
import com.britevan.buslive_new.model.AnchorFansInfo;
import com.britevan.buslive_new.model.BaseData_Ret;
import com.britevan.buslive_new.model.BaseObject_RetArr;
import com.britevan.buslive_new.model.BaseObject_RetPageArr;
import com.britevan.buslive_new.model.BaseString_Ret;
import com.britevan.buslive_new.model.FanSignRightsInfo;
import com.britevan.buslive_new.model.FanSignTaskInfo;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.http_new.NewHttpApiCallBackArrConvert;
import com.britevan.http_new.NewHttpApiCallBackConvert;
import com.britevan.http_new.NewHttpApiCallBackPageArr;
import com.britevan.http_new.NewHttpApiCallBackPageArrConvert;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.AppHomeHall;
import com.britevan.libuser.model.AppHomeHall_Ret;
import com.britevan.libuser.model.AppUserAuthInfo;

public class HttpApiAPPAnchor {
	/**
	 * 进入我的房间
	 */
	public static void enterMyRoom(HttpApiCallBack<AppHomeHall> callback) {
		// Legacy form post: both path arguments are the same string, and the caller is identified
		// by the _uid_ and _token_ params. The reply is parsed as AppHomeHall_Ret and its
		// AppHomeHall payload is passed to callback.
		HttpClient.getInstance().post("/api/anchor/enterMyRoom", "/api/anchor/enterMyRoom")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.execute(new HttpApiCallBackConvert(callback, AppHomeHall_Ret.class));
	}

	/**
	 * 验证主播认证状态
	 */
	public static void is_auth(int type, HttpApiCallBack<HttpNone> callback) {
		// type is passed through unchanged. The reply is parsed as HttpNone_Ret, so the callback
		// gets an HttpNone whose only field is no_use.
		HttpClient.getInstance().post("/api/anchor/is_auth", "/api/anchor/is_auth")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("type", type)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * 查询主播认证信息
	 */
	public static void querryAuthStatus(NewHttpApiCallBack<AppUserAuthInfo> callback) {
		// GET on the /voice/api stack, where the caller is named by userId rather than
		// _uid_/_token_. The anonymous TypeReference subclass (the trailing {}) keeps the full
		// type BaseData_Ret<AppUserAuthInfo> at runtime; without it, erasure would leave fastjson
		// no payload type to build.
		HttpClient.getInstance().getByDefalutHostWithToken("/voice/api/anchor/querryAuthStatus", "/voice/api/anchor/querryAuthStatus")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackConvert<BaseData_Ret<AppUserAuthInfo>>(callback, new TypeReference<BaseData_Ret<AppUserAuthInfo>>() {
		}.getType()));
	}

	/**
	 * 获取主播粉丝牌信息
	 */
	public static void getAnchorFanSignInfo(long roomId, NewHttpApiCallBack<AnchorFanSignInfo> callback) {
		// roomId picks the room whose fan badge is read, and userId is the current user, read from
		// HttpClient at call time.
		HttpClient.getInstance().getByDefalutHostWithToken("/voice/api/anchor/getAnchorFanSignInfo", "/voice/api/anchor/getAnchorFanSignInfo")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("roomId", roomId)
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackConvert<BaseData_Ret<AnchorFanSignInfo>>(callback, new TypeReference<BaseData_Ret<AnchorFanSignInfo>>() {
		}.getType()));
	}

	/**
	 * 获取粉丝牌等级特权
	 */
	public static void getFanSignRights(long anchorId, long roomId, NewHttpApiCallBackArr<FanSignRightsInfo> callback) {
		// Same query params as getFanSignTask apart from the path. The reply is a
		// BaseObject_RetArr, so the array converter feeds FanSignRightsInfo items to the array
		// callback.
		HttpClient.getInstance().getByDefalutHostWithToken("/voice/api/anchor/getFanSignRights", "/voice/api/anchor/getFanSignRights")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("anchorId", anchorId)
		.params("roomId", roomId)
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<FanSignRightsInfo>>(callback, new TypeReference<BaseObject_RetArr<FanSignRightsInfo>>() {
		}.getType()));
	}

	/**
	 * 获取粉丝牌任务
	 */
	public static void getFanSignTask(long anchorId, long roomId, NewHttpApiCallBackArr<FanSignTaskInfo> callback) {
		// anchorId and roomId are both sent, and the reply converts as
		// BaseObject_RetArr<FanSignTaskInfo> for the array callback.
		HttpClient.getInstance().getByDefalutHostWithToken("/voice/api/anchor/getFanSignTask", "/voice/api/anchor/getFanSignTask")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("anchorId", anchorId)
		.params("roomId", roomId)
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<FanSignTaskInfo>>(callback, new TypeReference<BaseObject_RetArr<FanSignTaskInfo>>() {
		}.getType()));
	}

	/**
	 * 获取主播粉丝列表(分页)
	 */
	public static void getFans(int currentPage, int pageSize, long roomId, NewHttpApiCallBackPageArr<AnchorFansInfo> callback) {
		// Paging uses currentPage and pageSize, which are passed through as given. Here the
		// converter's type argument is the item type AnchorFansInfo, while the TypeReference names
		// the page wrapper BaseObject_RetPageArr<AnchorFansInfo>.
		HttpClient.getInstance().getByDefalutHostWithToken("/voice/api/anchor/getFans", "/voice/api/anchor/getFans")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("currentPage", currentPage)
		.params("pageSize", pageSize)
		.params("roomId", roomId)
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackPageArrConvert<AnchorFansInfo>(callback, new TypeReference<BaseObject_RetPageArr<AnchorFansInfo>>() {
		}.getType()));
	}

	/**
	 * 退出粉丝团
	 */
	public static void quitFanSign(long anchorId, long roomId, NewHttpApiCallBack<String> callback) {
		// Write endpoints on the new stack send their fields as a JSON body, and userId goes both
		// into that body and in as a param.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("anchorId", anchorId);
		jsonObject.put("roomId", roomId);
		jsonObject.put("userId", HttpClient.getUid());
		// The reply is read as BaseString_Ret, so the callback is typed to String.
		HttpClient.getInstance().postJsonWithToken("/voice/api/anchor/quitFanSign", jsonObject.toString(), "/voice/api/anchor/quitFanSign")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackConvert<BaseString_Ret>(callback, new TypeReference<BaseString_Ret>() {
		}.getType()));
	}

	/**
	 * 修改粉丝牌名称
	 */
	public static void updateFanSignName(String fanSignName, long roomId, NewHttpApiCallBack<String> callback) {
		// fanSignName goes into the body as given, and nothing here checks its length or
		// emptiness.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("fanSignName", fanSignName);
		jsonObject.put("roomId", roomId);
		jsonObject.put("userId", HttpClient.getUid());
		HttpClient.getInstance().postJsonWithToken("/voice/api/anchor/updateFanSignName", jsonObject.toString(), "/voice/api/anchor/updateFanSignName")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackConvert<BaseString_Ret>(callback, new TypeReference<BaseString_Ret>() {
		}.getType()));
	}

	/**
	 * 提交主播认证资料
	 */
	public static void applyAuth(String realName, String cerNo, NewHttpApiCallBack<String> callback) {
		// realName and cerNo go only into the JSON body, beside userId. The reply converts through
		// BaseString_Ret to a String.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("realName", realName);
		jsonObject.put("cerNo", cerNo);
		jsonObject.put("userId", HttpClient.getUid());
		HttpClient.getInstance().postJsonWithToken("/voice/api/anchor/applyAuth", jsonObject.toString(), "/voice/api/anchor/applyAuth")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackConvert<BaseString_Ret>(callback, new TypeReference<BaseString_Ret>() {
		}.getType()));
	}
}
