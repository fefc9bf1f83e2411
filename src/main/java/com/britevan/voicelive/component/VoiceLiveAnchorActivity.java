/*
 * Hosts an anchor's voice room as six components, one placed in each of six frame layouts, and
 * uses the small-window variants when LiveConstants.isSamll is set. initParams marks the current
 * user as anchor in the shared LiveConstants statics and registers three LiveBundle listeners for
 * exit, back home and small window, each of which ends in clean(). clean removes all listeners.
 * Outside small-window mode it then resets the room statics and releases chat, music, doodle,
 * audio and gift state; in small-window mode it shows the floating room instead. Both paths finish
 * the activity. The back button does nothing, so the screen only closes through those messages.
 */
package com.britevan.voicelive.component;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.base.SpUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.buslive_new.model.AnchorCenterAnchorInfo;
import com.britevan.commonview.utils.LiveMusicView;
import com.britevan.commonview.utils.SmallLiveRoomDialogFragment;
import com.britevan.doodle.DoodleView;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.livecommon.component.LiveBaseActivity;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.FreeGiftTimeUtilKt;
import com.britevan.util.utils.aop.SingleClick;
import com.britevan.util.utils.rong_im.RongImUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.componentvoicelive.ComponentConfigVoiceLive;
import com.britevan.zego.ZegoConfigKt;

@Route(path = "/KlcVoiceLive/VoiceLiveAnchor")
public class VoiceLiveAnchorActivity extends LiveBaseActivity {

    private static final String TAG = "VoiceLiveAnchorActivity";

    /**
     * Sent under OpenVoiceLiveInfo when the room is opened normally.
     */
    @Autowired(name = "AnchorInfo")
    AnchorCenterAnchorInfo anchorInfo;

    /**
     * Sent under RoomInfoList and VoiceRoomJoin when reopening from the small window.
     */
    @Autowired(name = "ApiJoinRoom")
    public ApiJoinRoom mApiJoinRoom;

