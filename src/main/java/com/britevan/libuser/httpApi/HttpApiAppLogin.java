/*
 * Login, account and home-screen endpoints as static methods, split over two request stacks.
 * Login, verification code, third-party login and ads post form params under /api, always
 * including _uid_ and _token_ as HttpClient holds them at call time, and they parse replies with a
 * _Ret class. The /voice/api methods send userId, either as a GET query or beside a JSON body, and
 * describe their replies with a fastjson TypeReference. No method returns a value; the result
 * reaches the caller only through the converter wrapping its callback.
 */
package com.britevan.libuser.httpApi;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.britevan.buslive_new.model.BaseData_Ret;
import com.britevan.buslive_new.model.BaseObject_RetArr;
import com.britevan.buslive_new.model.BaseString_Ret;
import com.britevan.buslive_new.model.Banner;
import com.britevan.buslive_new.model.HomeInfo;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpApiCallBackArrConvert;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.http_new.NewHttpApiCallBackArrConvert;
import com.britevan.http_new.NewHttpApiCallBackConvert;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model.ApiUserInfo_Ret;
import com.britevan.libuser.model.ApiUserTag;
import com.britevan.libuser.model.AppAds;
import com.britevan.libuser.model.AppAds_RetArr;
import com.britevan.libuser.model_fun.AppLogin_ChartLogin;
import com.britevan.libuser.model_fun.AppLogin_login;

/**
 * Holds no state and every method is static. Each one reads uid, token and OS fields from
 * HttpClient at the moment it is called, so values changed in HttpClient affect only requests
 * built afterwards.
 */
public class HttpApiAppLogin {
	/**
	 * 账号密码登录
	 */
	public static void login(AppLogin_login login, HttpApiCallBack<ApiUserInfo> callback) {
		// Each field of login is copied into a param of the same name, password included, and the
		// reply parses as ApiUserInfo_Ret to give the callback an ApiUserInfo. login must not be
		// null, because its fields are read directly.
		HttpClient.getInstance().post("/api/login/login", "/api/login/login")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("appVersion", login.appVersion)
		.params("appVersionCode", login.appVersionCode)
		.params("mobile", login.mobile)
		.params("password", login.password)
		.params("phoneFirm", login.phoneFirm)
		.params("phoneModel", login.phoneModel)
		.params("phoneSystem", login.phoneSystem)
		.params("phoneUuid", login.phoneUuid)
		.execute(new HttpApiCallBackConvert(callback, ApiUserInfo_Ret.class));
	}

