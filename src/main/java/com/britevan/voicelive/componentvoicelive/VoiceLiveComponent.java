/*
 * Hosts the voice live room view and sets up the room session from messages on the LiveBundle bus.
 * An LM_OpenVoiceLiveTime message forwards its ApiJoinRoom as VoiceRoomJoin, shows the cover and
 * runs a 3-2-1 countdown, and the countdown's end broadcasts RoomInfoList with the same data. The
 * VoiceRoomJoin handler joins chat rooms, picks an mp4, svga or image background, copies room
 * fields into LiveConstants statics and, unless isSamll is set, starts the free-gift timer and the
 * Zego engine, login and playback. LM_BackHome, LM_ExitRoom and LM_CloseLive each reset the shared
 * mic, mute and sound-transmission state and detach the view. Any failure in the join path sends
 * LM_ExitRoom.
 */
package com.britevan.voicelive.componentvoicelive;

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
import com.britevan.util.utils.rong_im.RongImUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.componentpartyroom.LiveBgVideoAndSvgaPlayFragment;
import com.britevan.zego.ZegoConfigKt;
import com.lzy.okgo.utils.HttpUtils;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.rong.imlib.RongIMClient;

import org.jetbrains.annotations.NotNull;

public class VoiceLiveComponent extends BaseViewHolder {
    private static final String TAG = "VoiceLiveComponent";

    private ImageView live_bg;
    private TextView time_Text;
    /**
     * Number currently shown in the countdown; it is lowered on each animation repeat.
     */
    protected int mCountDownCount = 3;
    ScaleAnimation mAimation;
    /**
     * Latest room data, overwritten by both the LM_OpenVoiceLiveTime and VoiceRoomJoin handlers,
     * and broadcast as RoomInfoList when the countdown ends.
     */
    private ApiJoinRoom apiJoinRoom;
    private RtmHelpers rtmHelpers;
    private LiveBgVideoAndSvgaPlayFragment playFragment;


    public VoiceLiveComponent(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_voice;
    }

    @Override
    protected void init() {
        mContentView.setTag(getClass().getName());
        // The room view is attached as soon as the component is built, not when a message arrives.
        addToParent();
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BackHome, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                // All three exit handlers restore the same static defaults, so the next room
                // starts without this room's mic, mute or sound-transmission state.
                VoiceLiveOwnStateBean.MikeState = 0x01;
                VoiceLiveOwnStateBean.IsMute = false;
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
                VoiceLiveOwnStateBean.MikeState = 0x01;
                VoiceLiveOwnStateBean.IsMute = false;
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

                VoiceLiveOwnStateBean.MikeState = 0x01;
                VoiceLiveOwnStateBean.IsMute = false;
                LiveConstants.isSoundTransmission = false;
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BGImage, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object msg) {

            }

            @Override
            public void onMsg(Object msg) {
                //背景图
                ImageLoader.display((String) msg, live_bg);
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OpenVoiceLiveTime, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object msg) {

            }

