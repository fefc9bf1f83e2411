package com.britevan.voicelive.componentvoicelive;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.BaseMVVMViewHolder;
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
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.jguangIm.ImUnReadCountEvent;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.VoiceliveoperationBinding;
import com.britevan.voicelive.viewmodel.VoiceLiveOperationViewModel;
import com.britevan.zego.ZegoConfigKt;
import com.evdadex.bean.SendGiftPeopleBean;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Bottom operation bar of the voice live room: speak toggle, chat, message, more and gift buttons.
 * It follows LiveBundle messages for room info, mic and PK state, and takes unread counts from
 * EventBus.
 */
public class VoiceLiveOperationComponent extends BaseMVVMViewHolder<VoiceliveoperationBinding, VoiceLiveOperationViewModel> implements View.OnClickListener {

    private static final String TAG = "VoiceLiveOperationCompo";

    /**
     * Speak-button state driven by taps: 1 means mic on, 0 means off. It starts at 0 and is
     * changed only by onClick and the server error path, not by the LiveBundle messages that write
     * VoiceLiveOwnStateBean.MikeState.
     */
    private int AnchoronOffState = 0;
    /**
     * Set by the OBO, team and room PK messages and cleared by the three cancel messages.
     */
    private VoicePkVO voicePkVO;

    public VoiceLiveOperationComponent(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voiceliveoperation;
    }

