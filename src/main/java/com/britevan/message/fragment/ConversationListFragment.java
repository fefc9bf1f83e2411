/*
 * Shows the signed-in user's private RongIM conversations in a vertical RecyclerView and refreshes
 * them on creation, on resume and on incoming message or unread-count events. Each refresh asks
 * RongIMClient for private conversations, rebuilds conversationList in place and collects the
 * numeric target ids into ids. It then calls getUserInfo to fetch avatars, nicknames and head
 * frames over HTTP before redrawing. conversationList and ids are shared between the IM callback
 * and the HTTP callback, so getUserInfo only makes sense right after a rebuild.
 */
package com.britevan.message.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.ToastUtil;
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
public class ConversationListFragment extends BaseFragment {

    private static final String TAG = "ConversationListFragmen";
    RecyclerView recyclerView;
    BaseQuickAdapter mAdapter;
    RongConversationAdapter adapter;
    /**
     * The same list instance is handed to RongConversationAdapter, so it must be cleared and
     * refilled in place; assigning a new list would leave the adapter drawing the old one.
     */
    private List<RongImUserMsgEvent> conversationList;
    /**
     * Numeric form of each conversation's target id, refilled on every refresh and sent to
     * HttpApiHome.getUsersInfo; ids that fail to parse are left out.
     */
    List<Integer> ids;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    protected void initView() {
        // Registration is guarded because EventBus throws if the same subscriber registers twice,
        // which a second initView call would otherwise cause.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        conversationList = new ArrayList<>();
        ids = new ArrayList<>();
        recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Adapter and fragment share conversationList; later refreshes only mutate it and call
        // notifyDataSetChanged.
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
    private void getUserInfo() {
        // When no target id parsed as an integer, no request is sent and the rows are drawn with
        // whatever the IM data supplied.
        if (ids.size() == 0) {
            adapter.notifyDataSetChanged();
            return;
        }
        // The HTTP lookup is asynchronous, so the redraw happens in its callback rather than here.
        HttpApiHome.getUsersInfo(ids, new NewHttpApiCallBackArr<ApiUsersInfo>() {
            @Override
            public void onHttpRet(String code, String msg, List<ApiUsersInfo> data) {
                // Only the "0000" result code applies profile data; any other code still falls
                // through to the redraw below.
                if (code.equals("0000")) {
                    for (ApiUsersInfo itemData : data) {
                        for (int i = 0; i < conversationList.size(); i++) {
                            // Matching compares the uid string with the decimal form of userid,
                            // e.g. uid "1024" matches userid 1024, but a target id "007" was sent
                            // as 7 and "7" does not equal "007", so that row keeps no avatar.
                            if (conversationList.get(i).getUid().equals(String.valueOf(itemData.userid))) {
                                conversationList.get(i).setAvatar(itemData.avatar);
                                conversationList.get(i).setNickName(itemData.username);
                                // An empty head frame leaves any previously set frame in place
                                // instead of overwriting it.
                                if (!TextUtils.isEmpty(itemData.headFrame)) {
                                    conversationList.get(i).setHeadFrame(itemData.headFrame);
                                }
                            }
                        }
                    }

                }
                // Runs for success and failure codes alike, so the list is redrawn even when
                // profiles could not be loaded.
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
        // recyclerView and adapter are only set in initView, so events arriving before the view
        // exists are ignored.
        if (event != null && recyclerView != null && adapter != null ) {
            getConversationList();
        }

    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();

        // A null adapter means initView has not run yet; initData will perform the first load
        // instead.
        if (adapter != null) {
            getConversationList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadMsgEvent(ReadMsgEvent event) {
        // Marks messages up to the current moment as read through RongImUtils; this handler does
        // not reload the list itself.
        RongImUtils.getInstance().clearAllMsgUnreadStatus(System.currentTimeMillis());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadCountEvent event) {
        // Any unread-count change triggers a full reload so the per-row unread badges come from
        // RongIM again.
        if (null != event) {
            getConversationList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to pair with the register in initView, so no events reach a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * 会话列表
     */
    public void getConversationList() {

        // Requests only PRIVATE conversations; the result arrives in onSuccess or onError below.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // A null or empty result returns before clearing, so the rows from the previous
                // load stay on screen.
                if (conversations == null || conversations.size() <= 0)
                    return;//会话为空时不再处理
                // Both lists are cleared before refilling so each refresh replaces rows instead of
                // appending duplicates.
                if (conversationList != null && conversationList.size() > 0)
                    conversationList.clear();
                if (ids != null && ids.size() > 0)
                    ids.clear();
                Logger.i(TAG, "onSuccess: getConversationList==size:" + conversations.size());
                //遍历会话列表
                for (Conversation conversation : conversations) {
                    RongImUserMsgEvent rongImUserMsgEvent = new RongImUserMsgEvent();

                    // The sender info is copied only for private conversations with a latest
                    // message; a null latest message still flows into getMessageString below.
                    MessageContent latestMessage = conversation.getLatestMessage();
                        //设置融云私聊 用户id 以及为设置头像、昵称
                        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE && latestMessage != null)
                            rongImUserMsgEvent.setUserInfo(latestMessage.getUserInfo());
                    rongImUserMsgEvent.setLastMessageContent(RongImUtils.getInstance().getMessageString(conversation.getLatestMessage()));
                    // Received time is formatted for display, while the raw sent time is kept
                    // separately for ordering or comparison.
                    rongImUserMsgEvent.setLastTime(DateFormatUtil.timeToMsStr1(conversation.getReceivedTime()));
                    rongImUserMsgEvent.setLastSendTime(conversation.getSentTime());
                    // The target id becomes the uid used later to match HTTP profile results to
                    // rows.
                    rongImUserMsgEvent.setUid(conversation.getTargetId());
                    rongImUserMsgEvent.setUnReadCount(conversation.getUnreadMessageCount());

                    Logger.e(TAG, "JSON =" + rongImUserMsgEvent.toString());
                    String targetId = conversation.getTargetId();
                    conversationList.add(rongImUserMsgEvent);

                    // Non-numeric target ids keep their row but are skipped for the profile
                    // lookup, e.g. "abc" adds a row with no id in ids.
                    try {
                        int tid = Integer.parseInt(targetId);
                        ids.add(tid);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }

                // Because an empty result returned early, this branch normally goes to
                // getUserInfo, which then decides whether a request is needed.
                if (conversationList != null) {
                    if (conversationList.size() > 0)
                        getUserInfo();
                    else
                        adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // Shows the RongIM error code to the user; the current rows are left unchanged.
                ToastUtil.show("获取私聊列表失败！错误码：" + e.getValue());
            }
        }, Conversation.ConversationType.PRIVATE);


    }


}
