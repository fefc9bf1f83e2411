/*
 * Builds the party-room mic seat grid and the floating gift animations that fly to seats, driven
 * by messages that arrive on LiveBundle listeners registered in init. The room info message fills
 * a 4-column grid and creates a pool of 40 NXHooldeView gift views. Later messages refresh the
 * seats, their expressions and their volume levels. VocieLiveConstant's list is the shared seat
 * list: seat updates write it, and seat clicks, volume updates and gift targeting read it. A gift
 * that arrives while every pool view is busy waits in mQueue. MyHandler drains that queue one gift
 * at a time whenever a view hides.
 */
package com.britevan.voicelive.componentpartyroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.britevan.base.base.BaseMVVMViewHolder;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.LogFileKt;
import com.britevan.base.utlis.Logger;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiGiftSender;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUserBlocked;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.ApiUsersVoiceAssistanWithLoveSwitch;
import com.britevan.livecommon.lister.AudioLevelCallBack;
import com.britevan.livecommon.utils.VocieLiveConstant;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.SvgaCacheUtil;
import com.britevan.util.utils.TimerUtil;
import com.britevan.util.view.NXHooldeView;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adpater.VoiceMikeAdpater;
import com.britevan.voicelive.databinding.VoicelivemikeBinding;
import com.britevan.voicelive.viewmodel.VoiceLiveMikeViewModel;
import com.evdadex.bean.live.JniObjs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PartyRoomMikeComponent extends BaseMVVMViewHolder<VoicelivemikeBinding, VoiceLiveMikeViewModel> implements AudioLevelCallBack.AudioLevelBack {
    private static final String TAG = "VoiceLiveMikeComponent";
    private VoiceMikeAdpater mikeAdpater;
    private ApiJoinRoom mApiJoinRoom;

    /**
     * Gifts waiting for an idle float view. MyHandler takes one per message, and the back-home,
     * exit and close handlers empty the queue.
     */
    private ConcurrentLinkedQueue<Object> mQueue = new ConcurrentLinkedQueue();
    /**
     * Every float view created for the pool, in creation order.
     */
    private List<NXHooldeView> floatViews = new ArrayList<>();
    /**
     * Idle float views, kept in sync by each view's show-status listener. The head of the list is
     * always the next view handed to a gift.
     */
    private LinkedList<NXHooldeView> notFloatViews = new LinkedList<>();
    /**
     * Size of the float-view pool built when room info arrives.
     */
    private int floatViewsNum = 40;
    /**
     * Created only in the room info handler. A view that hides sends it message 1 to pull the next
     * queued gift.
     */
    MyHandler myHandler;

    public PartyRoomMikeComponent(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voicelivemike;
    }

    /**
     * 麦位数据更新，统计麦位是否已满并刷新列表
     *
     * @param list 接口获取回来的原始数据
     * status                               麦位状态（1上麦 2下麦）
     * retireState                          是否被禁（0-禁 1-未禁）
     */
    private void sortAssistanData(int loveValueSwitch, List<ApiUsersVoiceAssistan> list) {
        if (list == null) {
            Logger.i(TAG, "sortAssistanData: apiVoiceAssistans==null");
            return;
        }
        int upMikeCount = 0;//上麦人数
        int disNormalSpeakMikeNun = 0;//被禁用人数
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).status == 1) {//上麦
                upMikeCount++;
            }
            if (list.get(i).retireState == 0) {//被禁用
                disNormalSpeakMikeNun++;
            }
            if (loveValueSwitch == 0 || loveValueSwitch == 1) {
                list.get(i).loveValueSwitch = loveValueSwitch;
            }
        }

        // When the list has at least nine entries, the entry at index 8 is also posted on EventBus
        // on its own.
        if (list.size() >= 9) {
            EventBus.getDefault().post(list.get(8));
        }
        if (upMikeCount > 0 && (upMikeCount + disNormalSpeakMikeNun) >= 9) {//有用户上麦时，上麦人数加被封麦位数达到9即算满座
            EventBus.getDefault().post("mikeIsFull");
        } else {
            EventBus.getDefault().post("mikeIsNotFull");
        }

        // Replaces the shared seat list, so later clicks, volume updates and gift targeting use
        // this data.
        VocieLiveConstant.getInstance().setList(list);
        if (mikeAdpater != null) {
            mikeAdpater.getData(list);
        }
    }

    @Override
    protected void init() {
        // Everything else in the component (views, handler, grid, adapter) is built only here. A
        // null message or a null assistanList leaves the component unbuilt. Each call adds another
        // 40 views and replaces the handler.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.RoomInfoList, new MsgListener.SimpleMsgListener<ApiJoinRoom>() {
            @Override
            public void onMsg(ApiJoinRoom msg) {
                mApiJoinRoom = msg;
                if(mApiJoinRoom==null){
                    return;
                }
                if(mApiJoinRoom.assistanList==null){
                    return;
                }
                addToParent();
                // Created before the float views, because their hide listener posts to it.
                myHandler = new MyHandler(PartyRoomMikeComponent.this);
                for (int i = 0; i < floatViewsNum; i++) {
                    NXHooldeView nxHooldeView = new NXHooldeView(mContext);
                    nxHooldeView.setOrderNum(i + 1);
                    nxHooldeView.setViewSize(45);
                    int[] location = new int[2];
                    // Start point is half the screen width minus 30dp, at three fifths of the
                    // screen height. Example: a 1080x1920 screen where dp2px(30) gives 90 yields
                    // (450, 1152), since 1920/5 is 384 in integer division and 384*3 is 1152.
                    location[0] = DpUtil.getScreenWidth()/2 - DpUtil.dp2px(30);
                    location[1] = DpUtil.getScreenHeight() / 5 * 3;
                    nxHooldeView.setStartPos(new Point(location[0], location[1]));//设置起点坐标
                    nxHooldeView.setAnimationDuration(1000);
                    //动画显示隐藏状态改变监听
                    nxHooldeView.addOnShowStatusChangedListener((object, isShow) -> {
                        if (!isShow) {
                            notFloatViews.add(nxHooldeView);//添加到可用集合
                            myHandler.sendEmptyMessage(1);
                        } else {
                            notFloatViews.remove(nxHooldeView);//从可用集合删除
                        }
                    });
                    floatViews.add(nxHooldeView);
                    // Every view starts out idle.
                    notFloatViews.add(nxHooldeView);
                    mParentView.addView(nxHooldeView);
                }

                VocieLiveConstant.getInstance().setList(mApiJoinRoom.assistanList);

                // Four seats per row, with vertical scrolling disabled on the grid.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                binding.mainList.setLayoutManager(gridLayoutManager);
                mikeAdpater = new VoiceMikeAdpater(mContext);
                binding.mainList.setAdapter(mikeAdpater);
                // Stamps the room's loveValueSwitch on each seat. The beans are the same objects
                // held in the shared list, so the shared list sees the stamp too.
                List<ApiUsersVoiceAssistan> data = new ArrayList<>();
                for (int i = 0; i < mApiJoinRoom.assistanList.size(); i++) {
                    ApiUsersVoiceAssistan bean = mApiJoinRoom.assistanList.get(i);
                    bean.loveValueSwitch = mApiJoinRoom.loveValueSwitch;
                    data.add(bean);
                }
                mikeAdpater.getData(data);
                mikeAdpater.setVoiceMikeCallBack(new VoiceMikeAdpater.VoiceMikeCallBack() {
                    @Override
                    public void onClik(int ps) {
                        // Uses the click position as an index into the shared seat list, not the
                        // adapter's data. Status 1 means the seat is occupied, so the click opens
                        // that user's profile.
                        int status = (VocieLiveConstant.getInstance().getList().get(ps)).status;
                        if (status == 1) {//已上麦，点击效果为打开个人详情
                            LiveConstants.TOUID = VocieLiveConstant.getInstance().getList().get(ps).uid;
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, VocieLiveConstant.getInstance().getList().get(ps).uid);
                        } else {//未上麦，点击效果为上麦
                            LogFileKt.logFileWriter("派对厅点击上麦位置：" + (ps + 1) + "号");
                            // Role 1 (audience) may request an unbanned seat (retireState 1) or is
                            // told it is banned. Roles 2 and 3 forward the seat to
                            // LM_AnchorOperationMike. Any other role does nothing.
                            if (mApiJoinRoom.role == 1) {//观众
                                ApiUsersVoiceAssistan assistantData = VocieLiveConstant.getInstance().getList().get(ps);
                                if (assistantData.retireState == 1) {
                                    // The response is ignored here. The seat grid only changes
                                    // when a later LM_UpdateMike message reaches sortAssistanData.
                                    RxMainHttp.Companion.postAuthUpAssistan(assistantData.no,assistantData.roomId,new BaseObserver<BaseResponse>(mContext, true) {
                                        @Override
                                        protected void onSuccess(@NotNull BaseResponse info) {
                                        }
                                    });
                                } else {
                                    ToastUtil.show("该麦已被封");
                                }
                            } else if(mApiJoinRoom.role == 2||mApiJoinRoom.role == 3) {//房主、管理员
                                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AnchorOperationMike, VocieLiveConstant.getInstance().getList().get(ps));
                            }
                        }
                    }
                });
            }

            @Override
            public void onTagMsg(String tag, ApiJoinRoom msg) {

            }
        });

        // Back-home, exit and close-live all drop the pending gifts and detach the component from
        // its parent.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BackHome, new MsgListener.SimpleMsgListener() {

            @Override
            public void onMsg(Object msg) {
                if (mQueue != null) {
                    mQueue.clear();
                }
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                if (mQueue != null) {
                    mQueue.clear();
                }
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                if (mQueue != null) {
                    mQueue.clear();
                }
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserBlocked, new MsgListener.SimpleMsgListener<ApiUserBlocked>() {
            @Override
            public void onMsg(@Nullable ApiUserBlocked msg) {
                if (msg != null) {
                    try {
                        if (TextUtils.equals("8", msg.type)) {
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTagMsg(String tag, ApiUserBlocked msg) {

            }
        });
        // A single timer is shared by all seat updates, so a non-gift update can cancel a refresh
        // that a gift update left pending.
        TimerUtil timerUtil = new TimerUtil();
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UpdateMike, new MsgListener.SimpleMsgListener<ApiUsersVoiceAssistanWithLoveSwitch>() {
            @Override
            public void onMsg(ApiUsersVoiceAssistanWithLoveSwitch msg) {
                // A gift-triggered update is applied after 1000 ms. Any other action first cancels
                // a pending delayed refresh, then applies at once.
                if (msg.action.equals("sendGift")) {//送礼
                    timerUtil.delayTimer(1000, () -> {
                        // Posting to the parent view runs sortAssistanData on the UI thread that
                        // owns the grid.
                        mParentView.post(() -> sortAssistanData(msg.loveValueSwitch, msg.assistans));
                        return null;
                    });
                } else {//非送礼时更新麦位
                    timerUtil.clearDelayTimer();
                    mParentView.post(() -> sortAssistanData(msg.loveValueSwitch, msg.assistans));
                }
            }

            @Override
            public void onTagMsg(String tag, ApiUsersVoiceAssistanWithLoveSwitch msg) {

            }
        });

        //usersAssistans更新表情
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceRoomMikeUpExpression, new MsgListener.SimpleMsgListener<ApiUsersVoiceAssistan>() {
            @Override
            public void onMsg(@Nullable ApiUsersVoiceAssistan msg) {
                if (msg != null) {
                    if (mikeAdpater != null) {
                        // Forwards the single updated seat to the adapter.
                        mikeAdpater.getData1(msg);
                    }
                }
            }

            @Override
            public void onTagMsg(String tag, ApiUsersVoiceAssistan msg) {

            }
        });

        //usersAssistans更新音量
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VolumeValue, new MsgListener.SimpleMsgListener<Map<String, JniObjs>>() {
            @SuppressLint("CheckResult")
            @Override
            public void onMsg(@Nullable Map<String, JniObjs> msg) {
                Logger.i(TAG, "LiveBundle.MAPLISTENER.size() = " + LiveBundle.MAPLISTENER.size());
                try {
                    // Volume maps are keyed by the seat uid as a string. Each matching seat's
                    // volumeVal is set on the shared object before the adapter refreshes it. A
                    // null map throws inside the try, and the update is silently dropped.
                    Map<String, JniObjs> maps = msg;
                    for (int k = 0; k < VocieLiveConstant.getInstance().getList().size(); k++) {
                        ApiUsersVoiceAssistan voiceAssistan = VocieLiveConstant.getInstance().getList().get(k);
                        if (maps.containsKey(String.valueOf(voiceAssistan.uid))) {
                            voiceAssistan.volumeVal = maps.get(String.valueOf(voiceAssistan.uid)).mAudioLevel;
                            if (mikeAdpater != null)
                                mikeAdpater.refreshVolume(voiceAssistan);
                        }
                    }
                } catch (Exception exception) {
                }
            }

            @Override
            public void onTagMsg(String tag, Map<String, JniObjs> msg) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_GiftContent, new MsgListener.SimpleMsgListener<ApiGiftSender>() {
            @Override
            public void onMsg(@Nullable ApiGiftSender msg) {
                if (msg != null) {
                    try {
                        // With no idle view the gift is queued. Otherwise it takes the head of the
                        // idle list. The view leaves that list through its show-status listener,
                        // not here.
                        if (notFloatViews.isEmpty()) {
                            mQueue.add(msg);
                        } else {
                            showFloatView(msg, notFloatViews.get(0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTagMsg(String tag, ApiGiftSender msg) {

            }
        });
    }

    /**
     * Holds the component weakly, so queued messages do not keep it reachable. Each message takes
     * one queued item and shows it if it is a gift and a view is idle. It then re-sends itself
     * while idle views and queued items both remain.
     */
    static class MyHandler extends Handler {
        WeakReference<PartyRoomMikeComponent> mActivityReference;

        MyHandler(PartyRoomMikeComponent activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PartyRoomMikeComponent giftShowComponent = mActivityReference.get();
            if (giftShowComponent != null) {
                Object o = giftShowComponent.mQueue.poll();
                if (o instanceof ApiGiftSender) {
                    ApiGiftSender gift = (ApiGiftSender) o;
                    if (gift != null && !giftShowComponent.notFloatViews.isEmpty()) {
                        giftShowComponent.showFloatView(gift, giftShowComponent.notFloatViews.get(0));
                    }
                }
                if (!giftShowComponent.notFloatViews.isEmpty() && !giftShowComponent.mQueue.isEmpty()) {
                    sendEmptyMessage(1);
                }
            }
        }
    }

    /**
     * Scans at most the first 8 seats for one whose uid equals the gift's anchorId, and animates
     * only to the first match. For example, an anchor in seat index 2 ends at the avatar of
     * adapter position 2. A recipient outside those 8 seats gets no animation, and the view is
     * never shown. If the view holder is missing, the exception handler hides the view.
     */
    private void showFloatView(final ApiGiftSender msg, NXHooldeView hooldeView) {
        try {
            List<ApiUsersVoiceAssistan> micUpList = VocieLiveConstant.getInstance().getList();
            if (micUpList != null && micUpList.size() > 0) {
                int lMax = Math.min(micUpList.size(), 8);
                for (int i = 0; i < lMax; i++) {
                    ApiUsersVoiceAssistan user = micUpList.get(i);
                    if (user != null) {
                        if (msg.anchorId == user.uid) {
                            hooldeView.setImgUrl(msg.gifticon);
                            int[] screenLocation = new int[2];
                            ((VoiceMikeAdpater.VoiceMikeViewHolder) binding.mainList.findViewHolderForAdapterPosition(i))
                                    .binding.VoiceLiveAudienceImage.getLocationOnScreen(screenLocation);
                            hooldeView.setEndPos(new Point(screenLocation[0], screenLocation[1]));

                            // An svga gift of type 2 sent to someone other than the sender plays
                            // once and does not disappear on its own. Its end is handled in the
                            // animation callback below.
                            if (msg.type == 2 && msg.giftswf.endsWith(".svga") && msg.userId != msg.anchorId) { //送主播的svga播放礼物
                                hooldeView.setLoops(1);
                                hooldeView.setDisappearDuration(-1);
                            }
                            hooldeView.startBeizerAnimation(() -> {
                                // After the flight, the view stops and plays the cached svga. The
                                // view hides only when the svga reports "onFinished", so the next
                                // gift waits for the whole playback.
                                if (msg.type == 2 && msg.userId != msg.anchorId && msg.giftswf.endsWith(".svga")) { //svga播放礼物播完才算这次送礼物播完
                                    hooldeView.setAfterPlaySvga(true);
                                    hooldeView.stopAnimation(true);
                                    //礼物为svga格式时，等待播放结束才算下一个
                                    SvgaCacheUtil.Companion.getSvgaCache(msg.giftswf, entity -> {
                                        SvgaCacheUtil.Companion.playSvga2(entity, hooldeView, msg.sonGiftIcon, "gifticon", type -> {
                                            if ("onFinished".equals(type)) {
                                                hooldeView.changeShowStatus(false);

                                                // When the gift carries a child svga or child video,
                                                // a type 0 follow-up is built from the child fields.
                                                // Its own child fields are emptied so it cannot
                                                // spawn another child, and it is sent on
                                                // LM_GiftContentChild.
                                                if (!TextUtils.isEmpty(msg.sonGiftswf) || !TextUtils.isEmpty(msg.sonVideoUrl)) {
                                                    ApiGiftSender msgSon = new ApiGiftSender();
                                                    msgSon.type = 0;
                                                    msgSon.giftId = msg.sonGiftId;
                                                    msgSon.roomId = msg.roomId;
                                                    msgSon.userId = msg.userId;
                                                    msgSon.anchorId = msg.anchorId;
                                                    msgSon.giftswf = msg.sonGiftswf;
                                                    msgSon.videoUrl = msg.sonVideoUrl;
                                                    msgSon.sonGiftswf = "";
                                                    msgSon.sonVideoUrl = "";
                                                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_GiftContentChild, msgSon);
                                                }
                                            }
                                            return null;
                                        });
                                        return null;
                                    });
                                }
                                return null;
                            });
                            // Shown after the animation starts. This fires the listener that
                            // removes the view from the idle list.
                            hooldeView.changeShowStatus(true);
                            // Only the first seat that matches receives the gift.
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hooldeView.changeShowStatus(false);
        }
    }

    @Override
    public void init(JniObjs dic) {
    }
}
