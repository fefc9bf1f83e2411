/*
 * Client-side wrappers for the voice-room HTTP endpoints. Each static method builds a POST through
 * the shared HttpClient instance and attaches the same five session and device fields read from
 * HttpClient's static getters. It then adds its own request fields and passes the caller's
 * callback to a converter together with a response envelope class. Single-object replies go
 * through HttpApiCallBackConvert with a *_Ret class, and list replies go through
 * HttpApiCallBackArrConvert with a *_RetArr class, so the callback's element type has to match
 * that envelope's payload. The class holds no state of its own; the uid and token are read at the
 * moment of each call, so they are whatever those getters return at that time.
 */
package com.britevan.busvoicelive.httpApi;

import com.britevan.busvoicelive.model.ApiUserVoice;
import com.britevan.busvoicelive.model.ApiUserVoice_Ret;
import com.britevan.busvoicelive.model_fun.AppVoice_lobby;
import com.britevan.busvoicelive.model_fun.AppVoice_lobbyList;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpApiCallBackArrConvert;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiLineVoice;
import com.britevan.libuser.model.ApiLineVoice_RetArr;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model.ApiUserInfo_RetArr;
import com.britevan.libuser.model.ApiUsersVoice;
import com.britevan.libuser.model.ApiUsersVoice_Ret;
import com.britevan.libuser.model.AppVoiceThumb;
import com.britevan.libuser.model.AppVoiceThumb_RetArr;
import com.britevan.libuser.model.VoiceBean;
import com.britevan.libuser.model.VoiceBean_RetArr;

/**
 * 语音房用户接口
 */
public class HttpApiAppVoice {