	/**
	 * 获取验证码
	 */
	public static void getVerCode(int type, String mobile, HttpApiCallBack<HttpNone> callback) {
		// type and mobile pass through unchanged, and the reply payload is HttpNone.
		HttpClient.getInstance().post("/api/login/getVerCode", "/api/login/getVerCode")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("type", type)
		.params("mobile", mobile)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * 手机验证码登录
	 */
	public static void phoneCodeLogin(String appVersion, String appVersionCode, String varCode, String mobile, String phoneFirm, String phoneModel, String phoneSystem, String phoneUuid, String source, HttpApiCallBack<ApiUserInfo> callback) {
		// Both phoneCodeLogin overloads post to the same path and parse the same reply; this one
		// leaves out the device identifiers and channel. The nine String parameters share one
		// type, so the compiler will not catch two swapped arguments. Keep the argument order
		// matched to the params below, where the code goes as varCode.
		HttpClient.getInstance().post("/api/login/phoneCodeLogin", "/api/login/phoneCodeLogin")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("appVersion", appVersion)
		.params("appVersionCode", appVersionCode)
		.params("varCode", varCode)
		.params("mobile", mobile)
		.params("phoneFirm", phoneFirm)
		.params("phoneModel", phoneModel)
		.params("phoneSystem", phoneSystem)
		.params("phoneUuid", phoneUuid)
		.params("source", source)
		.execute(new HttpApiCallBackConvert(callback, ApiUserInfo_Ret.class));
	}

	/**
	 * 手机验证码登录(带设备标识和渠道)
	 */
	public static void phoneCodeLogin(String oaid, String imei, String mac, String androidId, String appVersion, String appVersionCode, String varCode, String mobile, String phoneFirm, String phoneModel, String phoneSystem, String phoneUuid, String source, String channel, HttpApiCallBack<ApiUserInfo> callback) {
		// Adds oaid, imei, mac, androidId and channel to the fields of the shorter overload. The
		// device identifiers come first in the argument list, and channel comes last before the
		// callback.
		HttpClient.getInstance().post("/api/login/phoneCodeLogin", "/api/login/phoneCodeLogin")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("oaid", oaid)
		.params("imei", imei)
		.params("mac", mac)
		.params("androidId", androidId)
		.params("appVersion", appVersion)
		.params("appVersionCode", appVersionCode)
		.params("varCode", varCode)
		.params("mobile", mobile)
		.params("phoneFirm", phoneFirm)
		.params("phoneModel", phoneModel)
		.params("phoneSystem", phoneSystem)
		.params("phoneUuid", phoneUuid)
		.params("source", source)
		.params("channel", channel)
		.execute(new HttpApiCallBackConvert(callback, ApiUserInfo_Ret.class));
	}

	/**
	 * 第三方登录
	 */
	public static void ChartLogin(AppLogin_ChartLogin chartLogin, HttpApiCallBack<ApiUserInfo> callback) {
		// All twelve fields of chartLogin are copied into params, with type sent as chartLogin
		// holds it. chartLogin must not be null.
		HttpClient.getInstance().post("/api/login/ChartLogin", "/api/login/ChartLogin")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("nickname", chartLogin.nickname)
		.params("appVersionCode", chartLogin.appVersionCode)
		.params("appVersion", chartLogin.appVersion)
		.params("openid", chartLogin.openid)
		.params("pic", chartLogin.pic)
		.params("phoneFirm", chartLogin.phoneFirm)
		.params("phoneSystem", chartLogin.phoneSystem)
		.params("phoneModel", chartLogin.phoneModel)
		.params("phoneUuid", chartLogin.phoneUuid)
		.params("source", chartLogin.source)
		.params("channel", chartLogin.channel)
		.params("type", chartLogin.type)
		.execute(new HttpApiCallBackConvert(callback, ApiUserInfo_Ret.class));
	}

	/**
	 * 第三方登录绑定手机号
	 */
	public static void ChartLoginBindPhone(String oaid, String imei, String mac, String androidId, AppLogin_ChartLogin chartLogin, HttpApiCallBack<ApiUserInfo> callback) {
		// Sends every field that ChartLogin sends, plus chartLogin.phone and chartLogin.varCode,
		// with the four device identifiers as separate arguments. phone and varCode are read from
		// chartLogin, so the caller must set them there before calling.
		HttpClient.getInstance().post("/api/login/ChartLoginBindPhone", "/api/login/ChartLoginBindPhone")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("oaid", oaid)
		.params("imei", imei)
		.params("mac", mac)
		.params("androidId", androidId)
		.params("nickname", chartLogin.nickname)
		.params("appVersionCode", chartLogin.appVersionCode)
		.params("appVersion", chartLogin.appVersion)
		.params("openid", chartLogin.openid)
		.params("pic", chartLogin.pic)
		.params("phoneFirm", chartLogin.phoneFirm)
		.params("phoneSystem", chartLogin.phoneSystem)
		.params("phoneModel", chartLogin.phoneModel)
		.params("phoneUuid", chartLogin.phoneUuid)
		.params("source", chartLogin.source)
		.params("channel", chartLogin.channel)
		.params("type", chartLogin.type)
		.params("phone", chartLogin.phone)
		.params("varCode", chartLogin.varCode)
		.execute(new HttpApiCallBackConvert(callback, ApiUserInfo_Ret.class));
	}

	/**
	 * 广告列表
	 */
	public static void adslist(int type, int showType, HttpApiCallBackArr<AppAds> callback) {
		// type and showType pass through unchanged, and AppAds_RetArr converts the reply for the
		// array callback.
		HttpClient.getInstance().post("/api/login/adslist", "/api/login/adslist")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("type", type)
		.params("showType", showType)
		.execute(new HttpApiCallBackArrConvert(callback, AppAds_RetArr.class));
	}

	/**
	 * 取消注销账号
	 */
	public static void cancelCloseAnAccount(final NewHttpApiCallBack<String> callback) {
		// The JSON body holds only userId, and the same userId is also added as a param.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", HttpClient.getUid());
		// The reply is read as BaseString_Ret, so the callback receives a String.
		HttpClient
				.getInstance()
				.postJsonWithToken("/voice/api/login/cancelCloseAnAccount", jsonObject.toString(), "/voice/api/login/cancelCloseAnAccount")
				.params("_OS_", HttpClient.getOSType())
				.params("_OSV_", HttpClient.getOSVersion())
				.params("_OSInfo_", HttpClient.getOSInfo())
				.params("userId", HttpClient.getUid())
				.execute(new NewHttpApiCallBackConvert<BaseString_Ret>(callback, new TypeReference<BaseString_Ret>() {
				}.getType()));
	}

	/**
	 * 获取轮播图列表
	 */
	public static void querryBannerList(int type, final NewHttpApiCallBackArr<Banner> callback) {
		// GET with type and userId as query params. The TypeReference subclass keeps
		// BaseObject_RetArr<Banner> at runtime, so the array converter can build Banner items.
		HttpClient
				.getInstance()
				.getByDefalutHostWithToken("/voice/api/login/querryBannerList", "/voice/api/login/querryBannerList")
				.params("_OS_", HttpClient.getOSType())
				.params("_OSV_", HttpClient.getOSVersion())
				.params("_OSInfo_", HttpClient.getOSInfo())
				.params("type", type)
				.params("userId", HttpClient.getUid())
				.execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<Banner>>(callback, new TypeReference<BaseObject_RetArr<Banner>>() {
				}.getType()));
	}

