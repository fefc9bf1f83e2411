/*
 * Opens the live room's dialogs on request: each handler listens on the shared EventCenter for one
 * key and shows the matching dialog fragment on the hosting activity's fragment manager, filling
 * it from the room held in viewModel.roomInfo. ROOM_JOINED stores that room, restarts a one-second
 * ticker behind OpenLiveTime and copies isJoinSeats. Many handlers read roomInfo.get() fields
 * without a null check, so they expect a ROOM_JOINED with a room to have come first. The socket
 * arrives separately through the SocketInitListener callback and is handed to the PK and input
 * dialogs. ROOM_CLOSE, LIVE_END or ROOM_LEAVE run clean(), which closes the dialogs held in
 * fields, stops the ticker and pending messages, unregisters every listener and detaches the view.
 */
package com.britevan.voicelive.componentlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.britevan.base.base.BaseComponent;
import com.britevan.busvoicelive.socketcontroller.IMApiVoice;
import com.britevan.busvoicelive.socketcontroller.IMApiVoiceAssistan;
import com.britevan.commonview.dialog.GuardDialogFragment;
import com.britevan.commonview.audio.VolumeControl;
import com.britevan.commonview.music.dialog.LiveMusicDialogFragment1;
import com.britevan.commonview.music.dialog.MusicVoiceDialogFragment;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiPkResultRoom;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.livecommon.fragment.AnchorSettingDialogFragment;
import com.britevan.livecommon.fragment.AnchorTaskDialogFragment;
import com.britevan.livecommon.fragment.AudienceTaskDialogFragment;
import com.britevan.livecommon.fragment.FansContributionDialogFragment;
import com.britevan.livecommon.fragment.FollowDialogFragment;
import com.britevan.livecommon.fragment.GiveBeautifulNumberDialogFragment;
import com.britevan.livecommon.fragment.KickListDialogFragment;
import com.britevan.livecommon.fragment.LiveAdminListDialogFragment;
import com.britevan.livecommon.fragment.LiveChannelDialogFragment;
import com.britevan.livecommon.fragment.LiveGapListDialogFragment;
import com.britevan.livecommon.fragment.LiveHotDialogFragment;
import com.britevan.livecommon.fragment.LiveInputDialogFragment;
import com.britevan.livecommon.fragment.LiveTimeDialogFragment;
import com.britevan.livecommon.fragment.LiveTreasureChestDialogFragment;
import com.britevan.livecommon.fragment.LiveUserDialogFragment;
import com.britevan.livecommon.fragment.ModifyRoomNoticeDialogFragment;
import com.britevan.livecommon.fragment.PartyRoomAudioSettingsDialogFragment;
import com.britevan.livecommon.fragment.PartyRoomUserListDialogFragment;
import com.britevan.livecommon.fragment.RoomModeDialogFragment;
import com.britevan.livecommon.fragment.TipsAddFansGroupDialogFragment;
import com.britevan.livecommon.fragment.UserFansGroupDialogFragment;
import com.britevan.livecommon.fragment.VoicePKWinDialogFragment;
import com.britevan.livecommon.fragment.VoiceVipSeatsFragmentDialog;
import com.britevan.livecommon.fragment.VoiceVipSeatsListFragmentDialog;
import com.britevan.mob.ShareManager;
import com.britevan.util.dialog.ShareDialog;
import com.britevan.util.livepublic.LiveGiftDialogFragment;
import com.britevan.util.livepublic.WishBillAddDialogFragment;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.VoiceLiveDialogBinding;
import com.britevan.voicelive.dialog.AnchorOperationMikeFragmentDialog;
import com.britevan.voicelive.dialog.LinkMicListDialogFragment;
import com.britevan.voicelive.dialog.NoticeDialogFragment;
import com.britevan.voicelive.dialog.PkUserKickedFragmentDialog;
import com.britevan.voicelive.dialog.SmallDiaLogFragment;
import com.britevan.voicelive.dialog.UserApplyConnectMikeFragmentDialog;
import com.britevan.voicelive.dialog.VoiceAirPopFragment;
import com.britevan.voicelive.dialog.VoiceConnectionDialogFragment;
import com.britevan.voicelive.dialog.VoiceEmjDialogFragment;
import com.britevan.voicelive.dialog.VoiceLiveMoreDialogFragment;
import com.britevan.voicelive.dialog.VoicePKDialogFragment;
import com.britevan.voicelive.dialog.VoicePKMatchDialogFragment;
import com.britevan.voicelive.dialog.VoicePkEndDialogFragment;
import com.britevan.voicelive.dialog.VoicePkTimeOutFragmentDialog;
import com.britevan.voicelive.viewmodel.VoiceLiveDialogViewModel;
import com.evdadex.bean.LiveRoomTypeBean;
import com.evdadex.bean.live.LiveEventKeys;
import com.evdadex.bean.live.LiveState;
import com.zentetra.imsocket.SocketClient;

import com.britevan.frame.config.EventListener;
import com.britevan.http.HttpClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements SocketInitListener so EventCenter can hand it the room socket; the listener is added
 * in init() and removed in clean(), so the callback only reaches a component that is still
 * attached.
 */
