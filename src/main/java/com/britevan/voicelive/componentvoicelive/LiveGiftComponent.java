/*
 * Plays gift and entrance animations in a live room one after another, using an SVGA view, a GIF
 * view and an alpha-video view stacked in one layout. LiveBundle messages for gifts, child gifts
 * and entrance animations start playback at once when isShowGift is false; otherwise they wait in
 * mQueue. A finished, missing or failed animation sends message 1 to MyHandler, directly or
 * through onNext. The handler clears isShowGift, polls the queue and starts the next item, so
 * items play one at a time in arrival order. Exit-room, close-live and LM_Small messages call
 * clear, which stops the views, empties the queue, releases the video player and detaches the
 * layout.
 */
package com.britevan.voicelive.componentvoicelive;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.britevan.base.base.BaseViewHolder;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.Logger;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.libuser.model.ApiGiftSender;
import com.britevan.libuser.model.ApiSimpleMsgRoom;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.livecommon.utils.VocieLiveConstant;
import com.britevan.util.giftvideo.VideoGiftView;
import com.britevan.util.utils.CommonCallback;
import com.britevan.util.utils.SvgaCacheUtil;
import com.britevan.util.utils.download.GifCacheUtil;
import com.britevan.voicelive.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.ScaleType;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 直播间 礼物播放
 */
public class LiveGiftComponent extends BaseViewHolder {
    private static final String TAG = "LiveGiftComponent";

    /**
     * Created in init before any listener is registered, so onNext can always post to it once
     * messages start arriving.
     */
    MyHandler myHandler;
    /**
     * Holds both ApiGiftSender and ApiSimpleMsgRoom items, hence the Object type; MyHandler picks
     * the play method with instanceof.
     */
    private ConcurrentLinkedQueue<Object> mQueue = new ConcurrentLinkedQueue<>(); //保存暂时不能播放的礼物
    private SVGAParser mSVGAParser;                         //SVGA播放器
    private MediaController mMediaController;               //gif播放器
    private GifDrawable mGifDrawable;
    private GifImageView mGifImageView;                     //礼物播放控件
    private SVGAImageView mSVGAImageView;
    private VideoGiftView mVideoGiftView;
    private String groupName;
    /**
     * Set only by playGift; playSVGA reads it later to decide whether to bind the child gift icon
     * into the animation.
     */
    ApiGiftSender apiGiftSender;                            //当前播放礼物
    /**
     * Gates the listeners: while true, new gifts and entrance animations go to mQueue instead of
     * starting.
     */
    boolean isShowGift;                                     //是否正在播放礼物，无论连击
    /**
     * A field, not a local, and reset for each gift box in room type 3. playSVGA reads
     * it again to decide whether to draw the child icon.
     */
    private boolean canBoxPlay = false;                     //SVGA礼物盒子动画是否播放

    public LiveGiftComponent(Context mContext, ViewGroup mParentView) {
        super(mContext, mParentView);
        this.mContext = mContext;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_gif_play;
    }

    /**
     * Views are looked up before initGiftVideo because that method drives mVideoGiftView. The cast
     * there requires mContext to be an AppCompatActivity.
     */
    @Override
    protected void init() {
        mContentView.setTag(getClass().getName());
        addToParent();
        mSVGAImageView = (SVGAImageView) findViewById(R.id.gift_svga);
        mGifImageView = (GifImageView) findViewById(R.id.gift_gif);
        mVideoGiftView = (VideoGiftView) findViewById(R.id.video_gift_view);
        myHandler = new MyHandler(this);

        initGiftVideo();

        // Three room-ending messages share one reaction: each drops whatever is playing or queued
        // through clear.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_Small, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String s, Object obj) {

            }

            @Override
            public void onMsg(Object object) {
                LiveGiftComponent.this.clear();
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String s, Object obj) {

            }

            @Override
            public void onMsg(Object object) {
                LiveGiftComponent.this.clear();
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_HttpCloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String s, Object obj) {

            }

