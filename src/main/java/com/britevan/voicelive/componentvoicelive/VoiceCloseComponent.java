/*
 * Shows the end-of-live screen, driven by messages on the LiveBundle bus. An LM_HttpCloseLive
 * message attaches the view, sets the shared isShowLiveClose flag, stores the ApiCloseLive in the
 * view model and fills the screen through closeLive. A RoomInfoList message stores the join-room
 * data, and an LM_ExitRoom message clears the flag and detaches the view. closeLive shows one of
 * two layouts: the anchor, whose uid matches anchorId, sees session statistics, and anyone else
 * sees a follow button. Both close controls only send LM_ExitRoom, so this component removes
 * itself through its own listener.
 */
package com.britevan.voicelive.componentvoicelive;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.britevan.base.base.BaseMVVMViewHolder;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.Logger;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.VoiceLiveCloseBinding;
import com.britevan.voicelive.viewmodel.VoiceCloseViewModel;

import org.greenrobot.eventbus.EventBus;

public class VoiceCloseComponent extends BaseMVVMViewHolder<VoiceLiveCloseBinding, VoiceCloseViewModel> {
    private static final String TAG = "VoiceCloseComponent";

    public VoiceCloseComponent(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.voice_live_close;
    }

    @Override
    protected void init() {
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_HttpCloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object msg) {

            }

            @Override
            public void onMsg(Object msg) {
                // A null message throws NullPointerException here, before anything is attached,
                // and any message that is not an ApiCloseLive fails at the cast below.
                Log.i(TAG, "onMsg: " + msg.toString());
                ApiCloseLive apiCloseLive = (ApiCloseLive) msg;
                addToParent();
                // Static flag shared with other code; it stays true while this screen is showing
                // and is cleared by the LM_ExitRoom listener below.
                LiveConstants.isShowLiveClose = true;
                // The bean must be stored before closeLive runs, because the anchor statistics are
                // read back from viewModel.bean rather than from the parameter.
                viewModel.bean.set(apiCloseLive);
                closeLive(apiCloseLive);
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.RoomInfoList, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object msg) {

            }

            @Override
            public void onMsg(Object msg) {
                viewModel.apijoinroom.set((ApiJoinRoom) msg);
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object msg) {

            }

            @Override
            public void onMsg(Object msg) {
                // The close buttons send this same LM_ExitRoom message, so tapping them reaches
                // this listener and detaches the screen.
                LiveConstants.isShowLiveClose = false;
                removeFromParent();
            }
        });
    }


    /**
     * Each call rebinds the click listeners, replacing earlier ones, and they capture this
     * apiCloseLive, so anchor checks on click use the latest close data.
     */
    public void closeLive(ApiCloseLive apiCloseLive) {
        Logger.i(TAG, "closeLive: " + apiCloseLive.toString());
        //返回到首页
        binding.imgVoiceLiveClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the anchor's own session posts the refresh event; for everyone else the
                // button just exits the room.
                if (apiCloseLive.anchorId == HttpClient.getUid()) {
                    EventBus.getDefault().post("needRefreshAnchorData");
                }
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, null);
            }
        });

        //返回到首页
        binding.btnIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the close icon: anchors also post the refresh event, then both paths
                // exit through the bus.
                if (apiCloseLive.anchorId == HttpClient.getUid()) {
                    EventBus.getDefault().post("needRefreshAnchorData");
                }
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, null);
            }
        });

        //拦截顶部区域的点击
        binding.closeTopRe.setOnClickListener(new View.OnClickListener() {
            // Setting any listener makes the view clickable, so touches in the top area stop here
            // instead of reaching views underneath.
            @Override
            public void onClick(View v) {

            }
        });
        //改变个人用户昵称
        binding.tvAnchorNickname.setText(apiCloseLive.anchorName);
        // The two mipmaps are the placeholder while loading and the image shown if loading fails.
        ImageLoader.display(apiCloseLive.avatar, binding.imgAnchorHead, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        //判断是否是主播本人
        if (apiCloseLive.anchorId == HttpClient.getUid()) {
            binding.GroupAudience.setVisibility(View.GONE);
            binding.GroupAnchor.setVisibility(View.VISIBLE);
            //改变直播时长
            try {

                // duration is in seconds and is converted to milliseconds, so 90 becomes 90000L
                // before formatting. Each statistic has its own try so an exception in one field
                // still lets the later ones be filled.
                binding.tvLiveTime.setText("直播时长：" + StringUtil.getDurationChineseText(viewModel.bean.get().duration * 1000L));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //改变栗子  这里打赏金额
            try {
                //    映票数量
                binding.tvChestnutsNum.setText(StringUtil.showDefalutNum0((long) viewModel.bean.get().votes));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //观众
            try {
                binding.tvAudienceNum.setText(StringUtil.showDefalutNum0(viewModel.bean.get().nums));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //新增粉丝
            try {
                binding.tvNewFansNum.setText(StringUtil.showDefalutNum0(viewModel.bean.get().addFollow));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //打赏用户
            try {
                binding.tvGiftUserNum.setText(StringUtil.showDefalutNum0(viewModel.bean.get().rewardNumber));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.GroupAudience.setVisibility(View.VISIBLE);
            // Audience view hides the recommendation list, its tip text and both tip side
            // decorations.
            binding.rvRecommen.setVisibility(View.GONE);
            binding.tvRecommenTips.setVisibility(View.GONE);
            binding.vTvRecommenTipsLeft.setVisibility(View.GONE);
            binding.vTvRecommenTipsRight.setVisibility(View.GONE);
            binding.GroupAnchor.setVisibility(View.GONE);
            // Follow state comes from the static VoiceLiveInfoComponent.isFollow; 1 means already
            // followed, and in that case no click listener is set.
            if (VoiceLiveInfoComponent.isFollow == 1) {
                binding.btnFollowAnchor.setText("已关注");
                binding.btnFollowAnchor.setBackgroundResource(R.drawable.bg_live_end_follwed);
            } else {
                binding.btnFollowAnchor.setText("关注主播");
                binding.btnFollowAnchor.setBackgroundResource(R.drawable.bg_round_corner_orange);
                binding.btnFollowAnchor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Follows the anchor whose id was stored in LiveConstants.ANCHORID when
                        // the room was joined. Only result code 1 changes the button; any other
                        // code leaves it as "关注主播" so it can be tapped again.
                        HttpApiAppUser.set_atten(1, LiveConstants.ANCHORID, new HttpApiCallBack<HttpNone>() {
                            @Override
                            public void onHttpRet(int code, String msg, HttpNone data) {
                                if (code == 1) {
                                    binding.btnFollowAnchor.setText("已关注");
                                    binding.btnFollowAnchor.setBackgroundResource(R.drawable.bg_live_end_follwed);
                                }
                            }
                        });
                    }
                });
            }
        }
    }

}
