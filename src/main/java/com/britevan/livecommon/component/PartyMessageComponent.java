/*
 * Drives a live-room message area: it inflates a chat list and a danmu overlay, subscribes to
 * LiveBundle message channels in init, and routes each incoming message into the chat adapter, a
 * danmu lane, or a join-room banner. Danmu display shares three pieces of state: mLines marks
 * which of three lanes are free, mList pools DanmuViewHolder views for reuse, and mDanMuQueue
 * holds danmu that arrived while every lane was busy. DanmuViewHolder calls back through onCanNext
 * and onAnimEnd to free a lane and pull the next queued item. The view is attached only when room
 * info arrives, and the exit, small and close channels all lead to clear, which stops pending work
 * and detaches it.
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
import com.britevan.util.utils.TimerUtil;
import com.britevan.util.view.DanmuViewHolder;
import com.britevan.util.view.TopGradual;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 直播间消息组件
 */
public class PartyMessageComponent extends BaseViewHolder implements DanmuViewHolder.ActionListener {
    private static final String TAG="PartyMessageComponent";
    /**
     * Holds 500dp converted to pixels, set in init.
     */
    private int mDp500;
    private ConstraintLayout liveMessage;
    private RecyclerView mChatRecyclerView;
    private String groupName;
    private TextView mGiftTip;
    private ImageView mGiftImg;
    private View mGiftTipGroup;
    private LiveChatAdapter mLiveChatAdapter;

    private NormalGiftView[] mNormalGiftViewList = new NormalGiftView[2];

    /**
     * 礼物队列
     */
    private ConcurrentLinkedQueue<ApiGiftSender> mQueue = new ConcurrentLinkedQueue<ApiGiftSender>();
    /**
     * 礼物提示队列
     */
    private ConcurrentLinkedQueue<ApiGiftSender> mTipQueue = new ConcurrentLinkedQueue<ApiGiftSender>();

    //弹幕
    private boolean[] mLines;
    /**
     * Pool of danmu views; showDanmu reuses an idle entry before creating one, onAnimEnd may
     * release and drop an entry, and clear releases and empties the whole pool.
     */
    private List<DanmuViewHolder> mList;
    /**
     * Danmu waiting for a free lane; drained one item per freed lane through onCanNext.
     */
    private ConcurrentLinkedQueue<ApiSimpleMsgRoom> mDanMuQueue = new ConcurrentLinkedQueue<>();
    /**
     * Last room info received on the RoomInfoList channel, including null.
     */
    private ApiJoinRoom mJoinRoom;

    boolean isFristMsg=true;
    int playGiftIndex=0;
    private TimerUtil timerUtil=new TimerUtil();
    private Animation mGiftNumAnimator;
    Disposable pauseDisposable;

    /**
     * Created in init; clear removes every pending callback and message it holds.
     */
    MyHandler mHandler;

    /**
     * Passes the context and parent group to BaseViewHolder, which inflates getLayoutId and then
     * calls init.
     */
    public PartyMessageComponent(Context mActivity, ViewGroup view) {
        super(mActivity, view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_party_message;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void init() {

        // Views are looked up by id from the layout returned by getLayoutId.
        mGiftTipGroup = findViewById(R.id.ll_gift_tip);
        mGiftTip = (TextView) findViewById(R.id.tv_tip);
        mGiftImg = (ImageView) findViewById(R.id.gift);
        liveMessage = (ConstraintLayout) findViewById(R.id.liveMessage);
        // Converts 500dp to pixels once, so the value follows the device's screen density.
        mDp500 = DpUtil.dp2px(500);
        mChatRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_chat);
        mChatRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps a short list pinned to the bottom, so the newest chat line
        // sits at the bottom as in a chat window.
        layoutManager.setStackFromEnd(true);
        mChatRecyclerView.setLayoutManager(layoutManager);
        mChatRecyclerView.addItemDecoration(new TopGradual());
        mLiveChatAdapter = new LiveChatAdapter(mContext);
        mChatRecyclerView.setAdapter(mLiveChatAdapter);
        // item点击事件
        mLiveChatAdapter.setOnItemClickListener((position, room) -> {
            Logger.i(TAG, "onLiveChatItemClick: " + room.uid);
            // Messages of type 90 ignore clicks and never open the information view.
            if (room.type == 90) {
                return;
            }
            // The clicked user's uid goes into the static TOUID before the Information message is
            // sent, so whoever handles that message reads the target from this field; reversing
            // the two steps would send the previous target.
            LiveConstants.TOUID=room.uid;
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, null);
        });

        // All three lanes start free; a lane's position in this array is the index passed to
        // DanmuViewHolder.show and returned in onCanNext.
        mLines = new boolean[]{true, true, true};
        mList = new LinkedList<>();

        mNormalGiftViewList = new NormalGiftView[2];

        // The handler keeps only a weak reference to this component, so a pending message does not
        // keep the component in memory.
        mHandler = new MyHandler(this);

        /**
         * 打开聊天
         */
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OpenChat, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                mLiveChatAdapter.scrollToBottom();
            }