	/**
	 * 获取首页数据
	 */
	public static void querryHome(final NewHttpApiCallBack<HomeInfo> callback) {
		// No input beyond the current userId. The reply is read as BaseData_Ret<HomeInfo>, and its
		// HomeInfo is passed on.
		HttpClient
				.getInstance()
				.getByDefalutHostWithToken("/voice/api/login/querryHome", "/voice/api/login/querryHome")
				.params("_OS_", HttpClient.getOSType())
				.params("_OSV_", HttpClient.getOSVersion())
				.params("_OSInfo_", HttpClient.getOSInfo())
				.params("userId", HttpClient.getUid())
				.execute(new NewHttpApiCallBackConvert<BaseData_Ret<HomeInfo>>(callback, new TypeReference<BaseData_Ret<HomeInfo>>() {
				}.getType()));
	}

	/**
	 * 兴趣标签列表
	 */
	public static void getTagList(final NewHttpApiCallBackArr<ApiUserTag> callback) {
		// Same GET shape as querryHome, but the reply is an array of ApiUserTag read through
		// BaseObject_RetArr.
		HttpClient
				.getInstance()
				.getByDefalutHostWithToken("/voice/api/login/getTagList", "/voice/api/login/getTagList")
				.params("_OS_", HttpClient.getOSType())
				.params("_OSV_", HttpClient.getOSVersion())
				.params("_OSInfo_", HttpClient.getOSInfo())
				.params("userId", HttpClient.getUid())
				.execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<ApiUserTag>>(callback, new TypeReference<BaseObject_RetArr<ApiUserTag>>() {
				}.getType()));
	}

	/**
	 * 保存兴趣标签，tagIds 以逗号分隔
	 */
	public static void setUserTag(String tagIds, final NewHttpApiCallBack<String> callback) {
		// tagIds goes into the JSON body as one string and is not split or checked here, so an
		// empty string is sent as is.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", HttpClient.getUid());
		jsonObject.put("tagIds", tagIds);
		HttpClient
				.getInstance()
				.postJsonWithToken("/voice/api/login/setUserTag", jsonObject.toString(), "/voice/api/login/setUserTag")
				.params("_OS_", HttpClient.getOSType())
				.params("_OSV_", HttpClient.getOSVersion())
				.params("_OSInfo_", HttpClient.getOSInfo())
				.params("userId", HttpClient.getUid())
				.execute(new NewHttpApiCallBackConvert<BaseString_Ret>(callback, new TypeReference<BaseString_Ret>() {
				}.getType()));
	}

	/**
	 * 注销账号（再次登录即取消注销）
	 */
	public static void closeAnAccount(final NewHttpApiCallBack<String> callback) {
		// Same body and params as cancelCloseAnAccount, on a different path, and both reply with
		// BaseString_Ret.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", HttpClient.getUid());
		HttpClient
				.getInstance()
				.postJsonWithToken("/voice/api/login/closeAnAccount", jsonObject.toString(), "/voice/api/login/closeAnAccount")
				.params("_OS_", HttpClient.getOSType())
				.params("_OSV_", HttpClient.getOSVersion())
				.params("_OSInfo_", HttpClient.getOSInfo())
				.params("userId", HttpClient.getUid())
				.execute(new NewHttpApiCallBackConvert<BaseString_Ret>(callback, new TypeReference<BaseString_Ret>() {
				}.getType()));
	}
}
