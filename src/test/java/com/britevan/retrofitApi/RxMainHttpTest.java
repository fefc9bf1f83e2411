/*
 * Calls RxMainHttp's companion methods the way their callers do and records which BaseObserver
 * callback each reply reaches. The test also registers itself on EventBus to collect the events
 * the stack posts for a blocked account and an invalid token. The uid stored in SpUtil before each
 * call selects which user the request goes out as. finish polls until complete() has run, so
 * afterwards the observer's finished field tells success from failure.
 */
package com.britevan.retrofitApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.britevan.Backend;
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

import java.util.ArrayList;
import java.util.List;

/** The Retrofit stack against the backend stand-in, as RxMainHttp's callers use it. */
@RunWith(RobolectricTestRunner.class)
public class RxMainHttpTest {

    /**
     * Collected in posting order; replyCodesReachTheirBranches reads indexes 0 and 1, so it counts
     * on no other event of these two types arriving.
     */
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
        Backend.start();
        // Registered after the backend starts and unregistered in tearDown, so this instance
        // receives no events from later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static <T> Observer<T> finish(Observer<T> observer) {
        // finished is a Boolean that stays null until complete() runs, which separates a reply
        // still pending from one that completed with false.
        Backend.await(() -> observer.finished != null);
        return observer;
    }

    @Test
    public void getConfigReachesSuccessWithParsedReply() {
        SpUtil.getInstance().put("uid", 1002L);
        Observer<APPConfig> observer = new Observer<>();
        RxMainHttp.Companion.getConfig(observer);
        finish(observer);

        assertTrue(observer.finished);
        // The parsed reply reaches onSuccess with its nested liveKey filled in from the server's
        // config.
        assertEquals("local-agora-app", observer.success.getData().liveKey.agoraAppId);
    }

    @Test
    public void replyCodesReachTheirBranches() {
        SpUtil.getInstance().put("uid", 1002L);
        Observer<String> refused = new Observer<>();
        RxMainHttp.Companion.getRoomPassWord(2001L, refused);
        // A refusal code reaches onCodeErr and the call completes with false.
        assertEquals(false, finish(refused).finished);
        assertEquals("3002 只有房主可以查看房间密码", refused.codeErr);

        SpUtil.getInstance().put("uid", 1003L);
        Observer<String> blocked = new Observer<>();
        RxMainHttp.Companion.getRoomPassWord(2001L, blocked);
        // Code 2105 goes to onAccountBlocked instead, and the stack also posts an
        // AccountDisableEvent that carries the message text.
        assertEquals("2105 该账号因违规已被封禁", finish(blocked).blocked);
        assertEquals("该账号因违规已被封禁", ((AccountDisableEvent) events.get(0)).obj);

        // A uid the server does not know leads to the token-invalid path: a TokenInvalidEvent is
        // posted and HttpClient's uid is reset to 0.
        SpUtil.getInstance().put("uid", 424242L);
        Observer<String> invalid = new Observer<>();
        RxMainHttp.Companion.getRoomPassWord(2001L, invalid);
        assertEquals(false, finish(invalid).finished);
        assertTrue(events.get(1) instanceof TokenInvalidEvent);
        assertEquals(0L, HttpClient.getUid());
    }

    /**
     * Records the arguments of each callback it receives, joining code and message as "code msg"
     * so one string comparison checks both.
     */
    private static class Observer<T> extends BaseObserver<BaseResData<T>> {
        BaseResData<T> success;
        Boolean finished;
        String codeErr;
        String blocked;

        @Override
        protected void onSuccess(BaseResData<T> resultBody) {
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
