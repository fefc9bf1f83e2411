/*
 * Audience-side party room screen: onCreate sets global room flags and registers for network
 * changes and EventBus. It also listens on LiveBundle channels for back-home, exit, small-window
 * and gift-panel slide messages. initComponent fills six containers with party-room components and
 * broadcasts the join info. Leaving goes through clean(), which either resets global room state
 * and leaves the chat room and RTC channel, or shows a small-window dialog, then finishes. An
 * OpenNewPartyRoomEvent starts leaveRoomOpt, and onDestroy posts a follow-up event so the next
 * room opens only after this one is gone.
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
import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.SpUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.LogFileKt;
import com.britevan.base.utlis.Logger;
import com.britevan.commonview.utils.LiveMusicView;
import com.britevan.commonview.utils.SmallLiveRoomDialogFragment;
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
import com.britevan.util.utils.rong_im.RongImUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.componentpartyroom.ComponentConfigPartyRoom;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Routed screen for joining a party room as audience; it also acts as a gesture listener whose
 * fling handling opens the online-user list.
 */
@Route(path = "/KlcVoiceLive/JOINPartyRoom")
public class PartyRoomAudienceActivity extends LiveBaseActivity implements NetStateChangeObserver, GestureDetector.OnGestureListener {

    private static final String TAG = "PartyRoomAudienceActivi";

    /**
     * Each container hosts one party-room component; container 2 is the gift panel slid in and
     * out, and containers 4 and 5 are shown or hidden together with it.
     */
    private FrameLayout frameLayout1, frameLayout2, frameLayout3, frameLayout4, frameLayout5, frameLayout6;
    /**
     * A fling counts only when the horizontal travel exceeds 50 px; with a minimum velocity of 0,
     * any non-zero horizontal velocity passes.
     */
    private static final int FLING_MIN_DISTANCE = 50;
    private static final int FLING_MIN_VELOCITY = 0;
    @Autowired(name = "VocieLiveRoom")//房间ID
    public long roomid;


    /**
     * Join info read in initComponent and passed along when back is pressed; it may be null.
     */
    @Autowired(name = "ApiJoinRoom")//进房信息
    public ApiJoinRoom retModel;
    private int mSlide = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The broadcast receiver lives from onCreate to onDestroy, while the observer is only
        // attached between onResume and onPause.
        NetStateChangeReceiver.registerReceiver(this);

