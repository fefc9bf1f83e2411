/*
 * Feeds raw reply strings and a transport error straight into NewHttpApiCallBackConvert and
 * records what reaches the callback and the EventBus. The callback built by convert joins code,
 * message and data with spaces into replies, and the two subscribers append their events to
 * events. The tests check the outcome of each reply. Code "0000" passes its data with no event.
 * "1801" posts a TokenInvalidEvent and leaves HttpClient.getUid at 0. "2105" posts an
 * AccountDisableEvent carrying the raw reply. Unparseable text and an IOException give the local
 * codes 44002 and 44001, and a throwing callback runs once.
 */
package com.britevan.http_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.britevan.base.base.SpUtil;
import com.britevan.buslive_new.model.BaseString_Ret;
import com.britevan.event.AccountDisableEvent;
import com.britevan.event.TokenInvalidEvent;
import com.britevan.http.HttpClient;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** How the http_new converters hand a reply's code to the caller and to the app's events. */
@RunWith(RobolectricTestRunner.class)
public class NewHttpApiCallBackConvertTest {

    /**
     * Filled by the two subscribers in posting order, so index 0 and index 1 are a test's first
     * and second events.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * One "code msg info" string per callback call; missing data appears as "null", as in "1801
     * expired null".
     */
    private final List<String> replies = new ArrayList<>();

    @Subscribe
    public void onEvent(TokenInvalidEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(AccountDisableEvent event) {
        events.add(event);
    }

    /**
     * Registration must come before any conversion, or the events the converter posts reach no
     * subscriber here; tearDown unregisters so the default bus keeps no earlier test instance.
     */
    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a fresh converter that parses replies as BaseString_Ret and writes each callback into
     * replies.
     */
    private NewHttpApiCallBackConvert<String> convert() {
        return new NewHttpApiCallBackConvert<>((code, msg, info) -> replies.add(code + " " + msg + " " + info),
                BaseString_Ret.class);
    }

    @Test
    public void replyCodesReachCallbackAndEvents() {
        convert().onSuccess(new Response<>("{\"resCode\":\"0000\",\"resDesc\":\"ok\",\"data\":\"done\"}", null, null));
        assertEquals("0000 ok done", replies.get(0));
        assertTrue(events.isEmpty());

        // A uid is saved first so the test can see that the 1801 reply resets it to 0.
        SpUtil.getInstance().put("uid", 9L);
        convert().onSuccess(new Response<>("{\"resCode\":\"1801\",\"resDesc\":\"expired\"}", null, null));
        assertEquals("1801 expired null", replies.get(1));
        assertTrue(events.get(0) instanceof TokenInvalidEvent);
        assertEquals(0L, HttpClient.getUid());

        String blocked = "{\"resCode\":\"2105\",\"resDesc\":\"blocked\"}";
        convert().onSuccess(new Response<>(blocked, null, null));
        // The event's obj is the whole reply string, unchanged.
        assertEquals(blocked, ((AccountDisableEvent) events.get(1)).obj);
    }

    @Test
    public void unreadableReplyAndTransportErrorGetLocalCodes() {
        convert().onSuccess(new Response<>("not json", null, null));
        // A Response with a null body and an IOException models a failed transport.
        convert().onError(new Response<>(null, new IOException("refused"), null));
        assertTrue(replies.get(0).startsWith("44002 "));
        assertTrue(replies.get(1).startsWith("44001 "));
        assertTrue(events.isEmpty());
    }

    @Test
    public void aCallbackThatThrowsIsNotCalledAgainWith44002() {
        // The callback records its call before throwing, so replies.size shows how many times it
        // ran even though it never returns normally.
        NewHttpApiCallBackConvert<String> convert = new NewHttpApiCallBackConvert<>((code, msg, info) -> {
            replies.add(code);
            throw new IllegalStateException("screen gone");
        }, BaseString_Ret.class);
        // Whether the exception escapes the converter or not, the callback must have run exactly
        // once, not a second time with 44002.
        try {
            convert.onSuccess(new Response<>("{\"resCode\":\"0000\",\"resDesc\":\"ok\",\"data\":\"done\"}", null, null));
        } catch (IllegalStateException expected) {
        }
        assertEquals(1, replies.size());
    }
}
