/*
 * User profile, follow, visitor, ranking and report endpoints as static methods over HttpClient.
 * Most of them post form params under /api with _uid_, _token_ and the device fields. They parse
 * replies with a _Ret, _RetArr or _RetPageArr class chosen to match the callback kind: single
 * object, array or page. getGiftWall and report use the /voice/api stack instead, naming the
 * caller by userId and describing the reply with a fastjson TypeReference. No state is kept: each
 * call reads the current uid, token and OS values from HttpClient, and the result comes back only
 * through the callback.
 */
package com.britevan.libuser.httpApi;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.britevan.buslive_new.model.BaseObject_RetArr;
import com.britevan.buslive_new.model.BaseString_Ret;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpApiCallBackArrConvert;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpApiCallBackPageArr;
import com.britevan.http.HttpApiCallBackPageArrConvert;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.http_new.NewHttpApiCallBackArrConvert;
import com.britevan.http_new.NewHttpApiCallBackConvert;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiGiftWall;
import com.britevan.libuser.model.ApiUserIndexResp;
import com.britevan.libuser.model.ApiUserIndexResp_Ret;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model.ApiUserInfo_Ret;
import com.britevan.libuser.model.ApiUserInfo_RetArr;
import com.britevan.libuser.model.AppUserIncomeRankingDto;
import com.britevan.libuser.model.AppUserIncomeRankingDto_Ret;
import com.britevan.libuser.model.AppUserIncomeRankingDto_RetPageArr;
import com.britevan.libuser.model.GuardUserDto;
import com.britevan.libuser.model.GuardUserDto_RetArr;

/**
 * Holds no fields, so callers need no instance and no set-up call here.
 */
public class HttpApiAppUser {
	/**
	 * 获取我的账户余额
	 */
	public static void getMyAccount(HttpApiCallBack<ApiUserInfo> callback) {
		// No params beyond the common ones. The balance comes back inside an ApiUserInfo parsed
		// from ApiUserInfo_Ret.
		HttpClient.getInstance().post("/api/user/getMyAccount", "/api/user/getMyAccount")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.execute(new HttpApiCallBackConvert(callback, ApiUserInfo_Ret.class));
	}

