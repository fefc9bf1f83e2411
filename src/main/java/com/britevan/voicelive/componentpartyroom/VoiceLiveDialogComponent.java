/*
 * Shows the voice room's pop-up dialogs in answer to messages posted on the shared LiveBundle bus,
 * and closes them again when the room ends. init() attaches the view and registers one listener
 * per message key. Each listener builds a new dialog fragment, fills it from the room held in
 * viewModel.joinRoom or from the message payload, and shows it through the host activity's support
 * fragment manager. The room-info message stores the joined room and restarts a one-second ticker,
 * whose count feeds the live-time dialog. The exit-room and both close-live messages run clean(),
 * which cancels the delayed notice close, dismisses every dialog still held in a field, stops the
 * ticker and detaches the view.
 */
package com.britevan.voicelive.componentpartyroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.britevan.base.base.BaseMVVMViewHolder;
import com.britevan.base.listener.MsgListener;
import com.britevan.buslive_new.model.BeatEggsInfo;
import com.britevan.buslive_new.model.FanSignInfo;
import com.britevan.buslive_new.model.RoomNoticeActionAndType;
import com.britevan.commonview.music.LiveMusicPlayer1;
import com.britevan.commonview.music.dialog.LiveMusicDialogFragment1;
import com.britevan.commonview.music.dialog.MusicVoiceDialogFragment;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.livecommon.fragment.AnchorSettingDialogFragment;
import com.britevan.livecommon.fragment.AnchorTaskDialogFragment;
import com.britevan.livecommon.fragment.AudienceTaskDialogFragment;
import com.britevan.livecommon.fragment.BeatEggsDialogFragment;
import com.britevan.livecommon.fragment.BuyHammerDialogFragment;
import com.britevan.livecommon.fragment.FanSignAnchorFragment;
import com.britevan.livecommon.fragment.FanSignGradeRightsFragment;
import com.britevan.livecommon.fragment.FanSignTaskFragment;
import com.britevan.livecommon.fragment.FansContributionDialogFragment;
import com.britevan.livecommon.fragment.FollowDialogFragment;
import com.britevan.livecommon.fragment.KickListDialogFragment;
import com.britevan.livecommon.fragment.LiveAdminListDialogFragment;
import com.britevan.livecommon.fragment.LiveChannelDialogFragment;
import com.britevan.livecommon.fragment.LiveGapListDialogFragment;
import com.britevan.livecommon.fragment.LiveHotDialogFragment;
import com.britevan.livecommon.fragment.LiveInputDialogFragment;
import com.britevan.livecommon.fragment.LiveTimeDialogFragment;
import com.britevan.livecommon.fragment.LiveUserCardDialogFragment;
import com.britevan.livecommon.fragment.ModifyRoomNoticeDialogFragment;
import com.britevan.livecommon.fragment.PartyRoomAudioSettingsDialogFragment;
import com.britevan.livecommon.fragment.PartyRoomUserListDialogFragment;
import com.britevan.livecommon.fragment.PartyUserDialogFragment;
import com.britevan.livecommon.fragment.RoomModeDialogFragment;
import com.britevan.livecommon.fragment.RoomRechargeFragment;
import com.britevan.livecommon.fragment.TipsAddFansGroupDialogFragment;
import com.britevan.livecommon.fragment.UserFansGroupDialogFragment;
import com.britevan.mob.MobShareUtil;
import com.britevan.util.dialog.ShareDialog;
import com.britevan.util.livepublic.LiveGiftDialogFragment;
import com.britevan.util.livepublic.WishBillAddDialogFragment;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.VoiceLiveDialogBinding;
import com.britevan.voicelive.dialog.AnchorOperationMikeFragmentDialog;
import com.britevan.voicelive.dialog.LinkMicListDialogFragment;
import com.britevan.voicelive.dialog.NoticeDialogFragment;
import com.britevan.voicelive.dialog.PkUserKickedFragmentDialog;
import com.britevan.voicelive.dialog.UserApplyConnectMikeFragmentDialog;
import com.britevan.voicelive.dialog.VoiceAirPopFragment;
import com.britevan.voicelive.dialog.VoiceEmjDialogFragment;
import com.britevan.voicelive.dialog.VoiceLiveMoreDialogFragment;
import com.britevan.voicelive.viewmodel.VoiceLiveDialogViewModel;
import com.evdadex.bean.LiveRoomTypeBean;
import com.evdadex.bean.live.LiveBundleKeyName;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Keeps one field per kind of dialog, holding the instance shown most recently, so that clean()
 * can reach whatever is still open. Every handler casts mContext to FragmentActivity or
 * AppCompatActivity, so no dialog can show unless the context is such an activity.
 */
