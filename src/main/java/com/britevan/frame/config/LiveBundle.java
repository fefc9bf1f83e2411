package com.britevan.frame.config;

import com.britevan.base.listener.MsgListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-room message bus: listeners are kept per key, and a message sent under a key is handed to
 * every listener of that key, on the calling thread.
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

    /** Calls onMsg(value) of each listener of the key; a listener added meanwhile gets the next one. */
    @SuppressWarnings("unchecked")
    public void sendSimpleMsg(String key, Object value) {
        List<MsgListener.SimpleMsgListener> listeners = MAPLISTENER.get(key);
        if (listeners == null) {
            return;
        }
        for (MsgListener.SimpleMsgListener listener : new ArrayList<>(listeners)) {
            listener.onMsg(value);
        }
    }

    /** Drops the listeners of every key. */
    public void removeAllListener() {
        MAPLISTENER.clear();
    }
}
