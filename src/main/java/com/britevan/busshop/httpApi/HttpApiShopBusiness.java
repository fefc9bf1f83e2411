/*
 * Wraps the merchant settle-in endpoint as a static form post carrying the session and OS fields.
 */
package com.britevan.busshop.httpApi;

import com.britevan.busshop.model.AppMerchantAgreementDTO;
import com.britevan.busshop.model.AppMerchantAgreementDTO_Ret;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;

public class HttpApiShopBusiness {
	/**
	 * 商家入驻 获取商家状态和入驻协议
	 */
	public static void settleIn(HttpApiCallBack<AppMerchantAgreementDTO> callback) {
		// No arguments beyond the session; the reply is parsed as AppMerchantAgreementDTO_Ret and
		// handed to the callback.
		HttpClient.getInstance().post("/api/shopBusiness/settleIn", "/api/shopBusiness/settleIn")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.execute(new HttpApiCallBackConvert(callback, AppMerchantAgreementDTO_Ret.class));
	}
}
