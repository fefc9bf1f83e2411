package com.britevan.host;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import com.britevan.http.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

/**
 * Before each test's start of the app: stops what the last test's screens left running (the
 * rooms' Rx timers, requests on their way), takes them off the event bus as a new process would,
 * and lets the rest of their work (navigations, image loads) reach the main looper, whose queue
 * Robolectric then empties. Robolectric runs the main
 * looper once while it builds the new start, before there is an Application, and nothing of the
 * last test may reach it there.
 */
public final class QuietRestart implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Schedulers.shutdown();
        Schedulers.start();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        HttpClient http = ReflectionHelpers.getStaticField(HttpClient.class, "instance");
        if (http != null) {
            OkHttpClient client = ReflectionHelpers.getField(http, "okHttpClient");
            client.dispatcher().cancelAll();
            settle(() -> client.dispatcher().runningCallsCount() == 0);
            client.connectionPool().evictAll();
        }
        if (Looper.getMainLooper() != null) {
            MessageQueue queue = Looper.getMainLooper().getQueue();
            int[] last = {-1};
            settle(() -> {
                int now = pending(queue);
                boolean quiet = now == last[0];
                last[0] = now;
                return quiet;
            });
        }
    }

    private static int pending(MessageQueue queue) {
        synchronized (queue) {
            int count = 0;
            for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                count++;
            }
            return count;
        }
    }

    /** Checks every 100 ms, for 2 s at most. */
    private static void settle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 2000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