    /**
     * Set only by the LM_Small message and handed to the floating window in clean.
     */
    private ApiJoinRoom apiJoinRoom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {
        LiveConstants.IDENTITY = LiveConstants.IDENTITY.ANCHOR;
        // The current uid is also stored under "ANCHOR_ID"; clean writes 0 back there when not in
        // small-window mode.
        LiveConstants.ANCHORID = HttpClient.getUid();
        SpUtil.getInstance().put("ANCHOR_ID", LiveConstants.ANCHORID);
        LiveConstants.VoiceUpStatus = 1;// 语音主播的状态
        // clean resets VoiceUpStatus and LiveType to 0 but leaves UpMikeState as set here.
        LiveConstants.UpMikeState = 3;
        LiveConstants.LiveType = 4;

        // 退出直播间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object value) {
                // All three listeners end in clean(), which removes every LiveBundle listener,
                // these included.
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object value) {
            }
        });
        // 直播间退出，返回上级页面
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BackHome, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
        // 接收小窗播
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_Small, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object value) {
                // Stored before clean so its small-window branch can pass the room on; a value of
                // another type fails this cast.
                apiJoinRoom = (ApiJoinRoom) value;
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object value) {
            }
        });
    }


    @Override
    protected int getLayout() {
        // The layout must provide fl_root1 to fl_root6 for initComponent.
        return R.layout.activity_liveanchor;
    }


    // 将子组件和对应的FrameLayout绑定起来
    @Override
    protected void initComponent() {

        // isSamll picks which six components fill the same six frames.
        if (LiveConstants.isSamll) { // 从小窗口点击进入直播间
            setComponent(ComponentConfigVoiceLive.VOICELIVECOMPONENT1_Small, (FrameLayout) findViewById(R.id.fl_root1));
            setComponent(ComponentConfigVoiceLive.VOICELIVECOMPONENT2_Small, (FrameLayout) findViewById(R.id.fl_root2));
            setComponent(ComponentConfigVoiceLive.VOICELIVECOMPONENT3_Small, (FrameLayout) findViewById(R.id.fl_root3));
            setComponent(ComponentConfigVoiceLive.VOICELIVECOMPONENT4_Small, (FrameLayout) findViewById(R.id.fl_root4));
            setComponent(ComponentConfigVoiceLive.VOICELIVECOMPONENT5_Small, (FrameLayout) findViewById(R.id.fl_root5));
            setComponent(ComponentConfigVoiceLive.VOICELIVECOMPONENT6_Small, (FrameLayout) findViewById(R.id.fl_root6));
            // 初始化直播间信息
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.RoomInfoList, mApiJoinRoom);
            // Both messages are sent only after all six setComponent calls.
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.VoiceRoomJoin, mApiJoinRoom);
        } else { // 正常创建直播间
            // The normal branch sends anchorInfo under OpenVoiceLiveInfo once the components are
            // set.
            setComponent(ComponentConfigVoiceLive.VOICELIVECOMPONENT1, (FrameLayout) findViewById(R.id.fl_root1));
            setComponent(ComponentConfigVoiceLive.VOICELIVECOMPONENT2, (FrameLayout) findViewById(R.id.fl_root2));
            setComponent(ComponentConfigVoiceLive.VOICELIVECOMPONENT3, (FrameLayout) findViewById(R.id.fl_root3));
            setComponent(ComponentConfigVoiceLive.VOICELIVECOMPONENT4, (FrameLayout) findViewById(R.id.fl_root4));
            setComponent(ComponentConfigVoiceLive.VOICELIVECOMPONENT5, (FrameLayout) findViewById(R.id.fl_root5));
            setComponent(ComponentConfigVoiceLive.VOICELIVECOMPONENT6, (FrameLayout) findViewById(R.id.fl_root6));
            // 初始化主播页面数据
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.OpenVoiceLiveInfo, anchorInfo);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The empty body keeps the back key from finishing the activity; leaving goes through clean.
     */
    @SingleClick
    @Override
    public void onBackPressed() {
    }


    public void clean() {
        // Runs first in both branches, so no LiveBundle message reaches this activity once clean
        // starts.
        LiveBundle.getInstance().removeAllListener();
        if (!LiveConstants.isSamll) {
            // Uses ROOMID before the next line zeroes it, so the two lines must keep this order.
            RongImUtils.getInstance().quitChatRoom(String.valueOf(LiveConstants.ROOMID));
            LiveConstants.ROOMID = 0L;
            LiveConstants.ANCHORID = 0L;
            LiveConstants.ShowId = "";
            LiveConstants.ANCHORNAME = "";
            LiveConstants.ANCHORHEAD = "";
            SpUtil.getInstance().put("ANCHOR_ID", LiveConstants.ANCHORID);
            LiveConstants.LiveAddress = 0;
            LiveConstants.LiveType = 0;
            LiveConstants.VoiceUpStatus = 0;
            LiveConstants.IsStopPushStream = false;
            LiveConstants.VoiceAnchorInvitation = false;
            LiveConstants.isPalyMusic = false;
            LiveConstants.isShowMusicPlayerPanel = false;
            // Cleared only in this branch; in small-window mode the flag stays true, so the next
            // initComponent picks the small variants.
            LiveConstants.isSamll = false;
            LiveConstants.isInRoom = false;
            LiveConstants.voicejoinroom_voiceType = 0;
            LiveConstants.voicejoinroom_roomId = 0L;
            LiveConstants.voicejoinroom_type = -1;
            LiveConstants.voicejoinroom_typeVal = "";
            LiveConstants.playingMusicInfo = null; // 关闭房间的时候播放器播放的音乐清除掉
            // The music view is closed only when the useMusicOld flag is false.
            if (!ConfigUtil.getBoolValue(R.bool.useMusicOld)) {
                LiveMusicView.getInstance().close();
            }
            LiveConstants.isSoundTransmission = false; // 关闭房间的时候,重置音浪开启状态
            // 清除涂鸦
            DoodleView.mItemStack.clear();
            // The doodle stacks are static, so without clearing them the strokes would carry into
            // the next room.
            DoodleView.mRedoItemStack.clear();

            ZegoConfigKt.onDestroy();
            /** 清除道具送礼的可用时间列表 */
            FreeGiftTimeUtilKt.clearTime();
            FreeGiftTimeUtilKt.clearAdapterTime();

        } else {
            // Shows the floating room with the room from LM_Small; the room statics are kept so it
            // can resume from them.
            SmallLiveRoomDialogFragment.getInstance().show(getApplicationContext(), apiJoinRoom);
            if (!ConfigUtil.getBoolValue(R.bool.useMusicOld)) {
                LiveMusicView.getInstance().setGone();
            }
        }

        // Reached on both paths, so every message that calls clean closes this screen.
        finish();
    }
}
