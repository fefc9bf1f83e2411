/*
 * Drives the header area of a party voice room: the host ("emcee") seat, the VIP seat, the follow
 * button, the ranking flipper, the activity banner, mount entry animations and forwarding of PK
 * updates. init() registers this component with EventBus and adds many LiveBundle listeners. The
 * RoomInfoList message fills viewModel.apijoinroom and the views, then starts a one-second follow
 * timer, while later messages each refresh one piece. clean() runs on back-home, close, exit and
 * minimise. It stops animations and the timer, unregisters from EventBus and detaches the view,
 * and the next RoomInfoList message attaches and registers again. State is shared through statics
 * (isFollow, LiveConstants, VoiceLiveOwnStateBean) and through the seat list in VocieLiveConstant,
 * where index 8 is read as the host seat.
 */
package com.britevan.voicelive.componentpartyroom;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.base.activty.ActivityLife;
import com.britevan.base.base.BaseMVVMViewHolder;
import com.britevan.base.base.SuspensionFramePermission;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.Logger;
import com.britevan.busgame.httpApi.HttpApiGame;
import com.britevan.buslive_new.model.Banner;
import com.britevan.buslive_new.model.BeatEggsInfo;
import com.britevan.buslive_new.model.RoomNoticeActionAndType;
import com.britevan.commonview.utils.LookRoomUtlis;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAnchorWishList;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiGiftSender;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiKickLive;
import com.britevan.libuser.model.ApiLeaveRoom;
import com.britevan.libuser.model.ApiUserSeats;
import com.britevan.libuser.model.ApiUsersLiveWish;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.ApiWeekVotes;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.livecommon.utils.VocieLiveConstant;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.permission.FloatPermissionManager;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.CommonCallback;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.SvgaCacheUtil;
import com.britevan.util.utils.download.GifCacheUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.utils.jguangIm.ImUnReadCountEvent;
import com.britevan.util.view.NXHooldeView;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.PartyRoomInfoBinding;
import com.britevan.voicelive.viewmodel.PartyRoomInfoViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evdadex.bean.live.JniObjs;
import com.evdadex.bean.live.LiveBundleKeyName;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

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
import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifDrawable;

/**
 * A single onClick serves every clickable header view and tells them apart by view id, which is
 * why init() passes `this` to each setOnClickListener.
 */
public class PartyRoomInfoComponent extends BaseMVVMViewHolder<PartyRoomInfoBinding, PartyRoomInfoViewModel> implements View.OnClickListener {
    /**
     * Counts ticks of the follow timer, one per second, and is reset to 0 on every room join so
     * the 120-tick threshold is measured from entry.
     */
    private int countTime = 0;
    /**
     * Static, so every instance and other code that reads it see the same value; 0 means the user
     * does not follow the room owner, and it is set from the join data, a successful follow call
     * or LM_UserFollewSusser.
     */
    public static int isFollow;
    /**
     * Copied from the join data's isFans and set to 1 when LM_AddFansGroupSusser arrives.
     */
    public int isGruad;
    private static final String TAG = "VoiceLiveInfoComponent";
    /**
     * Created lazily on the first SVGA mount file and reused for later decodes.
     */
    private SVGAParser mSVGAParser;
    /**
     * The mount GIF currently shown in enterRoomGif; clean() stops, recycles and nulls it.
     */
    private GifDrawable mGifDrawable;
    public PartyRoomInfoComponent(Context context, ViewGroup parentView) {
        super(context, parentView);
    }
    /**
     * Queue of pending join records; created in init(), emptied in clean(), and polled by
     * getNextGif() after each GIF finishes.
     */
    private ConcurrentLinkedQueue<ApiJoinRoom> mQueue;
    /**
     * Created on the first GIF with visibility GONE, so it is used only as the GIF's player
     * controller and is never seen.
     */
    private MediaController mMediaController;
    /**
     * Set true when playGif starts and back to false by MyHandler when the display time ends.
     */
    private boolean mShowGif;
    /**
     * While true, playGif marks mShowGif and returns before loading the file.
     */
    private boolean mEnd;
    /**
     * Cleared by getNextGif once the queue is empty.
     */
    private boolean mIsAnimating;

