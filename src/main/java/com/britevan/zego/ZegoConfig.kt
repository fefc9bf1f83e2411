/*
 * Wraps one ZegoExpressEngine with top-level functions that share mutable globals: appID, appSign,
 * roomId and streamID must be set before createEngine and loginRoom, and the same streamID serves
 * both publishing and playing. The room, user, stream and publisher callbacks only log. A media
 * player and an audio effect player are created lazily on first use and kept in mediaplayer and
 * audioEffectPlayer. They are released by destroyMediaPlayer, by the effect's end callback or by
 * onDestroy. Most calls first ask checkZegoNull and return quietly when no engine exists, so
 * anything called before createEngine only logs.
 */
package com.britevan.zego

import android.app.Application

import com.britevan.base.activty.BaseApplication
import com.britevan.base.utlis.Logger

import im.zego.zegoexpress.ZegoAudioEffectPlayer
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoAudioEffectPlayState
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser

import java.util.ArrayList

import kotlin.jvm.JvmOverloads

import org.json.JSONObject

private const val TAG = "ZegoConfig"

/**
 * Read only by createEngine, so both must be assigned before it runs.
 */
var appID : Long = 0
var appSign: String? = null
/**
 * roomId is used by loginRoom and by the logout in onDestroy; streamID names both the stream
 * pushed and the stream pulled.
 */
var roomId: String? = null
var streamID: String? = null

/**
 * Lazily created by initMusic and set back to null by destroyMediaPlayer, so a null value means
 * initMusic will build a new player.
 */
var mediaplayer: ZegoMediaPlayer? = null

var audioEffectPlayer: ZegoAudioEffectPlayer? = null

/**
 * Builds the engine with the GENERAL scenario and a handler whose overrides call super and then
 * only log; the BaseApplication instance must be an Application or the cast throws.
 */
fun createEngine(){
    ZegoExpressEngine.createEngine(
            appID,
            appSign,
            false,
            ZegoScenario.GENERAL,
            BaseApplication.getInstance() as Application
            , object : IZegoEventHandler() {
        override fun onRoomStateUpdate(roomID: String?, state: ZegoRoomState?, errorCode: Int, extendedData: JSONObject?) {
            super.onRoomStateUpdate(roomID, state, errorCode, extendedData)
            Logger.i(TAG, "房间状态更新回调，登陆房间后，当房间连接状态发生变更（如出现房间断开，登陆认证失败等情况），SDK会通过该回调通知")
        }

        override fun onRoomUserUpdate(roomID: String?, updateType: ZegoUpdateType?, userList: ArrayList<ZegoUser>?) {
            super.onRoomUserUpdate(roomID, updateType, userList)
            Logger.i(TAG, "用户状态更新，登陆房间后，当房间内有用户新增或删除时，SDK会通过该回调通知")
        }

        override fun onRoomStreamUpdate(roomID: String?, updateType: ZegoUpdateType?, streamList: ArrayList<ZegoStream>?, extendedData: JSONObject?) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
            Logger.i(TAG, "流状态更新，登陆房间后，当房间内有用户新推送或删除音视频流时，SDK会通过该回调通知")
        }

        override fun onPublisherStateUpdate(streamID: String?, state: ZegoPublisherState?, errorCode: Int, extendedData: JSONObject?) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
            Logger.i(TAG, "调用推流接口成功后，当推流器状态发生变更，如出现网络中断导致推流异常等情况，SDK在重试推流的同时，会通过该回调通知")
        }
    }
    )
}

/**
 * User status notification is switched on so that onRoomUserUpdate reports joins and leaves. Any
 * failure, including a missing engine, is rethrown as a bare Exception with no message.
 */
@Throws(Exception::class)
fun loginRoom(userID: String, userName:String){
    try {
        var roomConfig:ZegoRoomConfig = ZegoRoomConfig()
        roomConfig.isUserStatusNotify = true
        ZegoExpressEngine.getEngine().loginRoom(roomId, ZegoUser(userID, userName ),roomConfig)
    }catch (exception: Exception){
        throw Exception()
    }
}

