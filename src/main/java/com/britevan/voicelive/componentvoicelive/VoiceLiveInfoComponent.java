package com.britevan.voicelive.componentvoicelive;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.Logger;
import com.britevan.busgame.httpApi.HttpApiGame;
import com.britevan.buslive_new.model.Banner;
import com.britevan.buslive_new.model.BeatEggsInfo;
import com.britevan.buslive_new.model.RoomNoticeActionAndType;
import com.britevan.commonview.utils.LiveMusicView;
import com.britevan.commonview.utils.LookRoomUtlis;
import com.britevan.doodle.DoodleView;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiKickLive;
import com.britevan.libuser.model.ApiLeaveRoom;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.ApiWeekVotes;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.CommonCallback;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DialogUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.FreeGiftTimeUtilKt;
import com.britevan.util.utils.SvgaCacheUtil;
import com.britevan.util.utils.download.GifCacheUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.utils.jguangIm.ImUnReadCountEvent;
import com.britevan.util.utils.rong_im.RongImUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.VoiceliveinfoBinding;
import com.britevan.voicelive.viewmodel.VoiceLiveInfoViewModel;
import com.britevan.zego.ZegoConfigKt;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evdadex.bean.live.LiveBundleKeyName;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifDrawable;

public class VoiceLiveInfoComponent extends BaseMVVMViewHolder<VoiceliveinfoBinding, VoiceLiveInfoViewModel> implements View.OnClickListener {

    private static final String TAG = "VoiceLiveInfoComponent";
    private String groupName;
    /**
     * Static, so every instance and every room shares it. 0 means not yet following the anchor. It
     * is set from the join data, from LM_UserFollewSusser, and from a successful follow request in
     * onClick.
     */
    public static int isFollow=0;
    public int isGruad;
    private int countTime = 0;
    /**
     * Follow-prompt timer driven by what == 2. Each tick adds one to countTime and schedules the
     * next tick 1000 ms later, so it keeps running until clean() removes message 2. When the count
     * reaches exactly 120 (about two minutes) and the user still isn't following, LM_UserFollew is
     * sent once. Later ticks pass 120 and never match again.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                countTime++;
                if(countTime==120&&isFollow==0){
                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_UserFollew,null);
                    mHandler.sendEmptyMessageDelayed(2, 1000);
                }else{
                    mHandler.sendEmptyMessageDelayed(2, 1000);
                }
            }
        }
    };
    private boolean mEnd;

    /**
     * Runs once a mount GIF's display time is over. It clears the image, stops and recycles the
     * drawable, then asks for the next queued entry. It does nothing if the component behind the
     * WeakReference has been collected.
     */
    public class MyHandler extends Handler {
        WeakReference<VoiceLiveInfoComponent> mActivityReference;

