/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation in
 * HttpManager.getApiService. Every method returns an RxJava2 Observable of a BaseResponse type:
 * BaseResData when one object comes back in data, BaseResList when a list comes back in
 * resultList, and plain BaseResponse when only resCode and resDesc matter. Bodies are caller-built
 * okhttp3.RequestBody objects. GET parameters go through @QueryMap, and two calls send form fields
 * through @FieldMap. @JvmSuppressWildcards keeps Map<String, Any?> free of Java wildcards so
 * Retrofit accepts the parameter types. Retrofit rejects null map values, so callers must drop
 * null entries before calling.
 */
package com.britevan.retrofitApi

import com.britevan.busnobility.model.ApiNobLiveGift
import com.britevan.libbas.model.HttpNone
import com.britevan.libuser.model.APPConfig
import com.britevan.libuser.model.ApiCloseLive
import com.britevan.libuser.model.ApiGiftSender
import com.britevan.libuser.model.ApiJoinRoom
import com.britevan.libuser.model.ApiKick
import com.britevan.libuser.model.ApiNoRead
import com.britevan.libuser.model.ApiShutUp
import com.britevan.libuser.model.ApiUserBasicInfo
import com.britevan.libuser.model.ApiUserInfo
import com.britevan.libuser.model.ApiUsersLivemanager
import com.britevan.libuser.model.ApiUsersVideoBlack
import com.britevan.libuser.model.ApiUsersVideoBlackInfo
import com.britevan.libuser.model.ApiUsersVoterecord
import com.britevan.libuser.model.AppAds
import com.britevan.libuser.model.AppCommonWords
import com.britevan.libuser.model.AppOfficialNewsDTO
import com.britevan.libuser.model.AppSystemNotice
import com.britevan.libuser.model.AppSystemNoticeUser
import com.britevan.libuser.model.RanksDto
import com.britevan.retrofit.model.ApiDressingCenter
import com.britevan.retrofit.model.BaseResData
import com.britevan.retrofit.model.BaseResList
import com.britevan.retrofit.model.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * desc   : 网络请求API
 */
@JvmSuppressWildcards
interface ApiService {
    //关闭直播
    @POST("/voice/api/liveUser/closeLive")
    fun postCloseLive(@Body body: okhttp3.RequestBody): Observable<BaseResData<ApiCloseLive>>

    //获取用户信息
    @POST("/voice/api/user/getMyHeadInfo")
    fun getMyHeadInfo(@Body body: okhttp3.RequestBody): Observable<BaseResData<ApiUserInfo>>

    //拉黑信息   拉取拉黑的相关信息详情
    @GET("/voice/api/message/getBlockinfo")
    fun getBlockinfo(@QueryMap params: Map<String, Any?>): Observable<BaseResData<ApiUsersVideoBlack>>

    //拉黑，设置拉黑权限
    @POST("/voice/api/message/blockOperation")
    fun postBlockOperation(@Body body: okhttp3.RequestBody): Observable<BaseResData<HttpNone>>

    //获取装扮中心
    @GET("/voice/api/userInfo/getUserEffects")
    fun getDressingCenter(@QueryMap params: Map<String, String>): Observable<BaseResList<List<ApiDressingCenter>>>

    //获取礼物
    @GET("/voice/api/gift/getGiftList")
    fun getGiftList(@QueryMap params: Map<String, Any?>): Observable<BaseResList<List<ApiNobLiveGift>>>

