/*
 * Shows a one-on-one voice PK panel that attaches itself when a VOICE_PK_OPEN event arrives and
 * then follows the match through events posted on EventCenter. Each event handler replaces the
 * shared viewModel.pkData with the VoicePkVO it carries, then redraws part of the layout. The
 * phases are a pre-start countdown (pkDisposable), a match countdown after PK_START
 * (PkStartposable), and a result display with a punishment countdown after PK_RESULT
 * (punishmentPkDisposable). When that countdown reaches zero it posts PK_PUNISHMENT_END; that
 * event, like PK_CLOSE, LIVE_ROOM_CLOSE and PK_COUNTDOWN_END, leads to clean(). clean() stops the
 * timers, drops some registrations and detaches the view.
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
import com.britevan.libuser.model.PkGiftSender;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.util.utils.TimeFormat;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adapter.GiftAdapter;
import com.britevan.voicelive.databinding.VoicePkOnebyoneBinding;
import com.britevan.voicelive.viewmodel.VoiceLivePKViewModel;
import com.evdadex.bean.live.JniObjs;

import com.britevan.frame.config.EventListener;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpClient;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 语音直播间  PK
 */
public class VoiceLivePKOBOComponent extends BaseComponent<VoicePkOnebyoneBinding, VoiceLivePKViewModel> implements View.OnClickListener {

    private List<PkGiftSender> mGiftList = new ArrayList<>();

    /**
     * One-second countdown started by intiView for the phase before PK_START; it is disposed by
     * PK_START, PK_RESULT and clean().
     */
    Disposable pkDisposable;

    /**
     * Match countdown created by the PK_START handler; it is disposed when PK_RESULT arrives or in
     * clean().
     */
    Disposable PkStartposable;

    /**
     * Punishment countdown created by the PK_RESULT handler; it disposes itself at zero and is
     * also disposed in clean().
     */
    Disposable punishmentPkDisposable;

    /**
     * Gift grids for each side are created in intiView and stay null until then. The gift
     * listeners that use them are registered only afterwards, in getListener.
     */
    private GiftAdapter seftGift;
    private GiftAdapter otherGift;

    public VoiceLivePKOBOComponent(Context mContext, ViewGroup parent) {
        super(mContext, parent);
    }

    @Override
    protected void init() {
        // This is the only registration made at construction time; every other PK listener is
        // registered from this handler, each time it fires.
        EventCenter.getInstance().register(EventKeys.VOICE_PK_OPEN, new EventListener() {
            @Override
            public void onEvent(Object data) {
                addToParent();
                // pkData must be set before intiView and upData run, because both read every value
                // they need from it.
                viewModel.pkData.set((VoicePkVO) data);
                long anchorId = EventKeys.ANCHOR_ID;
                HttpClient.getUid();

                intiView();
                getListener();
            }

            @Override
            public void onEventFailed(String key, Object data) {

            }
        });
    }


    //获取到数据 刷新界面
    public void intiView() {
        upData();
        // Win and lose badges from an earlier result are hidden, and the centre icon is reset to
        // the countdown image.
        binding.voicePkOnebyoneSeftState.setVisibility(View.GONE);
        binding.voicePkOnebyoneOtherState.setVisibility(View.GONE);
        binding.voicePkOnebyonePkimage.setBackgroundResource(R.mipmap.count_down);
        binding.voicePkOnebyoneTitel.setText(viewModel.pkData.get().rdTitle);
        // INVISIBLE rather than GONE keeps the title's space in the layout when rdTitle is null or
        // empty.
        if(TextUtils.isEmpty(viewModel.pkData.get().rdTitle)){
            binding.voicePkOnebyoneTitel.setVisibility(View.INVISIBLE);
        }else{
            binding.voicePkOnebyoneTitel.setVisibility(View.VISIBLE);
        }
        //设置头像
        ImageLoader.loadImage(viewModel.pkData.get().thisAvatar, binding.voicePkOnebyoneSeftheadimage, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        ImageLoader.loadImage(viewModel.pkData.get().otherAvatar, binding.voicePkOnebyoneOtherimage, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

        // Disposing first means a repeated open does not leave two timers writing the same time
        // text. Flowable.interval(...).take(n) emits ticks 0..n-1 on the main thread, the first
        // one after one second.
        if (pkDisposable != null) {
            pkDisposable.dispose();
        }
        //pk结束时长
        pkDisposable = Flowable.interval(1000, TimeUnit.MILLISECONDS).take(viewModel.pkData.get().processEndTime)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aBoolean) throws Exception {
                        // Remaining milliseconds are processEndTime seconds minus the ticks
                        // already seen. For processEndTime = 3 the text shows 3000, 2000 and 1000
                        // ms, and take() ends the stream before 0 is shown.
                        long time = (viewModel.pkData.get().processEndTime - aBoolean) * 1000;
                        binding.voicePkOnebyoneTvtime.setText(TimeFormat.formatTime(time));
                    }
                });

