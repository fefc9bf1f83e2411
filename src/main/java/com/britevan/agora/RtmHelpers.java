/*
 * Wraps an Agora RtcEngine in a process-wide singleton for voice-channel and background-music
 * control. createHelper stores the first non-null Context, and getInstance returns that instance
 * afterwards. Call setAgoraId before initRTC, which builds the engine from that id and the stored
 * Context, then sets up logging, role, speakerphone and volume reporting. The join, leave and
 * music methods all go through the rtcEngine field, so they need initRTC or setRtcEngine first.
 * The anonymous event handler turns SDK warnings and errors into toasts and passes mixing and
 * volume events to listeners set by setters or playMusic.
 */
package com.britevan.agora;

import android.content.Context;

import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.Logger;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.io.File;
import java.util.HashMap;

public class RtmHelpers{
    /**
     * Assigned only inside createHelper and never cleared here, so it outlives leaveRTCChannel and
     * engine destruction.
     */
    private static RtmHelpers mInstance;
    private static final String TAG = "RtmHelpers";

    /**
     * Comes from the first successful createHelper call only. initRTC uses it both to create the
     * engine and to find the internal files directory.
     */
    private Context context;

    private String rtm_token;
    private String agroa_uid;
    private String agoraId;



    /**
     * initRTC turns the speakerphone on unless this equals 3; with the initial -1 the speakerphone
     * is enabled.
     */
    private volatile int mAudioRouting = -1; // Default

    /**
     * Read only through isRtm_loginStatus; it starts false.
     */
    private boolean rtm_loginStatus = false;//rtm登录状态

    /*********************rtc SDK config params********************/

    private RtcEngine rtcEngine;

    /**
     * initRTC hands this handler to RtcEngine.create, so engine callbacks for that engine arrive
     * here.
     */
    private IRtcEngineEventHandler rtcEngineEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onAudioRouteChanged(final int routing) {
            super.onAudioRouteChanged(routing);

        }

