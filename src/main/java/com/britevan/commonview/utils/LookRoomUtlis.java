package com.britevan.commonview.utils;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.ToastUtil;
import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.commonview.R;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.libuser.model.APPConfig;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.zego.ZegoConfigKt;

import org.jetbrains.annotations.NotNull;

/**
 * The shared way into a room (party room or voice live room as audience), and out of one.
 */
public class LookRoomUtlis {

    private static LookRoomUtlis instance;

    public static synchronized LookRoomUtlis getInstance() {
        if (instance == null) {
            instance = new LookRoomUtlis();
        }
        return instance;
    }

    /**
     * Enters the room info.roomId: fetches the live keys (Agora, Zego) when one is missing, asks for
     * the storage and microphone permissions, returns to the floating small room when it is this
     * room or closes it, then joins the room and opens its screen. context must be a
     * FragmentActivity.
     */
    public void getData(AppRoomInfo info, Context context) {
        if (hasLiveKeys()) {
            requestPermissions(info, context);
            return;
        }
        RxMainHttp.Companion.getConfig(new BaseObserver<BaseResData<APPConfig>>(context, true) {
            @Override
            protected void onSuccess(@NotNull BaseResData<APPConfig> data) {
                APPConfig config = data.getData();
                if (config != null && config.liveKey != null) {
                    RtmHelpers.getInstance().setAgoraId(config.liveKey.agoraAppId);
                    ZegoConfigKt.setAppID(config.liveKey.zegoAppId);
                    ZegoConfigKt.setAppSign(config.liveKey.zegoAppSign);
                }
                if (hasLiveKeys()) {
                    requestPermissions(info, context);
                } else {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }
        });
    }

    private boolean hasLiveKeys() {
        return !TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())
                && ZegoConfigKt.getAppID() != 0
                && !TextUtils.isEmpty(ZegoConfigKt.getAppSign());
    }

    private void requestPermissions(AppRoomInfo info, Context context) {
        new PermissionsUtil((FragmentActivity) context).requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new Runnable() {
            @Override
            public void run() {
                if (LiveConstants.isSamll) {
                    if (LiveConstants.ROOMID == info.roomId) {
                        SmallLiveRoomDialogFragment.getInstance().goBackRoom();
                        return;
                    }
                    SmallLiveRoomDialogFragment.getInstance().closeRoom();
                }
                enterRoom(info.roomId, context);
            }
        });
    }

    /**
     * Reads the room first. Its owner joins with the room password, which only the owner can read;
     * a password room (type 1) asks anyone else for the password; other rooms are joined with their
     * type and type value.
     */
    private void enterRoom(long roomId, Context context) {
        RxMainHttp.Companion.postGetApiJoinRoom(roomId, new BaseObserver<BaseResData<ApiJoinRoom>>(context, true) {
            @Override
            protected void onSuccess(@NotNull BaseResData<ApiJoinRoom> data) {
                ApiJoinRoom room = data.getData();
                if (room == null) {
                    ToastUtil.show("房间信息为空，无法进入");
                    return;
                }
                if (room.anchorId == HttpClient.getUid()) {
                    RxMainHttp.Companion.getRoomPassWord(roomId, new BaseObserver<BaseResData<String>>(context, true) {
                        @Override
                        protected void onSuccess(@NotNull BaseResData<String> password) {
                            joinRoom(roomId, room.type, password.getData(), context);
                        }
                    });
                } else if (room.type == 1) {
                    DialogUtil.showInputDialog(context, new DialogUtil.InputCallback() {
                        @Override
                        public void onConfirm(String content) {
                            joinRoom(roomId, room.type, content, context);
                        }
                    });
                } else {
                    joinRoom(roomId, room.type, room.typeVal, context);
                }
            }
        });
    }

    /**
     * Joins on the server and opens the room with what the join returns: voiceType 2 is a voice
     * live room, any other a party room.
     */
    private void joinRoom(long roomId, int type, String typeVal, Context context) {
        RxMainHttp.Companion.postJoinRoom(roomId, type, typeVal, new BaseObserver<BaseResData<ApiJoinRoom>>(context, true) {
            @Override
            protected void onSuccess(@NotNull BaseResData<ApiJoinRoom> data) {
                ApiJoinRoom room = data.getData();
                if (room == null) {
                    ToastUtil.show("房间信息为空，无法进入");
                    return;
                }
                String path = room.voiceType == 2 ? "/KlcVoiceLive/VoiceLiveAudience" : "/KlcVoiceLive/JOINPartyRoom";
                ARouter.getInstance().build(path)
                        .withLong("VocieLiveRoom", room.roomId)
                        .withParcelable("ApiJoinRoom", room)
                        .navigation(context);
            }
        });
    }

    /**
     * Leaves the current room: tells the server and has the room screen close (LM_ExitRoom).
     */
    public void closeLive() {
        RxMainHttp.Companion.postLeaveRoom(LiveConstants.ROOMID, new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(@NotNull BaseResponse baseResponse) {
            }
        });
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, new ApiCloseLive());
    }
}
