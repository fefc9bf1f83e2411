/*
 * Wraps the app's room, gift, notice, block-list and live-stream HTTP calls so that each call is
 * started with one function and answered through an Rx observer. Each function in the companion
 * object puts its arguments into a map under fixed server keys and adds the current user id from
 * HttpClient.getUid(). It then passes the map to the matching HttpManager.getApiService() method,
 * either as-is or through BaseMainHttp.mapToRequestBody, applies RxSchedulers.compose(), and
 * subscribes the caller's observer. No state is kept between calls, so the functions can be called
 * in any order, and the user id is read fresh on each call. getDressingCenter is the one function
 * that forwards a caller-built map without adding the user id.
 */
package com.britevan.retrofitApi

import com.britevan.busnobility.model.ApiNobLiveGift
import com.britevan.busvoicelive.model_fun.HttpVoice_openLive
import com.britevan.http.HttpClient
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
import com.britevan.retrofit.BaseMainHttp
import com.britevan.retrofit.BaseObserver
import com.britevan.retrofit.RxSchedulers
import com.britevan.retrofit.model.ApiDressingCenter
import com.britevan.retrofit.model.BaseResData
import com.britevan.retrofit.model.BaseResList
import com.britevan.retrofit.model.BaseResponse

import io.reactivex.disposables.Disposable

import java.util.HashMap

/**
 * Instances hold nothing of their own; all calls go through the companion object, so callers write
 * RxMainHttp.shutup(...) without creating the class.
 */
