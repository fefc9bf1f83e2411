/*
 * Serializable holder of one isFull flag, set in the constructor and changeable later through
 * setFull.
 */
package com.britevan.event;

import java.io.Serializable;

public class SetBottomEvent implements Serializable {
    private boolean isFull;

    public SetBottomEvent(boolean isFull) {
        this.isFull = isFull;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean full) {
        isFull = full;
    }
}