	/**
	 * 关注/取消关注 type 1关注 0取消
	 */
	public static void set_atten(int type, long touid, HttpApiCallBack<HttpNone> callback) {
		// touid names the other user. type is passed through as given, so a value other than 1 or
		// 0 reaches the server unchanged.
		HttpClient.getInstance().post("/api/user/set_atten", "/api/user/set_atten")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("type", type)
		.params("touid", touid)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * 获取用户个人信息
	 */
	public static void personCenter(long anchorId, int roomType, long touid, HttpApiCallBack<ApiUserInfo> callback) {
		// anchorId, roomType and touid are all sent, and the reply parses as ApiUserInfo_Ret for
		// the single-object callback.
		HttpClient.getInstance().post("/api/user/personCenter", "/api/user/personCenter")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("anchorId", anchorId)
		.params("roomType", roomType)
		.params("touid", touid)
		.execute(new HttpApiCallBackConvert(callback, ApiUserInfo_Ret.class));
	}

	/**
	 * 收益排行榜
	 */
	public static void incomeRanking(int page, int pageSize, HttpApiCallBackPageArr<AppUserIncomeRankingDto> callback) {
		// Paging on the legacy stack uses page and pageSize. The _RetPageArr class routes the
		// reply through the page converter rather than the array one.
		HttpClient.getInstance().post("/api/user/incomeRanking", "/api/user/incomeRanking")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("page", page)
		.params("pageSize", pageSize)
		.execute(new HttpApiCallBackPageArrConvert(callback, AppUserIncomeRankingDto_RetPageArr.class));
	}

	/**
	 * 我的收益排名
	 */
	public static void myIncomeRanking(HttpApiCallBack<AppUserIncomeRankingDto> callback) {
		// Returns the caller's own entry as a single AppUserIncomeRankingDto, parsed from
		// AppUserIncomeRankingDto_Ret.
		HttpClient.getInstance().post("/api/user/myIncomeRanking", "/api/user/myIncomeRanking")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.execute(new HttpApiCallBackConvert(callback, AppUserIncomeRankingDto_Ret.class));
	}

	/**
	 * 获取守护列表
	 */
	public static void getGuardMyList(int page, int pageSize, long anchorId, HttpApiCallBackArr<GuardUserDto> callback) {
		// page and pageSize are sent, but the reply goes through the plain array converter with
		// GuardUserDto_RetArr, not the page converter that incomeRanking uses. anchorId selects
		// the anchor.
		HttpClient.getInstance().post("/api/user/getGuardMyList", "/api/user/getGuardMyList")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("page", page)
		.params("pageSize", pageSize)
		.params("anchorId", anchorId)
		.execute(new HttpApiCallBackArrConvert(callback, GuardUserDto_RetArr.class));
	}

	/**
	 * 修改用户信息
	 */
	public static void user_update(String address, String avatar, String birthday, String city, String constellation, int height, double lat, String liveThumb, double lng, String portrait, int sex, String signature, String username, String vocation, String wechat, double weight, HttpApiCallBack<HttpNone> callback) {
		// Each of the sixteen profile arguments is added as a param on every call, and nothing
		// here can leave one out. A caller changing one field therefore still passes values for
		// all the others. height and sex are ints, while lat, lng and weight are doubles.
		HttpClient.getInstance().post("/api/user/user_update", "/api/user/user_update")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("address", address)
		.params("avatar", avatar)
		.params("birthday", birthday)
		.params("city", city)
		.params("constellation", constellation)
		.params("height", height)
		.params("lat", lat)
		.params("liveThumb", liveThumb)
		.params("lng", lng)
		.params("portrait", portrait)
		.params("sex", sex)
		.params("signature", signature)
		.params("username", username)
		.params("vocation", vocation)
		.params("wechat", wechat)
		.params("weight", weight)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * 设置勿扰模式 type 1开启 0关闭
	 */
	public static void isNotDisturb(int type, HttpApiCallBack<HttpNone> callback) {
		// type is sent unchanged, and the reply payload is HttpNone.
		HttpClient.getInstance().post("/api/user/isNotDisturb", "/api/user/isNotDisturb")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("type", type)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * 个人中心首页信息
	 */
	public static void info_index(HttpApiCallBack<ApiUserIndexResp> callback) {
		// Reads the personal-centre summary as one ApiUserIndexResp from ApiUserIndexResp_Ret.
		HttpClient.getInstance().post("/api/user/info_index", "/api/user/info_index")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.execute(new HttpApiCallBackConvert(callback, ApiUserIndexResp_Ret.class));
	}

	/**
	 * 清除访客小红点
	 */
	public static void delVisit(HttpApiCallBack<HttpNone> callback) {
		// Takes no arguments beyond the callback, and the reply payload is HttpNone.
		HttpClient.getInstance().post("/api/user/delVisit", "/api/user/delVisit")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * touid 关注的人
	 */
	public static void getAttenList(long touid, HttpApiCallBackArr<ApiUserInfo> callback) {
		// getAttenList and getFansList send the same touid param to different paths and share the
		// ApiUserInfo_RetArr reply class.
		HttpClient.getInstance().post("/api/user/getAttenList", "/api/user/getAttenList")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("touid", touid)
		.execute(new HttpApiCallBackArrConvert(callback, ApiUserInfo_RetArr.class));
	}

	/**
	 * touid 的粉丝
	 */
	public static void getFansList(long touid, HttpApiCallBackArr<ApiUserInfo> callback) {
		// Same request shape as getAttenList, and only the path differs.
		HttpClient.getInstance().post("/api/user/getFansList", "/api/user/getFansList")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("touid", touid)
		.execute(new HttpApiCallBackArrConvert(callback, ApiUserInfo_RetArr.class));
	}

	/**
	 * 最近看过我的人
	 */
	public static void getVisitList(HttpApiCallBackArr<ApiUserInfo> callback) {
		// No touid is sent here, so the list is for the caller named by _uid_ and _token_.
		HttpClient.getInstance().post("/api/user/getVisitList", "/api/user/getVisitList")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.execute(new HttpApiCallBackArrConvert(callback, ApiUserInfo_RetArr.class));
	}

	/**
	 * 是否有人最近看过我
	 */
	public static void isVisit(HttpApiCallBack<HttpNone> callback) {
		// Carries no params of its own. Its answer arrives as an HttpNone, whose only field is
		// no_use.
		HttpClient.getInstance().post("/api/user/isVisit", "/api/user/isVisit")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * 用户的礼物墙
	 */
	public static void getGiftWall(long uid, final NewHttpApiCallBackArr<ApiGiftWall> callback) {
		// uid is the user whose wall is read, userId is the current user, and both go as query
		// params. The TypeReference subclass keeps BaseObject_RetArr<ApiGiftWall> at runtime for
		// the array converter.
		HttpClient.getInstance().getByDefalutHostWithToken("/voice/api/user/getGiftWall", "/voice/api/user/getGiftWall")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("uid", uid)
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<ApiGiftWall>>(callback, new TypeReference<BaseObject_RetArr<ApiGiftWall>>() {
		}.getType()));
	}

	/**
	 * 举报用户
	 */
	public static void report(long uid, String reason, String content, final NewHttpApiCallBack<String> callback) {
		// reason and content go into the JSON body unchecked, beside the reported uid and the
		// reporter's userId. userId is also sent as a param.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", HttpClient.getUid());
		jsonObject.put("uid", uid);
		jsonObject.put("reason", reason);
		jsonObject.put("content", content);
		// The reply is read as BaseString_Ret, so the callback receives a String.
		HttpClient.getInstance().postJsonWithToken("/voice/api/user/report", jsonObject.toString(), "/voice/api/user/report")
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("userId", HttpClient.getUid())
		.execute(new NewHttpApiCallBackConvert<BaseString_Ret>(callback, new TypeReference<BaseString_Ret>() {
		}.getType()));
	}

	/**
	 * 修改用户标签 tags 以逗号分隔
	 */
	public static void updateTags(String tags, HttpApiCallBack<HttpNone> callback) {
		// tags is one string sent as given, and nothing here splits or checks it.
		HttpClient.getInstance().post("/api/user/updateTags", "/api/user/updateTags")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("tags", tags)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * 设置青少年模式 type 1开启 0关闭，关闭时须给出开启时设的密码
	 */
	public static void youthModel(int type, String password, HttpApiCallBack<HttpNone> callback) {
		// password is sent as a form param for both values of type, and an empty string goes out
		// unchanged.
		HttpClient.getInstance().post("/api/user/youthModel", "/api/user/youthModel")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("type", type)
		.params("password", password)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}
}
