package com.britevan.base.listener;

/**
 * No-argument callback, used by ActivityStateManager for the foreground/background changes.
 */
public interface ActionListener {
    void onAction();
}
