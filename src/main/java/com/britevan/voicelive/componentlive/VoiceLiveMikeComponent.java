/*
 * Shows a room's mic seats as a four-column grid and keeps that grid in step with room events and
 * socket messages. A JOIN_ROOM event attaches the view and hides it while a PK is running,
 * forwarding the PK state as events. It then stores the seat list in the shared AssistantManager
 * and binds it to a new MikeAdapter. Later list events, volume events and socket receivers replace
 * or patch that shared list and push it back into the adapter. Seat clicks branch on the seat's
 * status and the user's room role. Own-seat changes are written to the static EventKeys.mikeState.
 */
package com.britevan.voicelive.componentlive;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.britevan.base.base.BaseComponent;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.ApiWeekVotes;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.libuser.socketmsg.IMRcvVoiceOperation;
import com.britevan.libuser.socketmsg.IMRcvVoiceUpDownAssistan;
import com.britevan.livecommon.manager.AssistantManager;
import com.britevan.util.view.SpaceItemDecoration;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adapter.MikeAdapter;
import com.britevan.voicelive.databinding.VoicelivemikeBinding;
import com.britevan.voicelive.viewmodel.VoiceLiveMikeViewModel;
import com.evdadex.bean.live.JniObjs;
import com.zentetra.imsocket.IMUtil;
import com.zentetra.imsocket.SocketClient;

import com.britevan.frame.config.EventListener;
import app.common.base.log.LogUtil;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpClient;

import java.util.List;
import java.util.Map;

/**
 * Is registered with EventCenter as a SocketInitListener in init(), which is how the socket-based
 * init(String, SocketClient) overload takes part alongside the event listeners.
 */
public class VoiceLiveMikeComponent extends BaseComponent<VoicelivemikeBinding, VoiceLiveMikeViewModel> implements EventCenter.SocketInitListener {
    private static final String TAG = "VoiceLiveMikeComponent";
    private SocketClient mSocket;
    /**
     * Stays null until a JOIN_ROOM payload with a non-null assistanList arrives. Socket callbacks
     * and the volume handler null-check it for that reason; the three list events below do not.
     */
    private MikeAdapter mikeAdpater;
    /**
     * Last join payload; the seat click handler reads its role each time a seat is tapped, so a
     * later JOIN_ROOM changes click behaviour.
     */
    private ApiJoinRoom mApiJoinRoom;