        // Both gift grids use three columns. New adapters are created on each open, so the gift
        // lists from any earlier match are not carried over.
        GridLayoutManager LinearLayoutManagerSeft = new GridLayoutManager(mContext, 3);
        binding.voicePkOnebyoneSeftGift.setLayoutManager(LinearLayoutManagerSeft);
        seftGift = new GiftAdapter(mContext);
        binding.voicePkOnebyoneSeftGift.setAdapter(seftGift);

        GridLayoutManager LinearLayoutManagerOther = new GridLayoutManager(mContext, 3);
        binding.voicePkOnebyoneOtherGift.setLayoutManager(LinearLayoutManagerOther);
        otherGift = new GiftAdapter(mContext);
        binding.voicePkOnebyoneOtherGift.setAdapter(otherGift);
        //设置头像状态显示
        binding.voicePkOnebyoneSeftvoice.sex = viewModel.pkData.get().thisSex;
        binding.voicePkOnebyoneOthervoice.sex = viewModel.pkData.get().otherSex;
    }

    //获取参数  更新数据
    public void upData() {
        // A hostVolumn (or otherHostVolumn) of exactly 1 hides that side's voice-state overlay.
        // Any other value shows the overlay and stops that side's wave animation.
        if (viewModel.pkData.get().hostVolumn == 1) {
            binding.voicePkOnebyoneSeftVoiceState.setVisibility(View.GONE);
        } else {
            binding.voicePkOnebyoneSeftVoiceState.setVisibility(View.VISIBLE);
            binding.voicePkOnebyoneSeftvoice.stopWave();
        }
        if (viewModel.pkData.get().otherHostVolumn == 1) {
            binding.voicePkOnebyoneOtherVoiceState.setVisibility(View.GONE);
        } else {
            binding.voicePkOnebyoneOtherVoiceState.setVisibility(View.VISIBLE);
            binding.voicePkOnebyoneOthervoice.stopWave();
        }
    }

    /**
     * Registers the handlers for every later PK phase and for the click listeners. It is called
     * only after intiView, which it depends on for the gift adapters.
     */
    public void getListener() {
        //关闭PK
        EventCenter.getInstance().register(EventKeys.PK_CLOSE, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // Each close-type event runs the same teardown in clean().
                clean();
            }

            @Override
            public void onEventFailed(String key, Object data) {
            }
        });

        //关闭直播间
        EventCenter.getInstance().register(EventKeys.LIVE_ROOM_CLOSE, new EventListener() {
            @Override
            public void onEvent(Object data) {
                clean();
            }

            @Override
            public void onEventFailed(String key, Object data) {
            }
        });

        //结束PK倒计时
        EventCenter.getInstance().register(EventKeys.PK_COUNTDOWN_END, new EventListener() {
            @Override
            public void onEvent(Object data) {
                clean();
            }

            @Override
            public void onEventFailed(String key, Object data) {
            }
        });

        // This handler also receives the PK_PUNISHMENT_END that the punishment countdown in the
        // PK_RESULT handler posts at zero, so that countdown ending tears the panel down.
        EventCenter.getInstance().register(EventKeys.PK_PUNISHMENT_END, new EventListener() {
            @Override
            public void onEvent(Object data) {
                //惩罚结束   关掉惩罚界面
                clean();

            }

            @Override
            public void onEventFailed(String key, Object data) {

            }
        });

        //开始pk
        EventCenter.getInstance().register(EventKeys.PK_START, new EventListener() {
            @Override
            public void onEvent(Object data) {
                //获取pk状态 可能是惩罚界面  也可能是pk界面
                viewModel.pkData.set((VoicePkVO) data);
                // Starting the match stops the pre-start countdown, and the centre icon switches
                // to the PK image.
                if (pkDisposable != null) {
                    pkDisposable.dispose();
                }
                //这个倒计时主要用来判断什么时候准备进行惩罚了
                binding.voicePkOnebyonePkimage.setBackgroundResource(R.mipmap.icon_pk);
                // take(processEndTime + 1) lets the last tick reach zero. For processEndTime = 2
                // the text shows 2000, 1000 and then 0 ms.
                PkStartposable = Flowable.interval(1000, TimeUnit.MILLISECONDS).take(viewModel.pkData.get().processEndTime + 1)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                //显示剩余时间
                                long time = (viewModel.pkData.get().processEndTime - aLong) * 1000;
                                binding.voicePkOnebyoneTvtime.setText(TimeFormat.formatTime(time));
                            }
                        });
            }

            @Override
            public void onEventFailed(String key, Object data) {

            }
        });

        //收到pk结果
        EventCenter.getInstance().register(EventKeys.PK_RESULT, new EventListener() {
            @Override
            public void onEvent(Object data) {
                //准备惩罚
                if (PkStartposable != null) {
                    // A result ends the match countdown before the result view is drawn.
                    PkStartposable.dispose();
                }
                viewModel.pkData.set((VoicePkVO) data);
                // isWin is read from this room's side. A value of 1 gives self the win badge and
                // the opponent the fail badge, and -1 swaps them. Both of these switch the centre
                // icon to the punishment image and forward pkResultRoom on PK_ASSIST.
                if (((VoicePkVO) data).pkResultRoom.isWin == 1) {
                    binding.voicePkOnebyoneSeftState.setVisibility(View.VISIBLE);
                    binding.voicePkOnebyoneOtherState.setVisibility(View.VISIBLE);
                    binding.voicePkOnebyoneSeftState.setBackgroundResource(R.mipmap.win_head_icon);
                    binding.voicePkOnebyoneOtherState.setBackgroundResource(R.mipmap.fail_head_icon);
                    binding.voicePkOnebyonePkimage.setBackgroundResource(R.mipmap.punishment_icon);
                    //将PK结果传递给助攻界面
                    EventCenter.getInstance().post(EventKeys.PK_ASSIST, ((VoicePkVO) data).pkResultRoom);
                } else if (((VoicePkVO) data).pkResultRoom.isWin == 0) {
                    // A draw (0) hides both badges, shows the draw icon and posts nothing to
                    // PK_ASSIST. Any other isWin value leaves the badges and icon unchanged.
                    binding.voicePkOnebyoneSeftState.setVisibility(View.GONE);
                    binding.voicePkOnebyoneOtherState.setVisibility(View.GONE);
                    binding.voicePkOnebyonePkimage.setBackgroundResource(R.mipmap.pk_flat_icon);
                } else if (((VoicePkVO) data).pkResultRoom.isWin == -1) {
                    binding.voicePkOnebyoneSeftState.setVisibility(View.VISIBLE);
                    binding.voicePkOnebyoneOtherState.setVisibility(View.VISIBLE);
                    binding.voicePkOnebyoneOtherState.setBackgroundResource(R.mipmap.win_head_icon);
                    binding.voicePkOnebyoneSeftState.setBackgroundResource(R.mipmap.fail_head_icon);
                    binding.voicePkOnebyonePkimage.setBackgroundResource(R.mipmap.punishment_icon);
                    EventCenter.getInstance().post(EventKeys.PK_ASSIST, ((VoicePkVO) data).pkResultRoom);
                }
                // The pre-start countdown is also stopped here, in case the result arrives without
                // a PK_START having been handled.
                if (pkDisposable != null) {
                    pkDisposable.dispose();
                }
                // The countdown reads the captured event object rather than pkData. A later
                // PK_REFRESH or PK_PROGRESS therefore cannot change its length. It emits
                // processEndTime + 1 ticks.
                punishmentPkDisposable = Flowable.interval(1000, TimeUnit.MILLISECONDS).take(((VoicePkVO) data).processEndTime + 1)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                //惩罚结束时间 开启助攻界面
                                long time = (((VoicePkVO) data).processEndTime - aLong);
                                //判断时间有没有到  去展示助攻界面
                                if (time == 0) {
                                    // On the final tick (time 0) the timer disposes itself and
                                    // posts PK_PUNISHMENT_END with the result's assistans payload
                                    // instead of drawing a zero. For processEndTime = 2 the text
                                    // shows 2000 and 1000 ms, then the event is posted.
                                    punishmentPkDisposable.dispose();
                                    EventCenter.getInstance().post(EventKeys.PK_PUNISHMENT_END, ((VoicePkVO) data).pkResultRoom.assistans);

                                } else {
                                    // The remaining value here is in seconds, so it is scaled to
                                    // milliseconds for TimeFormat, matching the other two
                                    // countdowns.
                                    binding.voicePkOnebyoneTvtime.setText(TimeFormat.formatTime(time * 1000));
                                }
                            }
                        });

            }

            @Override
            public void onEventFailed(String key, Object data) {

            }
        });

        //刷新数据
        EventCenter.getInstance().register(EventKeys.PK_REFRESH, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // A refresh redraws only the voice-state overlays from the new data.
                viewModel.pkData.set((VoicePkVO) data);
                upData();
            }

            @Override
            public void onEventFailed(String key, Object data) {

            }
        });

        //我方连击礼物
        EventCenter.getInstance().register(EventKeys.PK_SELF_GIFT, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // The payload is cast unchecked to List<PkGiftSender>. A different payload type
                // fails when the adapter or its items are used.
                seftGift.setGiftList((List<PkGiftSender>) data);
            }

            @Override
            public void onEventFailed(String key, Object data) {
            }
        });

        //对方连击礼物
        EventCenter.getInstance().register(EventKeys.PK_OTHER_GIFT, new EventListener() {
            @Override
            public void onEvent(Object data) {
                otherGift.setGiftList((List<PkGiftSender>) data);
            }

            @Override
            public void onEventFailed(String key, Object data) {
            }
        });

        //进度条
        EventCenter.getInstance().register(EventKeys.PK_PROGRESS, new EventListener() {
            @Override
            public void onEvent(Object data) {
                // The vote totals from the new data drive both labels and the progress bar.
                viewModel.pkData.set((VoicePkVO) data);
                getProgress(viewModel.pkData.get().totalVotes, viewModel.pkData.get().otherTotalVotes);
            }

            @Override
            public void onEventFailed(String key, Object data) {
            }
        });

        //获取表情连击
        EventCenter.getInstance().register(EventKeys.PK_STICKER, new EventListener() {
            @Override
            public void onEvent(Object data) {
                VoicePkVO voicePkVO = (VoicePkVO) data;
                // Each side's sticker is shown only when its URL is non-empty, so one side can
                // animate without the other.
                if (!TextUtils.isEmpty(voicePkVO.strickerURL)) {
                    binding.VoiceLiveSeftExpression.showSticker(voicePkVO.strickerURL);
                }

                if (!TextUtils.isEmpty(voicePkVO.otherStrickerURL)) {
                    binding.VoiceLiveOtherExpression.showSticker(voicePkVO.otherStrickerURL);
                }
            }

            @Override
            public void onEventFailed(String key, Object data) {
            }
        });

        //收到主播音量信息
        EventCenter.getInstance().register(EventKeys.ANCHOR_VOLUME, new EventListener() {
            @Override
            public void onEvent(Object data) {
                JniObjs obj = (JniObjs) data;
                // Volume samples are matched by uid against the two hosts, and samples for any
                // other uid are ignored. A volume above 2 starts that host's wave, and 2 or less
                // stops it.
                if (obj.uid == viewModel.pkData.get().thisUid) {
                    if (obj.volume > 2) {
                        binding.voicePkOnebyoneSeftvoice.startWave();
                    } else {
                        binding.voicePkOnebyoneSeftvoice.stopWave();
                    }
                } else if (obj.uid == viewModel.pkData.get().otherUid) {
                    if (obj.volume > 2) {
                        binding.voicePkOnebyoneOthervoice.startWave();
                    } else {
                        binding.voicePkOnebyoneOthervoice.stopWave();
                    }
                }
            }

            @Override
            public void onEventFailed(String key, Object data) {
            }
        });


        // Both views route to onClick, but only the exit id is acted on there.
        binding.voicePkOnebyoneTitel.setOnClickListener(this);
        binding.voicePkOboExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Leaving calls quitPK and shows the server's message whatever the return code is. The
        // panel stays up until one of the close events leads to clean().
        int view_id = v.getId();
        if (view_id == R.id.voice_pk_obo_exit) {
            HttpApiHttpVoice.quitPK(new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone info) {
                    ToastUtil.show(msg);
                }
            });
        }
    }

    public void getProgress(double seft, double other) {
        // The totals are doubles, so the labels read like "我方12.0".
        binding.voicePkSeftVotes.setText("我方" + seft);
        binding.voicePkOtherVotes.setText("对方" + other);
        // Both totals being zero would make each share 0/0 (NaN). The bar is set to 50 instead,
        // the same value clean() restores.
        if (seft == other && seft == 0) {
            binding.voicePkOnebyoneProgress.setProgress(50);
        } else {
            // Locale.US forces a '.' decimal separator so Float.parseFloat can read the formatted
            // string. The "0.00" pattern rounds with DecimalFormat's default HALF_EVEN.
            DecimalFormat fnum = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            String fnum1 = fnum.format(seft / (other + seft));
            String fnum2 = fnum.format(other / (other + seft));
            Float A = Float.parseFloat(fnum1);
            Float B = Float.parseFloat(fnum2);
            // The bar gets this side's share as a whole number. For 30 against 10 the share is
            // "0.75", giving 75; for 1 against 2 it is "0.33", giving 33.
            binding.voicePkOnebyoneProgress.setProgress((int) (A * 100));
        }
    }


    //清除数据
    public void clean() {
        //倒计时
        if (PkStartposable != null) {
            // Every countdown is stopped. Disposing an RxJava Disposable that is already disposed
            // has no effect, so clean() can run more than once.
            PkStartposable.dispose();
        }
        if (pkDisposable != null) {
            pkDisposable.dispose();
        }
        if(punishmentPkDisposable!=null){
            punishmentPkDisposable.dispose();
        }
        //进度条
        binding.voicePkOnebyoneProgress.setProgress(50);
        // Only these six keys are unregistered here. VOICE_PK_OPEN and the close, countdown-end,
        // punishment-end, sticker and volume registrations are left in place.
        EventCenter.getInstance().unregister(EventKeys.PK_START);
        EventCenter.getInstance().unregister(EventKeys.PK_RESULT);
        EventCenter.getInstance().unregister(EventKeys.PK_REFRESH);
        //我方
        EventCenter.getInstance().unregister(EventKeys.PK_SELF_GIFT);
        //对方
        EventCenter.getInstance().unregister(EventKeys.PK_OTHER_GIFT);
        //进度条
        EventCenter.getInstance().unregister(EventKeys.PK_PROGRESS);

        long anchorId = EventKeys.ANCHOR_ID;
        HttpClient.getUid();
        // The view is detached last, after the timers that write to it have been stopped.
        removeFromParent();
    }

    @Override
    protected int getLayoutId() {
        // Layout bound to VoicePkOnebyoneBinding, supplying every view this component touches.
        return R.layout.voice_pk_onebyone;
    }



}
