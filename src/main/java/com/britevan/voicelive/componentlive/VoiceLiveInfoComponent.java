/*
 * Runs the top info bar of a voice party room and relays socket messages into app-wide events.
 * Each JOIN_ROOM event refills the bar from the joined room: role-dependent controls, the follow
 * button, the emcee seat, the VIP seat, the ranking flipper and the unread-message dot. Shared
 * state lives in static fields of EventKeys and LiveState and in the AssistanCache seat list,
 * which the PK handlers rebuild and the volume and click handlers read at index 8. Entry mounts
 * are downloaded and then played as GIF or SVGA, while a one-second handler counts toward a follow
 * reminder. init() wires clicks and listeners, the socket init(puid, client) adds the IM
 * receivers, and clean() tears down the display on reset, leave, exit or close.
 */
package com.britevan.voicelive.componentlive;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.fragment.app.FragmentActivity;

import cn.jpush.im.android.api.JMessageClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.ActivityStateManager;
import com.britevan.base.base.BaseComponent;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.commonview.manager.LiveMusicManager;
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
import com.britevan.libuser.model.ApiUserSeats;
import com.britevan.libuser.model.ApiUsersLiveWish;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.ApiWeekVotes;
import com.britevan.libuser.model.GuardUserDto;
import com.britevan.libuser.model.PkGiftSender;
import com.britevan.libuser.model.UserBuyDTO;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.libuser.socketmsg.IMRcvLiveMsgSend;
import com.britevan.libuser.socketmsg.IMRcvLiveSend;
import com.britevan.libuser.socketmsg.IMRcvVoicePK;
import com.britevan.livecommon.cache.AssistanCache;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.util.utils.FileCallback;
import com.britevan.util.utils.NumberFormatUtils;
import com.britevan.util.utils.download.ResourceDownloader;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.utils.jguangIm.ImUnReadEvent;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.VoiceliveinfoBinding;
import com.britevan.voicelive.viewmodel.VoiceLiveInfoViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evdadex.bean.live.JniObjs;
import com.evdadex.bean.live.LiveEventKeys;
import com.evdadex.bean.live.LiveState;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zentetra.imsocket.IMUtil;
import com.zentetra.imsocket.SocketClient;

import com.britevan.base.listener.ActionListener;
import com.britevan.frame.config.EventListener;
import lib.core.base.log.LogUtil;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Used both as the click listener for every control wired in init() and as a socket-init listener,
 * so the second init(puid, client) overload is called back once the socket side is ready.
 */
public class VoiceLiveInfoComponent extends BaseComponent<VoiceliveinfoBinding, VoiceLiveInfoViewModel> implements View.OnClickListener, EventCenter.SocketInitListener {
    private final static String TAG = "VoiceLiveInfoComponent";

    public VoiceLiveInfoComponent(Context mContext, ViewGroup viewGroup) {
        super(mContext, viewGroup);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voiceliveinfo;
    }

    /**
     * Emcee seat entry. It is set from the last entry of the joined room's seat list when that
     * list has at least 9 entries, and clickEmceeSeat replaces it with cache index 8 on each tap.
     */
    ApiUsersVoiceAssistan emceeSeatInfo;
    /**
     * Null when the room reports no VIP seat user (seatsUserId 0). Otherwise it is built from the
     * room's seat fields on join or replaced by a VIP-seat socket message, and it is read when the
     * VIP seat is tapped.
     */
    ApiUserSeats vipApiUserSeats;
    /**
     * Number of one-second ticks counted by mHandler since the last join. The join handler resets
     * it to 0 before the first tick is queued.
     */
    private int countTime = 0;
    /**
     * Static, so it is shared by every instance: 0 means not following the anchor, 1 means
     * following. It is copied from the room on join and set to 1 by the FOLLOWED event or by a
     * successful follow request, and the reminder timer reads it at tick 120.
     */
    public static int isFollow;

    /**
     * Copied from the room's isFans on join and set to 1 when the JOINED_FANS event arrives.
     */
    public int isGruad;