        @Override
        public void onAudioMixingFinished() {
            super.onAudioMixingFinished();
            audioMixingStateChanged.onAudioMixingFinished();
        }

        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            super.onAudioMixingStateChanged(state, errorCode);
            // The field is read once into a local, so the null check and the call use the same
            // listener even if a setter runs in between.
            AudioMixingStateChanged listener = audioMixingStateChanged;
            if (listener != null) {
                listener.onAudioMixingStateChanged(state, errorCode);
            }
        }

        @Override
        public void onWarning(int warn) {
            // Each listed warning code shows its own toast. Code 1031 is ignored without a
            // message, and any other code shows a toast containing the raw number.
            switch (warn) {
                case 103:
                    ToastUtil.show("没有可用的频道资源");
                    break;
                case 1031:
                    break;
                case 121:
                    ToastUtil.show("TICKET 非法，打开频道失败！");
                    break;
                case 1033:
                    ToastUtil.show("麦克风被占用，请关闭其他使用麦克风的应用");
                    break;
                case 106:
                    ToastUtil.show("您当前的网络环境不佳,请稍后再试！");
                    break;
                case 104:
                    ToastUtil.show("您当前的网络环境不佳,请稍后再试");
                    break;
                case 1032:
                    ToastUtil.show("您当前的手机音量过低,请调高音量");
                    break;
                case 701:
                    ToastUtil.show("打开伴奏异常！");
                    break;
                case 1019:
                    ToastUtil.show("没有采集到有效的声音数据！");
                    break;
                case 1025:
                    ToastUtil.show("当前有来电,暂停播放！");
                    break;
                default:
                    ToastUtil.show("警告错误码:" + warn);
                    break;
            }
        }

        @Override
        public void onError(int err) {
            // Known error codes map to specific toasts, and code 17 is ignored without a message.
            // Any other code shows the raw number and asks the user to contact support.
            switch (err) {
                case 18:
                    ToastUtil.show("已离开频道,重复离开");
                    break;
                case 19:
                    ToastUtil.show("资源已被占用，不能重复使用");
                    break;
                case 102:
                    ToastUtil.show("频道名无效 请更换有效的频道名重新进入");
                    break;
                case 4:
                    ToastUtil.show("当前状态不支持！");
                    break;
                case 3:
                    ToastUtil.show("初始化失败,请检查音频设备状态！");
                    break;
                case 7:
                    ToastUtil.show("SDK 尚未初始化！");
                    break;
                case 5:
                    ToastUtil.show("调用被拒绝！");
                    break;
                case 10:
                    ToastUtil.show("当前网络不稳定,调用超时");
                    break;
                case 17:
                    break;
                case 109:
                    ToastUtil.show("Token过期，请重新获取");
                    break;
                case 9:
                    ToastUtil.show("没有操作权限 请您在手机系统设置里开启麦克风权限！");
                    break;
                case 12:
                    ToastUtil.show("调用频率过于频繁,请联系技术");
                    break;
                default:

                    ToastUtil.show("异常错误码:" + err + "，请联系技术！");
                    break;
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onRejoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            super.onClientRoleChanged(oldRole, newRole);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);

        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);

        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);

        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);
            // The listener is optional. Reports arrive at the interval configured by
            // enableAudioVolumeIndication in initRTC.
            if(audioVolumeIndicationListener != null){
                audioVolumeIndicationListener.onAudioVolumeIndication(speakers,totalVolume);
            }

        }
    };

    private AudioVolumeIndicationListener audioVolumeIndicationListener;


    public interface AudioVolumeIndicationListener {

        void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);
    }

    public void setAudioVolumeIndicationListener(AudioVolumeIndicationListener audioVolumeIndicationListener) {
        this.audioVolumeIndicationListener = audioVolumeIndicationListener;
    }

    /*****************************************************************/

    public static synchronized RtmHelpers createHelper(Context context) {
        //TODO:创建包含对Context 类的引用的单例类时，必须使用应用程序的Context 而不是activity 的Context，不然的话，就可能会造成内存泄漏
        if (context != null) {
            // Only the first call with a non-null context creates the instance. Later calls return
            // that instance and ignore their own context.
            if (mInstance == null) {
                mInstance = new RtmHelpers();
                mInstance.context = context;
            }
        } else {
            // A null context returns null even when an instance already exists.
            return null;
        }
        return mInstance;
    }


    /**
     * Returns null until createHelper has succeeded; unlike createHelper, it never creates an
     * instance.
     */
    public static RtmHelpers getInstance() {
        if (mInstance == null) return null;
        return mInstance;
    }

    public String getAgoraId() {
        return agoraId;
    }

    /**
     * initRTC passes this value to RtcEngine.create, so it must be set before initRTC runs.
     */
    public void setAgoraId(String agoraId) {
        this.agoraId = agoraId;
    }

    public boolean isRtm_loginStatus() {
        return rtm_loginStatus;
    }




    /**
     * Replaces the engine that every other method uses; a later initRTC overwrites it again.
     */
    public void setRtcEngine(RtcEngine rtcEngine) {
        this.rtcEngine = rtcEngine;
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    /**
     * RTC 初始化
     *
     * @param clientRole
     * @param scene
     * @throws Exception
     */
    public void initRTC(int clientRole,int scene) throws Exception {
        //init config
        rtcEngine = RtcEngine.create(context, agoraId, rtcEngineEventHandler);
        rtcEngine.setLogFilter(0);

        //enable agora log
        String folderPath = context.getFilesDir().getAbsolutePath() + File.separator + "agoralog" + File.separator;
        // The log folder sits under the app's internal files directory. mkdirs also creates
        // missing parents, and an existing folder is reused as is.
        File folderFile = new File(folderPath);
        if (!folderFile.exists()) {
            folderFile.mkdirs();
        }

        // The engine writes its log into the folder prepared above.
        rtcEngine.setLogFile(folderPath);

        //设置频道模式
        if(scene == 2){
            // Scene 2 selects channel profile 1 and scene 1 selects profile 3. Any other scene
            // value skips the call and leaves the engine's default profile.
            rtcEngine.setChannelProfile(1);
        }else if(scene == 1){
            rtcEngine.setChannelProfile(3);
        }
        Logger.i(TAG,"initRTC: .setClientRole("+clientRole);
        // The caller's role value is passed through unchanged.
        rtcEngine.setClientRole(clientRole);
        // Depends on mAudioRouting as it is at this moment; changing routing later does not re-run
        // this call.
        rtcEngine.setEnableSpeakerphone((mAudioRouting != 3));
        rtcEngine.setAudioProfile(3, 3);
        // Turns on the periodic volume reports that reach onAudioVolumeIndication and then
        // audioVolumeIndicationListener.
        rtcEngine.enableAudioVolumeIndication(500,3);
    }

    public int joinRTCChannel(String token, String roomid, String option, long uid) {
        // The long uid is narrowed to int, so values outside the int range wrap; for example,
        // 4294967297L becomes 1. The engine's result code is returned unchanged.
        int result = rtcEngine.joinChannel(token, roomid, option, (int) uid);
        return result;
    }

    /**
     * RTC 频道离开 事件释放
     */
    public void leaveRTCChannel() {
        // Leaving is followed by destroying the engine, so another join needs initRTC first. Any
        // exception, including one from a null engine, is only logged.
        try {
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
        } catch (Exception e) {
            Logger.i(TAG,"leaveRTCChannel:error** " + e.getMessage());
        }
    }

    public void rtcEngineDestroy() {
        // Destroys the engine without leaving the channel first, and leaves the rtcEngine field
        // pointing at it.
        RtcEngine.destroy();
    }

    public void getRtmToken(String channelId) {
        new HashMap<>().put("agora_channelId", channelId);
    }



    public void initRTM(Context context) throws Exception {

    }


    public void releaseRTM() {
    }


    public void rtmLogin(String uid, String token){
    }

    public void rtmLogout(){

    }

    public interface JoinRtmChannelListener {
        void onSuccess();

        void onFailure();
    }

    private JoinRtmChannelListener joinRtmChannelListener;

    public void setJoinRtmChannelListener(JoinRtmChannelListener joinRtmChannelListener) {
        this.joinRtmChannelListener = joinRtmChannelListener;
    }

    //设置默认播放一次
    private boolean shouldLoop = false;
    /**
     * playMusic passes both this flag and shouldLoop unchanged to startAudioMixing.
     */
    private boolean replaceMic = false;


    /**
     * 音乐播放状态改变
     */
    public interface AudioMixingStateChanged {
        void onAudioMixingFinished();
        void onAudioMixingStateChanged(int state, int errorCode);
    }

    /**
     * Holds a single listener, which is replaced both by the setter and by every playMusic call.
     */
    private AudioMixingStateChanged audioMixingStateChanged;

    public void setAudioMixingStateChanged(AudioMixingStateChanged audioMixingStateChanged) {
        this.audioMixingStateChanged = audioMixingStateChanged;
    }

    private boolean isJoinRtmChannelSendSuccess = false;

    public boolean isJoinRtmChannelSendSuccess() {
        return isJoinRtmChannelSendSuccess;
    }

    /*********************rtc play music***********************/
    private int loopCount = 0;
    /**
     * These hold the most recent values read by getMusicDuration and getMusicCurrentPosition.
     */
    int duration;
    int currentPosition;


    public int getLoopCount() {
        return loopCount;
    }

    /**
     * Takes effect only at the next playMusic call, where it becomes the cycle argument to
     * startAudioMixing.
     */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    //播放本地音乐文件
    public void playMusic(String path, int volume, AudioMixingStateChanged audioMixingStateChanged) {

        // The listener is swapped before playback starts, so callbacks for this track reach the
        // new listener.
        this.audioMixingStateChanged = audioMixingStateChanged;
        rtcEngine.startAudioMixing(path, shouldLoop, replaceMic, loopCount);
        // The volume is applied right after mixing starts, so it covers the track just started.
        rtcEngine.adjustAudioMixingVolume(volume);
    }

    public void pauseMusic() {
        rtcEngine.pauseAudioMixing();
    }

    public void resumeMusic() {
        rtcEngine.resumeAudioMixing();
    }

    public void setMixingVolume(int vol) {
        rtcEngine.adjustAudioMixingVolume(vol);
    }


    public void stopMusic() {
        rtcEngine.stopAudioMixing();
    }

    public int getMusicDuration() {
        // Each call queries the engine again and overwrites the cached field.
        duration = rtcEngine.getAudioMixingDuration();
        return duration;
    }


    public int getMusicCurrentPosition() {
        // Queries the engine on every call and overwrites the cached field.
        currentPosition = rtcEngine.getAudioMixingCurrentPosition();
        return currentPosition;
    }

}
