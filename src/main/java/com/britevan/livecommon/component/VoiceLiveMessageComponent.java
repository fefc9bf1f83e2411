/*
 * Runs a live room's message area: a chat list fed by the shared LiveBundle message bus, plus
 * bullet-comment (danmu) overlays on three lanes and entrance banners. init() finds the views,
 * sets up the chat list and registers every listener. Room screen messages are filtered by room
 * id, then go either to the chat adapter or to showDanmu. Busy lanes are tracked in mLines,
 * holders are reused from mList, and overflow waits in mDanMuQueue until a holder frees its lane
 * through onCanNext. Exit, close and LM_Small messages all call clear(), which drops queued work,
 * releases holders and detaches the view.
 */
package com.britevan.livecommon.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseViewHolder;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.Logger;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiGiftSender;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiSimpleMsgRoom;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.LiveChatAdapter;
import com.britevan.util.livepublic.view.NormalGiftView;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.view.DanmuViewHolder;
import com.britevan.util.view.TopGradual;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 直播间消息公用组件
 */
public class VoiceLiveMessageComponent extends BaseViewHolder implements DanmuViewHolder.ActionListener {

    private static final String TAG = "VoiceLiveMessageCompone";
    private ConstraintLayout liveMessage;
    private View mGiftTipGroup;
    private TextView mGiftTip;
    private ImageView mGiftImg;
    private int mDp500;
    private Animation mGiftNumAnimator;
    private LiveChatAdapter mLiveChatAdapter;
    private RecyclerView mChatRecyclerView;
    private NormalGiftView mNormalGiftViewList[] = new NormalGiftView[2];

    int playGiftIndex = 0;

    /**
     * One flag per danmu lane, where true means free; showDanmu claims a lane, and onCanNext or
     * reset frees it.
     */
    private boolean[] mLines;
    private List<DanmuViewHolder> mList;

    /**
     * onAnimEnd only releases a finished holder while this queue is empty; clear() empties it.
     */
    private ConcurrentLinkedQueue<ApiGiftSender> mQueue = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<ApiGiftSender> mTipQueue = new ConcurrentLinkedQueue<>();
    /**
     * Danmu messages that arrived while all three lanes were busy; getNextDanmu takes them out one
     * at a time.
     */
    private ConcurrentLinkedQueue<ApiSimpleMsgRoom> mDanMuQueue = new ConcurrentLinkedQueue<>();

    private String groupName;
    /**
     * Set from the RoomInfoList message; screen messages are compared against its roomId.
     */
    private ApiJoinRoom mJoinRoom;

    MyHandler mHandler;
    Disposable pauseDisposable;

    public VoiceLiveMessageComponent(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_message;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void init() {
        mGiftTipGroup = findViewById(R.id.ll_gift_tip);
        mGiftTip = (TextView) findViewById(R.id.tv_tip);
        mGiftImg = (ImageView) findViewById(R.id.gift);

        liveMessage =  (ConstraintLayout)findViewById(R.id.liveMessage);


        mDp500 = DpUtil.dp2px(500);

        mChatRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_chat);
        mChatRecyclerView.setHasFixedSize(true);

        mChatRecyclerView.addItemDecoration(new TopGradual());
        mLiveChatAdapter = new LiveChatAdapter(mContext);


        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end anchors the items to the bottom edge, and the scroll call starts
        // the view at the last item.
        manager.setStackFromEnd(true);
        manager.scrollToPositionWithOffset(mLiveChatAdapter.getItemCount()-1, Integer.MIN_VALUE);

        mChatRecyclerView.setLayoutManager(manager);
        mChatRecyclerView.setAdapter(mLiveChatAdapter);


        // Items of type 90 ignore clicks; otherwise the uid is written to the static TOUID before
        // the broadcast, so it is already in place when the Information message is sent.
        mLiveChatAdapter.setOnItemClickListener((position, userInfo) -> {
            Logger.i(TAG,"onLiveChatItemClick: " + userInfo.uid);

            if (userInfo.type==90){
                return;
            }
            LiveConstants.TOUID = userInfo.uid;

            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information,null);
        });