            @Override
            public void onMsg(Object object) {
                LiveGiftComponent.this.clear();
            }
        });
        // The cast runs before isShowGift changes, so an object of another type is logged and
        // dropped and the state stays as it was.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_GiftContent, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                if (null != object) {
                    try {
                        ApiGiftSender apiGiftSender = (ApiGiftSender) object;
                        if (!isShowGift) {
                            isShowGift = true;
                            playGift(apiGiftSender);
                        } else {
                            mQueue.offer(apiGiftSender);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTagMsg(String str, Object obj) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_GiftContentChild, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                if (object != null) {
                    try {
                        if (!isShowGift) {
                            isShowGift = true;
                            playGift((ApiGiftSender) object);
                        } else {
                            mQueue.offer((ApiGiftSender) object);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTagMsg(String str, Object obj) {

            }
        });
        // Entrance animations share the gift queue and flag, so a car entrance waits behind gifts
        // that are already playing and queued.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_joinAnimPlay, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                if (object != null) {
                    try {
                        if (!isShowGift) {
                            isShowGift = true;
                            joinAnimPlay((ApiSimpleMsgRoom) object);
                        } else {
                            mQueue.offer((ApiSimpleMsgRoom) object);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTagMsg(String str, Object obj) {

            }
        });
    }

    /**
     * Connects the video view to the player. The actions keep isShowGift true while a video runs
     * and, when it ends, restore full height before moving the queue on.
     */
    private void initGiftVideo() {
        IPlayerAction iPlayerAction = new IPlayerAction() {
            @Override
            public void onVideoSizeChanged(int i, int i1, @NotNull ScaleType scaleType) {
                Logger.i("TTZZLL", "onVideoSizeChanged");
            }

            @Override
            public void startAction() {
                isShowGift = true;
                Logger.i("TTZZLL", "startAction");
            }

            @Override
            public void endAction() {
                // Undoes any setHalfScreen from an entrance video, so the next video starts at
                // full height.
                setFullScreen(mVideoGiftView);
                onNext();
                Logger.i("TTZZLL", "endAction");
            }
        };
        IMonitor iMonitor = (result, playType, what, extra, errorInfo) -> { };
        // 初始化播放器并注册监听
        mVideoGiftView.initPlayerController(mContext, (AppCompatActivity) mContext, iPlayerAction, iMonitor);
        mVideoGiftView.attachView();
    }

    //进场动画播放
    private void joinAnimPlay(ApiSimpleMsgRoom apiSimpleMsgRoom) {
        Logger.i("TTZZLL", "土豪进场动画播放");
        if (apiSimpleMsgRoom.carAnimation.endsWith(".mp4")) {
            String[] urlArr = apiSimpleMsgRoom.carAnimation.split("/");
            // Takes the last path segment without ".mp4" as the cache name: "cars/rocket.mp4"
            // becomes "rocket".
            String videoName = urlArr[urlArr.length - 1].replace(".mp4", "");

            if(apiSimpleMsgRoom.carPosition == 2)
                setHalfScreen(mVideoGiftView);
            GifCacheUtil.getGiftVideoFile(videoName, apiSimpleMsgRoom.carAnimation, new CommonCallback<File>() {
                @Override
                public void callback(File file) {
                    if (null == file) {//如果文件不存在则看下一个
                        // Height is restored here too, because setHalfScreen already ran before
                        // the fetch failed.
                        setFullScreen(mVideoGiftView);
                        onNext();
                    } else {
                        int visibilityInt = View.VISIBLE;
                        if (apiSimpleMsgRoom.carPosition == 2) { //半屏显示
                            visibilityInt = View.VISIBLE;
                        } else {
                            visibilityInt = View.GONE;
                        }
                        // Passes View.VISIBLE for a half-screen entrance and View.GONE for every
                        // other carPosition; completion arrives through endAction.
                        mVideoGiftView.startVideoGift(videoName, file, visibilityInt);
                    }
                }
            });
        } else if (apiSimpleMsgRoom.carAnimation.endsWith(".svga")) {
            if(apiSimpleMsgRoom.carPosition == 2)
                setHalfScreen(mSVGAImageView);
            SvgaCacheUtil.Companion.getSvgaCache(apiSimpleMsgRoom.carAnimation, (SVGAVideoEntity videoItem) -> {
                // playSVGA resets the height and calls onNext when the animation finishes.
                playSVGA(videoItem);
                return null;
            });
        } else {
            onNext();
        }
    }

    /**
     * 获取礼物，播放
     */
    private void playGift(ApiGiftSender apiGiftSender) {
        if (null == apiGiftSender) {
            onNext();
            return;
        }
        this.apiGiftSender = apiGiftSender;
        if (apiGiftSender.type == 2) { //代表礼物盒子
            // In room type 3 a box plays when the sender is the receiving anchor. It also plays
            // when the sender is the local user and no assistant uid equals anchorId. An empty
            // assistant list has no such uid.
            if (LiveConstants.LiveType == 3) {
                canBoxPlay = true;
                for (ApiUsersVoiceAssistan ass : VocieLiveConstant.getInstance().getList()) {
                    if (apiGiftSender.userId == apiGiftSender.anchorId) {
                        continue;
                    } else if (ass.uid == apiGiftSender.anchorId) {
                        canBoxPlay = false;
                        break;
                    } else {
                        canBoxPlay = true;
                    }
                }
                if (canBoxPlay && apiGiftSender.userId != HttpClient.getUid()) {
                    canBoxPlay = false;
                }
                // Example: userId 5, anchorId 9, local uid 5, assistant uids [7]. The loop leaves
                // canBoxPlay true, the uid check keeps it, and the box plays. With a local uid of
                // 6 it would be skipped.
                if (apiGiftSender.userId != apiGiftSender.anchorId && !canBoxPlay) {
                    onNext();
                } else {
                    setSvga(apiGiftSender);
                }
            } else if (LiveConstants.LiveType == 4) {
                //判断是否播放
                boolean aBoolean = true;
                // The box is skipped only when the sender is not the room anchor, the receiver is
                // not the room anchor and the sender is not the local user. Example: userId 3,
                // anchorId 8, ANCHORID 8 plays.
                if (apiGiftSender.userId != LiveConstants.ANCHORID) {
                    if (apiGiftSender.anchorId != LiveConstants.ANCHORID && apiGiftSender.userId != HttpClient.getUid()) {
                        aBoolean = false;
                    }
                }
                if (aBoolean) {
                    setSvga(apiGiftSender);
                } else {
                    onNext();
                }
            }
        } else {
            // A video URL wins over giftswf even when both are set.
            if (apiGiftSender.videoUrl != null && apiGiftSender.videoUrl.endsWith(".mp4")) {
                String videoName = subName(apiGiftSender.videoUrl, ".mp4");
                checkUrlPath(videoName, apiGiftSender.videoUrl);
            } else if (apiGiftSender.giftswf != null && (apiGiftSender.giftswf.endsWith(".svga") || apiGiftSender.giftswf.endsWith(".gif"))) {
                String fileName;
                if (apiGiftSender.giftswf.endsWith(".svga")) {
                    fileName = subName(apiGiftSender.giftswf, ".svga");
                } else {
                    fileName = subName(apiGiftSender.giftswf, ".gif");
                }
                GifCacheUtil.getFile(fileName, apiGiftSender.giftswf, new CommonCallback<File>() {  //获取文件路径
                    @Override
                    public void callback(File file) {
                        if (null == file) {//如果文件不存在则看下一个
                            onNext();
                        } else {
                            // The extension decides the player, because both formats come through
                            // the same cache lookup.
                            if (apiGiftSender.giftswf.endsWith(".gif")) {//动图
                                playGif(file);
                            } else {
                                decodeSvga(file);
                            }
                        }
                    }
                });
            } else {
                onNext();
            }
        }
    }

    /**
     * Fetches the cached MP4 and plays it with View.GONE. The queue moves on through endAction, or
     * at once when no file comes back.
     */
    private void checkUrlPath(String videoName, String videoUrl) {
        GifCacheUtil.getGiftVideoFile(videoName, videoUrl, new CommonCallback<File>() {  //获取文件路径
            @Override
            public void callback(File file) {
                if (null == file) {//如果文件不存在则看下一个
                    onNext();
                } else {
                    mVideoGiftView.startVideoGift(videoName, file, View.GONE);
                }
            }
        });
    }

    /**
     * 字符串截取
     */
    private String subName(@NotNull String path, @NotNull String endsWithName) {
        String name = "";
        String[] arr = path.split("/");
        name = arr[arr.length - 1].replace(endsWithName, "");
        return name;
    }

    /**
     * 播发gif动画
     */
    private void playGif(File file) {
        try {
            mGifDrawable = new GifDrawable(file);
            // A non-zero error code means the file did not decode as a GIF, so it is deleted and
            // the item skipped.
            if (mGifDrawable.getError().getErrorCode() != 0) {//地址不是gif动画，删除文件
                file.delete();
                onNext();
            } else {
                isShowGift = true;
                // The controller is created once, kept hidden and reused for later GIFs.
                if (mMediaController == null) {
                    mMediaController = new MediaController(mContext);
                    mMediaController.setVisibility(View.GONE);
                }
                mGifDrawable.setLoopCount(1);
                mGifImageView.setImageDrawable(mGifDrawable);
                mMediaController.setMediaPlayer((GifDrawable) mGifImageView.getDrawable());
                mMediaController.setAnchorView(mGifImageView);
                // Posts straight to the handler with the same what value that onNext uses, so the
                // handler treats it the same way.
                myHandler.sendEmptyMessageDelayed(1, mGifDrawable.getDuration() + 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onNext();
        }
    }

    /**
     * 播发svga格式动画
     */
    private void setSvga(ApiGiftSender apiGiftSender) {
        //礼物盒子绑定了子礼物动画时，将子礼物加入队列稍后播放
        if (apiGiftSender.type == 2 && (!TextUtils.isEmpty(apiGiftSender.sonGiftswf) || !TextUtils.isEmpty(apiGiftSender.sonVideoUrl))) {
            // The child copy has type 0 and empty son fields, so playGift sends it down the plain
            // path and it cannot queue another child. It joins the tail of the queue, behind items
            // already waiting.
            ApiGiftSender apiGiftSenderNew = new ApiGiftSender();
            apiGiftSenderNew.type = 0;
            apiGiftSenderNew.giftId = apiGiftSender.sonGiftId;
            apiGiftSenderNew.roomId = apiGiftSender.roomId;
            apiGiftSenderNew.userId = apiGiftSender.userId;
            apiGiftSenderNew.anchorId = apiGiftSender.anchorId;
            apiGiftSenderNew.giftswf = apiGiftSender.sonGiftswf;
            apiGiftSenderNew.videoUrl = apiGiftSender.sonVideoUrl;
            apiGiftSenderNew.sonGiftswf = "";
            apiGiftSenderNew.sonVideoUrl = "";
            mQueue.offer(apiGiftSenderNew);
        }

        if (apiGiftSender.giftswf != null && apiGiftSender.giftswf.endsWith(".svga")) {
            String fileName = subName(apiGiftSender.giftswf, ".svga");
            GifCacheUtil.getFile(fileName, apiGiftSender.giftswf, new CommonCallback<File>() {  //获取文件路径
                @Override
                public void callback(File file) {
                    if (null == file) {//如果文件不存在则看下一个
                        onNext();
                    } else {
                        decodeSvga(file);
                    }
                }
            });
        } else {
            onNext();
        }
    }

    /**
     * Decodes a local SVGA file with one lazily created parser. It plays the result on success; on
     * a parse error it deletes the file and skips, and an exception while opening the stream skips
     * too.
     */
    private void decodeSvga(File file) {
        try {
            BufferedInputStream mBufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            //初始化播放器
            if (mSVGAParser == null) {
                mSVGAParser = new SVGAParser(mContext);
            }
            SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    playSVGA(videoItem);
                }

                @Override
                public void onError() {
                    if (file.exists() && file.isFile()) {//地址不是svga动画，删除文件
                        file.delete();
                    }
                    onNext();
                }
            };
            mSVGAParser.decodeFromInputStream(mBufferedInputStream, file.getAbsolutePath(), parseCompletion, true);

        } catch (Exception e) {
            e.printStackTrace();
            onNext();
        }
    }

    /**
     * 执行SVGA动画
     */
    private void playSVGA(SVGAVideoEntity videoItem) {
        try {
            if (apiGiftSender != null && apiGiftSender.type == 2 && (LiveConstants.LiveType == 4 || (apiGiftSender.userId == apiGiftSender.anchorId || canBoxPlay))) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage(apiGiftSender.sonGiftIcon, "gifticon");
                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                mSVGAImageView.setImageDrawable(drawable);
            } else {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mSVGAImageView.setImageDrawable(drawable);
                mSVGAImageView.setVideoItem(videoItem);

            }
            mSVGAImageView.startAnimation();
            mSVGAImageView.setCallback(new SVGACallback() {
                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    mSVGAImageView.stopAnimation(true);
                    setFullScreen(mSVGAImageView);
                    onNext();
                }

                @Override
                public void onRepeat() {

                }
            });
        } catch (Exception e) {
            onNext();
        }
    }

    /**
     * Sets the view to half the real display height, including system bars: 2400 px gives 1200. It
     * requires an Activity context and FrameLayout parameters on the view.
     */
    private void setHalfScreen(View view) {
        Point outPoint = new Point();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getRealSize(outPoint);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = (int)outPoint.y / 2;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Undoes setHalfScreen; the video and SVGA paths call it when an animation ends or its file is
     * missing.
     */
    private void setFullScreen(View view) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
    }
    //清空队列
    public void clear() {
        if (null != mMediaController) {
            mMediaController.hide();
            mMediaController.setAnchorView(null);
        }
        if (null != mGifImageView) {
            mGifImageView.setImageDrawable(null);
        }
        if (null != mGifDrawable && !mGifDrawable.isRecycled()) {
            mGifDrawable.stop();
            mGifDrawable.recycle();
            mGifDrawable = null;
        }
        if (null != mSVGAImageView) {
            mSVGAImageView.stopAnimation(true);
        }
        if (null != mQueue) {
            mQueue.clear();
        }

        mVideoGiftView.releasePlayerController();

        removeFromParent();
    }

    /**
     * Holds the component only through a WeakReference, so a delayed GIF message does not keep it
     * alive. After the component is collected, messages do nothing. The what value is never
     * checked.
     */
    static class MyHandler extends Handler {
        WeakReference<LiveGiftComponent> mActivityReference;

        MyHandler(LiveGiftComponent activity) {
            mActivityReference = new WeakReference<LiveGiftComponent>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveGiftComponent activity = mActivityReference.get();
            if (activity != null) {
                //是否正在播放动画
                activity.isShowGift = false;
                // An empty queue returns null, which matches neither branch. isShowGift then stays
                // false and the next incoming message plays at once.
                Object object = activity.mQueue.poll();
                if (object instanceof ApiGiftSender) {
                    ApiGiftSender gift = (ApiGiftSender) object;
                    if (gift != null) {
                        activity.isShowGift = true;
                        activity.playGift((ApiGiftSender) object);
                    }
                } else if (object instanceof ApiSimpleMsgRoom) {//土豪进场
                    activity.isShowGift = true;
                    activity.joinAnimPlay((ApiSimpleMsgRoom) object);
                }
            }
        }
    }

    //执行队列
    private void onNext() {
        myHandler.sendEmptyMessage(1);
    }
}