/**
 * The four stream calls return without effect when there is no engine. Stopping play uses the
 * current streamID, so changing it between start and stop targets a different stream.
 */
fun startPublishingStream() {
    if (checkZegoNull()){return}
    ZegoExpressEngine.getEngine().startPublishingStream(streamID)
}

fun stopPublishingStream(){
    if (checkZegoNull()){return}
    ZegoExpressEngine.getEngine().stopPublishingStream()
}

fun startPlayingStream(){
    if (checkZegoNull()){return}
    ZegoExpressEngine.getEngine().startPlayingStream(streamID)
}

fun stopPlayingStream(){
    if (checkZegoNull()){return}
    ZegoExpressEngine.getEngine().stopPlayingStream(streamID)
}

//======================================= mediaplayer Start ==========================================
fun createMediaPlayer(
        onMediaPlayerStateUpdate: (state: ZegoMediaPlayerState) -> Unit = {}
){
    // The state lambda is captured in this handler, so only the callback given when the player is
    // first created is ever notified; later initMusic calls reuse this handler.
    mediaplayer = ZegoExpressEngine.getEngine().createMediaPlayer()
    if (mediaplayer!=null){
        Logger.i(TAG, "createMediaPlayer create success")
        mediaplayer!!.setEventHandler(object : IZegoMediaPlayerEventHandler() {

            override fun onMediaPlayerStateUpdate(
                    mediaPlayer: ZegoMediaPlayer?,
                    state: ZegoMediaPlayerState,
                    errorCode: Int
            ) {
                super.onMediaPlayerStateUpdate(mediaPlayer, state, errorCode)
                Logger.i(
                        TAG,
                        "onMediaPlayerStateUpdate: state = " + state.value() + ", errorCode = " + errorCode + ", zegoExpressMediaplayer = " + mediaPlayer
                )
            // Forwards every state after logging; the default lambda ignores it.
            onMediaPlayerStateUpdate(state)
                if (state == ZegoMediaPlayerState.PLAY_ENDED){//播放停止了
                }
            }

            override fun onMediaPlayerNetworkEvent(mediaPlayer: ZegoMediaPlayer?, networkEvent: ZegoMediaPlayerNetworkEvent?) {
                super.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent)
                Logger.i(
                        TAG,
                        "onMediaPlayerNetworkEvent: networkEvent = " + networkEvent?.value() + ", zegoExpressMediaplayer = " + mediaPlayer
                )
            }

            override fun onMediaPlayerPlayingProgress(mediaPlayer: ZegoMediaPlayer?, millisecond: Long) {
                super.onMediaPlayerPlayingProgress(mediaPlayer, millisecond)
                Logger.i(
                        TAG,
                        "onMediaPlayerPlayingProgress: millisecond = " + millisecond + ", zegoExpressMediaplayer = " + mediaPlayer
                )
            }
        })
    }else{
        Logger.i(TAG, "createMediaPlayer create fail")
    }
}

fun destroyMediaPlayer(){
    // Clearing the field lets the next initMusic create a fresh player.
    if (mediaplayer != null && ZegoExpressEngine.getEngine() != null) {
        ZegoExpressEngine.getEngine().destroyMediaPlayer(mediaplayer);
        mediaplayer = null
    }
}


/**
 * 加载音乐文件
 * @param onMediaPlayerStateUpdate 播放器状态更新回调
 */
@JvmOverloads
fun initMusic(
        musicPath: String ,
        onMediaPlayerStateUpdate: (state: ZegoMediaPlayerState) -> Unit = {}
){
    // This check comes first because createMediaPlayer calls getEngine without checking it.
    if (checkZegoNull()){return}

    if (mediaplayer == null){
        createMediaPlayer(onMediaPlayerStateUpdate);
    }
    mediaplayer?.apply {
        // Local playback is unmuted and aux is enabled so the music is also mixed into the
        // published stream.
        muteLocal(false)
        enableAux(true)
        // Loading finishes in this callback: error 0 means success, and any other code is only
        // logged, with the state lambda not told.
        loadResource(musicPath) { error ->
            if (error == 0){
                Logger.i(TAG, "onLoadResourceCallback: success")
            }else{
                Logger.i(TAG, "onLoadResourceCallback: errorcode = $error")
            }
        }
    }
}

