/*
 * Posts a request to start a third-party recharge payment through the HttpClient singleton. It
 * adds the session fields (uid, token, OS type, version, info) first and then channelId, params,
 * tradeType and type. The reply is converted as SingleString_Ret and handed to the callback as a
 * SingleString.
 */
package com.britevan.libuser.httpApi;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.SingleString;
import com.britevan.libbas.model.SingleString_Ret;

public class HttpApiRestFinance {
	/**
	 * 充值三方服务,开始支付
	 */
	public static void startPay(long channelId, String params, String tradeType, int type, HttpApiCallBack<SingleString> callback) {
		HttpClient.getInstance().post("/api/finance/startPay", "/api/finance/startPay")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("channelId", channelId)
		.params("params", params)
		.params("tradeType", tradeType)
		.params("type", type)
		.execute(new HttpApiCallBackConvert(callback, SingleString_Ret.class));
	}
}
