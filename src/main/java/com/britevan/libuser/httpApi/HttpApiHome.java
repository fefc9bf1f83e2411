/*
 * Wraps the home-page endpoints, which follow one of two request styles. The /api/home calls POST
 * form fields with _uid_ and _token_ and decode through class-based converters such as
 * HttpApiCallBackArrConvert. The /voice/api/home calls go through getByDefalutHostWithToken or
 * postJsonWithToken, send userId instead of _uid_ and _token_, and decode through
 * NewHttpApiCallBack converters. Those converters take a fastjson TypeReference whose anonymous
 * subclass keeps the generic reply type, such as BaseObject_RetArr<RoomTypeInfo>, available at
 * runtime despite erasure. Each call reads the user id and OS fields from HttpClient when it runs.
 * The class holds no state.
 */
package com.britevan.libuser.httpApi;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.buslive_new.model.BaseData_Ret;
import com.britevan.buslive_new.model.BaseObject_RetArr;
import com.britevan.buslive_new.model.BaseString_Ret;
import com.britevan.buslive_new.model.RoomTypeInfo;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpApiCallBackArrConvert;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.http_new.NewHttpApiCallBackArrConvert;
import com.britevan.http_new.NewHttpApiCallBackConvert;
import com.britevan.libuser.model.ApiUserCacheEffects;
import com.britevan.libuser.model.ApiUsersInfo;
import com.britevan.libuser.model.AppHomeHall;
import com.britevan.libuser.model.AppHomeHall_RetArr;
import com.britevan.libuser.model.HomeDto;
import com.britevan.libuser.model.HomeDto_Ret;
import com.britevan.libuser.model.HomeO2OData;
import com.britevan.libuser.model.HomeO2OData_RetArr;

import java.util.List;

public class HttpApiHome {
	/**
	 * 首页头部数据(热门分类、直播频道)
	 */
	public static void getHomeSquareLiveHeader(int type, HttpApiCallBack<HomeDto> callback) {
		// type is the only field besides the shared session and device fields. The reply is
		// decoded as HomeDto_Ret for a HomeDto callback.
		HttpClient.getInstance().post("/api/home/getHomeSquareLiveHeader", "/api/home/getHomeSquareLiveHeader")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("type", type)
		.execute(new HttpApiCallBackConvert(callback, HomeDto_Ret.class));
	}

	/**
	 * 首页房间列表
	 */
	public static void getHomeDataList(String address, long tagId, int showType, int type, int type2, int type3, int type4, int pageIndex, int pageSize, int sex, String tabId, HttpApiCallBackArr<AppHomeHall> callback) {
		// All eleven filter and paging arguments are passed through unchanged, and address and
		// tabId are sent as strings. The array converter decodes AppHomeHall_RetArr into a list of
		// AppHomeHall items for the callback.
		HttpClient.getInstance().post("/api/home/getHomeDataList", "/api/home/getHomeDataList")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("address", address)
		.params("tagId", tagId)
		.params("showType", showType)
		.params("type", type)
		.params("type2", type2)
		.params("type3", type3)
		.params("type4", type4)
		.params("pageIndex", pageIndex)
		.params("pageSize", pageSize)
		.params("sex", sex)
		.params("tabId", tabId)
		.execute(new HttpApiCallBackArrConvert(callback, AppHomeHall_RetArr.class));
	}

	/**
	 * 首页一对一列表
	 */
	public static void getHomO2ODataList(String address, long tagId, int showType, int type, float latitude, float longitude, int pageIndex, int pageSize, int sex, String tabId, HttpApiCallBackArr<HomeO2OData> callback) {
		// Uses the same field set as getHomeDataList except that latitude and longitude, sent as
		// the float values given, take the place of type2 to type4. Items arrive as HomeO2OData.
		HttpClient.getInstance().post("/api/home/getHomO2ODataList", "/api/home/getHomO2ODataList")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("address", address)
		.params("tagId", tagId)
		.params("showType", showType)
		.params("type", type)
		.params("latitude", latitude)
		.params("longitude", longitude)
		.params("pageIndex", pageIndex)
		.params("pageSize", pageSize)
		.params("sex", sex)
		.params("tabId", tabId)
		.execute(new HttpApiCallBackArrConvert(callback, HomeO2OData_RetArr.class));
	}

