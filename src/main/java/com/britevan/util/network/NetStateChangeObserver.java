package com.britevan.util.network;

/**
 * Told by NetStateChangeReceiver when the device loses or regains its connection.
 */
public interface NetStateChangeObserver {

    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
