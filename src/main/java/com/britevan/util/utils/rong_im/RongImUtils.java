package com.britevan.util.utils.rong_im;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.britevan.base.utlis.Logger;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiGiftSender;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiUserSeats;
import com.britevan.libuser.model.ApiSimpleMsgRoom;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.ApiUsersVoiceAssistanWithLoveSwitch;
import com.britevan.libuser.model.ApiWeekVotes;
import com.britevan.util.utils.jguangIm.ImUnReadCountEvent;
import com.britevan.util.utils.rong_im.model.RongImUserMsgEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lzy.okgo.utils.HttpUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's RongIM calls: set-up, room chat rooms, the blacklist, and the unread count of the
 * private conversations, which is posted as an ImUnReadCountEvent. A private message received is
 * posted as a RongImUserMsgEvent; a room's message (a chat room's text message naming its in-room
 * message key in its extra, its value as JSON) is handed to the room's parts through LiveBundle on
 * the main thread.
 */
public class RongImUtils {

    private static final String TAG = "RongImUtils";

    private static RongImUtils instance;

    /** The room messages the chat rooms carry, by their LiveBundle key, with the type of their value (of its items, for a list). */
    private static final Map<String, Class<?>> ROOM_MESSAGES = new HashMap<>();

    static {
        ROOM_MESSAGES.put(LiveConstants.LM_RoomScreenMsg, ApiSimpleMsgRoom.class);
        ROOM_MESSAGES.put(LiveConstants.LM_HttpCloseLive, ApiCloseLive.class);
        ROOM_MESSAGES.put(LiveConstants.LM_UserApplyConnectMike, ApiUsersVoiceAssistan.class);
        ROOM_MESSAGES.put(LiveConstants.LM_UpdateMike, ApiUsersVoiceAssistanWithLoveSwitch.class);
        ROOM_MESSAGES.put(LiveConstants.LM_VoiceRoomMikeUpExpression, ApiUsersVoiceAssistan.class);
        ROOM_MESSAGES.put(LiveConstants.LM_VoiceRoomEmceeUpExpression, ApiUsersVoiceAssistan.class);
        // lists of the seats
        ROOM_MESSAGES.put(LiveConstants.LM_UpMike, ApiUsersVoiceAssistan.class);
        ROOM_MESSAGES.put(LiveConstants.LM_OffMike, ApiUsersVoiceAssistan.class);
        ROOM_MESSAGES.put(LiveConstants.LM_GiftContent, ApiGiftSender.class);
        ROOM_MESSAGES.put(LiveConstants.LM_GiftMsg, ApiSimpleMsgRoom.class);
        ROOM_MESSAGES.put(LiveConstants.LM_MessageForGift, ApiWeekVotes.class);
        ROOM_MESSAGES.put(LiveConstants.LM_joinAnimPlay, ApiSimpleMsgRoom.class);
        ROOM_MESSAGES.put(LiveConstants.LM_SetVipSeat, ApiUserSeats.class);
    }

    public static synchronized RongImUtils getInstance() {
        if (instance == null) {
            instance = new RongImUtils();
        }
        return instance;
    }

    public void init(Context context, String appKey) {
        RongIMClient.init(context, appKey);
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    RongImUserMsgEvent event = new RongImUserMsgEvent();
                    event.setUid(message.getTargetId());
                    event.setLastMessageContent(getMessageString(message.getContent()));
                    event.setLastSendTime(message.getSentTime());
                    EventBus.getDefault().post(event);
                    // the count once the last of a batch is in
                    if (left == 0) {
                        refreshAllUnReadMsgCount();
                    }
                } else if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                        && message.getContent() instanceof TextMessage) {
                    onRoomMessage((TextMessage) message.getContent());
                }
                return false;
            }
        });
    }

    private void onRoomMessage(TextMessage message) {
        final String key = message.getExtra();
        Class<?> type = ROOM_MESSAGES.get(key);
        if (type == null) {
            return;
        }
        final Object value = message.getContent().startsWith("[")
                ? JSON.parseArray(message.getContent(), type) : JSON.parseObject(message.getContent(), type);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiveBundle.getInstance().sendSimpleMsg(key, value);
            }
        });
    }

    /**
     * Reads the unread count of the private conversations and posts it as an ImUnReadCountEvent.
     */
    public void refreshAllUnReadMsgCount() {
        RongIMClient.getInstance().getUnreadCount(new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE}, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                EventBus.getDefault().post(new ImUnReadCountEvent(String.valueOf(count)));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.i(TAG, "refreshAllUnReadMsgCount onError: " + errorCode);
            }
        });
    }

    /**
     * Marks the messages of every private conversation up to time (ms) as read, then posts the new
     * unread count.
     */
    public void clearAllMsgUnreadStatus(long time) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                for (Conversation conversation : conversations) {
                    RongIMClient.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), time, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            Logger.i(TAG, "clearMessagesUnreadStatus onError: " + errorCode);
                        }
                    });
                }
                refreshAllUnReadMsgCount();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.i(TAG, "clearAllMsgUnreadStatus onError: " + errorCode);
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * The text a conversation row shows for its latest message.
     */
    public String getMessageString(MessageContent messageContent) {
        if (messageContent instanceof TextMessage) {
            return ((TextMessage) messageContent).getContent();
        }
        return "[消息]";
    }

    /**
     * Joins the chat room of a room (the room id), keeping no earlier messages.
     */
    public void joinChatRoom(String roomId) {
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "joinChatRoom onSuccess: " + roomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.i(TAG, "joinChatRoom onError: " + errorCode);
            }
        });
    }

    public void quitChatRoom(String roomId) {
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "quitChatRoom onSuccess: " + roomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.i(TAG, "quitChatRoom onError: " + errorCode);
            }
        });
    }

    public void addUsersToBlack(String userId) {
        RongIMClient.getInstance().addToBlacklist(userId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.i(TAG, "addToBlacklist onError: " + errorCode);
            }
        });
    }

    public void delUsersFromBlack(String userId) {
        RongIMClient.getInstance().removeFromBlacklist(userId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.i(TAG, "removeFromBlacklist onError: " + errorCode);
            }
        });
    }
}