        // All three lanes start free; the lane index is what DanmuViewHolder.show receives as its
        // position.
        mLines = new boolean[3];
        mLines[0] = true;
        mLines[1] = true;
        mLines[2] = true;
        mList = new LinkedList<>();
        mNormalGiftViewList = new NormalGiftView[2];
        mHandler = new MyHandler(this);


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OpenChat, new MsgListener.SimpleMsgListener() {

            @Override
            public void onMsg(Object ob) {
                mLiveChatAdapter.scrollToBottom();
            }

            @Override
            public void onTagMsg(String tag, Object ob) {

            }

        });



        // The tagged variant inserts only when the tag matches groupName, while the untagged
        // variant inserts any non-null message.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_GiftMsg, new MsgListener.SimpleMsgListener<ApiSimpleMsgRoom>() {

            @Override
            public void onTagMsg(String tag, ApiSimpleMsgRoom apiSimpleMsgRoom) {
                if (TextUtils.equals(groupName, tag)) {
                    mLiveChatAdapter.insertItem(apiSimpleMsgRoom);
                }
            }

            @Override
            public void onMsg(ApiSimpleMsgRoom apiSimpleMsgRoom) {
                if (apiSimpleMsgRoom != null){
                    mLiveChatAdapter.insertItem(apiSimpleMsgRoom);
                }
            }

        });



        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.RoomInfoList, new MsgListener.SimpleMsgListener<ApiJoinRoom>() {

            @Override
            public void onTagMsg(String tag, ApiJoinRoom apiSimpleMsgRoom) {

            }

            @Override
            public void onMsg(ApiJoinRoom apiJoinRoom) {

                // Inside the anonymous listener, this.getClass() is the listener's own class, so
                // that class name becomes the view tag before the view is attached.
                mContentView.setTag(this.getClass().getName());
                addToParent();
                mJoinRoom = apiJoinRoom;
                if (apiJoinRoom!=null){
                    // noticeMsg is inserted whenever the room info is non-null, while notice below
                    // is added only when it is non-null and non-empty; both use type 13.
                    insertMsg(13, apiJoinRoom.noticeMsg);
                }
                if (apiJoinRoom != null && apiJoinRoom.notice != null && !apiJoinRoom.notice.equals("")) {
                    insertMsg(13, apiJoinRoom.notice);
                }
            }

        });




        // This listener and the LM_Small, LM_CloseLive and LM_OOOCloseLive listeners below all end
        // in clear(), so several of them may run it in turn.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object ob) {
                clear();
            }

            @Override
            public void onTagMsg(String s, Object o) {

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_Small, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object ob) {
                clear();
            }

            @Override
            public void onTagMsg(String s, Object o) {

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object ob) {
                clear();
            }

            @Override
            public void onTagMsg(String s, Object o) {

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOCloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object ob) {
                clear();
            }

            @Override
            public void onTagMsg(String s, Object o) {

            }
        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_MsgContent, new MsgListener.SimpleMsgListener<String>() {
            @Override
            public void onMsg(String apiSimpleMsgRoom) {
                insertMsg(13, apiSimpleMsgRoom);
            }

            @Override
            public void onTagMsg(String s, String o) {

            }
        });



        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_RoomScreenNoticeMsg, new MsgListener.SimpleMsgListener<Object>() {
            @Override
            public void onMsg(Object apiSimpleMsgRoom) {
                // The empty check runs on the object's string form, so any non-null object whose
                // toString is non-empty becomes a type 13 chat line.
                if (apiSimpleMsgRoom != null && !TextUtils.isEmpty(String.valueOf(apiSimpleMsgRoom))) {
                    insertMsg(13, String.valueOf(apiSimpleMsgRoom));
                }
            }

            @Override
            public void onTagMsg(String s, Object o) {

            }

        });


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_RoomScreenMsg, new MsgListener.SimpleMsgListener<Object>() {
            @Override
            public void onMsg(Object apiSimpleMsgRoom) {
                try {
                    // A payload of another type throws ClassCastException here; the catch below
                    // logs it and the message is dropped.
                    ApiSimpleMsgRoom data = (ApiSimpleMsgRoom) apiSimpleMsgRoom;
                    if (data != null) {
                        // Messages for any other room are dropped; before RoomInfoList has set
                        // mJoinRoom this dereference throws and the catch discards the message.
                        if (data.roomId != mJoinRoom.roomId) {
                            return;
                        }
                        // Type 14 goes only to the danmu overlay and is not added to the chat
                        // list.
                        if (data.type == 14) {//弹幕消息
                            showDanmu(data);
                        } else {
                            mLiveChatAdapter.insertItem(data);
                            if (data.type == 1 && !TextUtils.isEmpty(data.carTip)) {//入场车
                                // The entrance banner gets a fresh holder in fl_join_room on lane
                                // 0; it is not added to mList and does not claim a mLines lane.
                                DanmuViewHolder mvh = new DanmuViewHolder(mContext, (ViewGroup) findViewById(R.id.fl_join_room));
                                mvh.showJoinRoom(data, 0);
                            }
                        }
                        // Type 9 is inserted into the chat first, then the header is asked to
                        // refresh its guard count.
                        if (data.type == 9) {
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_GuardNumber,null);//设置头部的守护人
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTagMsg(String s, Object o) {

            }
        });




    }

    /**
     * Claims the lowest free lane, so lanes [false, true, true] give index 1 and become [false,
     * false, true]. With no free lane the message is queued. Otherwise an idle holder is reused,
     * or a new one is created in fl_danmu, registered with this listener so it reports back, and
     * kept in mList.
     */
    public void showDanmu(ApiSimpleMsgRoom data) {
        int index = -1;
        for (int i = 0; i < mLines.length; i++) {
            if (mLines[i]) {
                mLines[i] = false;
                index = i;
                break;
            }
        }
        if (index == -1) {
            mDanMuQueue.offer(data);
            return;
        }
        DanmuViewHolder mv = null;
        for (DanmuViewHolder m : mList) {
            boolean flag = m.isIdle();
            if (flag) {
                // The holder is marked busy before show, so a later call in the same pass cannot
                // pick it again.
                m.setIdle(false);
                mv = m;
                break;
            }
        }
        if (mv == null) {
            mv = new DanmuViewHolder(mContext, (ViewGroup) findViewById(R.id.fl_danmu));
            mv.setActionListener(this);
            mList.add(mv);
        }
        mv.show(data, index);
    }
    /**
     * Pulls one waiting message; if every lane is busy again, showDanmu simply puts it back at the
     * tail of the queue.
     */
    private void getNextDanmu() {
        ApiSimpleMsgRoom poll = mDanMuQueue.poll();
        if (poll != null) {
            showDanmu(poll);
        }
    }

    /**
     * Marks every lane free without touching holders or the waiting queue.
     */
    public void reset() {
        if (mLines != null) {
            for (int i = 0; i < mLines.length; i++) {
                mLines[i] = true;
            }
        }
    }
    /**
     * Frees the lane, then immediately hands the next queued danmu to showDanmu, which takes the
     * lowest free lane and not always this one.
     */
    @Override
    public void onCanNext(int line) {
        mLines[line] = true;
        getNextDanmu();
    }
    /**
     * A finished holder is released and dropped from mList only while mQueue is empty; otherwise
     * it stays in the list to be reused by showDanmu.
     */
    @Override
    public void onAnimEnd(DanmuViewHolder target) {
        // 如果队列里面有数据，则继续用来播放
        if (mQueue.size() == 0) {
            if (target != null) {
                target.release();
                if (mList != null) {
                    mList.remove(target);
                }
            }
        }
    }

    /**
     * Builds a bare message carrying only type and content; the callers here use type 13 for
     * notices and plain text lines.
     */
    public void insertMsg(int type, String content) {
        ApiSimpleMsgRoom m = new ApiSimpleMsgRoom();
        m.type = type;
        m.content = content;
        mLiveChatAdapter.insertItem(m);
    }

    /**
     * Holds the component through a WeakReference so a pending message does not keep it reachable;
     * clear() removes every queued callback and message.
     */
    static class MyHandler extends Handler {

        WeakReference<VoiceLiveMessageComponent> mActivityReference;

        MyHandler(VoiceLiveMessageComponent activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
        }
    }


    /**
     * Stops pending handler work and the animation first, then releases each holder before
     * emptying the list. Next it empties all three queues, disposes the subscription and cancels
     * the adapter's timer. Detaching from the parent comes last, once nothing is left to draw into
     * the view.
     */
    private void clear() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mGiftNumAnimator != null) {
            mGiftNumAnimator.cancel();
        }
        if (mList != null) {
            for (DanmuViewHolder holder : mList) {
                holder.release();
            }
            mList.clear();
        }
        if (mQueue != null) {
            mQueue.clear();
        }
        if (mDanMuQueue != null) {
            mDanMuQueue.clear();
        }
        if (mTipQueue != null) {
            mTipQueue.clear();
        }
        if (pauseDisposable != null) {
            pauseDisposable.dispose();
        }
        mLiveChatAdapter.timer.cancel();
        removeFromParent();
    }

    boolean isShowTip;
    boolean isFristMsg = true;

}
