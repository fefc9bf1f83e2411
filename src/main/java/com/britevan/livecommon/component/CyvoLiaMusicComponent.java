/*
 * Runs a floating music-player panel for a live room: the user picks a track from a list dialog,
 * plays, pauses, resumes or stops it, drags the panel around and sets the system music volume with
 * a seek bar. Playback goes to RtmHelpers when LiveConstants.LiveType is 3 and to the ZegoConfigKt
 * player otherwise, and each backend's state callback sets the IsPaly and mPaused flags and the
 * play icon. Static LiveConstants fields (isShowMusicPlayerPanel, isPalyMusic, playingMusicInfo)
 * carry panel and track state that this class writes and later reads back, for example when the
 * panel is reopened. init must run first to register the LiveBundle message listeners; intiView
 * then binds the views and registers the volume receiver, and stop detaches the panel and
 * unregisters that receiver.
 */
package com.britevan.livecommon.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.BaseViewHolder;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.Logger;
import com.britevan.frame.config.APPProConfig;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiNewMusic;
import com.britevan.livecommon.R;
import com.britevan.livecommon.music.LiveMusicListDialogFragment;
import com.britevan.livecommon.viewmodel.MyMusicListViewModel;
import com.britevan.base.utlis.DpUtil;
import com.britevan.zego.ZegoConfigKt;

import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * mContext, mParentView, mContentView, addToParent and removeFromParent are not declared here and
 * come from BaseViewHolder; this one object is the click, touch and seek-bar listener that
 * intiView attaches.
 */
