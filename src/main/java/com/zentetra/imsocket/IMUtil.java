package com.zentetra.imsocket;

import android.content.Context;

import d.f.a.p;

/**
 * Static entry point for IM. Each method forwards unchanged to p.
 */
public class IMUtil {
    public static void reConnect(Context context, IGetSocketConfig config) {
        p.c(context, config);
    }

    public static void disCconnect() {
        p.a();
    }

    public static void setHandler(SocketEventHandler handler) {
        p.d(handler);
    }

    public static void channelClose(long toUid, long socketGroup, int socketMode) {
        p.b(toUid, socketGroup, socketMode);
    }

    public static SocketClient getClient() {
        return p.g();
    }

    /**
     * Pass the same msgId to removeReceiver to unregister.
     */
    public static void addReceiver(String msgId, IMReceiver receiver) {
        p.f(msgId, receiver);
    }

    public static void removeReceiver(String msgId) {
        p.h(msgId);
    }

    public static boolean isStart() {
        return p.k();
    }

    public static void removeAllReceiver() {
        p.l();
    }

    /**
     * 移出监听器.  除 groupID
     */
    public static void removeAllReceiverExcludeGroup(String groupID) {
        p.e(groupID);
    }
}
