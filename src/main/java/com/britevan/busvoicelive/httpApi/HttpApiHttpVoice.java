/*
 * Wraps each voice-room server endpoint in one static method. Each method builds a request on the
 * HttpClient singleton, attaches the caller's arguments as named parameters, and hands the reply
 * to a converter that wraps the caller's callback. The 25 form-post methods each send the current
 * _uid_ and _token_ plus three OS fields, all read from HttpClient when the method runs, and pass
 * a Ret or RetArr class that matches the callback's element type. Three methods under /voice/api
 * take a different route: a JSON body or a GET request, userId in place of _uid_ and _token_, and
 * a fastjson TypeReference for the reply type. The class keeps no state and imposes no call order,
 * and results reach the caller only through the callback.
 */
package com.britevan.busvoicelive.httpApi;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.britevan.buslive_new.model.AnchorCenterAnchorInfo;
import com.britevan.buslive_new.model.AnchorVoiceLiveData;
import com.britevan.buslive_new.model.BaseData_Ret;
import com.britevan.buslive_new.model.BaseString_Ret;
import com.britevan.busvoicelive.model.AppStricker;
import com.britevan.busvoicelive.model.AppStricker_RetArr;
import com.britevan.busvoicelive.model_fun.HttpVoice_openLive;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpApiCallBackArrConvert;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackConvert;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libbas.model.String_Ret;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiCloseLive_Ret;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiJoinRoom_Ret;
import com.britevan.libuser.model.ApiLeaveRoom;
import com.britevan.libuser.model.ApiLeaveRoom_Ret;
import com.britevan.libuser.model.ApiLineVoice;
import com.britevan.libuser.model.ApiLineVoice_RetArr;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.ApiUsersVoiceAssistan_Ret;
import com.britevan.libuser.model.AppUserDto;
import com.britevan.libuser.model.AppUserDto_RetArr;
import com.britevan.libuser.model.LiveRoomTypeBean_RetArr;
import com.britevan.libuser.model.TaskDto;
import com.britevan.libuser.model.TaskDto_RetArr;
import com.evdadex.bean.LiveRoomTypeBean;

/**
 * 语音房直播接口
 */
public class HttpApiHttpVoice {

    /**
     * 开播
     *
     * @param httpVoice_openLive
     * @param hCallBack
     */
    public static void openLive(HttpVoice_openLive httpVoice_openLive, HttpApiCallBack<ApiJoinRoom> hCallBack) {
        // Each of the sixteen fields of httpVoice_openLive goes out under its own field name, so a
        // field added to that class is not transmitted until a matching params line is added here.
        // A null httpVoice_openLive throws NullPointerException at the first field read, and
        // execute is never reached.
        HttpClient.getInstance().post("/api/voice/openLive", "/api/voice/openLive")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("addr", httpVoice_openLive.addr)
                        .params("avatar", httpVoice_openLive.avatar)
                        .params("avatarThumb", httpVoice_openLive.avatarThumb)
                        .params("channelId", httpVoice_openLive.channelId)
                        .params("city", httpVoice_openLive.city)
                        .params("lat", httpVoice_openLive.lat)
                        .params("liveclassid", httpVoice_openLive.liveclassid)
                        .params("lng", httpVoice_openLive.lng)
                        .params("nickname", httpVoice_openLive.nickname)
                        .params("province", httpVoice_openLive.province)
                        .params("pull", httpVoice_openLive.pull)
                        .params("thumb", httpVoice_openLive.thumb)
                        .params("title", httpVoice_openLive.title)
                        .params("type", httpVoice_openLive.type)
                        .params("typeVal", httpVoice_openLive.typeVal)
                        .params("upStatus", httpVoice_openLive.upStatus)
                        .execute(new HttpApiCallBackConvert(hCallBack, ApiJoinRoom_Ret.class));
    }