public class CyvoLiaMusicComponent extends BaseViewHolder implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "CyvoLiaMusicComponent";

    /**
     * Disposed before a newly chosen track starts and again in stop.
     */
    private Disposable timeDisposable;
    private AppCompatImageView imgMusicPalyerIndicator, imgClose, imgLast, imgPlay, imgNext, imgMenu;
    private AppCompatTextView tvMusicTitle;
    private AppCompatSeekBar seekBarVolume;

    private Group groupOperation;
    /**
     * Holds the visibility to apply on the next indicator tap rather than the current one;
     * starting at true means the first tap shows the operation group.
     */
    private boolean showOperation = true;
    /**
     * Raw screen coordinates of the previous event in the content view's drag, refreshed after
     * every event so each MOVE applies only its own delta.
     */
    private float mLastX, mLastY;

    /**
     * Set true only by a backend callback reporting playback and cleared by stop or an ended, idle
     * or paused report; playControl uses it to choose between pause/resume and starting the track
     * over.
     */
    private boolean IsPaly = false;
    /**
     * Set at once by pause, and by the Zego PAUSING state; resume does nothing unless it is true.
     */
    private boolean mPaused;
    private boolean IsShow = false;
    /**
     * Parent size captured on each ACTION_DOWN so that drag clamping uses the parent's size at the
     * start of the gesture.
     */
    private int mParentWidth, mParentHeight;

    public CyvoLiaMusicComponent(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ou_live_music;
    }

    /**
     * Registers the room-event listeners; the volume receiver and views are set up later in
     * intiView.
     */
    @Override
    protected void init() {
        IsPaly = false;
        // Must be set before intiView, which reads the stream volume from it to size and fill the
        // seek bar.
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        isRegister = true;

        // Both casts require mContext to be a FragmentActivity that is also a LifecycleOwner; any
        // other Context throws ClassCastException here.
        myMusicListViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(MyMusicListViewModel.class);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) mContext;
        myMusicListViewModel.myMusicList.observe(lifecycleOwner, new Observer<List<ApiNewMusic>>() {
            @Override
            public void onChanged(List<ApiNewMusic> list) {
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.FunctionMsg, functionListener);

        //退出房间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            // Leaving the room, closing the live, the host hanging up and a one-to-one call ending
            // all call release, which stops playback and detaches the panel.
            @Override
            public void onMsg(final Object msg) {
                release();
            }

            @Override
            public void onTagMsg(final String tag, final Object msg) {
            }
        });
        //关闭房间
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                release();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
        // 主播挂断
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOCloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                release();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
        // 一对一结束通话
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOCallEnd, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                release();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });

        //打开音乐列表窗口
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_Music, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(final Object msg) {
                // Opens the track list; choosing a track there also re-adds the panel if it had
                // been closed.
                showMyMusicList();
            }

            @Override
            public void onTagMsg(final String tag, final Object msg) {
            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_MusicReback, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(final Object msg) {
                //重新设置标签
                mContentView.setTag(getClass().getName());
                //重新获取当前播放的信息
                currentMusicInfo = LiveConstants.playingMusicInfo;
                // The tag is reset and the track is read back from LiveConstants.playingMusicInfo
                // before re-adding the panel, so the title set in intiView shows the track that is
                // still playing.
                addToParent();
                intiView();
            }

            @Override
            public void onTagMsg(final String tag, final Object msg) {
            }
        });

        //隐藏
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_LIFT, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(final Object msg) {
                setGone();
            }

            @Override
            public void onTagMsg(final String tag, final Object msg) {
            }
        });

        //显示
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_RIGHT, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(final Object msg) {
                setVisibility();
            }

            @Override
            public void onTagMsg(final String tag, final Object msg) {
            }
        });

    }

    /**
     * Called each time the panel is (re)added; it marks the panel as shown globally, hooks up the
     * volume broadcast, binds views and installs two drag handlers, one moving the content view by
     * translation and one moving clMusicPanel by layout margins.
     */
    public void intiView() {

        LiveConstants.isShowMusicPlayerPanel = true;
        receiver = new VolumeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        // Registered here and unregistered in removeFromParent, so the receiver keeps the seek bar
        // in step with hardware-key volume changes only while the panel is attached.
        mContext.registerReceiver(receiver, filter);

        imgMusicPalyerIndicator = findViewById(R.id.imgMusicPalyerIndicator);
        //title
        tvMusicTitle = findViewById(R.id.tvMusicTitle);
        if (currentMusicInfo != null) {
            tvMusicTitle.setText(currentMusicInfo.name);
        }

        imgClose = findViewById(R.id.imgClose);
        imgLast = findViewById(R.id.imgLast);
        imgPlay = findViewById(R.id.imgPlay);
        imgNext = findViewById(R.id.imgNext);
        imgMenu = findViewById(R.id.imgMenu);

        seekBarVolume = findViewById(R.id.seekBarVolume);

        // The seek bar's range is the device's music-stream volume steps, so progress values map
        // one to one onto setStreamVolume in onProgressChanged.
        seekBarVolume.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        seekBarVolume.setProgress(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        groupOperation = findViewById(R.id.groupOperation);

        imgClose.setOnClickListener(this);
        imgMusicPalyerIndicator.setOnClickListener(this);
        imgPlay.setOnClickListener(this);
        imgMenu.setOnClickListener(this);

        seekBarVolume.setOnSeekBarChangeListener(this);

        mContentView.setOnTouchListener(this);

        ConstraintLayout clMusicPanel = findViewById(R.id.clMusicPanel);
        screenWidth = DpUtil.getScreenWidth();
        // The drag bound excludes the status bar, so the panel cannot be pushed under it.
        screenHeight = DpUtil.getScreenHeight() - DpUtil.getStatusHeight();

        // Only the RTM backend restores the icon from the global flag; for other live types the
        // icon stays as the layout defines it until a Zego state callback updates it.
        if (LiveConstants.LiveType == 3) {
            if (LiveConstants.isPalyMusic) {
                //音乐播放中
                imgPlay.setImageResource(R.mipmap.ic_player_play_started);

            } else {
                //暂停音乐
                imgPlay.setImageResource(R.mipmap.ic_player_play);
            }
        }
        clMusicPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        // Raw coordinates are used so the delta is independent of the panel's own
                        // movement during the drag.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        startx = (int) event.getX();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        // New position is the panel's current edge plus this event's delta,
                        // clamped next into the area 0..screen size minus the panel size; for
                        // example, with screenHeight 1800 and a panel 200 tall, a computed top of
                        // 1700 becomes 1600.
                        int top = v.getTop() + dy;
                        int left = v.getLeft() + dx;

                        if (top <= 0) {
                            top = 0;
                        }

                        if (top >= screenHeight - clMusicPanel.getHeight()) {
                            top = screenHeight - clMusicPanel.getHeight();
                        }
                        if (left >= screenWidth - clMusicPanel.getWidth()) {
                            left = screenWidth - clMusicPanel.getWidth();
                        }
                        if (left <= 0) {
                            left = 0;
                        }

                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();

                        // The replacement params keep the panel's current width and height and
                        // place it only through the left and top margins.
                        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(v.getWidth(), v.getHeight());
                        flp.leftMargin = left;
                        flp.topMargin = top;
                        v.setLayoutParams(flp);
                        v.postInvalidate();
                        break;

                    case MotionEvent.ACTION_UP:
                        endX1 = (int) event.getX();
                        endY1 = (int) event.getRawY();

                    default:
                        break;
                }
                // Returning true consumes the whole gesture, so this panel keeps receiving the
                // MOVE events of its drag.
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {

        // Closing stops playback on the active backend and clears the global flags; with
        // isShowMusicPlayerPanel false, the next track chosen in the list re-adds the panel.
        if (v.getId() == R.id.imgClose) {
            stop();
            if (LiveConstants.LiveType == 3) {
                RtmHelpers.getInstance().stopMusic();
            } else {
                ZegoConfigKt.stopMusic();
            }
            LiveConstants.isShowMusicPlayerPanel = false;
            LiveConstants.isPalyMusic = false;
            LiveConstants.playingMusicInfo = null;
        }
        // 上一曲
        else if (v.getId() == R.id.imgLast) {
        }
        // 播放
        else if (v.getId() == R.id.imgPlay) {
            Logger.i(TAG, "onClick: 状态：IsPaly：" + IsPaly + "==mPaused:" + mPaused);
            // Chooses pause, resume or a fresh start from the IsPaly and mPaused flags.
            playControl();

        }
        // 下一曲
        else if (v.getId() == R.id.imgNext) {

        }
        // 打开音乐选择列表
        else if (v.getId() == R.id.imgMenu) {
            showMyMusicList();

        }
        // 是否显示播放器
        else if (v.getId() == R.id.imgMusicPalyerIndicator) {
            // Applies showOperation and then flips it, so taps alternate VISIBLE, GONE, VISIBLE
            // and so on, starting from VISIBLE.
            groupOperation.setVisibility(showOperation ? View.VISIBLE : View.GONE);
            showOperation = !showOperation;
        }
    }

    /**
     * Moves the content view by translation, clamped to the parent's bounds: with a parent 1080
     * wide, a view 300 wide at translation 700 and dx 200, the result 900 is clamped to 780.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float currentX = event.getRawX();
        float currentY = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                mLastX = currentX;
                mLastY = currentY;
                // Parent size is read per gesture, not cached at init, so a resized parent is
                // still respected on the next drag.
                mParentWidth = mParentView.getWidth();
                mParentHeight = mParentView.getHeight();

                break;
            case MotionEvent.ACTION_MOVE:
                float dx = currentX - mLastX;
                float dy = currentY - mLastY;

                if (dx != 0) {
                    float translationX = dx + mContentView.getTranslationX();
                    if (translationX < 0) {
                        translationX = 0;
                    }
                    float maxTranslationX = mParentWidth - mContentView.getWidth();
                    if (translationX > maxTranslationX) {
                        translationX = maxTranslationX;
                    }
                    mContentView.setTranslationX(translationX);
                }
                if (dy != 0) {
                    float translationY = mContentView.getTranslationY() + dy;
                    if (translationY < 0) {
                        translationY = 0;
                    }
                    float maxTranslationY = mParentHeight - mContentView.getHeight();
                    if (translationY > maxTranslationY) {
                        translationY = maxTranslationY;
                    }
                    mContentView.setTranslationY(translationY);
                }
                break;
        }

        mLastX = currentX;
        mLastY = currentY;
        // Returning false leaves the event to the view's own handling after the position update.
        return false;
    }

    /**
     * The listener is set right after show; it fires only when the user picks a track.
     */
    private void showMyMusicList() {
        LiveMusicListDialogFragment dialogFragment = new LiveMusicListDialogFragment();
        dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveMusicListDialogFragment");
        dialogFragment.setActionListener(new LiveMusicListDialogFragment.ActionListener() {
            @Override
            public void onChoose(int position, ApiNewMusic musicInfo) {
                if (timeDisposable != null)
                    timeDisposable.dispose();
                // Re-adds and rebuilds the panel only when it was closed, so an open panel is not
                // bound and registered a second time.
                if (LiveConstants.isShowMusicPlayerPanel == false) {
                    //重新设置标签
                    mContentView.setTag(getClass().getName());
                    addToParent();
                    intiView();
                }
                currentPosition = position;
                currentMusicInfo = musicInfo;
                // Publishing the choice in LiveConstants lets the LM_MusicReback handler restore
                // it after the panel is removed and re-shown.
                LiveConstants.playingMusicInfo = musicInfo;
                playByLocal(musicInfo);
            }
        });
    }

    /**
     * Plays a file named by id under MUSIC_PATH, always through RtmHelpers; an empty id returns
     * without changing state, and the global playing flag is set at once instead of from a
     * callback.
     */
    public void play(String musicId) {
        if (TextUtils.isEmpty(musicId)) {
            return;
        }

        String localpath = APPProConfig.MUSIC_PATH + musicId + ".mp3";
        RtmHelpers.getInstance().playMusic(localpath, 5, new RtmHelpers.AudioMixingStateChanged() {
            @Override
            public void onAudioMixingStateChanged(int stateCode, int code) {

            }

            @Override
            public void onAudioMixingFinished() {

            }
        });
        LiveConstants.isPalyMusic = true;
    }


    /**
     * Plays the track's path on the backend for the current live type; an empty path returns
     * before the title or any state changes.
     */
    public void playByLocal(ApiNewMusic musicInfo) {

        String localpath = musicInfo.path;
        if (TextUtils.isEmpty(localpath)) {
            return;
        }
        if (musicInfo != null) {
            tvMusicTitle.setText(musicInfo.name);
        }

        Logger.i(TAG, "playByLocal: " + localpath);

        if (LiveConstants.LiveType == 3) {
            try {
                // Exceptions thrown while starting playback are only printed, so the flags and
                // icon stay as they were.
                RtmHelpers.getInstance().playMusic(localpath, 5, new RtmHelpers.AudioMixingStateChanged() {
                    @Override
                    public void onAudioMixingStateChanged(int stateCode, int code) {
                        Logger.i(TAG, "onAudioMixingStateChanged: " + stateCode);
                        // The 710 branch marks playback as running and the 713 branch marks it as
                        // not running; any other code leaves the state unchanged.
                        if (stateCode == 710) {
                            //播放中
                            IsPaly = true;
                            mPaused = false;
                            LiveConstants.isPalyMusic = true;
                            imgPlay.setImageResource(R.mipmap.ic_player_play_started);
                        } else if (stateCode == 713) {
                            //暂停
                            IsPaly = false;
                            LiveConstants.isPalyMusic = false;
                            imgPlay.setImageResource(R.mipmap.ic_player_play);
                        }
                    }

                    @Override
                    public void onAudioMixingFinished() {
                        // Only the icon is reset at track end; IsPaly stays as it was.
                        imgPlay.setImageResource(R.mipmap.ic_player_play);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //音乐监听
            ZegoConfigKt.initMusic(localpath, zegoMediaPlayerState -> {
                // 播放结束
                if (ZegoMediaPlayerState.PLAY_ENDED == zegoMediaPlayerState) {
                    Logger.i("TTZZLL", "ZegoMediaPlayerState.PLAY_ENDED");
                    IsPaly = false;
                    LiveConstants.isPalyMusic = false;
                    imgPlay.setImageResource(R.mipmap.ic_player_play);
                }
                // 未播放
                else if (ZegoMediaPlayerState.NO_PLAY == zegoMediaPlayerState) {
                    Logger.i("TTZZLL", "ZegoMediaPlayerState.NO_PLAY");
                    IsPaly = false;
                    LiveConstants.isPalyMusic = false;
                    imgPlay.setImageResource(R.mipmap.ic_player_play);
                }
                // 播放中
                else if (ZegoMediaPlayerState.PLAYING == zegoMediaPlayerState) {
                    Logger.i("TTZZLL", "ZegoMediaPlayerState.PLAYING");
                    IsPaly = true;
                    mPaused = false;
                    LiveConstants.isPalyMusic = true;
                    imgPlay.setImageResource(R.mipmap.ic_player_play_started);
                }
                // 暂停中
                else if (ZegoMediaPlayerState.PAUSING == zegoMediaPlayerState) {
                    Logger.i("TTZZLL", "ZegoMediaPlayerState.PAUSING");
                    mPaused = true;
                    LiveConstants.isPalyMusic = false;
                    imgPlay.setImageResource(R.mipmap.ic_player_play);
                }
                // The Kotlin function type expects a Unit result, which a Java lambda supplies as
                // null.
                return null;
            });
            // Playback starts only after initMusic has loaded the path and attached the state
            // callback.
            ZegoConfigKt.startMusic();
        }
    }

    /**
     * Three cases: playing and not paused pauses; playing and paused resumes; not playing starts
     * currentMusicInfo from the beginning, or shows a toast when no track is held.
     */
    public void playControl() {
        if (IsPaly) {
            if (mPaused == false) {
                //暂停音乐
                pause();
            } else {
                //继续播放
                resume();
            }
        } else {
            if (currentMusicInfo != null) {
                playByLocal(currentMusicInfo);
            } else {
                ToastUtil.show("当前音乐信息错误，请重新选择音乐播放");
            }
        }
    }

    /**
     * The flag and icon change before the backend call, without waiting for its callback.
     */
    public void pause() {
        mPaused = true;
        imgPlay.setImageResource(R.mipmap.ic_player_play);
        if (LiveConstants.LiveType == 3) {
            RtmHelpers.getInstance().pauseMusic();
        } else {
            ZegoConfigKt.pauseMusic();
        }
    }

    /**
     * Has no effect unless pause ran earlier, which keeps a repeated tap from calling resume on a
     * player that was not paused.
     */
    public void resume() {
        if (mPaused) {
            mPaused = false;
            imgPlay.setImageResource(R.mipmap.ic_player_play_started);
            if (LiveConstants.LiveType == 3) {
                RtmHelpers.getInstance().resumeMusic();
            } else {
                ZegoConfigKt.resumeMusic();
            }
        }
    }

    public void release() {
        stop();
    }

    /**
     * The RTM player is stopped only for live type 3, but the Zego player is destroyed in every
     * case; removeFromParent then detaches the panel and unregisters the volume receiver.
     */
    public void stop() {
        IsPaly = false;
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        //音乐组件销毁
        if (LiveConstants.LiveType == 3) {
            RtmHelpers.getInstance().stopMusic();
        }
        ZegoConfigKt.destroyMediaPlayer();
        removeFromParent();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for programmatic progress changes too, including the initial setProgress in
        // intiView and the sync in VolumeReceiver, which write the current volume back unchanged;
        // flag 0 asks for no system volume UI.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private AudioManager mAudioManager;    //音频管理器
    //当前位置
    private int currentPosition;
    //当前播放的音乐
    private ApiNewMusic currentMusicInfo;

    MyMusicListViewModel myMusicListViewModel;
    /**
     * Screen height minus the status bar, set in intiView and used as the lower drag bound for
     * clMusicPanel.
     */
    private int screenHeight;
    private int screenWidth;
    long startTime;
    long endTime;
    VolumeReceiver receiver;
    boolean isRegister, isclick;
    private int startx;
    /**
     * Raw coordinates of the previous event in the clMusicPanel drag; each MOVE measures from them
     * and then overwrites them.
     */
    private int lastX;
    private int lastY;
    private int endX1;
    private int endY1;
    private long mTime;
    private String url = "";

    /**
     * Reads the music-stream volume again after each volume-change broadcast and moves the seek
     * bar to match; it does nothing until intiView has bound the seek bar.
     */
    class VolumeReceiver extends BroadcastReceiver {
        //如果监测到音量更改就会调用这个函数
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                try {
                    //音量值
                    int val = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    //seekbar同步
                    if (seekBarVolume != null) {
                        seekBarVolume.setProgress(val);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The base class detaches the view first; unregistering a receiver that is no longer
     * registered throws, and the catch absorbs that when removal runs more than once.
     */
    @Override
    public void removeFromParent() {
        super.removeFromParent();
        try {
            if (receiver != null && isRegister) {
                mContext.unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    MsgListener.SimpleMsgListener functionListener;

}
