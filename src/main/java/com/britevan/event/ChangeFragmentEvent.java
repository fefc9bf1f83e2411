/*
 * Pairs an int postion, which stays -1 when the no-argument constructor is used, with an untyped
 * payload.
 */
package com.britevan.event;

public class ChangeFragmentEvent {
    public int postion = -1;
    public Object obj;

    public ChangeFragmentEvent() {
    }

    public ChangeFragmentEvent(int postion, Object obj) {
        this.postion = postion;
        this.obj = obj;
    }
}