    /**
     * 语音房用户大厅推荐数据
     *
     * @param appVoice_lobby
     * @param hback
     */
    public static void lobby(AppVoice_lobby appVoice_lobby, HttpApiCallBack<ApiUserVoice> hback) {
        // Reads classicId, pageSize and type from the holder while the request chain is being
        // built, so a null appVoice_lobby throws NullPointerException partway through the chain,
        // before execute is reached. The fields sent here must stay the same as in the int
        // overload below.
        HttpClient.getInstance().post("/api/voice/lobby", "/api/voice/lobby")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())    
                        .params("classicId", appVoice_lobby.classicId)
                        .params("pageSize", appVoice_lobby.pageSize)
                        .params("type", appVoice_lobby.type)
                        .execute(new HttpApiCallBackConvert(hback, ApiUserVoice_Ret.class));
    }

    /**
     * Same request as the holder overload, with the three values passed directly; ApiUserVoice_Ret
     * wraps one ApiUserVoice made of four lists.
     */
    public static void lobby(int classicId, int pageSize, int type, HttpApiCallBack<ApiUserVoice> hback) {
        // The path is passed twice to post and both copies are identical in every method here, so
        // renaming an endpoint means editing both strings.
        HttpClient.getInstance().post("/api/voice/lobby", "/api/voice/lobby")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())    
                        .params("classicId", classicId)
                        .params("pageSize", pageSize)
                        .params("type", type)
                        .execute(new HttpApiCallBackConvert(hback, ApiUserVoice_Ret.class));
    }

    /**
     * 语音房用户大厅房间列表
     *
     * @param appVoice_lobbyList
     * @param hback
     */
    public static void lobbyList(AppVoice_lobbyList appVoice_lobbyList, HttpApiCallBackArr<VoiceBean> hback) {
        // Reads all five fields from the holder, so a null holder fails before execute is reached,
        // like lobby above. The reply is a list, so the list converter is used with
        // VoiceBean_RetArr rather than a single-object envelope.
        HttpClient.getInstance().post("/api/voice/lobbyList", "/api/voice/lobbyList")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())    
                        .params("classicId", appVoice_lobbyList.classicId)
                        .params("keyWord", appVoice_lobbyList.keyWord)
                        .params("page", appVoice_lobbyList.page)
                        .params("pageSize", appVoice_lobbyList.pageSize)
                        .params("type", appVoice_lobbyList.type)
                        .execute(new HttpApiCallBackArrConvert(hback, VoiceBean_RetArr.class));
    }

    /**
     * Flat form of lobbyList; page and pageSize are sent exactly as given, and this method does no
     * range check on them.
     */
    public static void lobbyList(int classicId, String keyWord, int page, int pageSize, int type, HttpApiCallBackArr<VoiceBean> hback) {
        HttpClient.getInstance().post("/api/voice/lobbyList", "/api/voice/lobbyList")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())    
                        .params("classicId", classicId)
                        .params("keyWord", keyWord)
                        .params("page", page)
                        .params("pageSize", pageSize)
                        .params("type", type)
                        .execute(new HttpApiCallBackArrConvert(hback, VoiceBean_RetArr.class));
    }

    /**
     * 获取语音房皮肤列表
     *
     * @param type      皮肤类型
     * @param hCallBack
     */
    public static void voiceThumbList(int type, HttpApiCallBackArr<AppVoiceThumb> hCallBack) {
        // Besides the session fields it sends only type, and expects a list of AppVoiceThumb in an
        // AppVoiceThumb_RetArr envelope.
        HttpClient.getInstance().post("/api/voice/voiceThumbList", "/api/voice/voiceThumbList")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())    
                        .params("type", type)
                        .execute(new HttpApiCallBackArrConvert(hCallBack, AppVoiceThumb_RetArr.class));
    }

    /**
     * 获取我的语音房详情
     *
     * @param hCallBack
     */
    public static void openVoicePage(HttpApiCallBack<ApiUsersVoice> hCallBack) {
        // The request carries no room id, only the session and device fields; the reply is a
        // single ApiUsersVoice in an ApiUsersVoice_Ret envelope.
        HttpClient.getInstance().post("/api/voice/openVoicePage", "/api/voice/openVoicePage")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())    
                        .execute(new HttpApiCallBackConvert(hCallBack, ApiUsersVoice_Ret.class));
    }

    /**
     * 检查私密/密码状态
     *
     * @param roomId    房间ID
     * @param hCallBack
     */
    public static void getVoiceTypeVal(long roomId, HttpApiCallBack<HttpNone> hCallBack) {
        // roomId is sent as a long, and the reply is typed as HttpNone through HttpNone_Ret, the
        // same envelope that upldateVoiceUpStatus uses.
        HttpClient.getInstance().post("/api/voice/getVoiceTypeVal", "/api/voice/getVoiceTypeVal")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())    
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 修改语音聊天室上坐联系
     *
     * @param upStatus  上坐联系方式
     * @param hCallBack
     */
    public static void upldateVoiceUpStatus(int upStatus, HttpApiCallBack<HttpNone> hCallBack) {
        // Sends only upStatus besides the session fields, and the reply is read through
        // HttpNone_Ret.
        HttpClient.getInstance().post("/api/voice/upldateVoiceUpStatus", "/api/voice/upldateVoiceUpStatus")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())    
                        .params("upStatus", upStatus)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 获取关注列表
     *
     * @param upStatus
     * @param hCallBack
     */
    public static void followAnchorList(int upStatus, HttpApiCallBackArr<ApiUserInfo> hCallBack) {
        // Sends its value under the same upStatus field name as upldateVoiceUpStatus, but expects
        // a list of ApiUserInfo in an ApiUserInfo_RetArr envelope.
        HttpClient.getInstance().post("/api/voice/followAnchorList", "/api/voice/followAnchorList")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())    
                        .params("upStatus", upStatus)
                        .execute(new HttpApiCallBackArrConvert(hCallBack, ApiUserInfo_RetArr.class));
    }

    /**
     * 上坐排麦 队列
     *
     * @param hCallBack
     */
    public static void voiceLineRequestList(HttpApiCallBackArr<ApiLineVoice> hCallBack) {
        // Like openVoicePage, it sends only the session and device fields; the list reply is read
        // through ApiLineVoice_RetArr into ApiLineVoice items.
        HttpClient.getInstance().post("/api/voice/voiceLineRequestList", "/api/voice/voiceLineRequestList")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())    
                        .execute(new HttpApiCallBackArrConvert(hCallBack, ApiLineVoice_RetArr.class));
    }

}
