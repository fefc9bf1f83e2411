/*
 * Builds the end-of-live summary screen. A COUNTDOWN_END listener stores the room's ApiJoinRoom in
 * the view model, and closeLive later reads it, so closeLive must run only after that event has
 * set joinRoom. closeLive wires the back button to detach the screen and post EXIT_ROOM. It shows
 * the room cover or a placeholder, and shows either the anchor's own panel or a follow button,
 * depending on whether the closed live belongs to the current user. It also fills in the duration
 * and vote count. A CLOSE_LIVE_MSG listener only logs its payload.
 */
package com.britevan.voicelive.componentlive;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.britevan.base.base.BaseComponent;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.util.utils.NumFormat;
import com.britevan.util.utils.TimeFormat;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.VoiceCloseBinding;
import com.britevan.voicelive.viewmodel.VoiceCloseViewModel;

import com.britevan.frame.config.EventListener;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpClient;

public class VoiceCloseComponent extends BaseComponent<VoiceCloseBinding, VoiceCloseViewModel> {

    private static final String TAG = "VoiceCloseComponent";

    public VoiceCloseComponent(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    protected void init() {
        EventCenter.getInstance().register(EventKeys.CLOSE_LIVE_MSG, new EventListener() {
            @Override
            public void onEvent(Object data) {
                Log.i(TAG, "onMsg: " + data.toString());
            }
            @Override
            public void onEventFailed(String tag, Object data) {
            }
        });

        EventCenter.getInstance().register(EventKeys.COUNTDOWN_END, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // The payload is the ApiJoinRoom that the live component posts when its start
                // countdown ends; closeLive reads the cover from it.
                viewModel.joinRoom.set((ApiJoinRoom) data);
            }
            @Override
            public void onEventFailed(String tag, Object data) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voice_close;
    }

    public void closeLive(ApiCloseLive closeLive) {
        // Leaving removes this screen first and then posts EXIT_ROOM, whose listener in the live
        // component leaves the audio channel and detaches the room view.
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeFromParent();
                EventCenter.getInstance().post(EventKeys.EXIT_ROOM, null);
            }
        });

        binding.closeTopRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // This lookup sits outside the try below, so joinRoom has to be set before closeLive is
        // called. With no liveThumb, the default placeholder resource is shown instead.
        if (viewModel.joinRoom.get().liveThumb != null) {
            ImageLoader.loadWithPlaceholder(viewModel.joinRoom.get().liveThumb, binding.CloseRe, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        } else {
            ImageLoader.loadResource(R.mipmap.ic_default_place_hold, binding.CloseRe);
        }

        // The current user being the anchor hides the follow button and shows the anchor panel.
        // Any other viewer gets the follow button instead.
        if (closeLive.anchorId == HttpClient.getUid()) {
            binding.closeAnchorFollow.setVisibility(View.GONE);
            binding.linAnchor.setVisibility(View.VISIBLE);
        } else {
            binding.closeAnchorFollow.setVisibility(View.VISIBLE);
            binding.linAnchor.setVisibility(View.GONE);
            // The follow state comes from a static on VoiceLiveInfoComponent, so it reflects
            // whatever that component last stored. A click listener is attached only in the
            // not-followed branch.
            if (VoiceLiveInfoComponent.isFollow == 1) {
                binding.closeAnchorFollow.setText("已关注");
                binding.closeAnchorFollow.setBackgroundResource(R.drawable.bg_live_end_follwed);
            } else {
                binding.closeAnchorFollow.setText("关注");
                binding.closeAnchorFollow.setBackgroundResource(R.drawable.bg_live_end_btn);
                binding.closeAnchorFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Follows EventKeys.anchorId, which the live component's ROOM_INFO handler
                        // sets, not closeLive.anchorId. The button switches to the followed look
                        // only when the reply code is 1; any other code leaves it unchanged.
                        HttpApiAppUser.set_atten(1, EventKeys.anchorId, new HttpApiCallBack<HttpNone>() {
                            @Override
                            public void onHttpRet(int code, String msg, HttpNone info) {
                                if (code == 1) {
                                    binding.closeAnchorFollow.setText("已关注");
                                    binding.closeAnchorFollow.setBackgroundResource(R.drawable.bg_live_end_follwed);
                                }
                            }
                        });
                    }
                });
            }
        }
        try {//直播时长格式化
            // The duration is in seconds and is converted to milliseconds; the L suffix makes the
            // product a long, so 90 becomes 90000 ms.
            binding.duration.setText(TimeFormat.formatDuration(closeLive.duration * 1000L));
            binding.thisfieldNumber
                    .setText(NumFormat.formatNumber(viewModel.user.get().votes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
