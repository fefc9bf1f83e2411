/*
 * Finance endpoints on the legacy form-post stack. Each static method posts the caller's _uid_,
 * _token_ and device fields plus its own params, then passes the reply through a converter into
 * the caller's callback.
 */
package com.britevan.libuser.httpApi;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpApiCallBackArrConvert;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.String_Ret;
import com.britevan.libuser.model.ApiAppChargeRulesResp;
import com.britevan.libuser.model.ApiAppChargeRulesResp_RetArr;

public class HttpApiAPPFinance {
	/**
	 * 计算兑换可得松果数 type 1板栗 2松子
	 */
	public static void caculateExchange(int type, long count, HttpApiCallBack<String> callback) {
		// Sends the same type and count as doExchange, but to a different path. The result arrives
		// as a String parsed from String_Ret.
		HttpClient.getInstance().post("/api/finance/caculateExchange", "/api/finance/caculateExchange")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("type", type)
		.params("count", count)
		.execute(new HttpApiCallBackConvert(callback, String_Ret.class));
	}

	/**
	 * 兑换松果 type 1板栗 2松子
	 */
	public static void doExchange(int type, long count, HttpApiCallBack<String> callback) {
		// count is a long passed through as given, so zero or negative values reach the server
		// unchanged.
		HttpClient.getInstance().post("/api/finance/doExchange", "/api/finance/doExchange")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("type", type)
		.params("count", count)
		.execute(new HttpApiCallBackConvert(callback, String_Ret.class));
	}

	/**
	 * 充值套餐列表
	 */
	public static void getChargeRules(HttpApiCallBackArr<ApiAppChargeRulesResp> callback) {
		// No params beyond the common ones. ApiAppChargeRulesResp_RetArr feeds
		// ApiAppChargeRulesResp items to the array callback.
		HttpClient.getInstance().post("/api/finance/getChargeRules", "/api/finance/getChargeRules")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.execute(new HttpApiCallBackArrConvert(callback, ApiAppChargeRulesResp_RetArr.class));
	}
}