            @Override
            public void onTagMsg(String tag, Object data) {

            }
        });
        /**
         * 礼物消息
         */
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_GiftMsg, new MsgListener.SimpleMsgListener<ApiSimpleMsgRoom>() {
            @Override
            public void onMsg(ApiSimpleMsgRoom data) {
                if (data != null) {
                    // Null gift messages are dropped rather than inserted as empty chat rows.
                    mLiveChatAdapter.insertItem(data);
                }
            }

            @Override
            public void onTagMsg(String tag, ApiSimpleMsgRoom data) {

            }
        });

        /**
         * 房间信息
         */
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.RoomInfoList, new MsgListener.SimpleMsgListener<ApiJoinRoom>() {
            @Override
            public void onMsg(ApiJoinRoom data) {
                // The content view is tagged with the listener's class name and attached to its
                // parent here, so the message area appears only once room info has arrived.
                mContentView.setTag(this.getClass().getName());
                addToParent();
                mJoinRoom = data;
                // noticeMsg is inserted whenever data is non-null, even when it is null or empty,
                // while notice below is inserted only when it is non-null and not empty; type 13
                // is the type used for every plain-text notice in this class.
                if (data != null) {
                    //公告
                    insertMsg(13, data.noticeMsg);
                }
                if (data != null && data.notice != null && !data.notice.equals("")) {
                    insertMsg(13, data.notice);
                }

            }

            @Override
            public void onTagMsg(String tag, ApiJoinRoom data) {

            }
        });

        /**
         * 退出房间
         */
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                // Exiting the room, shrinking to the small view and closing the live stream all
                // run the same clear.
                clear();
            }

            @Override
            public void onTagMsg(String tag, Object data) {

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_Small, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                clear();
            }

            @Override
            public void onTagMsg(String tag, Object data) {

            }
        });

        /**
         * 关闭
         */
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                clear();
            }

            @Override
            public void onTagMsg(String tag, Object data) {

            }
        });
        /**
         * 内容
         */
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_MsgContent, new MsgListener.SimpleMsgListener<String>() {
            @Override
            public void onMsg(String data) {
                insertMsg(13, data);
            }

            @Override
            public void onTagMsg(String tag, String data) {

            }
        });

        /**
         * 房间屏幕消息通知
         */
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_RoomScreenNoticeMsg, new MsgListener.SimpleMsgListener<Object>() {
            @Override
            public void onMsg(Object id) {
                // TextUtils.isEmpty also filters out objects whose string form is empty, so blank
                // notices never reach the chat list.
                if (id != null && !TextUtils.isEmpty(String.valueOf(id))) {
                    insertMsg(13, String.valueOf(id));
                }
            }

            @Override
            public void onTagMsg(String tag, Object data) {

            }
        });

        /**
         * 房间屏幕消息通知
         */
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_RoomScreenMsg, new MsgListener.SimpleMsgListener<Object>() {
            @Override
            public void onMsg(Object data) {
                Logger.i(TAG,"onMsg: LM_RoomScreenMsg");
                if (data == null) {
                    return;
                }
                // The cast throws if the payload is not an ApiSimpleMsgRoom; the catch prints the
                // stack trace and the message is dropped.
                try {
                    ApiSimpleMsgRoom apiSimpleMsg = (ApiSimpleMsgRoom) data;
                    // Type 14 messages go only to the danmu lanes and are never added to the chat
                    // list.
                    if (apiSimpleMsg.type == 14) {//弹幕
                        showDanmu(apiSimpleMsg);
                    } else {
                        mLiveChatAdapter.insertItem(apiSimpleMsg);
                        // Type 1 messages with a car tip get a new DanmuViewHolder in fl_join_room
                        // each time, outside the pooled mList, shown with lane 0.
                        if (apiSimpleMsg.type == 1 && !TextUtils.isEmpty(apiSimpleMsg.carTip)) {
                            // 座驾进房提示
                            DanmuViewHolder danmuViewHolder = new DanmuViewHolder(mContext, (ViewGroup) findViewById(R.id.fl_join_room));
                            danmuViewHolder.showJoinRoom(apiSimpleMsg,0);
                        }
                        // Type 9 messages are added to the chat list and also trigger an
                        // LM_GuardNumber message with no payload.
                        if(apiSimpleMsg.type==9){
                            //守护更新
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_GuardNumber, null);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onTagMsg(String tag, Object data) {

            }
        });

    }

    /**
     * 显示弹幕
     *
     * @param data
     */
    public void showDanmu(ApiSimpleMsgRoom data) {
        // Claims the lowest-indexed free lane and marks it busy; for example lanes {false, true,
        // true} give index 1 and become {false, false, true}.
        int index = -1;
        for (int i = 0; i < mLines.length; i++) {
            if (mLines[i]) {
                index = i;
                mLines[i] = false;
                break;
            }
        }
        // With all three lanes busy the message is queued, and it is shown later when onCanNext
        // frees a lane.
        if (index == -1) {
            mDanMuQueue.offer(data);
            return;
        }
        DanmuViewHolder holder = null;
        // Reuses the first idle pooled holder and marks it busy so a second danmu cannot take it.
        for (DanmuViewHolder entity : mList) {
            if (entity.isIdle()) {
                holder = entity;
                entity.setIdle(false);
                break;
            }
        }
        // A new holder registers this component as its listener so its lane is freed and the queue
        // advances when it finishes.
        if (holder == null) {
            holder = new DanmuViewHolder(mContext, (ViewGroup) findViewById(R.id.fl_danmu));
            holder.setActionListener(this);
            mList.add(holder);
        }
        holder.show(data, index);
    }

    /**
     * 获取下一个
     */
    private void getNextDanmu() {
        // Takes at most one item, matching the single lane that onCanNext has just freed.
        ApiSimpleMsgRoom data = mDanMuQueue.poll();
        if (data != null) {
            showDanmu(data);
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


    @Override
    public void onCanNext(int index) {
        // The index must be 0 to 2, the size of mLines, or this line throws
        // ArrayIndexOutOfBoundsException.
        mLines[index] = true;
        getNextDanmu();
    }

    /**
     * 动画执行完毕后移出弹幕列表
     *
     * @param animationEndView
     */
    @Override
    public void onAnimEnd(final DanmuViewHolder animationEndView) {
        // The finished holder is released and removed from the pool only when the gift queue
        // mQueue is empty; otherwise it stays in mList and can be reused when idle.
        if (mQueue.size() == 0) {
            if (animationEndView != null) {
                animationEndView.release();
                if (mList != null) {
                    mList.remove(animationEndView);
                }
            }
        }
    }

    /**
     * 插入消息
     *
     * @param type
     * @param string
     */
    public void insertMsg(int type, String string) {
        // The built message carries only type and content, with every other field left at its
        // default.
        ApiSimpleMsgRoom apiSimpleMsg = new ApiSimpleMsgRoom();
        apiSimpleMsg.type = type;
        apiSimpleMsg.content = string;
        mLiveChatAdapter.insertItem(apiSimpleMsg);

    }

    /**
     * 清理
     */
    private void clear() {
        // Steps run in order: pending handler work and the gift number animation stop, every
        // pooled danmu holder is released before the pool is emptied, all three queues are
        // cleared, the disposable is disposed, the adapter's timer is cancelled, and the view is
        // detached.
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mGiftNumAnimator != null) {
            mGiftNumAnimator.cancel();
        }

        if (mList != null) {
            for (DanmuViewHolder danmuViewHolder : mList) {
                danmuViewHolder.release();
            }
            mList.clear();
        }
        //礼物队列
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
        // Assumes the adapter's timer is non-null; a null timer would throw before
        // removeFromParent runs.
        mLiveChatAdapter.timer.cancel();
        removeFromParent();
    }

    /**
     * 使用静态内部类避免内存泄漏
     */
    static class MyHandler extends Handler {
        //WeakReference to the outer class's instance.
        WeakReference<PartyMessageComponent> mActivityReference;

        MyHandler(PartyMessageComponent activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
        }
    }

}
