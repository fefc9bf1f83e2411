/*
 * Runs the party room's main view: it inflates the voice room layout and reacts to messages on the
 * LiveBundle bus. An LM_OpenVoiceLiveTime message stores the room, re-sends it as PartyRoomJoin,
 * shows the background and starts a three-second countdown. When the countdown ends, it sends
 * RoomInfoList with the same room. The PartyRoomJoin handler copies room fields into LiveConstants
 * statics, sets up RTC, joins the audio channel and the chat room, and publishes speaker volumes.
 * The exit-type messages reset the shared static mic and transmission state and detach the view.
 */
package com.britevan.voicelive.componentpartyroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.BaseViewHolder;
import com.britevan.base.base.SpUtil;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.Logger;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.FreeGiftTimeUtilKt;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.lzy.okgo.utils.HttpUtils;
import com.evdadex.bean.live.JniObjs;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PartyRoomComponent extends BaseViewHolder {

    private static final String TAG = "VoiceLiveComponent";
    private RtmHelpers rtmHelpers;
    /**
     * 房间背景
     */
    private ImageView live_bg;
    /**
     * 倒计时
     */
    private TextView time_Text;
    /**
     * 倒计时动画
     */
    ScaleAnimation mAimation;
    /**
     * uid&音量
     */
    Map<String, JniObjs> mJniObjsMap;
    private ApiJoinRoom apiJoinRoom;
    private LiveBgVideoAndSvgaPlayFragment playFragment;

    /**
     * RTC callbacks that hop to the UI thread before toasting or logging.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(uid + "加入频道成功");
                    // Masking with 0xFFFFFFFFL prints the uid as an unsigned 32-bit value, so an
                    // int of -1 logs as 4294967295.
                    Logger.i("agora", "Join channel success, uid: " + (uid & 0xFFFFFFFFL));
                }
            });
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.i("agora", "User offline, uid: " + (uid & 0xFFFFFFFFL));
                }
            });
        }

    };

    public PartyRoomComponent(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_voice;
    }

    @Override
    protected void init() {

        // Tags the inflated root with this class's name, then attaches it to the parent view given
        // to the constructor.
        mContentView.setTag(getClass().getName());
        addToParent();
        mJniObjsMap = new HashMap<>();
        // LM_BackHome, LM_ExitRoom and LM_CloseLive get identical handlers. Clearing
        // isSoundTransmission matters because the PartyRoomJoin handler skips initRTC and
        // joinRTCChannel while it is true, so the next room join sets RTC up again.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BackHome, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                VoiceLiveOwnStateBean.MikeState = 1;//修改自己麦位状态-关麦
                VoiceLiveOwnStateBean.IsMute = false;//修改下麦后本地静音
                LiveConstants.isSoundTransmission = false;
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                VoiceLiveOwnStateBean.MikeState = 1;//修改自己麦位状态-关麦
                VoiceLiveOwnStateBean.IsMute = false;//修改下麦后本地静音
                LiveConstants.isSoundTransmission = false;
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                VoiceLiveOwnStateBean.MikeState = 1;//修改自己麦位状态-关麦
                VoiceLiveOwnStateBean.IsMute = false;//修改下麦后本地静音
                LiveConstants.isSoundTransmission = false;
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        // The payload is cast to String, so any other payload type throws ClassCastException here.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BGImage, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                ImageLoader.display((String) msg, live_bg);
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OpenVoiceLiveTime, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                // The room is stored even when null, so the countdown's RoomInfoList message later
                // carries whatever value arrived last.
                ApiJoinRoom room = (ApiJoinRoom) msg;
                PartyRoomComponent.this.apiJoinRoom = room;
                // live_bg is assigned only in initListener, which init calls after registering
                // this listener, so this handler does nothing until the views are bound.
                if (room == null || live_bg == null) {
                    return;
                }
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.PartyRoomJoin, room);//发送进房间命令后开启倒计时
                //设置房间背景
                if (!TextUtils.isEmpty(room.voiceVideoThumb)) {
                    // Suffix match is case-sensitive. Any other non-empty value is shown as an
                    // image.
                    if (room.voiceVideoThumb.endsWith(".mp4")) {
                        playFragment.startVideo(room.voiceVideoThumb);
                    } else if (room.voiceVideoThumb.endsWith(".svga")) {
                        playFragment.startSvga(room.voiceVideoThumb);
                    } else {
                        ImageLoader.display(room.voiceVideoThumb, live_bg);
                    }
                } else {
                    ImageLoader.display(room.voicethumb, live_bg);
                }

                // Runs after the background is chosen; the room sent with RoomInfoList is read
                // from apiJoinRoom when the animation ends, not captured here.
                startCountDown();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        initListener();

    }


    /**
     * 监听 进房间的通知
     */
    private void initListener() {
        // Views and the player fragment are bound before the PartyRoomJoin listener is registered,
        // because both background handlers use them.
        live_bg = (ImageView) findViewById(R.id.live_bg);
        time_Text = (TextView) findViewById(R.id.tv_count);
        // The cast requires mContext to be an AppCompatActivity. The fragment is looked up by
        // container id and may be null if none is attached there.
        playFragment =
                (LiveBgVideoAndSvgaPlayFragment) ((AppCompatActivity) mContext).getSupportFragmentManager().findFragmentById(R.id.fl_root_video);
        try {
            LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.PartyRoomJoin, new MsgListener.SimpleMsgListener() {
                @Override
                public void onMsg(Object data) {
                    Logger.i(TAG, "onMsg:VoiceRoomJoin ");
                    ApiJoinRoom room = (ApiJoinRoom) data;
                    // Unlike the LM_OpenVoiceLiveTime handler, this path wraps each background
                    // call in its own try, so a playback or image failure does not stop the RTC
                    // setup below.
                    PartyRoomComponent.this.apiJoinRoom = room;
                    //设置房间背景
                    if (!TextUtils.isEmpty(room.voiceVideoThumb)) {
                        //播放文件
                        try {
                            if (room.voiceVideoThumb.endsWith(".mp4")) {
                                playFragment.startVideo(room.voiceVideoThumb);
                            } else if (room.voiceVideoThumb.endsWith(".svga")) {
                                playFragment.startSvga(room.voiceVideoThumb);
                            } else {
                                ImageLoader.display(room.voiceVideoThumb, live_bg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            ImageLoader.display(room.voicethumb, live_bg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    //主播信息
                    LiveConstants.ANCHORHEAD = room.avatar;

                    LiveConstants.ANCHORNAME = room.anchorName;
                    LiveConstants.ANCHORID = room.anchorId;
                    LiveConstants.ShowId = room.showid;
                    SpUtil.getInstance().put("ANCHOR_ID", LiveConstants.ANCHORID);
                    LiveConstants.ROOMID = room.roomId;
                    LiveConstants.VoiceUpStatus = room.ismic;
                    LiveConstants.VoiceLiveStatus = room.liveStatus;
                    //初始化RTC
                    rtmHelpers = RtmHelpers.getInstance();
                    // Logs "true" when no engine exists yet and "false" when one does.
                    Logger.i(TAG, "声网引擎状态：" + (RtmHelpers.getInstance().getRtcEngine() == null ? "true" : "false"));

                    if (!LiveConstants.isSoundTransmission) {
                        try {
                            // If setup throws, the user gets a toast and LM_ExitRoom is sent,
                            // whose handler resets the shared state and detaches this view. The
                            // return then skips the volume listener and all channel joins.
                            rtmHelpers.initRTC(2, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.show("进入房间失败，请尝试退出后重新进入！");
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, null);
                            return;
                        }
                    }
                    //获取音量
                    rtmHelpers.setAudioVolumeIndicationListener(new RtmHelpers.AudioVolumeIndicationListener() {
                        @Override
                        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
                            if (mJniObjsMap != null) {
                                mJniObjsMap.clear();
                            } else {
                                mJniObjsMap = new HashMap<>();
                            }
                            for (int i = 0; i < speakers.length; i++) {
                                IRtcEngineEventHandler.AudioVolumeInfo speaker = speakers[i];
                                if (speaker != null) {
                                    JniObjs jniObjs = new JniObjs();
                                    jniObjs.mJniType = 5;
                                    if (speaker.uid == 0) {
                                        jniObjs.mUid = HttpClient.getUid();
                                    } else {
                                        jniObjs.mUid = speaker.uid;
                                    }
                                    jniObjs.mAudioLevel = speaker.volume;
                                    mJniObjsMap.put(String.valueOf(jniObjs.mUid), jniObjs);
                                }
                            }
                            // Nothing is published for an empty batch, so listeners keep the
                            // previous volumes when no one is speaking.
                            if (mJniObjsMap.size() > 0) {
                                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VolumeValue, mJniObjsMap);
                            }
                        }
                    });
                    // isSamll is reset to false at the end of this handler, so it suppresses the
                    // channel joins for a single PartyRoomJoin only.
                    if (!LiveConstants.isSamll) {
                        //不是小窗口进入
                        String agoraToken = room.agoraToken;//服务器token
                        String agoraRtmToken = room.agoraRtmToken;//即时通讯token
                        Logger.i(TAG, "onMsg:agoraToken present: " + !TextUtils.isEmpty(agoraToken) + "~~agoraRtmToken present: " + !TextUtils.isEmpty(agoraRtmToken));
                        // Both the RTC token and the messaging token must be non-empty; if either
                        // is missing, the handler sends LM_ExitRoom and returns before any channel
                        // is joined.
                        if (TextUtils.isEmpty(agoraToken) || TextUtils.equals(agoraToken, "") || TextUtils.isEmpty(agoraRtmToken) || TextUtils.equals(agoraRtmToken, "")) {
                            ToastUtil.show("配置异常，现在退出，请重新进入！");
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, null);
                            return;
                        }
                        if (!LiveConstants.isSoundTransmission) {

                            FreeGiftTimeUtilKt.startTime(true);
                            //加入频道
                            int callId = rtmHelpers.joinRTCChannel(agoraToken, String.valueOf(room.roomId), "partyInfo", (int) HttpClient.getUid());
                            // A return value of 0 marks transmission as active, so later joins
                            // skip initRTC and this call. Any other value leaves the flag false,
                            // and the next PartyRoomJoin tries again.
                            if (callId == 0)
                                LiveConstants.isSoundTransmission = true;
                        }
                        //加入即时通讯房间
                        RongIMClient.getInstance().joinChatRoom(String.valueOf(room.roomId), -1, new RongIMClient.OperationCallback() {//融云连接
                            @Override
                            public void onSuccess() {

                                Logger.i(TAG, "onSuccess: joinChatRoom");
                                RxMainHttp.Companion.postSendJoinRoomMessage(LiveConstants.ROOMID, new BaseObserver<BaseResponse>() {
                                    @Override
                                    protected void onSuccess(@NotNull BaseResponse response) {
                                        Logger.i(TAG, "onMsg: joinRoomData");
                                    }
                                });
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode code) {
                                Logger.i(TAG, "onError: joinChatRoom");
                            }
                        });

                    }
                    LiveConstants.isSamll = false;
                }

                @Override
                public void onTagMsg(String tag, Object msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("进入房间失败，请尝试退出后重新进入！");
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, null);
        }
    }


    /**
     * 倒计时
     */
    protected int mCountDownCount = 3;

    protected void startCountDown() {
        // The animation scales the text from 3x to 1x about its centre for 1000 ms and repeats
        // twice, giving three runs in about three seconds. Each repeat decrements the count, so
        // the text shows 3, 2, 1.
        mCountDownCount = 3;
        time_Text.setVisibility(View.VISIBLE);
        time_Text.setText(String.valueOf(mCountDownCount));
        mAimation = new ScaleAnimation(3.0f, 1.0f, 3.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAimation.setDuration(1000);
        mAimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAimation.setRepeatCount(2);
        mAimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                time_Text.setText("");
                time_Text.setVisibility(View.GONE);
                // When the last run finishes, the text is hidden and the stored room is broadcast
                // as RoomInfoList.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.RoomInfoList, apiJoinRoom);
                // The field is cleared so a finished animation is not kept, and a later
                // startCountDown builds a fresh one.
                if (mAimation != null) {
                    mAimation.cancel();
                    mAimation = null;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                mCountDownCount--;
                time_Text.setText(String.valueOf(mCountDownCount));
            }
        });
        time_Text.startAnimation(mAimation);
    }


}