        MyHandler(VoiceLiveInfoComponent activity) {
            mActivityReference = new WeakReference<VoiceLiveInfoComponent>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final VoiceLiveInfoComponent activity = mActivityReference.get();
            if (activity != null) {
                activity.mShowGif = false;
                if (mMediaController != null) {
                    mMediaController.hide();
                }
                if(binding.enterRoomGif!=null){
                    binding.enterRoomGif.setImageDrawable(null);
                }

                // mGifDrawable is not nulled here, so the isRecycled check stops a second recycle
                // if clean() or a later message reaches the same drawable.
                if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
                    mGifDrawable.stop();
                    mGifDrawable.recycle();
                }

                //停止gif
                //清理UI
                getNextGif();
            }
        }
    }

    private MyHandler myHandler = new MyHandler(this);

    // 播放礼物的TAG
    private boolean mShowGif;
    public VoiceLiveInfoComponent(@NonNull Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voiceliveinfo;
    }

    @Override
    protected void init() {

        // EventBus throws if the same subscriber registers twice, hence the check. The same guard
        // is repeated in the RoomInfoList listener because clean() unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Created here, not at the field, so getNextGif and clean() check it for null.
        mQueue = new ConcurrentLinkedQueue<>();

        binding.imgLiveAnchorHead.setOnClickListener(this);
        binding.VoiceLiveClose.setOnClickListener(this);
        binding.imgVoiceLiveSettings.setOnClickListener(this);
        binding.imgPartyShare.setOnClickListener(this);
        binding.tvPartyNotice.setOnClickListener(this);
        binding.vfStarRankingList.setOnClickListener(this);
        binding.imgRoomRecharge.setOnClickListener(this);
        binding.tvLiveRoomFollow.setOnClickListener(this);
        binding.VoiceMessage.setOnClickListener(this);
        binding.btnTreasure.setOnClickListener(this);
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.RoomInfoList, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object obj) {
                // clean() detaches the view and unregisters from EventBus, but the LiveBundle
                // listeners stay. A new RoomInfoList message therefore has to re-attach and
                // re-register before touching the views.
                addToParent();
                if (!EventBus.getDefault().isRegistered(VoiceLiveInfoComponent.this)) {
                    EventBus.getDefault().register(VoiceLiveInfoComponent.this);
                }

                viewModel.apijoinroom.set((ApiJoinRoom) obj);
                LiveConstants.isEndLive = false;

                countTime = 0;


                // Role 1 maps to OwnIdentity 3, role 2 to 2, and role 3 to 1. Any other role
                // leaves OwnIdentity and the settings button as they were.
                if (viewModel.apijoinroom.get().role == 1) {//房主
                    VoiceLiveOwnStateBean.OwnIdentity = 3;
                    binding.imgVoiceLiveSettings.setVisibility(View.GONE);
                } else if (viewModel.apijoinroom.get().role == 2) {//管理员
                    VoiceLiveOwnStateBean.OwnIdentity = 2;
                    binding.imgVoiceLiveSettings.setVisibility(View.VISIBLE);
                } else if (viewModel.apijoinroom.get().role == 3) {//用户
                    VoiceLiveOwnStateBean.OwnIdentity = 1;
                    binding.imgVoiceLiveSettings.setVisibility(View.VISIBLE);

                }
                //关注
                isFollow = viewModel.apijoinroom.get().isFollow;

                //守护
                isGruad = viewModel.apijoinroom.get().isFans;
                // The follow button shows only to a viewer who is not the anchor and whose
                // isFollow is 0.
                if(LiveConstants.ANCHORID != HttpClient.getUid()){
                    //关注gone
                    if(isFollow==0){
                        binding.tvLiveRoomFollow.setVisibility(View.VISIBLE);
                        binding.tvLiveRoomFollow.setBackgroundResource(R.drawable.bg_round_corner_orange);
                    }else {
                        binding.tvLiveRoomFollow.setVisibility(View.GONE);
                    }
                }else{
                    binding.tvLiveRoomFollow.setVisibility(View.GONE);
                }
                // 房间公告
                if (HttpClient.getUid() != LiveConstants.ANCHORID) {
                    // The notice opens automatically only for non-anchors with a non-empty notice
                    // and when not in the small window. A tap on tvPartyNotice sends the same key
                    // with (2, 2) instead.
                    if (!TextUtils.isEmpty(viewModel.apijoinroom.get().notice) && !LiveConstants.isSamll) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveBundleKeyName.VoiceNotice, new RoomNoticeActionAndType(2, 1));
                    }
                }

                // Only non-anchors mirror the anchor's mic state. An onOffState other than 0 or 1
                // leaves the icon unchanged.
                if (LiveConstants.IDENTITY != LiveConstants.IDENTITY.ANCHOR) {
                    int i = viewModel.apijoinroom.get().onOffState;
                    switch (i) {
                        case 0:// 静音
                            binding.imgLiveAnchorMikeStatus.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            binding.imgLiveAnchorMikeStatus.setVisibility(View.GONE);
                            break;
                    }
                }

                //开始计时
                if (LiveConstants.ANCHORID != HttpClient.getUid()) {
                    if(!LiveConstants.isSamll) {
                        countTime = 0;
                        if (mHandler != null) {
                            mHandler.removeMessages(2);
                            mHandler.sendEmptyMessageDelayed(2, 1000);
                        }
                    }
                }

                binding.vfStarRankingList.clearFocus();
                Logger.i(TAG, "onMsg: 贡献榜:" + (long) viewModel.apijoinroom.get().roomNowVotes);
                binding.tvVoiceLiveRanking.setText("当前排名第" + viewModel.apijoinroom.get().currentRanking);
                // A negative gap means this room is already top. Otherwise the cast drops any
                // fraction, so 12.9 shows as 12. The LM_MessageForGift listener formats the same
                // three labels the same way, so keep the two in step.
                long fireGap = (long) viewModel.apijoinroom.get().fireGap;
                if (fireGap < 0) {
                    binding.tvVoiceLiveHotValue.setText("当前最佳直播");
                } else {
                    binding.tvVoiceLiveHotValue.setText("距上1名:" + fireGap);
                }
                binding.tvVoiceLiveStarRanking.setText("贡献榜:" + (long) viewModel.apijoinroom.get().roomNowVotes);
                //初始化数据
                binding.vfStarRankingList.setInAnimation(mContext, R.anim.slide_in_from_bottom);
                binding.vfStarRankingList.setOutAnimation(mContext, R.anim.slide_out_to_top);
                // 设置循环滚动的时间间隔
                binding.vfStarRankingList.setFlipInterval(2000);
                //开始循环滚动
                binding.vfStarRankingList.startFlipping();
                binding.vfStarRankingList.setAutoStart(true);
                binding.vfStarRankingList.isAutoStart();

                // Only private conversations are counted. This callback can only show the dot,
                // never hide it. Hiding happens in onImUnReadCountEvent, and an error leaves the
                // dot as it was.
                Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE};
                RongIMClient.getInstance().getUnreadCount(conversationTypes, new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        Logger.i(TAG, "onSuccess: getUnreadCount**" + integer);
                        if (integer > 0) {
                            binding.VoiceMessageState.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });

                // The frame view is looked up on mParentView, not on the binding. An .svga URL
                // goes through the SVGA cache, and any other URL is loaded as an image. With no
                // frame it becomes INVISIBLE, so the layout keeps its space.
                String anchorHeadFrame = viewModel.apijoinroom.get().anchorHeadFrame;
                SVGAImageView avatarFrame = mParentView.findViewById(R.id.avatar_frame);
                if(!TextUtils.isEmpty(anchorHeadFrame)) {
                    avatarFrame.setVisibility(View.VISIBLE);
                    if(anchorHeadFrame.endsWith(".svga")) {
                        SvgaCacheUtil.Companion.decodeFromURL(anchorHeadFrame, avatarFrame);
                    }else{
                        ImageLoader.display(anchorHeadFrame, avatarFrame, com.britevan.livecommon.R.mipmap.ic_default_place_hold, com.britevan.livecommon.R.mipmap.ic_error_place_hold);
                    }
                }else {
                    avatarFrame.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTagMsg(String tag, Object obj) {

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

        // Only kicks aimed at another user are passed on. A kick of the current user is not
        // handled here. A message that isn't an ApiKickLive makes the cast throw, and the catch
        // absorbs it.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_KickRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                try {
                    ApiKickLive apiKickLive = (ApiKickLive) msg;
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
            public void onTagMsg(String tag, Object msg) {

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserJoinRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                ApiJoinRoom join = (ApiJoinRoom) msg;
                if (join != null) {
                    enterAnim(join);
                }
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserLeaveRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                try {
                    ApiLeaveRoom leave = (ApiLeaveRoom) msg;
                    if (leave != null) {
                        userLeave(leave.uid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });

        // BackHome, CloseLive, ExitRoom and Small all end in clean(). Any of them stops timers and
        // animations and detaches this view.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BackHome, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });


         LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_MessageForGift, new MsgListener.SimpleMsgListener<ApiWeekVotes>() {
             @Override
             public void onMsg(ApiWeekVotes apiWeekVotes) {
                 if(apiWeekVotes!=null) {
                     binding.tvVoiceLiveRanking.setText("当前排名第" + apiWeekVotes.currentRanking);
                     long firegap = (long) apiWeekVotes.fireGap;
                     if (firegap < 0) {
                         binding.tvVoiceLiveHotValue.setText("当前最佳直播");
                     } else {
                         binding.tvVoiceLiveHotValue.setText("距上1名:" + firegap);
                     }

                     binding.tvVoiceLiveStarRanking.setText("贡献榜:" + (long) apiWeekVotes.roomNowVotes);
                 }
             }

             @Override
             public void onTagMsg(String tag, ApiWeekVotes apiVoiceGiveGiftSocket) {
             }
         });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceRoomEmceeUpExpression, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                ApiUsersVoiceAssistan voiceAssistan = (ApiUsersVoiceAssistan) msg;
                if(!TextUtils.isEmpty(voiceAssistan.strickerURL)){
                }else{
                }

            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });

        //关注
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserFollewSusser, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                isFollow=1;
                binding.tvLiveRoomFollow.setVisibility(View.GONE);
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        //加入守护
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_AddFansGroupSusser, new MsgListener.SimpleMsgListener() {
            @Override

            public void onMsg(Object msg) {
                isGruad=1;
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
        //收到试讲状态 推出房间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserUpLiveTypeExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                try {
                    ApiJoinRoom apiJoinRoom = viewModel.apijoinroom.get();
                    if (apiJoinRoom != null) {
                        if (apiJoinRoom.anchorId != HttpClient.getUid()) {
                            LookRoomUtlis.getInstance().closeLive();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTagMsg(String tag, Object msg) { }
        });

        //收到主播切换了开麦方式
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_AnchorOffMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                // msg must be a non-null Integer, or the unboxing in the switch throws. MikeState
                // is stored before the switch, so values other than 0 and 1 are recorded even
                // though the icon is left alone.
                Integer msgs = (Integer)msg;
                VoiceLiveOwnStateBean.MikeState = msgs;
                switch (msgs) {
                    case 0:// 静音
                        binding.imgLiveAnchorMikeStatus.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.imgLiveAnchorMikeStatus.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTagMsg(String tag, Object msg) { }
        });


        //小窗口
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_Small, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                clean();
            }

            @Override
            public void onTagMsg(String tag, Object msg) { }
        });

        // All three requests run on every init. Each only changes visibility when its answer
        // arrives.
        getBeatEggsSwitch();    // 正能量砸蛋显示状态
        getRoomRechargeSwitch();    // 直播间充值按钮显示状态
        querryActivityBanner(); // 直播间活动Banner
    }

    // 正能量砸蛋显示状态
    private void getBeatEggsSwitch() {
        // Any non-null model shows the button, whatever its fields hold. A null model hides it as
        // INVISIBLE, which keeps its space.
        HttpApiGame.getBeatEggsInfo(new NewHttpApiCallBack<BeatEggsInfo>() {
            @Override
            public void onHttpRet(String code, String msg, BeatEggsInfo retModel) {
                if (retModel == null) {
                    binding.btnTreasure.setVisibility(View.INVISIBLE);
                } else {
                    binding.btnTreasure.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 直播间充值按钮显示状态
    private void getRoomRechargeSwitch() {
        // The button is shown only for code "0000" with a true result. No branch hides it, so
        // otherwise it keeps whatever visibility it already has.
        HttpApiGame.getRoomRechargeShowStatus((code, msg, retModel) -> {
            if (TextUtils.equals(code, "0000")) {
                if (retModel) {
                    // 显示充值按钮
                    binding.imgRoomRecharge.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 活动Banner
    private void querryActivityBanner() {
        HttpApiAppLogin.querryBannerList(2, new NewHttpApiCallBackArr<Banner>() {
            @Override
            public void onHttpRet(String code, String msg, List<Banner> retModel) {
                Logger.i(TAG, "onHttpRet:code： " + code + "/msg:" + msg + "/retModel:" + (retModel == null ? 0 : retModel.size()));
                // Any code other than "0000", or an empty list, leaves the banner INVISIBLE.
                if (TextUtils.equals(code, "0000")) {
                    if (retModel != null && retModel.size() > 0) {
                        // 有活动数据，显示
                        binding.CBActivityBanner.setVisibility(View.VISIBLE);
                        initBanner(retModel);
                    } else {
                        // 数据为空，不显示
                        binding.CBActivityBanner.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // http请求错误，不显示
                    binding.CBActivityBanner.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void initBanner(List<Banner> mSlideList) {
        // urlList keeps the order of mSlideList, so the position from a page click indexes
        // mSlideList directly.
        List<String> urlList = new ArrayList<>();
        for (Banner b : mSlideList) {
            urlList.add(b.photo);
        }
        binding.CBActivityBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, urlList);
        binding.CBActivityBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Banners without a jumpUrl are not clickable targets. The page only turns.
                if (!TextUtils.isEmpty(mSlideList.get(position).jumpUrl)) {
                    ARouter.getInstance().build("/KlcCommonView/WebActivity")
                            .withString("weburl", mSlideList.get(position).jumpUrl)
                            .withString("webpage_title", mSlideList.get(position).title)
                            .withInt("WebActivityType", 5)
                            .navigation();
                }
            }
        });
        binding.CBActivityBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        binding.CBActivityBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Pages turn every 3000 ms. Looping is enabled only when there are at least two pages, so
        // a single banner stays still.
        binding.CBActivityBanner.startTurning(3000);
        binding.CBActivityBanner.setManualPageable(true);
        binding.CBActivityBanner.setCanLoop(urlList.size() > 1);

        // Turning off clipping and keeping 3 pages offscreen lets neighbouring pages draw into the
        // padding. The cast fails if the pager's parent is not a RelativeLayout, and then only
        // that one setting is skipped.
        if (binding.CBActivityBanner.getViewPager() != null) {
            binding.CBActivityBanner.getViewPager().setClipToPadding(false);
            binding.CBActivityBanner.getViewPager().setClipChildren(false);
            try {
                ((RelativeLayout) binding.CBActivityBanner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.CBActivityBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    /**
     * Static, so a holder keeps no reference to the component. CBViewHolderCreator makes one per
     * page.
     */
    public static class NetworkImageHolderView implements Holder<String> {
        private RoundedImageView imageView;

        @Override
        public View createView(Context context) {
            View v = LayoutInflater.from(context).inflate(R.layout.party_room_banner_item, null);
            imageView = v.findViewById(R.id.rImgBanner);
            // The cast requires rImgBanner to sit directly in a LinearLayout in
            // party_room_banner_item. It gets a 5 dp margin on each side.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            lp.setMarginStart(DpUtil.dp2px(5));
            lp.setMarginEnd(DpUtil.dp2px(5));
            return v;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            ImageLoader.display(data, imageView, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        }
    }

    /**
     * The parser is created once and reused. If decoding fails, the cached file is deleted so the
     * same broken file isn't decoded again. The caught exception covers a missing or unreadable
     * file.
     */
    private void decodeSvga(File file) {
        try {
            InputStream inputStream = new BufferedInputStream(new FileInputStream(file));
            if(mSVGAParser==null) {
                mSVGAParser = new SVGAParser(mContext);
            }
            SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    playSVGA(videoItem);
                }

                @Override
                public void onError() {
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                }
            };
            mSVGAParser.decodeFromInputStream(inputStream, file.getAbsolutePath(), parseCompletion, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view is hidden again when the animation finishes. The callback is replaced on every
     * play, so only the latest one is active.
     */
    private void playSVGA(SVGAVideoEntity videoItem) {
        if (binding.giftSvga != null) {
            SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
            binding.giftSvga.setImageDrawable(svgaDrawable);
            binding.giftSvga.setVideoItem(videoItem);
            binding.giftSvga.setVisibility(View.VISIBLE);
            binding.giftSvga.startAnimation();
            binding.giftSvga.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    binding.giftSvga.setVisibility(View.GONE);
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // One fast-double-click check covers every button handled below.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.imgLiveAnchorHead) {
            LiveConstants.TOUID = LiveConstants.ANCHORID;
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, null);
        } else if (v.getId() == R.id.VoiceLiveClose) {
            // Only an anchor with LiveType 4 is asked to end the broadcast. Everyone else just
            // minimizes: setting isSamll and sending LM_Small makes this component run clean()
            // through its own LM_Small listener.
            if (LiveConstants.LiveType == 4 && LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
                DialogUtil.showSimpleDialog(mContext, null, "直播进行中，是否结束直播？", true, new DialogUtil.SimpleCallback() {
                    @Override
                    public void onConfirmClick() {


                        // These statics outlive the room, so they are reset before the close
                        // request goes out.
                        LiveConstants.isSamll = false;
                        LiveConstants.isPalyMusic = false;
                        LiveConstants.isShowMusicPlayerPanel = false;
                        LiveConstants.playingMusicInfo = null;
                        // With useMusicOld set, this step does not close the music view.
                        if (!ConfigUtil.getBoolValue(R.bool.useMusicOld)) {
                            LiveMusicView.getInstance().close();
                        }

                        RongImUtils.getInstance().quitChatRoom(String.valueOf(LiveConstants.ROOMID));

                        LiveConstants.isSoundTransmission = false;

                        DoodleView.mItemStack.clear();
                        DoodleView.mRedoItemStack.clear();

                        ZegoConfigKt.onDestroy();
                        FreeGiftTimeUtilKt.clearTime();
                        FreeGiftTimeUtilKt.clearAdapterTime();
                        closeRoom();
                    }

                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onConfirmClick(String value) {
                    }
                });
            } else {
                LiveConstants.isSamll = true;
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_Small, viewModel.apijoinroom.get());
            }
        } else if (v.getId() == R.id.imgVoiceLiveSettings) {
            VoiceLiveSettingsDialogFragment settingsFragment = new VoiceLiveSettingsDialogFragment();
            ApiJoinRoom apijoinroom = viewModel.apijoinroom.get();
            settingsFragment.setApiJoinRoom(apijoinroom);
            settingsFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "VoiceLiveSettingsDialogFragment");

        } else if (v.getId() == R.id.imgPartyShare) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LiveShare, null);
        } else if (v.getId() == R.id.tvPartyNotice) {
            LiveBundle.getInstance().sendSimpleMsg(LiveBundleKeyName.VoiceNotice, new RoomNoticeActionAndType(2, 2));
        }
        //贡献榜
        else if (v.getId() == R.id.vfStarRankingList) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LiveHot, null);
        }
        //关注
        else if (v.getId() == R.id.tvLiveRoomFollow) {
            long uid = HttpClient.getUid();
            // Tapping when you are the anchor, or already following, sends no request.
            if (LiveConstants.ANCHORID == uid || isFollow != 0) {
                return;
            }
            //请求关注
            HttpApiAppUser.set_atten(1, LiveConstants.ANCHORID, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone obj) {
                    // This older callback treats only code 1 as success. Any other code leaves the
                    // button visible so the user can retry.
                    if(code==1) {
                        isFollow=1;
                        binding.tvLiveRoomFollow.setVisibility(View.GONE);
                    }
                }
            });

        } else if (v.getId() == R.id.Voice_Message) {
            ARouter.getInstance().build("/KlcMessage/ConversationListActivity").navigation();
        } else if (v.getId() == R.id.btn_treasure) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LiveTreasureChest, null);
        } else if (v.getId() == R.id.imgRoomRecharge) {
            // 直播间充值
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_RoomRecharge, null);
        }
    }

    public void userLeave(long uid) {
    }

    // 关闭房间的网络请求
    public void closeRoom() {
        RxMainHttp.Companion.postCloseLive(viewModel.apijoinroom.get().roomId,  new BaseObserver<BaseResData<ApiCloseLive>>() {
            @Override
            protected void onSuccess(@NotNull BaseResData<ApiCloseLive> data) {
                ApiCloseLive bean = data.getData();
                if (bean == null) {
                    return;
                }

                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_HttpCloseLive, bean);
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_CloseLive,null);

            }
            @Override
            protected void complete( boolean success) {
                if (!success) {
                    ApiCloseLive bean = new ApiCloseLive();
                    bean.anchorId = LiveConstants.ANCHORID;
                    bean.addFansGroup = 0;      // 点击加入守护的人数
                    bean.addFollow = 0;        // 点击关注的人数
                    bean.anchorName = viewModel.apijoinroom.get().anchorName;
                    bean.avatar = viewModel.apijoinroom.get().avatar;
                    bean.rewardNumber = 0;
                    bean.roomId = LiveConstants.ROOMID;
                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_HttpCloseLive, bean);
                }
            }
        });
    }


    /**
     * Delivered on the main thread so it can change views. getUnReadCount must be a numeric
     * string, or parseInt throws. Zero or a negative count hides the dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(final ImUnReadCountEvent messageEvent) {
        if (messageEvent != null) {
            int sim = Integer.parseInt(messageEvent.getUnReadCount());
            if (sim <= 0) {
                binding.VoiceMessageState.setVisibility(View.GONE);
            } else {
                binding.VoiceMessageState.setVisibility(View.VISIBLE);
            }
        }
    }

    private GifDrawable mGifDrawable;
    private MediaController mMediaController;
    /**
     * Stops and releases the GIF, stops the SVGA, empties the mount queue, removes the follow
     * timer, unregisters EventBus, and detaches the view. LiveBundle listeners stay registered,
     * so a later RoomInfoList restarts the follow timer.
     */
    public void clean() {
        if (mMediaController != null) {
            mMediaController.hide();
            mMediaController.setAnchorView(null);
        }
        if(binding.enterRoomGif!=null){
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
        if(mQueue != null) {
            mQueue.clear();
        }
        if (mHandler != null) {
            mHandler.removeMessages(2);
        }
        if (EventBus.getDefault().isRegistered(VoiceLiveInfoComponent.this)) {
            EventBus.getDefault().unregister(VoiceLiveInfoComponent.this);
        }
        removeFromParent();
    }

    private SVGAParser mSVGAParser;
    /**
     * mShowGif is set even when mEnd stops playback. The GIF plays once and is driven through a
     * hidden MediaController, using the drawable as its MediaPlayerControl.
     */
    private void playGif(File file) {
        mShowGif = true;
        if (mEnd) {
            return;
        }
        try {
            if (myHandler != null) {
                myHandler.removeMessages(0);
            }
            if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
                mGifDrawable.stop();
                mGifDrawable.recycle();
            }
            mGifDrawable = new GifDrawable(file);
            mGifDrawable.setLoopCount(1);
            binding.enterRoomGif.setImageDrawable(mGifDrawable);
            if (mMediaController == null) {
                mMediaController = new MediaController(mContext);
                mMediaController.setVisibility(View.GONE);
            }
            mMediaController.setMediaPlayer((MediaController.MediaPlayerControl) binding.enterRoomGif.getDrawable());
            mMediaController.setAnchorView(binding.enterRoomGif);
            // show() gets the real length, but the cleanup message waits at least 4000 ms. A 2500
            // ms GIF is cleared after 4000 ms, and a 6000 ms one after 6000 ms.
            int duration = mGifDrawable.getDuration();
            mMediaController.show(duration);
            if(duration<4000) {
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

    private boolean mIsAnimating;
    private ConcurrentLinkedQueue<ApiJoinRoom> mQueue;
    /**
     * An empty queue marks animation as finished.
     */
    private void getNextGif() {
        if(mQueue == null) {
            return;
        }
        ApiJoinRoom o = mQueue.poll();
        if (o == null) {
            mIsAnimating = false;
            return;
        }
    }

    /**
     * The cache key is "Mounts" plus the last path segment up to its first dot. For
     * ".../car_a.v2.svga" that is "Mountscar_a", so two URLs with the same base name share one
     * cached file. Only .svga and .gif URLs are played. Other extensions are ignored.
     */
    public void enterAnim(final ApiJoinRoom bean) {

        if (bean.carSwf == null || TextUtils.isEmpty(bean.carSwf)) {
            return;
        }

        String[] split = bean.carSwf.split("/");
        String endName = split[split.length - 1];
        String name = endName.split("\\.")[0];

        if (bean.carSwf.endsWith(".svga") || bean.carSwf.endsWith(".gif")) {
            GifCacheUtil.getFile("Mounts" + name, bean.carSwf, new CommonCallback<File>() {
                @Override
                public void callback(File file) {
                    if(bean.carSwf.endsWith(".gif")) {
                        playGif(file);
                    }else{
                        decodeSvga(file);
                    }
                }
            });
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessgeEvent(String msg) {
        if(!TextUtils.isEmpty(msg)) {
            if(msg.startsWith("isRoomTitleChange:")){
                String name = msg.replace("isRoomTitleChange:", "");
                if(!TextUtils.isEmpty(name)){
                    ApiJoinRoom apiJoinRoom = viewModel.apijoinroom.get();
                    apiJoinRoom.title = name;
                    viewModel.apijoinroom.set(apiJoinRoom);
                }
            }
            if(msg.startsWith("isRoomCoverChange:")){
                String coverImage = msg.replace("isRoomCoverChange:", "");
                if(!TextUtils.isEmpty(coverImage)){
                    ApiJoinRoom apiJoinRoom = viewModel.apijoinroom.get();
                    apiJoinRoom.liveThumb = coverImage;
                    viewModel.apijoinroom.set(apiJoinRoom);
                }
            }
        }
    }
    /*
    移除父布局
     */
    @Override
    public void removeFromParent() {
        // Unregistering here as well means every path that detaches the view also stops EventBus
        // delivery. The isRegistered check keeps this from clashing with clean(), which
        // unregisters just before calling this.
        super.removeFromParent();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciverAssistan(final ApiUsersVoiceAssistan event) {
    }

} //VoiceLiveInfoComponent
