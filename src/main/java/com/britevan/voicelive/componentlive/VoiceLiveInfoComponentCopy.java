/*
 * Drives the top information bar of a voice live room and relays the room's socket traffic onto
 * the app-wide EventCenter bus. The no-argument init() wires click handlers and EventCenter
 * listeners. When a JOIN_ROOM event arrives, its ApiJoinRoom payload fills the anchor header,
 * online-user strip, follow button and vote count, and starts a one-second tick that posts follow
 * and guard reminders. The second init(roomId, socketClient) registers three IM receivers: their
 * callbacks update the user strip, wish marquee, guard list and entry animations, or turn PK
 * messages into PK1, PK2 and PK3 events. State is shared through static fields on EventKeys and
 * LiveState and the static isFollow; the exit, leave, closed and finish events each run clean(),
 * which stops animations and detaches the view until the next JOIN_ROOM re-attaches it.
 */
package com.britevan.voicelive.componentlive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.JMessageClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.ActivityStack;
import com.britevan.base.base.BaseComponent;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.commonview.manager.RoomDialogManager;
import com.britevan.commonview.music.dialog.LiveMusicDialogFragment1;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAnchorWishList;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiBeautifulNumber;
import com.britevan.libuser.model.ApiBuyGuardLive;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiElasticFrame;
import com.britevan.libuser.model.ApiExitRoom;
import com.britevan.libuser.model.ApiGiftSender;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiJoinRoomAnchor;
import com.britevan.libuser.model.ApiKickLive;
import com.britevan.libuser.model.ApiLeaveRoom;
import com.britevan.libuser.model.ApiLeaveRoomAnchor;
import com.britevan.libuser.model.ApiSendMsgRoom;
import com.britevan.libuser.model.ApiSendVideoUnReadNumber;
import com.britevan.libuser.model.ApiShopLiveGoods;
import com.britevan.libuser.model.ApiSimpleMsgRoom;
import com.britevan.libuser.model.ApiTimerExitRoom;
import com.britevan.libuser.model.ApiUserBasicInfo;
import com.britevan.libuser.model.ApiUserSeats;
import com.britevan.libuser.model.ApiUsersLiveWish;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.GuardUserDto;
import com.britevan.libuser.model.PkGiftSender;
import com.britevan.libuser.model.UserBuyDTO;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.libuser.socketmsg.IMRcvLiveMsgSend;
import com.britevan.libuser.socketmsg.IMRcvLiveSend;
import com.britevan.libuser.socketmsg.IMRcvVoicePK;
import com.britevan.livecommon.adapter.GuardListAdapter;
import com.britevan.livecommon.adapter.LiveUserAdapter;
import com.britevan.livecommon.manager.AssistantManager;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.util.utils.FileCallback;
import com.britevan.util.utils.download.FileCache;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.utils.jguangIm.ImUnReadEvent;
import com.britevan.util.view.SpaceItemDecoration;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.VoiceliveinfoCopyBinding;
import com.britevan.voicelive.viewmodel.VoiceLiveInfoViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evdadex.bean.live.JniObjs;
import com.evdadex.bean.live.LiveEventKeys;
import com.evdadex.bean.live.LiveState;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zentetra.imsocket.IMUtil;
import com.zentetra.imsocket.SocketClient;

import com.britevan.base.listener.ActivityListener;
import com.britevan.frame.config.EventListener;
import core.common.base.listener.ItemCallback;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 语音房间view
 */
public class VoiceLiveInfoComponentCopy extends BaseComponent<VoiceliveinfoCopyBinding, VoiceLiveInfoViewModel> implements View.OnClickListener, EventCenter.SocketInitListener{

    /**
     * Adapter for the horizontal online-user strip. It is created anew on each JOIN_ROOM, so it is
     * null before the first join; userLeave and onUserJoinRoom check for that.
     */
    private LiveUserAdapter liveUserAdapter;

    /**
     * Follow flag for the current anchor, 0 meaning not followed. It is static, so every instance
     * shares it. JOIN_ROOM loads it from the room data, and FOLLOW_SUCCESS or a successful follow
     * request sets it to 1; the reminder tick reads it at the 120-second mark.
     */
    public static int isFollow = 0;

    /**
     * Copied from the room's isFans on JOIN_ROOM and set to 1 by GUARD_SUCCESS. A value of 0 at
     * the 180-second mark triggers the guard reminder.
     */
    public int isGruad = 0;  // 是否是守护

    /**
     * Seconds counted by the reminder tick, advanced by one per message 2 and reset to 0 on every
     * JOIN_ROOM.
     */
    private int countTime = 0;

    /**
     * Runs the reminder tick on message 2, rescheduling itself every 1000 ms. Example: a viewer
     * who has not followed gets FOLLOW_REMIND when countTime reaches 120; if isGruad is still 0 at
     * 180, GUARD_REMIND is posted and pending ticks are removed. That guard branch is the only
     * place the handler stops itself; otherwise clean() or the next JOIN_ROOM removes pending
     * ticks.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                countTime++;
                // Only the exact 120th tick matters, and the chain continues on it so the
                // 180-second check can still run. When the anchor is already followed, tick 120
                // falls to the else branch, where 120 is not 180, so it simply reschedules.
                if (countTime == 120 && isFollow == 0) { // 停留两分钟且未关注
                    EventCenter.getInstance().post(EventKeys.FOLLOW_REMIND, null);
                    mHandler.sendEmptyMessageDelayed(2, 1000);
                } else {
                    // Removing message 2 here, without rescheduling, ends the tick chain after the
                    // guard reminder.
                    if (countTime == 180 && isGruad == 0) { // 停留3分钟且未守护
                        EventCenter.getInstance().post(EventKeys.GUARD_REMIND, null);
                        mHandler.removeMessages(2);
                    } else {
                        mHandler.sendEmptyMessageDelayed(2, 1000);
                    }

                }
            }
        }
    };

    public VoiceLiveInfoComponentCopy(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voiceliveinfo_copy;
    }

    /**
     * Queue of pending entry animations; getNextGif polls it when a GIF finishes and clean()
     * empties it.
     */
    private ConcurrentLinkedQueue<ApiJoinRoom> mQueue;
    private boolean          mIsAnimating;
    /**
     * Created lazily in playGif and kept hidden; it is given the GifDrawable as its media player
     * and shown for the GIF's duration.
     */
    private MediaController  mMediaController;
    /**
     * The entry GIF currently on screen, recycled either by GifEndHandler after playback or by
     * clean().
     */
    private GifDrawable      mGifDrawable;
    /**
     * SVGA parser built on the first SVGA entry and reused afterwards.
     */
    private SVGAParser mSVGAParser;
    /**
     * Set true when playGif starts and false when GifEndHandler finishes the GIF.
     */
    private boolean mShowGif;
    /**
     * When true, playGif returns before loading anything.
     */
    private boolean mEnd;

    /**
     * Receives message 0 once an entry GIF has had time to play, then clears it and moves to the
     * queue.
     */
    private GifEndHandler myHandler = new GifEndHandler(this);

