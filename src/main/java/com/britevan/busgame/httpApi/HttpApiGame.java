/*
 * Static request helpers for the egg-smashing game, the in-room recharge gift pack and the lottery
 * ranking. Each call builds a request on the HttpClient singleton, attaches the shared _OS_, _OSV_
 * and _OSInfo_ values, and hands the response to a converting callback. That callback is given the
 * envelope type to parse, either as a class or as a TypeReference. GET calls send their fields
 * only through params(), while the POST calls also serialise a fastjson JSONObject body that
 * includes userId. Results arrive only through the callback passed in, and every method returns
 * void.
 */
package com.britevan.busgame.httpApi;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.britevan.base.utlis.Logger;
import com.britevan.buslive_new.model.BaseData_Ret;
import com.britevan.buslive_new.model.BaseObject_RetArr;
import com.britevan.buslive_new.model.BaseString_Ret;
import com.britevan.buslive_new.model.BeatEggsAward;
import com.britevan.buslive_new.model.BeatEggsInfo;
import com.britevan.buslive_new.model.BeatEggsRankingInfo;
import com.britevan.buslive_new.model.RoomRechargeInfo;
import com.britevan.busgame.model.GamePrizeRecordDTO;
import com.britevan.busgame.model.GamePrizeRecordDTO_RetArr;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpApiCallBackArrConvert;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.http_new.NewHttpApiCallBackArrConvert;
import com.britevan.http_new.NewHttpApiCallBackConvert;

/**
 * Stateless; each method is independent, and there is no required call order beyond what the
 * server enforces.
 */
public class HttpApiGame {
    /**
     * Passed to Logger, whose methods print nothing.
     */
    private static final String TAG = "HttpApiGame";
    /**
     * 获取游戏砸蛋信息
     *
     * @param newHttpApiCallBackConvert
     */
    public static void getBeatEggsInfo(final NewHttpApiCallBack<BeatEggsInfo> newHttpApiCallBackConvert) {
        // The path string is given to getByDefalutHostWithToken twice, as it is in every call
        // below.
        HttpClient
                .getInstance()
                .getByDefalutHostWithToken("/voice/api/game/getGame", "/voice/api/game/getGame")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("userId", HttpClient.getUid())
                .execute(new NewHttpApiCallBackConvert<BaseData_Ret<BeatEggsInfo>>(newHttpApiCallBackConvert, new TypeReference<BaseData_Ret<BeatEggsInfo>>() {
                }.getType()));
    }