    /**
     * A no-argument Handler binds to the looper of the thread that constructs this component, so
     * the timer ticks run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 2 is the only one handled; each tick posts the next one a second later, so
            // the chain runs until removeMessages(2) in clean() or in a new join.
            if (msg.what == 2) {
                countTime++;
                // Example: on the 120th tick, about two minutes after entry, a user with isFollow
                // 0 gets one follow prompt; countTime then keeps rising past 120, so the prompt is
                // not repeated until a join resets it.
                if (countTime == 120 && isFollow == 0) {
                    //关注弹窗逻辑
                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_UserFollew, null);
                    mHandler.sendEmptyMessageDelayed(2, 1000);
                } else {
                    mHandler.sendEmptyMessageDelayed(2, 1000);
                }
            }
        }
    };

    /**
     * The host seat record; filled from the join's seat list, from index 8 of the shared list in
     * clickEmceeSeat, or by onReciverAssistan, and read by the gift listener to match a gift's
     * anchorId.
     */
    ApiUsersVoiceAssistan emceeSeatInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.party_room_info;
    }

    @Override
    protected void init() {
        // init() and the RoomInfoList listener both register; the isRegistered check keeps
        // EventBus from getting the same subscriber twice, which it rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must exist before any mount animation or clean() touches it.
        mQueue = new ConcurrentLinkedQueue<ApiJoinRoom>();

        binding.imgPartyRoomCover.setOnClickListener(this);
        binding.VoiceLiveClose.setOnClickListener(this);
        binding.imgPartySettings.setOnClickListener(this);
        binding.imgPartyShare.setOnClickListener(this);
        binding.tvPartyNotice.setOnClickListener(this);
        binding.vfStarRankingList.setOnClickListener(this);
        binding.imgExpressionEffects.setOnClickListener(this);
        binding.rlEmceeSeat.setOnClickListener(this);
        binding.VoiceLiveAnchorHead.setOnClickListener(this);
        binding.tvPartyRoomFollow.setOnClickListener(this);
        binding.VoiceMessage.setOnClickListener(this);
        binding.btnTreasure.setOnClickListener(this);
        binding.imgRoomRecharge.setOnClickListener(this);

        //监听进入房间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.RoomInfoList, new MsgListener.SimpleMsgListener<ApiJoinRoom>() {
            @Override
            public void onMsg(ApiJoinRoom apiJoinRoom) {
                // Reattaches the header view that clean() detached via removeFromParent.
                addToParent();
                //重新注册监听
                if (!EventBus.getDefault().isRegistered(PartyRoomInfoComponent.this)) {
                    EventBus.getDefault().register(PartyRoomInfoComponent.this);
                }
                viewModel.apijoinroom.set(apiJoinRoom);
                //主播未下线
                LiveConstants.isEndLive = false;
                countTime = 0;
                // Maps the room role onto the shared identity: 1 audience gives 3 with settings
                // hidden, 2 admin gives 2, and 3 anchor gives 1 with settings shown; any other
                // role leaves both identity and settings visibility as they were.
                if (viewModel.apijoinroom.get().role == 1) { //观众
                    VoiceLiveOwnStateBean.OwnIdentity = 3;
                    binding.imgPartySettings.setVisibility(View.GONE);
                } else if (viewModel.apijoinroom.get().role == 2) { //房管
                    VoiceLiveOwnStateBean.OwnIdentity = 2;
                    binding.imgPartySettings.setVisibility(View.VISIBLE);
                } else if (viewModel.apijoinroom.get().role == 3) { //主播
                    VoiceLiveOwnStateBean.OwnIdentity = 1;
                    binding.imgPartySettings.setVisibility(View.VISIBLE);
                }
                //是否关注
                isFollow = viewModel.apijoinroom.get().isFollow;
                //是否加入粉丝团
                isGruad = viewModel.apijoinroom.get().isFans;
                //隐藏关注
                if (LiveConstants.ANCHORID == HttpClient.getUid()) {
                    binding.tvPartyRoomFollow.setVisibility(View.GONE);
                } else {
                    if (isFollow == 0) {
                        binding.tvPartyRoomFollow.setVisibility(View.VISIBLE);
                        binding.tvPartyRoomFollow.setBackgroundResource(R.drawable.bg_round_corner_orange);
                    } else {
                        binding.tvPartyRoomFollow.setVisibility(View.GONE);
                    }
                }

                // The host seat is the last entry of assistanList and is used only when at least 9
                // seats exist; with 9 entries that is index 8, with 10 it would be index 9. The
                // room's loveValueSwitch is copied in so showEmceeSeat can decide whether to show
                // the charm value, and any exception from the room data is caught so the rest of
                // the join setup still runs.
                try {
                    List<ApiUsersVoiceAssistan> assistans = apiJoinRoom.assistanList;
                    if (assistans != null && assistans.size() >= 9) {
                        emceeSeatInfo = assistans.get(assistans.size() - 1);
                        emceeSeatInfo.loveValueSwitch = apiJoinRoom.loveValueSwitch;
                        showEmceeSeat(emceeSeatInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A seatsUserId of 0 means the VIP seat is empty and gets a placeholder label and
                // icon; that branch does not clear vipApiUserSeats, so an earlier VIP record stays
                // in it.
                if (viewModel.apijoinroom.get().seatsUserId == 0) {
                    binding.VoiceLiveVipName.setText("贵宾位");
                    ImageLoader.display(R.mipmap.ic_party_vip_seat, binding.VoiceLiveAnchorHead);
                } else {
                    //设置贵宾位
                    ApiUserSeats seats = new ApiUserSeats();
                    seats.id = viewModel.apijoinroom.get().seatsUserId;
                    seats.userName = viewModel.apijoinroom.get().seatsUsername;
                    seats.avatar = viewModel.apijoinroom.get().seatsColor;
                    vipApiUserSeats = seats;
                    binding.VoiceLiveVipName.setText(seats.userName);
                    ImageLoader.display(seats.avatar, binding.VoiceLiveAnchorHead, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                }

                // The notice is auto-requested with action (1, 1) only for non-owners, only when a
                // notice text exists and only when not minimised; tapping the notice sends (1, 2)
                // instead.
                if (HttpClient.getUid() != LiveConstants.ANCHORID) {//非主播
                    if (!TextUtils.isEmpty(viewModel.apijoinroom.get().notice) && !LiveConstants.isSamll) {
                        //获取公告
                        LiveBundle.getInstance().sendSimpleMsg(LiveBundleKeyName.VoiceNotice,
                                new RoomNoticeActionAndType(1, 1));
                    }
                }

                //进入房间需要关注
                if (LiveConstants.ANCHORID != HttpClient.getUid() && !LiveConstants.isSamll) {
                    countTime = 0;
                    if (mHandler != null) {
                        mHandler.removeMessages(2);
                        mHandler.sendEmptyMessageDelayed(2, 1000);
                    }
                }

                // 贡献榜
                binding.vfStarRankingList.clearFocus();
                Logger.i(TAG, "onMsg: 贡献榜:" + ((long) apiJoinRoom.userVotes) + "**明星榜:" + ((long) apiJoinRoom.roomVotes));
                binding.tvPartRoomRanking.setText("当前排名第" + apiJoinRoom.currentRanking);
                binding.tvPartRoomStarRanking.setText("贡献榜:" + ((long) apiJoinRoom.userVotes));
                if ((long) apiJoinRoom.fireGap < 0) {
                    binding.tvPartyRoomHotValue.setText("当前最佳派对");
                } else {
                    binding.tvPartyRoomHotValue.setText("距上1名:" + ((long) apiJoinRoom.fireGap));
                }

                // Each ranking line stays for 2000 ms, slides in from the bottom and leaves
                // through the top.
                binding.vfStarRankingList.setInAnimation(mContext, R.anim.slide_in_from_bottom);
                binding.vfStarRankingList.setOutAnimation(mContext, R.anim.slide_out_to_top);
                binding.vfStarRankingList.setFlipInterval(2000);
                binding.vfStarRankingList.startFlipping();
                binding.vfStarRankingList.setAutoStart(true);
                binding.vfStarRankingList.isAutoStart();

                //设置未读消息
                RongIMClient.getInstance().getUnreadCount(new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE}, new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer unReadCount) {
                        if (unReadCount > 0) {
                            binding.VoiceMessageState.setVisibility(View.VISIBLE);
                        }
                        Logger.i(TAG, "onSuccess: getUnreadCount**" + unReadCount);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });

                // The static IsMike decides the expression button; INVISIBLE rather than GONE
                // keeps its layout space, so neighbouring views do not shift when it toggles.
                if (VoiceLiveOwnStateBean.IsMike) {
                    //我在麦上
                    binding.imgExpressionEffects.setVisibility(View.VISIBLE);
                } else {
                    //我在麦下
                    binding.imgExpressionEffects.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTagMsg(String tag, ApiJoinRoom value) {

            }
        });
        ActivityLife.getInstance().addActivityResume(new MsgListener.NullMsgListener() {
            @Override
            public void onMsg() {

            }
        });
        ActivityLife.getInstance().addActivityPause(new MsgListener.NullMsgListener() {
            @Override
            public void onMsg() {

            }
        });
        //监听上麦
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UpMike, new MsgListener.SimpleMsgListener<List<ApiUsersVoiceAssistan>>() {
            @Override
            public void onMsg(List<ApiUsersVoiceAssistan> apiUsersVoiceAssistans) {
                for (int index = 0; index < apiUsersVoiceAssistans.size(); index++) {
                    if (HttpClient.getUid() == apiUsersVoiceAssistans.get(index).uid) { //是我自己
                        binding.imgExpressionEffects.setVisibility(View.VISIBLE);
                        LiveConstants.UpMikeState = 3;
                    }
                }
            }

            @Override
            public void onTagMsg(String tag, List<ApiUsersVoiceAssistan> value) {

            }
        });
        //监听下麦
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_DownMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                binding.imgExpressionEffects.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });

        // Back-home, close, exit and minimise (LM_Small below) all run clean(), and the
        // RoomInfoList listener undoes the detach and unregistration on the next entry.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BackHome, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });
        // 贡献榜
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_MessageForGift, new MsgListener.SimpleMsgListener<ApiWeekVotes>() {
            @Override
            public void onMsg(ApiWeekVotes apiWeekVotes) {
                if (apiWeekVotes != null) {
                    binding.tvPartRoomRanking.setText("当前排名第" + apiWeekVotes.currentRanking);
                    if ((long) apiWeekVotes.fireGap < 0) {
                        binding.tvPartyRoomHotValue.setText("当前最佳派对");
                    } else {
                        binding.tvPartyRoomHotValue.setText("距上1名:" + ((long) apiWeekVotes.fireGap));
                    }
                    binding.tvPartRoomStarRanking.setText("贡献榜:" + ((long) apiWeekVotes.userVotes));
                }
            }

            @Override
            public void onTagMsg(String tag, ApiWeekVotes value) {

            }
        });

        //上麦主播发表情
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceRoomEmceeUpExpression, new MsgListener.SimpleMsgListener<ApiUsersVoiceAssistan>() {
            @Override
            public void onMsg(ApiUsersVoiceAssistan assistan) {
                if (!TextUtils.isEmpty(assistan.strickerURL)) {
                    binding.VoiceLiveGift.setVisibility(View.VISIBLE); //显示动图
                    binding.VoiceLiveGift.start(assistan.strickerURL);
                }
            }

            @Override
            public void onTagMsg(String tag, ApiUsersVoiceAssistan value) {

            }
        });

        //显示声音大小
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VolumeValue, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                try {
                    mJniObjsMap = (Map<String, JniObjs>) o;
                    List<ApiUsersVoiceAssistan> list = VocieLiveConstant.getInstance().getList();
                    if (list != null && list.size() >= 9) {
                        ApiUsersVoiceAssistan emceeSeatInfo = VocieLiveConstant.getInstance().getList().get(8);
                        if (emceeSeatInfo != null && mJniObjsMap.containsKey(String.valueOf(emceeSeatInfo.uid))) {
                            emceeSeatInfo.volumeVal = mJniObjsMap.get(String.valueOf(emceeSeatInfo.uid)).mAudioLevel;
                            //显示声音大小
                            if (emceeSeatInfo.onOffState == 1 && emceeSeatInfo.volumeVal > 2) {
                                SvgaCacheUtil.Companion.decodeFromAssets("air/volume_1.svga", binding.volumeSvga);
                            } else {
                                binding.volumeSvga.stopAnimation(true);
                            }
                        }
                    } else {
                        binding.volumeSvga.stopAnimation(true);
                    }
                } catch (Exception e) {
                    // Any failure, including a payload that is not the expected map, also stops
                    // the wave; the nested try keeps a second error from leaving the listener.
                    e.printStackTrace();
                    try {
                        binding.volumeSvga.stopAnimation(true);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });
        //关注成功
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserFollewSusser, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                isFollow = 1;
                binding.tvPartyRoomFollow.setVisibility(View.GONE);
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });
        //加入粉丝团
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_AddFansGroupSusser, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                isGruad = 1;
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });

        //收到有人升级查房通知
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserUpLiveTypeExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                try {
                    ApiJoinRoom room = viewModel.apijoinroom.get();
                    if (room != null&&room.anchorId != HttpClient.getUid()) {
                        LookRoomUtlis.getInstance().closeLive();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });

        //监听踢出房间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_KickRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                try {
                    ApiKickLive apiKickLive = (ApiKickLive) o;
                    if (apiKickLive != null) {
                        if (apiKickLive.touid != HttpClient.getUid()) {
                            userLeave(apiKickLive.touid);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });

        //监听其他人进入房间,播放动画
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserJoinRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                try {
                    ApiJoinRoom apiJoinRoom = (ApiJoinRoom) o;
                    if (apiJoinRoom != null) {
                        enterAnim(apiJoinRoom);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });

        //用户离开房间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserLeaveRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                try {
                    ApiLeaveRoom apiLeaveRoom = (ApiLeaveRoom) o;
                    if (apiLeaveRoom != null) {
                        userLeave(apiLeaveRoom.uid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });


        //最小化
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_Small, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });

        //设置贵宾位
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_SetVipSeat, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                if (o != null) {
                    try {
                        vipApiUserSeats = (ApiUserSeats) o;
                        binding.VoiceLiveVipName.setText(vipApiUserSeats.userName);
                        ImageLoader.display(vipApiUserSeats.avatar, binding.VoiceLiveAnchorHead, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoiceBuyVipSeatsSuccess, null);
                        if (!TextUtils.isEmpty(vipApiUserSeats.headFrame)) {
                            binding.avatarFrame1.setVisibility(View.VISIBLE);
                            if (vipApiUserSeats.headFrame.endsWith(".svga")) {
                                SvgaCacheUtil.Companion.decodeFromURL(vipApiUserSeats.headFrame, binding.avatarFrame1);
                            } else {
                                ImageLoader.display(vipApiUserSeats.headFrame, binding.avatarFrame1);
                            }
                        } else {
                            binding.avatarFrame1.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });


        //给主持送礼的动画
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_GiftContent, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                if (o != null) {
                    try {
                        ApiGiftSender sender = (ApiGiftSender) o;
                        if (emceeSeatInfo != null && sender.anchorId == emceeSeatInfo.uid) {
                            NXHooldeView view = new NXHooldeView(mContext);
                            view.setViewSize(45);
                            ImageLoader.display(sender.gifticon, view);
                            // Start point: x is half the screen width minus 30 dp and y is three
                            // fifths of the screen height; on a 1080×2340 screen with 30 dp = 90
                            // px that is (450, 1404). The end point is the host avatar's on-screen
                            // position.
                            int[] startXY = new int[]{DpUtil.getScreenWidth() / 2 - DpUtil.dp2px(30), DpUtil.getScreenHeight() / 5 * 3};
                            view.setStartPos(new Point(startXY[0], startXY[1]));
                            int[] sexLocation = new int[2];
                            binding.VoiceLiveAudienceImage.getLocationInWindow(sexLocation);
                            view.setEndPos(new Point(sexLocation[0], sexLocation[1]));
                            // A type 2 gift with a .svga effect, not sent by the host to themself,
                            // plays its icon once with a disappear duration of -1 so the view
                            // stays for the SVGA that follows.
                            if (sender.type == 2 && sender.giftswf.endsWith(".svga") && sender.userId != sender.anchorId) { //礼物有SVG动画
                                view.setLoops(1);
                                view.setDisappearDuration(-1);
                            }
                            view.setAnimationDuration(1000);
                            // After the curve ends, the same view plays the gift's SVGA with the
                            // child gift icon in place of its "gifticon" image. On "onFinished"
                            // the view is removed from the parent.
                            view.startBeizerAnimation(() -> {
                                if (sender.type == 2 && sender.userId != sender.anchorId && sender.giftswf.endsWith(".svga")) { //礼物有SVG动画
                                    view.setAfterPlaySvga(true);
                                    view.stopAnimation(true);
                                    SvgaCacheUtil.Companion.getSvgaCache(sender.giftswf, entity -> {

                                        SvgaCacheUtil.Companion.playSvga2(entity, view, sender.sonGiftIcon, "gifticon", info -> {
                                            if ("onFinished".equals(info)) {
                                                mParentView.removeView(view);
                                                // If there is a child SVGA or video, a follow-up
                                                // gift is posted on LM_GiftContentChild. It carries
                                                // type 0 and empty child fields, so the child does
                                                // not trigger yet another child.
                                                if (!TextUtils.isEmpty(sender.sonGiftswf) || !TextUtils.isEmpty(sender.sonVideoUrl)) {
                                                    //有连击动画
                                                    ApiGiftSender sender4 = new ApiGiftSender();
                                                    sender4.type = 0;
                                                    sender4.giftId = sender.sonGiftId;
                                                    sender4.roomId = sender.roomId;
                                                    sender4.userId = sender.userId;
                                                    sender4.anchorId = sender.anchorId;
                                                    sender4.giftswf = sender.sonGiftswf;
                                                    sender4.videoUrl = sender.sonVideoUrl;
                                                    sender4.sonGiftswf = "";
                                                    sender4.sonVideoUrl = "";
                                                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_GiftContentChild, sender4);
                                                }
                                            }
                                            return null;
                                        });

                                        return null;
                                    });
                                }
                                return null;
                            });
                            // The view is added after its animation is set up; all of this runs
                            // inside the try, so a malformed sender only loses the animation.
                            mParentView.addView(view);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTagMsg(String tag, Object o) {

            }
        });

        //判断是否开启游戏 & // 充值房间开关
        getBeatEggsSwitch();
        getRoomRechargeSwitch();

        //查询 房间 banner 活动
        querryActivityBanner();
    }

    /**
     * Any non-null game info shows the treasure button and a null one hides it; the response code
     * is not checked.
     */
    private void getBeatEggsSwitch() {
        HttpApiGame.getBeatEggsInfo(new NewHttpApiCallBack<BeatEggsInfo>() {
            @Override
            public void onHttpRet(String code, String msg, BeatEggsInfo retModel) {
                if (retModel != null) {
                    binding.btnTreasure.setVisibility(View.VISIBLE);
                } else {
                    binding.btnTreasure.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Shown only for code "0000" with the switch open; this path never hides the button again.
     */
    private void getRoomRechargeSwitch() {
        HttpApiGame.getRoomRechargeShowStatus((code, msg, isOpen) -> {
            if (TextUtils.equals(code, "0000") && isOpen) {
                binding.imgRoomRecharge.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 获取 活动 Banner
     */
    private void querryActivityBanner() {
        // Banner position 2 is queried; only code "0000" with at least one banner shows the
        // carousel, and every other case hides it with INVISIBLE.
        HttpApiAppLogin.querryBannerList(2, new NewHttpApiCallBackArr<Banner>() {
            @Override
            public void onHttpRet(String code, String msg, List<Banner> retModelList) {
                Log.i(TAG, "onHttpRet:code： " + code + "/msg:" + msg + "/retModel:" + (retModelList == null ? 0 : retModelList.size()));
                if (TextUtils.equals(code, "0000")) {
                    if (retModelList != null && retModelList.size() > 0) {
                        binding.CBActivityBanner.setVisibility(View.VISIBLE);
                        initBanner(retModelList);
                    } else {
                        binding.CBActivityBanner.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.CBActivityBanner.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Only the photo URLs become pages, and the click handler looks up mSlideList by position, so
     * pages and banners must keep the same index order.
     */
    private void initBanner(List<Banner> mSlideList) {
        List<String> list = new ArrayList<>();
        for (Banner banner : mSlideList) {
            list.add(banner.photo);
        }
        binding.CBActivityBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, list)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Fast repeated taps are dropped, and banners without a jumpUrl do nothing
                        // on click.
                        if (CheckDoubleClick.isFastDoubleClick()) {
                            return;
                        }
                        if (!TextUtils.isEmpty(mSlideList.get(position).jumpUrl)) {
                            ARouter.getInstance().build("/KlcCommonView/WebActivity")
                                    .withString("weburl", mSlideList.get(position).jumpUrl)
                                    .withString("webpage_title", mSlideList.get(position).title)
                                    .withInt("WebActivityType", 5)
                                    .navigation();
                        }

                    }

                });

        //设置指示器图片
        binding.CBActivityBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        //设置指示器的方向
        binding.CBActivityBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // 设置自动切换（同时设置了切换时间间隔）
        binding.CBActivityBanner.startTurning(3000);
        //设置是否允许手动翻页
        binding.CBActivityBanner.setManualPageable(true);
        // Looping is on only for more than one page; a single banner neither loops nor scrolls
        // around.
        binding.CBActivityBanner.setCanLoop(list.size() > 1);

        // Turning off clipping on the pager and its parent lets neighbouring pages show around the
        // 5 dp margins set in the holder. The parent cast is inside a try because its layout type
        // comes from the banner library.
        if (binding.CBActivityBanner.getViewPager() != null) {
            binding.CBActivityBanner.getViewPager().setClipToPadding(false);
            binding.CBActivityBanner.getViewPager().setClipChildren(false);
            try {
                RelativeLayout tmp = (RelativeLayout) binding.CBActivityBanner.getViewPager().getParent();
                tmp.setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.CBActivityBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    /**
     * createView must run before UpdateUI for a holder, since it sets the imageView that UpdateUI
     * loads into.
     */
    public static class NetworkImageHolderView implements Holder<String> {
        private RoundedImageView imageView;

        @Override
        public View createView(Context context) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.party_room_banner_item, null);
            imageView = view1.findViewById(R.id.rImgBanner);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.setMarginStart(DpUtil.dp2px(5));
            layoutParams.setMarginEnd(DpUtil.dp2px(5));
            return view1;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoader.display(data, imageView, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        }
    }


    /**
     * Parses a cached mount SVGA from disk and hands the result to playSVGA. A file that fails to
     * parse is deleted, and any exception while opening it is caught.
     */
    private void decodeSvga(final File file) {
        try {
            BufferedInputStream bi = new BufferedInputStream(new FileInputStream(file));
            if (mSVGAParser == null) {
                mSVGAParser = new SVGAParser(mContext);
            }
            SVGAParser.ParseCompletion o = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    playSVGA(svgaVideoEntity);
                }

                @Override
                public void onError() {
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                }
            };
            mSVGAParser.decodeFromInputStream(bi, file.getAbsolutePath(), o, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets both the drawable and the video item before starting. The callback hides the view with
     * GONE when playback ends, so the SVGA area does not block the header afterwards.
     */
    private void playSVGA(SVGAVideoEntity videoEntity) {
        if (binding.giftSvga != null) {
            SVGADrawable drawable = new SVGADrawable(videoEntity);
            binding.giftSvga.setImageDrawable(drawable);
            binding.giftSvga.setVideoItem(videoEntity);
            binding.giftSvga.setVisibility(View.VISIBLE);
            binding.giftSvga.startAnimation();

            binding.giftSvga.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void onFinished() {
                    binding.giftSvga.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 获取心愿列表
     */
    public void getWish() {
        // Fetches the wishes of the current room owner; only code 1 refreshes the marquee, and
        // other codes leave it as it was.
        HttpApiAnchorWishList.getWishList(LiveConstants.ANCHORID, new HttpApiCallBackArr<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> retModelList) {
                if (code == 1) {
                    getMarquee(retModelList);
                }
            }
        });
    }


    /**
     * Clears old items first so repeated calls do not stack duplicates; an empty list hides the
     * marquee. Each item reads "name sent/total", for example "Rose 3/10".
     */
    public void getMarquee(List<ApiUsersLiveWish> list) {
        binding.VoiceLiveMarquee.removeAllViews();
        if (list.size() == 0) {
            binding.VoiceLiveMarquee.setVisibility(View.GONE);
        } else {
            binding.VoiceLiveMarquee.setVisibility(View.VISIBLE);
            for (int index = 0; index < list.size(); index++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.wish_roll_item, null);
                AutofitTextView desc = view.findViewById(R.id.gift_will_name);
                desc.setText(list.get(index).giftname + " " + String.valueOf(list.get(index).sendNum) + "/" + String.valueOf(list.get(index).num));
                RoundedImageView image = view.findViewById(R.id.gift_will_image);
                ImageLoader.display(list.get(index).gifticon, image);
                binding.VoiceLiveMarquee.addView(view);
            }
        }
    }


    @Override
    public void onClick(View view) {

        // The double-click guard runs before any branch, so a second quick tap on any header view
        // is ignored.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // Minimising needs the floating-window permission. isSamll is set before LM_Small goes
        // out, and this component's own LM_Small listener then runs clean(). Without the
        // permission the user gets a toast and the permission screen.
        if (view.getId() == R.id.VoiceLiveClose) { //页面最小化
            if (FloatPermissionManager.getInstance().applyFloatWindow(mContext)) {
                LiveConstants.isSamll = true;
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_Small, viewModel.apijoinroom.get());
            } else {
                ToastUtil.show("请先开启悬浮窗权限后再进行最小化操作！");
                SuspensionFramePermission.getInstance().onpenPermission(mContext);
            }
        } else if (view.getId() == R.id.imgPartySettings) { /* 房间设置 */
            PartyRoomSettingsDialogFragment mPartyRoomInfoDialogFragment = new PartyRoomSettingsDialogFragment();
            mPartyRoomInfoDialogFragment.setApiJoinRoom(viewModel.apijoinroom.get());
            mPartyRoomInfoDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PartyRoomSettingsDialogFragment");
        } else if (view.getId() == R.id.imgPartyShare) { /* 分享 */
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LiveShare, null);
        } else if (view.getId() == R.id.tvPartyNotice) { /* 房间公告 */
            LiveBundle.getInstance().sendSimpleMsg(LiveBundleKeyName.VoiceNotice, new RoomNoticeActionAndType(1, 2));
        } else if (view.getId() == R.id.vfStarRankingList) { /* 跳到主播排行榜 */
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LiveHot, null);
        } else if (view.getId() == R.id.imgPartyRoomCover) { /* 房主资料 */
            // TOUID is set before the Information message, which is sent with a null payload for
            // the owner card.
            LiveConstants.TOUID = LiveConstants.ANCHORID;
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, null);
        } else if (view.getId() == R.id.rlEmceeSeat) {  /* 点击主持 */
            clickEmceeSeat();
        } else if (view.getId() == R.id.VoiceLive_AnchorHead) {
            if (viewModel.apijoinroom.get().role == 2 || viewModel.apijoinroom.get().role == 3) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoiceSetVipSeats, null);
            } else if (viewModel.apijoinroom.get().role == 1) { //观众
                if (vipApiUserSeats == null) {
                    ToastUtil.show("当前没有贵宾或者贵宾信息为空，无法操作！");
                    return;
                }
                if (vipApiUserSeats.id == 0) {
                    ToastUtil.show("贵宾id为空，无法操作！");
                    return;
                }
                LiveConstants.TOUID = vipApiUserSeats.id;
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, vipApiUserSeats.id);
            }
        } else if (view.getId() == R.id.tvPartyRoomFollow) { /* 房主关注 */
            // Only a non-owner who does not follow yet can send the follow request; on code 1 the
            // static flag flips and the button hides, and on failure the button stays.
            if (LiveConstants.ANCHORID != HttpClient.getUid()) {
                if (isFollow == 0) {
                    HttpApiAppUser.set_atten(1, LiveConstants.ANCHORID, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone retModel) {
                            if (code == 1) {
                                isFollow = 1;
                                binding.tvPartyRoomFollow.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        } else if (view.getId() == R.id.Voice_Message) { // 私信页面
            ARouter.getInstance().build("/KlcMessage/ConversationListActivity").navigation();
        } else if (view.getId() == R.id.btn_treasure) { // 宝箱 -> 砸金蛋
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LiveTreasureChest, null);
        } else if (view.getId() == R.id.imgRoomRecharge) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_RoomRecharge, null);
        } else if (view.getId() == R.id.imgExpressionEffects) { /* 发表情 */
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_EMJ, null);
        }
    }

    /**
     * 点击主持
     */
    private void clickEmceeSeat() {
        // Reads the host seat from index 8 of the shared seat list, which updata rebuilds, and
        // overwrites the emceeSeatInfo field with it; fewer than 9 seats shows an error toast.
        ApiJoinRoom room = viewModel.apijoinroom.get();
        List<ApiUsersVoiceAssistan> list = VocieLiveConstant.getInstance().getList();
        if (list == null || list.size() < 9) {
            ToastUtil.show("主持麦位信息有误！");
            return;
        }
        emceeSeatInfo = list.get(8);
        // Status 1 means the seat is occupied, so any role opens that user's profile.
        if (emceeSeatInfo.status == 1) {
            LiveConstants.TOUID = emceeSeatInfo.uid;
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, emceeSeatInfo.uid);
        } else {
            // An audience member taps an empty seat: retireState 1 sends a request to go up on
            // that seat, and any other value shows the sealed-seat toast. Admins and the anchor
            // get the seat operation menu instead.
            if (room.role == 1) {
                if (emceeSeatInfo.retireState == 1) {
                    RxMainHttp.Companion.postAuthUpAssistan(emceeSeatInfo.no, emceeSeatInfo.roomId, new BaseObserver<BaseResponse>(mContext, true) {
                        @Override
                        protected void onSuccess(@NotNull BaseResponse responseBody) {
                        }
                    });
                } else {
                    ToastUtil.show("该麦已被封");
                }
            } else if (room.role == 2 || room.role == 3) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AnchorOperationMike, emceeSeatInfo);
            }
        }
    }

    /**
     * 显示麦上数据
     */
    private void showEmceeSeat(ApiUsersVoiceAssistan apiUsersVoiceAssistan) {
        //先处理上主持麦位的用户
        if (apiUsersVoiceAssistan == null) {
            ToastUtil.show("主持麦位信息为空，房间信息错误");
            return;
        }
        Logger.i(TAG, "主持麦位信息：" + apiUsersVoiceAssistan.toString());
        // Empty seat: retireState 0 shows the closed-mic icon. Sex colour, mic mark, volume wave,
        // sticker and frame are all cleared so nothing from the last occupant remains.
        if (apiUsersVoiceAssistan.status == 0) {  //主持未上麦
            binding.VoiceLiveAudienceName.setText("主持位");
            if (apiUsersVoiceAssistan.retireState == 0) { //麦位已封
                binding.VoiceLiveAudienceImage.setImageResource(R.mipmap.voice_close_mike);
            } else {
                binding.VoiceLiveAudienceImage.setImageResource(R.mipmap.ic_party_default_seat);
            }
            binding.VoiceLiveAudienceSexColor.setVisibility(View.GONE);
            binding.VoiceLiveAudienceMike.setVisibility(View.GONE);
            //停止动画
            binding.volumeSvga.stopAnimation(true);
            //移除动图
            binding.VoiceLiveGift.setVisibility(View.GONE);
            binding.avatarFrame1.setVisibility(View.INVISIBLE);
        } else {
            //上麦
            binding.VoiceLiveAudienceName.setText(apiUsersVoiceAssistan.userName);
            ImageLoader.display(apiUsersVoiceAssistan.avatarThumb, binding.VoiceLiveAudienceImage, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
            binding.VoiceLiveAudienceSexColor.setVisibility(View.VISIBLE);
            // With the sexNormal config on, only sex 1 gets the male colour and every other value
            // gets the female one. With it off, 3, 4 and 1 have their own colours and any other
            // value falls back to the sex_5 style.
            if (ConfigUtil.getBoolValue(R.bool.sexNormal)) {
                if (apiUsersVoiceAssistan.sex == 1) {
                    binding.VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_man_bg);
                } else {
                    binding.VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_female_bg);
                }
            } else if (apiUsersVoiceAssistan.sex == 3) {

                binding.VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_sex_3_bg);
            } else if (apiUsersVoiceAssistan.sex == 4) {
                binding.VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_sex_4_bg);
            } else if (apiUsersVoiceAssistan.sex == 1) {
                binding.VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_sex_1_bg);
            } else {
                binding.VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_sex_5_bg);
            }
            // A muted host shows the mic mark and stops the volume wave at once rather than
            // waiting for the next volume message.
            if (apiUsersVoiceAssistan.onOffState == 0) {    //1其他，0关麦
                binding.VoiceLiveAudienceMike.setVisibility(View.VISIBLE);
                //停止动画
                binding.volumeSvga.stopAnimation(true);
            } else {
                binding.VoiceLiveAudienceMike.setVisibility(View.GONE);
            }

            //头像边框
            if (!TextUtils.isEmpty(apiUsersVoiceAssistan.headFrame)) {
                binding.avatarFrame1.setVisibility(View.VISIBLE);
                if (apiUsersVoiceAssistan.headFrame.endsWith(".svga")) {
                    SvgaCacheUtil.Companion.decodeFromURL(apiUsersVoiceAssistan.headFrame, binding.avatarFrame1);
                } else {
                    ImageLoader.display(apiUsersVoiceAssistan.headFrame, binding.avatarFrame1);
                }
            } else {
                binding.avatarFrame1.setVisibility(View.INVISIBLE);
            }
        }

        //是否显示魅力值
        if (apiUsersVoiceAssistan.loveValueSwitch == 0) {
            binding.VoiceLiveAudienceVotes.setVisibility(View.INVISIBLE);
        } else if (apiUsersVoiceAssistan.loveValueSwitch == 1) {
            binding.VoiceLiveAudienceVotes.setVisibility(View.VISIBLE);
            binding.VoiceLiveAudienceVotes.setText(String.valueOf((long) apiUsersVoiceAssistan.coin));
        }

        //设置背景动画
        binding.VoiceAspreadView.setSex(apiUsersVoiceAssistan.sex);
    }


    /**
     * pk相关
     *
     * @param voicePkVO
     * @param userID
     * @param state
     */
    public void updata(VoicePkVO voicePkVO, long userID, int state) {
        if (state == 1) {
            List<ApiUsersVoiceAssistan> list = new ArrayList<>();
            for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                list.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
            }
            for (int j = 0; j < voicePkVO.otherAssistans.size(); j++) {
                list.add(voicePkVO.otherAssistans.get(j).usersVoiceAssistan);
            }
            VocieLiveConstant.getInstance().setList(list);
            if (userID == HttpClient.getUid()) {
                LiveConstants.UpMikeState = 3;
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_UpMike, list);
            }
        } else if (state == 2) {
            // Only this branch checks thisAssistans and otherAssistans for null; states 1, 3, 4, 6
            // and 7 iterate them directly.
            if (userID == HttpClient.getUid()) {
                LiveConstants.UpMikeState = 1;
                List<ApiUsersVoiceAssistan> list = new ArrayList<>();
                if (voicePkVO.thisAssistans != null) {
                    for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                        list.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
                    }
                }
                if (voicePkVO.otherAssistans != null) {
                    for (int j = 0; j < voicePkVO.otherAssistans.size(); j++) {
                        list.add(voicePkVO.otherAssistans.get(j).usersVoiceAssistan);
                    }
                }
                VocieLiveConstant.getInstance().setList(list);
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_DownMike, list);
            }
        } else if (state == 3) {
            // States 3 and 4 differ only in the value sent with LM_AnchorOffMike, 1 or 0. For
            // another user who is the current one, the list is replaced and LM_OffMike is sent.
            if (userID == LiveConstants.ANCHORID) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AnchorOffMike, 1);
            } else {    // 观众自行关
                if (userID == HttpClient.getUid()) {
                    List<ApiUsersVoiceAssistan> list = new ArrayList<>();
                    for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                        list.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
                    }
                    for (int j = 0; j < voicePkVO.otherAssistans.size(); j++) {
                        list.add(voicePkVO.otherAssistans.get(j).usersVoiceAssistan);
                    }
                    VocieLiveConstant.getInstance().setList(list);
                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OffMike, list);
                }
            }
        } else if (state == 4) {
            if (userID == LiveConstants.ANCHORID) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AnchorOffMike, 0);
            } else {
                if (userID == HttpClient.getUid()) {
                    List<ApiUsersVoiceAssistan> list = new ArrayList<>();
                    for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                        list.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
                    }
                    for (int j = 0; j < voicePkVO.otherAssistans.size(); j++) {
                        list.add(voicePkVO.otherAssistans.get(j).usersVoiceAssistan);
                    }
                    VocieLiveConstant.getInstance().setList(list);
                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OffMike, list);
                }
            }
        } else if (state == 5) {
            // Gift values go to the room-PK or team-PK channel by pkType 1 or 3; other types send
            // nothing.
            if (voicePkVO.pkType == 1) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoicePKRoomGiftValue, voicePkVO);
            } else if (voicePkVO.pkType == 3) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoicePKTeamGiftValue, voicePkVO);
            }
        } else if (state == 6) {
            if (userID == HttpClient.getUid()) {
                LiveConstants.UpMikeState = 1;
                List<ApiUsersVoiceAssistan> list = new ArrayList<>();
                for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                    list.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
                }
                for (int j = 0; j < voicePkVO.otherAssistans.size(); j++) {
                    list.add(voicePkVO.otherAssistans.get(j).usersVoiceAssistan);
                }
                VocieLiveConstant.getInstance().setList(list);
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_DownMike, list);
            }
        } else if (state == 7) {
            List<ApiUsersVoiceAssistan> list = new ArrayList<>();
            for (int i = 0; i < voicePkVO.thisAssistans.size(); i++) {
                list.add(voicePkVO.thisAssistans.get(i).usersVoiceAssistan);
            }
            for (int j = 0; j < voicePkVO.otherAssistans.size(); j++) {
                list.add(voicePkVO.otherAssistans.get(j).usersVoiceAssistan);
            }
            VocieLiveConstant.getInstance().setList(list);
        } else if (state == 8) {
            if (voicePkVO.pkType == 1) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoiceRoomPkUpExpression, voicePkVO);
            }
        }

        // Every state except 8 also forwards the whole PK object to the data channel for its PK
        // type, so views bound to those channels refresh after each seat change.
        if (state != 8) {
            if (voicePkVO.pkType == 1) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoiceRoomPkUpData, voicePkVO);
            } else if (voicePkVO.pkType == 3) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoiceTeamPkUpData, voicePkVO);
            }
        }
    }

    /**
     * 未读消息数变化
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadCountEvent event) {
        if (event == null) {
            return;
        }
        // The count arrives as a string; a value of 0 or less hides the dot and any positive count
        // shows it.
        int count = Integer.parseInt(event.getUnReadCount());
        if (count <= 0) {
            binding.VoiceMessageState.setVisibility(View.GONE);
        } else {
            binding.VoiceMessageState.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Stops the mount GIF and SVGA, empties the queue and ends the follow timer. It then
     * unregisters from EventBus and detaches the view. Setting mHandler to null drops the
     * reference so no further follow ticks are posted from this component.
     */
    public void clean() {
        if (mMediaController != null) {
            mMediaController.hide();
            mMediaController.setAnchorView(null);
        }
        if (binding.enterRoomGif != null) {
            binding.enterRoomGif.setImageDrawable(null);
        }
        if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
            mGifDrawable.stop();
            mGifDrawable.recycle();
            mGifDrawable = null;
        }
        if (binding.giftSvga != null) {
            binding.giftSvga.stopAnimation(true);
        }
        if (mQueue != null) {
            mQueue.clear();
        }
        if (mHandler != null) {
            mHandler.removeMessages(2);
            mHandler = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        removeFromParent();
    }

    /**
     * Handles the end of a GIF's display time: it reads the component through a WeakReference and
     * does nothing once that is cleared. Otherwise it resets mShowGif, hides the controller,
     * clears and recycles the GIF, then asks getNextGif for more.
     */
    public class MyHandler extends Handler {

        WeakReference<PartyRoomInfoComponent> mActivityReference;

        MyHandler(PartyRoomInfoComponent activity) {
            mActivityReference = new WeakReference<PartyRoomInfoComponent>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final PartyRoomInfoComponent activity = mActivityReference.get();
            if (activity != null) {
                activity.mShowGif = false;
                if (activity.mMediaController != null) {
                    activity.mMediaController.hide();
                }
                if (activity.binding.enterRoomGif != null) {
                    activity.binding.enterRoomGif.setImageDrawable(null);
                }
                if (activity.mGifDrawable != null && !activity.mGifDrawable.isRecycled()) {
                    activity.mGifDrawable.stop();
                    activity.mGifDrawable.recycle();
                }
                activity.getNextGif();
            }
        }
    }

    /**
     * Created during construction and used by playGif to schedule the end of each GIF.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * The latest uid-to-audio-level map received from LM_VolumeValue.
     */
    Map<String, JniObjs> mJniObjsMap;


    /**
     * The GIF plays once. The end message is sent after the GIF length but at least 4000 ms: a
     * 2500 ms GIF ends after 4000 ms, and a 6000 ms one after 6000 ms.
     */
    private void playGif(File o) {
        mShowGif = true;
        if (mEnd) {
            return;
        }
        try {
            mGifDrawable = new GifDrawable(o);
            mGifDrawable.setLoopCount(1);
            binding.enterRoomGif.setImageDrawable(mGifDrawable);
            if (mMediaController == null) {
                mMediaController = new MediaController(mContext);
                mMediaController.setVisibility(View.GONE);
            }
            // Reads the drawable back from the view so the controller drives what is on screen.
            GifDrawable gifDrawable = (GifDrawable) binding.enterRoomGif.getDrawable();
            mMediaController.setMediaPlayer(gifDrawable);
            mMediaController.setAnchorView(binding.enterRoomGif);
            int dur = mGifDrawable.getDuration();
            mMediaController.show(dur);
            dur = dur < 4000 ? 4000 : dur;
            if (myHandler != null) {
                myHandler.sendEmptyMessageDelayed(0, dur);
            }

        } catch (Exception e) {
            // A file that cannot be decoded still schedules the end message after 4000 ms, so the
            // handler chain continues.
            e.printStackTrace();
            if (myHandler != null) {
                myHandler.sendEmptyMessageDelayed(0, 4000);
            }
        }
    }

    private void getNextGif() {
        if (mQueue == null) {
            return;
        }
        // Takes the next join record from the queue; when it is empty the animating flag is
        // cleared.
        ApiJoinRoom bean = mQueue.poll();
        if (bean == null) {
            mIsAnimating = false;
        }
    }

    /**
     * The cache key is "Mounts" plus the last path segment cut at its first dot: for a path ending
     * "cars/rocket.v2.svga" the key is "Mountsrocket". Only .gif and .svga mounts are fetched, and
     * any other ending is ignored.
     */
    public void enterAnim(ApiJoinRoom bean) {
        if (bean.carSwf == null || TextUtils.isEmpty(bean.carSwf)) {
            return;
        }
        String[] file = bean.carSwf.split("/");
        String fileName = file[file.length - 1].split("\\.")[0];
        if (bean.carSwf.endsWith(".svga") || bean.carSwf.endsWith(".gif")) {
            GifCacheUtil.getFile("Mounts" + fileName, bean.carSwf, new CommonCallback<File>() {
                @Override
                public void callback(File file) {
                    // The fetched file goes to the GIF player or the SVGA parser by the URL's
                    // extension.
                    if (bean.carSwf.endsWith(".gif")) {//Gif
                        playGif(file);
                    } else {//SVGA
                        decodeSvga(file);
                    }
                }
            });
        }
    }

    /**
     * 接收emceeSeat
     *
     * @param apiUsersVoiceAssistans
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciverAssistan(ApiUsersVoiceAssistan apiUsersVoiceAssistans) {
        if (apiUsersVoiceAssistans != null) {
            emceeSeatInfo = apiUsersVoiceAssistans;
            showEmceeSeat(emceeSeatInfo);
        }
    }

    /**
     * 接受EventBus 发过来的消息
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessgeEvent(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        //推荐
        if (msg.startsWith("isRecomment:")) {
            String isRecomment = msg.replace("isRecomment:", "");
            if (!TextUtils.isEmpty(isRecomment)) {
                ApiJoinRoom apiJoinRoom = viewModel.apijoinroom.get();
                apiJoinRoom.userRecom = Integer.parseInt(isRecomment);
                viewModel.apijoinroom.set(apiJoinRoom);
            }
        }

        //麦位魅力值开关
        if (msg.startsWith("isCloseMikeVotes:")) {
            String showMikeVotes = msg.replace("isCloseMikeVotes:", "");
            if (!TextUtils.isEmpty(showMikeVotes)) {
                ApiJoinRoom apiJoinRoom = viewModel.apijoinroom.get();
                apiJoinRoom.loveValueSwitch = Integer.parseInt(showMikeVotes);
                viewModel.apijoinroom.set(apiJoinRoom);
            }
        }

        //房间标题
        if (msg.startsWith("isRoomTitleChange:")) {
            String roomTitle = msg.replace("isRoomTitleChange:", "");
            if (!TextUtils.isEmpty(roomTitle)) {
                ApiJoinRoom apiJoinRoom = viewModel.apijoinroom.get();
                apiJoinRoom.title = roomTitle;
                viewModel.apijoinroom.set(apiJoinRoom);
                // the same room object: set() alone does not tell the header
                viewModel.apijoinroom.notifyChange();
            }
        }

        //房间封面
        if (msg.startsWith("isRoomCoverChange:")) {
            String roomCover = msg.replace("isRoomCoverChange:", "");
            if (!TextUtils.isEmpty(roomCover)) {
                ApiJoinRoom apiJoinRoom = viewModel.apijoinroom.get();
                apiJoinRoom.liveThumb = roomCover;
                viewModel.apijoinroom.set(apiJoinRoom);
                // the same room object: set() alone does not tell the header
                viewModel.apijoinroom.notifyChange();
            }
        }

    }

    /**
     * Any detach also stops EventBus delivery; the RoomInfoList listener registers again on the
     * next entry. The isRegistered check covers clean(), which unregisters before calling this.
     */
    @Override
    public void removeFromParent() {
        super.removeFromParent();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives the uid of a user who left or was kicked, from LM_UserLeaveRoom and from kicks
     * aimed at someone else.
     */
    public void userLeave(long uid) {

    }

    /**
     * The current VIP seat, null until a join with a VIP or an LM_SetVipSeat message; onClick
     * reads it when an audience member taps the VIP head.
     */
    ApiUserSeats vipApiUserSeats;
}