    @Override
    protected void init() {
        // The guard avoids registering twice with EventBus if init runs again; removeFromParent
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Logger.i(TAG,"init: 直播间主播底部操作");
        if (LiveConstants.IDENTITY == LiveConstants.IDENTITY.AUDIENCE) {
            binding.voiceLiveSpeak.setVisibility(View.GONE);
        }else if (LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
            binding.voiceLiveSpeak.setVisibility(View.VISIBLE);
            binding.voiceLiveSpeak.setOnClickListener(this);
        }
        binding.tvChat.setOnClickListener(this);
        binding.btnVoiceMsg.setOnClickListener(this);
        binding.btnMore.setOnClickListener(this);
        binding.btnGift.setOnClickListener(this);
        //房间信息List
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.RoomInfoList, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                // The bar is attached only once room info arrives; the back, exit and close-live
                // messages detach it again.
                addToParent();
                Logger.i(TAG,"onMsg: 收到直播间房间信息！");
                viewModel.roomInfor.set((ApiJoinRoom) object);
                // Joining marks the anchor as on the mike with mic state 0, before getInitView
                // reads these statics to pick the icon.
                VoiceLiveOwnStateBean.IsMike = true; //设置主播在麦上
                VoiceLiveOwnStateBean.MikeState= 0; //设置主播开关麦状态
                getInitView();
            }

            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });
        //直播返回键
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BackHome, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });
        //退出房间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });
        //关闭直播间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });
        //主播关麦克风 互动管理
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OffMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
               // Only the entry whose uid matches the current user is applied; other seats are
               // ignored. A null or empty list does nothing.
               List<ApiUsersVoiceAssistan> listM = (List<ApiUsersVoiceAssistan>) object;
                if(listM!=null&&listM.size()>0){
                    for (int i = 0; i < listM.size(); i++) {
                        if(HttpClient.getUid()==listM.get(i).uid){
                            VoiceLiveOwnStateBean.MikeState=listM.get(i).onOffState;
                            MikeState(listM.get(i).onOffState,false);
                        }
                    }
                }

            }

            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });
        //用户被禁言
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserBlocked, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                try {
                    if (object != null) {
                        ApiUserBlocked bespeak = (ApiUserBlocked) object;
                        // Only a block of type "8" forces the mic off. The shared bean is written
                        // before MikeState() so the bean and the icon agree.
                        if (TextUtils.equals("8", bespeak.type)) {
                            VoiceLiveOwnStateBean.MikeState=0;
                            MikeState(0,false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });
        //关闭上麦
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
            }

            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });
        //语音直播匹配的OBO PK
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoicePkMacthOBO, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                voicePkVO = (VoicePkVO) object;
            }
            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });
        //语音直播匹配的兔团 PK
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoicePkMacthTeam, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                voicePkVO = (VoicePkVO) object;
            }
            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });
        //语音直房间PK
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceRoomPK, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                voicePkVO = (VoicePkVO) object;
            }
            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });
        //取消OBO匹配
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceOBOCancelPK, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                voicePkVO =null;
            }
            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });
        //PK结束 房间互动
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceRoomCancelPK, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                // The PK state is cleared first. Then, for the entry matching the current user,
                // the RTC role goes back to broadcaster and seat number, mic state, on-mike flag
                // and identity 2 are restored from the list before the mic state is applied again.
                // A failed role change is only logged and does not stop the state update.
                voicePkVO =null;
                List<ApiUsersVoiceAssistan> listM = (List<ApiUsersVoiceAssistan>) object;
                for (int i1 = 0; i1 < listM.size(); i1++) {
                    if(HttpClient.getUid()==listM.get(i1).uid){
                        Logger.i(TAG, "onMsg:设置为主播角色 .setClientRole(Constants.CLIENT_ROLE_BROADCASTER)");
                        try {
                           //设置为主播角色
                           RtmHelpers.getInstance().getRtcEngine().setClientRole(1);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        VoiceLiveOwnStateBean.MICID=listM.get(i1).no; //当前人的麦序号
                        VoiceLiveOwnStateBean.MikeState= listM.get(i1).onOffState; //设置主播开关麦状态
                        VoiceLiveOwnStateBean.IsMike = true; //设置主播在麦上
                        VoiceLiveOwnStateBean.OwnIdentity = 2; //用户身份 1：观众 2：主播
                        MikeState(listM.get(i1).onOffState,false);
                    }
                }
            }

            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });
        //PK结束 兔团互动
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceTeamCancelPK, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                voicePkVO =null;
                List<ApiUsersVoiceAssistan> listM = (List<ApiUsersVoiceAssistan>) object;
                for (int i1 = 0; i1 < listM.size(); i1++) {
                    if(HttpClient.getUid()==listM.get(i1).uid){
                        Logger.i(TAG, "onMsg:设置为主播角色 .setClientRole(Constants.CLIENT_ROLE_BROADCASTER)");
                        try {
                            //设置为主播角色
                            RtmHelpers.getInstance().getRtcEngine().setClientRole(1);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        VoiceLiveOwnStateBean.MICID=listM.get(i1).no; //当前人的麦序号
                        VoiceLiveOwnStateBean.MikeState= listM.get(i1).onOffState; //设置主播开关麦状态
                        VoiceLiveOwnStateBean.IsMike = true; //设置主播在麦上
                        VoiceLiveOwnStateBean.OwnIdentity = 2; //用户身份 1：观众 2：主播
                        //相当于第一次发言
                        MikeState(listM.get(i1).onOffState,false);
                    }
                }
            }
            @Override
            public void onTagMsg(String tag, Object object) {

            }
        });

    }
    /**
     * Acts only for an anchor who is on the mike. Mic state 1 shows the speaking icon and any
     * other value shows the muted icon. Streaming is not started or stopped here.
     */
    public void getInitView(){
        Logger.i(TAG, "getInitView: 在不在麦上："+VoiceLiveOwnStateBean.IsMike+"/是否闭麦："+VoiceLiveOwnStateBean.MikeState);
        //主播初始化状态
        if (LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR && VoiceLiveOwnStateBean.IsMike) {
            binding.voiceLiveSpeak.setVisibility(View.VISIBLE);
            if(VoiceLiveOwnStateBean.MikeState==1){
                binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_yes);
            }else{
                binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_no);
            }
        }
    }
    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped, so one tap gives one toggle and at most one server call.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        if (v.getId() == R.id.voice_live_speak) {
            // Flips between 1 and 0: 0 -> 1 starts publishing, 1 -> 0 stops it.
            if(AnchoronOffState ==1){
                AnchoronOffState = 0;
                MikeState(AnchoronOffState,false);
            }else{
                AnchoronOffState = 1;
                MikeState(AnchoronOffState,false);
            }
            //如果是主播需要调用一下接口（告诉服务器主播的开关麦状态）
            if(HttpClient.getUid()==LiveConstants.ANCHORID){
             //设置发言状态
                RxMainHttp.Companion.postOffVolumn(AnchoronOffState, LiveConstants.ROOMID, new BaseObserver<BaseResponse>(true) {
                    @Override
                    protected void onCodeErr(@NotNull String message, @NotNull String code) {
                        // On error code "2103" the toggle is rolled back to 0 and publishing
                        // stops. Other error codes keep the locally toggled state, and success
                        // changes nothing further.
                        if("2103".equals(code)){
                            AnchoronOffState = 0;
                            MikeState(AnchoronOffState,false);

                        }
                    }

                    @Override
                    protected void onAccountBlocked(@NotNull String message, @NotNull String code) {

                    }

                    @Override
                    protected void onSuccess(@NotNull BaseResponse baseResponse) {

                    }
                });
            }
        } else if (v.getId() == R.id.btn_gift) {
            List<SendGiftPeopleBean> list = new ArrayList<>();
            SendGiftPeopleBean sendGiftPeopleBean = new SendGiftPeopleBean();
            // Every field comes from the room info stored by the RoomInfoList message, so this
            // branch relies on that message having arrived first.
            sendGiftPeopleBean.name = viewModel.roomInfor.get().anchorName;
            sendGiftPeopleBean.headimage = viewModel.roomInfor.get().avatar;
            sendGiftPeopleBean.uid =
                    viewModel.roomInfor.get().anchorId; //主播的UID用于 判断礼物选择区域 是否显示清屏
            sendGiftPeopleBean.showid = viewModel.roomInfor.get().showid;
            sendGiftPeopleBean.roomID = viewModel.roomInfor.get().roomId;
            sendGiftPeopleBean.liveType = viewModel.roomInfor.get().type;
            sendGiftPeopleBean.fromWhere = "UserCard";
            sendGiftPeopleBean.shortVideoId=-1L;
            sendGiftPeopleBean.anchorID = viewModel.roomInfor.get().anchorId; //主播的UID用于 判断礼物选择区域 是否显示清屏
            list.add(sendGiftPeopleBean);
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_SendGift, list);
        } else if (v.getId() == R.id.tvChat) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OpenChat, "");
        } else if (v.getId() == R.id.btn_more) {
            Logger.i(TAG,"onClick: 更多："+LiveConstants.UpMikeState+"**"+VoiceLiveOwnStateBean.MikeState);
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoiceMore, null);
        } else if (v.getId() == R.id.btn_voice_msg) {
            // Opening the conversation list hides the unread dot at once; a later unread-count
            // event can show it again.
            binding.imgMsg.setVisibility(View.GONE);
            ARouter.getInstance().build("/KlcMessage/ConversationListActivity").navigation();
        }
    }
    /**
     * Applies a mic state to the button and to the stream, and always makes the button visible,
     * whatever the identity. With isKLive true it only shows the muted icon and touches neither
     * the stream nor the listeners. Otherwise 1 starts publishing and sends LM_AnchorOffMike 1,
     * and any other value stops publishing and sends 0.
     */
    public void MikeState(int MikeState,boolean isKLive){
        binding.voiceLiveSpeak.setVisibility(View.VISIBLE);

      if(isKLive){
         binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_no);
      }else if(MikeState == 1){
          //开麦：开始推流
          ZegoConfigKt.startPublishingStream();
          if(LiveConstants.IsStopPushStream){
              LiveConstants.IsStopPushStream = false;
          }
          LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AnchorOffMike, 1);
          // The response of this call is not used.
          HttpApiHttpVoice.startAudioTest(LiveConstants.ROOMID, 2, new NewHttpApiCallBack<String>() {
              @Override
              public void onHttpRet(String retCode, String retMsg, String obj) {

              }
          });
          binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_yes);
      }else{
          Logger.i(TAG, "MikeState:上麦不说话.muteLocalAudioStream(true) ");
          // A failure to stop is only logged, so the off notice and the muted icon still go out.
          try {
              ZegoConfigKt.stopPublishingStream();
          }catch (Exception e){
              e.printStackTrace();
          }
          LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AnchorOffMike, 0);
          binding.voiceLiveSpeak.setBackgroundResource(R.mipmap.voice_live_speak_no);
      }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadCountEvent event) {
        if (event != null) {
            // The count arrives as a string. A value above zero shows the dot, and zero or less
            // hides it.
            if (Integer.parseInt(event.getUnReadCount()) > 0) {
                binding.imgMsg.setVisibility(View.VISIBLE);
            } else {
                binding.imgMsg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void removeFromParent() {
        // Unregisters from EventBus after detaching, so unread-count events stop updating this
        // view.
        super.removeFromParent();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

}