        // Global flags marking that a room is open; clean() resets them to false and 0.
        LiveConstants.isInRoom=true;
        LiveConstants.LiveType =3;
        Logger.i(TAG, "onCreate: "+TAG);
        // EventBus throws if the same subscriber registers twice, hence the check; unregistered in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EventBus.getDefault().post("openedRoom");
        // Back-home and exit-room messages both end in clean(), which tears down the room and
        // finishes this screen.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BackHome, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object obj) {
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object obj) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object obj) {
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object obj) {
            }
        });
        // Gift panel enter: slides container 2 from 1500 px off to the right to 0 over 500 ms and
        // shows containers 4 and 5; the animator is kept in a field so clean() can cancel it.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_LIFT, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object obj) {
                //礼物控件进入动画
                giftAnimator2 = ObjectAnimator.ofFloat(frameLayout2, "translationX", 1500, 0);
                giftAnimator2.setDuration(500);
                giftAnimator2.setInterpolator(new LinearInterpolator());
                giftAnimator2.start();

                frameLayout4.setVisibility(View.VISIBLE);
                frameLayout5.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTagMsg(String tag, Object obj) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_RIGHT, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object obj) {
                //礼物控件结束动画
                giftAnimatorEnd2 = ObjectAnimator.ofFloat(frameLayout2, "translationX", 1500);
                giftAnimatorEnd2.setDuration(500);
                giftAnimatorEnd2.setInterpolator(new LinearInterpolator());
                giftAnimatorEnd2.start();

                frameLayout4.setVisibility(View.GONE);
                frameLayout5.setVisibility(View.GONE);

            }

            @Override
            public void onTagMsg(String tag, Object obj) {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_Small, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object obj) {
                // Stores the join info carried by the small-window message so clean() can hand it
                // to the floating dialog.
                mApiJoinRoom =((ApiJoinRoom) obj);
                clean();

            }

            @Override
            public void onTagMsg(String tag, Object obj) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Resets the love-value switch that initComponent copied from the join info.
        LiveConstants.SwitchLoveValue=0;
        Logger.i(TAG, "onDestroy: 关闭了派对厅观众端");

        // apiGiftSender is set only by onOpenNewPartyRoom, so the follow-up event is posted only
        // after a switch-room request has closed this room; each incoming action maps to its own
        // follow-up action.
        if(apiGiftSender != null){
            //旧房间已关闭，通知打开新房间
            switch (eventAction) {
                case "closeBeforeOpenNew":
                    EventBus.getDefault().post(new OpenNewPartyRoomEvent("afterCloseAndOpenNew",apiGiftSender));
                    break;
                case "userInfoCloseBeforeOpenNew":
                    EventBus.getDefault().post(new OpenNewPartyRoomEvent("alreadyCloseOlderRoom",apiGiftSender));
                    break;
            }
        }

        NetStateChangeReceiver.unRegisterReceiver(this);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NetStateChangeReceiver.registerObserver(this);
    }

    @Override
    protected void onPause() {
        NetStateChangeReceiver.unRegisterObserver(this);
        super.onPause();

    }

    @Override
    protected void initParams() {
        //判断身份   主播   观众
        LiveConstants.IDENTITY = LiveConstants.IDENTITY.AUDIENCE;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_liveanchor;
    }


    @Override
    protected void initComponent() {

        //组件加载
        frameLayout1 = (FrameLayout) findViewById(R.id.fl_root1);
        frameLayout2 = (FrameLayout) findViewById(R.id.fl_root2);
        frameLayout3 = (FrameLayout) findViewById(R.id.fl_root3);
        frameLayout4 = (FrameLayout) findViewById(R.id.fl_root4);
        frameLayout5 = (FrameLayout) findViewById(R.id.fl_root5);
        frameLayout6 = (FrameLayout) findViewById(R.id.fl_root6);
        // Each config constant selects the component placed into the matching container.
        setComponent(ComponentConfigPartyRoom.PARTYAUDIENCOMPONENT1, frameLayout1);
        setComponent(ComponentConfigPartyRoom.PARTYAUDIENCOMPONENT2, frameLayout2);
        setComponent(ComponentConfigPartyRoom.PARTYAUDIENCOMPONENT3, frameLayout3);
        setComponent(ComponentConfigPartyRoom.PARTYAUDIENCOMPONENT4, frameLayout4);
        setComponent(ComponentConfigPartyRoom.PARTYAUDIENCOMPONENT5, frameLayout5);
        setComponent(ComponentConfigPartyRoom.PARTYAUDIENCOMPONENT6, frameLayout6);

        // Without join info the love-value switch keeps its previous value, but the null model is
        // still broadcast below.
        if(retModel!=null){
            LiveConstants.SwitchLoveValue=retModel.loveValueSwitch;
        }

        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.RoomInfoList, retModel);
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.PartyRoomJoin, retModel);

        // If accompaniment music was playing, asks the music component to restore its playback
        // state.
        if (LiveConstants.isPalyMusic) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_MusicReback, null);
        }
    }


    @Override
    public void onNetConnected(NetworkType networkType) {
    }

    @Override
    public void onNetDisconnected() {
    }

    /**
     * Back does not finish directly: it marks small-window mode and sends LM_Small, whose listener
     * stores retModel and calls clean(), which then takes the small-window branch and finishes.
     */
    @Override
    public void onBackPressed() {
        // 设置小窗口状态
        LiveConstants.isSamll = true;
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_Small, retModel);
    }

    /**
     * Null until an LM_Small message arrives; leaveRoomOpt and the small-window dialog both depend
     * on it.
     */
    private ApiJoinRoom mApiJoinRoom;
    /**
     * 清理
     */
    public void clean() {

        // Full teardown when not in small-window mode. The chat room must be quit before ROOMID is
        // zeroed, because the quit uses that id.
        if (!LiveConstants.isSamll) {//判断房间是否处于小窗口状态
            RongImUtils.getInstance().quitChatRoom(String.valueOf(LiveConstants.ROOMID));//首先退出聊天室
            LiveConstants.ROOMID = 0;//将房间ID 置零
            LiveConstants.ANCHORID = 0;//将主播ID 置零
            LiveConstants.ShowId= "";
            LiveConstants.ANCHORHEAD = null;//将主播头像 置空

            LiveConstants.ANCHORNAME = "";//将主播姓名 置空
            // Persists the now-zeroed anchor id so a stored value does not outlive the room.
            SpUtil.getInstance().put("ANCHOR_ID", LiveConstants.ANCHORID);//将主播ID存储在本地
            LiveConstants.LiveAddress = 0;//直播位置重置
            LiveConstants.LiveType = 0;//直播类型重置
            LiveConstants.IsRemoteAudio = false;
            LiveConstants.IsReturnEar = false;//是否开启耳返

            LiveConstants.VoiceAnchorInvitation=false;//文本直播主播邀请麦位
            VoiceLiveOwnStateBean.MikeState = 1;
            VoiceLiveOwnStateBean.IsMute = false;
            VoiceLiveOwnStateBean.IsMike = false;
            LiveConstants.IsStopPushStream = false;

            LiveConstants.isPalyMusic = false;//当前是否播放伴奏音乐
            LiveConstants.isShowMusicPlayerPanel = false;//是否显示音乐列表界面
            LiveConstants.isInRoom = false;//是否在房间
            //配聊
            LiveConstants.voicejoinroom_voiceType = 0;
            LiveConstants.voicejoinroom_roomId = 0;//配聊房间ID
            LiveConstants.voicejoinroom_type = -1;
            LiveConstants.voicejoinroom_typeVal = "";
            LiveConstants.playingMusicInfo = null;

            // Leaves the RTC channel after all global audio and mic flags are reset.
            RtmHelpers.getInstance().leaveRTCChannel();

            LiveConstants.isSoundTransmission = false;
            
        } else {
            // Small-window mode keeps global room state and only shows the floating room with
            // mApiJoinRoom.
            SmallLiveRoomDialogFragment.getInstance().show(getApplicationContext(),mApiJoinRoom);
        }
        // Cancels any running gift-panel animation so it does not act on views after finish.
        if(giftAnimator2!=null){
            giftAnimator2.cancel();
        }
        giftAnimator2 = null;
        if(giftAnimatorEnd2!=null){
            giftAnimatorEnd2.cancel();
        }
        giftAnimatorEnd2 = null;

        // Clears every listener on the shared bundle, so the callbacks added in onCreate no longer
        // fire once this screen closes.
        LiveBundle.getInstance().removeAllListener();

        finish();
    }

    /**
     * Set by onOpenNewPartyRoom and read in onDestroy to decide which follow-up event to post.
     */
    String eventAction;
    ApiGiftSender apiGiftSender;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNewPartyRoom(OpenNewPartyRoomEvent event) {
        // Only the two close-before-open actions are handled; the actions that onDestroy itself
        // posts fall outside this check and are ignored here.
        if (event != null && (TextUtils.equals(event.action, "closeBeforeOpenNew") || TextUtils.equals(event.action, "userInfoCloseBeforeOpenNew"))) {
            eventAction = event.action;
            if(event.apiGiftSender != null){
                apiGiftSender = event.apiGiftSender;
                leaveRoomOpt(event.apiGiftSender);
            }

        }
    }

    public void leaveRoomOpt(ApiGiftSender sender) {

        // Without stored join info the exit message is sent at once and reaches the LM_ExitRoom
        // listener, which calls clean(). Otherwise the server leave request runs first, and only
        // its success path sends the exit message.
        if (mApiJoinRoom == null) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, new ApiCloseLive());
        } else {
            RxMainHttp.Companion.postLeaveRoom(mApiJoinRoom.roomId, new BaseObserver<BaseResponse>() {
                @Override
                protected void onSuccess(@NotNull BaseResponse baseResponse) {
                    //关闭伴奏进行的声音
                    if (!ConfigUtil.getBoolValue(R.bool.useMusicOld)) {
                        LiveMusicView.getInstance().close();
                    }
                    //让核心组件处理退出操作
                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, new ApiCloseLive());
                    LogFileKt.logFileWriter("退出房间：" + mApiJoinRoom.roomId);
                }

            });
        }
    }

    /**
     * The gesture callbacks below only log and return false; onFling is the one with behavior.
     */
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

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Logger.i("<--滑动测试-->", "开始滑动");
        // Compares start and end x: a left swipe (oldX - newX > 50) does nothing, while a right
        // swipe such as 100 to 200 (travel 100 > 50) opens the online-user list.
        float oldX = e1.getX();
        float newX = e2.getX();
        if (oldX - newX > FLING_MIN_DISTANCE
                && Math.abs(velocityX) > FLING_MIN_VELOCITY) {

        } else if (newX - oldX > FLING_MIN_DISTANCE
                && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoiceOnlineUser, null);
        }
        return false;
    }

    /**
     * Shared by the LM_LIFT and LM_RIGHT listeners and by clean(), which cancels and clears both.
     */
    ObjectAnimator giftAnimator2,giftAnimatorEnd2;

}
