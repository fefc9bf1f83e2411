/*
 * Drives the team PK overlay of a voice live room through EventCenter events and three countdowns.
 * PK_TEAM_SHOW attaches the view, stores the VoicePkVO in the view model, builds the lists and the
 * first countdown, and only then registers the remaining listeners, so later handlers can rely on
 * the adapters existing. Start, update, votes and result events replace the stored pkInfo and
 * redraw titles, votes, assistant and gift grids, win or loss badges and the time label. The start
 * and result events each dispose the countdown of the phase before them. The punishment countdown
 * ends by posting PK_TEAM_PUNISHMENT_END, which this component answers itself by cleaning up and
 * detaching.
 */
package com.britevan.voicelive.componentlive;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.britevan.base.base.BaseComponent;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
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
import com.britevan.voicelive.databinding.VoiceLivePkTeamBinding;
import com.britevan.voicelive.viewmodel.VoiceLivePKTeamViewModel;
import com.evdadex.bean.live.JniObjs;
import com.evdadex.bean.live.LiveEventKeys;
import com.evdadex.bean.live.LiveState;

import com.britevan.http.HttpApiCallBack;
import sdk.core.api.UserSession;
import com.britevan.frame.config.EventListener;

import e.a.f_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 文件描述：组队连麦  倒计时   挂断连麦
 */
public class VoiceLivePKTeamComponent extends BaseComponent<VoiceLivePkTeamBinding, VoiceLivePKTeamViewModel> implements View.OnClickListener {

    /**
     * Assistant grids for the own side and the other side; null until intiView runs, which is why
     * the volume handler checks them before use.
     */
    private AssistantAdapter Seftadpater;
    private AssistantAdapter Otheradpater;
    /**
     * Gift grids for each side, filled by the PK_TEAM_SELF_GIFTS and PK_TEAM_OTHER_GIFTS events;
     * created in intiView, before those listeners are registered.
     */
    private GiftAdapter seftGift;
    private GiftAdapter otherGift;
    private Disposable readyTeamTime;//准备多人连麦的时间
    private Disposable punishmentTime;//惩罚时间
    /**
     * Countdown of the running PK phase, started by PK_TEAM_START and disposed when PK_TEAM_RESULT
     * arrives or in clean().
     */
    private Disposable teamStartTime;

    public VoiceLivePKTeamComponent(Context context, ViewGroup parent) {
        super(context, parent);

    }

    /**
     * Tears the overlay down: stops each countdown that was started (each may still be null if its
     * phase never began), drops the listeners for the PK_TEAM_* keys and detaches the view.
     * Reached from PK_REMOVE, PK_CLEAR, PK_TEAM_RESET and PK_TEAM_PUNISHMENT_END.
     */
    public void clean() {
        if (readyTeamTime != null)
            readyTeamTime.dispose();
        if (teamStartTime != null)
            teamStartTime.dispose();
        if (punishmentTime != null)
            punishmentTime.dispose();

        EventCenter.getInstance().unregister(EventKeys.PK_TEAM_START);
        EventCenter.getInstance().unregister(EventKeys.PK_TEAM_RESULT);
        EventCenter.getInstance().unregister(EventKeys.PK_TEAM_SELF_GIFTS);
        EventCenter.getInstance().unregister(EventKeys.PK_TEAM_OTHER_GIFTS);
        EventCenter.getInstance().unregister(EventKeys.PK_TEAM_VOTES);
        EventCenter.getInstance().unregister(EventKeys.PK_TEAM_UPDATE);
        EventCenter.getInstance().unregister(EventKeys.PK_TEAM_RESET);
        EventCenter.getInstance().unregister(EventKeys.PK_TEAM_PUNISHMENT_END);

        removeFromParent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voice_live_pk_team;
    }

