/*
 * Same conversation screen as the outer fragment: loads private RongIM conversations into a
 * RecyclerView and refreshes on creation, resume and message or unread-count events. Here the rows
 * are drawn immediately after each IM load, then getUserInfo derives numeric ids from the rows and
 * fetches profiles over HTTP, redrawing once more. conversationList is the only shared state and
 * is owned jointly with the adapter; IM errors are silently ignored.
 */
package com.britevan.message.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.utlis.Logger;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.ApiUsersInfo;
import com.britevan.message.R;
import com.britevan.message.adapter.RongConversationAdapter;
import com.britevan.message.event.ReadMsgEvent;
import com.britevan.util.utils.DateFormatUtil;
import com.britevan.util.utils.jguangIm.ImUnReadCountEvent;
import com.britevan.util.utils.rong_im.RongImUtils;
import com.britevan.util.utils.rong_im.model.RongImUserMsgEvent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话列表
 */
public class ConversationListInnerFragment extends BaseFragment {

    private static final String TAG = "ConversationListFragmen";
    RecyclerView recyclerView;
    BaseQuickAdapter mAdapter;
    RongConversationAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is always cleared and refilled rather than
     * replaced.
     */
    private List<RongImUserMsgEvent> conversationList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    protected void initView() {
        // Guarded because EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        conversationList = new ArrayList<>();
        recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Later refreshes only mutate conversationList and notify this adapter.
        adapter = new RongConversationAdapter(getContext(), conversationList);
        recyclerView.setAdapter(adapter);

    }


    @Override
    protected void initData() {
        //请求融云会话列表
        getConversationList();
    }

    /**
     * 获取用户头像、昵称
     */
    private void getUserInfo(List<RongImUserMsgEvent> userlist) {


        // Ids are rebuilt from the rows on every call; a uid that is not an integer is skipped, so
        // the request can go out with an empty list.
        List<Integer> list1 = new ArrayList<>();
        for (RongImUserMsgEvent item : userlist) {
            try {
                list1.add(Integer.parseInt(item.getUid()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The lookup is asynchronous; rows were already drawn before this call, so profiles fill
        // in afterwards.
        HttpApiHome.getUsersInfo(list1, new NewHttpApiCallBackArr<ApiUsersInfo>() {
            @Override
            public void onHttpRet(String code, String msg, List<ApiUsersInfo> data) {

                // Only the "0000" code applies profile data; other codes just trigger the redraw
                // below.
                if (code.equals("0000")) {
                    for (ApiUsersInfo itemData : data) {
                        for (RongImUserMsgEvent item : userlist) {
                            // Rows match when uid equals the decimal string of userid, e.g. "1024"
                            // matches 1024; a uid such as "007" was sent as 7 and never matches.
                            if (item.getUid().equals(String.valueOf(itemData.userid))) {
                                item.setAvatar(itemData.avatar);
                                item.setNickName(itemData.username);
                                // Empty head frames are ignored so they do not blank a frame
                                // already present.
                                if (!TextUtils.isEmpty(itemData.headFrame)) {
                                    item.setHeadFrame(itemData.headFrame);
                                }
                            }
                        }

                    }

                }
                // Redraws whether or not profiles were applied.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 接收消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUserMsgEvent(RongImUserMsgEvent event) {
        Logger.i(TAG, "onImUserMsgEvent: " + event.toString());
        // Skips events that arrive before initView has created the view and adapter.
        if (event != null && recyclerView != null && adapter != null) {
            getConversationList();
        }

    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();

        // A null adapter means the view is not built yet; initData does the first load.
        if (adapter != null) {
            getConversationList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadMsgEvent(ReadMsgEvent event) {
        // Marks messages read up to now via RongImUtils without reloading rows here.
        RongImUtils.getInstance().clearAllMsgUnreadStatus(System.currentTimeMillis());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadCountEvent event) {
        // Reloads the whole list so unread counts are read fresh from RongIM.
        if (null != event) {
            getConversationList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so events stop once the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * 会话列表
     */
    public void getConversationList() {

        // Only PRIVATE conversations are requested.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // Returns before clearing, so an empty or null result leaves the previous rows
                // displayed.
                if (conversations == null || conversations.size() <= 0)
                    return;//会话为空时不再处理
                // Clearing first ensures a refresh replaces rows rather than duplicating them.
                if (conversationList != null && conversationList.size() > 0)
                    conversationList.clear();
                Logger.i(TAG, "onSuccess: getConversationList==size:" + conversations.size());
                //遍历会话列表
                for (Conversation conversation : conversations) {
                    RongImUserMsgEvent rongImUserMsgEvent = new RongImUserMsgEvent();

                    MessageContent latestMessage = conversation.getLatestMessage();
                    //设置融云私聊 用户id 以及为设置头像、昵称
                    if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE && latestMessage != null)
                        rongImUserMsgEvent.setUserInfo(latestMessage.getUserInfo());
                    // The latest message is turned into preview text and its received time into a
                    // display string.
                    rongImUserMsgEvent.setLastMessageContent(RongImUtils.getInstance().getMessageString(conversation.getLatestMessage()));
                    rongImUserMsgEvent.setLastTime(DateFormatUtil.timeToMsStr1(conversation.getReceivedTime()));
                    rongImUserMsgEvent.setLastSendTime(conversation.getSentTime());
                    // The target id is stored as uid, the key later used to match profile results.
                    rongImUserMsgEvent.setUid(conversation.getTargetId());
                    rongImUserMsgEvent.setUnReadCount(conversation.getUnreadMessageCount());

                    Logger.e(TAG, "JSON =" + rongImUserMsgEvent.toString());
                    // Every conversation gets a row, including ones whose uid later fails to
                    // parse.
                    conversationList.add(rongImUserMsgEvent);

                }

                // Draws rows from IM data at once so the list is not blank while profiles load.
                adapter.notifyDataSetChanged();
                // Passes the live list, so profile fields are written straight into the rows the
                // adapter shows.
                getUserInfo(conversationList);
            }

            // Errors are dropped without feedback; the current rows remain.
            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        }, Conversation.ConversationType.PRIVATE);


    }


}