    /**
     * 关播
     *
     * @param roomId
     * @param hCallBack
     */
    public static void closeLive(long roomId, HttpApiCallBack<ApiCloseLive> hCallBack) {
        // Closing sends only roomId beside the five common fields and reads the reply through
        // ApiCloseLive_Ret. The callback therefore receives an ApiCloseLive, not the HttpNone that
        // most of the room updates below return.
        HttpClient.getInstance().post("/api/voice/closeLive", "/api/voice/closeLive")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, ApiCloseLive_Ret.class));
    }

    /**
     * 离开房间
     *
     * @param roomId
     * @param hCallBack
     */
    public static void leaveRoomOpt(long roomId, HttpApiCallBack<ApiLeaveRoom> hCallBack) {
        // Same request shape as closeLive, roomId plus the common fields, but with its own path
        // and reply class ApiLeaveRoom_Ret. Nothing in this class chains one call to the other.
        HttpClient.getInstance().post("/api/voice/leaveRoomOpt", "/api/voice/leaveRoomOpt")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, ApiLeaveRoom_Ret.class));
    }

    /**
     * 获取房间密码
     *
     * @param roomId
     * @param hCallBack
     */
    public static void getRoomPassword(long roomId, HttpApiCallBack<String> hCallBack) {
        // The password comes back through String_Ret as a plain String. This class does not cache
        // it, so each call makes a new request.
        HttpClient.getInstance().post("/api/voice/getRoomPassword", "/api/voice/getRoomPassword")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, String_Ret.class));
    }

    /**
     * 修改房间标题、密码和封面
     *
     * @param roomId
     * @param title
     * @param password
     * @param liveThumb
     * @param hCallBack
     */
    public static void changeRoomInfo(long roomId, String title, String password, String liveThumb, HttpApiCallBack<HttpNone> hCallBack) {
        // Title, password and cover are all sent on every call, whichever of them the caller means
        // to change. No argument is checked or skipped here.
        HttpClient.getInstance().post("/api/voice/changeRoomInfo", "/api/voice/changeRoomInfo")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("roomId", roomId)
                        .params("title", title)
                        .params("password", password)
                        .params("liveThumb", liveThumb)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 修改房间推荐状态
     *
     * @param recommend
     * @param roomId
     * @param hCallBack
     */
    public static void changeRoomRecomment(int recommend, long roomId, HttpApiCallBack<HttpNone> hCallBack) {
        // recommend goes out as an int with no range check here. The reply carries no data, so the
        // callback gets HttpNone.
        HttpClient.getInstance().post("/api/voice/changeRoomRecomment", "/api/voice/changeRoomRecomment")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("recommend", recommend)
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 修改直播间背景
     *
     * @param roomId
     * @param voiceBgId
     * @param hCallBack
     */
    public static void updateLiveBackground(long roomId, long voiceBgId, HttpApiCallBack<HttpNone> hCallBack) {
        // roomId and voiceBgId are both longs, so passing them in swapped order still compiles and
        // sends each id under the other's name.
        HttpClient.getInstance().post("/api/voice/updateLiveBackground", "/api/voice/updateLiveBackground")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("roomId", roomId)
                        .params("voiceBgId", voiceBgId)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 获取表情列表
     *
     * @param hCallBack
     */
    public static void getStrickerList(HttpApiCallBackArr<AppStricker> hCallBack) {
        // Sends nothing beyond the common fields. The list arrives through
        // HttpApiCallBackArrConvert with AppStricker_RetArr, the array form of the converter and
        // Ret pairing used by the single-object calls.
        HttpClient.getInstance().post("/api/voice/getStrickerList", "/api/voice/getStrickerList")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .execute(new HttpApiCallBackArrConvert(hCallBack, AppStricker_RetArr.class));
    }

    /**
     * 上麦
     *
     * @param assistanNo
     * @param roomId
     * @param anchorId
     * @param hCallBack
     */
    public static void authUpAssistan(int assistanNo, long roomId, long anchorId, HttpApiCallBack<ApiUsersVoiceAssistan> hCallBack) {
        // The reply is read through ApiUsersVoiceAssistan_Ret, the same class offVolumn uses, so
        // one callback type can serve both calls. roomId and anchorId are both longs, so the
        // compiler does not catch a swap.
        HttpClient.getInstance().post("/api/voice/authUpAssistan", "/api/voice/authUpAssistan")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("assistanNo", assistanNo)
                        .params("roomId", roomId)
                        .params("anchorId", anchorId)
                        .execute(new HttpApiCallBackConvert(hCallBack, ApiUsersVoiceAssistan_Ret.class));
    }

    /**
     * 麦位开/关麦
     *
     * @param assistanNo
     * @param onOffState
     * @param roomId
     * @param anchorId
     * @param hCallBack
     */
    public static void offVolumn(int assistanNo, int onOffState, long roomId, long anchorId, HttpApiCallBack<ApiUsersVoiceAssistan> hCallBack) {
        // onOffState is sent as a raw int and is neither checked nor mapped here, so what each
        // number means is decided by the server. assistanNo travels with it unchanged.
        HttpClient.getInstance().post("/api/voice/offVolumn", "/api/voice/offVolumn")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("assistanNo", assistanNo)
                        .params("onOffState", onOffState)
                        .params("roomId", roomId)
                        .params("anchorId", anchorId)
                        .execute(new HttpApiCallBackConvert(hCallBack, ApiUsersVoiceAssistan_Ret.class));
    }

    /**
     * 取消上麦申请
     *
     * @param anchorId
     * @param hCallBack
     */
    public static void cancelUpAssistan(long anchorId, HttpApiCallBack<HttpNone> hCallBack) {
        // Unlike the other seat calls, this one sends no roomId. anchorId and the caller's _uid_
        // are the only identifiers in the request.
        HttpClient.getInstance().post("/api/voice/cancelUpAssistan", "/api/voice/cancelUpAssistan")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("anchorId", anchorId)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 处理上麦申请
     *
     * @param assistanNo
     * @param toUserId
     * @param opt
     * @param roomId
     * @param hCallBack
     */
    public static void dealUpAssistanAsk(int assistanNo, long toUserId, int opt, long roomId, HttpApiCallBack<HttpNone> hCallBack) {
        // opt goes out as a raw int with no check here. toUserId and roomId are both longs, so
        // their order at a call site is not caught by the compiler.
        HttpClient.getInstance().post("/api/voice/dealUpAssistanAsk", "/api/voice/dealUpAssistanAsk")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("assistanNo", assistanNo)
                        .params("toUserId", toUserId)
                        .params("opt", opt)
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 上麦申请置顶
     *
     * @param toUserId
     * @param roomId
     * @param hCallBack
     */
    public static void topUpAssistanAsk(long toUserId, long roomId, HttpApiCallBack<HttpNone> hCallBack) {
        // toUserId and roomId are both longs, so a swapped call compiles and sends each id under
        // the other's name.
        HttpClient.getInstance().post("/api/voice/topUpAssistanAsk", "/api/voice/topUpAssistanAsk")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("toUserId", toUserId)
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 清空上麦申请
     *
     * @param roomId
     * @param hCallBack
     */
    public static void clearUpAssistanRequest(long roomId, HttpApiCallBack<HttpNone> hCallBack) {
        // Only roomId is sent beside the common fields. No per-user id goes out, unlike
        // topUpAssistanAsk and dealUpAssistanAsk.
        HttpClient.getInstance().post("/api/voice/clearUpAssistanRequest", "/api/voice/clearUpAssistanRequest")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 获取等待上麦的用户列表
     *
     * @param roomId
     * @param hCallBack
     */
    public static void getWaitingUsers(long roomId, HttpApiCallBackArr<ApiLineVoice> hCallBack) {
        // The waiting list comes back as ApiLineVoice elements through ApiLineVoice_RetArr, so the
        // callback receives the same element type that getInvitingUsers returns.
        HttpClient.getInstance().post("/api/voice/getWaitingUsers", "/api/voice/getWaitingUsers")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackArrConvert(hCallBack, ApiLineVoice_RetArr.class));
    }

    /**
     * 获取邀请中的用户列表
     *
     * @param roomId
     * @param hCallBack
     */
    public static void getInvitingUsers(long roomId, HttpApiCallBackArr<ApiLineVoice> hCallBack) {
        // Differs from getWaitingUsers only in its path. Both requests carry exactly roomId plus
        // the common fields.
        HttpClient.getInstance().post("/api/voice/getInvitingUsers", "/api/voice/getInvitingUsers")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackArrConvert(hCallBack, ApiLineVoice_RetArr.class));
    }

    /**
     * 邀请用户上麦
     *
     * @param inviteUserId
     * @param roomId
     * @param hCallBack
     */
    public static void inviteUserUpAssitan(long inviteUserId, long roomId, HttpApiCallBack<HttpNone> hCallBack) {
        // inviteUserId and roomId are both longs, so a swapped call compiles and sends the room id
        // as the invited user.
        HttpClient.getInstance().post("/api/voice/inviteUserUpAssitan", "/api/voice/inviteUserUpAssitan")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("inviteUserId", inviteUserId)
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 获取可邀请上麦的关注列表
     *
     * @param upStatus
     * @param hCallBack
     */
    public static void enableInvtVoice(int upStatus, HttpApiCallBackArr<AppUserDto> hCallBack) {
        // No room id is sent: upStatus is the only argument. The reply is a list of AppUserDto
        // read through AppUserDto_RetArr.
        HttpClient.getInstance().post("/api/voice/enableInvtVoice", "/api/voice/enableInvtVoice")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("upStatus", upStatus)
                        .execute(new HttpApiCallBackArrConvert(hCallBack, AppUserDto_RetArr.class));
    }

    /**
     * 设置自动上麦
     *
     * @param autoUpStatus
     * @param roomId
     * @param hCallBack
     */
    public static void setAutoUpAssistan(int autoUpStatus, long roomId, HttpApiCallBack<HttpNone> hCallBack) {
        // autoUpStatus is sent as a raw int. This class keeps no copy of the setting after the
        // call.
        HttpClient.getInstance().post("/api/voice/setAutoUpAssistan", "/api/voice/setAutoUpAssistan")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("autoUpStatus", autoUpStatus)
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 获取上麦开关状态
     *
     * @param roomId
     * @param hCallBack
     */
    public static void getAssistanSwitch(long roomId, HttpApiCallBack<String> hCallBack) {
        // The state arrives as a String through String_Ret, while switchAssistan sends its value
        // as an int, so comparing the two needs a conversion.
        HttpClient.getInstance().post("/api/voice/getAssistanSwitch", "/api/voice/getAssistanSwitch")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, String_Ret.class));
    }

    /**
     * 切换上麦开关
     *
     * @param switchValue
     * @param roomId
     * @param hCallBack
     */
    public static void switchAssistan(int switchValue, long roomId, HttpApiCallBack<HttpNone> hCallBack) {
        // switchValue is sent unchecked. The reply carries no data, so this call gives no new
        // state back to the caller.
        HttpClient.getInstance().post("/api/voice/switchAssistan", "/api/voice/switchAssistan")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("switchValue", switchValue)
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 申请PK
     *
     * @param pkType
     * @param roomId
     * @param hCallBack
     */
    public static void applyPK(int pkType, long roomId, HttpApiCallBack<HttpNone> hCallBack) {
        // pkType goes out as a raw int next to roomId. Nothing here tracks whether a PK is active,
        // so each call sends a new request.
        HttpClient.getInstance().post("/api/voice/applyPK", "/api/voice/applyPK")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("pkType", pkType)
                        .params("roomId", roomId)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 退出PK
     *
     * @param hCallBack
     */
    public static void quitPK(HttpApiCallBack<HttpNone> hCallBack) {
        // Sends only the five common fields, with no room or PK id, so the caller's _uid_ is the
        // only identifier in the request.
        HttpClient.getInstance().post("/api/voice/quitPK", "/api/voice/quitPK")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

    /**
     * 通知服务器上麦音频状态
     *
     * @param roomId
     * @param type
     * @param newHttpApiCallBackConvert
     */
    public static void startAudioTest(long roomId, int type, final NewHttpApiCallBack<String> newHttpApiCallBackConvert) {
        // The JSON body carries roomId, type and userId. userId is added again through params
        // below, so both places read HttpClient.getUid and must change together if the id source
        // changes.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomId", roomId);
        jsonObject.put("type", type);
        jsonObject.put("userId", HttpClient.getUid());
        // Posts JSON through postJsonWithToken on a /voice-prefixed path and adds no _uid_ or
        // _token_ params, unlike the form-post methods above. The reply type is given as a
        // TypeReference to BaseString_Ret, and the callback receives a String.
        HttpClient
                .getInstance()
                .postJsonWithToken("/voice/api/voice/startAudioTest", jsonObject.toString(), "/voice/api/voice/startAudioTest")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("userId", HttpClient.getUid())
                .execute(new NewHttpApiCallBackConvert<BaseString_Ret>(newHttpApiCallBackConvert, new TypeReference<BaseString_Ret>() {
                }.getType()));
    }

    /**
     * 获取主播中心信息
     *
     * @param newHttpApiCallBackConvert
     */
    public static void getAnchorCenterInfo(final NewHttpApiCallBack<AnchorCenterAnchorInfo> newHttpApiCallBackConvert) {
        // A GET with no body. BaseData_Ret<AnchorCenterAnchorInfo> is generic, and only the
        // anonymous TypeReference subclass keeps that type argument at runtime; a plain Class
        // literal cannot, because of erasure.
        HttpClient
                .getInstance()
                .getByDefalutHostWithToken("/voice/api/voice/getAnchorCenterInfo", "/voice/api/voice/getAnchorCenterInfo")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("userId", HttpClient.getUid())
                .execute(new NewHttpApiCallBackConvert<BaseData_Ret<AnchorCenterAnchorInfo>>(newHttpApiCallBackConvert, new TypeReference<BaseData_Ret<AnchorCenterAnchorInfo>>() {
                }.getType()));
    }

    /**
     * 获取主播直播数据
     *
     * @param type
     * @param newHttpApiCallBackConvert
     */
    public static void getAnchorLiveData(int type, final NewHttpApiCallBack<AnchorVoiceLiveData> newHttpApiCallBackConvert) {
        // Same GET shape as getAnchorCenterInfo with one extra parameter, type, which is sent
        // unchecked. The reply type is built the same way, with AnchorVoiceLiveData inside
        // BaseData_Ret.
        HttpClient
                .getInstance()
                .getByDefalutHostWithToken("/voice/api/voice/getAnchorLiveData", "/voice/api/voice/getAnchorLiveData")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", type)
                .params("userId", HttpClient.getUid())
                .execute(new NewHttpApiCallBackConvert<BaseData_Ret<AnchorVoiceLiveData>>(newHttpApiCallBackConvert, new TypeReference<BaseData_Ret<AnchorVoiceLiveData>>() {
                }.getType()));
    }

    /**
     * 任务列表: the anchor's tasks (type 1) or the audience's (type 2), with the user's progress
     *
     * @param type
     * @param hCallBack
     */
    public static void getTaskList(int type, HttpApiCallBackArr<TaskDto> hCallBack) {
        // type goes out unchecked, so a value outside the two described above is still sent as
        // given. The list arrives through TaskDto_RetArr.
        HttpClient.getInstance().post("/api/voice/getTaskList", "/api/voice/getTaskList")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("type", type)
                        .execute(new HttpApiCallBackArrConvert(hCallBack, TaskDto_RetArr.class));
    }

    /**
     * 房间模式列表
     *
     * @param hCallBack
     */
    public static void getRoomTypeList(HttpApiCallBackArr<LiveRoomTypeBean> hCallBack) {
        // Sends only the common fields. The element type LiveRoomTypeBean and its list wrapper
        // LiveRoomTypeBean_RetArr are imported from different packages.
        HttpClient.getInstance().post("/api/voice/getRoomTypeList", "/api/voice/getRoomTypeList")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .execute(new HttpApiCallBackArrConvert(hCallBack, LiveRoomTypeBean_RetArr.class));
    }
}
