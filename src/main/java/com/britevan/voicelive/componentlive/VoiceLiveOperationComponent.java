/*
 * Runs the bottom operation bar of a voice live room. In init it subscribes to room, mike and PK
 * events. It keeps the shared LiveState flags, the RTC engine's client role and the local audio
 * mute in step with those events, and it switches which of the mike, speak and connection buttons
 * is shown. Button clicks either call the voice HTTP API to apply for a seat or toggle the mute,
 * or post EventCenter events that carry room data or a gift recipient list. JOIN_ROOM stores the
 * room info and attaches the view. CLOSE_LIVE, LEAVE_LIVE and END_LIVE detach it, which also
 * dismisses the mike-queue popup and unregisters from EventBus.
 */
package com.britevan.voicelive.componentlive;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseComponent;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.busvoicelive.socketcontroller.IMApiVoice;
import com.britevan.busvoicelive.socketcontroller.IMApiVoiceAssistan;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.livecommon.manager.AssistantManager;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.VoiceliveoperationBinding;
import com.britevan.voicelive.viewmodel.VoiceLiveOperationViewModel;
import com.evdadex.bean.SendGiftPeopleBean;
import com.evdadex.bean.live.LiveState;
import com.zentetra.imsocket.SocketClient;

import lib.common.rtc.RtmHelper;
import com.britevan.frame.config.EventListener;
import lib.common.util.log.LogUtil;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments tie the component to the generated layout binding and its view model. The
 * binding and viewModel fields used below are inherited, and the class itself is the click
 * listener for each bottom button that init registers.
 */
public class VoiceLiveOperationComponent extends BaseComponent<VoiceliveoperationBinding, VoiceLiveOperationViewModel> implements View.OnClickListener {

    private static final String TAG = "VoiceLiveOperationCompo";
    private int AnchoronOffState = 0;
    private SocketClient mSocket;
    /**
     * There is one queue popup instance. showLinkMic reuses it while it is showing, and dismissPop
     * only acts when it is non-null and showing, so dismissPop may be called at any time.
     */
    private PopupWindow popupWindow;
    /**
     * 申请排麦人数
     */
    private TextView tvNumb;

    public VoiceLiveOperationComponent(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    private IMApiVoiceAssistan voiceAssistan;
    private IMApiVoice imApiVoice;
    /**
     * This flag is written by the "mikeIsFull" and "mikeIsNotFull" EventBus strings. When the user
     * is off mike, MikeState reads it to choose between the up-mike button and the connection
     * button.
     */
    private boolean isMikeFull = false;
    /**
     * The latest PK snapshot from the start, update or resume events. It is null when no PK is
     * running and after the end, over or close events. The gift button adds PK users only while it
     * is non-null.
     */
    private VoicePkVO voicePkVO;

    @Override
    protected int getLayoutId() {
        return R.layout.voiceliveoperation;
    }

    private void dismissPop(){
        if(popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * If the popup is already showing, nothing is rebuilt: a positive count only rewrites the
     * text, and zero or less dismisses it. Otherwise a new popup is inflated, measured and placed
     * above the connection button.
     */
    private void showLinkMic(int peopleNumb) {
        if (popupWindow != null && popupWindow.isShowing()) {
            if (peopleNumb > 0) {
                tvNumb.setText(peopleNumb + "人正在申请排麦");
            } else if (popupWindow.isShowing()) {
                dismissPop();
            }
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.anchor_link_mic_layout, null);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // The popup is 35 percent of the screen width. For example, a 1080 px wide screen gives
        // (int) 378.0 = 378 px.
        int popupWidth = (int) (width * 0.35);

        popupWindow = new PopupWindow(view, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        // The popup is neither focusable nor outside-touchable, so touches on the room screen do
        // not close it. It is closed through dismissPop.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // The content view is measured with unspecified specs before it is shown, because the
        // position below needs its height and width and no layout pass has run yet.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = view.getMeasuredHeight();
        int popupWidth1 = view.getMeasuredWidth();
        tvNumb = view.findViewById(R.id.tv_numb);
        if (peopleNumb > 0) {
            tvNumb.setText(peopleNumb + "人正在申请排麦");
        } else if (popupWindow.isShowing()) {
            dismissPop();
        }
        int[] location = new int[2];
        binding.btnConnection.getLocationOnScreen(location);
        int upmicImage = location[0];
        int x = view.getWidth() / 2 - popupWidth1 / 2;

        // x is the button's left + half the button width − half the measured popup width + 16. y
        // is the button's top − the popup height, so the popup's bottom meets the button's top.
        // Example: a button at (500, 1800) that is 100 wide, with a popup measuring 300 × 120,
        // gives (500 + 50 − 150 + 16, 1800 − 120) = (416, 1680).
        popupWindow.showAtLocation(binding.btnConnection, Gravity.NO_GRAVITY,
                location[0] + binding.btnConnection.getWidth() / 2 - popupWidth1 / 2 + 16,
                location[1] - popupHeight);
        LinearLayout llLinkMic = view.findViewById(R.id.ll_link_mic);
        // Tapping the popup posts the current room info under SHOW_LINK_MIC_APPLY and then closes
        // the popup.
        llLinkMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCenter.getInstance().post(EventKeys.SHOW_LINK_MIC_APPLY, viewModel.roomInfo.get());
                dismissPop();
            }
        });
    }


    /**
     * type 1: 上麦说话, 其他: 上麦不说话
     */
    public void MikeState(int type) {
        // The button layout depends only on LiveState.isOnMike and isMikeFull, not on type. On
        // mike, the speak button shows. Off mike, the up-mike button shows, or the connection
        // button when the mike is full.
        if (LiveState.isOnMike) {
            binding.voiceLiveSpeak.setVisibility(View.VISIBLE);
            binding.UpperMike.setVisibility(View.GONE);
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
        // type then drives the engine's local audio mute. A non-zero return from
        // muteLocalAudioStream counts as failure: a toast is shown and the speak image is left
        // unchanged. Example: type 1 calls muteLocalAudioStream(false), and a return of 0 sets the
        // "yes" image.
        if (type == 1) {
            LogUtil.debug(TAG, "MikeState:上麦说话 ");
            if (RtmHelper.getInstance().getEngine().muteLocalAudioStream(false) != 0) {
                ToastUtil.show("开启失败");
            } else {
                binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_yes);
            }
        } else {
            LogUtil.debug(TAG, "MikeState:上麦不说话 ");
            if (RtmHelper.getInstance().getEngine().muteLocalAudioStream(true) != 0) {
                ToastUtil.show("关闭失败");
            } else {
                binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_no);
            }
        }
    }


