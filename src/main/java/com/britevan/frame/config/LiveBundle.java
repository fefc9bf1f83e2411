package com.britevan.frame.config;

import com.britevan.base.listener.MsgListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-room message bus: listeners are kept per key, and a message sent under a key is handed to
 * every listener of that key, on the calling thread. A message a listener sends while a message is
 * being handed out goes out once that one has reached all its listeners (so a room's parts all have
 * the room before any of them acts on it).
 */
public class LiveBundle {

    /** The listeners of each key. */
    public static final Map<String, List<MsgListener.SimpleMsgListener>> MAPLISTENER = new HashMap<>();

    private static LiveBundle instance;

    public static synchronized LiveBundle getInstance() {
        if (instance == null) {
            instance = new LiveBundle();
        }
        return instance;
    }

    public void addSimpleMsgListener(String key, MsgListener.SimpleMsgListener listener) {
        List<MsgListener.SimpleMsgListener> listeners = MAPLISTENER.get(key);
        if (listeners == null) {
            listeners = new ArrayList<>();
            MAPLISTENER.put(key, listeners);
        }
        listeners.add(listener);
    }

    /** Drops one listener of the key; the key's other listeners stay. */
    public void removeSimpleMsgListener(String key, MsgListener.SimpleMsgListener listener) {
        List<MsgListener.SimpleMsgListener> listeners = MAPLISTENER.get(key);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /** The messages sent on this thread while one is handed out, in the order sent. */
    private final ThreadLocal<ArrayDeque<Object[]>> pending = new ThreadLocal<>();

    /** Calls onMsg(value) of each listener of the key; a listener added meanwhile gets the next one. */
    @SuppressWarnings("unchecked")
    public void sendSimpleMsg(String key, Object value) {
        if (pending.get() != null) {
            pending.get().add(new Object[]{key, value});
            return;
        }
        ArrayDeque<Object[]> queue = new ArrayDeque<>();
        pending.set(queue);
        try {
            for (Object[] msg = {key, value}; msg != null; msg = queue.poll()) {
                List<MsgListener.SimpleMsgListener> listeners = MAPLISTENER.get((String) msg[0]);
                for (MsgListener.SimpleMsgListener listener : listeners == null ? new ArrayList<MsgListener.SimpleMsgListener>() : new ArrayList<>(listeners)) {
                    listener.onMsg(msg[1]);
                }
            }
        } finally {
            pending.remove();
        }
    }

    /** Drops the listeners of every key. */
    public void removeAllListener() {
        MAPLISTENER.clear();
    }
}
