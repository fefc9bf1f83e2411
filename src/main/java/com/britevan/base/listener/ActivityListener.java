package com.britevan.base.listener;

/**
 * No-argument callback, used by ActivityStack for the foreground/background changes.
 */
public interface ActivityListener {
    void onCall();
}
