package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Rong IM's RongIMClient (Rong IM is not served, and its IM service is native and
 * remote): the chat service, kept in this process. connect accepts any non-empty token and keeps it
 * as the current user id (whose token it is can't be told here); each user's conversations and
 * private messages live in an in-memory store, the current user's is what getConversations()
 * returns; joined chat rooms and the blacklist are kept in memory. A private message sent goes into
 * the sender's conversation and, unread, into the peer's; the peer's receive listener is told at
 * once when the peer is the current user, else when the peer next connects (as the service hands
 * on offline messages). A message the service's server API publishes to a chat room reaches the
 * receive listener when the current user has joined that room. The unread count, conversation list, message, chat room and blacklist
 * calls fail with ErrorCode.NOT_CONNECTED until connected. Callbacks run on the calling thread,
 * before the call returns.
 */
public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    private static String appKey;

    private ConnectionStatusListener.ConnectionStatus connectionStatus =
            ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;
    private static OnReceiveMessageListener receiveMessageListener;
    private final Map<String, List<Conversation>> conversations = new HashMap<>();
    /** Each user's messages by peer, oldest first. */
    private final Map<String, Map<String, List<Message>>> messages = new HashMap<>();
    /** The messages each user has not been handed yet. */
    private final Map<String, List<Message>> offline = new HashMap<>();
    private int nextMessageId;
    private final List<String> joinedChatRooms = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Set<String> blacklist = new LinkedHashSet<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        RongIMClient.appKey = appKey;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            INSTANCE.connectionStatus = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
            callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        INSTANCE.connectionStatus = ConnectionStatusListener.ConnectionStatus.CONNECTING;
        INSTANCE.currentUserId = token;
        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        INSTANCE.connectionStatus = ConnectionStatusListener.ConnectionStatus.CONNECTED;
        callback.onSuccess(token);
        List<Message> waiting = INSTANCE.offline.remove(token);
        for (int i = 0; waiting != null && i < waiting.size(); i++) {
            INSTANCE.deliver(waiting.get(i), waiting.size() - 1 - i);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return connectionStatus;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Adds up the unread counts of the stored conversations of the given types.
     */
    public void getUnreadCount(Conversation.ConversationType[] conversationTypes, ResultCallback<Integer> callback) {
        if (connectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        List<Conversation.ConversationType> types = Arrays.asList(conversationTypes);
        int count = 0;
        for (Conversation conversation : getConversations()) {
            if (types.contains(conversation.getConversationType())) {
                count += conversation.getUnreadMessageCount();
            }
        }
        callback.onSuccess(count);
    }

    /**
     * The stored conversations of the given types, in store order.
     */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... conversationTypes) {
        if (connectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        List<Conversation.ConversationType> types = Arrays.asList(conversationTypes);
        List<Conversation> result = new ArrayList<>();
        for (Conversation conversation : getConversations()) {
            if (types.contains(conversation.getConversationType())) {
                result.add(conversation);
            }
        }
        callback.onSuccess(result);
    }

    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (connectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        if (!joinedChatRooms.contains(chatRoomId)) {
            joinedChatRooms.add(chatRoomId);
        }
        callback.onSuccess();
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        if (connectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        joinedChatRooms.remove(chatRoomId);
        callback.onSuccess();
    }

    /**
     * Marks a stored conversation as read. The store keeps only a count per conversation, not the
     * messages' times, so the whole count is cleared whatever the time.
     */
    public void clearMessagesUnreadStatus(Conversation.ConversationType conversationType, String targetId, long timestamp,
                                          OperationCallback callback) {
        if (connectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        for (Conversation conversation : getConversations()) {
            if (conversation.getConversationType() == conversationType
                    && conversation.getTargetId() != null && conversation.getTargetId().equals(targetId)) {
                conversation.setUnreadMessageCount(0);
            }
        }
        callback.onSuccess();
    }

    /**
     * Sends a private message from the current user: stored in both users' conversations (unread
     * for the peer) and handed to the peer's receive listener.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (connectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onError(message, ErrorCode.NOT_CONNECTED);
            return;
        }
        long now = System.currentTimeMillis();
        message.setMessageId(++nextMessageId);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(now);
        message.setReceivedTime(now);
        callback.onAttached(message);
        store(currentUserId, message.getTargetId(), message, false);

        Message received = Message.obtain(currentUserId, message.getConversationType(), message.getContent());
        received.setMessageId(++nextMessageId);
        received.setSenderUserId(currentUserId);
        received.setMessageDirection(Message.MessageDirection.RECEIVE);
        received.setSentTime(now);
        received.setReceivedTime(now);
        store(message.getTargetId(), currentUserId, received, true);
        callback.onSuccess(message);
        if (message.getTargetId().equals(currentUserId)) {
            deliver(received, 0);
        } else {
            offline.computeIfAbsent(message.getTargetId(), k -> new ArrayList<>()).add(received);
        }
    }

    /**
     * The current user's messages with the target, newest first: count of them, older than
     * oldestMessageId (-1: from the newest).
     */
    public void getHistoryMessages(Conversation.ConversationType conversationType, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        if (connectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        List<Message> result = new ArrayList<>();
        List<Message> all = messages.getOrDefault(currentUserId, new HashMap<>()).getOrDefault(targetId, new ArrayList<>());
        for (int i = all.size() - 1; i >= 0 && result.size() < count; i--) {
            if (all.get(i).getConversationType() == conversationType
                    && (oldestMessageId < 0 || all.get(i).getMessageId() < oldestMessageId)) {
                result.add(all.get(i));
            }
        }
        callback.onSuccess(result);
    }

    private void store(String owner, String peer, Message message, boolean unread) {
        messages.computeIfAbsent(owner, k -> new HashMap<>()).computeIfAbsent(peer, k -> new ArrayList<>()).add(message);
        List<Conversation> list = conversations.computeIfAbsent(owner, k -> new ArrayList<>());
        Conversation conversation = null;
        for (Conversation c : list) {
            if (c.getConversationType() == message.getConversationType() && peer.equals(c.getTargetId())) {
                conversation = c;
            }
        }
        if (conversation == null) {
            conversation = new Conversation();
            conversation.setConversationType(message.getConversationType());
            conversation.setTargetId(peer);
        }
        // the latest conversation first, as the service lists them
        list.remove(conversation);
        list.add(0, conversation);
        conversation.setLatestMessage(message.getContent());
        conversation.setSentTime(message.getSentTime());
        conversation.setReceivedTime(message.getReceivedTime());
        if (unread) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    /**
     * What the service does with a message its server API publishes to a chat room (the app's
     * backend sends the rooms' messages this way): every member of the room receives it, here the
     * current user when it has joined the room. The listener is told on the calling thread.
     */
    public static void publishChatRoomMessage(String fromUserId, String chatRoomId, MessageContent content) {
        if (!INSTANCE.joinedChatRooms.contains(chatRoomId)) {
            return;
        }
        Message message = Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, content);
        message.setMessageId(++INSTANCE.nextMessageId);
        message.setSenderUserId(fromUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentTime(System.currentTimeMillis());
        message.setReceivedTime(message.getSentTime());
        INSTANCE.deliver(message, 0);
    }

    private void deliver(Message message, int left) {
        if (receiveMessageListener != null) {
            receiveMessageListener.onReceived(message, left);
        }
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        if (connectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        blacklist.add(userId);
        callback.onSuccess();
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        if (connectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        blacklist.remove(userId);
        callback.onSuccess();
    }

    /**
     * The current user's in-memory conversation store (live list).
     */
    public List<Conversation> getConversations() {
        return conversations.computeIfAbsent(String.valueOf(currentUserId), k -> new ArrayList<>());
    }

    public List<String> getJoinedChatRooms() {
        return joinedChatRooms;
    }

    public Set<String> getBlacklist() {
        return blacklist;
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            UNCONNECTED,
            CONNECTING,
            CONNECTED
        }
    }

    public interface OnReceiveMessageListener {

        /** left: how many more messages follow in this batch. */
        boolean onReceived(Message message, int left);
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        NOT_CONNECTED(-1);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class ConnectCallback {

        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {

        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }
}
