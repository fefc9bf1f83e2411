/*
 * Builds the chat screen in onCreate, then starts three independent loads: common words into
 * CommonAdapter, the block state into blockInfo, and the last HISTORY_COUNT RongIM messages into
 * mList. mList is shared by the history load, which replaces it, and by send, which appends each
 * message that was sent. Messages from this user arrive as RongImUserMsgEvent on the main thread
 * and reload the history. privateChat checks in this order: blank text, own block, the other
 * user's block, and only then calls the server.
 */
package com.britevan.message.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.libuser.model.ApiUsersVideoBlack;
import com.britevan.libuser.model.AppCommonWords;
import com.britevan.message.R;
import com.britevan.message.adapter.ChatFaceAdapter;
import com.britevan.message.adapter.ChatFacePagerAdapter;
import com.britevan.message.adapter.CommonAdapter;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.rong_im.RongImUtils;
import com.britevan.util.utils.rong_im.model.RongImUserMsgEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 私聊: the messages with one user (TO_UID, shown as Name), sent and received through RongIM; text,
 * faces and common words. A text is sent only after the server's content check, and not while a
 * block stands between the two users.
 */
@Route(path = "/KlcMessage/ChatRoomActivity")
public class ChatRoomActivity extends BaseActivity implements ChatFaceAdapter.OnFaceClickListener {

    /**
     * Page size for getHistoryMessages: only the latest 50 are shown, and each reload fetches all
     * 50 again.
     */
    private static final int HISTORY_COUNT = 50;

    /**
     * Filled from the route extras by the generated injector; toUid serves both as the RongIM
     * target id and as the user id for the block lookup.
     */
    @Autowired(name = "TO_UID")
    String toUid;
    @Autowired(name = "Name")
    String name;
    // Every caller opens the single chat; there is no other form of this screen.
    @Autowired(name = "isSingle")
    boolean isSingle;

