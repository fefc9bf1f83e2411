package com.britevan.commonview.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.SpUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.commonview.R;
import com.britevan.doodle.DoodleView;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.FreeGiftTimeUtilKt;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.utils.rong_im.RongImUtils;
import com.britevan.zego.ZegoConfigKt;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;

import org.jetbrains.annotations.NotNull;

/**
 * The floating small room: while a room is minimised (LiveConstants.isSamll), a window over the
 * app shows the room's avatar and title. Tapping it returns to the room; its close button leaves
 * the room. The room keeps its audio and chat room while minimised.
 */
public class SmallLiveRoomDialogFragment {

    private static SmallLiveRoomDialogFragment instance;

    private WindowManager mWindowManager;
    private View mView;
    private ApiJoinRoom mApiJoinRoom;

    public static synchronized SmallLiveRoomDialogFragment getInstance() {
        if (instance == null) {
            instance = new SmallLiveRoomDialogFragment();
        }
        return instance;
    }

    /**
     * Shows the window for the room the room screen has just minimised.
     */
    public void show(Context context, ApiJoinRoom apiJoinRoom) {
        mApiJoinRoom = apiJoinRoom;
        if (mView == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            mView = LayoutInflater.from(context).inflate(R.layout.small_live_room, null);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.END | Gravity.BOTTOM;
            params.x = DpUtil.dp2px(10);
            params.y = DpUtil.dp2px(120);
            mWindowManager.addView(mView, params);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBackRoom();
                }
            });
            mView.findViewById(R.id.ivSmallLiveRoomClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeRoom();
                }
            });
        }
        // The room screens may hand over null when they were opened without the join info.
        if (apiJoinRoom != null) {
            ((TextView) mView.findViewById(R.id.tvSmallLiveRoomTitle)).setText(apiJoinRoom.title);
            ImageLoader.display(apiJoinRoom.avatar, (ImageView) mView.findViewById(R.id.ivSmallLiveRoomAvatar));
        }
        mView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the window again (the app is back in the foreground).
     */
    public void setVisible() {
        if (mView != null) {
            mView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the window (the app went to the background); the room stays minimised.
     */
    public void setGone() {
        if (mView != null) {
            mView.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the window and opens the minimised room's screen again. isSamll stays set, so the
     * room screen rejoins without setting up audio and the chat room again; the room clears it.
     */
    public void goBackRoom() {
        removeView();
        String path;
        if (LiveConstants.LiveType == 3) {
            path = "/KlcVoiceLive/JOINPartyRoom";
        } else if (LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
            path = "/KlcVoiceLive/VoiceLiveAnchor";
        } else {
            path = "/KlcVoiceLive/VoiceLiveAudience";
        }
        ARouter.getInstance().build(path)
                .withLong("VocieLiveRoom", LiveConstants.ROOMID)
                .withParcelable("ApiJoinRoom", mApiJoinRoom)
                .navigation();
    }

    /**
     * Leaves the minimised room for good (the anchor of a voice live room closes the live), quits
     * its chat room and audio, resets the room state as the room screens do on leaving, and removes
     * the window.
     */
    public void closeRoom() {
        if (LiveConstants.LiveType == 4 && LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
            RxMainHttp.Companion.postCloseLive(LiveConstants.ROOMID, new BaseObserver<BaseResData<ApiCloseLive>>() {
                @Override
                protected void onSuccess(@NotNull BaseResData<ApiCloseLive> data) {
                }
            });
        } else {
            RxMainHttp.Companion.postLeaveRoom(LiveConstants.ROOMID, new BaseObserver<BaseResponse>() {
                @Override
                protected void onSuccess(@NotNull BaseResponse baseResponse) {
                }
            });
        }
        // The chat room is quit before ROOMID is zeroed, because the quit uses ROOMID.
        RongImUtils.getInstance().quitChatRoom(String.valueOf(LiveConstants.ROOMID));
        RtmHelpers.getInstance().leaveRTCChannel();
        ZegoConfigKt.onDestroy();
        FreeGiftTimeUtilKt.clearTime();
        FreeGiftTimeUtilKt.clearAdapterTime();
        DoodleView.mItemStack.clear();
        DoodleView.mRedoItemStack.clear();

        LiveConstants.ROOMID = 0;
        LiveConstants.ANCHORID = 0;
        LiveConstants.ShowId = "";
        LiveConstants.ANCHORHEAD = null;
        LiveConstants.ANCHORNAME = "";
        SpUtil.getInstance().put("ANCHOR_ID", LiveConstants.ANCHORID);
        LiveConstants.LiveAddress = 0;
        LiveConstants.LiveType = 0;
        LiveConstants.IsRemoteAudio = false;
        LiveConstants.IsReturnEar = false;
        LiveConstants.VoiceAnchorInvitation = false;
        VoiceLiveOwnStateBean.MikeState = 1;
        VoiceLiveOwnStateBean.IsMute = false;
        VoiceLiveOwnStateBean.IsMike = false;
        LiveConstants.IsStopPushStream = false;
        LiveConstants.isPalyMusic = false;
        LiveConstants.isShowMusicPlayerPanel = false;
        LiveConstants.isInRoom = false;
        LiveConstants.voicejoinroom_voiceType = 0;
        LiveConstants.voicejoinroom_roomId = 0;
        LiveConstants.voicejoinroom_type = -1;
        LiveConstants.voicejoinroom_typeVal = "";
        LiveConstants.playingMusicInfo = null;
        LiveConstants.isSoundTransmission = false;
        LiveConstants.isSamll = false;

        mApiJoinRoom = null;
        removeView();
    }

    private void removeView() {
        if (mView != null) {
            mWindowManager.removeView(mView);
            mView = null;
        }
    }
}