    public VoiceLiveMikeComponent(Context context, ViewGroup vg) {
        super(context, vg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voicelivemike;
    }



    @Override
    protected void init() {
        // Registers this component as the socket-init listener; every addListener call below
        // subscribes an anonymous handler keyed by an EventKeys constant.
        EventCenter.getInstance().register(this);
        EventCenter.getInstance().addListener(EventKeys.JOIN_ROOM, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // The JOIN_ROOM payload must be an ApiJoinRoom, or the cast throws
                // ClassCastException.
                mApiJoinRoom = (ApiJoinRoom) data;

                // Without a seat list nothing happens: the view is not attached and mikeAdpater
                // stays null.
                if (mApiJoinRoom.assistanList != null) {
                    addToParent();
                    if (mApiJoinRoom.voicePkVO != null) {
                        // A PK in progress hides the grid; the PK_TYPE*_INFO posts below also
                        // reach this component's own listeners, which hide it again.
                        setGONE(binding.getRoot());

                        // pkType picks the event family (1, 2 or 3) and pkProcess the stage (1 to
                        // 4). Example: pkType 2 with pkProcess 3 posts PK_TYPE2_INFO and then
                        // PK_TYPE2_PROCESS3. pkType 1 with pkProcess 1 posts nothing. Any other
                        // pkType posts nothing but still leaves the grid hidden.
                        int pkType = mApiJoinRoom.voicePkVO.pkType;
                        if (pkType == 1) {
                            int pkProcess = mApiJoinRoom.voicePkVO.pkProcess;
                            if (pkProcess == 1) {
                            } else if (pkProcess == 2) {
                                EventCenter.getInstance().post(EventKeys.PK_TYPE1_INFO, mApiJoinRoom.voicePkVO);
                            } else if (pkProcess == 3) {
                                EventCenter.getInstance().post(EventKeys.PK_TYPE1_INFO,mApiJoinRoom.voicePkVO);
                            } else if (pkProcess == 4) {
                                EventCenter.getInstance().post(EventKeys.PK_TYPE1_INFO,mApiJoinRoom.voicePkVO);
                            }
                        } else if (pkType == 2) {


                            // Posted for every pkType 2 stage before the stage check, so stage 2
                            // sends PK_TYPE2_INFO to listeners twice.
                            EventCenter.getInstance().post(EventKeys.PK_TYPE2_INFO, mApiJoinRoom.voicePkVO);

                            int pkProcessRank = mApiJoinRoom.voicePkVO.pkProcess;
                            if (pkProcessRank == 1) {

                            } else if (pkProcessRank == 2) {
                                EventCenter.getInstance().post(EventKeys.PK_TYPE2_INFO, mApiJoinRoom.voicePkVO);

                            } else if (pkProcessRank == 3) {

                                EventCenter.getInstance().post(EventKeys.PK_TYPE2_PROCESS3,mApiJoinRoom.voicePkVO);

                            } else if (pkProcessRank == 4) {
                                EventCenter.getInstance().post(EventKeys.PK_TYPE2_PROCESS4,mApiJoinRoom.voicePkVO);
                            }


                        } else if (pkType == 3) {


                            // Same shape as pkType 2: the INFO event first, then a stage-specific
                            // post for stages 2 to 4.
                            EventCenter.getInstance().post(EventKeys.PK_TYPE3_INFO, mApiJoinRoom.voicePkVO);
                            int pkProcessRank = mApiJoinRoom.voicePkVO.pkProcess;
                            if (pkProcessRank == 1) {

                            } else if (pkProcessRank == 2) {
                                EventCenter.getInstance().post(EventKeys.PK_TYPE3_INFO, mApiJoinRoom.voicePkVO);

                            } else if (pkProcessRank == 3) {

                                EventCenter.getInstance().post(EventKeys.PK_TYPE3_PROCESS3,mApiJoinRoom.voicePkVO);

                            } else if (pkProcessRank == 4) {
                                EventCenter.getInstance().post(EventKeys.PK_TYPE3_PROCESS4,mApiJoinRoom.voicePkVO);
                            }
                        }

                    } else {
                        // No PK data means the grid is shown as soon as the room is joined.
                        setVisibility(binding.getRoot());
                    }


                    // The shared list must be set before the adapter is filled, because setData
                    // and the click handler both read it back through AssistantManager.
                    AssistantManager.getInstance().setAssistants(mApiJoinRoom.assistanList);
                    // Four seats per row; vertical scrolling is switched off so the grid never
                    // scrolls on its own.
                    GridLayoutManager mainLayoutManager = new GridLayoutManager(mContext, 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.mainList.setLayoutManager(mainLayoutManager);
                    binding.mainList.addItemDecoration(new SpaceItemDecoration(mContext, 0, 5, 3));
                    // Each JOIN_ROOM builds a fresh adapter and replaces the previous one on
                    // mainList.
                    mikeAdpater = new MikeAdapter(mContext);
                    binding.mainList.setAdapter(mikeAdpater);
                    mikeAdpater.setData(AssistantManager.getInstance().getAssistants());
                    mikeAdpater.setOnItemClickListener(new MikeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                            // Checked before the role, so a seat whose status is 1 always posts
                            // MIKE_USER_CLICK with its uid, whatever the viewer's role. The uid is
                            // also stored in the static EventKeys.clickedUid for other listeners
                            // to read.
                            if (AssistantManager.getInstance().getAssistants().get(position).status == 1) {
                                EventKeys.clickedUid = AssistantManager.getInstance().getAssistants().get(position).uid;
                                EventCenter.getInstance().post(EventKeys.MIKE_USER_CLICK, AssistantManager.getInstance().getAssistants().get(position).uid);
                            } else if ((mApiJoinRoom.role == 1)) {
                                // 点击麦位 上麦
                                if (AssistantManager.getInstance().getAssistants().get(position).retireState == 1) {
                                    // Role 1 may request this seat only when its retireState is 1.
                                    // The request sends the seat number, room id and anchor id;
                                    // any other retireState shows a toast instead.
                                    HttpApiHttpVoice.authUpAssistan(AssistantManager.getInstance().getAssistants().get(position).no, AssistantManager.getInstance().getAssistants().get(position).roomId,
                                            AssistantManager.getInstance().getAssistants().get(position).anchorId, new HttpApiCallBack<ApiUsersVoiceAssistan>() {

                                                @Override
                                                public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan data) {
                                                    // A code of 1 sets mikeState to 2; any other code
                                                    // shows the server's message and leaves mikeState
                                                    // unchanged.
                                                    if (code == 1) {
                                                        EventKeys.mikeState = 2;
                                                    } else {
                                                        ToastUtil.show(msg);
                                                    }
                                                }
                                            });
                                } else {
                                    ToastUtil.show("该麦已被封");
                                }
                            } else if (mApiJoinRoom.role == 2 || mApiJoinRoom.role == 3) {
                                // Roles 2 and 3 get the whole seat object in MIKE_MANAGE_CLICK
                                // rather than just the uid. Roles other than 1, 2 and 3 do nothing
                                // on an empty seat.
                                EventCenter.getInstance().post(EventKeys.MIKE_MANAGE_CLICK, AssistantManager.getInstance().getAssistants().get(position));
                            }
                        }
                    });
                }
            }

