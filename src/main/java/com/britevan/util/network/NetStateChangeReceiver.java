/*
 * Keeps one shared receiver instance and one static list of observers. registerReceiver hooks the
 * shared instance to connectivity broadcasts on a Context, and registerObserver adds listeners.
 * Each broadcast reads the active network once and gives every observer the same result. Observers
 * hear nothing while the receiver is not registered, so both kinds of registration are needed.
 */
package com.britevan.util.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for connectivity changes and tells the registered observers whether the device is
 * connected, and how.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();

    private static final List<NetStateChangeObserver> observers = new ArrayList<>();

    public static void registerReceiver(Context context) {
        context.registerReceiver(INSTANCE, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unRegisterReceiver(Context context) {
        // This is the same instance registerReceiver used. Android's unregisterReceiver throws
        // IllegalArgumentException if the receiver is not registered on that Context.
        context.unregisterReceiver(INSTANCE);
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        // Duplicates are skipped, so an observer registered twice is still called once per
        // broadcast, and one unRegisterObserver call removes it.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Iterating over a copy lets an observer register or unregister during its callback
        // without a ConcurrentModificationException.
        for (NetStateChangeObserver observer : new ArrayList<>(observers)) {
            // No active network, or one that is not connected, counts as disconnected. Any
            // connected type other than Wi-Fi or mobile is reported as NETWORK_OTHER.
            if (info == null || !info.isConnected()) {
                observer.onNetDisconnected();
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                observer.onNetConnected(NetworkType.NETWORK_WIFI);
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                observer.onNetConnected(NetworkType.NETWORK_MOBILE);
            } else {
                observer.onNetConnected(NetworkType.NETWORK_OTHER);
            }
        }
    }
}