	/**
	 * 获取首页分类频道
	 */
	public static void getLiveChannelNew(int type, NewHttpApiCallBackArr<RoomTypeInfo> callback) {
		// Uses the GET-style builder on the /voice path and sends no _uid_ or _token_ fields. The
		// user goes out as userId from HttpClient.getUid(), and the reply is decoded as
		// BaseObject_RetArr<RoomTypeInfo>.
		HttpClient.getInstance().getByDefalutHostWithToken("/voice/api/home/getLiveChannelNew", "/voice/api/home/getLiveChannelNew")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("type", type)
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<RoomTypeInfo>>(callback, new TypeReference<BaseObject_RetArr<RoomTypeInfo>>() {
		}.getType()));
	}

	/**
	 * 获取分类下的房间列表
	 */
	public static void getHomeVoiceTypeList(long tagId, int pageIndex, int pageSize, int voiceType, NewHttpApiCallBackArr<AppRoomInfo> callback) {
		// Sends tagId and voiceType with the paging fields. The reply is decoded as a
		// BaseObject_RetArr of AppRoomInfo.
		HttpClient.getInstance().getByDefalutHostWithToken("/voice/api/home/getHomeVoiceTypeList", "/voice/api/home/getHomeVoiceTypeList")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("tagId", tagId)
		.params("pageIndex", pageIndex)
		.params("pageSize", pageSize)
		.params("voiceType", voiceType)
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<AppRoomInfo>>(callback, new TypeReference<BaseObject_RetArr<AppRoomInfo>>() {
		}.getType()));
	}

	/**
	 * 获取用户当前使用的装扮(头像框等)
	 */
	public static void getUserCacheEffects(NewHttpApiCallBackArr<ApiUserCacheEffects> callback, long uid) {
		// uid comes from the argument while userId is read from HttpClient, so the two can name
		// different users. Unlike the other methods, this one takes the callback first.
		HttpClient.getInstance().getByDefalutHostWithToken("/voice/api/home/getUserCacheEffects", "/voice/api/home/getUserCacheEffects")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("uid", uid)
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<ApiUserCacheEffects>>(callback, new TypeReference<BaseObject_RetArr<ApiUserCacheEffects>>() {
		}.getType()));
	}

	/**
	 * 批量获取用户头像、昵称
	 */
	public static void getUsersInfo(List<Integer> userIds, NewHttpApiCallBackArr<ApiUsersInfo> callback) {
		// Builds the JSON body by hand. For example, userIds [3, 7] and a current uid of 12 give a
		// body holding "userIds":[3,7] and "userId":12.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userIds", userIds);
		jsonObject.put("userId", HttpClient.getUid());
		// The serialized JSON is passed as the body, and userId is added again as a param, so it
		// is sent both ways.
		HttpClient.getInstance().postJsonWithToken("/voice/api/home/getUsersInfo", jsonObject.toString(), "/voice/api/home/getUsersInfo")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<ApiUsersInfo>>(callback, new TypeReference<BaseObject_RetArr<ApiUsersInfo>>() {
		}.getType()));
	}

	/**
	 * 是否已关注主播
	 */
	public static void getIsFans(long anchorId, NewHttpApiCallBack<Boolean> callback) {
		// The yes/no answer is decoded through BaseData_Ret<Boolean>, so the callback receives a
		// Boolean.
		HttpClient.getInstance().getByDefalutHostWithToken("/voice/api/home/getIsFans", "/voice/api/home/getIsFans")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("anchorId", anchorId)
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackConvert<BaseData_Ret<Boolean>>(callback, new TypeReference<BaseData_Ret<Boolean>>() {
		}.getType()));
	}

	/**
	 * 佩戴或者脱下装扮
	 */
	public static void postWearEffects(int effectsId, int wearType, NewHttpApiCallBack<String> callback) {
		// The body holds effectsId, wearType and userId. wearType is sent as given and is not
		// range-checked here.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("effectsId", effectsId);
		jsonObject.put("wearType", wearType);
		jsonObject.put("userId", HttpClient.getUid());
		// The reply is decoded as BaseString_Ret, so the callback receives a String.
		HttpClient.getInstance().postJsonWithToken("/voice/api/home/postWearEffects", jsonObject.toString(), "/voice/api/home/postWearEffects")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackConvert<BaseString_Ret>(callback, new TypeReference<BaseString_Ret>() {
		}.getType()));
	}
}