    /**
     * Init wires the button clicks and every EventCenter subscription. The handlers call
     * getInitView, which reads viewModel.roomInfo, so JOIN_ROOM must deliver the room before the
     * mike events can redraw.
     */
    @Override
    protected void init() {
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice. removeFromParent unregisters, so a later init can register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        voiceAssistan = new IMApiVoiceAssistan();
        imApiVoice = new IMApiVoice();
        binding.UpperMike.setOnClickListener(this);
        binding.voiceLiveSpeak.setOnClickListener(this);
        binding.tvChat.setOnClickListener(this);
        binding.voiceLiveMsg.setOnClickListener(this);
        binding.btnConnection.setOnClickListener(this);
        binding.btnMore.setOnClickListener(this);
        binding.btnGift.setOnClickListener(this);

        EventCenter.getInstance().subscribe(EventKeys.JOIN_ROOM, new EventListener() {
            @Override
            public void onEvent(Object resObj) {

                // The room is stored before getInitView runs, because getInitView reads its
                // assistant list.
                viewModel.roomInfo.set((ApiJoinRoom) resObj);
                addToParent();
                getInitView();
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });
        EventCenter.getInstance().subscribe(EventKeys.CLOSE_LIVE, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                removeFromParent();
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });
        EventCenter.getInstance().subscribe(EventKeys.LEAVE_LIVE, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                removeFromParent();
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });
        EventCenter.getInstance().subscribe(EventKeys.END_LIVE, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                removeFromParent();
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });
        EventCenter.getInstance().subscribe(EventKeys.ASSISTANT_UP_MIKE, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                // The payload list is scanned for the current user's uid. Only a matching entry
                // updates the mike number, onOffState, the on-mike flag, user role 2 and engine
                // role 1, and then it is applied through MikeState. If the uid is absent, nothing
                // changes.
                List<ApiUsersVoiceAssistan> apiUsersVoiceAssistans = (List<ApiUsersVoiceAssistan>) resObj;
                for (int i = 0; i < apiUsersVoiceAssistans.size(); i++) {
                    if (HttpClient.getUid() == apiUsersVoiceAssistans.get(i).uid) {
                        // Trace: after JOIN_ROOM, a listed assistant reaches this line with
                        // wasOnMike false, is seated, and getInitView re-posts the same list. On
                        // that second pass wasOnMike is true, so the chain stops after one repeat.
                        boolean wasOnMike = LiveState.isOnMike;
                        LiveState.mikeNo = apiUsersVoiceAssistans.get(i).no;
                        LiveState.onOffState = apiUsersVoiceAssistans.get(i).onOffState;
                        LiveState.isOnMike = true;   //是否上麦
                        LiveState.userRole = 2;
                        RtmHelper.getInstance().getEngine().setClientRole(1);  //设置本地用户的直播角色
                        MikeState(apiUsersVoiceAssistans.get(i).onOffState);
                        // getInitView posts ASSISTANT_UP_MIKE again when the user is in the room's
                        // assistant list, so it is only called when the user was not on mike yet.
                        if (!wasOnMike) {
                            getInitView();
                        }
                    }
                }
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });
        EventCenter.getInstance().subscribe(EventKeys.ASSISTANT_DOWN_MIKE, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                // The local user is reset to the off-mike state without reading the payload: user
                // role 3 and engine role 2. getInitView then shows the up-mike button again.
                LiveState.isOnMike = false;   //是否上麦
                LiveState.userRole = 3;
                RtmHelper.getInstance().getEngine().setClientRole(2);  //设置本地用户的直播角色
                getInitView();
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });

        EventCenter.getInstance().subscribe(EventKeys.ASSISTANT_VOLUME_CHANGED, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                // Only onOffState and the mute change here. The mike number and roles stay as the
                // up-mike handler left them.
                List<ApiUsersVoiceAssistan> apiUsersVoiceAssistans = (List<ApiUsersVoiceAssistan>) resObj;
                for (int j = 0; j < apiUsersVoiceAssistans.size(); j++) {
                    if (HttpClient.getUid() == apiUsersVoiceAssistans.get(j).uid) {
                        LiveState.onOffState = apiUsersVoiceAssistans.get(j).onOffState;
                        MikeState(apiUsersVoiceAssistans.get(j).onOffState);
                    }
                }
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });

        EventCenter.getInstance().subscribe(EventKeys.ANCHOR_VOLUME_CHANGED, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                // This applies only when the current user is the anchor. The payload is the bare
                // onOffState value, unboxed straight to int.
                if (HttpClient.getUid() == EventKeys.anchorId) {
                    int onOffState = (int) resObj;
                    LiveState.onOffState = onOffState;
                    MikeState(onOffState);
                }
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });

        EventCenter.getInstance().subscribe(EventKeys.ASSISTANT_APPLY_MIKE, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });
        EventCenter.getInstance().subscribe(EventKeys.LINK_MIC_APPLY, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });

        // Start, update and resume each replace the stored PK snapshot with their payload, which
        // the gift button reads later.
        EventCenter.getInstance().subscribe(EventKeys.VOICE_PK_START, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                voicePkVO = (VoicePkVO) resObj;
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });
        EventCenter.getInstance().subscribe(EventKeys.VOICE_PK_UPDATE, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                voicePkVO = (VoicePkVO) resObj;
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });

        EventCenter.getInstance().subscribe(EventKeys.VOICE_PK_RESUME, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                voicePkVO = (VoicePkVO) resObj;
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });

        EventCenter.getInstance().subscribe(EventKeys.VOICE_PK_END, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                voicePkVO = null;
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });

        EventCenter.getInstance().subscribe(EventKeys.VOICE_PK_OVER_ASSISTANTS, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                // The PK data is cleared first. Then the current user's seat is restored exactly
                // as in the up-mike handler, but getInitView is not called, so no
                // ASSISTANT_UP_MIKE event is re-posted.
                voicePkVO = null;

                List<ApiUsersVoiceAssistan> apiUsersVoiceAssistans = (List<ApiUsersVoiceAssistan>) resObj;
                for (int i = 0; i < apiUsersVoiceAssistans.size(); i++) {
                    if (HttpClient.getUid() == apiUsersVoiceAssistans.get(i).uid) {
                        LiveState.mikeNo = apiUsersVoiceAssistans.get(i).no;
                        LiveState.onOffState = apiUsersVoiceAssistans.get(i).onOffState;
                        LiveState.isOnMike = true;   //是否上麦
                        LiveState.userRole = 2;
                        RtmHelper.getInstance().getEngine().setClientRole(1);  //设置本地用户的直播角色
                        MikeState(apiUsersVoiceAssistans.get(i).onOffState);
                    }
                }
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });

        EventCenter.getInstance().subscribe(EventKeys.VOICE_PK_CLOSE_ASSISTANTS, new EventListener() {
            @Override
            public void onEvent(Object resObj) {
                // This handler matches the PK-over handler: it clears the PK data and re-seats the
                // current user from the payload list.
                voicePkVO = null;

                List<ApiUsersVoiceAssistan> apiUsersVoiceAssistans = (List<ApiUsersVoiceAssistan>) resObj;
                for (int i = 0; i < apiUsersVoiceAssistans.size(); i++) {
                    if (HttpClient.getUid() == apiUsersVoiceAssistans.get(i).uid) {
                        LiveState.mikeNo = apiUsersVoiceAssistans.get(i).no;
                        LiveState.onOffState = apiUsersVoiceAssistans.get(i).onOffState;
                        LiveState.isOnMike = true;   //是否上麦
                        LiveState.userRole = 2;
                        RtmHelper.getInstance().getEngine().setClientRole(1);  //设置本地用户的直播角色
                        MikeState(apiUsersVoiceAssistans.get(i).onOffState);
                    }
                }
            }

            @Override
            public void onEventFailed(String errMsg, Object resObj) {

            }
        });

    }

    /**
     * 重新初始化之前的状态
     */
    public void getInitView() {
        // The buttons are redrawn from LiveState alone. On mike, the speak image follows
        // onOffState, where 1 gives the "yes" image and any other value the "no" image. Off mike,
        // the speak button is hidden and the up-mike button is shown with its image.
        if (LiveState.isOnMike) {
            //上麦
            binding.UpperMike.setVisibility(View.GONE);
            if (LiveState.onOffState == 1) {
                binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_yes);
            } else {
                binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_no);
            }
        } else {
            //未上麦
            binding.voiceLiveSpeak.setVisibility(View.GONE);
            binding.UpperMike.setVisibility(View.VISIBLE);
            binding.UpperMike.setBackgroundResource(R.mipmap.ic_party_room_up_mike);
        }
        // Entries whose uid equals the current user are counted. Any match re-posts the whole list
        // under ASSISTANT_UP_MIKE so that handler seats the user. A null list skips this step, but
        // roomInfo itself must already be set.
        if (viewModel.roomInfo.get().assistanList != null) {
            int mik = 0;
            for (int i = 0; i < viewModel.roomInfo.get().assistanList.size(); i++) {
                if (viewModel.roomInfo.get().assistanList.get(i).uid == HttpClient.getUid()) {
                    mik++;
                }
            }
            if (mik != 0) {
                EventCenter.getInstance().post(EventKeys.ASSISTANT_UP_MIKE, viewModel.roomInfo.get().assistanList);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The AssistantManager seats are walked, and one apply request is sent for the first seat
        // with retireState 1 and status 0; the loop then breaks. If no seat matches, no request is
        // made. The server's message is shown whatever the result code.
        if (v.getId() == R.id.UpperMike) {
            //上麦
            for (int i = 0; i < AssistantManager.getInstance().getAssistants().size(); i++) {
                ApiUsersVoiceAssistan voiceAssistan2 = (ApiUsersVoiceAssistan) AssistantManager.getInstance().getAssistants().get(i);
                if (voiceAssistan2.retireState == 1 && voiceAssistan2.status == 0) {
                    //申请麦
                    HttpApiHttpVoice.authUpAssistan(-1, EventKeys.roomId, EventKeys.anchorId, new HttpApiCallBack<ApiUsersVoiceAssistan>() {
                        @Override
                        public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan info) {
                            ToastUtil.show(msg);
                        }
                    });
                    break;
                }
            }
        } else if (v.getId() == R.id.voice_live_speak) {  //上麦的人麦克风  禁言按钮
            //禁言
            for (int i = 0; i < AssistantManager.getInstance().getAssistants().size(); i++) {
                if (((ApiUsersVoiceAssistan) AssistantManager.getInstance().getAssistants().get(i)).uid == HttpClient.getUid()) {
                    int onOffState = ((ApiUsersVoiceAssistan) AssistantManager.getInstance().getAssistants().get(i)).onOffState == 0 ? 1 : 0;
                    HttpApiHttpVoice.offVolumn(((ApiUsersVoiceAssistan) AssistantManager.getInstance().getAssistants().get(i)).no, onOffState,
                            ((ApiUsersVoiceAssistan) AssistantManager.getInstance().getAssistants().get(i)).roomId,
                            ((ApiUsersVoiceAssistan) AssistantManager.getInstance().getAssistants().get(i)).anchorId, new HttpApiCallBack<ApiUsersVoiceAssistan>() {
                                @Override
                                public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan info) {
                                    if (code != 1) {
                                        ToastUtil.show(msg);
                                    }
                                }
                            });
                }
            }
        } else if (v.getId() == R.id.btn_gift) {
            // The recipient order is: the PK's own side first, then the other side unless pkType
            // is 1, then each assistant with status 1. Example: a PK with pkType 2 and two seated
            // assistants gives four beans. With no PK and no seated assistants, an empty list is
            // posted.
            List<SendGiftPeopleBean> list = new ArrayList<>();

            if (voicePkVO != null) {
                {
                    SendGiftPeopleBean bean = new SendGiftPeopleBean();
                    bean.name = voicePkVO.thisUsername;
                    bean.headimage = voicePkVO.thisAvatar;
                    bean.uid = voicePkVO.thisUid;
                    bean.showid = voicePkVO.thisShowId;
                    bean.roomID = voicePkVO.thisRoomID;
                    bean.liveType = viewModel.roomInfo.get().type;
                    bean.shortVideoId = -1;
                    bean.fromWhere = "bottomButton";
                    bean.anchorID = voicePkVO.thisUid;
                    list.add(bean);
                }
                if (voicePkVO.pkType != 1) {
                    SendGiftPeopleBean bean = new SendGiftPeopleBean();
                    bean.name = voicePkVO.otherUsername;
                    bean.headimage = voicePkVO.otherAvatar;
                    bean.uid = voicePkVO.otherUid;
                    bean.showid = voicePkVO.otherShowId;
                    bean.roomID = voicePkVO.otherRoomID;
                    bean.liveType = viewModel.roomInfo.get().type;
                    bean.shortVideoId = -1;
                    bean.fromWhere = "bottomButton";
                    bean.anchorID = voicePkVO.otherUid;
                    list.add(bean);
                }
            }

            for (int i = 0; i < AssistantManager.getInstance().getAssistants().size(); i++) {
                ApiUsersVoiceAssistan voiceAssistan2 = (ApiUsersVoiceAssistan) AssistantManager.getInstance().getAssistants().get(i);
                if (voiceAssistan2.status == 1) {
                    SendGiftPeopleBean bean = new SendGiftPeopleBean();
                    bean.name = voiceAssistan2.userName;
                    bean.headimage = voiceAssistan2.avatarThumb;
                    bean.uid = voiceAssistan2.uid;
                    bean.roomID = voiceAssistan2.roomId;
                    bean.liveType = viewModel.roomInfo.get().type;
                    bean.shortVideoId = -1;
                    bean.mikeNo = voiceAssistan2.no;
                    bean.fromWhere = "bottomButton";
                    bean.anchorID = voiceAssistan2.anchorId;
                    list.add(bean);
                }
            }

            EventCenter.getInstance().post(EventKeys.SHOW_GIFT_DIALOG, list);
        } else if (v.getId() == R.id.tvChat) {
            EventCenter.getInstance().post(EventKeys.SHOW_CHAT_INPUT, "");
        } else if (v.getId() == R.id.btn_connection) {
            // Opening the link-mic list first closes the queue popup and hides the
            // btnConnectionSpot view, then posts the room info under SHOW_LINK_MIC_LIST.
            if (popupWindow != null && popupWindow.isShowing()) {
                //判断是否显示Popupwindow
                dismissPop();
            }
            binding.btnConnectionSpot.setVisibility(View.GONE);
            EventCenter.getInstance().post(EventKeys.SHOW_LINK_MIC_LIST, viewModel.roomInfo.get());
        } else if (v.getId() == R.id.btn_more) {
            EventCenter.getInstance().post(EventKeys.SHOW_MORE_DIALOG, null);
        } else if (v.getId() == R.id.voice_live_msg) {
            ARouter.getInstance().build("/KlcMessage/ConversationListActivity").navigation();
        }
    }

    /**
     * EventBus calls this on the main thread for every String posted to the default bus. Only the
     * two mike strings change anything, and other strings are ignored. The stored isMikeFull makes
     * later MikeState calls keep the same button choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMikeFullEvent(String eventString) {
        switch (eventString) {
            case "mikeIsFull":
                isMikeFull = true;
                binding.btnConnectionRe.setVisibility(View.VISIBLE);
                binding.UpperMike.setVisibility(View.GONE);
                break;
            case "mikeIsNotFull":
                isMikeFull = false;
                binding.btnConnectionRe.setVisibility(View.GONE);
                binding.UpperMike.setVisibility(View.VISIBLE);
            default:
                break;
        }
    }

    /**
     * Detaching also closes the queue popup and unregisters from EventBus, so String events posted
     * afterwards no longer reach this component's views.
     */
    @Override
    public void removeFromParent() {
        super.removeFromParent();
        dismissPop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