public class VoiceLiveDialogComponent extends BaseComponent<VoiceLiveDialogBinding, VoiceLiveDialogViewModel> implements EventCenter.SocketInitListener {
    /**
     * Dialog fields hold only the most recent instance of each kind: every event builds a new
     * fragment and overwrites the field, so clean() can only close the last one opened of each
     * kind.
     */
    private LiveGiftDialogFragment giftDialogFragment;
    private GuardDialogFragment guardDialogFragment;
    private FansContributionDialogFragment fansContributionDialogFragment;
    private LiveHotDialogFragment liveHotDialogFragment;
    private AnchorTaskDialogFragment anchorTaskDialogFragment;
    private AudienceTaskDialogFragment audienceTaskDialogFragment;
    private UserFansGroupDialogFragment userFansGroupDialogFragment;
    private AnchorSettingDialogFragment anchorSettingDialogFragment;
    private LiveGapListDialogFragment liveGapListDialogFragment;
    private LiveAdminListDialogFragment liveAdminListDialogFragment;
    private KickListDialogFragment kickListDialogFragment;
    private VoiceVipSeatsFragmentDialog voiceVipSeatsFragmentDialog;
    private GiveBeautifulNumberDialogFragment giveBeautifulNumberDialogFragment;
    private LiveTimeDialogFragment liveTimeDialogFragment;
    private ModifyRoomNoticeDialogFragment modifyRoomNoticeDialogFragment;
    private VoiceConnectionDialogFragment connectionDialogFragment;
    private LiveChannelDialogFragment liveChannelDialogFragment;
    private RoomModeDialogFragment roomModeDialogFragment;
    private WishBillAddDialogFragment wishBillAddDialogFragment;
    private UserApplyConnectMikeFragmentDialog applyConnectMikeFragmentDialog;
    private AnchorOperationMikeFragmentDialog anchorOperationMikeFragmentDialog;
    /**
     * Holds the PK match dialog, despite its name; SHOW_PK_MATCH replaces it after dismissing the
     * old one, SHOW_PK_TIMEOUT dismisses it, and clean() closes it.
     */
    private VoicePKMatchDialogFragment voicePKDialogFragment;
    private ShareDialog shareDialogFragment;
    private NoticeDialogFragment noticeDialogFragment;
    private FollowDialogFragment followDialogFragment;
    private TipsAddFansGroupDialogFragment tipsAddFansGroupDialogFragment;
    private VoiceAirPopFragment voiceAirPopFragment;
    private LiveTreasureChestDialogFragment liveTreasureChestDialogFragment;
    private PkUserKickedFragmentDialog pkUserKickedFragmentDialog;
    private LiveUserDialogFragment liveUserDialogFragment;
    private LiveMusicDialogFragment1 musicDialogFragment1;
    private VoiceEmjDialogFragment voiceEmjDialogFragment;
    private MusicVoiceDialogFragment musicVoiceDialogFragment;
    private IMApiVoice imApiVoice;
    private LinkMicListDialogFragment linkMicListDialogFragment;
    /**
     * Null until EventCenter calls init(host, socket); a voice PK or input event that arrives
     * before that passes null to its dialog.
     */
    private SocketClient mSocket;
    /**
     * Subscription of the ticker started on ROOM_JOINED; disposed before a new one starts and
     * again in clean().
     */
    Disposable timeDisposable;
    /**
     * Copied from the joined room, then set to 1 by VIP_SEAT_JOINED; SHOW_VIP_SEATS shows the join
     * dialog to a non-anchor only while it is 0.
     */
    public int isJoinSeats;
    /**
     * Handlers cast mContext to FragmentActivity or AppCompatActivity to reach the support
     * fragment manager, so the context given here must be such an activity, or the first dialog
     * event throws ClassCastException.
     */
    public VoiceLiveDialogComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voice_live_dialog;
    }

    /**
     * Value of the latest ticker emission. Observable.interval emits 0 after the first second, so
     * the value trails elapsed time by one: 60 seconds after ROOM_JOINED it holds 59. Its "= 0"
     * initializer runs after init(), which only registers listeners, so no ticker value is
     * overwritten.
     */
    private long OpenLiveTime = 0;
    private IMApiVoiceAssistan voiceAssistan;
    /** Each listener that init() registers, with its key, so that clean() can drop it again. */
    private Map<EventListener, String> registeredListeners;

    /**
     * Records the pair before registering it. Every caller passes a fresh anonymous listener, so
     * each call adds a new map entry. The same listener object registered under a second key would
     * replace its first key, and clean() would then unregister only the second.
     */
    private void register(String key, EventListener listener) {
        // init() runs from the base constructor, before this class's field initializers, so the
        // map is made here.
        if (registeredListeners == null) {
            registeredListeners = new HashMap<>();
        }
        registeredListeners.put(listener, key);
        // The listener goes live here, so any event posted from now on can reach it, even before
        // init() has finished registering the rest.
        EventCenter.getInstance().register(key, listener);
    }

    @Override
    public void init(String host, SocketClient socket) {
        mSocket = socket;
    }

    @Override
    protected void init() {
        // The view is attached before any listener exists, so a dialog event can never arrive for
        // a component that is not yet on screen.
        addToParent();
        // init(host, socket) keeps the room's socket for the PK and input dialogs.
        EventCenter.getInstance().addSocketInitListener(this);

        // ROOM_JOINED keeps the current room, restarts the elapsed-time count from zero and takes
        // the VIP seat state from the room.
        register(EventKeys.ROOM_JOINED, new EventListener<ApiJoinRoom>() {
            @Override
            public void onEvent(ApiJoinRoom room) {

                if(room!=null){
                    viewModel.roomInfo.set(room);
                }
                // Disposing first keeps a single ticker; a second join without this would leave
                // two subscriptions writing OpenLiveTime from different starting points.
                if (timeDisposable != null) {
                    timeDisposable.dispose();
                }
                // interval ticks on a background scheduler; observeOn moves each write to the main
                // thread, where SHOW_LIVE_TIME reads OpenLiveTime.
                timeDisposable =  Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long times) throws Exception {
                                OpenLiveTime = times;
                            }
                        });

                isJoinSeats = viewModel.roomInfo.get().isJoinSeats;
            }

            @Override
            public void onEventFailed(String s, ApiJoinRoom apiJoinRoom) {

            }
        });

        voiceAssistan = new IMApiVoiceAssistan();
        imApiVoice = new IMApiVoice();

        // The three end-of-room keys share one handler body. After whichever arrives first,
        // clean() has unregistered all three, so the others no longer reach this component.
        register(EventKeys.ROOM_CLOSE,new EventListener(){

            @Override
            public void onEvent(Object o) {
                clean();
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        register(EventKeys.LIVE_END,new EventListener(){

            @Override
            public void onEvent(Object o) {
                clean();
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        register(EventKeys.ROOM_LEAVE,new EventListener(){

            @Override
            public void onEvent(Object o) {
                clean();
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        // Updates the stored room object in place, not by a new set() call; the event bean must be
        // non-null and a room must already be stored, or this throws NullPointerException.
        register(EventKeys.ROOM_TYPE_CHANGED, new EventListener<LiveRoomTypeBean>() {
            @Override
            public void onEvent(LiveRoomTypeBean liveRoomTypeBean) {
                viewModel.roomInfo.get().roomType = liveRoomTypeBean.id;
                viewModel.roomInfo.get().typeVal = liveRoomTypeBean.mContent;
            }

            @Override
            public void onEventFailed(String s, LiveRoomTypeBean liveRoomTypeBean) {
            }
        });
        // Builds a new channel picker on each event; LiveType 3 is passed unchanged to
        // LiveChannelDialogFragment.
        register(EventKeys.SHOW_CHANNEL_DIALOG, new EventListener() {
            @Override
            public void onEvent(Object o) {
                liveChannelDialogFragment = new LiveChannelDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("LiveType", 3);
                liveChannelDialogFragment.setArguments(bundle);
                liveChannelDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LiveChannelDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {
            }
        });
        // The event's bean is passed through unchanged as the dialog's current selection.
        register(EventKeys.SHOW_ROOM_MODE, new EventListener<LiveRoomTypeBean>() {
            @Override
            public void onEvent(LiveRoomTypeBean liveRoomTypeBean) {
                //直播类型选择
                roomModeDialogFragment = new RoomModeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("LiveRoomTypeBean", liveRoomTypeBean);
                roomModeDialogFragment.setArguments(bundle);
                roomModeDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "RoomModeDialogFragment");
            }

            @Override
            public void onEventFailed(String s, LiveRoomTypeBean liveRoomTypeBean) {
            }
        });

        // With no room yet, RoomID falls back to 0; UserID is always -1 from this caller.
        register(EventKeys.SHOW_WISH_BILL, new EventListener<Integer>() {
            @Override
            public void onEvent(Integer integer) {
                wishBillAddDialogFragment = new WishBillAddDialogFragment();
                Bundle bundle = new Bundle();
                if (viewModel.roomInfo.get() == null) {
                    bundle.putLong("RoomID", 0);
                } else {
                    bundle.putLong("RoomID", viewModel.roomInfo.get().roomId);
                }
                bundle.putLong("UserID", -1);
                wishBillAddDialogFragment.setArguments(bundle);
                wishBillAddDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "WishBillAddDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Integer integer) {
            }
        });

        // Anchor and audience task dialogs take no arguments, so they can open before a room is
        // stored.
        register(EventKeys.SHOW_ANCHOR_TASK, new EventListener() {
            @Override
            public void onEvent(Object o) {
                //主播任务
                anchorTaskDialogFragment = new AnchorTaskDialogFragment();
                anchorTaskDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "AnchorTaskDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {
            }
        });

        register(EventKeys.SHOW_AUDIENCE_TASK, new EventListener() {
            @Override
            public void onEvent(Object o) {
                //观众任务
                audienceTaskDialogFragment = new AudienceTaskDialogFragment();
                audienceTaskDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "AudienceTaskDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {
            }
        });

        register(LiveEventKeys.NOTICE, new EventListener() {
            @Override
            public void onEvent(Object o) {
                int type = (int)o;
                // Clearing first means at most one auto-close is ever pending, and it always
                // belongs to the newest notice.
                mHandler.removeMessages(1);
                if (type == 1) {
                    //五秒后自动关闭
                    mHandler.sendEmptyMessageDelayed(1, 5000);
                    noticeDialogFragment = new NoticeDialogFragment();
                    noticeDialogFragment.setRoom(viewModel.roomInfo.get());
                    noticeDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "NoticeDialogFragment");
                } else {
                    noticeDialogFragment = new NoticeDialogFragment();
                    noticeDialogFragment.setRoom(viewModel.roomInfo.get());
                    noticeDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "NoticeDialogFragment");
                }
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // Passes the whole stored room as a Parcelable, so the dialog sees the room as it was at
        // this moment.
        register(EventKeys.SHOW_LIVE_USER, new EventListener() {
            @Override
            public void onEvent(Object o) {
                //防止快速连点进入两次
                if (FastClickUtils.isFastClick()){
                    return;
                }
                liveUserDialogFragment = new LiveUserDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ApiJoinRoom",viewModel.roomInfo.get());
                liveUserDialogFragment.setArguments(bundle);
                liveUserDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LiveUserDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // Reads type from the stored room and throws NullPointerException if none is stored.
        register(EventKeys.SHOW_LIVE_HOT, new EventListener() {
            @Override
            public void onEvent(Object o) {
                //榜单
                liveHotDialogFragment = new LiveHotDialogFragment();
                liveHotDialogFragment.setType(viewModel.roomInfo.get().type);
                liveHotDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LiveHotDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        // Opening is skipped when FastClickUtils reports a fast repeat. The dialog gets a copy of
        // OpenLiveTime taken now, not a live value: opened 90 seconds after join it receives 89.
        register(EventKeys.SHOW_LIVE_TIME, new EventListener() {
            @Override
            public void onEvent(Object o) {
                if (FastClickUtils.isFastClick()){
                    return;
                }
                liveTimeDialogFragment = new LiveTimeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("Time",OpenLiveTime);
                liveTimeDialogFragment.setArguments(bundle);
                liveTimeDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LiveTimeDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        // The same user-list dialog serves two modes, chosen by the string passed to newInstance;
        // this one uses "set_svip_seat".
        register(EventKeys.SHOW_SVIP_SEAT_LIST,new EventListener() {
            @Override
            public void onEvent(Object o) {


                PartyRoomUserListDialogFragment partyRoomUserListDialogFragment = PartyRoomUserListDialogFragment.newInstance(viewModel.roomInfo.get(),"set_svip_seat");
                partyRoomUserListDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "PartyRoomUserListDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });


        // Same dialog as SHOW_SVIP_SEAT_LIST, in "look_all_user" mode.
        register(EventKeys.SHOW_ALL_USER_LIST,new EventListener() {
            @Override
            public void onEvent(Object o) {

                PartyRoomUserListDialogFragment partyRoomUserListDialogFragment = PartyRoomUserListDialogFragment.newInstance(viewModel.roomInfo.get(),"look_all_user");
                partyRoomUserListDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "PartyRoomUserListDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });


        // Three outcomes: the anchor (ANCHOR_USER_ID equal to the current uid) always gets the
        // seat list and returns early. Any other user gets the join dialog while isJoinSeats is 0
        // and the list otherwise. Example: an audience member with isJoinSeats 0 sees the join
        // dialog; after VIP_SEAT_JOINED sets it to 1, the next open shows the list.
        register(EventKeys.SHOW_VIP_SEATS, new EventListener() {
            @Override
            public void onEvent(Object o) {
                if (EventKeys.ANCHOR_USER_ID == HttpClient.getUid()) {
                    VoiceVipSeatsListFragmentDialog voiceVipSeatsListFragmentDialog = new VoiceVipSeatsListFragmentDialog();
                    voiceVipSeatsListFragmentDialog.setRoom(viewModel.roomInfo.get());
                    voiceVipSeatsListFragmentDialog.showDialog(((FragmentActivity) mContext).getSupportFragmentManager(), "VoiceVipSeatsListFragmentDialog");
                    return;
                }
                // Only this join dialog is kept in a field; both list dialogs are local.
                if (isJoinSeats == 0) {
                    voiceVipSeatsFragmentDialog = new VoiceVipSeatsFragmentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("apiJoinRoom", viewModel.roomInfo.get());
                    voiceVipSeatsFragmentDialog.setArguments(bundle);
                    voiceVipSeatsFragmentDialog.showDialog(((FragmentActivity) mContext).getSupportFragmentManager(), "VoiceVipSeatsFragmentDialog");
                }else{
                    VoiceVipSeatsListFragmentDialog voiceVipSeatsListFragmentDialog = new VoiceVipSeatsListFragmentDialog();
                    voiceVipSeatsListFragmentDialog.setRoom(viewModel.roomInfo.get());
                    voiceVipSeatsListFragmentDialog.showDialog(((FragmentActivity) mContext).getSupportFragmentManager(), "VoiceVipSeatsListFragmentDialog");
                }
            }
            @Override
            public void onEventFailed(String s, Object o) {
            }
        });

        // Switches this component's copy only, so later SHOW_VIP_SEATS events pick the list dialog
        // without waiting for a new ROOM_JOINED.
        register(EventKeys.VIP_SEAT_JOINED, new EventListener() {
            @Override
            public void onEvent(Object o) {
                isJoinSeats = 1;
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        // Does nothing until a room is stored; type 0 plus the anchor's id, avatar and name come
        // from that room.
        register(EventKeys.SHOW_GUARD, new EventListener() {
            @Override
            public void onEvent(Object o) {
                ApiJoinRoom joinRoom = viewModel.roomInfo.get();
                if (joinRoom != null) {
                    guardDialogFragment = new GuardDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putLong("anchorId", joinRoom.anchorId);
                    bundle.putString("anchorAvatar", joinRoom.avatar);
                    bundle.putString("anchorName", joinRoom.anchorName);
                    guardDialogFragment.setArguments(bundle);
                    guardDialogFragment.showDialog(((AppCompatActivity)mContext).getSupportFragmentManager(), "GuardDialogFragment");
                }
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        // Gets whatever socket init(host, socket) last stored, which is null if that callback has
        // not run yet.
        register(EventKeys.SHOW_VOICE_PK, new EventListener() {
            @Override
            public void onEvent(Object o) {

                VoicePKDialogFragment pkDialogFragment = new VoicePKDialogFragment();
                pkDialogFragment.setSocketClient(mSocket);
                pkDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "VoicePKDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        register(EventKeys.ASSISTANT_CHECK, new EventListener() {
            @Override
            public void onEvent(Object o) {
                boolean assistant = o instanceof ApiUsersVoiceAssistan;
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // identity is the role of the stored room, so a room must be stored before this event.
        register(EventKeys.SHOW_LINK_MIC_LIST, new EventListener() {
            @Override
            public void onEvent(Object o) {
                if (EventKeys.ANCHOR_USER_ID == HttpClient.getUid()) {
                    linkMicListDialogFragment = new LinkMicListDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("identity", viewModel.roomInfo.get().role);
                    linkMicListDialogFragment.setArguments(bundle);
                    linkMicListDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LinkMicListDialogFragment");
                } else {
                    linkMicListDialogFragment = new LinkMicListDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("identity", viewModel.roomInfo.get().role);
                    linkMicListDialogFragment.setArguments(bundle);
                    linkMicListDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LinkMicListDialogFragment");
                }
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        register(EventKeys.SHOW_LINK_MIC_LIST_ALT, new EventListener() {
            @Override
            public void onEvent(Object o) {
                if (EventKeys.ANCHOR_USER_ID == HttpClient.getUid()) {
                    linkMicListDialogFragment = new LinkMicListDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("identity", viewModel.roomInfo.get().role);
                    linkMicListDialogFragment.setArguments(bundle);
                    linkMicListDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LinkMicListDialogFragment");
                } else {
                    linkMicListDialogFragment = new LinkMicListDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("identity", viewModel.roomInfo.get().role);
                    linkMicListDialogFragment.setArguments(bundle);
                    linkMicListDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LinkMicListDialogFragment");
                }
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        register(EventKeys.LINK_MIC_NOOP, new EventListener() {
            @Override
            public void onEvent(Object o) {
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        // The fans group dialog receives the whole stored room through its arguments.
        register(EventKeys.SHOW_FANS_GROUP, new EventListener() {
            @Override
            public void onEvent(Object o) {
                userFansGroupDialogFragment = new UserFansGroupDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ApiJoinRoom",viewModel.roomInfo.get());
                userFansGroupDialogFragment.setArguments(bundle);
                userFansGroupDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "UserFansGroupDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        // No arguments; each event shows a new instance, and none is kept for clean().
        register(EventKeys.SHOW_LIVE_MORE, new EventListener() {
            @Override
            public void onEvent(Object o) {
                new VoiceLiveMoreDialogFragment().showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "VoiceLiveMoreDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // Built and shown without keeping a reference, so clean() cannot close it.
        register(EventKeys.SHOW_PARTY_AUDIO_SETTINGS, new EventListener() {
            @Override
            public void onEvent(Object o) {
                new PartyRoomAudioSettingsDialogFragment().showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "VoiceLiveMoreDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // The share listener maps each showType from 1 to 4 to one platform key for ShareManager;
        // any other value shares nothing. The two leading 1 arguments are fixed for every
        // platform.
        register(EventKeys.SHOW_SHARE, new EventListener() {
            @Override
            public void onEvent(Object o) {
                //分享三方
                shareDialogFragment = new ShareDialog();
                shareDialogFragment.setShareListener(new ShareDialog.ShareListener() {
                    @Override
                    public void onShare(long showType) {
                        if (showType == 1) {
                            ShareManager.getInstance().share(1, 1, "wx");
                        } else if (showType == 2) {
                            ShareManager.getInstance().share(1, 1, "wchat");
                        } else if (showType == 3) {
                            ShareManager.getInstance().share(1, 1, "qq");
                        } else if (showType == 4) {
                            ShareManager.getInstance().share(1, 1, "qzone");
                        }
                    }
                });
                shareDialogFragment.showDialog(((AppCompatActivity)mContext).getSupportFragmentManager(), "ShareDialog");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // The settings dialog gets the whole stored room, cast through AppCompatActivity for its
        // fragment manager.
        register(EventKeys.SHOW_ANCHOR_SETTING, new EventListener() {
            @Override
            public void onEvent(Object o) {
                anchorSettingDialogFragment = new AnchorSettingDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ApiJoinRoom",viewModel.roomInfo.get());
                anchorSettingDialogFragment.setArguments(bundle);
                anchorSettingDialogFragment.showDialog(((AppCompatActivity)mContext).getSupportFragmentManager(), "AnchorSettingDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // The gap, admin and kick list handlers all pass the stored room's anchorId and its type,
        // widened to long under "Livetype"; each needs a stored room.
        register(EventKeys.SHOW_GAP_LIST, new EventListener() {
            @Override
            public void onEvent(Object o) {
                liveGapListDialogFragment = new LiveGapListDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("AnchorId",viewModel.roomInfo.get().anchorId);
                bundle.putLong("Livetype",viewModel.roomInfo.get().type);
                liveGapListDialogFragment.setArguments(bundle);
                liveGapListDialogFragment.showDialog(((AppCompatActivity)mContext).getSupportFragmentManager(), "LiveAdminListDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        register(EventKeys.SHOW_ADMIN_LIST, new EventListener() {
            @Override
            public void onEvent(Object o) {
                liveAdminListDialogFragment = new LiveAdminListDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("AnchorId",viewModel.roomInfo.get().anchorId);
                bundle.putLong("Livetype",viewModel.roomInfo.get().type);
                liveAdminListDialogFragment.setArguments(bundle);
                liveAdminListDialogFragment.showDialog(((AppCompatActivity)mContext).getSupportFragmentManager(), "LiveAdminListDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        register(EventKeys.SHOW_KICK_LIST, new EventListener() {
            @Override
            public void onEvent(Object o) {
                kickListDialogFragment = new KickListDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("AnchorId",viewModel.roomInfo.get().anchorId);
                bundle.putLong("Livetype",viewModel.roomInfo.get().type);
                kickListDialogFragment.setArguments(bundle);
                kickListDialogFragment.showDialog(((AppCompatActivity)mContext).getSupportFragmentManager(), "KickListDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // The room reaches this dialog through a setter, not through arguments.
        register(EventKeys.SHOW_BEAUTIFUL_NUMBER, new EventListener() {
            @Override
            public void onEvent(Object o) {
                giveBeautifulNumberDialogFragment = new GiveBeautifulNumberDialogFragment();
                giveBeautifulNumberDialogFragment.setRoom(viewModel.roomInfo.get());
                giveBeautifulNumberDialogFragment.showDialog(((AppCompatActivity)mContext).getSupportFragmentManager(), "GiveBeautifulNumberDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // The payload is cast to String, so a non-String payload throws ClassCastException; a null
        // payload passes through as null. Room id, privilege and type come from the stored room,
        // and the socket may still be null.
        register(EventKeys.SHOW_LIVE_INPUT, new EventListener() {
            @Override
            public void onEvent(Object o) {
                LiveInputDialogFragment inputFragment = new LiveInputDialogFragment();
                inputFragment.setParams(mSocket ,viewModel.roomInfo.get().roomId ,(String) o ,viewModel.roomInfo.get().gzdmPrivilege,viewModel.roomInfo.get().type);
                inputFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LiveInputDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // Dismissing the previous instance first keeps at most one contribution dialog open. The
        // payload is unboxed by setContributionType if it takes an int, otherwise passed as an
        // Integer. Any exception from showDialog is printed and swallowed, which leaves the field
        // holding a fragment that may not be shown.
        register(EventKeys.SHOW_FANS_CONTRIBUTION, new EventListener() {
            @Override
            public void onEvent(Object o) {
                if (fansContributionDialogFragment != null) {
                    fansContributionDialogFragment.dismissDialog();
                    fansContributionDialogFragment = null;
                }
                fansContributionDialogFragment = new FansContributionDialogFragment();
                fansContributionDialogFragment.setContributionType((Integer) o);
                try {
                    fansContributionDialogFragment.showDialog(((AppCompatActivity)mContext).getSupportFragmentManager(), "FansContributionDialogFragment");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        register(EventKeys.SHOW_MODIFY_NOTICE, new EventListener() {
            @Override
            public void onEvent(Object o) {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                modifyRoomNoticeDialogFragment = new ModifyRoomNoticeDialogFragment();
                if (viewModel.roomInfo.get() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ApiJoinRoom", viewModel.roomInfo.get());
                    modifyRoomNoticeDialogFragment.setArguments(bundle);
                } else {
                    ApiJoinRoom mApiJoinRooms = new ApiJoinRoom();
                    mApiJoinRooms.anchorId = HttpClient.getUid();
                    mApiJoinRooms.type = 2;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ApiJoinRoom", mApiJoinRooms);
                    modifyRoomNoticeDialogFragment.setArguments(bundle);
                }
                modifyRoomNoticeDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "ModifyRoomNoticeDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // Shown only when a room is stored; otherwise the event is ignored.
        register(EventKeys.SHOW_FOLLOW, new EventListener() {
            @Override
            public void onEvent(Object o) {
                if (viewModel.roomInfo.get() != null) {
                    followDialogFragment = new FollowDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ApiJoinRoom",viewModel.roomInfo.get());
                    followDialogFragment.setArguments(bundle);
                    followDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "FollowDialogFragment");
                }
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // Same replace-then-show pattern as the contribution dialog, but only once a room is
        // stored, so two rapid events leave a single tips dialog.
        register(EventKeys.SHOW_TIPS_FANS_GROUP, new EventListener() {
            @Override
            public void onEvent(Object o) {
                if (viewModel.roomInfo.get() != null) {
                    if (tipsAddFansGroupDialogFragment != null) {
                        tipsAddFansGroupDialogFragment.dismissDialog();
                        tipsAddFansGroupDialogFragment = null;
                    }
                    tipsAddFansGroupDialogFragment = new TipsAddFansGroupDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ApiJoinRoom",viewModel.roomInfo.get());
                    tipsAddFansGroupDialogFragment.setArguments(bundle);
                    tipsAddFansGroupDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "TipsAddFansGroupDialogFragment");
                }
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // Fast repeats are ignored; the payload is cast to a raw ArrayList and stored as
        // "SendList", so a payload of any other type throws ClassCastException here.
        register(EventKeys.SHOW_GIFT, new EventListener() {

            @Override
            public void onEvent(Object o) {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                giftDialogFragment = new LiveGiftDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("SendList", (ArrayList) o);
                giftDialogFragment.setArguments(bundle);
                giftDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LiveGiftDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // Sets the shared LiveState.CURRENT_STATE before the dialog exists, so code that reads
        // that state sees the PK win state even if showing fails; the payload must be an
        // ApiPkResultRoom.
        register(EventKeys.SHOW_PK_WIN, new EventListener() {
            @Override
            public void onEvent(Object o) {
                LiveState.CURRENT_STATE = LiveState.PK_WIN_STATE;
                VoicePKWinDialogFragment winDialogFragment = new VoicePKWinDialogFragment();
                ApiPkResultRoom refreshPK = (ApiPkResultRoom)o;
                Bundle bundle = new Bundle();
                bundle.putParcelable("ApiPkResultRoom", refreshPK);
                winDialogFragment.setArguments(bundle);
                winDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "VoicePKWinDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // The old match dialog is dismissed and cleared before the new one, so each match event
        // leaves exactly one match dialog in the field.
        register(EventKeys.SHOW_PK_MATCH, new EventListener() {
            @Override
            public void onEvent(Object o) {
                VoicePkVO voicePkVO = (VoicePkVO) o;
                if (voicePKDialogFragment != null) {
                    voicePKDialogFragment.dismissDialog();
                    voicePKDialogFragment = null;
                }
                voicePKDialogFragment = new VoicePKMatchDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("PKInfo", voicePkVO);
                voicePKDialogFragment.setArguments(bundle);
                voicePKDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "VoicePKMatchDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // The end dialog is local and gets the PK info through a setter; clean() does not reach
        // it.
        register(EventKeys.SHOW_PK_END, new EventListener() {
            @Override
            public void onEvent(Object o) {
                VoicePkVO voicePkVO = (VoicePkVO) o;
                VoicePkEndDialogFragment voicePkEndDialogFragment = new VoicePkEndDialogFragment();
                voicePkEndDialogFragment.setPkInfo(voicePkVO);
                voicePkEndDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "VoicePkEndDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // Dismisses the match dialog but keeps its reference, so a later SHOW_PK_MATCH or clean()
        // calls dismissDialog on it again.
        register(EventKeys.SHOW_PK_TIMEOUT, new EventListener() {
            @Override
            public void onEvent(Object o) {
                if (voicePKDialogFragment != null) {
                    voicePKDialogFragment.dismissDialog();
                }
                VoicePkTimeOutFragmentDialog voicePkTimeOutFragmentDialog = new VoicePkTimeOutFragmentDialog();
                voicePkTimeOutFragmentDialog.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "VoicePkTimeOutFragmentDialog");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // The payload must be an ApiUsersVoiceAssistan; it is handed to the mic-operation dialog
        // through a setter.
        register(EventKeys.SHOW_ANCHOR_MIKE, new EventListener() {
            @Override
            public void onEvent(Object o) {
                //主播麦下操作弹窗
                ApiUsersVoiceAssistan assistant = (ApiUsersVoiceAssistan) o;
                anchorOperationMikeFragmentDialog = new AnchorOperationMikeFragmentDialog();
                anchorOperationMikeFragmentDialog.setAssistant(assistant);
                anchorOperationMikeFragmentDialog.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "AnchorOperationMikeFragmentDialog");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // No arguments; only the latest instance is kept for clean().
        register(EventKeys.SHOW_PK_USER_KICKED, new EventListener() {
            @Override
            public void onEvent(Object o) {
                //用户下麦提示弹窗
                pkUserKickedFragmentDialog = new PkUserKickedFragmentDialog();
                pkUserKickedFragmentDialog.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "PkUserKickedFragmentDialog");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // The room is set directly on the fragment; nothing keeps the fragment afterwards.
        register(EventKeys.SHOW_SMALL_DIALOG, new EventListener() {
            @Override
            public void onEvent(Object o) {
                SmallDiaLogFragment smallDiaLogFragment = new SmallDiaLogFragment();
                smallDiaLogFragment.setRoom(viewModel.roomInfo.get());
                smallDiaLogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "SmallDiaLogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // A fresh pop dialog per event, with the latest one kept in a field for clean().
        register(EventKeys.SHOW_AIR_POP, new EventListener() {
            @Override
            public void onEvent(Object o) {
                voiceAirPopFragment = new VoiceAirPopFragment();
                voiceAirPopFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "VoiceAirPopFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // Needs a stored room for its roomId.
        register(EventKeys.SHOW_EMOJI, new EventListener() {
            @Override
            public void onEvent(Object o) {
                //表情弹窗
                voiceEmjDialogFragment = new VoiceEmjDialogFragment();
                voiceEmjDialogFragment.setRoomId(viewModel.roomInfo.get().roomId);
                voiceEmjDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "VoiceEmjDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // No arguments; only the latest chest dialog is kept for clean().
        register(EventKeys.SHOW_TREASURE_CHEST, new EventListener() {
            @Override
            public void onEvent(Object o) {
                //宝箱弹窗
                liveTreasureChestDialogFragment = new LiveTreasureChestDialogFragment();
                liveTreasureChestDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LiveTreasureChestDialogFragment");
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // The useMusicOld flag decides whether this handler shows anything at all; when it is true
        // the event is ignored, and when it is false any previous music dialog is closed before
        // the new one.
        register(EventKeys.SHOW_MUSIC, new EventListener() {
            @Override
            public void onEvent(Object o) {
                //未启用旧版音乐时才弹出
                if (!ConfigUtils.getBoolean(R.bool.useMusicOld)) {
                    if (musicDialogFragment1 != null) {
                        musicDialogFragment1.dismissDialog();
                        musicDialogFragment1 = null;
                    }
                    musicDialogFragment1 = new LiveMusicDialogFragment1();
                    musicDialogFragment1.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LiveMusicDialogFragment1");
                }
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
        // The payload is cast to VolumeControl and captured by the listener; a null payload shows
        // the dialog but every volume change is then ignored.
        register(EventKeys.SHOW_MUSIC_VOICE, new EventListener() {
            @Override
            public void onEvent(Object o) {
                VolumeControl volumeControl = (VolumeControl) o;
                musicVoiceDialogFragment = new MusicVoiceDialogFragment();
                musicVoiceDialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), "LiveMusicDialogFragment1");
                musicVoiceDialogFragment.setVolumeListener(new MusicVoiceDialogFragment.VolumeListener() {
                    @Override
                    public void onVolumeChanged(int volume) {
                        if(volumeControl!=null){
                            // Maps the slider's 0 to 100 range to 0.0 to 1.0 and applies it to
                            // both channels: 75 becomes 0.75f left and right.
                            float mVolume = (volume / 100f);
                            volumeControl.setVolume(mVolume, mVolume);
                        }
                    }
                });
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
    }

    /**
     * Built by its field initializer, which runs after init(); this is in time because mHandler is
     * only used inside event handlers, which run after construction. Only what 1 is ever sent.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Defers to Handler's default handling before acting on the message.
            super.handleMessage(msg);
            switch (msg.what) {
                // This dismisses whichever notice dialog the field holds when the message fires.
                // A newer notice removes any pending message, so it is not closed early.
                case 1:
                    if (noticeDialogFragment != null) {
                        noticeDialogFragment.dismissDialog();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 清理资源
     */
    private void clean() {
        // Runs once: ROOM_CLOSE, LIVE_END and ROOM_LEAVE all call it, and it drops this
        // component's listeners. Only dialogs kept in fields are closed here. Those built
        // into local variables (PK win, PK end, PK timeout, small dialog, party user list, VIP
        // seat list, voice PK, input, more and audio settings) stay open.
        if (connectionDialogFragment != null) {
            // Each dismiss is guarded by a null check, since a field stays null until its event
            // first arrives.
            connectionDialogFragment.dismissDialog();
        }
        if (liveChannelDialogFragment != null) {
            liveChannelDialogFragment.dismissDialog();
        }
        if (roomModeDialogFragment != null) {
            roomModeDialogFragment.dismissDialog();
        }
        if (wishBillAddDialogFragment != null) {
            wishBillAddDialogFragment.dismissDialog();
        }
        if (giftDialogFragment != null) {
            giftDialogFragment.dismissDialog();
        }
        if (guardDialogFragment != null) {
            guardDialogFragment.dismissDialog();
        }
        if (fansContributionDialogFragment != null) {
            fansContributionDialogFragment.dismissDialog();
        }
        if (liveHotDialogFragment != null) {
            liveHotDialogFragment.dismissDialog();
        }
        if (anchorTaskDialogFragment != null) {
            anchorTaskDialogFragment.dismissDialog();
        }
        if (audienceTaskDialogFragment != null) {
            audienceTaskDialogFragment.dismissDialog();
        }
        if (userFansGroupDialogFragment != null) {
            userFansGroupDialogFragment.dismissDialog();
        }
        if (anchorSettingDialogFragment != null) {
            anchorSettingDialogFragment.dismissDialog();
        }
        if (liveGapListDialogFragment != null) {
            liveGapListDialogFragment.dismissDialog();
        }
        if (liveAdminListDialogFragment != null) {
            liveAdminListDialogFragment.dismissDialog();
        }
        if (kickListDialogFragment != null) {
            kickListDialogFragment.dismissDialog();
        }
        if (voiceVipSeatsFragmentDialog != null) {
            voiceVipSeatsFragmentDialog.dismissDialog();
        }
        if (giveBeautifulNumberDialogFragment != null) {
            giveBeautifulNumberDialogFragment.dismissDialog();
        }
        if (liveTimeDialogFragment != null) {
            liveTimeDialogFragment.dismissDialog();
        }
        if (modifyRoomNoticeDialogFragment != null) {
            modifyRoomNoticeDialogFragment.dismissDialog();
        }
        if (applyConnectMikeFragmentDialog != null) {
            applyConnectMikeFragmentDialog.dismissDialog();
        }
        if (anchorOperationMikeFragmentDialog != null) {
            anchorOperationMikeFragmentDialog.dismissDialog();
        }
        // The match dialog may already have been dismissed by SHOW_PK_TIMEOUT; clean() still calls
        // dismissDialog on the kept reference.
        if (voicePKDialogFragment != null) {
            voicePKDialogFragment.dismissDialog();
        }
        if (shareDialogFragment != null) {
            shareDialogFragment.dismissDialog();
        }
        // Covers both notice types, including a type-1 notice whose timed close has not fired yet.
        if (noticeDialogFragment != null) {
            noticeDialogFragment.dismissDialog();
        }
        if (followDialogFragment != null) {
            followDialogFragment.dismissDialog();
        }
        if (tipsAddFansGroupDialogFragment != null) {
            tipsAddFansGroupDialogFragment.dismissDialog();
        }
        if (voiceAirPopFragment != null) {
            voiceAirPopFragment.dismissDialog();
        }
        if (liveTreasureChestDialogFragment != null) {
            liveTreasureChestDialogFragment.dismissDialog();
        }
        if (pkUserKickedFragmentDialog != null) {
            pkUserKickedFragmentDialog.dismissDialog();
        }
        if (liveUserDialogFragment != null) {
            liveUserDialogFragment.dismissDialog();
        }
        if (musicDialogFragment1 != null) {
            musicDialogFragment1.dismissDialog();
        }
        if (musicVoiceDialogFragment != null) {
            musicVoiceDialogFragment.dismissDialog();
        }
        // Stops the elapsed-time ticker so it no longer writes OpenLiveTime after the room is
        // gone.
        if(timeDisposable!=null){
            timeDisposable.dispose();
        }
        // Passing null removes every pending message, including a notice auto-close, so no message
        // fires on this component after cleanup.
        mHandler.removeCallbacksAndMessages(null);
        // Without its listeners and its socket entry, a later room's events open no dialog on this
        // room's activity, and neither stays reachable.
        for (Map.Entry<EventListener, String> entry : registeredListeners.entrySet()) {
            // Unregisters each listener under the key it was registered with, which is why
            // register() kept the pairs.
            EventCenter.getInstance().unregister(entry.getValue(), entry.getKey());
        }
        // Drops the socket callback as well, so a later socket init does not store a socket in
        // this detached component.
        EventCenter.getInstance().removeSocketInitListener(this);
        // Runs last, after every dialog, the timer and the listeners are released, so nothing is
        // left tied to a component that is off screen.
        removeFromParent();
    }
}
