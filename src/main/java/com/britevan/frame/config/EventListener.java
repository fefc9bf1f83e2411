package com.britevan.frame.config;

/**
 * Listener of an EventCenter key.
 */
public interface EventListener<T> {

    /** The data posted under the key. */
    void onEvent(T data);

    /** The second callback of the listener family; EventCenter.post calls only onEvent. */
    void onEventFailed(String key, T data);
}
