/*
 * Drives the bottom control bar of a voice party room: the take-a-seat button, the speak/mute
 * toggle, chat, conversations, the connection queue, more and gift. init registers the component
 * on EventBus and adds LiveBundle listeners keyed by LiveConstants messages. Those listeners write
 * the shared static seat state in VoiceLiveOwnStateBean and LiveConstants, switch the RTC engine
 * role and local mute, and redraw the buttons through getInitView or MikeState. Taps go through
 * onClick, which either posts seat requests to the server or hands data to other components with
 * LiveBundle.sendSimpleMsg. The bar joins its parent only when room info arrives, and any of the
 * three leave messages remove it, close the popup and unregister it from EventBus.
 */
package com.britevan.voicelive.componentpartyroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.BaseMVVMViewHolder;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.Logger;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUserBlocked;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.livecommon.utils.VocieLiveConstant;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.jguangIm.ImUnReadCountEvent;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.PartyRoomOperationBinding;
import com.britevan.voicelive.viewmodel.VoiceLiveOperationViewModel;
import com.evdadex.bean.SendGiftPeopleBean;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * A single onClick serves every button of the bar and tells them apart by view id.
 */
public class PartyRoomOperationComponent extends BaseMVVMViewHolder<PartyRoomOperationBinding, VoiceLiveOperationViewModel> implements View.OnClickListener {

    private static final String TAG = "PartyRoomOperationCompo";

    //自己上/下麦状态
    private int AnchoronOffState = 0;
    /**
     * Set by the "mikeIsFull"/"mikeIsNotFull" EventBus strings. MikeState reads it later so that
     * an audience member sees the queue button instead of the take-a-seat button while every seat
     * is taken.
     */
    private boolean isMikeFull = false;
    /**
     * Link-mic hint popup created lazily by showLinkMic and closed by dismissPop. It is closed
     * again on removal so it does not outlive the bar.
     */
    private PopupWindow popupWindow;
    /**
     * Count label inside the popup, kept so a later showLinkMic call can update the text without
     * inflating the layout again.
     */
    private TextView tvNumb;
    /**
     * PK pairing used only to add the PK anchors to the gift recipients. When it is null, the gift
     * list holds seated users only.
     */
    private VoicePkVO voicePkVO;

    public PartyRoomOperationComponent(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.party_room_operation;
    }