    /**
     * 获取是否显示直播间充值面板礼包状态
     * @param newHttpApiCallBackConvert
     */
    public static void getRoomRechargeShowStatus(final NewHttpApiCallBack<Boolean> newHttpApiCallBackConvert) {
        HttpClient
                .getInstance()
                .getByDefalutHostWithToken("/voice/api/firstFlush/showFirstFlush", "/voice/api/firstFlush/showFirstFlush")
                .params("userId", HttpClient.getUid())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new NewHttpApiCallBackConvert<BaseData_Ret<Boolean>>(newHttpApiCallBackConvert, new TypeReference<BaseData_Ret<Boolean>>() {
                }.getType()));
    }

    /**
     * 获取直播间充值礼包信息
     * @param newHttpApiCallBackConvert
     */
    public static void getRoomRechargeInfo(final NewHttpApiCallBackArr<RoomRechargeInfo> newHttpApiCallBackConvert) {
        // userId goes both into the JSON body and into params() for this POST.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", HttpClient.getUid());
        HttpClient
                .getInstance()
                .postJsonWithToken("/voice/api/firstFlush/list", jsonObject.toString(), "/voice/api/firstFlush/list")
                .params("userId", HttpClient.getUid())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<RoomRechargeInfo>>(newHttpApiCallBackConvert, new TypeReference<BaseObject_RetArr<RoomRechargeInfo>>() {
                }.getType()));
    }

    /**
     * 领取直播间充值礼包信息
     * @param money
     * @param newHttpApiCallBackConvert
     */
    public static void getRoomRechargeAward(String money,final NewHttpApiCallBack<String> newHttpApiCallBackConvert) {
        // The money value is sent as the string received, without any parsing.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("money",money);
        jsonObject.put("userId", HttpClient.getUid());
        HttpClient
                .getInstance()
                .postJsonWithToken("/voice/api/firstFlush/userFirstFlushReceive", jsonObject.toString(), "/voice/api/firstFlush/userFirstFlushReceive")
                .params("userId", HttpClient.getUid())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new NewHttpApiCallBackConvert<BaseString_Ret>(newHttpApiCallBackConvert, new TypeReference<BaseString_Ret>() {
                }.getType()));
    }
    /**
     * 购买砸蛋锤子
     *
     * @param num
     * @param newHttpApiCallBackConvert
     */
    public static void buyHammer(int num, final NewHttpApiCallBack<String> newHttpApiCallBackConvert) {
        // num is the number of hammers requested; unlike the recharge calls, userId is sent only
        // in the JSON body.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("num", num);
        jsonObject.put("userId", HttpClient.getUid());

        // Logger.i has an empty body, so this line outputs nothing.
        Logger.i(TAG, "stopAudioTest: " + jsonObject.toString());

        HttpClient
                .getInstance()
                .postJsonWithToken("/voice/api/game/exchangeHammer", jsonObject.toString(), "/voice/api/game/exchangeHammer")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new NewHttpApiCallBackConvert<BaseData_Ret<String>>(newHttpApiCallBackConvert, new TypeReference<BaseData_Ret<String>>() {
                }.getType()));
    }

    /**
     * 砸蛋
     *
     * @param num
     * @param roomId
     * @param newHttpApiCallBackConvert
     */
    public static void startBeatEggs(int num, long roomId, final NewHttpApiCallBackArr<BeatEggsAward> newHttpApiCallBackConvert) {
        // The body carries the hammer count, the room id and the user id; the awards come back as
        // an array of BeatEggsAward.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("num", num);
        jsonObject.put("roomId", roomId);
        jsonObject.put("userId", HttpClient.getUid());

        Logger.i(TAG, "stopAudioTest: " + jsonObject.toString());

        HttpClient
                .getInstance()
                .postJsonWithToken("/voice/api/game/startGame", jsonObject.toString(), "/voice/api/game/startGame")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<BeatEggsAward>>(newHttpApiCallBackConvert, new TypeReference<BaseObject_RetArr<BeatEggsAward>>() {
                }.getType()));
    }

    /**
     * 查询砸蛋排行榜
     *
     * @param type
     * @param newHttpApiCallBackConvert
     */
    public static void querryBeatEggsRankingList(int type, final NewHttpApiCallBackArr<BeatEggsRankingInfo> newHttpApiCallBackConvert) {
        // type selects which ranking is returned; the shown code passes it through without
        // checking it.
        HttpClient
                .getInstance()
                .getByDefalutHostWithToken("/voice/api/game/getRanking", "/voice/api/game/getRanking")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", type)
                .params("userId", HttpClient.getUid())
                .execute(new NewHttpApiCallBackArrConvert<BaseObject_RetArr<BeatEggsRankingInfo>>(newHttpApiCallBackConvert, new TypeReference<BaseObject_RetArr<BeatEggsRankingInfo>>() {
                }.getType()));
    }

    /**
     * 切换砸蛋全站显示
     *
     * @param isUnsendMsg
     * @param newHttpApiCallBackConvert
     */
    public static void switchShowBeatResult(int isUnsendMsg, final NewHttpApiCallBack<String> newHttpApiCallBackConvert) {
        // isUnsendMsg is an int flag sent in the JSON body.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isUnsendMsg", isUnsendMsg);
        jsonObject.put("userId", HttpClient.getUid());

        Logger.i(TAG, "stopAudioTest: " + jsonObject.toString());

        HttpClient
                .getInstance()
                .postJsonWithToken("/voice/api/game/setUnsendMsg", jsonObject.toString(), "/voice/api/game/setUnsendMsg")
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new NewHttpApiCallBackConvert<BaseString_Ret>(newHttpApiCallBackConvert, BaseString_Ret.class));
    }

    /**
     * 抽奖排行榜
     */
    public static void lotteryRankingList(int type, int pageIndex, int pageSize, HttpApiCallBackArr<GamePrizeRecordDTO> callback) {
        // Uses the older post() call, which sends _uid_ and _token_ as explicit params with paging
        // by pageIndex and pageSize. The older HttpApiCallBackArrConvert is given the concrete
        // GamePrizeRecordDTO_RetArr class.
        HttpClient.getInstance().post("/api/game/lotteryRankingList", "/api/game/lotteryRankingList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", type)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpApiCallBackArrConvert(callback, GamePrizeRecordDTO_RetArr.class));
    }
}
