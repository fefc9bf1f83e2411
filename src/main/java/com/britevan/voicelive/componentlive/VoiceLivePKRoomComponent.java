/*
 * Shows a two-sided PK room panel. When a PK_ROOM_SHOW event delivers a VoicePkVO, the component
 * attaches itself, stores the data in viewModel.pkData, redraws through UpData and then registers
 * its other listeners with getListener. Later events replace viewModel.pkData and redraw the whole
 * panel, only the assistant grids and vote bar, or only the gift grids. UpData picks a stage from
 * pkProcess, sets the stage image and replaces one of three stored subscriptions, whose callbacks
 * read viewModel.pkData each time they run. clean() disposes those subscriptions, unregisters six
 * event keys and detaches the view; room close, room exit, live end and PK end all call it.
 */
package com.britevan.voicelive.componentlive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.britevan.base.base.BaseComponent;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.busvoicelive.socketcontroller.IMApiVoiceAssistan;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.TimeFormat;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adapter.AssistantAdapter;
import com.britevan.voicelive.adapter.GiftAdapter;
import com.britevan.voicelive.databinding.VoicePkRoomBinding;
import com.britevan.voicelive.viewmodel.VoiceLivePKRoomViewModel;
import com.evdadex.bean.live.JniObjs;
import com.evdadex.bean.live.LiveEventKeys;
import com.evdadex.bean.live.LiveState;
import com.zentetra.imsocket.SocketClient;

import com.britevan.frame.config.EventListener;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpClient;

import e.a.f_2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener for the exit button and as a socket listener, so it can receive the
 * socket through init(String, SocketClient).
 */
public class VoiceLivePKRoomComponent extends BaseComponent<VoicePkRoomBinding, VoiceLivePKRoomViewModel> implements View.OnClickListener, EventCenter.SocketListener {

    /**
     * Stored by the socket init callback; nothing shown here reads it afterwards.
     */
    private SocketClient mSocket;
    /**
     * Created in init(), so the socket init callback can only pass the socket on after init() has
     * run.
     */
    private IMApiVoiceAssistan voiceAssistan;
    /**
     * Left and right assistant grids; their item positions index into pkData.thisAssistans and
     * pkData.otherAssistans, because those same lists are handed to the adapters.
     */
    private AssistantAdapter adpater_left;
    private AssistantAdapter adpater_right;
    /**
     * Gift grids for the own side and the opposing side, filled only by the PK_SELF_GIFTS and
     * PK_OTHER_GIFTS events.
     */
    private GiftAdapter       seftGift;
    private GiftAdapter       otherGift;

