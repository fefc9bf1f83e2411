package com.zentetra.imsocket;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the IM socket core of com.zentetra.imsocket (IMUtil hands every call to it; its
 * socket server can't be had): an in-process socket that holds the receivers by message id and
 * the event handler and counts as started once connected. A message sent through its client goes
 * nowhere: nothing arrives on it, and no reply comes.
 */
public class SocketCore {

    private static final Map<String, IMReceiver> receivers = new LinkedHashMap<>();
    private static SocketEventHandler handler;
    private static IGetSocketConfig config;
    private static boolean started;

    private static final SocketClient client = new SocketClient() {
        @Override
        public void sendMsg(String toUid, String msgId, Object jsonmap, IMApiCallBack callBack, Type type) {
        }

        @Override
        public boolean sendMsg(String msgId, String toUid, Map<String, Object> jsonmap) {
            return started;
        }
    };

    /** Disconnects. */
    public static void disConnect() {
        started = false;
        if (handler != null) {
            handler.onDisConnect(null, "");
        }
    }

    /** Closes the channel to a user / group. */
    public static void channelClose(long toUid, long socketGroup, int socketMode) {
    }

    /** (Re)connects with the config's host, port, key, token and user. */
    public static void reConnect(Context context, IGetSocketConfig socketConfig) {
        config = socketConfig;
        started = true;
        if (handler != null) {
            handler.onConnect(null, config.getIp() + ":" + config.getPort());
        }
    }

    /** Sets the handler told of connection changes. */
    public static void setHandler(SocketEventHandler socketEventHandler) {
        handler = socketEventHandler;
    }

    /** Removes every receiver but the one of groupID. */
    public static void removeAllReceiverExcludeGroup(String groupID) {
        for (Iterator<String> ids = receivers.keySet().iterator(); ids.hasNext(); ) {
            if (!ids.next().equals(groupID)) {
                ids.remove();
            }
        }
    }

    /** Adds the receiver of a message id. */
    public static void addReceiver(String msgId, IMReceiver receiver) {
        receivers.put(msgId, receiver);
    }

    /** The client messages are sent through. */
    public static SocketClient getClient() {
        return client;
    }

    /** Removes the receiver of a message id. */
    public static void removeReceiver(String msgId) {
        receivers.remove(msgId);
    }

    /** Whether the socket is connected. */
    public static boolean isStart() {
        return started;
    }

    /** Removes every receiver. */
    public static void removeAllReceiver() {
        receivers.clear();
    }
}