fun startMusic(){
    if (checkZegoNull()){return}
    // apply returns the non-null player, so the Elvis log runs only when mediaplayer is null.
    mediaplayer?.apply {
        start()
    }?:Logger.i(TAG,"startMusic : mediaplayer->isNull")
}

fun pauseMusic(){
    // No engine check here; the call needs only the player, which exists only after initMusic
    // found an engine.
    mediaplayer?.apply {
        pause()
    }?:Logger.i(TAG,"pauseMusic : mediaplayer->isNull")
}

fun resumeMusic(){
    mediaplayer?.apply {
        resume()
    }?:Logger.i(TAG,"resumeMusic : mediaplayer->isNull")
}

fun stopMusic(){
    mediaplayer?.apply {
        stop()
    }?:Logger.i(TAG,"stopMusic : mediaplayer->isNull")
}


//======================================= AudioEffectPlayer Start ==========================================
fun createAudioEffectPlayer(){
    // Any earlier player object is replaced in the field. The handler below destroys the player
    // and clears the field once an effect ends, so the next startAudioEffectPlayer creates a new
    // one.
    audioEffectPlayer = ZegoExpressEngine.getEngine().createAudioEffectPlayer()
    audioEffectPlayer?.setEventHandler(object : IZegoAudioEffectPlayerEventHandler() {
        override fun onAudioEffectPlayStateUpdate(player: ZegoAudioEffectPlayer?, audioEffectID: Int, state: ZegoAudioEffectPlayState?, errorCode: Int) {
            super.onAudioEffectPlayStateUpdate(player, audioEffectID, state, errorCode)
            Logger.i(TAG, "onAudioEffectPlayStateUpdate errorCode:$errorCode  audioEffectID:$audioEffectID  state:$state")
            if (state == ZegoAudioEffectPlayState.PLAY_ENDED){//播放结束
                // Destroys whatever the global holds at callback time, not the player argument.
                ZegoExpressEngine.getEngine().destroyAudioEffectPlayer(audioEffectPlayer)
                audioEffectPlayer = null
            }
        }
    })
}


fun startAudioEffectPlayer(audioEffectID: Int, path:String){
    if (checkZegoNull()){return}
    if (audioEffectPlayer == null){
        createAudioEffectPlayer()
    }
    val config = ZegoAudioEffectPlayConfig()
    // The effect is sent out with the published stream as well as played locally.
    config.isPublishOut = true
    audioEffectPlayer?.apply {
        start(audioEffectID,path,config)
    }
}

/**
 * Both players are released before logout and engine destruction because their destroy calls go
 * through the engine. On a second call getEngine yields null, and the exception that follows is
 * caught and logged.
 */
fun onDestroy(){
    try {
        destroyMediaPlayer()
        audioEffectPlayer?.let { ZegoExpressEngine.getEngine()?.destroyAudioEffectPlayer(it) }
        audioEffectPlayer = null
        ZegoExpressEngine.getEngine().logoutRoom(roomId)
        // Passes no completion callback.
        ZegoExpressEngine.destroyEngine(null)
    }catch (exception: Exception){
        Logger.i(TAG, "ZegoConfig -> onDestroy -> Exception : 可能是二次调用")
    }
}

/**
 * Returns true when no engine exists, and callers treat true as a reason to skip their work.
 */
private fun checkZegoNull(): Boolean {
    if (ZegoExpressEngine.getEngine() == null){
        Logger.i(TAG, "尚未初始化Zego ，，可能是派对厅")
        return true
    }
    return false
}