    /**
     * Called once when the component is built. Every EventCenter listener added here stays
     * registered after clean(), so a later JOIN_ROOM can rebuild the bar without calling init()
     * again.
     */
    @Override
    protected void init() {
        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded here and again in the JOIN_ROOM handler.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The queue exists from init() on; getNextGif and clean() still null-check it before use.
        mQueue = new ConcurrentLinkedQueue<ApiJoinRoom>();
        // Adding this listener is what later triggers init(puid, client) below, where the IM
        // receivers for normal, command and PK messages are registered.
        EventCenter.getInstance().addSocketInitListener(this);

        ((VoiceliveinfoBinding) binding).VoiceLiveClose.setOnClickListener(this);


        ((VoiceliveinfoBinding) binding).imgPartySettings.setOnClickListener(this);
        ((VoiceliveinfoBinding) binding).imgPartyShare.setOnClickListener(this);
        ((VoiceliveinfoBinding) binding).tvPartyNotice.setOnClickListener(this);
        ((VoiceliveinfoBinding) binding).vfStarRankingList.setOnClickListener(this);
        ((VoiceliveinfoBinding) binding).imgExpressionEffects.setOnClickListener(this);
        ((VoiceliveinfoBinding) binding).rlEmceeSeat.setOnClickListener(this);
        ((VoiceliveinfoBinding) binding).VoiceLiveAnchorHead.setOnClickListener(this);
        ((VoiceliveinfoBinding) binding).tvPartyRoomFollow.setOnClickListener(this);
        ((VoiceliveinfoBinding) binding).VoiceMessage.setOnClickListener(this);
        ((VoiceliveinfoBinding) binding).btnTreasure.setOnClickListener(this);
        ((VoiceliveinfoBinding) binding).VoiceMusic.setOnClickListener(this);


        // clean() detaches the view and unregisters EventBus when the user leaves, so this handler
        // re-adds the view and re-registers first; rejoining a room restores both before any field
        // is filled.
        EventCenter.getInstance().addListener(EventKeys.JOIN_ROOM, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // EventBus订阅注册
                addToParent();

                if (!EventBus.getDefault().isRegistered(VoiceLiveInfoComponent.this)) {
                    EventBus.getDefault().register(VoiceLiveInfoComponent.this);
                }

                // The payload must be an ApiJoinRoom; any other type fails with ClassCastException
                // at this cast.
                ApiJoinRoom room = (ApiJoinRoom) o;
                viewModel.room.set(room);
                // Cleared on every join, so the flag only reflects an exit that happened after the
                // latest join.
                EventKeys.isExited = false;

                countTime = 0;

                // 按角色设置权限
                if (viewModel.room.get().role == 1) {
                    // Role 1 maps to roleLevel 3 with settings hidden, role 2 to level 2 and role
                    // 3 to level 1, both with settings shown. Any other role value leaves
                    // roleLevel and the settings button as they were from the previous room.
                    LiveState.roleLevel = 3;
                    ((VoiceliveinfoBinding) binding).imgPartySettings.setVisibility(View.GONE);
                } else if (viewModel.room.get().role == 2) {
                    LiveState.roleLevel = 2;
                    ((VoiceliveinfoBinding) binding).imgPartySettings.setVisibility(View.VISIBLE);
                } else if (viewModel.room.get().role == 3) {
                    LiveState.roleLevel = 1;
                    ((VoiceliveinfoBinding) binding).imgPartySettings.setVisibility(View.VISIBLE);
                }

                // Both flags are refreshed from the room on every join, overwriting whatever
                // FOLLOWED or JOINED_FANS set in an earlier room.
                isFollow = viewModel.room.get().isFollow;
                isGruad = viewModel.room.get().isFans;

                // 主播不需要关注自己，还没有关注主播的用户显示关注按钮  0 没有关注， 1 已关注
                if (EventKeys.anchorId != HttpClient.getUid() ) {
                        // The follow button is shown with its orange background only to a viewer
                        // who is not the anchor and whose isFollow is 0. It is hidden for the
                        // anchor and for followers.
                        if (isFollow == 0) {
                            ((VoiceliveinfoBinding) binding).tvPartyRoomFollow.setVisibility(View.VISIBLE);
                            ((VoiceliveinfoBinding) binding).tvPartyRoomFollow.setBackgroundResource(R.drawable.bg_round_corner_orange);
                        } else {
                            ((VoiceliveinfoBinding) binding).tvPartyRoomFollow.setVisibility(View.GONE);
                        }
                } else {
                    ((VoiceliveinfoBinding) binding).tvPartyRoomFollow.setVisibility(View.GONE);
                }

                // 主持麦位信息
                List<ApiUsersVoiceAssistan> usersVoiceAssistanList = room.assistanList;
                // With at least 9 entries the last one is taken as the emcee seat; for exactly 9
                // entries that is index 8, the same slot that VOLUME_CHANGE and clickEmceeSeat
                // read from AssistanCache.
                if(usersVoiceAssistanList.size()>=9){
                    ApiUsersVoiceAssistan assistan = usersVoiceAssistanList.get(usersVoiceAssistanList.size() - 1);
                    emceeSeatInfo = assistan;

                    showEmceeSeat(emceeSeatInfo);
                }else{
                    // Fewer than 9 entries passes null, which makes showEmceeSeat show an error
                    // toast and keep the previous seat display.
                    showEmceeSeat(null);
                }

                //贵宾位，房间信息返回
                if(viewModel.room.get().seatsUserId ==0){
                    // A seatsUserId of 0 means no VIP is seated, so the field is cleared and the
                    // label and image fall back to the placeholder text and the default VIP icon.
                    vipApiUserSeats = null;
                    ((VoiceliveinfoBinding) binding).VoiceLiveVipName.setText("贵宾位");
                    ImageLoader.loadResImage(R.mipmap.ic_party_vip_seat, ((VoiceliveinfoBinding) binding).VoiceLiveAnchorHead);
                }else{
                    // The seat object is assembled locally from the room's flat seatsUserId,
                    // seatsUsername and seatsColor fields, because the room carries no seat object
                    // of its own.
                    ApiUserSeats usersVoiceSeats = new ApiUserSeats();
                    usersVoiceSeats.id = viewModel.room.get().seatsUserId;
                    usersVoiceSeats.userName = viewModel.room.get().seatsUsername;
                    //头像
                    usersVoiceSeats.avatar = viewModel.room.get().seatsColor;
                    vipApiUserSeats = usersVoiceSeats;
                    ((VoiceliveinfoBinding) binding).VoiceLiveVipName.setText(vipApiUserSeats.userName);
                    // The default placeholder shows while the image loads, and the error image
                    // replaces it if the load fails.
                    ImageLoader.loadImageWithPlaceholder(vipApiUserSeats.avatar, ((VoiceliveinfoBinding) binding).VoiceLiveAnchorHead, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                }

                // 主播自身不需要提示自己
                if (HttpClient.getUid() != EventKeys.anchorId) {
                    // 有房间公告，发送给fragment中显示
                    if (!TextUtils.isEmpty(viewModel.room.get().notice) && !EventKeys.isClosing) {
                        // Posts 1 here and 2 from the notice button in onClick, so the receiver
                        // can tell an automatic notice on join from a tapped one. The anchor never
                        // gets the automatic post, and neither does a room that is closing.
                        EventCenter.getInstance().post(LiveEventKeys.ROOM_NOTICE, 1);
                    }
                }

                // 进房 2 分钟后如果还没有关注主播，则提示
                if (EventKeys.anchorId != HttpClient.getUid()) {
                    // The reminder chain starts only for viewers who are not the anchor, and only
                    // while no exit is in progress.
                    if (EventKeys.isClosing == false) {
                        countTime = 0;
                        // Any pending tick is removed before the first one is queued, so a
                        // repeated join does not run two chains and count seconds twice as fast.
                        // clean() only removes pending ticks, so the reminder starts again on
                        // every join.
                        if (mHandler != null) {
                            mHandler.removeMessages(2);
                            mHandler.sendEmptyMessageDelayed(2, 1000);
                        }
                    }
                }

                ((VoiceliveinfoBinding) binding).vfStarRankingList.clearFocus();
                ((VoiceliveinfoBinding) binding).tvStarRanking.setText("明星榜:" + NumberFormatUtils.formatCount(viewModel.room.get().roomVotes));
                ((VoiceliveinfoBinding) binding).tvPlutocratRanking.setText("富豪榜:" + NumberFormatUtils.formatCount(viewModel.room.get().userVotes));

                ((VoiceliveinfoBinding) binding).vfStarRankingList.setInAnimation(mContext, R.anim.slide_in_from_bottom);
                ((VoiceliveinfoBinding) binding).vfStarRankingList.setOutAnimation(mContext, R.anim.slide_out_to_top);
                ((VoiceliveinfoBinding) binding).vfStarRankingList.setFlipInterval(2000);
                ((VoiceliveinfoBinding) binding).vfStarRankingList.startFlipping();
                ((VoiceliveinfoBinding) binding).vfStarRankingList.setAutoStart(true);
                ((VoiceliveinfoBinding) binding).vfStarRankingList.isAutoStart();

                // 是否有新消息
                if (JMessageClient.getAllUnReadMsgCount() > 0) {
                    ((VoiceliveinfoBinding) binding).VoiceMessageState.setVisibility(View.VISIBLE);
                }

                // The expression button starts from the global LiveState.expressionEnabled flag;
                // the UP_SEAT and DOWN_SEAT listeners change it afterwards.
                if (LiveState.expressionEnabled) {
                    ((VoiceliveinfoBinding) binding).imgExpressionEffects.setVisibility(View.VISIBLE);
                } else {
                    ((VoiceliveinfoBinding) binding).imgExpressionEffects.setVisibility(View.GONE);
                }
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        ActivityStateManager.getInstance().addOnForegroundListener(new ActionListener() {
            @Override
            public void onAction() {
            }

        });

        ActivityStateManager.getInstance().addOnBackgroundListener(new ActionListener() {
            @Override
            public void onAction() {
            }
        });

        // 自己在麦位列表中时显示表情按钮
        EventCenter.getInstance().addListener(EventKeys.UP_SEAT, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // The payload is the full seat list. The button is shown when the current uid
                // appears anywhere in it and is never hidden here; only DOWN_SEAT hides it.
                List<ApiUsersVoiceAssistan> assistanList = (List<ApiUsersVoiceAssistan>) o;
                for (int i = 0; i < assistanList.size(); i++) {
                    ApiUsersVoiceAssistan assistan = assistanList.get(i);
                    if (HttpClient.getUid() == assistan.uid) {
                        ((VoiceliveinfoBinding) binding).imgExpressionEffects.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onEventFailed(String key, Object model) {

            }
        });

        // The button is hidden whatever the payload is. Callers post null (kickedBeforeOpen) or a
        // rebuilt seat list (updata).
        EventCenter.getInstance().addListener(EventKeys.DOWN_SEAT, new EventListener() {
            @Override
            public void onEvent(Object o) {
                ((VoiceliveinfoBinding) binding).imgExpressionEffects.setVisibility(View.GONE);
            }

            @Override
            public void onEventFailed(String key, Object model) {

            }
        });


        // RESET_ROOM, CLOSE_LIVE_DONE, LEAVE_ROOM and EXIT_ROOM all end in clean(), so any of them
        // stops the animations and the reminder timer and detaches the view.
        EventCenter.getInstance().addListener(EventKeys.RESET_ROOM, new EventListener() {
            @Override
            public void onEvent(Object o) {
                clean();
            }

            @Override
            public void onEventFailed(String key, Object model) {

            }
        });

        EventCenter.getInstance().addListener(EventKeys.CLOSE_LIVE_DONE, new EventListener() {
            @Override
            public void onEvent(Object o) {
                clean();
            }

            @Override
            public void onEventFailed(String key, Object model) {

            }
        });

        EventCenter.getInstance().addListener(EventKeys.LEAVE_ROOM, new EventListener() {
            @Override
            public void onEvent(Object o) {
                clean();
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        // Weekly totals replace the star and rich ranking texts set on join. A null payload leaves
        // them unchanged.
        EventCenter.getInstance().addListener(EventKeys.WEEK_VOTES, new EventListener<ApiWeekVotes>() {
            @Override
            public void onEvent(ApiWeekVotes weekroomvotes) {
                if (weekroomvotes != null) {
                    ((VoiceliveinfoBinding) binding).tvStarRanking.setText("明星榜:" + NumberFormatUtils.formatCount(weekroomvotes.roomVotes));
                    ((VoiceliveinfoBinding) binding).tvPlutocratRanking.setText("富豪榜:" + NumberFormatUtils.formatCount(weekroomvotes.userVotes));
                }
            }

            @Override
            public void onEventFailed(String key, ApiWeekVotes model) {

            }
        });

        EventCenter.getInstance().addListener(EventKeys.SEAT_STICKER, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // The payload is a single seat entry. Its sticker URL is handed to the gift view
                // only when non-empty; an empty URL leaves that view's visibility as it was.
                ApiUsersVoiceAssistan usersAssistan = (ApiUsersVoiceAssistan) o;
                if (!TextUtils.isEmpty(usersAssistan.strickerURL)) {
                    ((VoiceliveinfoBinding) binding).VoiceLiveGift.setVisibility(View.VISIBLE); //显示
                    ((VoiceliveinfoBinding) binding).VoiceLiveGift.d(usersAssistan.strickerURL);
                }
            }

            @Override
            public void onEventFailed(String key, Object model) {

            }
        });

        EventCenter.getInstance().addListener(EventKeys.VOLUME_CHANGE, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // The payload maps a uid, written as a decimal string, to that speaker's audio
                // data; the emcee uid is turned into the same string form before lookup.
                Map<String, JniObjs> jniObjsList = (Map<String, JniObjs>) o;

                List<ApiUsersVoiceAssistan> assistanList = AssistanCache.getInstance().getAssistans();
                // Without a ninth cached seat there is no emcee slot to animate, so the wave is
                // stopped.
                if (assistanList == null || assistanList.size() < 9) {
                    ((VoiceliveinfoBinding) binding).VoiceAspreadView.stopWave();
                    return;
                }
                // Index 8 is the emcee slot. The value reported for its uid is also written back
                // onto that cached entry, so later readers of AssistanCache see the latest volume.
                ApiUsersVoiceAssistan assistan = AssistanCache.getInstance().getAssistans().get(8);
                if (assistan != null && jniObjsList.containsKey(String.valueOf(assistan.uid))) {
                    int value = jniObjsList.get(String.valueOf(assistan.uid)).g;
                    assistan.volumeVal = value;

                    // The wave runs only while the seat's onOffState is 1 and the value is above
                    // 2. For example, a value of 3 starts it and a value of 2 stops it, as does a
                    // missing uid.
                    if (assistan.onOffState == 1 && value > 2) {
                        ((VoiceliveinfoBinding) binding).VoiceAspreadView.startWave();
                    } else {
                        ((VoiceliveinfoBinding) binding).VoiceAspreadView.stopWave();
                    }
                } else {
                    ((VoiceliveinfoBinding) binding).VoiceAspreadView.stopWave();
                }
            }

            @Override
            public void onEventFailed(String key, Object model) {

            }
        });


        // 关注主播
        EventCenter.getInstance().addListener(EventKeys.FOLLOWED, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // Setting the static flag as well as hiding the button keeps the reminder timer
                // from posting FOLLOW_REMIND at tick 120.
                isFollow = 1;// 已关注
                ((VoiceliveinfoBinding) binding).tvPartyRoomFollow.setVisibility(View.GONE);
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        EventCenter.getInstance().addListener(EventKeys.JOINED_FANS, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // Only the flag changes; no view depends on it here.
                isGruad = 1;
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        // 点击关闭按钮离开房间
        EventCenter.getInstance().addListener(EventKeys.EXIT_ROOM, new EventListener() {
            @Override
            public void onEvent(Object o) {
                clean();
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

    }

    /**
     * 显示主持麦位信息
     */
    private void showEmceeSeat(ApiUsersVoiceAssistan assistan) {
        // A null seat shows the error toast and returns early, so the emcee area keeps whatever it
        // showed before.
        if (assistan == null) {
            ToastUtil.show("主持麦位信息为空，房间信息错误");
            return;
        }
        LogUtil.log(TAG, "主持麦位信息：" + assistan.toString());
        ApiUsersVoiceAssistan Assistan = assistan;
        // Status 0 is drawn as an empty seat: a fixed label, the coin count, no sex badge, no mute
        // icon, no wave and no sticker.
        if (Assistan.status == 0) {
            ((VoiceliveinfoBinding) binding).VoiceLiveAudienceName.setText("主持位");
            ((VoiceliveinfoBinding) binding).VoiceLiveAudienceVotes.setText(String.valueOf((long)Assistan.coin));

            // A retireState of 1 shows the normal empty-seat image instead of the closed-mic one.
            if (Assistan.retireState == 0) {
                // 封麦状态
                ((VoiceliveinfoBinding) binding).VoiceLiveAudienceImage.setImageResource(R.mipmap.voice_close_mike);
            } else {
                ((VoiceliveinfoBinding) binding).VoiceLiveAudienceImage.setImageResource(R.mipmap.ic_party_default_seat);
            }
            ((VoiceliveinfoBinding) binding).VoiceLiveAudienceSexColor.setVisibility(View.GONE);

            ((VoiceliveinfoBinding) binding).VoiceLiveAudienceMike.setVisibility(View.GONE);

            ((VoiceliveinfoBinding) binding).VoiceAspreadView.stopWave();
            ((VoiceliveinfoBinding) binding).VoiceLiveGift.setVisibility(View.GONE);
        } else {
            ((VoiceliveinfoBinding) binding).VoiceLiveAudienceName.setText(Assistan.userName);
            ((VoiceliveinfoBinding) binding).VoiceLiveAudienceVotes.setText(String.valueOf((long)Assistan.coin));

            // An occupied seat shows the user's thumbnail, with the same placeholder and error
            // images used for the VIP seat.
            ImageLoader.loadImageWithPlaceholder(Assistan.avatarThumb, ((VoiceliveinfoBinding) binding).VoiceLiveAudienceImage, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

            ((VoiceliveinfoBinding) binding).VoiceLiveAudienceSexColor.setVisibility(View.VISIBLE);

            // 非普通性别配置时，按多种性别类型显示
            if (ConfigUtils.getBoolean(R.bool.sexNormal)) {
                // When the sexNormal flag is true there are two badges: sex 1 gets the male
                // background and every other value the female one.
                if (Assistan.sex == 1) {
                    ((VoiceliveinfoBinding) binding).VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_man_bg);
                } else {
                    ((VoiceliveinfoBinding) binding).VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_female_bg);
                }
            } else {
                // Otherwise sex values 3, 4 and 1 get their own backgrounds, and every other
                // value, 2 included, gets the sex-5 background.
                int sex = Assistan.sex;
                if (sex == 3) {
                    ((VoiceliveinfoBinding) binding).VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_sex_3_bg);
                } else if (sex == 4) {
                    ((VoiceliveinfoBinding) binding).VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_sex_4_bg);
                } else if (sex == 1) {
                    ((VoiceliveinfoBinding) binding).VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_sex_1_bg);
                } else {
                    ((VoiceliveinfoBinding) binding).VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_sex_5_bg);
                }
            }

            // 静音状态
            if (Assistan.onOffState == 0) {
                ((VoiceliveinfoBinding) binding).VoiceLiveAudienceMike.setVisibility(View.VISIBLE);
                ((VoiceliveinfoBinding) binding).VoiceAspreadView.stopWave();
            } else {
                ((VoiceliveinfoBinding) binding).VoiceLiveAudienceMike.setVisibility(View.GONE);
            }
        }

        ((VoiceliveinfoBinding) binding).VoiceAspreadView.setSex(Assistan.sex);
    }

    /**
     * 主持麦位
     */
    private void clickEmceeSeat() {
        // Reads the live seat list from AssistanCache rather than the copy taken on join. The slot
        // at index 8 then replaces emceeSeatInfo.
        ApiJoinRoom room = viewModel.room.get();
        List<ApiUsersVoiceAssistan> assistanList = AssistanCache.getInstance().getAssistans();
        if (assistanList == null || assistanList.size() < 9) {
            ToastUtil.show("主持麦位信息有误！");
            return;
        }
        // For example, if the cached list holds 9 entries, the emcee is the last of them, the same
        // slot the volume handler animates.
        ApiUsersVoiceAssistan Assistan = assistanList.get(8);
        emceeSeatInfo = Assistan;
        // An occupied seat (status 1) opens the user card for every role and records the selected
        // uid first. For an empty seat, role 1 may request it and roles 2 and 3 open the
        // management panel, while any other role gets no action.
        if (Assistan.status == 1) {
            EventKeys.selectedUserId = Assistan.uid;
            EventCenter.getInstance().post(EventKeys.OPEN_USER_INFO, emceeSeatInfo.uid);
        } else {
            // 按角色判断麦序权限
            if (room.role == 1) {
                if (Assistan.retireState == 1) {
                    // The request is sent with the seat number, room id and anchor id. On code 1
                    // seatState becomes 2; any other code shows the server message.
                    HttpApiHttpVoice.authUpAssistan(Assistan.no, Assistan.roomId, Assistan.anchorId, new HttpApiCallBack<ApiUsersVoiceAssistan>() {
                        @Override
                        public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan info) {
                            if (code == 1) {
                                EventKeys.seatState = 2;
                            } else {
                                ToastUtil.show(msg);
                            }
                        }
                    });
                } else {
                    ToastUtil.show("该麦已被封");
                }
            } else if (room.role == 2 || room.role == 3) {
                EventCenter.getInstance().post(EventKeys.MANAGE_EMCEE_SEAT, emceeSeatInfo);
            }
        }
    }

    // 关播
    public void closeRoom() {
        // On success the server's close summary is posted, followed by CLOSE_LIVE_DONE, which runs
        // clean().
        HttpApiHttpVoice.closeLive(viewModel.room.get().roomId, new HttpApiCallBack<ApiCloseLive>() {
            @Override
            public void onHttpRet(int code, String msg, ApiCloseLive info) {
                // Code 1 is the only success value the HTTP callbacks in this component check for.
                if (code == 1) {
                    EventCenter.getInstance().post(EventKeys.LIVE_CLOSED, info);
                    EventCenter.getInstance().post(EventKeys.CLOSE_LIVE_DONE, null);
                } else {
                    // On failure a local summary with zero fans, follows and rewards is posted
                    // instead, so the closed screen still appears. CLOSE_LIVE_DONE is not posted
                    // on this path.
                    info = new ApiCloseLive();
                    info.anchorId = EventKeys.anchorId;
                    info.addFansGroup = 0;
                    info.addFollow = 0;
                    info.anchorName = viewModel.room.get().anchorName;
                    info.avatar = viewModel.room.get().avatar;
                    info.rewardNumber = 0;
                    info.roomId = EventKeys.roomId;
                    EventCenter.getInstance().post(EventKeys.LIVE_CLOSED, info);
                }
            }
        });
    }

    // 离开房间
    public void leaveRoomOpt() {
        // Success posts LEAVE_ROOM with an empty summary, which runs clean() through the listener
        // in init(). On failure the server message is shown and the room stays open.
        HttpApiHttpVoice.leaveRoomOpt(viewModel.room.get().roomId, new HttpApiCallBack<ApiLeaveRoom>() {
            @Override
            public void onHttpRet(int code, String msg, ApiLeaveRoom info) {
                if (code == 1) {
                    EventCenter.getInstance().post(EventKeys.LEAVE_ROOM, new ApiCloseLive());
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Taps that FastClickUtils treats as too quick are dropped before any branch runs.
        if (FastClickUtils.isFastClick()) return;
        if (R.id.VoiceLive_close == view.getId()) { // “×”关闭按钮
            // The flag is set before EXIT_ROOM is posted, and the join handler reads it to skip
            // the notice and the follow reminder.
            EventKeys.isClosing = true;
            EventCenter.getInstance().post(EventKeys.EXIT_ROOM, viewModel.room.get());
        } else if (R.id.imgPartySettings == view.getId()) {  // “设置按钮”
            PartyRoomSettingsDialogFragment dialogFragment = new PartyRoomSettingsDialogFragment();
            dialogFragment.setRoomInfo(viewModel.room.get());
            dialogFragment.H(((FragmentActivity) mContext).getSupportFragmentManager(), "PartyRoomSettingsDialogFragment");
        } else if (R.id.imgPartyShare == view.getId()) {    // "分享按钮"
            EventCenter.getInstance().post(EventKeys.SHARE, null);
        } else if (R.id.tvPartyNotice == view.getId()) {    // "房间公告"
            EventCenter.getInstance().post(LiveEventKeys.ROOM_NOTICE, 2);
        } else if (R.id.vfStarRankingList == view.getId()) { //"明星榜，富豪榜"
            EventCenter.getInstance().post(EventKeys.SHOW_RANKING, null);
        } else if (R.id.VoiceLive_OnlineNumber == view.getId()) { // "观众人数"
            EventCenter.getInstance().post(EventKeys.SHOW_ONLINE, 2);
        } else if (R.id.rlEmceeSeat == view.getId()) {  // "主持麦位"
            clickEmceeSeat();
        } else if (R.id.VoiceLive_AnchorHead == view.getId()) { // "贵宾位"
            // Roles 2 and 3 open VIP-seat management. Role 1 opens the VIP's user card, but only
            // if a seat object exists and its id is non-zero; otherwise a toast is shown and the
            // tap does nothing.
            if (viewModel.room.get().role == 2 || viewModel.room.get().role == 3) {
                EventCenter.getInstance().post(EventKeys.MANAGE_VIP_SEAT, null);
            } else if (viewModel.room.get().role == 1) {
                // vipApiUserSeats is null after a join with seatsUserId 0, until a VIP-seat socket
                // message fills it.
                if (vipApiUserSeats == null) {
                    ToastUtil.show("当前没有贵宾或者贵宾信息为空，无法操作！");
                    return;
                }
                if (vipApiUserSeats.id == 0) {
                    ToastUtil.show("贵宾id为空，无法操作！");
                    return;
                }
                EventKeys.selectedUserId = vipApiUserSeats.id;
                EventCenter.getInstance().post(EventKeys.OPEN_USER_INFO, vipApiUserSeats.id);
            }
        } else if (R.id.tvPartyRoomFollow == view.getId()) {    // “关注按钮”
            // A follow request is sent only by a viewer who is not the anchor and whose isFollow
            // is 0. Only code 1 updates the flag and hides the button; any other code changes
            // nothing.
            if (EventKeys.anchorId != HttpClient.getUid()) {
                if (isFollow == 0) {
                    HttpApiAppUser.set_atten(1, EventKeys.anchorId, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            if (code == 1) {
                                isFollow = 1;

                                ((VoiceliveinfoBinding) binding).tvPartyRoomFollow.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        } else if (R.id.Voice_Message == view.getId()) {
            // Opens the conversation list screen by its router path.
            ARouter.getInstance().build("/KlcMessage/ConversationListActivity").navigation();
        } else if (R.id.btn_treasure == view.getId()) {
            EventCenter.getInstance().post(EventKeys.OPEN_TREASURE, null);
        } else if (R.id.imgExpressionEffects == view.getId()) {
            EventCenter.getInstance().post(EventKeys.OPEN_EXPRESSION, null);
        } else if (R.id.Voice_Music == view.getId()) {
            new LiveMusicDialogFragment1().H(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveMusicDialogFragment1");
        }
    }

    // IM信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessgeEvent(String event) {
        // Handles plain string events of the form prefix:value. For example, "isRecomment:1" sets
        // userRecom to 1 and "isRoomTitleChange:Hi" sets the title to "Hi", on the room object the
        // view model holds.
        if (!TextUtils.isEmpty(event)) {
            if (event.startsWith("isRecomment:")) {
                String value = event.replace("isRecomment:", "");
                if (!TextUtils.isEmpty(value)) {
                    ApiJoinRoom room = viewModel.room.get();
                    // Integer.parseInt throws NumberFormatException if the text after the prefix
                    // is not a whole number.
                    room.userRecom = Integer.parseInt(value);
                    viewModel.room.set(room);
                }
            }
            if (event.startsWith("isRoomTitleChange:")) {
                String value = event.replace("isRoomTitleChange:", "");
                if (!TextUtils.isEmpty(value)) {
                    ApiJoinRoom room = viewModel.room.get();
                    room.title = value;
                    viewModel.room.set(room);
                }
            }
            if (event.startsWith("isRoomCoverChange:")) {
                String value = event.replace("isRoomCoverChange:", "");
                if (!TextUtils.isEmpty(value)) {
                    ApiJoinRoom room = viewModel.room.get();
                    room.liveThumb = value;
                    viewModel.room.set(room);
                }
            }
        }
    }

    // 更新主持麦位信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciverAssistan(ApiUsersVoiceAssistan usersVoiceAssistan) {
        // Redraws the emcee seat from any posted seat object. emceeSeatInfo is left unchanged, so
        // a later tap still reads AssistanCache.
        if (usersVoiceAssistan != null) {
            showEmceeSeat(usersVoiceAssistan);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadEvent imUnReadEvent) {
        if (imUnReadEvent != null) {
            // The count arrives as a string. For example, "0" or a negative value hides the red
            // dot and "3" shows it; non-numeric text makes parseInt throw.
            int code = Integer.parseInt(imUnReadEvent.getCount());
            if (code <= 0) {
                ((VoiceliveinfoBinding) binding).VoiceMessageState.setVisibility(View.GONE);
            } else {
                ((VoiceliveinfoBinding) binding).VoiceMessageState.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void removeFromParent() {
        // Unregistering here means no EventBus event reaches a detached bar; the JOIN_ROOM handler
        // registers again on the next join.
        super.removeFromParent();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void enterAnim(ApiJoinRoom info) {
        // 用户进入房间动画
        if (info.carSwf == null || TextUtils.isEmpty(info.carSwf)) {
            return;
        }

        // The download key comes from the file name without its extension. For example,
        // ".../mount/horse.svga" gives "horse.svga", then "horse", and the key "Mountshorse".
        String[] split = info.carSwf.split("/");
        String[] zipName = split[split.length - 1].split("\\.");
        // Only .svga and .gif URLs are downloaded; any other extension is ignored.
        if (info.carSwf.endsWith(".svga") || info.carSwf.endsWith(".gif")) {
            ResourceDownloader.download("Mounts" + zipName[0], info.carSwf, new FileCallback<File>() {
                @Override
                public void onFileReady(File file) {
                    if (info.carSwf.endsWith(".gif")) {
                        playGif(file);
                    } else {
                        decodeSvga(file);
                    }
                }
            });
        }
    }

    //是否需要显示gif
    private boolean mShowGif;
    private GifDrawable mGifDrawable;
    private MediaController mMediaController;
    /**
     * Holds the component through a WeakReference, so a pending end-of-GIF message does not keep a
     * discarded component alive. The handler is built during field initialization, so it uses the
     * looper of the thread that creates the component.
     */
    public class GifEndHandler extends Handler {
        WeakReference<VoiceLiveInfoComponent> componentWeakReference;

        GifEndHandler(VoiceLiveInfoComponent component) {
            componentWeakReference = new WeakReference<>(component);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the component has already been garbage collected, the message is dropped.
            VoiceLiveInfoComponent component = componentWeakReference.get();
            if (component != null) {
                // Each message marks the GIF as finished: it hides the controller, clears the
                // image view, stops the drawable when its check allows, and then calls getNextGif.
                component.mShowGif = false;
                if (component.mMediaController != null) {
                    component.mMediaController.hide();
                }
                if (((VoiceliveinfoBinding) component.binding).enterRoomGif != null) {
                    ((VoiceliveinfoBinding) component.binding).enterRoomGif.setImageDrawable(null);
                }
                if (component.mGifDrawable != null && !component.mGifDrawable.g()) {
                    component.mGifDrawable.stop();
                    component.mGifDrawable.h();
                }
                component.getNextGif();
            }
        }
    }

    /**
     * Created together with the component, and playGif posts its end message to it.
     */
    private GifEndHandler myHandler = new GifEndHandler(this);

    /**
     * Polls one entry from the queue. mIsAnimating is reset to false only when the queue is empty.
     */
    private void getNextGif() {
        if (mQueue == null) {
            return;
        }
        ApiJoinRoom carinfo = mQueue.poll();
        if (carinfo == null) {
            mIsAnimating = false;
        }
    }

    /**
     * Set to false by getNextGif when the queue runs dry.
     */
    private boolean mIsAnimating;
    private ConcurrentLinkedQueue<ApiJoinRoom> mQueue;
    /**
     * When true, playGif marks a GIF as showing but returns before decoding or playing it.
     */
    private boolean mEnd;//gif是否结束了
    /**
     * Plays a downloaded GIF in the entry view and schedules its end message to myHandler.
     */
    private void playGif(File file) {
        mShowGif = true;
        // mShowGif is set before this check, so it stays true even when playback is skipped.
        if (mEnd) return;
        try {
            mGifDrawable = new GifDrawable(file);
            mGifDrawable.k(1);
            ((VoiceliveinfoBinding) binding).enterRoomGif.setImageDrawable(mGifDrawable);

            // A single controller is created the first time and reused afterwards. It is kept GONE
            // and only drives playback timing, taking the GIF drawable as its media player.
            if (mMediaController == null) {
                mMediaController = new MediaController(mContext);
                mMediaController.setVisibility(View.GONE);
            }
            mMediaController.setMediaPlayer((GifDrawable) ((VoiceliveinfoBinding) binding).enterRoomGif.getDrawable());
            mMediaController.setAnchorView(((VoiceliveinfoBinding) binding).enterRoomGif);
            // The end timer waits the GIF duration, but never less than 4000 ms. For example, a
            // 2500 ms GIF ends after 4000 ms and a 6000 ms GIF after 6000 ms.
            int delay = mGifDrawable.getDuration();
            mMediaController.show(delay);
            // The clamp applies only to the handler delay; the controller was already shown with
            // the raw duration on the line above.
            if (delay < 4000) {
                delay = 4000;
            }
            if (myHandler != null) {
                myHandler.sendEmptyMessageDelayed(0, delay);
            }
        } catch (Exception e) {
            // If the file cannot be decoded, the end message is still posted after 4000 ms, so the
            // cleanup and queue step in GifEndHandler still run.
            e.printStackTrace();
            if (myHandler != null) {
                myHandler.sendEmptyMessageDelayed(0, 4000);
            }
        }
    }

    /**
     * Created on first use in decodeSvga and reused for every later SVGA.
     */
    private SVGAParser mSVGAParser;

    /**
     * Builds a drawable from the parsed animation, shows it in the gift view and starts it, unless
     * that binding view is null.
     */
    private void playSVGA(SVGAVideoEntity videoItem) {
        if (((VoiceliveinfoBinding) binding).giftSvga != null) {
            SVGADrawable drawable = new SVGADrawable(videoItem);
            ((VoiceliveinfoBinding) binding).giftSvga.setImageDrawable(drawable);
            ((VoiceliveinfoBinding) binding).giftSvga.setVideoItem(videoItem);
            ((VoiceliveinfoBinding) binding).giftSvga.setVisibility(View.VISIBLE);
            ((VoiceliveinfoBinding) binding).giftSvga.e();
            ((VoiceliveinfoBinding) binding).giftSvga.setCallback(new SVGACallback() {
                // This callback's body hides the SVGA view again.
                @Override
                public void a() {
                    ((VoiceliveinfoBinding) binding).giftSvga.setVisibility(View.GONE);
                }

                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void c() {

                }
            });
        }
    }

    /**
     * Parses a downloaded SVGA file and hands the result to playSVGA. Any exception while opening
     * or parsing is printed and nothing is played.
     */
    private void decodeSvga(final File file) {
        try {
            // Opening the file throws FileNotFoundException if the download has been removed; the
            // catch below absorbs it.
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            if (mSVGAParser == null) {
                mSVGAParser = new SVGAParser(mContext);
            }
            SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    playSVGA(videoItem);
                }

                @Override
                public void onError() {
                    // A file that fails to parse is deleted, so the bad copy is not parsed again
                    // from disk.
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                }
            };
            // The file's absolute path is passed along with the stream as the parser's key for
            // this animation.
            mSVGAParser.decodeFromInputStream(bufferedInputStream, file.getAbsolutePath(), callback, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 关注提示计时
    private Handler mHandler = new Handler() {

        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Only what = 2 is counted; any other message is ignored.
            if (message.what == 2) {
                countTime++;
                // At tick 120, about two minutes after joining, FOLLOW_REMIND is posted if
                // isFollow is still 0. countTime keeps rising past 120, so the reminder fires at
                // most once per join.
                if (countTime == 60 * 2) {
                    if (isFollow == 0) {
                        EventCenter.getInstance().post(EventKeys.FOLLOW_REMIND, null);
                        mHandler.sendEmptyMessageDelayed(2, 1000);
                    } else {
                        mHandler.sendEmptyMessageDelayed(2, 1000);
                    }
                } else {
                    mHandler.sendEmptyMessageDelayed(2, 1000);
                }
            }
        }
    };

    /**
     * Registers three receivers under puid: normal room messages, room command messages and PK
     * messages. Each one turns socket callbacks into EventCenter events or direct view updates.
     */
    @Override
    public void init(final String puid, final SocketClient client) {
        //普通消息
        IMUtil.addReceiver(puid, new IMRcvLiveMsgSend() {
            @Override
            public void onUserSendMsgRoom(ApiSendMsgRoom msg) {
            }

            @Override
            public void onAppointUserSend(ApiSendMsgRoom msg) {
            }

            @Override
            public void onSimpleMsgRoom(ApiSimpleMsgRoom msg) {
            }

            @Override
            public void onSimpleMsgAll(ApiSimpleMsgRoom msg) {
            }

            @Override
            public void onUserSendApiJoinRoom(ApiJoinRoom info) {
            }

            @Override
            public void onUserLightRoom(ApiSendMsgRoom info) {
            }

            @Override
            public void onUserNoticMsg(String message) {

            }

            @Override
            public void onTimerExitRoom(final ApiTimerExitRoom entity) {

            }

            // A wish list pushed over the socket rebuilds the marquee in the same way getWish does
            // after its HTTP call.
            @Override
            public void onSendWish(List<ApiUsersLiveWish> list) {
                getMarquee(list);
            }

            @Override
            public void onUserUpLiveTypeExitRoom(ApiExitRoom info) {
                // When a user exits because of a live-type change, every viewer except the anchor
                // stops the room music; nothing happens if no room is set.
                ApiJoinRoom room =  viewModel.room.get();
                if(room!= null&&room.anchorId != HttpClient.getUid()){
                    LiveMusicManager.getInstance().stop();
                }
            }

            @Override
            public void onUserGetNoReadAll(int noReating) {
            }

            @Override
            public void onOtherMsg(Object message) {

            }

            @Override
            public void onSendWishUser(List<ApiUsersLiveWish> list) {
            }

            @Override
            public void onUserShortVideoCommentCount(ApiSendVideoUnReadNumber unReadNumber) {

            }

            @Override
            public void onUserVideoCommentCount(ApiSendVideoUnReadNumber unReadNumber) {

            }

            @Override
            public void onUserTimmerRoomRemind(int time) {
            }

            @Override
            public void onUserAddWishMsg(List<ApiUsersLiveWish> msg) {
                getMarquee(msg);
            }

            @Override
            public void onUserAddWishMsgUser(List<ApiUsersLiveWish> msg) {
            }

            @Override
            public void onElasticFrameUpgrade(ApiElasticFrame info) {

            }

            @Override
            public void onElasticFrameAddExperience(ApiElasticFrame info) {

            }

            @Override
            public void onElasticFrameFinshTask(ApiElasticFrame info) {

            }

            @Override
            public void onElasticFrameMedal(ApiElasticFrame info) {

            }
        });

        //直播间命令消息
        IMUtil.addReceiver(puid, new IMRcvLiveSend() {
            // Each user who enters triggers their mount animation through enterAnim, which returns
            // at once for users without one.
            @Override
            public void onUserJoinRoom(ApiJoinRoom join) {
                // 用户进入房间 展示动画
                enterAnim(join);
            }

            @Override
            public void onAnchorJoinRoom(ApiJoinRoomAnchor joinAnchor) {
            }

            // A null leave message is ignored; otherwise the uid is passed to userLeave.
            @Override
            public void onUserLeaveRoom(ApiLeaveRoom leave) {
                // 用户离开房间
                if (leave != null) {
                    userLeave(leave.uid);
                }
            }

            //主播离开房间
            @Override
            public void onAnchorLeaveRoom(ApiLeaveRoomAnchor leaveAnchor) {
            }

            // The close summary is forwarded only when the current role is ANCHOR or AUDIENCE.
            @Override
            public void onCloseLive(ApiCloseLive close) {
                // 关闭房间
                if (EventKeys.currentRole == EventKeys.UserRole.ANCHOR ||
                        EventKeys.currentRole == EventKeys.UserRole.AUDIENCE) {
                    EventCenter.getInstance().post(EventKeys.LIVE_CLOSED, close);
                }
            }

            @Override
            public void onJoinRoomMsgRoom(ApiSimpleMsgRoom msg) {
            }

            @Override
            public void onUsersBeautifulNumber(ApiBeautifulNumber msg) {
            }

            @Override
            public void onBuyGuardListRoom(List<GuardUserDto> msg) {
            }

            @Override
            public void onBuyGoodsRoom(UserBuyDTO msg) {
            }

            // 贵宾位
            @Override
            public void onUsersVIPSeats(ApiUserSeats vipApiUserSeats) {
                // Replaces the VIP seat object used by the VIP-seat tap, redraws the name and
                // avatar, and then tells other parts through VIP_SEAT_CHANGED.
                VoiceLiveInfoComponent.this.vipApiUserSeats = vipApiUserSeats;
                ((VoiceliveinfoBinding) binding).VoiceLiveVipName.setText(vipApiUserSeats.userName);
                ImageLoader.loadImageWithPlaceholder(vipApiUserSeats.avatar, ((VoiceliveinfoBinding) binding).VoiceLiveAnchorHead, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);


                EventCenter.getInstance().post(EventKeys.VIP_SEAT_CHANGED, null);
            }

            @Override
            public void onUsersLiveGoodsStatus(ApiShopLiveGoods liveVideoShopGoodsStatus) {
            }

            @Override
            public void onUsersShopBanner(String RoomVideoShopBanner) {

            }

            @Override
            public void onDownVoiceAssistan(ApiUsersVoiceAssistan usersAssistan) {
            }

            @Override
            public void onBuyGuardRoom(ApiBuyGuardLive msg) {
            }

            //用户关闭 打开app
            @Override
            public void onUserBackground(String userInfo) {
                // The user info string is forwarded unchanged.
                EventCenter.getInstance().post(EventKeys.USER_BACKGROUND, userInfo);
            }

            // 房管踢房操作
            @Override
            public void onManageKickRoom(ApiKickLive msg) {
                // If the kicked uid is the current user, LEAVE_ROOM is posted, which runs clean(),
                // and the method returns. Any other kicked uid goes to userLeave.
                if (msg != null) {
                    if (msg.touid == HttpClient.getUid()) {
                        EventCenter.getInstance().post(EventKeys.LEAVE_ROOM, null);
                        return;
                    }
                    userLeave(msg.touid);
                }
            }

            @Override
            public void onManageLeaveRoom(ApiCloseLive msg) {
            }

            @Override
            public void onOtherMsg(Object message) {
            }
        });

        //PK消息
        IMUtil.addReceiver(puid, new IMRcvVoicePK() {
            @Override
            public void startPK(VoicePkVO pkInfo) {
                // pkType 1, 2 and 3 each map to their own start event; any other type is dropped.
                if (pkInfo.pkType == 1) {
                    EventCenter.getInstance().post(EventKeys.PK1_START, pkInfo);
                } else if (pkInfo.pkType == 2) {
                    EventCenter.getInstance().post(EventKeys.PK2_START, pkInfo);
                } else if (pkInfo.pkType == 3) {
                    EventCenter.getInstance().post(EventKeys.PK3_START, pkInfo);
                }
            }

            @Override
            public void sendGift(List<PkGiftSender> anchorGift, List<PkGiftSender> userGiftList) {
                // Anchor gifts are posted before user gifts, as two separate events.
                EventCenter.getInstance().post(EventKeys.PK_ANCHOR_GIFT, anchorGift);
                EventCenter.getInstance().post(EventKeys.PK_USER_GIFT, userGiftList);
            }

            @Override
            public void updatePK(VoicePkVO pkVO, long uid, int type) {
                // Types 1 and 3 go through updata. Type 2 posts PK2_UPDATE first, then anchor mic
                // state (sub-type 3 gives 1, 4 gives 0) when the uid is the anchor, then the
                // type-5 or type-8 event.
                if (pkVO.pkType == 1) {
                    updata(pkVO,  uid,  type);
                }else if (pkVO.pkType == 2) {
                    EventCenter.getInstance().post(EventKeys.PK2_UPDATE, pkVO);
                    if (uid == EventKeys.anchorId) {
                        if (type == 3) {
                            EventCenter.getInstance().post(EventKeys.ANCHOR_MIC_STATE, 1);
                        } else if (type == 4) {
                            EventCenter.getInstance().post(EventKeys.ANCHOR_MIC_STATE, 0);
                        }
                    }
                    if (type == 5) {
                        EventCenter.getInstance().post(EventKeys.PK2_TYPE5, pkVO);
                    } else if (type == 8) {
                        EventCenter.getInstance().post(EventKeys.PK2_TYPE8, pkVO);
                    }

                } else if (pkVO.pkType == 3) {
                    updata(pkVO,  uid,  type);
                }
            }

            @Override
            public void quitPK(List<ApiUsersVoiceAssistan> userList, long uid, int type) {
                // Quit types 1 to 3 map to their own events; any other type is ignored.
                if (type == 1) {
                    EventCenter.getInstance().post(EventKeys.PK_QUIT_TYPE1, userList);

                } else if (type == 2) {
                    EventCenter.getInstance().post(EventKeys.PK_QUIT_TYPE2, userList);

                } else if (type == 3) {
                    EventCenter.getInstance().post(EventKeys.PK_QUIT_TYPE3, userList);

                }
            }

            @Override
            public void OpenPKSuccess(VoicePkVO pkInfo) {

                // The seat cache is rebuilt with this side's entries first and the other side's
                // after them, each in its given order, before the open event is posted.
                List<ApiUsersVoiceAssistan> assistans = new ArrayList<>();
                for (int k = 0; k < pkInfo.thisAssistans.size(); k++) {
                    assistans.add(pkInfo.thisAssistans.get(k).usersVoiceAssistan);
                }
                for (int k = 0; k < pkInfo.otherAssistans.size(); k++) {
                    assistans.add(pkInfo.otherAssistans.get(k).usersVoiceAssistan);
                }
                // The cache is replaced before any open event is posted, so listeners reading
                // AssistanCache see the new seats.
                AssistanCache.getInstance().setAssistans(assistans);

                if (pkInfo.pkType == 1) {
                    EventCenter.getInstance().post(EventKeys.PK1_OPENED, pkInfo);
                } else if (pkInfo.pkType == 2) {
                    EventCenter.getInstance().post(EventKeys.PK2_OPENED, pkInfo);
                } else if (pkInfo.pkType == 3) {
                    EventCenter.getInstance().post(EventKeys.PK3_OPENED, pkInfo);
                }
            }

            @Override
            public void matchPkTimeOut(int opneId) {
                EventCenter.getInstance().post(EventKeys.PK_MATCH_TIMEOUT, null);
            }

            @Override
            public void tellAuthorMatched(VoicePkVO pkInfo) {
                // A matched notice is forwarded for every pkType except 1.
                if (pkInfo.pkType != 1) {
                    EventCenter.getInstance().post(EventKeys.PK_MATCHED, pkInfo);
                }
            }

            @Override
            public void beforefinishPK(VoicePkVO pkInfo) {
                if (pkInfo.pkType == 1) {
                    EventCenter.getInstance().post(EventKeys.PK1_BEFORE_FINISH, pkInfo);
                } else if (pkInfo.pkType == 2) {
                    EventCenter.getInstance().post(EventKeys.PK2_BEFORE_FINISH, pkInfo);
                } else if (pkInfo.pkType == 3) {
                    EventCenter.getInstance().post(EventKeys.PK3_BEFORE_FINISH, pkInfo);
                }
            }

            @Override
            public void kickedBeforeOpen(int opneId) {
                // The kick is always forwarded. When opneId is 2, the current user is not the
                // anchor and seatState is 3, DOWN_SEAT is also posted with a null payload, which
                // hides the expression button.
                EventCenter.getInstance().post(EventKeys.PK_KICKED_BEFORE_OPEN, opneId);

                if (opneId == 2 && HttpClient.getUid() != EventKeys.anchorId) {
                    if (EventKeys.seatState == 3) {
                        EventCenter.getInstance().post(EventKeys.DOWN_SEAT, null);
                    }
                }
            }

            @Override
            public void onOtherMsg(Object message) {
            }

        });
    }

    /**
     * 用户离开房间
     */
    public void userLeave(long uid) {
    }

    /**
     * 处理PK 更新
     */
    public void updata(VoicePkVO pkInfo, long uid, int type) {
        // Handles PK sub-types. Types 1, 7 and the own-uid cases of 2, 3, 4 and 6 rebuild
        // AssistanCache from this side and then the other side; 1, 2 and 6 also set seatState and
        // post a seat event. Types 5 and 8 post per-pkType events. Every type except 8 ends with
        // PK1_UPDATE or PK3_UPDATE.
        if (type == 1) {
            List<ApiUsersVoiceAssistan> assistans = new ArrayList<>();

            for (int k = 0; k < pkInfo.thisAssistans.size(); k++) {

                assistans.add(pkInfo.thisAssistans.get(k).usersVoiceAssistan);
            }
            for (int k = 0; k < pkInfo.otherAssistans.size(); k++) {

                assistans.add(pkInfo.otherAssistans.get(k).usersVoiceAssistan);
            }
            AssistanCache.getInstance().setAssistans(assistans);
            // Only the user named by uid is moved to seatState 3 and announced through UP_SEAT,
            // which shows their expression button; the cache is rebuilt for everyone.
            if (uid == HttpClient.getUid()) {
                EventKeys.seatState = 3;
                EventCenter.getInstance().post(EventKeys.UP_SEAT, assistans);
            }
        } else if (type == 2) {

            // Unlike the other branches, this one null-checks both side lists before copying them.
            if (uid == HttpClient.getUid()) {
                EventKeys.seatState = 1;
                List<ApiUsersVoiceAssistan> assistans = new ArrayList<>();
                if (pkInfo.thisAssistans != null) {
                    for (int k = 0; k < pkInfo.thisAssistans.size(); k++) {

                        assistans.add(pkInfo.thisAssistans.get(k).usersVoiceAssistan);
                    }
                }
                if (pkInfo.otherAssistans != null) {
                    for (int k = 0; k < pkInfo.otherAssistans.size(); k++) {

                        assistans.add(pkInfo.otherAssistans.get(k).usersVoiceAssistan);
                    }
                }
                AssistanCache.getInstance().setAssistans(assistans);
                EventCenter.getInstance().post(EventKeys.DOWN_SEAT, assistans);
            }
        } else if (type == 3) {

            // The anchor check comes first, so if the uid is both the anchor and the current user,
            // only the mic-state event is posted and the cache is not rebuilt.
            if (uid == EventKeys.anchorId) {

                EventCenter.getInstance().post(EventKeys.ANCHOR_MIC_STATE, 1);
            } else if (uid == HttpClient.getUid()) {
                List<ApiUsersVoiceAssistan> assistans = new ArrayList<>();

                for (int k = 0; k < pkInfo.thisAssistans.size(); k++) {

                    assistans.add(pkInfo.thisAssistans.get(k).usersVoiceAssistan);
                }
                for (int k = 0; k < pkInfo.otherAssistans.size(); k++) {

                    assistans.add(pkInfo.otherAssistans.get(k).usersVoiceAssistan);
                }
                AssistanCache.getInstance().setAssistans(assistans);
                EventCenter.getInstance().post(EventKeys.SEAT_LIST_CHANGED, assistans);
            }
        } else if (type == 4) {
            if (uid == EventKeys.anchorId) {

                EventCenter.getInstance().post(EventKeys.ANCHOR_MIC_STATE, 0);
            } else if (uid == HttpClient.getUid()) {
                List<ApiUsersVoiceAssistan> assistans = new ArrayList<>();

                for (int k = 0; k < pkInfo.thisAssistans.size(); k++) {

                    assistans.add(pkInfo.thisAssistans.get(k).usersVoiceAssistan);
                }
                for (int k = 0; k < pkInfo.otherAssistans.size(); k++) {

                    assistans.add(pkInfo.otherAssistans.get(k).usersVoiceAssistan);
                }
                AssistanCache.getInstance().setAssistans(assistans);
                EventCenter.getInstance().post(EventKeys.SEAT_LIST_CHANGED, assistans);
            }
        } else if (type == 5) {
            // Type 5 has its own event for pkType 1 and 3. For example, type 5 with pkType 1 posts
            // PK1_TYPE5 and then PK1_UPDATE.
            if (pkInfo.pkType == 1) {
                EventCenter.getInstance().post(EventKeys.PK1_TYPE5, pkInfo);

            } else if (pkInfo.pkType == 3) {
                EventCenter.getInstance().post(EventKeys.PK3_TYPE5, pkInfo);
            }
        } else if (type == 6) {

            // Matches type 2 for the current user, setting seatState 1 and posting DOWN_SEAT, but
            // copies both side lists without null checks.
            if (uid == HttpClient.getUid()) {

                EventKeys.seatState = 1;

                List<ApiUsersVoiceAssistan> assistans = new ArrayList<>();
                for (int k = 0; k < pkInfo.thisAssistans.size(); k++) {
                    assistans.add(pkInfo.thisAssistans.get(k).usersVoiceAssistan);
                }
                for (int k = 0; k < pkInfo.otherAssistans.size(); k++) {
                    assistans.add(pkInfo.otherAssistans.get(k).usersVoiceAssistan);
                }
                AssistanCache.getInstance().setAssistans(assistans);
                EventCenter.getInstance().post(EventKeys.DOWN_SEAT, assistans);
            }
        } else if (type == 7) {
            // Type 7 only rebuilds the cache; no seat event is posted before the final update
            // event.
            List<ApiUsersVoiceAssistan> assistans = new ArrayList<>();

            for (int k = 0; k < pkInfo.thisAssistans.size(); k++) {
                assistans.add(pkInfo.thisAssistans.get(k).usersVoiceAssistan);
            }
            for (int k = 0; k < pkInfo.otherAssistans.size(); k++) {
                assistans.add(pkInfo.otherAssistans.get(k).usersVoiceAssistan);
            }
            AssistanCache.getInstance().setAssistans(assistans);

        } else if (type == 8) {
            // Type 8 posts PK1_TYPE8 only for pkType 1, and the final block below skips type 8
            // entirely.
            if (pkInfo.pkType == 1) {
                EventCenter.getInstance().post(EventKeys.PK1_TYPE8, pkInfo);
            }
        }

        // For example, type 3 with pkType 3 posts PK3_UPDATE here, while any pkType other than 1
        // or 3 gets no update event.
        if (type != 8) {
            if (pkInfo.pkType == 1) {
                EventCenter.getInstance().post(EventKeys.PK1_UPDATE, pkInfo);

            } else if (pkInfo.pkType == 3) {
                EventCenter.getInstance().post(EventKeys.PK3_UPDATE, pkInfo);

            }
        }
    }

    /**
     * Teardown order: the animations are stopped and their views cleared, the queue is emptied,
     * and the reminder handler is stopped. EventBus is then unregistered, and the view
     * is removed last.
     */
    public void clean() {
        // Every step checks for null, so clean() can run several times in a row, for example a
        // kick's LEAVE_ROOM followed by EXIT_ROOM.
        if (mMediaController != null) {
            mMediaController.hide();
            mMediaController.setAnchorView(null);
        }
        if (((VoiceliveinfoBinding) binding).enterRoomGif != null) {
            ((VoiceliveinfoBinding) binding).enterRoomGif.setImageDrawable(null);
        }

        // The drawable reference is cleared only when this check passes; otherwise the field keeps
        // the old drawable.
        if (mGifDrawable != null && !mGifDrawable.g()) {
            mGifDrawable.stop();
            mGifDrawable.h();
            mGifDrawable = null;
        }

        // The SVGA view is handled here as well, so an entry animation still running is not left
        // on screen.
        if (((VoiceliveinfoBinding) binding).giftSvga != null) {
            ((VoiceliveinfoBinding) binding).giftSvga.h(true);
        }

        if (mQueue != null) {
            mQueue.clear();
        }

        // Removing the pending tick ends the reminder chain. countTime keeps its value until the
        // next join resets it.
        if (mHandler != null) {
            mHandler.removeMessages(2);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        removeFromParent();
    }

    /**
     * 獲取跑馬燈的禮物列表
     */
    public void getWish() {
        // Loads the anchor's wish list by anchorId. Only code 1 redraws the marquee; a failure
        // leaves the current one.
        HttpApiAnchorWishList.getWishList(EventKeys.anchorId, new HttpApiCallBackArr<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> info) {
                if (code == 1) {
                    getMarquee(info);
                }
            }
        });
    }

    /**
     * 清掉原来所有的view重画
     *
     * @param wishList
     */
    public void getMarquee(List<ApiUsersLiveWish> wishList) {
        ((VoiceliveinfoBinding) binding).VoiceLiveMarquee.removeAllViews();
        // Old items are removed first. An empty list hides the marquee; otherwise one inflated row
        // is added for each wish, in list order.
        if (wishList.size() == 0) {
            ((VoiceliveinfoBinding) binding).VoiceLiveMarquee.setVisibility(View.GONE);
        } else {
            ((VoiceliveinfoBinding) binding).VoiceLiveMarquee.setVisibility(View.VISIBLE);

            // Each row is inflated with a null parent, so the marquee decides its layout
            // parameters when the row is added.
            for (int i = 0; i < wishList.size(); i++) {
                // 将该布局加入mViewFlipper中
                View view = LayoutInflater.from(mContext).inflate(R.layout.wish_roll_item, null);
                AutofitTextView giftWillName = (AutofitTextView) view.findViewById(R.id.gift_will_name);
                // The text reads name, a space, then sent over target; for example, giftname
                // "Rose", sendNum 3 and num 10 give "Rose 3/10".
                giftWillName.setText(wishList.get(i).giftname + " " + wishList.get(i).sendNum + "/" + wishList.get(i).num);
                RoundedImageView giftWillImage = (RoundedImageView) view.findViewById(R.id.gift_will_image);
                // The gift icon URL is loaded into the rounded image of the same row.
                ImageLoader.loadImage(wishList.get(i).gifticon, giftWillImage);
                ((VoiceliveinfoBinding) binding).VoiceLiveMarquee.addView(view);
            }
        }

    }

}
