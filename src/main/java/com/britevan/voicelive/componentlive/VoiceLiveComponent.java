/*
 * Hosts a voice room's background view and its audio channel session. A ROOM_JOINED event stores
 * the room, re-posts it as ROOM_INFO and starts a three-second countdown. The ROOM_INFO listener
 * copies room fields into static EventKeys state, installs a volume listener, and joins the audio
 * channel unless skipRtcJoin is set. When the countdown ends, COUNTDOWN_END carries the stored
 * room on to other listeners. CLOSE_ROOM, EXIT_ROOM and LEAVE_ROOM all run the same teardown: they
 * reset LiveState, leave the channel, clear EventKeys.rtcJoined and detach the view.
 */
package com.britevan.voicelive.componentlive;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.base.base.AppConfig;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.base.ViewComponent;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libuser.model.ApiBaseEntity;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.evdadex.bean.live.JniObjs;
import com.evdadex.bean.live.LiveState;
import com.zentetra.imsocket.IMApiCallBack;
import com.zentetra.imsocket.SocketClient;

import sdk.base.rtc.RtmHelper;
import com.britevan.frame.config.EventListener;
import sdk.base.util.log.LogUtil;
import com.britevan.http.HttpClient;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 语音直播
 */

public class VoiceLiveComponent extends ViewComponent implements EventCenter.SocketListener {

    private static final String TAG = "VoiceLiveComponent";
    private String RTC_Token="";
    private String agroa_uid;
    private RtmHelper rtmHelpers;
    private ImageView live_bg;
    private ApiJoinRoom apiJoinRoom;
    private String room_id;
    private TextView time_Text;
    SocketClient mSocket;
    IMApiCallBack<ApiBaseEntity> respCallback;
    ScaleAnimation mAimation;

