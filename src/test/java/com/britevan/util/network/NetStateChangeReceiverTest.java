/*
 * Starts the main screen as user 1002, registers an observer on NetStateChangeReceiver's static
 * registry and fakes three connectivity broadcasts, unregistering between the second and third.
 * Each broadcast is produced by network, which sets the ConnectivityManager shadow's active
 * network and then sends CONNECTIVITY_ACTION and runs the main looper. The observer's record must
 * therefore hold exactly the first two changes, one disconnect and one mobile connection.
 */
package com.britevan.util.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.britevan.Backend;
import com.britevan.Screens;
import com.dranotra.ou.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The main screen's NetStateChangeReceiver tells the observers of each connectivity change, once. */
@RunWith(RobolectricTestRunner.class)
public class NetStateChangeReceiverTest {

    @Test
    public void aNetworkChangeReachesTheObserverOnce() throws Exception {
        Backend.start();
        Backend.signIn(1002L);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The main screen is brought up first, since it holds the receiver that the broadcasts
        // reach.
        Screens.follow();
        Application app = RuntimeEnvironment.getApplication();
        List<String> told = new ArrayList<>();
        NetStateChangeObserver observer = new NetStateChangeObserver() {
            @Override
            public void onNetDisconnected() {
                told.add("disconnected");
            }

            @Override
            public void onNetConnected(NetworkType networkType) {
                told.add(networkType.name());
            }
        };
        NetStateChangeReceiver.registerObserver(observer);
        try {
            network(app, NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI);
            network(app, NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE);
            // Unregistering before the third broadcast means the wifi connection must not be
            // recorded, which leaves exactly two entries.
            NetStateChangeReceiver.unRegisterObserver(observer);
            network(app, NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI);
            // TYPE_MOBILE is reported as the NETWORK_MOBILE type, and the wifi disconnect only as
            // a disconnection.
            assertEquals(List.of("disconnected", "NETWORK_MOBILE"), told);
        } finally {
            // Unregistering again in finally keeps the static registry free of this observer when
            // an assertion fails before the first unregister.
            NetStateChangeReceiver.unRegisterObserver(observer);
        }
    }

    private static void network(Application app, NetworkInfo.DetailedState state, int type) {
        // Only CONNECTED counts as connected; every other detailed state is built as a
        // disconnected network.
        boolean connected = state == NetworkInfo.DetailedState.CONNECTED;
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, type, 0, connected,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // The active network is set before the broadcast because the receiver reads its state from
        // the manager, not from the intent.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper runs the receiver's work before returning, so each change reaches
        // the observer before the next one is faked.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