            @Override
            public void onEventFailed(String errMsg, Object errData) {

            }
        });

        EventCenter.getInstance().addListener(EventKeys.LEAVE_ROOM, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // LEAVE_ROOM, CLOSE_ROOM and ROOM_END all detach the component the same way; the
                // listeners stay registered.
                removeFromParent();
            }

            @Override
            public void onEventFailed(String errMsg, Object errData) {

            }
        });
        EventCenter.getInstance().addListener(EventKeys.CLOSE_ROOM, new EventListener() {
            @Override
            public void onEvent(Object data) {
                removeFromParent();
            }

            @Override
            public void onEventFailed(String errMsg, Object errData) {

            }
        });
        EventCenter.getInstance().addListener(EventKeys.ROOM_END, new EventListener() {
            @Override
            public void onEvent(Object data) {
                removeFromParent();
            }

            @Override
            public void onEventFailed(String errMsg, Object errData) {

            }
        });


        EventCenter.getInstance().addListener(EventKeys.PK_TYPE2_INFO, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // Any PK info event hides the grid, including those this component posts during
                // JOIN_ROOM.
                setGONE(binding.getRoot());
            }

            @Override
            public void onEventFailed(String errMsg, Object errData) {

            }
        });

        EventCenter.getInstance().addListener(EventKeys.PK_TYPE3_INFO, new EventListener() {
            @Override
            public void onEvent(Object data) {
                setGONE(binding.getRoot());
            }

            @Override
            public void onEventFailed(String errMsg, Object errData) {

            }
        });

        EventCenter.getInstance().addListener(EventKeys.PK_TYPE1_INFO, new EventListener() {
            @Override
            public void onEvent(Object data) {
                setGONE(binding.getRoot());
            }

            @Override
            public void onEventFailed(String errMsg, Object errData) {

            }
        });

        EventCenter.getInstance().addListener(EventKeys.REFRESH_MIKE_LIST, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // Shows the grid, replaces the shared list and does a full adapter refresh.
                // mikeAdpater is used without a null check, so this needs a JOIN_ROOM with a seat
                // list to have run first.
                setVisibility(binding.getRoot());
                List<ApiUsersVoiceAssistan> list = (List<ApiUsersVoiceAssistan>) data;
                AssistantManager.getInstance().setAssistants(list);
                mikeAdpater.setData(list);
                mikeAdpater.notifyDataSetChanged();
            }

            @Override
            public void onEventFailed(String errMsg, Object errData) {

            }
        });
        EventCenter.getInstance().addListener(EventKeys.RESET_MIKE_LIST, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // Same steps as REFRESH_MIKE_LIST; the two events differ only in their key.
                setVisibility(binding.getRoot());
                List<ApiUsersVoiceAssistan> list = (List<ApiUsersVoiceAssistan>) data;
                AssistantManager.getInstance().setAssistants(list);
                mikeAdpater.setData(list);
                mikeAdpater.notifyDataSetChanged();
            }

            @Override
            public void onEventFailed(String errMsg, Object errData) {

            }
        });
        EventCenter.getInstance().addListener(EventKeys.RESTORE_MIKE_LIST, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // Also identical to REFRESH_MIKE_LIST, and it has the same need for JOIN_ROOM to
                // have created the adapter.
                setVisibility(binding.getRoot());
                List<ApiUsersVoiceAssistan> list = (List<ApiUsersVoiceAssistan>) data;
                AssistantManager.getInstance().setAssistants(list);
                mikeAdpater.setData(list);
                mikeAdpater.notifyDataSetChanged();
            }

            @Override
            public void onEventFailed(String errMsg, Object errData) {

            }
        });
        EventCenter.getInstance().addListener(EventKeys.AUDIO_VOLUME, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // The map is keyed by uid as a decimal string, so uid 1234 is looked up as "1234".
                // For a match, the value's g field is copied into volumeVal. Seats missing from
                // the map keep their last volume.
                Map<String, JniObjs> vols = (Map<String, JniObjs>) data;
                for (int i = 0; i < AssistantManager.getInstance().getAssistants().size(); i++) {
                    ApiUsersVoiceAssistan apiUsersVoiceAssistan = AssistantManager.getInstance().getAssistants().get(i);
                    if (vols.containsKey(String.valueOf(apiUsersVoiceAssistan.uid))) {
                        apiUsersVoiceAssistan.volumeVal = vols.get(String.valueOf(apiUsersVoiceAssistan.uid)).g;
                        // Volume data can arrive before JOIN_ROOM has built the adapter. In that
                        // case only the shared list is updated.
                        if (mikeAdpater != null) {
                            mikeAdpater.updateVolume(apiUsersVoiceAssistan);
                        }
                    }
                }
            }

            @Override
            public void onEventFailed(String errMsg, Object errData) {

            }
        });
    }

    @Override
    public void init(String serverApi, SocketClient socket) {

        //连麦操作
        IMUtil.addReceiver(serverApi, new IMRcvVoiceOperation() {
            @Override
            public void LockThisAssistan(int no, List<ApiUsersVoiceAssistan> ls) {
                // Most seat callbacks here follow the same pattern: replace the shared list with
                // the server's copy, then re-feed the adapter if it exists.
                AssistantManager.getInstance().setAssistants(ls);
                if (mikeAdpater != null) mikeAdpater.setData(ls);
                EventCenter.getInstance().post(EventKeys.MIKE_LOCKED, ls);
            }

            @Override
            public void downVoiceAssistan(List<ApiUsersVoiceAssistan> ls, long downUid) {
                AssistantManager.getInstance().setAssistants(ls);
                if (mikeAdpater != null) mikeAdpater.setData(ls);

                // Only a change to the current user's own seat touches mikeState. Being taken off
                // a seat sets it to 1 and posts SELF_MIKE_DOWN.
                if (downUid == HttpClient.getUid()) {

                    EventKeys.mikeState = 1;
                    EventCenter.getInstance().post(EventKeys.SELF_MIKE_DOWN, ls);
                }
            }

            @Override
            public void hostOffVolumn(int no) {
                EventCenter.getInstance().post(EventKeys.HOST_OFF_VOLUME, no);
            }

            @Override
            public void kickOutAssistan(long upUid, List<ApiUsersVoiceAssistan> ls) {
                AssistantManager.getInstance().setAssistants(ls);
                if (mikeAdpater != null) mikeAdpater.setData(ls);
                // Being kicked is handled exactly like stepping down: mikeState becomes 1 and
                // SELF_MIKE_DOWN is posted.
                if (upUid == HttpClient.getUid()) {
                    EventKeys.mikeState = 1;
                    EventCenter.getInstance().post(EventKeys.SELF_MIKE_DOWN, ls);
                }
            }

            @Override
            public void offVolumn(List<ApiUsersVoiceAssistan> ls, long userId) {
                AssistantManager.getInstance().setAssistants(ls);
                if (mikeAdpater != null) mikeAdpater.setData(ls);
                // Muting the current user only posts SELF_OFF_VOLUME; unlike the other seat
                // changes, mikeState is left unchanged.
                if (userId == HttpClient.getUid()) {
                    EventCenter.getInstance().post(EventKeys.SELF_OFF_VOLUME, ls);
                }
            }

            @Override
            public void onUpVoiceAssistan(List<ApiUsersVoiceAssistan> list, long upUid) {
                AssistantManager.getInstance().setAssistants(list);
                if (mikeAdpater != null) mikeAdpater.setData(list);
                if (upUid == HttpClient.getUid()) {
                    // Going up sets mikeState to 3, the state after the successful request (2) in
                    // the click handler.
                    EventKeys.mikeState = 3;
                    EventCenter.getInstance().post(EventKeys.SELF_MIKE_UP, list);
                }
            }

            @Override
            public void sendAnchorSticker(String url) {
                EventCenter.getInstance().post(EventKeys.ANCHOR_STICKER, url);
            }

            @Override
            public void sendGift(List<ApiUsersVoiceAssistan> ls) {
                AssistantManager.getInstance().setAssistants(ls);
                // Only refreshes the seats; no event is posted.
                if (mikeAdpater != null) mikeAdpater.setData(ls);
            }

            @Override
            public void sendStricker(int stickerId, List<ApiUsersVoiceAssistan> assistans) {
                // The sticker id is matched against each seat's no and the shared list is not
                // replaced. Example: stickerId 3 finds the seat with no 3 and passes it to
                // updateSticker. A match on seat 9 is posted as MIKE_NINE_STICKER instead of
                // reaching the adapter.
                for (int i = 0; i < assistans.size(); i++) {
                    if (stickerId == assistans.get(i).no) {
                        LogUtil.log(TAG, "sendStricker: " + assistans.get(i).toString());
                        if (stickerId == 9) {
                            EventCenter.getInstance().post(EventKeys.MIKE_NINE_STICKER, assistans.get(i));
                        } else {
                            if (mikeAdpater != null) mikeAdpater.updateSticker(assistans.get(i));
                        }
                    }
                }
            }

            @Override
            public void sendVoiceVotes(ApiWeekVotes votes) {
                // Weekly votes are only forwarded; this component does not display them.
                EventCenter.getInstance().post(EventKeys.WEEK_VOTES, votes);
            }

            @Override
            public void onOtherMsg(Object obj) {

            }
        });

        //上麦下麦
        IMUtil.addReceiver(serverApi, new IMRcvVoiceUpDownAssistan() {
            @Override
            public void onVoiceLineRequset(ApiUsersVoiceAssistan data) {
            }

            @Override
            public void applyUpTimeOut(long data) {
            }

            @Override
            public void refuseUpAstApply(long anchorId) {//拒绝上麦
                // A refused request only shows a toast and does not change mikeState.
                ToastUtil.show("主播已拒绝");
            }

            @Override
            public void agreeUpAstApply(long anchorId) {

            }

            @Override
            public void onVoiceLineNumber(int position) {//连麦人数
                // Forwards the count as received, with no change to the seat list.
                EventCenter.getInstance().post(EventKeys.VOICE_LINE_NUMBER, position);
            }

            @Override
            public void cancelApplyUp(long data) {
            }

            @Override
            public void onOtherMsg(Object obj) {

            }
        });
    }

    public void init(JniObjs data) {

    }
}