            @Override
            public void onMsg(Object msg) {
                apiJoinRoom = (ApiJoinRoom) msg;
                // The cast runs first, so a message of another type throws before this check. A
                // null payload, or a background view not yet looked up, stops here before anything
                // is forwarded.
                if (apiJoinRoom == null || live_bg == null) {
                    return;
                }
                // Forwarding as VoiceRoomJoin reaches the handler registered in initListener,
                // which does the actual room setup.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.VoiceRoomJoin, apiJoinRoom);
                ImageLoader.display(apiJoinRoom.voicethumb, live_bg);
                // The countdown needs time_Text, which is looked up in initListener.
                startCountDown();
            }
        });

        // Views are looked up here at the end of init; until then live_bg and time_Text are null.
        initListener();
    }

    private void initListener() {
        live_bg = (ImageView) findViewById(R.id.live_bg);
        time_Text = (TextView) findViewById(R.id.tv_count);
        // The cast needs the context to be an AppCompatActivity and sits outside the try below. If
        // no fragment is in fl_root_video, playFragment is null, and an mp4 or svga cover then
        // throws inside the handler, which leads to the exit path in its catch.
        playFragment = (LiveBgVideoAndSvgaPlayFragment) ((AppCompatActivity) mContext).getSupportFragmentManager().findFragmentById(R.id.fl_root_video);
        try {
            LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.VoiceRoomJoin, new MsgListener.SimpleMsgListener() {
                @Override
                public void onTagMsg(String tag, Object msg) {

                }

                @Override
                public void onMsg(Object msg) {
                    try {
                        Logger.i(TAG, "onMsg:VoiceRoomJoin ");
                        apiJoinRoom = (ApiJoinRoom) msg;

                        ApiJoinRoom data = (ApiJoinRoom) msg;

                        // This chat room join always runs. The RongIMClient join further down runs
                        // only when isSamll is false.
                        RongImUtils.getInstance().joinChatRoom(String.valueOf(data.roomId));

                        // voiceVideoThumb takes priority over voicethumb. A value ending in
                        // neither .mp4 nor .svga is shown as an image.
                        if (!TextUtils.isEmpty(data.voiceVideoThumb)) {
                            //  直播封面可以是 mp4 、svga or 图片 url!
                            if (data.voiceVideoThumb.endsWith(".mp4")) {
                                // 播放 mp4
                                playFragment.startVideo(data.voiceVideoThumb);

                            } else if (data.voiceVideoThumb.endsWith(".svga")) {
                                // 播放 svga
                                playFragment.startSvga(data.voiceVideoThumb);
                            } else {
                                // For example, a value ending in ".mp4" plays as video, ".svga"
                                // plays as an animation, and one ending in ".png" is loaded as an
                                // image.
                                ImageLoader.display(data.voiceVideoThumb, live_bg);
                            }
                        } else {
                            ImageLoader.display(data.voicethumb, live_bg);
                        }

                        // Room and anchor details are copied into global statics read elsewhere,
                        // for example ANCHORID, which the follow button on the close screen uses.
                        LiveConstants.ANCHORHEAD = ((ApiJoinRoom) msg).avatar;
                        LiveConstants.ANCHORNAME = ((ApiJoinRoom) msg).anchorName;
                        LiveConstants.ANCHORID = ((ApiJoinRoom) msg).anchorId;
                        LiveConstants.ShowId = ((ApiJoinRoom) msg).showid;

                        // The anchor id is also saved under "ANCHOR_ID" in SpUtil storage.
                        SpUtil.getInstance().put("ANCHOR_ID", LiveConstants.ANCHORID);

                        LiveConstants.ROOMID = ((ApiJoinRoom) msg).roomId;

                        // Mic status and live status from the join data are cached for other
                        // components to read.
                        LiveConstants.VoiceUpStatus = ((ApiJoinRoom) msg).ismic;
                        LiveConstants.VoiceLiveStatus = ((ApiJoinRoom) msg).liveStatus;

                        // Rtm
                        rtmHelpers = RtmHelpers.getInstance();
                        // When isSamll is true, timer, engine and chat room setup are skipped. It
                        // is cleared after the block, so only one join is skipped per time it is
                        // set.
                        if (!LiveConstants.isSamll) {
                            //开启免费礼物计时
                            FreeGiftTimeUtilKt.startTime(true);

                            //创建直播房间
                            ZegoConfigKt.setStreamID(String.valueOf(LiveConstants.ROOMID));
                            // Stream and room ids must be set before createEngine and loginRoom;
                            // the current uid is passed as both login arguments.
                            ZegoConfigKt.setRoomId(String.valueOf(LiveConstants.ROOMID));
                            ZegoConfigKt.createEngine();
                            //登陆房间
                            ZegoConfigKt.loginRoom(String.valueOf(HttpClient.getUid()), String.valueOf(HttpClient.getUid()));
                            //非主播时拉流播放
                            if (LiveConstants.IDENTITY != LiveConstants.IDENTITY.ANCHOR) {
                                // Only users whose identity is not ANCHOR pull the room stream.
                                ZegoConfigKt.startPlayingStream();
                            }
                            //代表打开音频传输
                            if (!LiveConstants.isSoundTransmission) {
                                // The exit handlers set this back to false.
                                LiveConstants.isSoundTransmission = true;
                            }

                            // The join-room message is posted only after this chat room join
                            // succeeds; a failure is only logged and not retried.
                            RongIMClient.getInstance().joinChatRoom(String.valueOf(data.roomId), -1, new RongIMClient.OperationCallback() {
                                @Override
                                public void onSuccess() {
                                    Logger.i(TAG, "onSuccess: joinChatRoom");
                                    //加入房间消息
                                    RxMainHttp.Companion.postSendJoinRoomMessage(LiveConstants.ROOMID, new BaseObserver<BaseResponse>() {
                                        @Override
                                        protected void onSuccess(@NotNull BaseResponse response) {
                                            Logger.i(TAG, "onMsg: joinRoomData");
                                        }
                                    });

                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    Logger.i(TAG, "onError: joinChatRoom");
                                }
                            });
                        }

                        LiveConstants.isSamll = false;

                    } catch (Exception e) {
                        // Any exception in the join path shows a retry hint and sends LM_ExitRoom,
                        // which also reaches this component's own exit handler and detaches the
                        // view.
                        e.printStackTrace();
                        ToastUtil.show("进入房间失败，请尝试退出后重新进入！");
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, null);
                    }
                }
            });

        } catch (Exception e) {
            // This outer catch covers only registering the listener, not later message handling.
            e.printStackTrace();
            ToastUtil.show("进入房间失败，请尝试退出后重新进入！");
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, null);
        }
    }


    /**
     * 声网rtc
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            // Agora engine callbacks come on an SDK thread, so toast and log work is posted to the
            // main thread.
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(uid + "加入频道成功");
                    // Masking with 0xFFFFFFFFL prints the int uid as unsigned; for example, -1 is
                    // logged as 4294967295.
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

    /**
     * Shows 3, 2, 1 over three seconds. mCountDownCount is reset to 3 on each call.
     */
    protected void startCountDown() {
        mCountDownCount = 3;
        time_Text.setVisibility(View.VISIBLE);
        time_Text.setText(String.valueOf(mCountDownCount));
        // Scales the number from three times its size down to normal around its centre. With 1000
        // ms per run and a repeat count of 2 there are three runs, so the countdown takes about 3
        // seconds.
        mAimation = new ScaleAnimation(3.0f, 1f, 3.0f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        mAimation.setDuration(1000);
        mAimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAimation.setRepeatCount(2);
        mAimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                time_Text.setText("");
                time_Text.setVisibility(View.GONE);
                // The end of the countdown is what broadcasts RoomInfoList, which the close screen
                // stores as apijoinroom.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.RoomInfoList, apiJoinRoom);
                Logger.i(TAG, "发送房间信息");
                if (mAimation != null) {
                    mAimation.cancel();
                    // The animation is dropped so a later startCountDown builds a new one.
                    mAimation = null;
                }

            }

            public void onAnimationRepeat(Animation animation) {

                // Repeats fire twice, taking the count from 3 to 2 and then to 1; at the end the
                // text is cleared instead of showing 0.
                mCountDownCount -= 1;
                time_Text.setText(String.valueOf(mCountDownCount));
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        time_Text.startAnimation(mAimation);
    }

}
