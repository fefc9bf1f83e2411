package com.britevan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.britevan.http.HttpClient;
import com.britevan.retrofitApi.HttpManager;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The backend stand-in for tests: started once, with the app pointed at it as AppContext does. */
public final class Backend {

    private static BackendServer server;
    private static Object startedFor;

    private Backend() {
    }

    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            server = BackendServer.start();
        } else if (startedFor != org.robolectric.RuntimeEnvironment.getApplication()) {
            // each test is a new start of the app, against the seeded backend
            // (host.QuietRestart has stopped the last one's requests still on their way)
            server.state.reset(BackendServer.seed());
        }
        startedFor = org.robolectric.RuntimeEnvironment.getApplication();
        HttpClient.getInstance().setUrl(server.url());
        HttpManager.Companion.setUrlHost(server.url() + "/");
        return server;
    }

    /** Stores a session of the seeded user, as the login screen does after signing in. */
    public static void signIn(long uid) {
        synchronized (server.state) {
            com.alibaba.fastjson.JSONObject user = server.state.signIn(server.state.user(uid));
            com.britevan.base.base.SpUtil.getInstance().put("uid", uid);
            com.britevan.base.base.SpUtil.getInstance().put("token", user.getString("user_token"));
            com.britevan.base.base.SpUtil.getInstance().putModel("UserInfo",
                    com.alibaba.fastjson.JSON.parseObject(user.toJSONString(), com.britevan.libuser.model.ApiUserInfo.class));
        }
    }

    /** Waits until no request is on its way, then runs the main looper, which takes their replies. */
    public static void settle() {
        okhttp3.OkHttpClient client = org.robolectric.util.ReflectionHelpers.getField(HttpClient.getInstance(), "okHttpClient");
        await(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies are delivered on the main thread). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no reply in time", condition.getAsBoolean());
    }
}
