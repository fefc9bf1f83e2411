package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Rong IM's RongIMClient (Rong IM is not served, and its IM service is native and
 * remote): the chat service, kept in this process. connect accepts any non-empty token and keeps it
 * as the current user id (whose token it is can't be told here); conversations live in an in-memory
 * store that getConversations() returns; joined chat rooms and the blacklist are kept in memory.
 * The unread count, conversation list, chat room and blacklist calls fail with
 * ErrorCode.NOT_CONNECTED until connected. Callbacks run on the calling thread, before the call
 * returns.
 */
public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    private static String appKey;

    private ConnectionStatusListener.ConnectionStatus connectionStatus =
            ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;
    private final List<Conversation> conversations = new ArrayList<>();
    private final List<String> joinedChatRooms = new ArrayList<>();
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
        for (Conversation conversation : conversations) {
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
        for (Conversation conversation : conversations) {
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
        for (Conversation conversation : conversations) {
            if (conversation.getConversationType() == conversationType
                    && conversation.getTargetId() != null && conversation.getTargetId().equals(targetId)) {
                conversation.setUnreadMessageCount(0);
            }
        }
        callback.onSuccess();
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
     * The in-memory conversation store (live list).
     */
    public List<Conversation> getConversations() {
        return conversations;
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
