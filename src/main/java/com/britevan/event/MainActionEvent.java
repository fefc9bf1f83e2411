/*
 * Pairs an action string with an untyped payload object; either may stay null.
 */
package com.britevan.event;

public class MainActionEvent {
    public String action;
    public Object  obj;

    public MainActionEvent() { }
    public MainActionEvent(String action, Object obj) {
        this.action = action;
        this.obj    = obj;
    }
}
