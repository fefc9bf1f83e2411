/*
 * Static facade over SocketCore, and holds no state of its own. Callers register a
 * SocketEventHandler for connection events and IMReceivers keyed by message id. They open or drop
 * the connection with reConnect and disCconnect, and send through the SocketClient returned by
 * getClient. Receivers can be removed by id, all at once, or all except those for one group id.
 */
package com.zentetra.imsocket;

import android.content.Context;

/**
 * Static entry point for IM. Each method forwards unchanged to SocketCore.
 */
public class IMUtil {
    public static void reConnect(Context context, IGetSocketConfig config) {
        SocketCore.reConnect(context, config);
    }

    public static void disCconnect() {
        SocketCore.disConnect();
    }

    public static void setHandler(SocketEventHandler handler) {
        SocketCore.setHandler(handler);
    }

    public static void channelClose(long toUid, long socketGroup, int socketMode) {
        SocketCore.channelClose(toUid, socketGroup, socketMode);
    }

    /**
     * Hands back whatever SocketClient SocketCore currently holds; this method adds no check of
     * its own.
     */
    public static SocketClient getClient() {
        return SocketCore.getClient();
    }

    public static void addReceiver(String msgId, IMReceiver receiver) {
        SocketCore.addReceiver(msgId, receiver);
    }

    public static void removeReceiver(String msgId) {
        SocketCore.removeReceiver(msgId);
    }

    public static boolean isStart() {
        return SocketCore.isStart();
    }

    public static void removeAllReceiver() {
        SocketCore.removeAllReceiver();
    }

    /**
     * 移出监听器.  除 groupID
     */
    public static void removeAllReceiverExcludeGroup(String groupID) {
        SocketCore.removeAllReceiverExcludeGroup(groupID);
    }
}
