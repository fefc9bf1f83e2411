/*
 * Calls the app's login and account facades against the server from Backend.start and checks their
 * callback codes. A verification code request answers 1. Logging in with the code the server
 * issued answers 1 with a first-login user, and once the session is saved as the login screen
 * saves it, getMyAccount returns that same user. A wrong code answers 1003 with no data. A bad
 * token answers 44003, posts a TokenInvalidEvent and empties the saved token. Each callback
 * appends its code, message and data to replies, and the reply helper waits for the next entry.
 */
package com.britevan.libuser.httpApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.britevan.Backend;
import com.britevan.base.base.SpUtil;
import com.britevan.event.TokenInvalidEvent;
import com.britevan.http.HttpClient;
import com.britevan.libuser.model.ApiUserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Through the app's facades, a phone signs in with the code the stand-in issued. */
@RunWith(RobolectricTestRunner.class)
public class HttpApiAppLoginTest {

    /**
     * Holds the server so tests can read the verification codes it issued, keyed by phone.
     */
    private BackendServer backend;
    private final List<Object> events = new ArrayList<>();
    /**
     * Each entry holds the code, message and data from one callback, in arrival order.
     */
    private final List<Object[]> replies = new ArrayList<>();

    @Subscribe
    public void onEvent(TokenInvalidEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Takes the size before waiting so it returns exactly the next reply; calling it once per
     * request pairs each request with its own reply as long as requests do not overlap.
     */
    private Object[] reply() {
        int count = replies.size();
        Backend.await(() -> replies.size() > count);
        return replies.get(count);
    }

    /**
     * Only the code and phone vary; the other arguments to phoneCodeLogin are fixed values.
     */
    private void login(String phone, String code) {
        HttpApiAppLogin.phoneCodeLogin("1.3.5", "31", code, phone, "", "", "", "", "android",
                (c, msg, info) -> replies.add(new Object[]{c, msg, info}));
    }

    @Test
    public void phoneCodeLoginStartsASessionLaterCallsSend() {
        HttpApiAppLogin.getVerCode(1, "13900000009", (c, msg, info) -> replies.add(new Object[]{c, msg, info}));
        assertEquals(1, reply()[0]);

        // The code is read from the server's state by phone number, so the code request must
        // already have been answered, which the preceding reply call ensures.
        login("13900000009", backend.state.codes.get("13900000009"));
        Object[] login = reply();
        assertEquals(1, login[0]);
        ApiUserInfo user = (ApiUserInfo) login[2];
        assertEquals(1, user.isFirstLogin);
        // what the login screen does with the reply
        SpUtil.getInstance().put("uid", user.userId);
        SpUtil.getInstance().put("token", user.user_token);

        // getMyAccount runs with the saved uid and token; a matching userId in its answer shows
        // the session was accepted.
        HttpApiAppUser.getMyAccount((c, msg, info) -> replies.add(new Object[]{c, msg, info}));
        Object[] account = reply();
        assertEquals(1, account[0]);
        assertEquals(user.userId, HttpClient.getUid());
        assertEquals(user.userId, ((ApiUserInfo) account[2]).userId);
    }

    @Test
    public void wrongCodeIsRefused() {
        HttpApiAppLogin.getVerCode(1, "13900000008", (c, msg, info) -> replies.add(new Object[]{c, msg, info}));
        reply();
        // Picks "111111" when the issued code is "000000" and "000000" otherwise, so the sent code
        // never matches; for example, issued "000000" gives "111111".
        String wrong = backend.state.codes.get("13900000008").equals("000000") ? "111111" : "000000";
        login("13900000008", wrong);
        Object[] refused = reply();
        assertEquals(1003, refused[0]);
        assertNull(refused[2]);
    }

    @Test
    public void invalidTokenReachesTokenInvalidEvent() {
        SpUtil.getInstance().put("uid", 1002L);
        SpUtil.getInstance().put("token", "not-a-session");
        HttpApiAppUser.getMyAccount((c, msg, info) -> replies.add(new Object[]{c, msg, info}));
        assertEquals(44003, reply()[0]);
        assertTrue(events.get(0) instanceof TokenInvalidEvent);
        // After the invalid-token reply, the saved token reads back as an empty string.
        assertEquals("", HttpClient.getToken());
    }
}
