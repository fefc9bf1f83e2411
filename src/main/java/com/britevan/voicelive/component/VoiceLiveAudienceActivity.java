/*
 * Runs the audience side of a voice live room. It fills six FrameLayout slots with components,
 * broadcasts the join result over LiveBundle, and then reacts to LiveBundle messages for going
 * home, exiting, sliding a panel in or out, and shrinking to a small window. Room-wide state lives
 * in static fields of LiveConstants and VoiceLiveOwnStateBean, and clean() resets that state
 * unless the small-window flag is set. An OpenNewPartyRoomEvent that asks to close first makes the
 * activity store the action and sender and leave the room. onDestroy then posts the follow-up
 * event so the next room opens only after this one is gone.
 */
package com.britevan.voicelive.component;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.base.SpUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.LogFileKt;
import com.britevan.base.utlis.Logger;
import com.britevan.commonview.utils.LiveMusicView;
import com.britevan.commonview.utils.SmallLiveRoomDialogFragment;
import com.britevan.doodle.DoodleView;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.event.OpenNewPartyRoomEvent;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiGiftSender;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.livecommon.component.LiveBaseActivity;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.network.NetStateChangeObserver;
import com.britevan.util.network.NetStateChangeReceiver;
import com.britevan.util.network.NetworkType;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.FreeGiftTimeUtilKt;
import com.britevan.util.utils.rong_im.RongImUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.componentvoicelive.ComponentConfigVoiceLive;
import com.britevan.zego.ZegoConfigKt;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

//语音直播间 - 观众
@Route(path = "/KlcVoiceLive/VoiceLiveAudience")
public class VoiceLiveAudienceActivity extends LiveBaseActivity implements NetStateChangeObserver, GestureDetector.OnGestureListener {

    private static final String TAG = "VoiceLiveAudienceActivi";

    private FrameLayout frameLayout1;
    private FrameLayout frameLayout2;
    private FrameLayout frameLayout3;
    private FrameLayout frameLayout4;
    private FrameLayout frameLayout5;
    private FrameLayout frameLayout6;
    private int mSlide = 2;

    /**
     * A fling must travel more than 50 pixels horizontally to count. With a velocity floor of 0,
     * any nonzero horizontal speed passes.
     */
    private static final int FLING_MIN_DISTANCE = 50;
    private static final int FLING_MIN_VELOCITY = 0;

    /**
     * Set by the injector before onCreate runs, and keeps its default of 0 when the extra is
     * absent.
     */
    @Autowired(name = "VocieLiveRoom")
    public long roomid;

    //进入语音直播间返回的房间信息
    @Autowired(name = "ApiJoinRoom")
    public ApiJoinRoom retModel;

    /**
     * Set only by the LM_Small message. clean() shows it in the small window, and leaveRoomOpt
     * uses its roomId; while it is null, leaveRoomOpt skips the server call.
     */
    private ApiJoinRoom mApiJoinRoom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with unRegisterReceiver in onDestroy. Observers are added separately in onResume.
        NetStateChangeReceiver.registerReceiver(this);

        Logger.i(TAG, "onCreate: VoiceLiveAudienceActivi");