    /**
     * The JOIN_ROOM listener and the other room listeners only exist after this runs, and UI
     * updates hang off them. It ends by requesting the wish list and guard list for
     * EventKeys.anchorId, so that static must already hold the anchor's id.
     */
    @Override
    protected void init() {

        mQueue = new ConcurrentLinkedQueue<>();

        EventCenter.getInstance().register(this);
        binding.VoiceLiveClose.setOnClickListener(this);
        binding.VoiceLiveNotice.setOnClickListener(this);
        binding.ivAnchorAvatar.setOnClickListener(this);
        binding.VoiceLiveOnlineNumber.setOnClickListener(this);
        binding.linVoiceLiveGuard.setOnClickListener(this);
        binding.tvVotes.setOnClickListener(this);
        binding.VoiceLiveAnchorHead.setOnClickListener(this);
        binding.voiceLiveLiangNumber.setOnClickListener(this);
        binding.tvAnchorFollow.setOnClickListener(this);
        binding.VoiceMessage.setOnClickListener(this);
        binding.btnTreasure.setOnClickListener(this);
        binding.VoiceMusic.setOnClickListener(this);
        // Entry point for a room. viewModel.apiJoinRoom is set first because the later steps here,
        // and the other listeners, read the room back from it.
        EventCenter.getInstance().addListener(EventKeys.JOIN_ROOM, new EventListener() {
            @Override
            public void onEvent(Object object) {
                // Re-attaches the view that clean() removed, so the same component can serve a
                // following room.
                addToParent();
                // EventBus throws if a subscriber registers twice, so the check lets repeated
                // joins keep one registration; clean() unregisters it.
                if (!EventBus.getDefault().isRegistered(VoiceLiveInfoComponentCopy.this)) {
                    EventBus.getDefault().register(VoiceLiveInfoComponentCopy.this);
                }
                ApiJoinRoom anchor = (ApiJoinRoom)object;
                viewModel.apiJoinRoom.set(anchor);

                // Clears the shared roomClosed flag for the new room.
                EventKeys.roomClosed = false;

                // Reset on every join; the tick itself is only restarted further down, for viewers
                // who are not the anchor.
                countTime = 0;

                // Maps the server role onto LiveState.roleType in reverse order: role 1 gives 3,
                // role 2 gives 2, role 3 gives 1. Any other role leaves the previous roleType
                // untouched.
                if (viewModel.apiJoinRoom.get().role == 1) {
                    LiveState.roleType = 3;
                } else if (viewModel.apiJoinRoom.get().role == 2) {
                    LiveState.roleType = 2;
                }else if (viewModel.apiJoinRoom.get().role == 3) {
                    LiveState.roleType = 1;
                }

                // Sets the muted-mic marker from the anchor's on/off state at join, before any
                // socket update arrives.
                getAnchorMikeState(anchor.onOffState);
                // The strip's layout manager and adapter are rebuilt on each join, so users of a
                // previous room are not carried over.
                binding.userRecyclerView.setHasFixedSize(true);
                binding.userRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                liveUserAdapter = new LiveUserAdapter();
                binding.userRecyclerView.setAdapter(liveUserAdapter);

                // A null user list leaves the strip empty and the count at 0.
                if (anchor.userList != null) {
                    liveUserAdapter.addUsers(anchor.userList);
                }
                // A tap stores the uid in the shared EventKeys.selectedUserId and posts
                // SHOW_USER_INFO with no payload, so the listener has to read the id from that
                // static.
                liveUserAdapter.setOnUserClickListener(new ItemCallback<ApiUserBasicInfo>() {
                    @Override
                    public void onItem(ApiUserBasicInfo object) {
                        EventKeys.selectedUserId = object.uid;
                        EventCenter.getInstance().post(EventKeys.SHOW_USER_INFO, null);
                    }
                });

                // At join the online count is the size of the delivered user list; later socket
                // joins show the server's watchNumber, and leaves show the adapter's size.
                binding.VoiceLiveOnlineNumber.setText(String.valueOf(anchor.userList != null ? anchor.userList.size() : 0));

                isFollow = viewModel.apiJoinRoom.get().isFollow;
                isGruad = viewModel.apiJoinRoom.get().isFans;

                // The follow button is hidden when the logged-in user is the anchor; otherwise its
                // background shows the follow or followed state from isFollow.
                if (EventKeys.anchorId != HttpClient.getUid()) {
                    binding.tvAnchorFollow.setVisibility(View.VISIBLE);
                    if (isFollow == 0) {
                        binding.tvAnchorFollow.setBackgroundResource(R.mipmap.follow_icon);
                    } else {
                        binding.tvAnchorFollow.setBackgroundResource(R.mipmap.followed_icon);
                    }
                } else {
                    binding.tvAnchorFollow.setVisibility(View.GONE);
                }

                // Shows the special number when the room has one, else falls back to the anchor's
                // numeric id.
                if (!TextUtils.isEmpty(viewModel.apiJoinRoom.get().goodnum)) {
                    binding.BeautifulMun.setText(viewModel.apiJoinRoom.get().goodnum);
                } else {
                    binding.BeautifulMun.setText(String.valueOf(viewModel.apiJoinRoom.get().anchorId));
                }

                // An empty seatsColor selects the bundled VIP-seat icon; a non-empty one is loaded
                // as an image source with default and error placeholders.
                if (TextUtils.isEmpty(viewModel.apiJoinRoom.get().seatsColor)) {
                    ImageLoader.loadResource(R.mipmap.icon_vipseat, binding.VoiceLiveAnchorHead);
                } else {
                    ImageLoader.loadWithPlaceholder(viewModel.apiJoinRoom.get().seatsColor, binding.VoiceLiveAnchorHead, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                }

                // The notice popup opens automatically, with argument 1, only for viewers who are
                // not the anchor, when a notice text exists and prompts are not skipped. The
                // notice button posts the same key with 2.
                if (HttpClient.getUid() != EventKeys.anchorId && !TextUtils.isEmpty(viewModel.apiJoinRoom.get().notice) && !EventKeys.skipPrompts) {
                    EventCenter.getInstance().post(LiveEventKeys.NOTICE, 1);
                }

                if (EventKeys.anchorId != HttpClient.getUid() && !EventKeys.skipPrompts) {
                    countTime = 0;
                    // Removing any pending tick before scheduling keeps a single chain running
                    // when JOIN_ROOM fires again on the same instance.
                    if (mHandler != null) {
                        mHandler.removeMessages(2);
                    }
                    mHandler.sendEmptyMessageDelayed(2, 1000);
                }

                // Votes are shown truncated to an int, so 1520.75 displays as 1520. closeRoom's
                // fallback later parses this text back as a double.
                binding.tvVotes.setText(String.valueOf((int) viewModel.apiJoinRoom.get().votes));

                // Gives the wave view the anchor's sex before any volume event starts it.
                binding.AnchorspreadView.sex = viewModel.apiJoinRoom.get().sex;

                // Only turns the unread dot on; turning it off is left to onImUnReadCountEvent.
                if (JMessageClient.getAllUnReadMsgCount() > 0) {
                    binding.VoiceMessageState.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEventFailed(String msg, Object object) {

            }
        });

        ActivityStack.getInstance().setForegroundListener(new ActivityListener() {
            @Override
            public void onCall() {
            }
        });
        ActivityStack.getInstance().setBackgroundListener(new ActivityListener() {
            @Override
            public void onCall() {
            }
        });


        // EXIT_ROOM, ROOM_CLOSED, LEAVE_ROOM and FINISH_ROOM all end in clean(), so each path
        // stops animations and the reminder tick and detaches the view.
        EventCenter.getInstance().addListener(EventKeys.EXIT_ROOM, new EventListener() {
            @Override
            public void onEvent(Object object) {
                clean();
            }

            @Override
            public void onEventFailed(String msg, Object object) {

            }
        });

        EventCenter.getInstance().addListener(EventKeys.ROOM_CLOSED, new EventListener() {
            @Override
            public void onEvent(Object object) {
                clean();
            }
            @Override
            public void onEventFailed(String msg, Object object) {

            }
        });

        EventCenter.getInstance().addListener(EventKeys.LEAVE_ROOM, new EventListener() {
            @Override
            public void onEvent(Object object) {
                clean();
            }

            @Override
            public void onEventFailed(String msg, Object object) {

            }
        });

        // The payload must be an Integer. updata and updatePK post 1 or 0 here when a PK mic
        // change targets the anchor.
        EventCenter.getInstance().addListener(EventKeys.ANCHOR_MIKE_STATE, new EventListener() {
            @Override
            public void onEvent(Object object) {
                int onOFf = (int)object;
                getAnchorMikeState(onOFf);
            }

            @Override
            public void onEventFailed(String msg, Object object) {

            }
        });

        // Volume events are ignored until a room has been joined, and only the anchor's uid drives
        // the wave; other speakers' volumes are dropped.
        EventCenter.getInstance().addListener(EventKeys.AUDIO_VOLUME, new EventListener() {
            @Override
            public void onEvent(Object object) {
                if (viewModel.apiJoinRoom.get() != null) {
                    JniObjs jniObjs = (JniObjs)object;
                    if (jniObjs.uid == EventKeys.anchorId) {
                        int volume = jniObjs.volume;
                        WaveImage(viewModel.apiJoinRoom.get().sex, volume);
                    }
                }
            }

            @Override
            public void onEventFailed(String msg, Object object) {

            }
        });

        // Each gift event replaces the vote display with the total carried by the event, truncated
        // to an int, instead of adding to it.
        EventCenter.getInstance().addListener(EventKeys.GIFT_SENDER, new EventListener<ApiGiftSender>() {
            @Override
            public void onEvent(ApiGiftSender apiGiftSender) {
                binding.tvVotes.setText(String.valueOf((int) apiGiftSender.votes));
            }

            @Override
            public void onEventFailed(String msg, ApiGiftSender object) {

            }
        });

        // Keeps the flag and button in step with a follow made elsewhere, matching what onClick
        // does after its own follow request.
        EventCenter.getInstance().addListener(EventKeys.FOLLOW_SUCCESS, new EventListener() {
            @Override
            public void onEvent(Object object) {
                isFollow = 1;
                binding.tvAnchorFollow.setBackgroundResource(R.mipmap.followed_icon);
            }

            @Override
            public void onEventFailed(String msg, Object object) {

            }
        });

        // Setting the flag before the 180th tick suppresses the guard reminder.
        EventCenter.getInstance().addListener(EventKeys.GUARD_SUCCESS, new EventListener() {
            @Override
            public void onEvent(Object object) {
                isGruad = 1;
            }

            @Override
            public void onEventFailed(String msg, Object object) {

            }
        });

        // The payload is an animation source passed straight to the anchor's gift view.
        EventCenter.getInstance().addListener(EventKeys.ANCHOR_GIFT, new EventListener() {
            @Override
            public void onEvent(Object object) {
                String carSwf = (String) object;
                binding.VoiceAnchorLiveGift.showGift(carSwf);
            }

            @Override
            public void onEventFailed(String msg, Object object) {

            }
        });

        EventCenter.getInstance().addListener(EventKeys.FINISH_ROOM, new EventListener() {
            @Override
            public void onEvent(Object object) {
                clean();
            }

            @Override
            public void onEventFailed(String msg, Object object) {

            }
        });

        // Both lists are requested once here with the anchor id held in EventKeys at that moment;
        // socket pushes refresh them later.
        getWish();
        getGuradList();
    }

    // 麦上主播语音播放动画
    public void WaveImage(int sex, int volume) {
        // A volume above 2 counts as speaking: 3 starts the wave, 0 to 2 stop it. It runs once per
        // volume report, so the wave follows the latest report.
        if (volume > 2) {
            binding.AnchorspreadView.start();
        } else {
            binding.AnchorspreadView.stop();
        }
    }

    // 主播麦克风状态
    public void getAnchorMikeState(int state) {
        // State 1 means the anchor's mic is on, so the muted marker is hidden; any other value
        // shows it.
        if (state == 1) {
            binding.voiceLiveMikeState.setVisibility(View.GONE);
        } else {
            binding.voiceLiveMikeState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the wish marquee from scratch: old rows are removed, an empty list hides the
     * marquee, and each wish becomes one inflated row with its gift icon and text. Example:
     * giftname Rose, sendNum 3 and num 10 show as "Rose 3/10". It is called from the HTTP fetch
     * and from two socket pushes, each replacing the whole list.
     */
    public void getMarquee(List<ApiUsersLiveWish> apiUsersLiveWishList) {

        binding.VoiceLiveMarquee.removeAllViews();

        if (apiUsersLiveWishList.size() == 0) {
            binding.VoiceLiveMarquee.setVisibility(View.GONE);
        } else {
            binding.VoiceLiveMarquee.setVisibility(View.VISIBLE);
            for (int num = 0; num < apiUsersLiveWishList.size(); num++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.wish_roll_item, null);
                AutofitTextView giftName = view.findViewById(R.id.gift_will_name);
                giftName.setText(apiUsersLiveWishList.get(num).giftname + " " + String.valueOf(apiUsersLiveWishList.get(num).sendNum) + "/" + String.valueOf(apiUsersLiveWishList.get(num).num));
                RoundedImageView giftImg = view.findViewById(R.id.gift_will_image);
                ImageLoader.load(apiUsersLiveWishList.get(num).gifticon, giftImg);
                binding.VoiceLiveMarquee.addView(view);
            }
        }
    }

    /*守护列表*/
    @SuppressLint("WrongConstant")
    public void setGuradListUi(List<GuardUserDto> guardUserDtoList) {
        // A new layout manager and adapter are made on each call, so a socket push fully replaces
        // the list shown.
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(mContext);
        linearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.guardList.setLayoutManager(linearlayoutmanager);
        // The spacing decoration is added only once; without the count check each refresh would
        // stack another decoration and widen the gaps.
        if (binding.guardList.getItemDecorationCount() == 0) {
            binding.guardList.addItemDecoration(new SpaceItemDecoration(mContext, 0, 5.0F, 0.0F));
        }
        GuardListAdapter guardListAdapter = new GuardListAdapter(mContext);
        binding.guardList.setAdapter(guardListAdapter);
        guardListAdapter.setData(guardUserDtoList, 1);
        // The click handler indexes into the list passed to this call, so a later refresh brings
        // its own list and handler.
        guardListAdapter.setOnItemClickListener(new GuardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                EventKeys.selectedUserId = guardUserDtoList.get(pos).userId;
                EventCenter.getInstance().post(EventKeys.SHOW_USER_INFO, null);
            }
        });
    }

    // 获取愿望单列表
    public void getWish() {
        // Only result code 1 updates the marquee; other codes leave it as it is.
        HttpApiAnchorWishList.getWishList(EventKeys.anchorId, new HttpApiCallBackArr<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> list) {
                if (code == 1) {
                    getMarquee(list);
                }
            }
        });
    }

