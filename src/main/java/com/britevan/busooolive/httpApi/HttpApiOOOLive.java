/*
 * Wraps one-to-one live endpoints as static form posts on the shared HttpClient. Each call sends
 * the session as _uid_ and _token_ plus the OS fields, then its own arguments, and hands a
 * converter that parses the reply into the named wrapper class for the caller's callback.
 */
package com.britevan.busooolive.httpApi;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpApiCallBackArrConvert;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne_RetArr;

/**
 * 一对一直播接口
 */
public class HttpApiOOOLive {

    /**
     * 获取小贴士文案
     *
     * @param type
     * @param hCallBack
     */
    public static void meetposts(int type, HttpApiCallBack<HttpNone> hCallBack) {
        // The reply is parsed as HttpNone_Ret, so the callback is typed HttpNone; type is the only
        // field beyond the session and OS fields.
        HttpClient.getInstance().post("/api/OOOLive/meetposts", "/api/OOOLive/meetposts")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("type", type)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 获取速配用户列表
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param hCallBack
     */
    public static void meetUser(float latitude, float longitude, HttpApiCallBackArr<ApiCfgPayCallOneVsOne> hCallBack) {
        // Coordinates go as floats, which hold about seven significant digits, so 116.397484
        // travels as roughly 116.3975; the list reply is parsed as ApiCfgPayCallOneVsOne_RetArr
        // for the Arr callback.
        HttpClient.getInstance().post("/api/OOOLive/meetUser", "/api/OOOLive/meetUser")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("latitude", latitude)
                        .params("longitude", longitude)
                        .execute(new HttpApiCallBackArrConvert(hCallBack, ApiCfgPayCallOneVsOne_RetArr.class));
    }

}
