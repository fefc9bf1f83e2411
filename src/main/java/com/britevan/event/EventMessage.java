package com.britevan.event;

/**
 * An EventBus message of the older home tabs: the key (EventKeys) says what happened, data
 * carries what goes with it.
 */
public class EventMessage {
    public String key;
    public Object data;

    public EventMessage(String key, Object data) {
        this.key = key;
        this.data = data;
    }
}