    private EditText etContent;
    private RecyclerView rvCommon;
    private ViewPager vpFace;
    private RecyclerView rvMessages;
    private BaseQuickAdapter<Message, BaseViewHolder> msgAdapter;
    /**
     * Backs msgAdapter in time order, oldest first; the adapter is given this same list, so it is
     * changed in place and the adapter is then notified.
     */
    private final List<Message> mList = new ArrayList<>();
    private CommonAdapter commonAdapter;
    /**
     * Stays null until getBlockInfo answers, and while it is null nothing blocks a send.
     */
    private ApiUsersVideoBlack blockInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room);
        setTitle(name);
        // Registered here and unregistered in onDestroy, so onImUserMsgEvent runs only while the
        // screen exists.
        registerEventBus();
        etContent = findViewById(R.id.etContent);
        rvCommon = findViewById(R.id.rvCommon);
        vpFace = findViewById(R.id.vpFace);
        rvMessages = findViewById(R.id.rvMessages);

        msgAdapter = new BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_chat_msg, mList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Message message) {
                // Sent messages appear on the right and received ones on the left, with the other
                // side hidden; RongImUtils turns the content into its display text.
                boolean mine = message.getMessageDirection() == Message.MessageDirection.SEND;
                String text = RongImUtils.getInstance().getMessageString(message.getContent());
                holder.setGone(R.id.tvLeft, mine);
                holder.setGone(R.id.tvRight, !mine);
                holder.setText(mine ? R.id.tvRight : R.id.tvLeft, text);
            }
        };
        rvMessages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvMessages.setAdapter(msgAdapter);

        commonAdapter = new CommonAdapter(this);
        rvCommon.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvCommon.setAdapter(commonAdapter);
        vpFace.setAdapter(new ChatFacePagerAdapter(this, this));

        // Typed text is sent as type 1 together with the field, which is cleared only after a
        // successful send.
        findViewById(R.id.btnSend).setOnClickListener(v -> privateChat(1, etContent.getText().toString(), etContent));
        // The common-words list and the face pager each toggle and exclude one another: opening
        // one hides the other.
        findViewById(R.id.btnCommon).setOnClickListener(v -> {
            vpFace.setVisibility(View.GONE);
            rvCommon.setVisibility(rvCommon.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        findViewById(R.id.btnFace).setOnClickListener(v -> {
            rvCommon.setVisibility(View.GONE);
            vpFace.setVisibility(vpFace.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        // The three loads do not wait for each other, so a send made before getBlockInfo answers
        // sees no block.
        getCommonWords();
        getBlockInfo();
        getHistory();
    }

    @Override
    protected void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }

    private void getCommonWords() {
        RxMainHttp.Companion.getCommonWordsList(new BaseObserver<BaseResList<List<AppCommonWords>>>(this) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<AppCommonWords>> data) {
                commonAdapter.setList(data.getResultList());
            }
        });
    }

    private void getBlockInfo() {
        RxMainHttp.Companion.getBlockinfo(toUid, new BaseObserver<BaseResData<ApiUsersVideoBlack>>(this) {
            @Override
            protected void onSuccess(@NotNull BaseResData<ApiUsersVideoBlack> data) {
                blockInfo = data.getData();
            }
        });
    }

    /**
     * The latest messages with the user, oldest first; then the conversation is marked read and the
     * unread count recounted.
     */
    private void getHistory() {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, toUid, -1, HISTORY_COUNT,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // The whole list is replaced, so a reload after a new message also brings
                        // in anything sent in the meantime.
                        mList.clear();
                        mList.addAll(messages);
                        // Reversed so that the last row is the newest, which is why the view then
                        // scrolls to the end.
                        Collections.reverse(mList);
                        msgAdapter.notifyDataSetChanged();
                        // No scroll happens for an empty conversation, where size - 1 would be -1.
                        if (!mList.isEmpty()) {
                            rvMessages.scrollToPosition(mList.size() - 1);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // On failure a toast shows the RongIM error code, and the list stays as it
                        // was.
                        ToastUtil.show("获取聊天记录失败！错误码：" + errorCode.getValue());
                    }
                });
        // Marks everything up to now as read, then has RongImUtils refresh the unread totals; a
        // failure here is ignored.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, toUid, System.currentTimeMillis(),
                new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        RongImUtils.getInstance().refreshAllUnReadMsgCount();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    /**
     * Sends a text (type 1, the only kind sent here: typed, a face or a common word) once the
     * server passes its content; input, when given, is emptied after sending.
     */
    public void privateChat(int type, String content, EditText input) {
        // Example: "   " is not empty but trims to empty, so it stops here with a prompt.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastUtil.show("请输入内容");
            return;
        }
        // Either block flag at 1 stops the send with its own toast; this user's own block is
        // checked first.
        if (blockInfo != null && blockInfo.textBlack == 1) {
            ToastUtil.show("你已将对方拉黑，无法发送消息");
            return;
        }
        if (blockInfo != null && blockInfo.beTextBlack == 1) {
            ToastUtil.show("对方已将你拉黑，无法发送消息");
            return;
        }
        // Only onSuccess sends, so if the content check call fails nothing is sent and the text
        // stays in the field.
        RxMainHttp.Companion.postRiskContent(content, new BaseObserver<BaseResponse>(this, true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse response) {
                send(content, input);
            }
        });
    }

    private void send(String content, EditText input) {
        // A plain RongIM TextMessage to the private conversation with toUid.
        Message message = Message.obtain(toUid, Conversation.ConversationType.PRIVATE, TextMessage.obtain(content));
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // input may be null for callers that have no field to clear.
                if (input != null) {
                    input.setText("");
                }
                // The message is appended at the end, in keeping with the oldest-first order, and
                // scrolled into view.
                mList.add(message);
                msgAdapter.notifyItemInserted(mList.size() - 1);
                rvMessages.scrollToPosition(mList.size() - 1);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // On failure a toast shows the error code, and the field keeps its text for
                // another try.
                ToastUtil.show("发送失败！错误码：" + errorCode.getValue());
            }
        });
    }

    /** A message from this user arrived: shown, and read. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUserMsgEvent(RongImUserMsgEvent event) {
        // Messages from other users are ignored; for this user the whole history is reloaded,
        // which also marks it read again.
        if (TextUtils.equals(event.getUid(), toUid)) {
            getHistory();
        }
    }

    @Override
    public void onFaceClick(String face) {
        // Inserts at the cursor; getSelectionStart gives -1 when there is no selection, and that
        // becomes position 0.
        etContent.getText().insert(Math.max(0, etContent.getSelectionStart()), face);
    }

    @Override
    public void onFaceDeleteClick() {
        Editable text = etContent.getText();
        // Removes one code point before the cursor, so a surrogate pair is deleted whole: in "hi😀"
        // with the cursor at 4, offsetByCodePoints gives 2, and the span from 2 to 4 goes. At
        // position 0 nothing is deleted.
        int end = Math.max(0, etContent.getSelectionStart());
        if (end > 0) {
            text.delete(Character.offsetByCodePoints(text, end, -1), end);
        }
    }
}
