package com.britevan.util.network;

/**
 * The kind of connection NetStateChangeReceiver reports to its observers.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_OTHER
}