    @Override
    protected void init() {
        // EventBus throws if the same subscriber registers twice, so init checks first and can run
        // again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //上麦按钮
        binding.UpperMike.setOnClickListener(this);
        //禁制说话
        binding.voiceLiveSpeak.setOnClickListener(this);
        //消息
        binding.tvChat.setOnClickListener(this);
        //会话
        binding.btnMsg.setOnClickListener(this);
        //请求连麦 连麦
        binding.btnConnection.setOnClickListener(this);
        //更多
        binding.btnMore.setOnClickListener(this);
        //礼物
        binding.btnGift.setOnClickListener(this);

        //添加进来后
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.RoomInfoList, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                //上麦状态判定
                viewModel.roomInfor.set((ApiJoinRoom) data);
                // The bar is attached only here, so it stays off screen until the first room info
                // message arrives.
                addToParent();
                // If the user is not already known to hold a seat, the assistant list is scanned
                // for an entry whose anchorId equals the own uid. A match marks the user as seated
                // with MikeState 0, which is drawn as muted.
                if (!VoiceLiveOwnStateBean.IsMike) {
                    // A null assistanList, or data that is not an ApiJoinRoom, lands in the catch
                    // block, and the seat state stays as it was.
                    try {
                        for (int i = 0; i < ((ApiJoinRoom) data).assistanList.size(); i++) {
                            if (((ApiJoinRoom) data).assistanList.get(i).anchorId == HttpClient.getUid()) {
                                VoiceLiveOwnStateBean.IsMike = true;
                                VoiceLiveOwnStateBean.MikeState = 0;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Redraws from the shared state, which may have just been changed by the scan
                // above.
                getInitView();
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });

        //退出房间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BackHome, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });

        //退出房间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });

        //退出房间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });

        //上麦
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UpMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                // Only the entry whose uid equals the own uid takes effect. Entries for other
                // users in the same message are ignored.
                final List<ApiUsersVoiceAssistan> up2Mike = (List<ApiUsersVoiceAssistan>) data;
                if (up2Mike != null && up2Mike.size() > 0) {
                    for (int i = 0; i < up2Mike.size(); i++) {
                        if (HttpClient.getUid() == up2Mike.get(i).uid) {
                            // Stores the seat number and the open/closed state the server gave. It
                            // also marks the user as seated and sets OwnIdentity to 2 and
                            // UpMikeState to 3, values that other readers of these globals depend
                            // on.
                            VoiceLiveOwnStateBean.MICID = up2Mike.get(i).no;
                            VoiceLiveOwnStateBean.MikeState = up2Mike.get(i).onOffState;
                            VoiceLiveOwnStateBean.IsMike = true;
                            VoiceLiveOwnStateBean.OwnIdentity = 2;
                            LiveConstants.UpMikeState = 3;

                            Logger.i(TAG, "onMsg: 设置为主播角色.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)");
                            try {
                                // 1：主播角色
                                RtmHelpers.getInstance().getRtcEngine().setClientRole(1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Logger.i(TAG, "onMsg: 刚上麦，不能说话.muteLocalAudioStream(true)");
                            // A new speaker always starts muted on the engine, whatever onOffState
                            // the server sent.
                            RtmHelpers.getInstance().getRtcEngine().muteLocalAudioStream(true);

                            // upMike true makes MikeState only draw the muted icon and skip any
                            // engine call, which matches the mute done just above.
                            MikeState(up2Mike.get(i).onOffState, true);
                        }
                    }
                }
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });

        //强制下麦
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_DownMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                // Resets every shared seat flag to its audience value before the engine role
                // changes. The MikeState call below then sees IsMike false and shows the
                // take-a-seat or queue button.
                VoiceLiveOwnStateBean.MikeState = 0;
                VoiceLiveOwnStateBean.IsMike = false;
                VoiceLiveOwnStateBean.OwnIdentity = 3;
                LiveConstants.UpMikeState = 1;
                Log.i(TAG, "onMsg:设置为观众角色 .setClientRole(Constants.CLIENT_ROLE_AUDIENCE)");

                try {
                    // 2：观众角色
                    RtmHelpers.getInstance().getRtcEngine().setClientRole(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // msg 0 takes the mute branch of MikeState, so local audio is muted as well as
                // hidden.
                MikeState(0, false);
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });

        //关麦
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OffMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                // Same own-uid match as the seat message, but only the open/closed state changes.
                // onOffState 1 unmutes the microphone and any other value mutes it.
                final List<ApiUsersVoiceAssistan> offMikeNo = (List<ApiUsersVoiceAssistan>) data;
                if (offMikeNo != null && offMikeNo.size() > 0) {
                    for (int i = 0; i < offMikeNo.size(); i++) {
                        if (HttpClient.getUid() == offMikeNo.get(i).uid) {
                            VoiceLiveOwnStateBean.MikeState = offMikeNo.get(i).onOffState;
                            MikeState(offMikeNo.get(i).onOffState, false);
                        }
                    }
                }
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });

        //禁麦
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserBlocked, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                try {
                    // Only a block of type "8" resets the microphone to closed. Other types and
                    // null data are ignored, and a wrong data type is caught.
                    if (data != null && TextUtils.equals(((ApiUserBlocked) data).type, "8")) {
                        VoiceLiveOwnStateBean.MikeState = 0;
                        MikeState(0, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });

        //关闭麦克
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });

        //用户申请连麦
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserApplyConnectMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });
    }

    /**
     * Rebuilds the button pair from VoiceLiveOwnStateBean alone, with no engine calls. It is used
     * after room info arrives, where the state may have been set without going through MikeState.
     */
    public void getInitView() {
        Logger.i(TAG, "getInitView: 在不在麦上：" + VoiceLiveOwnStateBean.IsMike + "/是否闭麦：" + VoiceLiveOwnStateBean.MikeState);
        if (VoiceLiveOwnStateBean.IsMike) {
            binding.UpperMike.setVisibility(View.GONE);
            binding.voiceLiveSpeak.setVisibility(View.VISIBLE);
            //判断是否在闭麦状态
            if (VoiceLiveOwnStateBean.MikeState == 1) {
                binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_yes);
            } else {
                binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_no);
            }
        } else {
            binding.voiceLiveSpeak.setVisibility(View.GONE);
            binding.UpperMike.setVisibility(View.VISIBLE);
            binding.UpperMike.setBackgroundResource(R.mipmap.ic_party_room_up_mike);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.UpperMike) {
            // Requests the first seat whose retireState is 1 and whose status is 0. The break
            // sends at most one request per tap, and when no seat matches nothing is sent.
            for (int i = 0; i < VocieLiveConstant.getInstance().getList().size(); i++) {
                ApiUsersVoiceAssistan vo = (ApiUsersVoiceAssistan) VocieLiveConstant.getInstance().getList().get(i);
                if (vo.retireState == 1 && vo.status == 0) {
                    //直接上麦
                    RxMainHttp.Companion.postAuthUpAssistan(-1, LiveConstants.ROOMID, new BaseObserver<BaseResponse>(mContext, true) {
                        @Override
                        protected void onSuccess(@NotNull BaseResponse data) {
                        }
                    });
                    break;
                }
            }
        } else if (v.getId() == R.id.voice_live_speak) {
            // Looks up the user's own seat in the shared seat list and sends the opposite state.
            // For example, 0 becomes 1, while 1 or any other value becomes 0. The loop has no
            // break, so every entry with the own uid sends a request.
            for (int i = 0; i < VocieLiveConstant.getInstance().getList().size(); i++) {
                if (((ApiUsersVoiceAssistan) VocieLiveConstant.getInstance().getList().get(i)).uid == HttpClient.getUid()) {
                    final int onOffState = ((ApiUsersVoiceAssistan) VocieLiveConstant.getInstance().getList().get(i)).onOffState == 0 ? 1 : 0;
                    ApiUsersVoiceAssistan vo = (ApiUsersVoiceAssistan) VocieLiveConstant.getInstance().getList().get(i);
                    RxMainHttp.Companion.postOffVolumn(onOffState, vo.roomId, new BaseObserver<BaseResponse>(true) {
                        @Override
                        protected void onSuccess(@NotNull BaseResponse data) {
                        }
                    });
                }
            }
        } else if (v.getId() == R.id.btn_gift) {
            // Recipients are ordered PK anchors first, then each seated user whose status is 1.
            // The list, which may be empty, is handed to the gift component through LM_SendGift.
            List<SendGiftPeopleBean> giftDatas = new ArrayList<>();

            //  加入PK主播 因为在房间中 但不在麦上 所以手动加入
            if (voicePkVO != null) {
                SendGiftPeopleBean data = new SendGiftPeopleBean();
                data.name = voicePkVO.thisUsername;
                data.headimage = voicePkVO.thisAvatar;
                data.uid = voicePkVO.thisUid;
                data.showid = voicePkVO.thisShowId;
                data.roomID = voicePkVO.thisRoomID;
                data.liveType = viewModel.roomInfor.get().type;
                data.shortVideoId = -1;
                data.fromWhere = "bottomButton";
                data.anchorID = voicePkVO.thisUid;//目标id
                giftDatas.add(data);

                // In random PK (pkType 1) only this room's anchor is added. Every other PK type
                // adds the opposing anchor as a second recipient.
                if (voicePkVO.pkType != 1) {//不为随机PK 就是好友PK 就是加两人
                    SendGiftPeopleBean mAnchorlistener = new SendGiftPeopleBean();
                    mAnchorlistener.name = voicePkVO.otherUsername;
                    mAnchorlistener.headimage = voicePkVO.otherAvatar;
                    mAnchorlistener.uid = voicePkVO.otherUid;
                    mAnchorlistener.showid = voicePkVO.otherShowId;
                    mAnchorlistener.roomID = voicePkVO.otherRoomID;
                    mAnchorlistener.liveType = viewModel.roomInfor.get().type;
                    mAnchorlistener.shortVideoId = -1;
                    mAnchorlistener.fromWhere = "bottomButton";
                    mAnchorlistener.anchorID = voicePkVO.otherUid;
                    giftDatas.add(mAnchorlistener);
                }
            }

            for (int i = 0; i < VocieLiveConstant.getInstance().getList().size(); i++) {
                ApiUsersVoiceAssistan assistan = (ApiUsersVoiceAssistan) VocieLiveConstant.getInstance().getList().get(i);
                if (assistan.status == 1) {
                    SendGiftPeopleBean data = new SendGiftPeopleBean();
                    data.name = assistan.userName;
                    data.headimage = assistan.avatarThumb;
                    data.uid = assistan.uid;
                    data.roomID = assistan.roomId;
                    data.liveType = viewModel.roomInfor.get().type;
                    data.shortVideoId = -1;
                    data.mikeNo = assistan.no;
                    data.fromWhere = "bottomButton";
                    data.anchorID = assistan.anchorId;
                    giftDatas.add(data);
                }
            }
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_SendGift, giftDatas);
        } else if (v.getId() == R.id.tvChat) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OpenChat, "");
        } else if (v.getId() == R.id.btn_connection) {
            // Any open link-mic popup and the red spot are cleared before the room info goes to
            // the waiting-connection screen.
            if (null != popupWindow && popupWindow.isShowing()) dismissPop();
            binding.btnConnectionSpot.setVisibility(View.GONE);
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoiceWaitConnection, viewModel.roomInfor.get());
        } else if (v.getId() == R.id.btn_more) {
            //更多
            Logger.i(TAG, "onClick: 更多：" + LiveConstants.UpMikeState + "**" + VoiceLiveOwnStateBean.MikeState);
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoiceMore, null);
        } else if (v.getId() == R.id.btn_msg) {
            //会话
            binding.imgMsg.setVisibility(View.GONE);

            ARouter.getInstance().build("/KlcMessage/ConversationListActivity").navigation();
        }
    }

    /**
     * Lays out the buttons from IsMike and isMikeFull, whatever msg is, then sets the local
     * microphone. When upMike is true it only draws the muted icon. When msg is 1 it unmutes, and
     * any other value mutes. Only a zero return from the engine updates the icon; a nonzero return
     * shows a failure toast and keeps the old icon.
     */
    public void MikeState(int msg, boolean upMike) {
        boolean upMi = VoiceLiveOwnStateBean.IsMike;
        if (upMi) {
            binding.voiceLiveSpeak.setVisibility(View.VISIBLE);
            binding.UpperMike.setVisibility(View.GONE);
            binding.btnConnectionRe.setVisibility(View.GONE);
        } else {
            binding.voiceLiveSpeak.setVisibility(View.GONE);
            if (isMikeFull) {
                binding.UpperMike.setVisibility(View.GONE);
                binding.btnConnectionRe.setVisibility(View.VISIBLE);
            } else {
                binding.UpperMike.setVisibility(View.VISIBLE);
                binding.btnConnectionRe.setVisibility(View.GONE);
            }
        }

        int result = 0;
        //上麦后禁用通话
        if (upMike) {
            binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_no);
        }
        //1开麦说话 其他闭麦
        else if (msg == 1) {
            // If remote audio was stopped earlier, as the IsStopPushStream flag records, it is
            // turned back on and the flag is cleared before local audio opens. This way the
            // speaker also hears the room again.
            if (LiveConstants.IsStopPushStream) {
                try {
                    RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LiveConstants.IsStopPushStream = false;
            }

            Logger.i(TAG, "MikeState:上麦说话.muteLocalAudioStream(false) ");
            try {
                result = RtmHelpers.getInstance().getRtcEngine().muteLocalAudioStream(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (result != 0) {
                ToastUtil.show("开启失败");
            } else {
                //通知服务器上麦了 音频
                HttpApiHttpVoice.startAudioTest(LiveConstants.ROOMID, 1, new NewHttpApiCallBack<String>() {
                    @Override
                    public void onHttpRet(String errCode, String msg, String info) {

                    }
                });
                binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_yes);
            }
        } else {
            Logger.i(TAG, "MikeState:上麦不说话.muteLocalAudioStream(true) ");
            try {
                result = RtmHelpers.getInstance().getRtcEngine().muteLocalAudioStream(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (result != 0) {
                ToastUtil.show("关闭失败");
            } else {
                binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_no);
            }
        }
    }

    /*****
     * 房主显示连麦列表按钮
     * @param numb
     */
    private void showLinkMic(int numb) {
        // When the popup is already showing it is reused. A positive count rewrites the label, and
        // zero or less closes it, with no new popup built.
        if (null != popupWindow && popupWindow.isShowing()) {
            if (numb > 0) {
                tvNumb.setText(numb + "人正在申请排麦");
            } else {
                if (popupWindow.isShowing()) dismissPop();
            }
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.anchor_link_mic_layout, null);
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // The popup is 35% of the screen width. For example, 1080 px gives a width of 378.
        int width = (int) (0.35 * metrics.widthPixels);
        popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        //设置点击外部时无响应
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Measuring with UNSPECIFIED gives the content's natural size before the popup is shown,
        // which the placement below needs.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int popupHeight = view.getMeasuredHeight();
        int popupWidth = view.getMeasuredWidth();
        tvNumb = (TextView) view.findViewById(R.id.tv_numb);
        if (numb > 0) {
            tvNumb.setText(numb + "人正在申请排麦");
        } else {
            if (popupWindow.isShowing()) dismissPop();
        }

        int[] location = new int[2];
        //获得添加按钮的位置 location 0=x;1=y
        binding.btnConnection.getLocationOnScreen(location);

        int offsetX = (location[0] - view.getWidth() / 2);

        // Centres the popup above the connection button with a 16 px shift to the right. For
        // example, a button at x 900 that is 100 px wide, with a popup 378 px wide, gives x = 900
        // + 50 - 189 + 16 = 777. y is the button's top minus the popup height.
        popupWindow.showAtLocation(binding.btnConnection, Gravity.NO_GRAVITY,
                location[0] + (binding.btnConnection.getWidth() / 2) - popupWidth / 2 + 16, location[1] - popupHeight);

        LinearLayout llLinkMic = view.findViewById(R.id.ll_link_mic);

        llLinkMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the hint forwards the current room info to the PK connection flow and
                // then closes the popup.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoicePKConnection, viewModel.roomInfor.get());
                dismissPop();
            }
        });
    }

    /**
     * Null and visibility checks make this safe to call before any popup exists or after it is
     * already closed.
     */
    private void dismissPop() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    //当麦满了
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMikeFullEvent(String code) {
        // Strings other than the two codes are ignored. Both cases keep the take-a-seat button
        // hidden for a seated user, and while seats are full they show the queue button only to
        // someone not on a seat.
        switch (code) {
            case "mikeIsFull":
                isMikeFull = true;
                binding.UpperMike.setVisibility(View.GONE);
                if (!VoiceLiveOwnStateBean.IsMike) {
                    binding.btnConnectionRe.setVisibility(View.VISIBLE);
                } else binding.btnConnectionRe.setVisibility(View.GONE);
                break;
            case "mikeIsNotFull":
                isMikeFull = false;
                binding.btnConnectionRe.setVisibility(View.GONE);
                if (!VoiceLiveOwnStateBean.IsMike) {
                    binding.UpperMike.setVisibility(View.VISIBLE);
                } else {
                    binding.UpperMike.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadCountEvent event) {
        if (null != event) {
            // The count arrives as text and is parsed here. For example, "3" shows the dot and "0"
            // hides it, while a non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(event.getUnReadCount()) > 0) {
                binding.imgMsg.setVisibility(View.VISIBLE);
            } else {
                binding.imgMsg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void removeFromParent() {
        super.removeFromParent();
        // Closes the popup so it does not stay on screen after the bar is gone, then unregisters
        // so EventBus stops delivering mic-full and unread events to a detached view.
        dismissPop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