    // 获取守护列表
    public void getGuradList() {
        // As with the wish list, only code 1 updates the guard list UI.
        HttpApiAppUser.getGuardMyList(0, 10, EventKeys.anchorId, new HttpApiCallBackArr<GuardUserDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<GuardUserDto> guardUserDtoList) {
                if (code == 1) {
                    setGuradListUi(guardUserDtoList);
                }
            }
        });
    }

    /*点击事件*/
    @Override
    public void onClick(View v) {

        // Rapid repeated taps are dropped before dispatch, so a double tap cannot send two follow
        // requests or open two dialogs.
        if (FastClickUtils.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.VoiceLive_close) {
            EventCenter.getInstance().post(EventKeys.CLOSE_CLICK, null);
        } else if (v.getId() == R.id.VoiceLive_Notice) {
            EventCenter.getInstance().post(LiveEventKeys.NOTICE, 2);
        } else if (v.getId() == binding.ivAnchorAvatar.getId()) {
            // Unlike the user-strip tap, this passes the room's anchorId as payload as well as
            // setting selectedUserId.
            EventKeys.selectedUserId = EventKeys.anchorId;
            EventCenter.getInstance().post(EventKeys.SHOW_USER_INFO, viewModel.apiJoinRoom.get().anchorId);
        } else if (v.getId() == R.id.VoiceLive_OnlineNumber) {
            EventCenter.getInstance().post(EventKeys.SHOW_ONLINE_USERS, 2);
        } else if (v.getId() == R.id.lin_voiceLive_guard) {
            EventCenter.getInstance().post(EventKeys.SHOW_GUARD, null);
        } else if (v.getId() == R.id.tv_votes) {
            EventCenter.getInstance().post(EventKeys.SHOW_CONTRIBUTION, null);
        } else if (v.getId() == R.id.VoiceLive_AnchorHead) {
            EventCenter.getInstance().post(EventKeys.ANCHOR_HEAD_CLICK, null);
        } else if (v.getId() == R.id.voiceLive_LiangNumber) {
            EventCenter.getInstance().post(EventKeys.BEAUTIFUL_NUMBER_CLICK, null);
        } else if (v.getId() == R.id.tvAnchorFollow) {
            // Follow does nothing for the anchor. An unfollowed anchor gets a follow request with
            // first argument 1, and only result code 1 flips isFollow and the icon. An already
            // followed anchor posts FOLLOWED_CLICK instead, leaving any unfollow to that event's
            // listener.
            if (EventKeys.anchorId != HttpClient.getUid()) {
                if (isFollow == 0) {
                    HttpApiAppUser.set_atten(1, EventKeys.anchorId, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone rs) {
                            if (code == 1) {
                                isFollow = 1;
                                binding.tvAnchorFollow.setBackgroundResource(R.mipmap.followed_icon);
                            }
                        }
                    });
                } else {
                    EventCenter.getInstance().post(EventKeys.FOLLOWED_CLICK, null);
                }
            }
        } else if (v.getId() == R.id.Voice_Message) {
            // Opens the conversation list through an ARouter path rather than a direct activity
            // reference.
            ARouter.getInstance().build("/KlcMessage/ConversationListActivity").navigation();

        } else if (v.getId() == R.id.btn_treasure) {

            EventCenter.getInstance().post(EventKeys.TREASURE_CLICK, null);

        } else if (v.getId() == R.id.Voice_Music) {

            // mContext is cast to FragmentActivity to reach its fragment manager, so the component
            // must be created with a FragmentActivity context.
            new LiveMusicDialogFragment1().show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveMusicDialogFragment1");

        }
    }

    /**
     * EventBus delivers this on the main thread, which the view change needs. The count arrives as
     * a decimal string: zero or less hides the unread dot and anything larger shows it. A string
     * that is not a number makes Integer.parseInt throw NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadEvent imUnReadEvent) {
        if (imUnReadEvent != null) {
            String em = imUnReadEvent.getCount();
            if (Integer.parseInt(em) <= 0) {
                binding.VoiceMessageState.setVisibility(View.GONE);
            } else {
                binding.VoiceMessageState.setVisibility(View.VISIBLE);
            }
        }
    }

    /*关闭直播*/
    public void closeRoom() {
        // Asks the server to close the room. On code 1 the server's summary is posted as
        // CLOSE_LIVE_RESULT, then ROOM_CLOSED, which runs clean(). On other codes a summary is
        // built locally and posted without ROOM_CLOSED: follow, fan-group and reward counts are 0,
        // the viewer count is the strip's current size, and votes are parsed from the shown text,
        // so "1520" becomes 1520.0.
        HttpApiHttpVoice.closeLive(viewModel.apiJoinRoom.get().roomId, new HttpApiCallBack<ApiCloseLive>() {
            @Override
            public void onHttpRet(int code, String msg, ApiCloseLive liveCloseSend) {
                if (code == 1) {
                    EventCenter.getInstance().post(EventKeys.CLOSE_LIVE_RESULT, liveCloseSend);
                    EventCenter.getInstance().post(EventKeys.ROOM_CLOSED, null);
                } else {
                    ApiCloseLive apiCloseLive = new ApiCloseLive();
                    apiCloseLive.anchorId = EventKeys.anchorId;
                    apiCloseLive.addFansGroup = 0;
                    apiCloseLive.addFollow = 0;
                    apiCloseLive.anchorName = viewModel.apiJoinRoom.get().anchorName;
                    apiCloseLive.avatar = viewModel.apiJoinRoom.get().avatar;
                    apiCloseLive.nums = liveUserAdapter.getUsers().size();
                    apiCloseLive.rewardNumber = 0;
                    apiCloseLive.roomId = EventKeys.roomId;
                    apiCloseLive.votes = Double.parseDouble(binding.tvVotes.getText().toString());
                    EventCenter.getInstance().post(EventKeys.CLOSE_LIVE_RESULT, apiCloseLive);
                }
            }
        });

    }

    /**
     * A successful leave posts LEAVE_ROOM with an empty ApiCloseLive, which triggers clean(); on
     * failure the server message is shown and the room stays open.
     */
    public void leaveRoomOpt() {
        HttpApiHttpVoice.leaveRoomOpt(viewModel.apiJoinRoom.get().roomId, new HttpApiCallBack<ApiLeaveRoom>() {
            @Override
            public void onHttpRet(int code, String msg, ApiLeaveRoom apiLeaveRoom) {
                if (code == 1) {
                    EventCenter.getInstance().post(EventKeys.LEAVE_ROOM, new ApiCloseLive());
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Applies a PK update for the PK types that updatePK routes here. pktype 1 and 7 refresh the
     * assistant list, 2 and 6 return the current user to assistantState 1, 3 and 4 carry mic on
     * and off, 5 posts punishment and 8 a notice. Unless pktype is 8, the call ends with
     * PK1_UPDATE or PK3_UPDATE for pkType 1 or 3. Example: pktype 4 with touid equal to the anchor
     * posts ANCHOR_MIKE_STATE 0, showing the muted marker, then PK1_UPDATE when pkType is 1.
     */
    public void updata(final VoicePkVO voicePkVO, long touid, final int pktype) {
        if (pktype == 1) {
            // Each assistant list is built the same way: this side's entries first, then the other
            // side's, and the combined list replaces AssistantManager's assistants.
            List<ApiUsersVoiceAssistan> usersVoiceAssistantList = new ArrayList<>();
            for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                usersVoiceAssistantList.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
            }
            for (int i = 0; i < voicePkVO.otherAssistans.size(); i++) {
                usersVoiceAssistantList.add(voicePkVO.otherAssistans.get(i).usersVoiceAssistan);
            }
            AssistantManager.getInstance().setAssistants(usersVoiceAssistantList);
            // Only the user named by touid moves to assistantState 3 and gets PK_ASSISTANT_JOIN;
            // others just see the refreshed list.
            if (touid == HttpClient.getUid()) {
                EventKeys.assistantState = 3;
                EventCenter.getInstance().post(EventKeys.PK_ASSISTANT_JOIN, usersVoiceAssistantList);
            }

        } else if (pktype == 2) {
            // Nothing changes here unless touid is the current user, and unlike most branches a
            // null side list is skipped rather than iterated.
            if (touid == HttpClient.getUid()) {
                EventKeys.assistantState = 1;
                List<ApiUsersVoiceAssistan> usersVoiceAssistantList = new ArrayList<>();
                if (voicePkVO.thisAssistans != null) {
                    for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                        usersVoiceAssistantList.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
                    }
                }
                if (voicePkVO.otherAssistans != null) {
                    for (int i = 0; i < voicePkVO.otherAssistans.size(); i++) {
                        usersVoiceAssistantList.add(voicePkVO.otherAssistans.get(i).usersVoiceAssistan);
                    }
                }
                AssistantManager.getInstance().setAssistants(usersVoiceAssistantList);
                EventCenter.getInstance().post(EventKeys.PK_ASSISTANT_LEAVE, usersVoiceAssistantList);
            }
        } else if (pktype == 3) {
            // A mic change aimed at the anchor goes to ANCHOR_MIKE_STATE with 1; one aimed at the
            // current user refreshes the assistants and posts PK_ASSISTANT_MIKE. Any other touid
            // changes nothing before the final update post.
            if (touid == EventKeys.anchorId) {
                EventCenter.getInstance().post(EventKeys.ANCHOR_MIKE_STATE, 1);
            } else if (touid == HttpClient.getUid()) {
                List<ApiUsersVoiceAssistan> usersVoiceAssistantList = new ArrayList<>();
                for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                    usersVoiceAssistantList.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
                }
                for (int i = 0; i < voicePkVO.otherAssistans.size(); i++) {
                    usersVoiceAssistantList.add(voicePkVO.otherAssistans.get(i).usersVoiceAssistan);
                }
                AssistantManager.getInstance().setAssistants(usersVoiceAssistantList);
                EventCenter.getInstance().post(EventKeys.PK_ASSISTANT_MIKE, usersVoiceAssistantList);
            }
        } else if (pktype == 4) {
            if (touid == EventKeys.anchorId) {
                EventCenter.getInstance().post(EventKeys.ANCHOR_MIKE_STATE, 0);
            } else if (touid == HttpClient.getUid()) {
                List<ApiUsersVoiceAssistan> usersVoiceAssistantList = new ArrayList<>();
                for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                    usersVoiceAssistantList.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
                }
                for (int i = 0; i < voicePkVO.otherAssistans.size(); i++) {
                    usersVoiceAssistantList.add(voicePkVO.otherAssistans.get(i).usersVoiceAssistan);
                }
                AssistantManager.getInstance().setAssistants(usersVoiceAssistantList);
                EventCenter.getInstance().post(EventKeys.PK_ASSISTANT_MIKE, usersVoiceAssistantList);
            }
        } else if (pktype == 5) {
            // Punishment is posted under a separate key per pkType, so type-1 and type-3 PKs reach
            // different listeners.
            if (voicePkVO.pkType == 1) {
                EventCenter.getInstance().post(EventKeys.PK1_PUNISH, voicePkVO);
            } else if (voicePkVO.pkType == 3) {
                EventCenter.getInstance().post(EventKeys.PK3_PUNISH, voicePkVO);
            }
        } else if (pktype == 6) {
            if (touid == HttpClient.getUid()) {
                EventKeys.assistantState = 1;
                List<ApiUsersVoiceAssistan> usersVoiceAssistantList = new ArrayList<>();
                for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                    usersVoiceAssistantList.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
                }
                for (int i = 0; i < voicePkVO.otherAssistans.size(); i++) {
                    usersVoiceAssistantList.add(voicePkVO.otherAssistans.get(i).usersVoiceAssistan);
                }
                AssistantManager.getInstance().setAssistants(usersVoiceAssistantList);
                EventCenter.getInstance().post(EventKeys.PK_ASSISTANT_LEAVE, usersVoiceAssistantList);
            }
        } else if(pktype == 7){
            List<ApiUsersVoiceAssistan> usersVoiceAssistantList = new ArrayList<>();
            for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                usersVoiceAssistantList.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
            }
            for (int i = 0; i < voicePkVO.otherAssistans.size(); i++) {
                usersVoiceAssistantList.add(voicePkVO.otherAssistans.get(i).usersVoiceAssistan);
            }
            AssistantManager.getInstance().setAssistants(usersVoiceAssistantList);
        } else if(pktype == 8){
            if(voicePkVO.pkType == 1){
                EventCenter.getInstance().post(EventKeys.PK1_NOTICE, voicePkVO);
            }
        }

        // pktype 8 is the only kind that skips the generic update post.
        if(pktype != 8){
            if(voicePkVO.pkType == 1) {
                EventCenter.getInstance().post(EventKeys.PK1_UPDATE, voicePkVO);
            } else if(voicePkVO.pkType == 3){
                EventCenter.getInstance().post(EventKeys.PK3_UPDATE, voicePkVO);
            }
        }
    }


    /**
     * Scans the whole list, keeps the last entry whose uid matches and removes that one entry from
     * the list returned by getUsers(). The online count becomes the list's remaining size, so 5
     * users with one leaving shows 4. An unknown uid still refreshes the adapter and rewrites the
     * count.
     */
    public void userLeave(long uid) {
        if (liveUserAdapter != null) {
            List<ApiUserBasicInfo> usersList = liveUserAdapter.getUsers();
            if (usersList != null) {
                ApiUserBasicInfo user = null;
                for (ApiUserBasicInfo u : usersList) {
                    if (uid == u.uid) {
                        user = u;
                    }
                }
                if (user != null) {
                    usersList.remove(user);
                }
                liveUserAdapter.notifyDataSetChanged();
                // watchNumber on the shared room object is overwritten, so later readers of
                // apiJoinRoom see the strip's count.
                viewModel.apiJoinRoom.get().watchNumber = usersList.size();
                binding.VoiceLiveOnlineNumber.setText(String.valueOf(viewModel.apiJoinRoom.get().watchNumber));
            }
        }
    }


    /** 进入房间的动画 */
    public void enterAnim(final ApiJoinRoom room) {
        // Plays a joining user's mount animation when carSwf is set. The cache key is "Mounts"
        // plus the file name without extension: for x/y/car01.svga, splitting on "/" gives
        // car01.svga and splitting that on the dot gives car01, so the key is Mountscar01. Only
        // .svga and .gif sources are loaded; once the file is ready, the extension picks playGif
        // or decodeSvga.
        String carSwf = room.carSwf;
        if (carSwf != null && !TextUtils.isEmpty(carSwf)) {
            String[] str = room.carSwf.split("/");
            String path = str[str.length - 1].split("\\.")[0];

            if (room.carSwf.endsWith(".svga") || room.carSwf.endsWith(".gif")) {
                FileCache.load("Mounts" + path, room.carSwf, new FileCallback<File>() {
                    @Override
                    public void onSuccess(File file) {
                        if(room.carSwf.endsWith(".gif")) {
                            playGif(file);
                        } else {
                            decodeSvga(file);
                        }

                    }
                });
            }
        }
    }

    /**
     * Decodes the file with the shared parser, using the absolute path as the cache key. A
     * successful parse plays the result; a parse error deletes the file if it is a regular file.
     * An exception while opening is printed and that entry shows nothing.
     */
    private void decodeSvga(File file) {
        try {
            InputStream is = new BufferedInputStream(new FileInputStream(file));
            if (mSVGAParser == null) {
                mSVGAParser = new SVGAParser(mContext);
            }

            SVGAParser.ParseCompletion call = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    playSVGA(videoItem);
                }

                @Override
                public void onError() {
                    if (file.exists()) {
                        if (file.isFile()) {
                            file.delete();
                        }
                    }
                }
            };

            mSVGAParser.decodeFromInputStream(is, file.getAbsolutePath(), call, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // svga
    private void playSVGA(SVGAVideoEntity videoItem) {
        // Shows the SVGA view only for one playback: it is made visible and started here and
        // hidden again by the finish callback.
        if(binding.giftSvga != null) {
            SVGADrawable drawable = new SVGADrawable(videoItem);
            binding.giftSvga.setImageDrawable(drawable);
            binding.giftSvga.setVideoItem(videoItem);
            binding.giftSvga.setVisibility(View.VISIBLE);

            binding.giftSvga.startAnimation();
            binding.giftSvga.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                }

                //完毕回调
                @Override
                public void onFinished() {
                    binding.giftSvga.setVisibility(View.GONE);
                }
                @Override
                public void onStep(int i, double v) {
                }
            });
        }
    }

    /**
     * Shows an entry GIF once and schedules its removal after its duration, but never less than
     * 4000 ms: a 2500 ms GIF is cleared after 4000 ms, a 6000 ms one after 6000 ms. If loading
     * throws, removal is still scheduled after 4000 ms, so GifEndHandler and getNextGif run on
     * both paths.
     */
    private void playGif(File file) {
        mShowGif = true;
        if(mEnd) {
            return;
        }
        try {
            mGifDrawable = new GifDrawable(file);
            // A loop count of 1 plays the GIF through once instead of repeating it.
            mGifDrawable.setLoopCount(1);
            binding.enterRoomGif.setImageDrawable(mGifDrawable);

            // The controller is created once and kept invisible; it only drives the GIF, which it
            // takes through the MediaPlayerControl interface.
            if(mMediaController == null) {
                mMediaController = new MediaController(mContext);
                mMediaController.setVisibility(View.GONE);
            }

            mMediaController.setMediaPlayer((GifDrawable)binding.enterRoomGif.getDrawable());
            mMediaController.setAnchorView(binding.enterRoomGif);
            int duration = mGifDrawable.getDuration();
            // The controller gets the unclamped duration; only the removal timer below uses the
            // 4000 ms floor.
            mMediaController.show(duration);

            if(duration < 4000) {
                duration = 4000;
            }

            if(myHandler != null) {
                myHandler.sendEmptyMessageDelayed(0, duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(myHandler != null) {
                myHandler.sendEmptyMessageDelayed(0, 4000);
            }
        }
    }

    /**
     * Tears down the room's visuals and subscriptions: the media controller is detached before the
     * GIF is cleared and recycled, the SVGA stops, the queue empties, the reminder tick stops and
     * EventBus is released, and only then is the view removed from its parent. The steps before
     * removeFromParent each check null, recycled state or registration first.
     */
    public void clean() {

        if(mMediaController != null) {
            mMediaController.hide();
            mMediaController.setAnchorView(null);
        }
        if(binding.enterRoomGif != null) {
            binding.enterRoomGif.setImageDrawable(null);
        }
        // Nulling the field after recycle lets GifEndHandler and a later clean() skip the
        // drawable.
        if(mGifDrawable != null && !mGifDrawable.isRecycled()) {
            mGifDrawable.stop();
            mGifDrawable.recycle();
            mGifDrawable = null;
        }
        if(binding.giftSvga != null) {
            binding.giftSvga.stopAnimation(true);
        }

        if(mQueue != null) mQueue.clear();

        if(mHandler != null) {
            mHandler.removeMessages(2);
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        removeFromParent();
    }

    /**
     * Takes the next queued entry after a GIF finishes; when the queue yields nothing the
     * animating flag is cleared.
     */
    private void getNextGif() {
        if(mQueue == null) {
            return;
        }

        ApiJoinRoom room = mQueue.poll();

        if(room == null) {
            mIsAnimating = false;
        }
    }

    /**
     * Handles message 0 after a GIF's play time. It reaches the component through a weak reference
     * and does nothing once that is cleared; otherwise it marks the GIF finished, hides the
     * controller, clears the image, recycles the drawable unless clean() already did, and moves on
     * to the queue.
     */
    public class GifEndHandler extends Handler {
        WeakReference<VoiceLiveInfoComponentCopy> copyRef;

        GifEndHandler(VoiceLiveInfoComponentCopy component) {
            copyRef = new WeakReference<>(component);
        }

        @Override
        public void handleMessage(Message msg) {
            VoiceLiveInfoComponentCopy copy = copyRef.get();
            if(copy == null) {
                return;
            }

            copy.mShowGif = false;

            if(copy.mMediaController != null) {
                copy.mMediaController.hide();
            }

            if(copy.binding.enterRoomGif != null) {
                copy.binding.enterRoomGif.setImageDrawable(null);
            }

            if(copy.mGifDrawable != null && !copy.mGifDrawable.isRecycled()) {
                copy.mGifDrawable.stop();
                copy.mGifDrawable.recycle();
            }
            copy.getNextGif();
        }
    }


    /**
     * Registers three receivers for the given room id: general room messages, presence and
     * management messages, and PK messages. Empty handlers ignore their message type; the others
     * update this component's views or forward the data as EventCenter events.
     */
    @Override
    public void init(String roomId, SocketClient socketClient) {
        //直播间消息
        IMUtil.addReceiver(roomId, new IMRcvLiveMsgSend() {
            @Override
            public void onOtherMsg(Object msg) {
            }

            @Override
            public void onUserShortVideoCommentCount(ApiSendVideoUnReadNumber apiVideoUnReadNumber) {
            }
            @Override
            public void onUserVideoCommentCount(ApiSendVideoUnReadNumber apiVideoUnReadNumber) {
            }
            @Override
            public void onElasticFrameAddExperience(ApiElasticFrame apiElasticFrame) {
            }
            @Override
            public void onElasticFrameFinshTask(ApiElasticFrame apiElasticFrame) {
            }
            @Override
            public void onElasticFrameUpgrade(ApiElasticFrame apiElasticFrame) {
            }
            @Override
            public void onElasticFrameMedal(ApiElasticFrame apiElasticFrame) {
            }
            @Override
            public void onTimerExitRoom(ApiTimerExitRoom apiTimerExitRoom) {
            }
            @Override
            public void onUserTimmerRoomRemind(int remainTime) {
            }
            @Override
            public void onUserLightRoom(ApiSendMsgRoom msgRoom) {
            }
            // Each wish push replaces the marquee entirely with the pushed list.
            @Override
            public void onSendWish(List<ApiUsersLiveWish> wishMsgList) {
                getMarquee(wishMsgList); // 推送愿望单信息
            }
            // Only viewers leave through the room dialog manager; the anchor stays, and nothing
            // happens before a room has been joined.
            @Override
            public void onUserUpLiveTypeExitRoom(ApiExitRoom object) {
                ApiJoinRoom apiJoinRoom = viewModel.apiJoinRoom.get();
                if (apiJoinRoom != null) {
                    if (apiJoinRoom.anchorId != HttpClient.getUid()) {
                        RoomDialogManager.getInstance().exitRoom();
                    }
                }
            }

            @Override
            public void onUserAddWishMsg(List<ApiUsersLiveWish> list) {
                getMarquee(list); // 推送愿望单信息
            }
            @Override
            public void onSendWishUser(List<ApiUsersLiveWish> sendWishList) {
            }
            @Override
            public void onUserAddWishMsgUser(List<ApiUsersLiveWish> sendWishList2) {
            }
            @Override
            public void onUserSendMsgRoom(ApiSendMsgRoom room) {
            }
            @Override
            public void onUserSendApiJoinRoom(ApiJoinRoom room) {
            }
            @Override
            public void onSimpleMsgRoom(ApiSimpleMsgRoom simpleMsgRoom) {
            }
            @Override
            public void onSimpleMsgAll(ApiSimpleMsgRoom simpleMsgRoom) {

            }
            @Override
            public void onAppointUserSend(ApiSendMsgRoom appointApiSendMsgRoom) {

            }
            @Override
            public void onUserNoticMsg(String notice) {
            }
            @Override
            public void onUserGetNoReadAll(int type) {
            }
        });


        // Presence and management messages keep the user strip, guard list, seat image and close
        // flow current.
        IMUtil.addReceiver(roomId, new IMRcvLiveSend() {
            @Override
            public void onOtherMsg(Object msg) {
            }

            @Override
            public void onManageLeaveRoom(ApiCloseLive iMKickRoom) {
            }

            // Joined users are appended to the strip when the adapter exists; the count then shows
            // the server's watchNumber instead of the strip size, and the joiner's mount animation
            // starts.
            @Override
            public void onUserJoinRoom(final ApiJoinRoom apiJoinRoom) {
                if (apiJoinRoom != null) {
                    if (apiJoinRoom.userList != null && liveUserAdapter != null) {
                        liveUserAdapter.addUsers(apiJoinRoom.userList);
                    }
                }
                binding.VoiceLiveOnlineNumber.setText(String.valueOf(apiJoinRoom.watchNumber));
                enterAnim(apiJoinRoom);

            }

            // A leave removes that uid from the strip and recounts from the strip's size.
            @Override
            public void onUserLeaveRoom(ApiLeaveRoom apiLeaveRoom) {
                if (apiLeaveRoom != null) {
                    userLeave(apiLeaveRoom.uid);
                }
            }

            @Override
            public void onBuyGuardRoom(ApiBuyGuardLive apiBuyGuardLive) {
            }

            // A guard purchase broadcast replaces the whole guard list through setGuradListUi.
            @Override
            public void onBuyGuardListRoom(List<GuardUserDto> list) {
                setGuradListUi(list);
            }

            // Close results are forwarded only while the local role is ANCHOR or AUDIENCE; other
            // roles ignore the message.
            @Override
            public void onCloseLive(final ApiCloseLive apiCloseLive) {
                if (EventKeys.liveRole == EventKeys.LiveRole.ANCHOR || EventKeys.liveRole == EventKeys.LiveRole.AUDIENCE) {
                    EventCenter.getInstance().post(EventKeys.CLOSE_LIVE_RESULT, apiCloseLive);
                }
            }

            @Override
            public void onBuyGoodsRoom(UserBuyDTO userBuyDto) {
            }

            @Override
            public void onUsersShopBanner(String bannerView) {
            }

            // A VIP seat change loads the new avatar into the anchor-head view with the same
            // placeholders as at join, then notifies VIP_SEATS_UPDATE listeners.
            @Override
            public void onUsersVIPSeats(ApiUserSeats apiUsersVIPSeats) {
                ImageLoader.loadWithPlaceholder(apiUsersVIPSeats.avatar,
                        binding.VoiceLiveAnchorHead,
                        R.mipmap.ic_default_place_hold,
                        R.mipmap.ic_error_place_hold);

                EventCenter.getInstance().post(EventKeys.VIP_SEATS_UPDATE, null);
            }

            @Override
            public void onUsersBeautifulNumber(ApiBeautifulNumber apiUsersBeautifulNumber) {
            }

            @Override
            public void onAnchorJoinRoom(ApiJoinRoomAnchor apiJoinRoomAnchor) {
            }

            @Override
            public void onAnchorLeaveRoom(ApiLeaveRoomAnchor apiLeaveRoomAnchor) {

            }
            //商品信息
            @Override
            public void onUsersLiveGoodsStatus(ApiShopLiveGoods apiUsersLiveGoods) {

            }
            //用户进入房间消息
            @Override
            public void onJoinRoomMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom) {

            }
            //踢人或者管理删除
            @Override
            public void onManageKickRoom(ApiKickLive object) {
                // A kick aimed at the current user posts LEAVE_ROOM, which runs clean(); a kick of
                // anyone else only removes them from the strip.
                if (object != null) {
                    if (object.touid == HttpClient.getUid()) {
                        EventCenter.getInstance().post(EventKeys.LEAVE_ROOM, null);
                    } else {
                        userLeave(object.touid);
                    }
                }

            }

            @Override
            public void onUserBackground(String s) {
                // Forwards the string payload unchanged to USER_BACKGROUND listeners.
                EventCenter.getInstance().post(EventKeys.USER_BACKGROUND, s);
            }

            @Override
            public void onDownVoiceAssistan(ApiUsersVoiceAssistan apiUsersVoiceAssistan) {

            }


        });

        // PK messages fan out to per-type EventCenter keys; a pkType other than 1, 2 or 3 posts
        // nothing in the open, start and update handlers.
        IMUtil.addReceiver(roomId, new IMRcvVoicePK() {
            @Override
            public void OpenPKSuccess(VoicePkVO voicePkVO) {
                // Opening a PK first replaces the assistant list with this side's assistants
                // followed by the other side's, then posts the open event for the PK type.
                List<ApiUsersVoiceAssistan> usersVoiceAssistantList = new ArrayList<>();
                for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                    usersVoiceAssistantList.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
                }
                for (int i = 0; i < voicePkVO.otherAssistans.size(); i++) {
                    usersVoiceAssistantList.add(voicePkVO.otherAssistans.get(i).usersVoiceAssistan);
                }
                AssistantManager.getInstance().setAssistants(usersVoiceAssistantList);

                if (voicePkVO.pkType == 1) {
                    EventCenter.getInstance().post(EventKeys.PK1_OPEN, voicePkVO);
                } else if (voicePkVO.pkType == 2) {
                    EventCenter.getInstance().post(EventKeys.PK2_OPEN, voicePkVO);
                } else if (voicePkVO.pkType == 3) {
                    EventCenter.getInstance().post(EventKeys.PK3_OPEN, voicePkVO);
                }
            }

            @Override
            public void beforefinishPK(VoicePkVO voicePkVO) {
                if (voicePkVO.pkType == 1) {
                    EventCenter.getInstance().post(EventKeys.PK1_BEFORE_FINISH, voicePkVO);
                } else if (voicePkVO.pkType == 2 || voicePkVO.pkType == 2) {
                    EventCenter.getInstance().post(EventKeys.PK2_BEFORE_FINISH, voicePkVO);
                } else if (voicePkVO.pkType == 3) {
                    EventCenter.getInstance().post(EventKeys.PK3_BEFORE_FINISH, voicePkVO);
                }
            }

            @Override
            public void sendGift(List<PkGiftSender> redGifts, List<PkGiftSender> blueGifts) {
                // Red gifts go out as PK_GIFT_THIS and blue gifts as PK_GIFT_OTHER, one event each
                // per message.
                EventCenter.getInstance().post(EventKeys.PK_GIFT_THIS, redGifts);
                EventCenter.getInstance().post(EventKeys.PK_GIFT_OTHER, blueGifts);
            }

            @Override
            public void startPK(VoicePkVO voicePkVO) {
                if (voicePkVO.pkType == 1) {
                    EventCenter.getInstance().post(EventKeys.PK1_START, voicePkVO);
                } else if (voicePkVO.pkType == 2) {
                    EventCenter.getInstance().post(EventKeys.PK2_START, voicePkVO);
                } else if (voicePkVO.pkType == 3) {
                    EventCenter.getInstance().post(EventKeys.PK3_START, voicePkVO);
                }
            }

            @Override
            public void quitPK(List<ApiUsersVoiceAssistan> usersVoiceAssistantList, long touid,
                               int pktype) {
                // The quit type comes from the pktype argument, not from a VO, and the assistant
                // list is forwarded unchanged.
                if (pktype == 1) {
                    EventCenter.getInstance().post(EventKeys.PK1_QUIT, usersVoiceAssistantList);
                } else if (pktype == 2) {
                    EventCenter.getInstance().post(EventKeys.PK2_QUIT, usersVoiceAssistantList);
                } else if (pktype == 3) {
                    EventCenter.getInstance().post(EventKeys.PK3_QUIT, usersVoiceAssistantList);
                }
            }

            @Override
            public void updatePK(final VoicePkVO voicePkVO, final long touid, final int pktype) {
                // Types 1 and 3 share updata; type 2 is handled inline. PK2_UPDATE is posted
                // first, pktype 3 or 4 aimed at the anchor sets the mic marker, and pktype 5 and 8
                // add punishment and notice events. Example: pkType 2, pktype 3 and touid equal to
                // the anchor post PK2_UPDATE then ANCHOR_MIKE_STATE 1, hiding the muted marker.
                if (voicePkVO.pkType == 1) {
                    updata(voicePkVO, touid, pktype);
                } else if (voicePkVO.pkType == 2) {

                    EventCenter.getInstance().post(EventKeys.PK2_UPDATE, voicePkVO);
                    if (touid == EventKeys.anchorId) {
                        if (pktype == 3) {
                            EventCenter.getInstance().post(EventKeys.ANCHOR_MIKE_STATE, 1);
                        } else if (pktype == 4) {
                            EventCenter.getInstance().post(EventKeys.ANCHOR_MIKE_STATE, 0);
                        }
                    }
                    if(pktype == 5) {
                        EventCenter.getInstance().post(EventKeys.PK2_PUNISH, voicePkVO);
                    } else if(pktype == 8) {
                        EventCenter.getInstance().post(EventKeys.PK2_NOTICE, voicePkVO);
                    }

                } else if (voicePkVO.pkType == 3) {
                    updata(voicePkVO, touid, pktype);
                }
            }

            @Override
            public void tellAuthorMatched(VoicePkVO voicePkVO) {
                // A match is posted for every PK type except 1.
                if (voicePkVO.pkType != 1) {
                    EventCenter.getInstance().post(EventKeys.PK_MATCHED, voicePkVO);
                }

            }

            @Override
            public void kickedBeforeOpen(int tag) {
                // The kick event is always posted. With tag 2, a viewer who is not the anchor and
                // is in assistantState 3 also gets PK_ASSISTANT_LEAVE with a null list.
                EventCenter.getInstance().post(EventKeys.PK_KICKED, tag);
                if (tag == 2) {
                    if (HttpClient.getUid() != EventKeys.anchorId) {
                        if (EventKeys.assistantState == 3) {
                            EventCenter.getInstance().post(EventKeys.PK_ASSISTANT_LEAVE, null);
                        }
                    }
                }
            }

            @Override
            public void matchPkTimeOut(int tag) {
                // The timeout tag is not forwarded; listeners get a null payload.
                EventCenter.getInstance().post(EventKeys.PK_MATCH_TIMEOUT, null);
            }

            @Override
            public void onOtherMsg(Object msg) {
            }
        });

    }

}