    public VoiceLivePKRoomComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voice_pk_room;
    }

    @Override
    protected void init() {
        // initView must come first: UpData, which the PK_ROOM_SHOW listener calls, uses the
        // adapters without a null check.
        initView();
        EventCenter.getInstance().addSocketListener(this);
        voiceAssistan = new IMApiVoiceAssistan();
        EventCenter.getInstance().register(EventKeys.PK_ROOM_SHOW, new EventListener() {
            @Override
            public void onEvent(Object object) {
                addToParent();
                // The data is stored before UpData runs because the countdown callbacks read
                // viewModel.pkData rather than the argument.
                viewModel.pkData.set((VoicePkVO) object);
                UpData(viewModel.pkData.get());
                // Listener registration happens on every PK_ROOM_SHOW event, not once in init.
                getListener();
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });
    }

    /**
     * One subscription per stage (ready, running, punishment). Each is disposed before it is
     * replaced, so a repeated stage update leaves only one callback writing voicePkRoomTime.
     */
    private e.a.n.b readyRoomPkDisposable;
    private e.a.n.b startRoomPkDisposable;
    private e.a.n.b punishmentRoomPkDisposable;

    /**
     * Redraws the panel for the given data. Stage images and countdowns change only for pkProcess
     * 2, 3 and 4; any other value only sets the exit button and refreshes the grids and vote bar.
     */
    public void UpData(VoicePkVO voiceVO) {

        // Only the anchor of this room (EventKeys.anchorId equal to the logged-in uid) sees the
        // exit button.
        if (EventKeys.anchorId == HttpClient.getUid()) {
            binding.voicePkRoomExit.setVisibility(View.VISIBLE);
        } else {
            binding.voicePkRoomExit.setVisibility(View.GONE);
        }

        //准备中
        if (voiceVO.pkProcess == 2) {
            // Ready stage: both result head images are hidden and only the ready countdown is
            // kept.
            binding.voicePkRoomImage.setBackgroundResource(R.mipmap.count_down);

            if (readyRoomPkDisposable != null) {
                readyRoomPkDisposable.dispose();
            }
            // Each callback shows processEndTime minus the received Long, scaled to milliseconds
            // for TimeFormat.formatTime; with processEndTime 30 and a value of 12, formatTime gets
            // 18000.
            readyRoomPkDisposable = f_2.j(1000, TimeUnit.MILLISECONDS).s(viewModel.pkData.get().processEndTime).l(AndroidSchedulers.mainThread()).n(new e.a.p.d_2<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    binding.voicePkRoomTime.setText(TimeFormat.formatTime((viewModel.pkData.get().processEndTime - aLong) * 1000));
                }
            });
            binding.voicePkRoomLeftImage.setVisibility(View.GONE);
            binding.voicePkRoomRightImage.setVisibility(View.GONE);
        } else if (voiceVO.pkProcess == 3) {//PK进行中
            // Entering the running stage ends the ready countdown so the two stages don't both
            // write the time text.
            if (readyRoomPkDisposable != null) {
                readyRoomPkDisposable.dispose();
            }

            binding.voicePkRoomImage.setBackgroundResource(R.mipmap.icon_pk);
            binding.voicePkRoomLeftImage.setVisibility(View.GONE);
            binding.voicePkRoomRightImage.setVisibility(View.GONE);

            if (startRoomPkDisposable != null) {
                startRoomPkDisposable.dispose();
            }
            // Same time calculation as the ready stage, held in its own field so the punishment
            // stage can dispose it.
            startRoomPkDisposable = f_2.j(1000, TimeUnit.MILLISECONDS).s(viewModel.pkData.get().processEndTime).l(AndroidSchedulers.mainThread()).n(new e.a.p.d_2<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    binding.voicePkRoomTime.setText(TimeFormat.formatTime((viewModel.pkData.get().processEndTime - aLong) * 1000));
                }
            });

        } else if (voiceVO.pkProcess == 4)//PK惩罚
        {
            if (startRoomPkDisposable != null) {
                startRoomPkDisposable.dispose();
            }

            // isWin 1 means this side won (winner head on the left), 2 means the other side won
            // (winner head on the right), 0 is a draw with both heads hidden. Any other value
            // leaves the images and LiveState.pkResult unchanged.
            if (viewModel.pkData.get().pkResultRoom.isWin == 1) {
                binding.voicePkRoomLeftImage.setVisibility(View.VISIBLE);
                binding.voicePkRoomRightImage.setVisibility(View.VISIBLE);
                LiveState.pkResult = LiveState.pkWin;
                binding.voicePkRoomLeftImage.setBackgroundResource(R.mipmap.win_head_icon);
                binding.voicePkRoomRightImage.setBackgroundResource(R.mipmap.fail_head_icon);
                binding.voicePkRoomImage.setBackgroundResource(R.mipmap.punishment_icon);
                // PK_RESULT is posted only for a win or a loss, never for a draw.
                EventCenter.getInstance().post(EventKeys.PK_RESULT, viewModel.pkData.get().pkResultRoom);
            } else if (viewModel.pkData.get().pkResultRoom.isWin == 0) { //平
                binding.voicePkRoomLeftImage.setVisibility(View.GONE);
                binding.voicePkRoomRightImage.setVisibility(View.GONE);
                binding.voicePkRoomImage.setBackgroundResource(R.mipmap.pk_flat_icon);
            } else if (viewModel.pkData.get().pkResultRoom.isWin == 2) {
                binding.voicePkRoomLeftImage.setVisibility(View.VISIBLE);
                binding.voicePkRoomRightImage.setVisibility(View.VISIBLE);
                LiveState.pkResult = LiveState.pkLose;
                binding.voicePkRoomLeftImage.setBackgroundResource(R.mipmap.fail_head_icon);
                binding.voicePkRoomRightImage.setBackgroundResource(R.mipmap.win_head_icon);
                binding.voicePkRoomImage.setBackgroundResource(R.mipmap.punishment_icon);
                EventCenter.getInstance().post(EventKeys.PK_RESULT, viewModel.pkData.get().pkResultRoom);
            }

            // During punishment the exit button is hidden even for the anchor.
            binding.voicePkRoomExit.setVisibility(View.GONE);

            if (punishmentRoomPkDisposable != null) {
                punishmentRoomPkDisposable.dispose();
            }
            // The punishment countdown also decides when the PK ends. It subtracts one more than
            // the earlier stages and treats a result of exactly zero as the end.
            punishmentRoomPkDisposable = f_2.j(1000, TimeUnit.MILLISECONDS).s(viewModel.pkData.get().processEndTime).l(AndroidSchedulers.mainThread()).n(new e.a.p.d_2<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // With processEndTime 10, a value of 9 gives 0: the subscription disposes
                    // itself and posts the end event. A value of 3 gives 6, which shows as
                    // formatTime(6000).
                    if ((viewModel.pkData.get().processEndTime - 1 - aLong) == 0) {
                        punishmentRoomPkDisposable.dispose();
                        // The anchor gets PK_END_ANCHOR with the whole data. Everyone else gets
                        // PK_END with the result's assistant list, and the PK_END listener
                        // registered in getListener then calls clean().
                        if (EventKeys.anchorId == HttpClient.getUid()) {
                            EventCenter.getInstance().post(EventKeys.PK_END_ANCHOR, voiceVO);
                        } else {
                            EventCenter.getInstance().post(EventKeys.PK_END, voiceVO.pkResultRoom.assistans);
                        }
                    } else {
                        binding.voicePkRoomTime.setText(TimeFormat.formatTime((viewModel.pkData.get().processEndTime - 1 - aLong) * 1000));
                    }
                }
            });
        }

        // Runs for every stage, so assistants and votes always follow the latest data.
        adpater_left.setAssistants(voiceVO.thisAssistans);
        adpater_right.setAssistants(voiceVO.otherAssistans);
        getProgress(voiceVO.totalVotes, voiceVO.otherTotalVotes);
    }

    /**
     * Builds the grids and wires clicks. It must run before any UpData call because it creates the
     * four adapters.
     */
    public void initView() {

        if (EventKeys.anchorId == HttpClient.getUid()) {
            binding.voicePkRoomExit.setVisibility(View.VISIBLE);
        } else {
            binding.voicePkRoomExit.setVisibility(View.GONE);
        }

        binding.voicePkRoomExit.setOnClickListener(this);
        // Both gift grids use three columns and the assistant grids use two.
        binding.voicePkRoomSeftGiftList.setLayoutManager(new GridLayoutManager(mContext, 3));
        seftGift = new GiftAdapter(mContext);
        binding.voicePkRoomSeftGiftList.setAdapter(seftGift);

        otherGift = new GiftAdapter(mContext);
        binding.voicePkRoomOtherGiftList.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.voicePkRoomOtherGiftList.setAdapter(otherGift);

        // Each RecyclerView gets its own GridLayoutManager, because a LayoutManager instance can
        // be attached to only one RecyclerView.
        GridLayoutManager gridLayout = new GridLayoutManager(mContext, 2);
        adpater_left = new AssistantAdapter(mContext);
        binding.voicePkRoomSeft.setLayoutManager(gridLayout);
        binding.voicePkRoomSeft.setAdapter(adpater_left);

        GridLayoutManager gridLayout2 = new GridLayoutManager(mContext, 2);
        adpater_right = new AssistantAdapter(mContext);
        binding.voicePkRoomOther.setLayoutManager(gridLayout2);
        binding.voicePkRoomOther.setAdapter(adpater_right);
        // Taps on own-side seats. For non-role-1 users: an occupied seat (status 1) opens the
        // user's info; an empty seat asks the server to seat the user, but only when retireState
        // is 1; otherwise a fixed toast is shown. Role 1 always opens seat management.
        adpater_left.setOnAssistantClickListener(new AssistantAdapter.AssistantClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Records which side was tapped: 1 for left, 2 for right.
                ClickType = 1;
                if (LiveState.roomRole != 1) {
                    if (viewModel.pkData.get().thisAssistans.get(pos).usersVoiceAssistan.status == 1) {

                        EventCenter.getInstance().post(LiveEventKeys.SHOW_USER_INFO, viewModel.pkData.get().thisAssistans.get(pos).usersVoiceAssistan.uid);
                    } else {

                        if (viewModel.pkData.get().thisAssistans.get(pos).usersVoiceAssistan.retireState == 1) {
                            if (LiveState.roomRole != 1) {
                                // Sends the seat's no, roomId and anchorId; on a code other than 1
                                // the server message is shown as a toast, and success needs no
                                // local change here.
                                HttpApiHttpVoice.authUpAssistan(viewModel.pkData.get().thisAssistans.get(pos).usersVoiceAssistan.no, viewModel.pkData.get().thisAssistans.get(pos).usersVoiceAssistan.roomId, viewModel.pkData.get().thisAssistans.get(pos).usersVoiceAssistan.anchorId, new HttpApiCallBack<ApiUsersVoiceAssistan>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan response) {
                                        if (code != 1) {
                                            ToastUtil.show(msg);
                                        }
                                    }
                                });
                            }
                        } else {
                            ToastUtil.show("该麦已被封");
                        }
                    }
                } else {
                    // Passes the seat record itself, not its uid, to the management handler.
                    EventCenter.getInstance().post(EventKeys.ASSISTANT_MANAGE, viewModel.pkData.get().thisAssistans.get(pos).usersVoiceAssistan);
                }
            }
        });

        // Taps on opposing-side seats follow the same rules as the left side, except that role 1
        // opens user info for an occupied seat and opens management only for an empty one.
        adpater_right.setOnAssistantClickListener(new AssistantAdapter.AssistantClickListener() {
            @Override
            public void onItemClick(int pos) {
                ClickType = 2;
                if (LiveState.roomRole != 1) {
                    if (viewModel.pkData.get().otherAssistans.get(pos).usersVoiceAssistan.status == 1) {
                        EventCenter.getInstance().post(LiveEventKeys.SHOW_USER_INFO, viewModel.pkData.get().otherAssistans.get(pos).usersVoiceAssistan.uid);
                    } else {
                        if (viewModel.pkData.get().otherAssistans.get(pos).usersVoiceAssistan.retireState == 1) {
                            if (LiveState.roomRole != 1) {

                                HttpApiHttpVoice.authUpAssistan(viewModel.pkData.get().otherAssistans.get(pos).usersVoiceAssistan.no, viewModel.pkData.get().otherAssistans.get(pos).usersVoiceAssistan.roomId, viewModel.pkData.get().otherAssistans.get(pos).usersVoiceAssistan.anchorId, new HttpApiCallBack<ApiUsersVoiceAssistan>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan response) {
                                        if (response.code != 1) {
                                            ToastUtil.show(response.msg);
                                        }
                                    }
                                });
                            }
                        } else {
                            ToastUtil.show("该麦已被封");
                        }
                    }
                }
                else {
                    // Role 1 on the opposing side: status 1 shows the user, any other status opens
                    // management for the seat record.
                    if(viewModel.pkData.get().otherAssistans.get(pos).usersVoiceAssistan.status == 1){
                        EventCenter.getInstance().post(LiveEventKeys.SHOW_USER_INFO, viewModel.pkData.get().otherAssistans.get(pos).usersVoiceAssistan.uid);
                    }else{
                        EventCenter.getInstance().post(EventKeys.ASSISTANT_MANAGE, viewModel.pkData.get().otherAssistans.get(pos).usersVoiceAssistan);
                    }
                }
            }
        });
    }

    /**
     * Sets the two vote labels and the progress bar, where progress is the left side's share in
     * percent.
     */
    public void getProgress(double dLeft, double dRight) {

        //当我们的进度条各占一半时
        if (dLeft == dRight && dLeft == 0) {
            binding.voicePkRoomSeftVotes.setText("我方" + dLeft);
            binding.voicePkRoomOtherVotes.setText("对方" + dRight);
            // 0 to 0 would divide zero by zero, so the bar is fixed at the midpoint. Equal
            // non-zero totals such as 5 and 5 reach the else branch and give 0.50, which is also
            // 50.
            binding.voicePkRoomProgress.setProgress(50);
        } else {
            // The US symbols force '.' as the decimal separator; with a comma-decimal locale
            // Float.parseFloat would throw on the formatted text.
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            //当a-3000 b-4000   3000/7000 = 0.43
            float fLeft = Float.parseFloat(df.format(dLeft / (dLeft + dRight)));
            // The right share is computed but only the left share drives the bar, since the bar
            // shows the left side against the whole.
            float fRight = Float.parseFloat(df.format(dRight / (dLeft + dRight)));
            binding.voicePkRoomSeftVotes.setText("我方" + dLeft);
            binding.voicePkRoomOtherVotes.setText("对方" + dRight);
            // The cast truncates any fractional remainder, so the bar only takes whole-number
            // values from 0 to 100.
            fLeft = fLeft * 100;
            binding.voicePkRoomProgress.setProgress((int) fLeft);

        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.voice_pk_Room_exit) {//退出我的pk
            // Quitting needs confirmation from a custom dialog; cancel and text input do nothing.
            DialogUtil.showCustomDialog(mContext, R.style.dialog2, R.layout.pk_dialog_cancel, true, true, new DialogUtil.DialogCallback() {
                @Override
                public void onConfirm() {
                    // The response is ignored; the panel is not closed here, so closing relies on
                    // a later end or exit event reaching clean().
                    HttpApiHttpVoice.quitPK(new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone response) {
                        }
                    });
                }

                @Override
                public void onConfirmText(String s) {
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Tears down the panel. It is safe to call more than once because each subscription is
     * null-checked and dispose is repeatable.
     */
    public void clean() {
        if (punishmentRoomPkDisposable != null) {
            punishmentRoomPkDisposable.dispose();
        }
        if (readyRoomPkDisposable != null) {
            readyRoomPkDisposable.dispose();
        }
        if (startRoomPkDisposable != null) {
            startRoomPkDisposable.dispose();
        }
        // Only these six keys are unregistered; the ROOM_CLOSE, ROOM_EXIT, LIVE_END, PK_END,
        // PK_ASSISTANT_STICKER and AUDIO_VOLUME_INDICATION registrations stay.
        EventCenter.getInstance().unregister(EventKeys.PK_ROOM_UPDATE);
        EventCenter.getInstance().unregister(EventKeys.PK_STAGE_UPDATE);
        EventCenter.getInstance().unregister(EventKeys.PK_VOTES_UPDATE);
        EventCenter.getInstance().unregister(EventKeys.PK_OTHER_GIFTS);
        EventCenter.getInstance().unregister(EventKeys.PK_SELF_GIFTS);
        EventCenter.getInstance().unregister(EventKeys.PK_ASSISTANTS_UPDATE);
        // Detaching comes last so that no countdown callback still writes to the view afterwards.
        removeFromParent();
    }

    /**
     * Registers every listener the panel needs once it is shown. The four close or end events all
     * lead to clean().
     */
    public void getListener() {

        EventCenter.getInstance().register(EventKeys.ROOM_CLOSE, new EventListener() {
            @Override
            public void onEvent(Object object) {
                clean();
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });

        EventCenter.getInstance().register(EventKeys.ROOM_EXIT, new EventListener() {
            @Override
            public void onEvent(Object object) {
                clean();
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });

        EventCenter.getInstance().register(EventKeys.LIVE_END, new EventListener() {
            @Override
            public void onEvent(Object object) {
                clean();
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });

        EventCenter.getInstance().register(EventKeys.PK_END, new EventListener() {
            @Override
            public void onEvent(Object object) {
                clean();
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });

        // A room update and a stage update both replace the data and redraw fully, which restarts
        // the stage countdown.
        EventCenter.getInstance().register(EventKeys.PK_ROOM_UPDATE, new EventListener() {
            @Override
            public void onEvent(Object object) {
                viewModel.pkData.set((VoicePkVO) object);
                UpData(viewModel.pkData.get());
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });

        EventCenter.getInstance().register(EventKeys.PK_STAGE_UPDATE, new EventListener() {
            @Override
            public void onEvent(Object object) {
                viewModel.pkData.set((VoicePkVO) object);
                UpData(viewModel.pkData.get());
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });


        //更新A带来的礼物 列表
        EventCenter.getInstance().register(EventKeys.PK_SELF_GIFTS, new EventListener() {
            @Override
            public void onEvent(Object object) {
                // The list is passed unchecked; the event must carry a list of what GiftAdapter
                // expects.
                seftGift.setGifts((List) object);
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });
        //更新B带来的礼物 列表
        EventCenter.getInstance().register(EventKeys.PK_OTHER_GIFTS, new EventListener() {
            @Override
            public void onEvent(Object object) {
                otherGift.setGifts((List) object);
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });

        //更新pk数据+助手的数量/魅力值
        EventCenter.getInstance().register(EventKeys.PK_VOTES_UPDATE, new EventListener() {
            @Override
            public void onEvent(Object object) {
                // Vote updates refresh the grids and the bar without touching the stage or
                // countdowns.
                viewModel.pkData.set((VoicePkVO) object);
                adpater_left.setAssistants(viewModel.pkData.get().thisAssistans);
                adpater_right.setAssistants(viewModel.pkData.get().otherAssistans);
                getProgress(viewModel.pkData.get().totalVotes, viewModel.pkData.get().otherTotalVotes);
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });

        EventCenter.getInstance().register(EventKeys.PK_ASSISTANTS_UPDATE, new EventListener() {
            @Override
            public void onEvent(Object object) {
                // Assistant updates refresh only the grids; the vote bar keeps its last values.
                viewModel.pkData.set((VoicePkVO) object);
                adpater_left.setAssistants(viewModel.pkData.get().thisAssistans);
                adpater_right.setAssistants(viewModel.pkData.get().otherAssistans);
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });

        //更新带贴纸的助手
        EventCenter.getInstance().register(EventKeys.PK_ASSISTANT_STICKER, new EventListener() {
            @Override
            public void onEvent(Object object) {
                // Sticker events don't replace viewModel.pkData. Only assistants whose strickerURL
                // is neither null nor empty are passed to updateAssistant; the rest keep their
                // current row.
                VoicePkVO p = (VoicePkVO) object;
                for (int i = 0; i < p.thisAssistans.size(); i++) {
                    if (p.thisAssistans.get(i).usersVoiceAssistan.strickerURL != null) {
                        if (!p.thisAssistans.get(i).usersVoiceAssistan.strickerURL.equals("")) {
                            adpater_left.updateAssistant(p.thisAssistans.get(i));
                        }
                    }
                }
                for (int i = 0; i < p.otherAssistans.size(); i++) {
                    if (p.otherAssistans.get(i).usersVoiceAssistan.strickerURL != null) {
                        if (!p.otherAssistans.get(i).usersVoiceAssistan.strickerURL.equals("")) {
                            adpater_right.updateAssistant(p.otherAssistans.get(i));
                        }
                    }
                }
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });

        EventCenter.getInstance().register(EventKeys.AUDIO_VOLUME_INDICATION, new EventListener() {
            @Override
            public void onEvent(Object object) {
                // Each volume report goes to both grids, since the speaker's uid may sit on either
                // side; the null checks cover reports that arrive before initView.
                JniObjs obj = (JniObjs) object;
                if (adpater_left != null) {
                    adpater_left.updateSpeaking(obj.uid, obj.volume);
                }
                if (adpater_right != null) {
                    adpater_right.updateSpeaking(obj.uid, obj.volume);
                }
            }

            @Override
            public void onEventFailed(String str, Object object) {

            }
        });
    }

    @Override
    public void init(String socketHost, SocketClient socket) {
        mSocket = socket;
        voiceAssistan.init(socket);
    }

    /**
     * Set by the two seat click handlers; no code shown here reads it.
     */
    private int ClickType = 0;
}