    /**
     * Channel callbacks: a successful join shows a toast and logs the uid, and a remote user going
     * offline is logged.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            com.lzy.okgo.l.b.i(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(uid + "加入频道成功");
                    // Masking with 0xFFFFFFFFL prints the int uid as unsigned, so -2 logs as
                    // 4294967294.
                    LogUtil.debug("agora", "Join channel success, uid: " + (uid & 0xFFFFFFFFL));
                }
            });
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            com.lzy.okgo.l.b.i(new Runnable() {
                @Override
                public void run() {
                    LogUtil.debug("agora", "User offline, uid: " + (uid & 0xFFFFFFFFL));
                }
            });
        }
    };

    public VoiceLiveComponent(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public void init(String URl, SocketClient mSocket) {

    }

    private void initListener() {
        // Both views are looked up here, at the end of init(), and startCountDown and the
        // ROOM_JOINED guard depend on them.
        live_bg = (ImageView) findViewById(R.id.live_bg);
        time_Text = (TextView) findViewById(R.id.tv_count);
        try {
            EventCenter.getInstance().register(EventKeys.ROOM_INFO, new EventListener() {
                @Override
                public void onEvent(Object data) {
                    ApiJoinRoom outJoinRoomApi = (ApiJoinRoom) data;
                    ImageLoader.loadImage(outJoinRoomApi.voicethumb, live_bg);
                    // The anchor and room ids stored here are read elsewhere, for example by the
                    // follow request on the close screen.
                    EventKeys.anchorId = outJoinRoomApi.anchorId;
                    // 设置主播ID
                    AppConfig.getInstance().put("ANCHOR_ID", EventKeys.anchorId);
                    EventKeys.roomId = outJoinRoomApi.roomId;
                    EventKeys.isMic = outJoinRoomApi.ismic;
                    EventKeys.liveStatus = outJoinRoomApi.liveStatus;

                    rtmHelpers = RtmHelper.getInstance();

                    // Role 2 is set only while no join has succeeded, so a repeat ROOM_INFO after
                    // a successful join keeps the current role.
                    if (!EventKeys.rtcJoined) {
                        rtmHelpers.setClientRole(2);
                    }

                    rtmHelpers.setVolumeListener(new RtmHelper.VolumeListener() {
                        @Override
                        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
                            // Entries are keyed by uid as a string, and a later entry with the
                            // same uid replaces an earlier one. For speakers [uid 0, volume 120]
                            // and [uid 5, volume 30], the map holds the current user's uid and
                            // "5".
                            Map<String, JniObjs> map = new HashMap<>();
                            for (int i = 0; i < speakers.length; i++) {

                                IRtcEngineEventHandler.AudioVolumeInfo info = speakers[i];
                                JniObjs mObjJni = new JniObjs();
                                mObjJni.msgType = 5;
                                // uid 为 0 表示本地用户
                                if (info.uid == 0) {
                                    mObjJni.uid = HttpClient.getUid();
                                } else {
                                    mObjJni.uid = info.uid;
                                }
                                mObjJni.volume = info.volume;
                                map.put(String.valueOf(mObjJni.uid), mObjJni);
                            }
                            EventCenter.getInstance().post(EventKeys.VOLUME_INDICATION, map);
                        }
                    });

                    /*
                     *  加入房间
                     */
                    if (!EventKeys.skipRtcJoin) {
                        String agoraToken = outJoinRoomApi.agoraToken;
                        // A null or empty token aborts the entry by posting EXIT_ROOM, which
                        // leaves the channel and removes this view.
                        if (TextUtils.isEmpty(agoraToken) || TextUtils.equals(agoraToken, "")) {
                            ToastUtil.show("配置异常，现在退出，请重新进入！");
                            EventCenter.getInstance().post(EventKeys.EXIT_ROOM, null);
                        } else {
                            // The channel name is the room id, and the app uid is cast to int.
                            // Only a return value of 0 marks rtcJoined; any other result leaves it
                            // false.
                            int i = rtmHelpers.joinChannel(agoraToken, String.valueOf(outJoinRoomApi.roomId), "partyInfo", (int) HttpClient.getUid());
                            if (i == 0) {
                                EventKeys.rtcJoined = true;
                            }
                        }
                    }
                }

                @Override
                public void onEventFailed(String tag, Object data) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("出现错误，加入房间失败");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_voice;
    }

    @Override
    protected void init() {
        addToParent();

        // CLOSE_ROOM, EXIT_ROOM and LEAVE_ROOM run identical teardown, so a change to one should
        // be copied to all three.
        EventCenter.getInstance().register(EventKeys.CLOSE_ROOM, new EventListener() {
            @Override
            public void onEvent(Object o) {
                LiveState.status = 1;
                LiveState.inLive = false;
                //关闭直播间
                RtmHelper rtmHelper = RtmHelper.getInstance();
                rtmHelper.leaveChannel();

                // Clearing the flag after leaving lets a later ROOM_INFO set the role again and
                // mark a new join.
                EventKeys.rtcJoined = false;
                removeFromParent();
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        EventCenter.getInstance().register(EventKeys.EXIT_ROOM, new EventListener() {
            @Override
            public void onEvent(Object o) {
                LiveState.status = 1;
                LiveState.inLive = false;
                //关闭直播间
                RtmHelper rtmHelper = RtmHelper.getInstance();
                rtmHelper.leaveChannel();

                EventKeys.rtcJoined = false;
                removeFromParent();
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        EventCenter.getInstance().register(EventKeys.LEAVE_ROOM, new EventListener() {
            @Override
            public void onEvent(Object o) {
                LiveState.status = 1;
                LiveState.inLive = false;
                //关闭直播间
                RtmHelper rtmHelper = RtmHelper.getInstance();
                rtmHelper.leaveChannel();

                EventKeys.rtcJoined = false;
                removeFromParent();
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        EventCenter.getInstance().register(EventKeys.ROOM_BACKGROUND, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // 更新房间背景图
                ImageLoader.loadImage((String) o, live_bg);
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        EventCenter.getInstance().register(EventKeys.ROOM_JOINED, new EventListener() {
            @Override
            public void onEvent(Object o) {
                apiJoinRoom = (ApiJoinRoom) o;
                // A null room, or views not yet looked up by initListener, skips both the
                // ROOM_INFO post and the countdown.
                if (apiJoinRoom == null || live_bg == null) {
                    return;
                }
                // ROOM_INFO is posted before the countdown starts, so the channel join handled by
                // initListener's listener begins without waiting for the three seconds.
                EventCenter.getInstance().post(EventKeys.ROOM_INFO, apiJoinRoom);
                ImageLoader.loadImage(apiJoinRoom.voicethumb, live_bg);

                /*
                 * 开启3秒倒计时操作
                 */
                VoiceLiveComponent.this.startCountDown();
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        // Registers this component for socket events delivered through EventCenter.
        EventCenter.getInstance().addSocketListener(this);

        // 初始化监听
        this.initListener();
    }

    /**
     * Holds the digit currently shown. It starts at 3 and the animation's repeat callback counts
     * it down.
     */
    protected int mCountDownCount = 3;

    protected void startCountDown() {
        // Resetting to 3 lets a second ROOM_JOINED restart the countdown from the beginning.
        mCountDownCount = 3;
        time_Text.setVisibility(View.VISIBLE);
        time_Text.setText(String.valueOf(mCountDownCount));
        // Each run shrinks the text from 3x to normal size around its centre. With a 1 s duration
        // and 2 repeats, the text reads "3", then "2" at 1 s, then "1" at 2 s, and the animation
        // ends at 3 s.
        mAimation = new ScaleAnimation(3.0f, 1.0f, 3.0f, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画时间
        mAimation.setDuration(1 * 1000);
        // 设置动画的加速器
        mAimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // 设置动画的重复次数：重复2次（重复相当于一共执行了3次）
        mAimation.setRepeatCount(2);
        // 设置动画的监听器
        mAimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                time_Text.setText("");
                time_Text.setVisibility(View.GONE);
                // Posts the stored room so the close screen can keep it for closeLive.
                EventCenter.getInstance().post(EventKeys.COUNTDOWN_END, apiJoinRoom);

                // Cancels the finished animation and drops the reference.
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
