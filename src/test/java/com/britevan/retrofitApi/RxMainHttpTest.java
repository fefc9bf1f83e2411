package com.britevan.retrofitApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.britevan.TestApp;
import com.britevan.base.base.SpUtil;
import com.britevan.event.AccountDisableEvent;
import com.britevan.event.TokenInvalidEvent;
import com.britevan.http.HttpClient;
import com.britevan.libuser.model.APPConfig;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/** R1: the Retrofit stack against a server on 127.0.0.1, as RxMainHttp's callers use it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RxMainHttpTest {

    private static MockWebServer server;

    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(TokenInvalidEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(AccountDisableEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new MockWebServer();
            server.start();
        }
        HttpManager.Companion.setUrlHost(server.url("/").toString());
        SpUtil.getInstance().put("uid", 7L);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** Calls getConfig as the app does and waits for the observer to finish. */
    private Observer getConfig(String reply) {
        server.enqueue(new MockResponse().setBody(reply));
        Observer observer = new Observer();
        RxMainHttp.Companion.getConfig(observer);
        long end = System.currentTimeMillis() + 5000;
        while (observer.finished == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no reply reached the observer", observer.finished);
        return observer;
    }

    @Test
    public void getConfigReachesSuccessWithParsedReply() throws Exception {
        Observer observer = getConfig("{\"resCode\":\"0000\",\"resDesc\":\"ok\",\"data\":{\"liveKey\":{\"agoraAppId\":\"agora-1\",\"zegoAppId\":5}}}");

        assertTrue(observer.finished);
        APPConfig config = observer.success.getData();
        assertEquals("agora-1", config.liveKey.agoraAppId);
        assertEquals(5L, config.liveKey.zegoAppId);
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/voice/api/Login/getConfig", request.getPath());
        assertEquals("userId=7", request.getBody().readUtf8());
    }

    @Test
    public void replyCodesReachTheirBranches() {
        Observer failed = getConfig("{\"resCode\":\"3001\",\"resDesc\":\"no room\"}");
        assertEquals(false, failed.finished);
        assertEquals("3001 no room", failed.codeErr);

        Observer blocked = getConfig("{\"resCode\":\"2105\",\"resDesc\":\"blocked\"}");
        assertEquals("2105 blocked", blocked.blocked);
        assertEquals("blocked", ((AccountDisableEvent) events.get(0)).obj);

        Observer invalid = getConfig("{\"resCode\":\"1801\",\"resDesc\":\"token expired\"}");
        assertEquals(false, invalid.finished);
        assertTrue(events.get(1) instanceof TokenInvalidEvent);
        assertEquals(0L, HttpClient.getUid());
    }

    private static class Observer extends BaseObserver<BaseResData<APPConfig>> {
        BaseResData<APPConfig> success;
        Boolean finished;
        String codeErr;
        String blocked;

        @Override
        protected void onSuccess(BaseResData<APPConfig> resultBody) {
            success = resultBody;
        }

        @Override
        protected void onCodeErr(String msg, String code) {
            codeErr = code + " " + msg;
        }

        @Override
        protected void onAccountBlocked(String msg, String code) {
            blocked = code + " " + msg;
        }

        @Override
        protected void complete(boolean isSuccess) {
            finished = isSuccess;
        }
    }
}
