/*
 * Wraps the live-room goods endpoints as static form posts on the shared HttpClient, each sending
 * the session as _uid_ and _token_ plus the OS fields and its own arguments, with the reply parsed
 * into the named wrapper class.
 */
package com.britevan.busshop.httpApi;

import com.britevan.busshop.model.ShopGoodsDTO;
import com.britevan.busshop.model.ShopGoodsDTO_RetArr;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpApiCallBackArrConvert;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

public class HttpApiShopGoods {
	/**
	 * 直播间商品列表
	 */
	public static void getLiveGoodsList(int page, int pageSize, int type, HttpApiCallBackArr<ShopGoodsDTO> callback) {
		// page and pageSize go as given, with no range check here; the list reply is parsed as
		// ShopGoodsDTO_RetArr, whose getPageInfo gives no paging data.
		HttpClient.getInstance().post("/api/shopGoods/getLiveGoodsList", "/api/shopGoods/getLiveGoodsList")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("page", page)
		.params("pageSize", pageSize)
		.params("type", type)
		.execute(new HttpApiCallBackArrConvert(callback, ShopGoodsDTO_RetArr.class));
	}

	/**
	 * 修改直播间商品显示状态
	 */
	public static void saveLiveGoods(long goodsId, int sort, HttpApiCallBack<HttpNone> callback) {
		// The value goes to the server under the key sort, the same key updateLiveGoodsSort uses;
		// the two calls differ only in their path.
		HttpClient.getInstance().post("/api/shopGoods/saveLiveGoods", "/api/shopGoods/saveLiveGoods")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("goodsId", goodsId)
		.params("sort", sort)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * 修改直播间商品排序
	 */
	public static void updateLiveGoodsSort(long goodsId, int sort, HttpApiCallBack<HttpNone> callback) {
		// Reply parsed as HttpNone_Ret, so the callback is typed HttpNone.
		HttpClient.getInstance().post("/api/shopGoods/updateLiveGoodsSort", "/api/shopGoods/updateLiveGoodsSort")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("goodsId", goodsId)
		.params("sort", sort)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}
}