        // These globals mark the user as in a type-4 room; clean() sets them back to false and 0.
        LiveConstants.isInRoom = true;
        LiveConstants.LiveType = 4;
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        EventBus.getDefault().post("openedRoom");
        //返回首页
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BackHome, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                // clean() finishes the activity itself, so this listener needs nothing more.
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });
        //退出房间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                clean();
                // finish() is posted to the UI thread so it runs on the main thread whichever
                // thread delivers the exit message.
                VoiceLiveAudienceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        VoiceLiveAudienceActivity.this.finish();
                    }
                });
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });
        //左滑
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_LIFT, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                // Slides panel 2 from 1500 px right of its place back to 0 over 500 ms at constant
                // speed, and shows slots 4 and 5. The animator is kept in a field so clean() can
                // cancel it mid-run.
                giftAnimator2 = ObjectAnimator.ofFloat(frameLayout2, "translationX", 1500f, 0f);
                giftAnimator2.setDuration(500);
                giftAnimator2.setInterpolator(new LinearInterpolator());
                giftAnimator2.start();

                frameLayout4.setVisibility(View.VISIBLE);
                frameLayout5.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });
        //左滑回来
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_RIGHT, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                // With a single value, the animation runs from the current translation to 1500 px,
                // pushing panel 2 back off to the right.
                giftAnimatorEnd2 = ObjectAnimator.ofFloat(frameLayout2, "translationX", 1500f);
                giftAnimatorEnd2.setDuration(500);
                giftAnimatorEnd2.setInterpolator(new LinearInterpolator());
                giftAnimatorEnd2.start();

                frameLayout4.setVisibility(View.GONE);
                frameLayout5.setVisibility(View.GONE);
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });

        //小窗口兼容
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_Small, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                // The payload must be an ApiJoinRoom or the cast throws. It is stored before
                // clean() because the small-window branch passes it to the floating dialog.
                mApiJoinRoom = (ApiJoinRoom) data;

                clean();

            }

            @Override
            public void onTagMsg(String tag, Object data) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        int action = 0;
        LiveConstants.SwitchLoveValue = 0;

        // apiGiftSender is set only after eventAction has been set to one of the two close
        // actions, so the string switch never sees null here. "closeBeforeOpenNew" maps to 0 and
        // posts "afterCloseAndOpenNew", "userInfoCloseBeforeOpenNew" maps to 1 and posts
        // "alreadyCloseOlderRoom", and anything else maps to -1 and posts nothing.
        if (apiGiftSender != null) {
            switch (eventAction) {
                case "closeBeforeOpenNew":
                    action = 0;
                    break;
                case "userInfoCloseBeforeOpenNew":
                    action = 1;
                    break;
                default:
                    action = -1;
                    break;
            }

            switch (action) {
                case 0:
                    // The subscription is still active at this point, but onOpenNewPartyRoom
                    // ignores these follow-up actions, so the event does not loop back into this
                    // activity.
                    EventBus.getDefault().post(new OpenNewPartyRoomEvent("afterCloseAndOpenNew", apiGiftSender));
                    break;
                case 1:
                    EventBus.getDefault().post(new OpenNewPartyRoomEvent("alreadyCloseOlderRoom", apiGiftSender));
                    break;
            }
        }
        NetStateChangeReceiver.unRegisterReceiver(this);
        super.onDestroy();
        // Unregistering comes last, after the follow-up events above have been posted.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The observer is attached only between onResume and onPause, so network callbacks reach
        // this activity only while it is in the foreground.
        NetStateChangeReceiver.registerObserver(this);
    }

    @Override
    protected void onPause() {
        NetStateChangeReceiver.unRegisterObserver(this);
        super.onPause();
    }

    @Override
    protected void initParams() {
        LiveConstants.IDENTITY = LiveConstants.IDENTITY.AUDIENCE;
    }

    @Override
    public void onNetConnected(NetworkType networkType) {

    }

    @Override
    public void onNetDisconnected() {

    }

    @Override
    protected int getLayout() {
        // The layout must contain fl_root1 to fl_root6, which initComponent looks up.
        return R.layout.activity_liveanchor;
    }

    @Override
    protected void initComponent() {
        frameLayout1 = (FrameLayout) findViewById(R.id.fl_root1);
        frameLayout2 = (FrameLayout) findViewById(R.id.fl_root2);
        frameLayout3 = (FrameLayout) findViewById(R.id.fl_root3);
        frameLayout4 = (FrameLayout) findViewById(R.id.fl_root4);
        frameLayout5 = (FrameLayout) findViewById(R.id.fl_root5);
        frameLayout6 = (FrameLayout) findViewById(R.id.fl_root6);

        // Each slot gets the component constant with the same index, so slot 2 holds the panel
        // that the slide messages animate.
        setComponent(ComponentConfigVoiceLive.VOICELIVEAUDIENLIVECOMPONENT1, frameLayout1);
        setComponent(ComponentConfigVoiceLive.VOICELIVEAUDIENLIVECOMPONENT2, frameLayout2);
        setComponent(ComponentConfigVoiceLive.VOICELIVEAUDIENLIVECOMPONENT3, frameLayout3);
        setComponent(ComponentConfigVoiceLive.VOICELIVEAUDIENLIVECOMPONENT4, frameLayout4);
        setComponent(ComponentConfigVoiceLive.VOICELIVEAUDIENLIVECOMPONENT5, frameLayout5);
        setComponent(ComponentConfigVoiceLive.VOICELIVEAUDIENLIVECOMPONENT6, frameLayout6);

        // When retModel is null, SwitchLoveValue keeps its current value, and the null is still
        // sent to both receivers below.
        if(retModel!=null){
            LiveConstants.SwitchLoveValue = retModel.loveValueSwitch;
        }
        //分发直播间信息
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.RoomInfoList, retModel);
        //同步语音直播间信息
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.VoiceRoomJoin, retModel);
        //音乐仍在播放时恢复音乐状态
        if(LiveConstants.isPalyMusic) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_MusicReback, null);
        }
    }

    /**
     * Has two branches. Outside small-window mode it leaves the chat room and zeroes every room
     * global, the doodle stacks, Zego state and free-gift timers. In small-window mode it keeps
     * all of that and shows the floating room with mApiJoinRoom. Either way it then cancels both
     * panel animators, clears LiveBundle listeners and finishes.
     */
    public void clean() {
        if (!LiveConstants.isSamll) {
            // The chat room is quit first because it is identified by ROOMID, which is zeroed on
            // the next line.
            RongImUtils.getInstance().quitChatRoom(String.valueOf(LiveConstants.ROOMID));
            LiveConstants.ROOMID = 0;
            LiveConstants.ANCHORID = 0;
            LiveConstants.ShowId = "";
            LiveConstants.ANCHORHEAD = null;
            LiveConstants.ANCHORNAME = "";
            // Persists the anchor id that was just set to 0.
            SpUtil.getInstance().put("ANCHOR_ID", LiveConstants.ANCHORID);
            LiveConstants.LiveAddress = 0;
            LiveConstants.LiveType = 0;
            LiveConstants.IsRemoteAudio = false;
            LiveConstants.IsReturnEar = false;
            LiveConstants.VoiceAnchorInvitation = false;
            VoiceLiveOwnStateBean.MikeState = 1;
            VoiceLiveOwnStateBean.IsMute = false;
            VoiceLiveOwnStateBean.IsMike = false;
            LiveConstants.IsStopPushStream = false;
            LiveConstants.isShowMusicPlayerPanel = false;
            LiveConstants.isPalyMusic = false;
            LiveConstants.isInRoom = false;
            LiveConstants.voicejoinroom_voiceType = 0;
            LiveConstants.voicejoinroom_roomId = 0;
            LiveConstants.voicejoinroom_type = -1;
            LiveConstants.voicejoinroom_typeVal = "";
            LiveConstants.playingMusicInfo = null;
            LiveConstants.isSoundTransmission = false;
            DoodleView.mItemStack.clear();
            DoodleView.mRedoItemStack.clear();

            ZegoConfigKt.onDestroy();
            FreeGiftTimeUtilKt.clearTime();
            FreeGiftTimeUtilKt.clearAdapterTime();
        }else{
            // mApiJoinRoom is null here if no LM_Small message arrived before clean() was called.
            SmallLiveRoomDialogFragment.getInstance().show(getApplicationContext(), mApiJoinRoom);
        }

        if (giftAnimator2 != null) //停止动画
        {
            giftAnimator2.cancel();
        }
        giftAnimator2 = null;

        if (giftAnimatorEnd2 != null) //停止动画
        {
            giftAnimatorEnd2.cancel();
        }
        giftAnimatorEnd2 = null;

        // Clearing the listeners stops the messages registered in onCreate from calling into this
        // finishing activity.
        LiveBundle.getInstance().removeAllListener();

        finish();
        Logger.i(TAG, "clean: 关闭了观众直播间");
    }

    /**
     * Left empty, so the back key does nothing. The room is left only through the exit, home or
     * small-window messages.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * apiGiftSender and eventAction are written by onOpenNewPartyRoom and read in onDestroy. The
     * two animators are created by the slide messages and cancelled in clean().
     */
    ApiGiftSender apiGiftSender;
    String eventAction;
    ObjectAnimator giftAnimator2;
    ObjectAnimator giftAnimatorEnd2;

    /**
     * Delivered on the main thread. Only the two close-before-open actions are handled, and the
     * sender is stored only when it is non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNewPartyRoom(OpenNewPartyRoomEvent event) {
        if (event != null && (TextUtils.equals("closeBeforeOpenNew", event.action) || TextUtils.equals("userInfoCloseBeforeOpenNew", event.action))) {
            eventAction = event.action;
            if (event.apiGiftSender != null) {
                apiGiftSender = event.apiGiftSender;
                //退出房间
                leaveRoomOpt(event.apiGiftSender);
            }
        }
    }

    /**
     * With no join result, it sends LM_ExitRoom at once, and the exit listener then cleans and
     * finishes. Otherwise it posts a leave request for mApiJoinRoom.roomId. In onSuccess it closes
     * LiveMusicView unless the useMusicOld flag is true, sends LM_ExitRoom and logs the room id.
     */
    public void leaveRoomOpt(ApiGiftSender apiGiftSender) {
        if (mApiJoinRoom == null) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, new ApiCloseLive());
            return;
        }
        RxMainHttp.Companion.postLeaveRoom(mApiJoinRoom.roomId, new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(@NotNull BaseResponse baseResponse) {
                if (!ConfigUtil.getBoolValue(R.bool.useMusicOld)) {
                    LiveMusicView.getInstance().close();
                }
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, new ApiCloseLive());
                LogFileKt.logFileWriter("退出房间：" + mApiJoinRoom.roomId);
            }
        });
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Log.i(TAG, "onDown: ");
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        Log.i(TAG, "onShowPress: ");

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Log.i(TAG, "onSingleTapUp: ");
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Log.i(TAG, "onScroll: ");
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Log.i(TAG, "onLongPress: ");
    }

    //监听左右滑动
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Logger.i("<--滑动测试-->", "开始滑动");
        if ((e1.getX() - e2.getX()) > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
            //左滑不处理
        } else if ((e2.getX() - e1.getX()) > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoiceOnlineUser, null);
        }
        return false;
    }

}