    /**
     * Registers the in-PK handlers; called from the PK_TEAM_SHOW handler only after intiView,
     * because several handlers call updata or the gift adapters, which intiView creates.
     */
    public void getListener() {
        EventCenter.getInstance().register(EventKeys.PK_REMOVE, new EventListener() {
            @Override
            public void onEvent(Object data) {
                clean();
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });

        EventCenter.getInstance().register(EventKeys.PK_TEAM_RESET, new EventListener() {
            @Override
            public void onEvent(Object data) {
                clean();
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });

        EventCenter.getInstance().register(EventKeys.PK_CLEAR, new EventListener() {
            @Override
            public void onEvent(Object data) {
                clean();
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });
        // Posted by the punishment countdown in the PK_TEAM_RESULT handler, so the overlay removes
        // itself once that countdown reaches its end.
        EventCenter.getInstance().register(EventKeys.PK_TEAM_PUNISHMENT_END, new EventListener() {
            @Override
            public void onEvent(Object data) {
                //在惩罚时间点掉

                clean();
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });
        EventCenter.getInstance().register(EventKeys.PK_TEAM_START, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // Stores and renders the payload; the countdown below reads processEndTime from
                // the stored pkInfo.
                viewModel.pkInfo.set((VoicePkVO) data);
                updata((VoicePkVO) data);
                //开始计时
                binding.voicePkTeamStateimage.setBackgroundResource(R.mipmap.icon_pk);
                binding.voicePkTeamSeftState.setVisibility(View.GONE);
                binding.voicePkTeamOtherState.setVisibility(View.GONE);
                // Stops the preparation countdown from intiView so that only one countdown writes
                // TeamPkTime.
                if (readyTeamTime != null) readyTeamTime.dispose();

                binding.voicePkTeamOtherState.setVisibility(View.GONE);
                binding.voicePkTeamSeftState.setVisibility(View.GONE);

                // The consumer reads pkInfo on each call, so a later PK_TEAM_UPDATE or
                // PK_TEAM_VOTES payload changes the end value it counts against; with
                // processEndTime 60 and a received value of 10 it shows formatTime(50 * 1000).
                teamStartTime = f_2.j(1000, TimeUnit.MILLISECONDS).s(viewModel.pkInfo.get().processEndTime + 1).l(AndroidSchedulers.mainThread()).n(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        binding.TeamPkTime.setText(TimeFormat.formatTime((viewModel.pkInfo.get().processEndTime - aLong) * 1000));
                    }
                });
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });
        EventCenter.getInstance().register(EventKeys.PK_TEAM_RESULT, new EventListener() {
            @Override
            public void onEvent(Object data) {
                /**
                 * 惩罚时间  发消息
                 */
                viewModel.pkInfo.set((VoicePkVO) data);
                // isWin is compared with 1, 0 and -1: a win or a loss shows both badges, switches
                // to the punishment icon and posts PK_RESULT_ROOM, a draw shows the draw icon and
                // no badges, and any other value leaves the icons as they were.
                if (viewModel.pkInfo.get().pkResultRoom.isWin == 1) { //左边胜利  右边输了
                    binding.voicePkTeamSeftState.setVisibility(View.VISIBLE);
                    binding.voicePkTeamOtherState.setVisibility(View.VISIBLE);
                    binding.voicePkTeamSeftState.setBackgroundResource(R.mipmap.win_head_icon);
                    binding.voicePkTeamOtherState.setBackgroundResource(R.mipmap.fail_head_icon);
                    binding.voicePkTeamStateimage.setBackgroundResource(R.mipmap.punishment_icon);

                    EventCenter.getInstance().post(EventKeys.PK_RESULT_ROOM, viewModel.pkInfo.get().pkResultRoom);
                } else if (viewModel.pkInfo.get().pkResultRoom.isWin == 0) { //平局情况
                    binding.voicePkTeamSeftState.setVisibility(View.GONE);
                    binding.voicePkTeamOtherState.setVisibility(View.GONE);
                    binding.voicePkTeamStateimage.setBackgroundResource(R.mipmap.pk_flat_icon);
                } else if (viewModel.pkInfo.get().pkResultRoom.isWin == -1) {//左边toupiao输了  右边赢了
                    binding.voicePkTeamSeftState.setVisibility(View.VISIBLE);
                    binding.voicePkTeamOtherState.setVisibility(View.VISIBLE);
                    binding.voicePkTeamSeftState.setBackgroundResource(R.mipmap.fail_head_icon);
                    binding.voicePkTeamOtherState.setBackgroundResource(R.mipmap.win_head_icon);
                    binding.voicePkTeamStateimage.setBackgroundResource(R.mipmap.punishment_icon);

                    EventCenter.getInstance().post(EventKeys.PK_RESULT_ROOM, viewModel.pkInfo.get().pkResultRoom);
                }
                // Ends the running phase countdown before the punishment countdown takes over the
                // same time label.
                if (teamStartTime != null) {
                    teamStartTime.dispose();
                }
                /**
                 * 惩罚时间
                 */
                punishmentTime = f_2.j(1000, TimeUnit.MILLISECONDS).s(viewModel.pkInfo.get().processEndTime + 1).l(AndroidSchedulers.mainThread()).n(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Once the received value reaches processEndTime - 1, the countdown
                        // disposes itself and posts PK_TEAM_PUNISHMENT_END with the assistants of
                        // the result payload captured in data, not of the current pkInfo; with
                        // processEndTime 30 that happens at 29, after the label last showed
                        // formatTime(2 * 1000).
                        if (viewModel.pkInfo.get().processEndTime - 1 - aLong == 0) {
                            punishmentTime.dispose();
                            //获取胜场的助阵列表
                            EventCenter.getInstance().post(EventKeys.PK_TEAM_PUNISHMENT_END, ((VoicePkVO) data).pkResultRoom.assistans);
                        } else
                            binding.TeamPkTime.setText(TimeFormat.formatTime((viewModel.pkInfo.get().processEndTime - aLong) * 1000));
                    }
                });
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });
        EventCenter.getInstance().register(EventKeys.PK_TEAM_SELF_GIFTS, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // The payload is cast to a raw List and handed to the adapter without checking its
                // element type; a payload that is not a List throws ClassCastException.
                seftGift.setGifts((List) data);
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });
        EventCenter.getInstance().register(EventKeys.PK_TEAM_OTHER_GIFTS, new EventListener() {
            @Override
            public void onEvent(Object data) {
                otherGift.setGifts((List) data);
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });
        EventCenter.getInstance().register(EventKeys.PK_TEAM_VOTES, new EventListener() {
            @Override
            public void onEvent(Object data) {
                viewModel.pkInfo.set((VoicePkVO) data);
                binding.voicePkSeftVotes.setText("我方" + ((VoicePkVO) data).totalVotes);
                binding.voicePkOtherVotes.setText("对方" + ((VoicePkVO) data).otherTotalVotes);

                // Turns the two totals into the share bar, so the labels and the bar always come
                // from the same payload.
                getProgress(((VoicePkVO) data).totalVotes, ((VoicePkVO) data).otherTotalVotes);
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });
        EventCenter.getInstance().register(EventKeys.PK_TEAM_UPDATE, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // Unlike PK_TEAM_START, an update redraws the fields but leaves the countdown and
                // the state icons alone; the running countdown still picks up the new
                // processEndTime through pkInfo.
                viewModel.pkInfo.set((VoicePkVO) data);
                updata((VoicePkVO) data);
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });

        EventCenter.getInstance().register(EventKeys.AUDIO_VOLUME, new EventListener() {
            @Override
            public void onEvent(Object data) {
                JniObjs objs = ((JniObjs) data);
                // A volume above 2 starts the spread animation of the anchor whose uid matches,
                // anything else stops it; uids of neither anchor go to both assistant grids, each
                // getting the same uid and volume.
                if (viewModel.pkInfo.get().thisUid == objs.uid) {

                    if (((JniObjs) data).volume > 2) {
                        binding.AnchorSpreadViewLeft.startSpread();
                    } else binding.AnchorSpreadViewLeft.stopSpread();
                } else if (viewModel.pkInfo.get().otherUid == objs.uid) {
                    if (((JniObjs) data).volume > 2) {
                        binding.AnchorSpreadViewRight.startSpread();
                    } else binding.AnchorSpreadViewRight.stopSpread();
                } else {
                    if (Seftadpater != null) {
                        Seftadpater.updateVolume(objs.uid, objs.volume);
                    }
                    if (Otheradpater != null) {
                        Otheradpater.updateVolume(objs.uid, objs.volume);
                    }
                }
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });
    }

    /**
     * Sets the bar to the own side's share in percent: 0 and 0 gives 50, while 3 and 1 gives 3 / 4
     * = 0.75, formatted as "0.75" and shown as 75.
     */
    public void getProgress(double seftvotes, double othervotes) {
        if (seftvotes == othervotes && seftvotes == 0) {
            binding.voicePkTeamProgress.setProgress(50);
        } else {
            // Locale.US fixes the decimal separator as '.', which Float.parseFloat needs; with a
            // locale that writes a comma, the parse would throw.
            DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            double progress = seftvotes + othervotes;
            String seft = decimalFormat.format(seftvotes / progress);//返回的是String类型的
            String other = decimalFormat.format(othervotes / progress);
            float seftfloat = Float.parseFloat(seft);
            float otherfloat = Float.parseFloat(other);
            binding.voicePkTeamProgress.setProgress((int) (seftfloat * 100));
        }
    }

    /**
     * Only the show listener is registered here; all in-PK listeners wait until a PK_TEAM_SHOW
     * payload exists.
     */
    @Override
    protected void init() {

        EventCenter.getInstance().register(EventKeys.PK_TEAM_SHOW, new EventListener() {
            @Override
            public void onEvent(Object data) {
                addToParent();
                // pkInfo must be set before intiView, which reads processEndTime and passes the
                // stored bean to updata.
                viewModel.pkInfo.set((VoicePkVO) data);
                intiView();
                getListener();
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });
    }

    /**
     * Builds the overlay for the preparation phase: exit button for the anchor role only, badges
     * hidden, countdown icon, preparation countdown, two-column assistant grids and three-column
     * gift grids.
     */
    public void intiView() {

        binding.voicePkTeamExit.setOnClickListener(this);

        if (UserSession.getRole() == EventKeys.ROLE_ANCHOR) {
            binding.voicePkTeamExit.setVisibility(View.VISIBLE);
        } else binding.voicePkTeamExit.setVisibility(View.GONE);

        binding.voicePkTeamOtherState.setVisibility(View.GONE);
        binding.voicePkTeamSeftState.setVisibility(View.GONE);

        binding.voicePkTeamStateimage.setBackgroundResource(R.mipmap.count_down);
        //倒计时时间
        readyTeamTime = f_2.j(1000, TimeUnit.MILLISECONDS).s(viewModel.pkInfo.get().processEndTime + 1).l(AndroidSchedulers.mainThread()).n(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Same display as the other countdowns: processEndTime minus the received value,
                // times 1000, through TimeFormat.formatTime.
                binding.TeamPkTime.setText(TimeFormat.formatTime((viewModel.pkInfo.get().processEndTime - aLong) * 1000));
            }
        });
        //初始化助阵列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.voicePkTeamSeftteam.setLayoutManager(gridLayoutManager);
        Seftadpater = new AssistantAdapter(mContext);
        binding.voicePkTeamSeftteam.setAdapter(Seftadpater);

        Otheradpater = new AssistantAdapter(mContext);
        GridLayoutManager gridLayoutManagerright = new GridLayoutManager(mContext, 2);
        binding.voicePkTeamOtherteam.setLayoutManager(gridLayoutManagerright);
        binding.voicePkTeamOtherteam.setAdapter(Otheradpater);

        // Runs after both assistant adapters exist, since updata hands them the assistant lists.
        updata(viewModel.pkInfo.get());

        // Only the own side's grid reacts to taps; postion indexes thisAssistans, which lines up
        // with the grid because updata feeds that same list to Seftadpater.
        Seftadpater.setOnAssistantClickListener(new AssistantAdapter.AssistantClickListener() {
            @Override
            public void onItemClick(int postion) {
                // LiveState.role 1 posts ASSISTANT_UP_MIC with the whole assistant; any other role
                // posts ASSISTANT_DOWN_MIC with its uid when status is 1, calls authUpAssistan
                // with its no, roomId and anchorId when retireState is 1, and otherwise shows a
                // toast.
                if (LiveState.role != 1) {
                    if (viewModel.pkInfo.get().thisAssistans.get(postion).usersVoiceAssistan.status == 1) {//上麦给用下麦口令下麦
                        EventCenter.getInstance().post(LiveEventKeys.ASSISTANT_DOWN_MIC, viewModel.pkInfo.get().thisAssistans.get(postion).usersVoiceAssistan.uid);
                    } else {
                        if (viewModel.pkInfo.get().thisAssistans.get(postion).usersVoiceAssistan.retireState == 1) {
                            if (LiveState.role != 1) {
                                HttpApiHttpVoice.authUpAssistan(viewModel.pkInfo.get().thisAssistans.get(postion).usersVoiceAssistan.no, viewModel.pkInfo.get().thisAssistans.get(postion).usersVoiceAssistan.roomId, viewModel.pkInfo.get().thisAssistans.get(postion).usersVoiceAssistan.anchorId, new HttpApiCallBack<ApiUsersVoiceAssistan>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan info) {
                                        // Only code 1 counts as success, and success gives no
                                        // feedback here.
                                        if (code != 1) {
                                            ToastUtil.show(info.msg);
                                        }
                                    }
                                });
                            }
                        } else ToastUtil.show("该麦已被封");
                    }

                } else {
                    /**
                     * 上麦
                     */
                    EventCenter.getInstance().post(EventKeys.ASSISTANT_UP_MIC, viewModel.pkInfo.get().thisAssistans.get(postion).usersVoiceAssistan);
                }
            }
        });


        GridLayoutManager gridLayoutManagerLeft = new GridLayoutManager(mContext, 3);
        binding.voicePkTeamSeftGift.setLayoutManager(gridLayoutManagerLeft);
        seftGift = new GiftAdapter(mContext);
        binding.voicePkTeamSeftGift.setAdapter(seftGift);


        otherGift = new GiftAdapter(mContext);
        GridLayoutManager gridLayoutManagerRight = new GridLayoutManager(mContext, 3);
        binding.voicePkTeamOtherGift.setLayoutManager(gridLayoutManagerRight);
        binding.voicePkTeamOtherGift.setAdapter(otherGift);
    }

    @Override
    public void onClick(View v) {
        // The PK ends only after confirmation; a failed quitPK shows its message.
        if (v.getId() == R.id.voice_pk_Team_exit)
            DialogUtil.showDialog(mContext,
                    R.style.dialog2,
                    R.layout.pk_dialog_cancel,
                    true,
                    true, new DialogUtil.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            HttpApiHttpVoice.quitPK(new HttpApiCallBack<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone info) {
                                    if (code != 1) {
                                        ToastUtil.show(msg);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onInput(String str) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
    }

    /**
     * Redraws the parts shared by the show, start and update paths; it needs both assistant
     * adapters from intiView, or it fails with a NullPointerException. An empty or null rdTitle
     * hides the title with INVISIBLE, so its space in the layout stays.
     */
    public void updata(VoicePkVO bean) {
        if (TextUtils.isEmpty(bean.rdTitle)) {
            binding.voicePkTeamTitel.setVisibility(View.INVISIBLE);
        } else {
            binding.voicePkTeamTitel.setVisibility(View.VISIBLE);
            binding.voicePkTeamTitel.setText(bean.rdTitle);
        }
        // anchorVotes and otherAnchorVotes fill the gift value labels, separate from the
        // totalVotes shown by PK_TEAM_VOTES.
        binding.voicePkTeamSeftGiftValue.setText(String.valueOf(bean.anchorVotes));
        binding.voicePkTeamRightGiftValue.setText(String.valueOf(bean.otherAnchorVotes));

        Seftadpater.setAssistants(bean.thisAssistans);
        Otheradpater.setAssistants(bean.otherAssistans);
        binding.AnchorSpreadViewLeft.setSex(bean.thisSex);
        binding.AnchorSpreadViewRight.setSex(bean.otherSex);
    }

}