public class VoiceLiveDialogComponent extends BaseMVVMViewHolder<VoiceLiveDialogBinding, VoiceLiveDialogViewModel> {

    /**
     * A handler that opens a dialog overwrites its field without closing the earlier instance. The
     * contribution list and the music dialog are the exceptions: they dismiss their previous
     * instance first. Only the last instance of each kind is reachable from clean().
     */
    private LinkMicListDialogFragment linkMicListDialogFragment;//连麦列表

    private RoomModeDialogFragment roomModeDialogFragment;//设置房间模式
    private WishBillAddDialogFragment wishBillAddDialogFragment;//添加心愿单
    private LiveGiftDialogFragment giftDialogFragment;//送礼
    private FansContributionDialogFragment fansContributionDialogFragment;//贡献榜
    private LiveHotDialogFragment liveHotDialogFragment;//热度榜
    private AnchorTaskDialogFragment anchorTaskDialogFragment;////主播任务
    private AudienceTaskDialogFragment audienceTaskDialogFragment;////观众任务
    private UserFansGroupDialogFragment userFansGroupDialogFragment;////粉丝团列表
    private AnchorSettingDialogFragment anchorSettingDialogFragment;////设置
    private LiveGapListDialogFragment liveGapListDialogFragment;////禁言列表
    private LiveAdminListDialogFragment liveAdminListDialogFragment;////管理员列表
    private KickListDialogFragment kickListDialogFragment;////踢人列表
    private LiveTimeDialogFragment liveTimeDialogFragment;//房间信息、直播时长
    private ModifyRoomNoticeDialogFragment modifyRoomNoticeDialogFragment;//修改房间公告
    private UserApplyConnectMikeFragmentDialog applyConnectMikeFragmentDialog;//申请上麦 --- 用户的dialog
    private AnchorOperationMikeFragmentDialog anchorOperationMikeFragmentDialog;//申请上麦 --- 主播调用的dialog
    private ShareDialog shareDialogFragment;//分享
    private NoticeDialogFragment noticeDialogFragment;//公告
    private FollowDialogFragment followDialogFragment;//关注
    private TipsAddFansGroupDialogFragment tipsAddFansGroupDialogFragment;//加入粉丝团提示
    private LiveChannelDialogFragment liveChannelDialogFragment;
    private VoiceAirPopFragment voiceAirPopFragment;
    private BeatEggsDialogFragment beatEggsDialogFragment;
    private BuyHammerDialogFragment buyHammerDialogFragment;
    private PkUserKickedFragmentDialog pkUserKickedFragmentDialog;
    private RoomRechargeFragment roomRechargeFragment;
    private PartyUserDialogFragment partyUserDialogFragment; //用户信息
    private LiveUserCardDialogFragment liveUserCardDialogFragment; //语聊信息卡
    private LiveMusicDialogFragment1 musicDialogFragment1;//音乐
    private MusicVoiceDialogFragment musicVoiceDialogFragment;//音乐调节
    private VoiceEmjDialogFragment voiceEmjDialogFragment;//语聊表情礼物

    public VoiceLiveDialogComponent(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voice_live_dialog;
    }

    /**
     * Copy of joinRoom.isJoinSeats, refreshed on each room-info message. It stays 0 until a room
     * arrives, and a null message copies the flag of the room already held.
     */
    public int isJoinSeats;
    /**
     * Ticker started by the room-info listener. It is disposed before each restart and in clean(),
     * so at most one subscription writes OpenLiveTime at a time.
     */
    Disposable timeDisposable;