class RxMainHttp : BaseMainHttp() {
    /**
     * Each function returns the result of subscribeWith, which in RxJava is the same observer that
     * was passed in. The returned Disposable is therefore the caller's own BaseObserver, and
     * disposing it ends delivery of that request's result.
     */
    companion object {

        /**
         * Forwards the caller's params map unchanged, so unlike the other functions here no userId
         * entry is added; a caller that needs one must put it into params itself.
         */
        fun getDressingCenter(params: Map<String, String>,
                              subscriber: BaseObserver<BaseResList<List<ApiDressingCenter>>>): Disposable {
            // The chain is the same in every function: the service call builds the request,
            // RxSchedulers.compose() is applied to it, and subscribeWith starts it with the
            // caller's observer.
            return HttpManager.getApiService().getDressingCenter(params).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Builds a HashMap<String, Any>, which rejects null values at compile time, so all four
         * entries are non-null; noTalking is passed through as given, with no range check.
         */
        fun postAddNoTalking(noTalking: Int, roomId: Long, toUserId: Long,
                          subscriber: BaseObserver<BaseResponse>
        ): Disposable {
            val addressInfo = HashMap<String, Any>()
            addressInfo["noTalking"] = noTalking
            addressInfo["roomId"] = roomId
            addressInfo["toUserId"] = toUserId
            // Here the user id is converted with toString() before it is stored. The other
            // functions store the value of getUid() as returned, so this request may carry the id
            // as text where the others carry it unconverted.
            addressInfo["userId"] = HttpClient.getUid().toString()
            return HttpManager.getApiService().postAddNoTalking(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Sends roomId and toUserId in a request body. mutableMapOf gives a LinkedHashMap, so
         * entries keep the order in which they are put, unlike the HashMap used further down,
         * which has no defined order.
         */
        fun postDelKick(toUserId: Long, roomId: Long,
                          subscriber: BaseObserver<BaseResponse>
        ): Disposable {
            val addressInfo = mutableMapOf<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["toUserId"] = toUserId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().delKick(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Passes the map directly instead of through mapToRequestBody; the result arrives in the
         * observer as a BaseResList of ApiKick.
         */
        fun getKickList(roomId: Long,
                        subscriber: BaseObserver<BaseResList<List<ApiKick>>>
        ): Disposable {
            val addressInfo = mutableMapOf<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getKickList(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * anchorId and type are both sent unchanged with the caller's id; every type value uses
         * the same map shape, so only the server tells the lists apart.
         */
        fun getRoomManageList(anchorId: Long, type: Int,
                        subscriber: BaseObserver<BaseResList<List<ApiUsersLivemanager>>>
        ): Disposable {
            val addressInfo = mutableMapOf<String, Any?>()
            addressInfo["anchorId"] = anchorId
            addressInfo["type"] = type
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getRoomManageList(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * content is sent exactly as given, including an empty string; no trimming or length check
         * happens before the request.
         */
        fun sendMsgRoom(content: String, roomId: Long, type: Int,
                              subscriber: BaseObserver<BaseResponse>
        ): Disposable {
            val addressInfo = mutableMapOf<String, Any?>()
            addressInfo["content"] = content
            addressInfo["roomId"] = roomId
            addressInfo["type"] = type
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().sendMsgRoom(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Uses the same three keys as postKickOutAssistan and postDelKick (roomId, toUserId and
         * userId) but goes to the shutup endpoint, as a request body.
         */
        fun shutup(roomId: Long, toUserId: Long,
                subscriber: BaseObserver<BaseResponse>
        ): Disposable {
            val addressInfo = mutableMapOf<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["toUserId"] = toUserId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().shutup(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }


        /**
         * The only inputs are roomId and the current user id; the result holds ApiShutUp items.
         */
        fun getShutupList(roomId: Long,subscriber: BaseObserver<BaseResList<List<ApiShutUp>>>): Disposable {
            val addressInfo = mutableMapOf<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getShutupList(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Although it is named get, this function sends its single userId entry as a request body,
         * so switching to a plain map would change how the server receives it.
         */
        fun getMyHeadInfo(
            subscriber: BaseObserver<BaseResData<ApiUserInfo>>
        ): Disposable {
            val addressInfo = mutableMapOf<String, Any?>()
            addressInfo["userId"] = HttpClient.getUid()
            // A map with one entry is still wrapped by mapToRequestBody, which keeps this request
            // in the same form as the other body-based calls.
            return HttpManager.getApiService().getMyHeadInfo(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }


        /**
         * pid and type are both forwarded unchanged; the result is a list of AppAds.
         */
        fun getAdslist(pid: Int, type: Int,subscriber: BaseObserver<BaseResList<List<AppAds>>>): Disposable {
            val addressInfo = mutableMapOf<String, Any?>()
            addressInfo["pid"] = pid
            addressInfo["type"] = type
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getAdslist(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * The parameter userId is the target user and is sent under the key toUserId, while the
         * key userId always holds the current user from HttpClient. Swapping the two would act on
         * the wrong account.
         */
        fun postAnchorSetUserVipSeats(roomId: Long, userId: Long,
                                      subscriber: BaseObserver<BaseResponse>
        ): Disposable {
            val addressInfo = mutableMapOf<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["toUserId"] = userId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postAnchorSetUserVipSeats(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Sends the seat number under the key assistanNo exactly as written; postAuthUpAssistan
         * builds the same three keys for its own endpoint.
         */
        fun postAuthDownAssistan(no: Int, roomId: Long,
                                 subscriber: BaseObserver<BaseResponse>
        ): Disposable {
            val addressInfo = mutableMapOf<String, Any?>()
            addressInfo["assistanNo"] = no
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postAuthDownAssistan(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Builds the same map as postAuthDownAssistan and differs only in the service method
         * called; both take no for the assistanNo key.
         */
        fun postAuthUpAssistan(no: Int, roomId: Long,
                               subscriber: BaseObserver<BaseResponse>
        ): Disposable {
            val addressInfo = HashMap<String, Any?>()
            addressInfo["assistanNo"] = no
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postAuthUpAssistan(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * The payload inside BaseResData is a plain String.
         */
        fun getRoomPassWord(roomId: Long,
                            subscriber: BaseObserver<BaseResData<String>>
        ): Disposable {
            val addressInfo = HashMap<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getRoomPassWord(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * All three caller arguments are nullable and are stored even when null, since
         * HashMap<String, Any?> accepts null values. What the body holds for a null entry depends
         * on mapToRequestBody.
         */
        fun postJoinRoom(roomId: Long?, type: Int?, typeVal: String?,
                         subscriber: BaseObserver<BaseResData<ApiJoinRoom>>
        ): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["type"] = type
            addressInfo["typeVal"] = typeVal
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postJoinRoom(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Fetches APPConfig; the user id is the only input.
         */
        fun getConfig(subscriber: BaseObserver<BaseResData<APPConfig>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getConfig(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Takes the target as toUserId plus the room, the same key set as shutup.
         */
        fun postKickOutAssistan(roomId: Long, toUserId: Long,
                                subscriber: BaseObserver<BaseResponse>
        ): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["toUserId"] = toUserId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postKickOutAssistan(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * The invited user goes under the key inviteUserId, not toUserId as in the neighbouring
         * functions.
         */
        fun postLetUserUpAssitan(inviteUserId: Long, roomId: Long,
                               subscriber: BaseObserver<BaseResponse>
        ): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["inviteUserId"] = inviteUserId
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postLetUserUpAssitan(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * assistanNo, retireState and roomId are sent unchanged; nothing here limits retireState
         * to a set of allowed values.
         */
        fun postLockAssistan(assistanNo: Int, retireState: Int, roomId: Long,
                             subscriber: BaseObserver<BaseResponse>
        ): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["assistanNo"] = assistanNo
            addressInfo["retireState"] = retireState
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postLockAssistan(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * onOffState is forwarded as an Int without any check.
         */
        fun postOffVolumn(onOffState: Int, roomId: Long,
                          subscriber: BaseObserver<BaseResponse>
        ): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["onOffState"] = onOffState
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postOffVolumn(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * The key is strickerId exactly as written, and the server's key has to match it character
         * for character.
         */
        fun postSendSticker(strickerId: Long, roomId: Long,
                          subscriber: BaseObserver<BaseResponse>
        ): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["strickerId"] = strickerId
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postSendSticker(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * isAuto is an Int that is sent unchanged together with the room id.
         */
        fun postSetLoveValueSwitch(isAuto: Int, roomId: Long,
                            subscriber: BaseObserver<BaseResponse>
        ): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["isAuto"] = isAuto
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postSetLoveValueSwitch(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * recom is sent unchanged with the room id and user id.
         */
        fun postUpdateRecom(recom: Int, roomId: Long,
                                   subscriber: BaseObserver<BaseResponse>
        ): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["recom"] = recom
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postUpdateRecom(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * liveThumb, password and title are nullable and are put into the map even when null,
         * while voiceType and roomId are always present. For example, title = "Night" with
         * password = null still gives six entries, one of them a null password.
         */
        fun postUpdateVoiceTitleAndPassword(liveThumb: String?, password: String?, title: String?, voiceType: Int, roomId: Long,
                            subscriber: BaseObserver<BaseResponse>
        ): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["liveThumb"] = liveThumb
            addressInfo["password"] = password
            addressInfo["title"] = title
            addressInfo["voiceType"] = voiceType
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postUpdateVoiceTitleAndPassword(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Calls the same getGiftList service method as the function below but leaves out the
         * voiceType key. For type = 1 the map holds only type and userId.
         */
        fun getAllGiftList(type: Int,subscriber: BaseObserver<BaseResList<List<ApiNobLiveGift>>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["type"] = type
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getGiftList(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Adds voiceType to the map that getAllGiftList builds; both functions reach the same
         * service method.
         */
        fun getGiftList(type: Int,voiceType: Int,subscriber: BaseObserver<BaseResList<List<ApiNobLiveGift>>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["type"] = type
            addressInfo["voiceType"] = voiceType
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getGiftList(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Sends roomId and the user id as a body; nothing else is reset here, so the caller clears
         * any room state it keeps.
         */
        fun postLeaveRoom(roomId: Long, subscriber: BaseObserver<BaseResponse>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postLeaveRoom(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * The result lists the users of one room as ApiUserBasicInfo items.
         */
        fun getLiveUser(roomId: Long,subscriber: BaseObserver<BaseResList<List<ApiUserBasicInfo>>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getLiveUser(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Paging here uses the keys page and pageSize, while getOfficialNewsList and
         * getAppSystemNoticeUserList use currentPage. Moving a caller between them means changing
         * the key as well.
         */
        fun postRichList(page: Int, pageSize: Int, type: Int, roomId: Long,subscriber: BaseObserver<BaseResList<List<RanksDto>>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["page"] = page
            addressInfo["pageSize"] = pageSize
            addressInfo["type"] = type
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postRichList(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Uses the same paging keys as postRichList plus voiceType; the result items are
         * ApiUsersVoterecord.
         */
        fun postVotesList(page: Int, pageSize: Int, type: Int, roomId: Long, voiceType: Int,subscriber: BaseObserver<BaseResList<List<ApiUsersVoterecord>>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["page"] = page
            addressInfo["pageSize"] = pageSize
            addressInfo["type"] = type
            addressInfo["roomId"] = roomId
            addressInfo["voiceType"] = voiceType
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postVotesList(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Pages with currentPage and pageSize in a plain map rather than a body.
         */
        fun getOfficialNewsList(currentPage: Int, pageSize: Int,
                                subscriber: BaseObserver<BaseResList<List<AppOfficialNewsDTO>>>
        ): Disposable{
            val addressInfo = HashMap<String, Any?>()
            // Each page value is sent as given; nothing here checks for zero or negative numbers.
            addressInfo["currentPage"] = currentPage
            addressInfo["pageSize"] = pageSize
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getOfficialNewsList( addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Sends messageId as a Long in a plain map rather than a request body.
         */
        fun getMessageViewed(messageId: Long, subscriber: BaseObserver<BaseResponse>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["messageId"] = messageId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getMessageViewed(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * noticeId is an Int here, while postConfirmMessage and postDelNoticeMsg take a Long
         * noticeId, so a caller holding a Long must convert it first.
         */
        fun postClearNoticeMsg(noticeId: Int, type: Int, subscriber: BaseObserver<BaseResponse>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["noticeId"] = noticeId
            addressInfo["type"] = type
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postClearNoticeMsg(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * The user id is the only input; the result holds AppCommonWords items.
         */
        fun getCommonWordsList(subscriber: BaseObserver<BaseResList<List<AppCommonWords>>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getCommonWordsList( addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Named post, but it sends a plain map, unlike postJoinRoom, which sends a body and also
         * carries type and typeVal; both return ApiJoinRoom.
         */
        fun postGetApiJoinRoom(roomId: Long, subscriber: BaseObserver<BaseResData<ApiJoinRoom>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postGetApiJoinRoom( addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * number is a String, so the caller formats the amount. toUserIds is stored as the
         * caller's list object, as one entry that holds every recipient.
         */
        fun postGiftSender(backid: Int, giftId: Long, number: String, roomId: Long, toUserIds: MutableList<Long>,
                                subscriber: BaseObserver<BaseResData<ApiGiftSender>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            // "backid" is only sent when a backpack item is used
            if(backid != -1){
                addressInfo["backid"] = backid
            }
            addressInfo["giftId"] = giftId
            addressInfo["number"] = number
            addressInfo["roomId"] = roomId
            addressInfo["toUserIds"] = toUserIds
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postGiftSender(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * The payload is ApiCloseLive rather than a bare BaseResponse, so the observer receives
         * data about the closed session.
         */
        fun postCloseLive(roomId: Long, subscriber: BaseObserver<BaseResData<ApiCloseLive>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postCloseLive( BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * type selects the operation on toUserId and is sent unchanged; the payload type is
         * HttpNone.
         */
        fun postBlockOperation(toUserId: Long, type: Int, subscriber: BaseObserver<BaseResData<HttpNone>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["toUserId"] = toUserId
            addressInfo["type"] = type
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postBlockOperation(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * noticeId is a Long here, and type is forwarded unchanged.
         */
        fun postConfirmMessage(noticeId: Long, type: Int, subscriber: BaseObserver<BaseResponse>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["noticeId"] = noticeId
            addressInfo["type"] = type
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postConfirmMessage( BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Only noticeId and the user id are sent, in a request body.
         */
        fun postDelNoticeMsg(noticeId: Long, subscriber: BaseObserver<BaseResponse>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["noticeId"] = noticeId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postDelNoticeMsg( BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Fetches the whole list in one call; no paging keys are sent.
         */
        fun getAllBlockInfo(subscriber: BaseObserver<BaseResList<List<ApiUsersVideoBlackInfo>>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getAllBlockInfo(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Sends only the user id, in a request body, and returns ApiNoRead.
         */
        fun postGetAppSystemNoRead(subscriber: BaseObserver<BaseResData<ApiNoRead>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postGetAppSystemNoRead(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * No paging keys are sent, unlike getAppSystemNoticeUserList.
         */
        fun getAppSystemNoticeList(subscriber: BaseObserver<BaseResList<List<AppSystemNotice>>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getAppSystemNoticeList( addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Pages the users tied to one notice with currentPage and pageSize.
         */
        fun getAppSystemNoticeUserList(currentPage: Int, pageSize: Int, noticeId: Long,
                                       subscriber: BaseObserver<BaseResList<List<AppSystemNoticeUser>>>): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["currentPage"] = currentPage
            addressInfo["pageSize"] = pageSize
            addressInfo["noticeId"] = noticeId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getAppSystemNoticeUserList(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * toUserId is a String here, whereas the other functions that send toUserId take a Long.
         */
        fun getBlockinfo(toUserId: String,
                         subscriber: BaseObserver<BaseResData<ApiUsersVideoBlack>>): Disposable {
            val addressInfo = HashMap<String, Any?>()
            addressInfo["toUserId"] = toUserId
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().getBlockinfo(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * content is sent exactly as given, together with the user id, as a body.
         */
        fun postRiskContent(content: String, subscriber: BaseObserver<BaseResponse>): Disposable {
            val addressInfo = HashMap<String, Any?>()
            addressInfo["content"] = content
            addressInfo["userId"] = HttpClient.getUid()
            return HttpManager.getApiService().postRiskContent(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Copies sixteen fields of the HttpVoice_openLive model into keys of the same names, plus
         * userId, for seventeen entries. A field added to the model is not sent until a line is
         * added here.
         */
        fun postOpenLive(_mdl: HttpVoice_openLive, subscriber: BaseObserver<BaseResData<ApiJoinRoom>>): Disposable {
            val addressInfo = HashMap<String, Any?>()
            addressInfo["addr"] = _mdl.addr
            addressInfo["avatar"] =_mdl.avatar
            addressInfo["avatarThumb"] =_mdl.avatarThumb
            addressInfo["channelId"] =_mdl.channelId
            addressInfo["city"] =_mdl.city
            addressInfo["lat"] =_mdl.lat
            addressInfo["liveclassid"] =_mdl.liveclassid
            addressInfo["lng"] =_mdl.lng
            addressInfo["nickname"] =_mdl.nickname
            addressInfo["province"] =_mdl.province
            addressInfo["pull"] =_mdl.pull
            addressInfo["thumb"] =_mdl.thumb
            addressInfo["title"] =_mdl.title
            addressInfo["type"] =_mdl.type

            addressInfo["typeVal"] =_mdl.typeVal
            addressInfo["upStatus"] =_mdl.upStatus
            // userId is taken from HttpClient rather than from _mdl, so the current session's id
            // is sent whatever the model holds.
            addressInfo["userId"] = HttpClient.getUid()

            return HttpManager.getApiService().postOpenLive(BaseMainHttp.mapToRequestBody(addressInfo)).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }

        /**
         * Named post, but it passes the map directly, the same way postGetApiJoinRoom does.
         */
        fun postSendJoinRoomMessage(roomId: Long,
                                   subscriber: BaseObserver<BaseResponse>
        ): Disposable{
            val addressInfo = HashMap<String, Any?>()
            addressInfo["roomId"] = roomId
            addressInfo["userId"] = HttpClient.getUid()
            // Because no mapToRequestBody call is made, roomId and userId reach the service method
            // as map entries, not as a body.
            return HttpManager.getApiService().postSendJoinRoomMessage(addressInfo).compose(RxSchedulers.compose()).subscribeWith(subscriber)
        }
    }
}