    //添加禁言
    @POST("voice/api/voice/addNoTalking")
    fun postAddNoTalking(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //获取拉黑接口
    @GET("/voice/api/message/getAllBlockInfo")
    fun getAllBlockInfo(@QueryMap params: Map<String, Any?>): Observable<BaseResList<List<ApiUsersVideoBlackInfo>>>

    //获取该直播的踢人信息
    @GET("/voice/api/live/getKickList")
    fun getKickList(@QueryMap params: Map<String, Any?>): Observable<BaseResList<List<ApiKick>>>

    //获取全局配置
    @FormUrlEncoded
    @POST("/voice/api/Login/getConfig")
    fun getConfig(@FieldMap params: Map<String, Any?>): Observable<BaseResData<APPConfig>>

    /**
     * Posts to liveUser/leaveRoom. Retrofit passes an okhttp3.RequestBody through without the
     * registered converter factory, so the body and its content type go out exactly as the caller
     * built them. Only a BaseResponse comes back, so success is read from resCode and resDesc. The
     * path starts with '/', so it resolves from the host root, and any path segment in urlHost is
     * dropped. The Observable is cold: nothing is sent until subscribe, and each subscription
     * sends another request. A non-2xx status or an I/O failure arrives as onError.
     */
    @POST("/voice/api/liveUser/leaveRoom")
    fun postLeaveRoom(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //删除被踢信息
    @POST("/voice/api/live/delKick")
    fun delKick(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //获取房间管理列表
    @GET("/voice/api/live/getRoomManageList")
    fun getRoomManageList(@QueryMap params: Map<String, Any?>): Observable<BaseResList<List<ApiUsersLivemanager>>>

    //用户余额排行榜
    @POST("/voice/api/finance/richList")
    fun postRichList(@Body body: okhttp3.RequestBody): Observable<BaseResList<List<RanksDto>>>

    //获取禁言列表
    @GET("/voice/api/live/shutupList")
    fun getShutupList(@QueryMap params: Map<String, Any?>): Observable<BaseResList<List<ApiShutUp>>>

    //公频
    @POST("/voice/api/live/sendMsgRoom")
    fun sendMsgRoom(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //禁言
    @POST("/voice/api/live/shutup")
    fun shutup(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //消息已读接口
    @GET("/voice/api/officialNews/messageViewed")
    fun getMessageViewed(@QueryMap params: Map<String, Any?>): Observable<BaseResponse>

    //获取公告信息列表
    @GET("/voice/api/officialNews/getOfficialNewsList")
    fun getOfficialNewsList(@QueryMap params: Map<String, Any?>): Observable<BaseResList<List<AppOfficialNewsDTO>>>

    //获取房间密码
    @GET("/voice/api/voice/getRoomPassWord")
    fun getRoomPassWord(@QueryMap params: Map<String, Any?>): Observable<BaseResData<String>>

    //获取直播的在线用户
    @GET("/voice/api/liveUser/getLiveUser")
    fun getLiveUser(@QueryMap params: Map<String, Any?>): Observable<BaseResList<List<ApiUserBasicInfo>>>

    //直播间打赏
    @POST("/voice/api/gift/giftSender")
    fun postGiftSender(@Body body: okhttp3.RequestBody): Observable<BaseResData<ApiGiftSender>>

    //获取轮播图接口
    @POST("/voice/api/login/adslist")
    fun getAdslist(@Body body: okhttp3.RequestBody): Observable<BaseResList<List<AppAds>>>

    //开播
    @POST("/voice/api/voice/openLive")
    fun postOpenLive(@Body body: okhttp3.RequestBody): Observable<BaseResData<ApiJoinRoom>>

    //进入语音房间
    @POST("/voice/api/voice/joinRoom")
    fun postJoinRoom(@Body body: okhttp3.RequestBody): Observable<BaseResData<ApiJoinRoom>>

    //获取进房信息
    @GET("/voice/api/voice/getApiJoinRoom")
    fun postGetApiJoinRoom(@QueryMap params: Map<String, Any?>): Observable<BaseResData<ApiJoinRoom>>

    //用户贡献榜
    @POST("/voice/api/finance/starList")
    fun postVotesList(@Body body: okhttp3.RequestBody): Observable<BaseResList<List<ApiUsersVoterecord>>>

    //审核文字 敏感词汇
    @POST("/voice/api/message/riskContent")
    fun postRiskContent(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //确认是否有未读系统通知
    @POST("/voice/api/message/getAppSystemNoRead")
    fun postGetAppSystemNoRead(@Body body: okhttp3.RequestBody): Observable<BaseResData<ApiNoRead>>

    //获取通告信息接口
    @GET("/voice/api/message/getAppSystemNoticeList")
    fun getAppSystemNoticeList(@QueryMap params: Map<String, Any?>): Observable<BaseResList<List<AppSystemNotice>>>

    //获取用户系统通知列表
    @GET("/voice/api/message/getAppSystemNoticeUserList")
    fun getAppSystemNoticeUserList(@QueryMap params: Map<String, Any?>): Observable<BaseResList<List<AppSystemNoticeUser>>>

    //获取常用语列表
    @GET("/voice/api/message/getCommonWordsList")
    fun getCommonWordsList(@QueryMap params: Map<String, Any?>): Observable<BaseResList<List<AppCommonWords>>>

    //删除通知消息
    @POST("/voice/api/message/delNoticeMsg")
    fun postDelNoticeMsg(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //发送进房消息
    @FormUrlEncoded
    @POST("/voice/api/voice/sendJoinRoomMessage")
    fun postSendJoinRoomMessage(@FieldMap params: Map<String, Any?>): Observable<BaseResponse>

    //发送表情
    @POST("/voice/api/voice/sendSticker")
    fun postSendSticker(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //设置心动值开关
    @POST("/voice/api/voice/setLoveValueSwitch")
    fun postSetLoveValueSwitch(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    /**
     * Posts to voice/updateRecom with the same contract as the other status-only calls. The
     * RequestBody goes out as built, and the converter factory registered in HttpManager decodes
     * the reply into a BaseResponse, so resCode and resDesc are the only result. HttpManager
     * builds the Observable with RxJava2CallAdapterFactory.create(), so the call executes
     * synchronously on the subscribing thread. Callers must add subscribeOn to keep it off the
     * main thread.
     */
    @POST("/voice/api/voice/updateRecom")
    fun postUpdateRecom(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //修改房间标题密码
    @POST("/voice/api/voice/updateVoiceTitleAndPassword")
    fun postUpdateVoiceTitleAndPassword(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //清除通知消息
    @POST("/voice/api/message/clearNoticeMsg")
    fun postClearNoticeMsg(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //确认消息
    @POST("/voice/api/message/confirmMessage")
    fun postConfirmMessage(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //主播设置用户VIP麦位
    @POST("/voice/api/voice/anchorSetUserVipSeats")
    fun postAnchorSetUserVipSeats(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //锁麦
    @POST("/voice/api/voice/lockAssistan")
    fun postLockAssistan(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //闭麦
    @POST("/voice/api/voice/offVolumn")
    fun postOffVolumn(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //上麦
    @POST("/voice/api/voice/authUpAssistan")
    fun postAuthUpAssistan(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //让用户上麦
    @POST("/voice/api/voice/letUserUpAssitan")
    fun postLetUserUpAssitan(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //下麦
    @POST("/voice/api/voice/authDownAssistan")
    fun postAuthDownAssistan(@Body body: okhttp3.RequestBody): Observable<BaseResponse>

    //踢下麦位
    @POST("/voice/api/voice/kickOutAssistan")
    fun postKickOutAssistan(@Body body: okhttp3.RequestBody): Observable<BaseResponse>



}