    @Override
    protected void init() {
        // Attaches the view before any listener is registered; clean() undoes this as its very
        // last step.
        addToParent();

        // Every listener below is added to the LiveBundle singleton, and clean() removes none of
        // them. Room info: store the room, restart the live-time count, then refresh isJoinSeats.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.RoomInfoList, new MsgListener.SimpleMsgListener<ApiJoinRoom>() {
            @Override
            public void onTagMsg(String tag, ApiJoinRoom apiJoinRoom) {

            }

            @Override
            public void onMsg(ApiJoinRoom info) {
                // A null payload keeps the room already held; the ticker below still restarts
                // either way.
                if (info != null) viewModel.joinRoom.set(info);
                // 直播时长
                if (timeDisposable != null) {
                    timeDisposable.dispose();
                }
                // interval waits one period before its first tick and counts from 0. OpenLiveTime
                // therefore lags the seconds since this message by one: 5 s after it, the fifth
                // tick carries 4. observeOn moves each write to the main thread, where the
                // live-time handler reads the field.
                timeDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long times) throws Exception {
                                // Each tick overwrites the field with the running count; nothing
                                // adds to it, so only the newest ticker's value survives.
                                OpenLiveTime = times;
                            }
                        });
                // 是否加入了麦位
                if (viewModel.joinRoom.get() != null) {
                    isJoinSeats = viewModel.joinRoom.get().isJoinSeats;
                }
            }
        });

        // Leaving the room and both close-live messages end in the same teardown.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                clean();
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                clean();
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_HttpCloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                clean();
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ChoiceLiveTypeSusser, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // Writes the chosen type into the held room object in place, so dialogs built from
                // joinRoom afterwards see roomType and typeVal updated. A payload that is not a
                // LiveRoomTypeBean, or no room yet, throws here and is only printed.
                try{
                    LiveRoomTypeBean liveRoomTypeBean = (LiveRoomTypeBean)o;
                    viewModel.joinRoom.get().roomType = liveRoomTypeBean.id;
                    viewModel.joinRoom.get().typeVal = liveRoomTypeBean.mContent;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ChoiceChannelType, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // Builds a fresh channel picker for each message. The selected row is preset only
                // when the payload is an Integer; any other payload gives the dialog just LiveType
                // 1.
                liveChannelDialogFragment = new LiveChannelDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("LiveType", 1);
                if(o instanceof Integer){
                    bundle.putInt("extra_selectedPosition", (int)o);
                }

                liveChannelDialogFragment.setArguments(bundle);
                try {
                    // If the context is not an activity, or show is called after the activity has
                    // saved its state, the exception is caught and printed and no picker appears.
                    liveChannelDialogFragment.show(((FragmentActivity)mContext).getSupportFragmentManager(), "LiveChannelDialogFragment");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ChoiceLiveType, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // The payload must be a LiveRoomTypeBean or null, because this cast sits outside
                // the try. A null bean is put into the bundle as null.
                LiveRoomTypeBean data = (LiveRoomTypeBean)o;
                roomModeDialogFragment = new RoomModeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("LiveRoomTypeBean", data);
                roomModeDialogFragment.setArguments(bundle);
                try {
                    roomModeDialogFragment.show(((FragmentActivity)mContext).getSupportFragmentManager(), "RoomModeDialogFragment");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_AddWishList, new MsgListener.SimpleMsgListener<Integer>() {
            @Override
            public void onTagMsg(String tag, Integer integer) {

            }

            @Override
            public void onMsg(Integer integer) {
                wishBillAddDialogFragment = new WishBillAddDialogFragment();
                Bundle bundle = new Bundle();
                // With no room yet, the wish list opens with RoomID 0 instead of failing on the
                // field read.
                if(viewModel.joinRoom.get()==null){
                    bundle.putLong("RoomID", 0);
                }else{
                    bundle.putLong("RoomID", viewModel.joinRoom.get().roomId);
                }
                // UserID is -1 for every wish-list opening from this handler, with or without a
                // room.
                bundle.putLong("UserID", -1);

                wishBillAddDialogFragment.setArguments(bundle);
                try {
                    wishBillAddDialogFragment.show(((FragmentActivity)mContext).getSupportFragmentManager(), "WishBillAddDialogFragment");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_AnchorTask, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // The anchor task list takes no arguments. The instance is created outside the try
                // and only show is guarded.
                anchorTaskDialogFragment = new AnchorTaskDialogFragment();
                try {
                    anchorTaskDialogFragment.show(((FragmentActivity)mContext).getSupportFragmentManager(), "AnchorTaskDialogFragment");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_AudienceTask, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try{
                    // Here creation and show share one try, so a failing constructor also ends
                    // quietly.
                    audienceTaskDialogFragment = new AudienceTaskDialogFragment();
                    audienceTaskDialogFragment.show(((FragmentActivity)mContext).getSupportFragmentManager(), "AudienceTaskDialogFragment");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveBundleKeyName.VoiceNotice, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object object) {
                try {
                    // The payload must be a RoomNoticeActionAndType; any other type throws before
                    // anything is scheduled or shown.
                    RoomNoticeActionAndType roomNotice = (RoomNoticeActionAndType) object;
                    // Only action 1 schedules the automatic close: message 1 reaches mHandler 5 s
                    // later and dismisses the notice if it is still showing. Other actions leave
                    // the notice open until the user or clean() closes it.
                    if (roomNotice.action == 1) {
                        mHandler.sendEmptyMessageDelayed(1, 5000);
                    }

                    // The field is replaced before show, so a pending close acts on whichever
                    // notice was shown last. For example, notice A with action 1 at 0 s and notice
                    // B at 3 s: the message at 5 s closes B.
                    noticeDialogFragment = new NoticeDialogFragment();
                    // The notice gets the held room, possibly null, and the voice type carried in
                    // the payload rather than the room's.
                    noticeDialogFragment.setApiJoinRoom(viewModel.joinRoom.get());
                    noticeDialogFragment.setVoiceType(roomNotice.voiceType);
                    noticeDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "NoticeDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.Information, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String s, Object o) {

            }

            @Override
            public void onMsg(Object object) {
                // The header's taps that send this already drop a double tap: a second check
                // here, in the same instant, would drop every one of them.
                // Only LiveType 3 and 4 open a card; any other value ignores the message.
                if (LiveConstants.LiveType == 3) {
                    // Both cards take the whole room object under the key ApiJoinRoom. It is null
                    // if no room info has arrived yet.
                    partyUserDialogFragment = new PartyUserDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ApiJoinRoom", viewModel.joinRoom.get());
                    partyUserDialogFragment.setArguments(bundle);
                    try {
                        partyUserDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PartyUserDialogFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(LiveConstants.LiveType == 4){
                    liveUserCardDialogFragment = new LiveUserCardDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ApiJoinRoom", viewModel.joinRoom.get());
                    liveUserCardDialogFragment.setArguments(bundle);
                    try {
                        liveUserCardDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveUserCardDialogFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_LiveHot, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try{
                    liveHotDialogFragment = new LiveHotDialogFragment();
                    // Type and voiceType come from the held room. With no room yet the read throws
                    // inside the try and the hot list does not open.
                    liveHotDialogFragment.setRoomType(viewModel.joinRoom.get().type);
                    liveHotDialogFragment.setVoiceType(viewModel.joinRoom.get().voiceType);
                    liveHotDialogFragment.show(((FragmentActivity)mContext).getSupportFragmentManager(), "LiveHotDialogFragment");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });



        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_LiveTime, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // When CheckDoubleClick reports a fast repeat, the message is dropped before any
                // dialog is built.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                liveTimeDialogFragment = new LiveTimeDialogFragment();
                Bundle bundle = new Bundle();
                // Puts the count at this instant into the bundle, so the dialog gets a snapshot
                // rather than a running value. Opened 61 s after room info, Time is 60.
                bundle.putLong("Time", OpenLiveTime);
                liveTimeDialogFragment.setArguments(bundle);
                try{
                    liveTimeDialogFragment.show(((FragmentActivity)mContext).getSupportFragmentManager(), "LiveTimeDialogFragment");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceSetVipSeats, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try {
                    // One user-list dialog serves two modes, chosen by the second argument: this
                    // handler passes set_svip_seat and the online-user handler below passes
                    // look_all_user. The instance lives only in this call.
                    PartyRoomUserListDialogFragment.newInstance(viewModel.joinRoom.get(), "set_svip_seat").show(((FragmentActivity) mContext).getSupportFragmentManager(), "PartyRoomUserListDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceOnlineUser, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try {
                    PartyRoomUserListDialogFragment.newInstance(viewModel.joinRoom.get(), "look_all_user").show(((FragmentActivity) mContext).getSupportFragmentManager(), "PartyRoomUserListDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoicePKConnection, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // Both branches build the same list with identity set to the room's role. Whether
                // the current uid equals ANCHORID changes the path but not the arguments, and with
                // no room the role read throws and is caught.
                if (LiveConstants.ANCHORID == HttpClient.getUid()) {
                    // 主播侧
                    linkMicListDialogFragment = new LinkMicListDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("identity", viewModel.joinRoom.get().role);
                    linkMicListDialogFragment.setArguments(bundle);
                    try {
                        linkMicListDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LinkMicListDialogFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 观众侧
                    linkMicListDialogFragment = new LinkMicListDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("identity", viewModel.joinRoom.get().role);
                    linkMicListDialogFragment.setArguments(bundle);
                    try {
                        linkMicListDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LinkMicListDialogFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceWaitConnection, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // The waiting-list message opens the same LinkMicListDialogFragment, with the same
                // identity argument, as the PK connection message above.
                if (LiveConstants.ANCHORID == HttpClient.getUid()) {
                    // 主播侧
                    linkMicListDialogFragment = new LinkMicListDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("identity", viewModel.joinRoom.get().role);
                    linkMicListDialogFragment.setArguments(bundle);
                    try {
                        linkMicListDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LinkMicListDialogFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 观众侧
                    linkMicListDialogFragment = new LinkMicListDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("identity", viewModel.joinRoom.get().role);
                    linkMicListDialogFragment.setArguments(bundle);
                    try {
                        linkMicListDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LinkMicListDialogFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceMore, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try {
                    // Held only in a local variable rather than a field, so clean() has no
                    // reference to this menu.
                    VoiceLiveMoreDialogFragment voiceLiveMoreDialogFragment = new VoiceLiveMoreDialogFragment();
                    voiceLiveMoreDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "VoiceLiveMoreDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceAudioSettings, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try {
                    // The audio settings dialog is likewise kept only in a local. It is shown
                    // under the tag VoiceLiveMoreDialogFragment, the same tag the more menu uses.
                    PartyRoomAudioSettingsDialogFragment voiceLiveMoreDialogFragment = new PartyRoomAudioSettingsDialogFragment();
                    voiceLiveMoreDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "VoiceLiveMoreDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LiveShare, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try{
                    shareDialogFragment = new ShareDialog();
                    // The listener is the dialog's only route back here. Ids 1 to 4 each pick one
                    // share target, as the comments beside them say, and any other id does
                    // nothing.
                    shareDialogFragment.setShareDialogListener(new ShareDialog.ShareDialogListener() {
                        @Override
                        public void onItemClick(long i) {
                            if (i == 1) {
                                // All four targets pass the same first two arguments; only the
                                // target string differs.
                                MobShareUtil.getInstance().shareLive(1, 1, "wx");//分享至微信
                            } else if (i == 2) {
                                MobShareUtil.getInstance().shareLive(1, 1, "wchat");//分享至朋友圈
                            } else if (i == 3) {
                                MobShareUtil.getInstance().shareLive(1, 1, "qq");//分享到QQ好友
                            } else if (i == 4) {
                                MobShareUtil.getInstance().shareLive(1, 1, "qzone");//分享到QQ空间
                            }
                        }
                    });
                    // The cast here is to AppCompatActivity, which is narrower than the
                    // FragmentActivity most handlers use.
                    shareDialogFragment.show(((AppCompatActivity)mContext).getSupportFragmentManager(), "ShareDialog");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_LiveSetting, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try{
                    anchorSettingDialogFragment = new AnchorSettingDialogFragment();
                    Bundle bundle = new Bundle();
                    // Settings receive the full held room, or null if no room info has arrived.
                    bundle.putParcelable("ApiJoinRoom", viewModel.joinRoom.get());
                    anchorSettingDialogFragment.setArguments(bundle);
                    anchorSettingDialogFragment.show(((AppCompatActivity)mContext).getSupportFragmentManager(), "AnchorSettingDialogFragment");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_LiveForbidden, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try {
                    liveGapListDialogFragment = new LiveGapListDialogFragment();
                    Bundle bundle = new Bundle();
                    // The forbidden, admin and kick lists all take the anchor id and room type as
                    // longs under AnchorId and Livetype. With no room yet, the field read throws
                    // and is caught.
                    bundle.putLong("AnchorId", viewModel.joinRoom.get().anchorId);
                    bundle.putLong("Livetype", viewModel.joinRoom.get().type);
                    liveGapListDialogFragment.setArguments(bundle);
                    // This dialog is shown under the tag LiveAdminListDialogFragment, the tag also
                    // used by the admin list below.
                    liveGapListDialogFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LiveAdminListDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_LiveAdministrators, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try{
                    liveAdminListDialogFragment = new LiveAdminListDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("AnchorId", viewModel.joinRoom.get().anchorId);
                    bundle.putLong("Livetype", viewModel.joinRoom.get().type);
                    liveAdminListDialogFragment.setArguments(bundle);
                    liveAdminListDialogFragment.show(((AppCompatActivity)mContext).getSupportFragmentManager(), "LiveAdminListDialogFragment");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_KickList, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try{
                    kickListDialogFragment = new KickListDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("AnchorId", viewModel.joinRoom.get().anchorId);
                    bundle.putLong("Livetype", viewModel.joinRoom.get().type);
                    kickListDialogFragment.setArguments(bundle);
                    kickListDialogFragment.show(((AppCompatActivity)mContext).getSupportFragmentManager(), "KickListDialogFragment");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OpenChat, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try {
                    // The payload must be a String. It goes to setSocket together with the room's
                    // roomId, gzdmPrivilege, type and voiceType, and a null room or a non-String
                    // payload throws inside the try.
                    inputDialogFragment = new LiveInputDialogFragment();
                    inputDialogFragment.setSocket(viewModel.joinRoom.get().roomId, (String) o,
                            viewModel.joinRoom.get().gzdmPrivilege, viewModel.joinRoom.get().type,
                            viewModel.joinRoom.get().voiceType);
                    inputDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveInputDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_FanSignAnchor, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // The fan-sign anchor dialog is built outside the try and takes no arguments.
                fanSignAnchorFragment = new FanSignAnchorFragment();
                try {
                    fanSignAnchorFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "FanSignAnchorFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_FanSignTask, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // The payload is set in its own try, so a payload that is not a FanSignInfo still
                // shows the task list, only without the current sign info.
                fanSignTaskFragment = new FanSignTaskFragment();
                try{
                    fanSignTaskFragment.setCurrentFanSignInfo((FanSignInfo) o);
                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    fanSignTaskFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "FanSignTaskFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_FanSignRights, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try {
                    // The grade-rights dialog takes no arguments; creation and show are guarded
                    // together.
                    fanSignGradeRightsFragment = new FanSignGradeRightsFragment();
                    fanSignGradeRightsFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "FanSignGradeRightsFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_LookNumber, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {

                try {
                    // Any contribution list already open from this handler is dismissed and
                    // dropped first, so this handler keeps at most one on screen.
                    if (fansContributionDialogFragment != null) {
                        fansContributionDialogFragment.dismiss();
                        fansContributionDialogFragment = null;
                    }
                    fansContributionDialogFragment = new FansContributionDialogFragment();
                    // The payload must be an Integer room type. Unboxing null or casting another
                    // type throws and is caught before the new list is shown.
                    int liveType = (int) o;
                    fansContributionDialogFragment.setRoomType(liveType);
                    fansContributionDialogFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "FansContributionDialogFragment");

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ModifyRoomNotice, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // The entries that send this (the open form, the settings) already drop a
                // double tap: a second check here, in the same instant, would drop every tap.
                try {
                    modifyRoomNoticeDialogFragment = new ModifyRoomNoticeDialogFragment();

                    // With a room, the dialog edits that room's notice. Without one it gets a new
                    // ApiJoinRoom that carries only the current uid as anchorId and type 2.
                    if(viewModel.joinRoom.get()!=null){
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ApiJoinRoom", viewModel.joinRoom.get());
                        // (int) o unboxes an Integer voice type; any other payload throws and is
                        // caught, so the editor never opens.
                        bundle.putInt("VoiceType", (int) o);
                        modifyRoomNoticeDialogFragment.setArguments(bundle);
                    }else {
                        //否则要创建一个ApiJoinRoom对象，里面需要给anchorId和type赋值
                        ApiJoinRoom apiJoinRoom = new ApiJoinRoom();
                        apiJoinRoom.anchorId = HttpClient.getUid();
                        apiJoinRoom.type = 2;

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ApiJoinRoom", apiJoinRoom);
                        bundle.putInt("VoiceType", (int) o);
                        modifyRoomNoticeDialogFragment.setArguments(bundle);
                    }

                    modifyRoomNoticeDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "ModifyRoomNoticeDialogFragment");

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserFollew, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try {
                    // Returns before any fragment work when there is no context or the activity is
                    // finishing. A context that is not a FragmentActivity throws on the cast and
                    // is caught.
                    if (mContext == null || ((FragmentActivity) mContext).isFinishing()) {
                        return;
                    }
                    // With no room yet the message is ignored, since the follow dialog is built
                    // only from a held room.
                    if (viewModel.joinRoom.get() != null) {
                        followDialogFragment = new FollowDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ApiJoinRoom", viewModel.joinRoom.get());
                        followDialogFragment.setArguments(bundle);
                        followDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "FollowDialogFragment");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_SendGift, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {

                // no double-click guard here: the gift buttons that send this have passed theirs
                // a moment ago, which a second check takes for a double click
                try {
                    giftDialogFragment = new LiveGiftDialogFragment();
                    Bundle bundle = new Bundle();
                    // The payload is a raw ArrayList stored as a parcelable list under SendList,
                    // so its elements must be Parcelable when the bundle is written. A payload
                    // that is not a list fails the cast and is caught.
                    ArrayList sendList = (ArrayList) o;
                    bundle.putParcelableArrayList("SendList", sendList);
                    giftDialogFragment.setArguments(bundle);
                    giftDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveGiftDialogFragment");

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_AnchorOperationMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {

                try {
                    // The payload must be an ApiUsersVoiceAssistan. It is handed to the dialog
                    // through getApiUsersVoiceAssistan before show.
                    ApiUsersVoiceAssistan usersVoiceAssistan = (ApiUsersVoiceAssistan) o;
                    anchorOperationMikeFragmentDialog = new AnchorOperationMikeFragmentDialog();
                    anchorOperationMikeFragmentDialog.getApiUsersVoiceAssistan(usersVoiceAssistan);
                    anchorOperationMikeFragmentDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "AnchorOperationMikeFragmentDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // 用户申请上麦: the anchor takes the applicant on the mic or turns him down
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserApplyConnectMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // Only the client whose uid equals ANCHORID shows the apply dialog; every other
                // user's client ignores the message.
                if (LiveConstants.ANCHORID == HttpClient.getUid()) {
                    try {
                        applyConnectMikeFragmentDialog = new UserApplyConnectMikeFragmentDialog();
                        // The applicant's ApiUsersVoiceAssistan is passed in before show; a
                        // payload of another type throws the cast and is caught.
                        applyConnectMikeFragmentDialog.getApiUsersVoiceAssistan((ApiUsersVoiceAssistan) o);
                        applyConnectMikeFragmentDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "UserApplyConnectMikeFragmentDialog");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoicePkUserKicked, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {

                // Takes no payload; each message builds and shows a fresh dialog.
                pkUserKickedFragmentDialog = new PkUserKickedFragmentDialog();
                pkUserKickedFragmentDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PkUserKickedFragmentDialog");

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VOICE_LIVE_AIR, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try {
                    // The air pop-up takes no arguments and keeps only the newest instance in its
                    // field.
                    voiceAirPopFragment = new VoiceAirPopFragment();
                    voiceAirPopFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "VoiceAirPopFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VOICE_LIVE_EMJ, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try {
                    voiceEmjDialogFragment = new VoiceEmjDialogFragment();
                    // Needs the room id of the held room; with no room yet the call throws and the
                    // emoji panel stays closed.
                    voiceEmjDialogFragment.setRoomID(viewModel.joinRoom.get().roomId);
                    voiceEmjDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "VoiceEmjDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_LiveTreasureChest, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {

                // Built outside the try; only show is guarded, as with the task and recharge
                // dialogs.
                beatEggsDialogFragment = new BeatEggsDialogFragment();
                try {

                    beatEggsDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "BeatEggsDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BuyHammer, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // A null payload opens nothing; any other payload must be a BeatEggsInfo or the
                // cast is caught.
                if(o != null){
                    try {
                        buyHammerDialogFragment = new BuyHammerDialogFragment();
                        buyHammerDialogFragment.setBeatEggsInfo((BeatEggsInfo)o);
                        buyHammerDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "BuyHammerDialogFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_RoomRecharge, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {

                // The recharge dialog takes no arguments and replaces the previous reference on
                // each message.
                roomRechargeFragment = new RoomRechargeFragment();
                try {

                    roomRechargeFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "RoomRechargeFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_Music, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                // Opens only when the useMusicOld flag is false; with the flag true, this message
                // does nothing here.
                if(ConfigUtil.getBoolValue(R.bool.useMusicOld) == false){
                    // Dismisses the previous music dialog and clears the field first, so this
                    // handler never stacks two of them.
                    if(musicDialogFragment1 != null){
                        musicDialogFragment1.dismiss();
                        musicDialogFragment1 = null;
                    }
                    musicDialogFragment1 = new LiveMusicDialogFragment1();
                    try {
                        musicDialogFragment1.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveMusicDialogFragment1");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_MusicVoice, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object o) {

            }

            @Override
            public void onMsg(Object o) {
                try {
                    // The payload is the player that the volume dialog controls. The callback
                    // below captures it, so slider changes keep reaching that same player after
                    // this method returns.
                    LiveMusicPlayer1 player = (LiveMusicPlayer1)o;
                    musicVoiceDialogFragment = new MusicVoiceDialogFragment();
                    musicVoiceDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveMusicDialogFragment1");
                    // The callback is attached right after show, on the same instance that the
                    // field now holds.
                    musicVoiceDialogFragment.setMusicVoiceDialogCallBack(new MusicVoiceDialogFragment.MusicVoiceDialogCallBack() {
                        @Override
                        public void onCallBack(int voice) {
                            if(player != null){
                                // Divides the slider value by 100 and passes the same value twice:
                                // 75 gives 0.75 for both arguments, and 0 gives 0.
                                float value = voice / 100f;
                                player.setVoice(value, value);
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Written on the main thread by the ticker and read by the live-time handler. clean() stops
     * the ticker but leaves the last value in place.
     */
    private long OpenLiveTime = 0;

    /**
     * The fan-sign and input dialog fields are declared after init() but assigned by its handlers,
     * and dismissed in clean() like the others.
     */
    private FanSignAnchorFragment fanSignAnchorFragment;
    private FanSignTaskFragment fanSignTaskFragment;
    private FanSignGradeRightsFragment fanSignGradeRightsFragment;
    private LiveInputDialogFragment inputDialogFragment;
    // 公告延时自动关闭
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Acts only on what == 1, the delayed close posted by the notice handler; other
            // messages are ignored.
            if (msg.what == 1) {
                try {
                    // Checks that the notice exists and that its dialog is still showing, so a
                    // notice the user already closed is left alone. dismissAllowingStateLoss lets
                    // the close succeed even after the activity has saved its state.
                    if (noticeDialogFragment != null && noticeDialogFragment.getDialog() != null && noticeDialogFragment.getDialog().isShowing()) {
                        noticeDialogFragment.dismissAllowingStateLoss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Teardown for leaving or closing the room. Every step is null-checked and wrapped in its own
     * try, so one failing dialog does not stop the rest.
     */
    private void clean() {
        try {
            if (mHandler != null) {
                // Passing null removes every pending message, which cancels an outstanding 5 s
                // notice close so it cannot fire after teardown.
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // dismissAllowingStateLoss is used throughout so dialogs still close after the activity
        // has saved its state, when a plain dismiss would throw.
        if(liveChannelDialogFragment!=null){
            try {
                liveChannelDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(roomModeDialogFragment!=null){
            try {
                roomModeDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(wishBillAddDialogFragment!=null){
            try {
                wishBillAddDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        // Fields are not cleared after dismissal; the next message for each dialog simply replaces
        // the reference.
        if(giftDialogFragment!=null){
            try {
                giftDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(fansContributionDialogFragment!=null){
            try {
                fansContributionDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        if(liveHotDialogFragment!=null){
            try {
                liveHotDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(anchorTaskDialogFragment!=null){
            try {
                anchorTaskDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        if(audienceTaskDialogFragment!=null){
            try {
                audienceTaskDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        if(userFansGroupDialogFragment!=null){
            try {
                userFansGroupDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(anchorSettingDialogFragment!=null){
            try {
                anchorSettingDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        if(liveGapListDialogFragment!=null){
            try {
                liveGapListDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(liveAdminListDialogFragment!=null){
            try {
                liveAdminListDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(kickListDialogFragment!=null){
            try {
                kickListDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(liveTimeDialogFragment!=null){
            try {
                liveTimeDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(modifyRoomNoticeDialogFragment!=null){
            try {
                modifyRoomNoticeDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(applyConnectMikeFragmentDialog!=null){
            try {
                applyConnectMikeFragmentDialog.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(anchorOperationMikeFragmentDialog!=null){
            try {
                anchorOperationMikeFragmentDialog.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(shareDialogFragment!=null){
            try {
                shareDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        // Closing the notice here also covers the case where its delayed close was just cancelled
        // above.
        if(noticeDialogFragment!=null){
            try {
                noticeDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(followDialogFragment!=null){
            try {
                followDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(tipsAddFansGroupDialogFragment!=null){
            try {
                tipsAddFansGroupDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(voiceAirPopFragment!=null){
            try {
                voiceAirPopFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(beatEggsDialogFragment!=null){
            try {
                beatEggsDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(buyHammerDialogFragment!=null){
            try {
                buyHammerDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(roomRechargeFragment!=null){
            try {
                roomRechargeFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(pkUserKickedFragmentDialog!=null){
            try {
                pkUserKickedFragmentDialog.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        if(partyUserDialogFragment!=null){
            try {
                partyUserDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        if(liveUserCardDialogFragment!=null){
            try {
                liveUserCardDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        if(musicDialogFragment1!=null){
            try {
                musicDialogFragment1.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(musicVoiceDialogFragment!=null){
            try {
                musicVoiceDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        // The input dialog is closed the same way as the others, even though its field is declared
        // after init().
        if(inputDialogFragment!=null){
            try {
                inputDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(fanSignAnchorFragment!=null){
            try {
                fanSignAnchorFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(linkMicListDialogFragment!=null){
            try {
                linkMicListDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(voiceEmjDialogFragment!=null){
            try {
                voiceEmjDialogFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(fanSignTaskFragment!=null){
            try {
                fanSignTaskFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(fanSignGradeRightsFragment!=null){
            try {
                fanSignGradeRightsFragment.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        // Stops the ticker so it no longer writes OpenLiveTime; the field keeps its last value.
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }


        // Detaching the view comes last, after every dialog has been asked to close and the ticker
        // has been stopped.
        removeFromParent();
    }
}
