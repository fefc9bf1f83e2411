package com.britevan.frame.config;

import com.zentetra.imsocket.SocketClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Event bus of the room components: listeners are kept per key, and post hands the data to every
 * listener of the key through onEvent, on the calling thread. It also keeps the components added
 * as socket listeners; nothing hands them a socket here.
 */
public class EventCenter {

    /** A component that takes the room socket through init. */
    public interface SocketInitListener {
        void init(String host, SocketClient socket);
    }

    /** A component that takes the room socket through init. */
    public interface SocketListener {
        void init(String host, SocketClient socket);
    }

    private static EventCenter instance;

    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final List<SocketInitListener> socketInitListeners = new ArrayList<>();
    private final List<SocketListener> socketListeners = new ArrayList<>();

    public static synchronized EventCenter getInstance() {
        if (instance == null) {
            instance = new EventCenter();
        }
        return instance;
    }

    public void register(String key, EventListener listener) {
        addListener(key, listener);
    }

    public void subscribe(String key, EventListener listener) {
        addListener(key, listener);
    }

    public void addListener(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    /** Drops every listener of the key. */
    public void unregister(String key) {
        listeners.remove(key);
    }

    /** Drops one listener of the key; the key's other listeners stay. */
    public void unregister(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Calls onEvent(data) of each listener of the key; a listener added meanwhile gets the next one. */
    @SuppressWarnings("unchecked")
    public void post(String key, Object data) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            return;
        }
        for (EventListener listener : new ArrayList<>(list)) {
            listener.onEvent(data);
        }
    }

    public void register(SocketInitListener listener) {
        addSocketInitListener(listener);
    }

    public void addSocketInitListener(SocketInitListener listener) {
        socketInitListeners.add(listener);
    }

    /** Drops a component added as a socket listener, once its room is closed. */
    public void removeSocketInitListener(SocketInitListener listener) {
        socketInitListeners.remove(listener);
    }

    public void addSocketListener(SocketListener listener) {
        socketListeners.add(listener);
    }
}
