/*
 * Wraps live-room endpoints as static calls: each builds one request on the shared HttpClient,
 * adds the client's OS fields, and passes a converter that parses the reply into a wrapper type
 * and hands the result to the caller's callback. sendMsgRoom posts form fields with _uid_ and
 * _token_, while the /voice calls post a JSON body through postJsonWithToken, or query through
 * getByDefalutHostWithToken, and send userId both in the body and as a parameter.
 */
package com.britevan.buslive.httpApi;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.britevan.buslive_new.model.BaseData_Ret;
import com.britevan.buslive_new.model.BaseObject_RetArr;
import com.britevan.buslive_new.model.BaseString_Ret;
import com.britevan.buslive_new.model.FanSignInfo;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.http_new.NewHttpApiCallBackArrConvert;
import com.britevan.http_new.NewHttpApiCallBackConvert;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiBaseEntity;
import com.britevan.libuser.model.ApiBaseEntity_Ret;

/**
 * 直播间接口
 */
public class HttpApiAPPLive {

    /**
     * 发送房间公屏消息
     *
     * @param anchorId
     * @param content
     * @param roomId
     * @param roomType
     * @param type
     * @param hCallBack
     */
    public static void sendMsgRoom(long anchorId, String content, long roomId, int roomType, int type, HttpApiCallBack<ApiBaseEntity> hCallBack) {
        // Form-style post: the session goes as _uid_ and _token_ read from HttpClient at call
        // time, and the reply is parsed as ApiBaseEntity_Ret by the older HttpApiCallBackConvert,
        // given a plain Class since that wrapper takes no type argument.
        HttpClient.getInstance().post("/api/live/sendMsgRoom", "/api/live/sendMsgRoom")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("anchorId", anchorId)
                        .params("content", content)
                        .params("roomId", roomId)
                        .params("roomType", roomType)
                        .params("type", type)
                        .execute(new HttpApiCallBackConvert(hCallBack, ApiBaseEntity_Ret.class));
    }

    /**
     * 直播间踢人
     *
     * @param roomId
     * @param toUserId
     * @param newHttpApiCallBackConvert
     */
    public static void addKick(long roomId, long toUserId, final NewHttpApiCallBack<HttpNone> newHttpApiCallBackConvert) {
        // The body carries the room, the user to remove and the caller's own uid as userId; the
        // server reads these key names, so renaming them changes the request.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomId", roomId);
        jsonObject.put("toUserId", toUserId);
        jsonObject.put("userId", HttpClient.getUid());
        // The anonymous TypeReference subclass keeps the full generic type BaseData_Ret<HttpNone>
        // at run time, which a class literal would lose to erasure; the converter parses with it,
        // so the callback is typed HttpNone.
        HttpClient
                .getInstance()
                .postJsonWithToken("/voice/api/live/addKick", jsonObject.toString(), "/voice/api/live/addKick")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("userId", HttpClient.getUid())
                .execute(new NewHttpApiCallBackConvert<BaseData_Ret<HttpNone>>(newHttpApiCallBackConvert, new TypeReference<BaseData_Ret<HttpNone>>() {
                }.getType()));
    }

    /**
     * 设置房间管理员
     *
     * @param roomId
     * @param toUserId
     * @param newHttpApiCallBackConvert
     */
    public static void addLivemanager(long roomId, long toUserId, final NewHttpApiCallBack<String> newHttpApiCallBackConvert) {
        // Same body shape as addKick, with toUserId as the user being made manager.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomId", roomId);
        jsonObject.put("toUserId", toUserId);
        jsonObject.put("userId", HttpClient.getUid());
        // Unlike addKick, the reply is parsed as BaseString_Ret, so the callback receives a String
        // payload.
        HttpClient
                .getInstance()
                .postJsonWithToken("/voice/api/live/addLivemanager", jsonObject.toString(), "/voice/api/live/addLivemanager")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("userId", HttpClient.getUid())
                .execute(new NewHttpApiCallBackConvert<BaseString_Ret>(newHttpApiCallBackConvert, new TypeReference<BaseString_Ret>() {
                }.getType()));
    }

    /**
     * 取消房间管理员
     *
     * @param roomId
     * @param toUserId
     * @param newHttpApiCallBackConvert
     */
    public static void cancelLivemanager(long roomId, long toUserId, final NewHttpApiCallBack<String> newHttpApiCallBackConvert) {
        // Same body as addLivemanager; only the path differs, and it alone decides grant or
        // revoke.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomId", roomId);
        jsonObject.put("toUserId", toUserId);
        jsonObject.put("userId", HttpClient.getUid());
        HttpClient
                .getInstance()
                .postJsonWithToken("/voice/api/live/cancelLivemanager", jsonObject.toString(), "/voice/api/live/cancelLivemanager")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("userId", HttpClient.getUid())
                .execute(new NewHttpApiCallBackConvert<BaseString_Ret>(newHttpApiCallBackConvert, new TypeReference<BaseString_Ret>() {
                }.getType()));
    }

    /**
     * 我的粉丝牌信息查询
     *
     * @param anchorId
     * @param type
     * @param newHttpApiCallBackConvert
     */
    public static void querryMyFanSignInfo(long anchorId, int type, final NewHttpApiCallBackArr<FanSignInfo> newHttpApiCallBackConvert) {
        // A GET with no body, so anchorId, type and userId go as query parameters; the reply is
        // the list wrapper BaseObject_RetArr<FanSignInfo>, converted by the Arr converter for a
        // NewHttpApiCallBackArr.
        HttpClient
                .getInstance()
                .getByDefalutHostWithToken("/voice/api/live/querryMyFanSignInfo", "/voice/api/live/querryMyFanSignInfo")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .params("type", type)
                .params("userId", HttpClient.getUid())
                .execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<FanSignInfo>>(newHttpApiCallBackConvert, new TypeReference<BaseObject_RetArr<FanSignInfo>>() {
                }.getType()));
    }

    /**
     * 粉丝牌佩戴/脱戴
     *
     * @param id
     * @param wearType
     * @param newHttpApiCallBackConvert
     */
    public static void adornFanSign(long id, int wearType, final NewHttpApiCallBack<String> newHttpApiCallBackConvert) {
        // The body keys are id and wearType, with the caller's uid as userId; what the wearType
        // values mean is set by the server.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("wearType", wearType);
        jsonObject.put("userId", HttpClient.getUid());
        HttpClient
                .getInstance()
                .postJsonWithToken("/voice/api/live/adornFanSign", jsonObject.toString(), "/voice/api/live/adornFanSign")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("userId", HttpClient.getUid())
                .execute(new NewHttpApiCallBackConvert<BaseString_Ret>(newHttpApiCallBackConvert, new TypeReference<BaseString_Ret>() {
                }.getType()));
    }
}
