/*
 * Tests the sign-in paths against a server started before each test: phone code login and a kept
 * session, the agreement link, refused codes, the terms dialog and login types on first start, a
 * WeChat sign-in that binds a phone, a session made invalid elsewhere, and blocked accounts. Each
 * test begins signed out with the terms marked agreed, and ends signed out. The helpers chain:
 * login types the phone, gets a fresh code from the server's state unless one is given, ticks the
 * agreement and taps login, with every tap paced by pace so the screens don't drop it.
 */
package com.dranotra.ou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.base.base.SpNotClearUtil;
import com.britevan.base.base.SpUtil;
import com.britevan.commonview.activity.WebViewActivity;
import com.britevan.commonview.dialog.AccountDisableDialogNewFragment;
import com.britevan.http.HttpClient;
import com.dranotra.ou.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import backend.BackendServer;

/** Signing in from the login screen, binding a phone, and the account's state. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Replaced before each test; its state holds the codes sent and the user records.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Clears any session so start opens the login screen unless a test signs in itself.
        SpUtil.getInstance().clearLoginInfo();
        // the terms were agreed on an earlier start
        SpNotClearUtil.getInstance().put("agreed_agreement", 1);
    }

    @After
    public void tearDown() {
        // Signs out after the test so the next one does not start with a session.
        SpUtil.getInstance().clearLoginInfo();
    }

    private static Activity start() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The screen the launcher opens next: the login screen when signed out, MainActivity with
        // a session.
        return Screens.follow();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A user's pace: the screens drop a second tap within 500 ms. */
    private static void pace() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // An interrupted wait fails the test.
            throw new AssertionError(e);
        }
    }

    private static void tap(Activity screen, int id) {
        // Pacing before each click keeps any two taps at least 500 ms apart.
        pace();
        screen.findViewById(id).performClick();
    }

    /** Asks for a code for the phone on the screen and returns the one the stand-in sent. */
    private String sendCode(Activity screen, int button, String phone) {
        // Removing the old code first makes the wait below see only the code issued for this
        // request.
        backend.state.codes.remove(phone);
        tap(screen, button);
        Backend.await(() -> backend.state.codes.containsKey(phone));
        return backend.state.codes.get(phone);
    }

    private void login(Activity screen, String phone, String code) {
        type(screen, R.id.etPhone, phone);
        // A null code means fetch the real one; any other value is typed as given, which lets a
        // test enter a wrong code.
        type(screen, R.id.etCode, code == null ? sendCode(screen, R.id.btnGetCode, phone) : code);
        // The checkbox toggles on each tap, so login is meant for a screen whose box is still
        // unticked.
        tap(screen, R.id.cbLoginAgreement);
        tap(screen, R.id.btnLogin);
    }

    @Test
    public void phoneCodeLoginReachesMainAndTheSessionIsKept() {
        // Gives user 1001 a pending account cancellation, so the test can see it cleared after
        // login.
        backend.state.user(1001).put("closeAccountTime", "2026-12-31 00:00:00");
        Activity screen = start();
        assertTrue(screen instanceof OuNewLoginActivity);
        login(screen, "13800000001", null);
        assertTrue(Screens.follow() instanceof MainActivity);
        assertEquals(1001L, HttpClient.getUid());
        // MainActivity revokes the pending account cancellation
        Backend.await(() -> !backend.state.user(1001).containsKey("closeAccountTime"));

        // With the session kept, a second start goes straight to MainActivity.
        assertTrue(start() instanceof MainActivity);
    }

    @Test
    public void theUserAgreementLinkOpensItsPage() {
        TextView agreement = start().findViewById(R.id.tvTipAgreement);
        // onClick below bypasses tap, so the pause is taken here.
        pace();
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        Activity page = Screens.follow();
        assertTrue(page instanceof WebViewActivity);
        // The page address is the client's base URL plus the agreement path with type=10.
        assertEquals(HttpClient.getInstance().getUrl() + "/api/login/appSite?type=10", page.getIntent().getStringExtra("weburl"));
    }

    @Test
    public void anEmptyOrWrongCodeIsRefused() {
        Activity screen = start();
        type(screen, R.id.etPhone, "13900000011");
        // With only a phone typed, login stays disabled.
        assertFalse(screen.findViewById(R.id.btnLogin).isEnabled());

        String code = sendCode(screen, R.id.btnGetCode, "13900000011");
        // Picks a code that differs from the one sent: a sent 000000 gives 111111, anything else
        // gives 000000.
        login(screen, "13900000011", code.equals("000000") ? "111111" : "000000");
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the login button is usable again and no uid is set.
        assertTrue(screen.findViewById(R.id.btnLogin).isEnabled());
        assertEquals(0L, HttpClient.getUid());
    }

    @Test
    public void theStartKeepsTheConfigsLoginTypesAndTermsForTheLoginScreen() {
        // With the terms not yet agreed, the start shows the terms dialog.
        SpNotClearUtil.getInstance().put("agreed_agreement", 0);
        Activity screen = start();
        // The config offers two login types.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerViewLoginType)).getAdapter().getItemCount());
        TextView terms = ShadowDialog.getLatestDialog().findViewById(R.id.tvTipInfo);
        // The dialog text is the config's xieyiRule with its HTML parsed to plain text.
        assertEquals(Html.fromHtml(backend.state.data.getJSONObject("config").getString("xieyiRule")).toString(),
                terms.getText().toString());
    }

    /** Taps the login screen's first third-party entry (WeChat) with the terms ticked. */
    private static void signInWithWeChat(Activity screen) {
        // The agreement is ticked before the entry is touched; signInWithWeChat also expects an
        // unticked box.
        tap(screen, R.id.cbLoginAgreement);
        RecyclerView types = screen.findViewById(R.id.recyclerViewLoginType);
        pace();
        // Row 0 of the login types is the WeChat entry.
        types.getChildAt(0).performClick();
    }

    @Test
    public void aThirdPartyAccountBindsAPhoneAndThenSignsInStraightAway() {
        signInWithWeChat(start());
        Activity screen = Screens.follow();
        assertTrue(screen instanceof BindPhoneActivity);
        type(screen, R.id.etPhone, "13900000012");
        type(screen, R.id.etCode, sendCode(screen, R.id.tvCodeGet, "13900000012"));
        tap(screen, R.id.tvConfirm);

        // Binding a phone signs the new account in straight away.
        assertTrue(Screens.follow() instanceof MainActivity);
        long uid = HttpClient.getUid();
        // The new account's openid starts with wx- and it gets the default name 微信用户 ("WeChat
        // user").
        assertTrue(backend.state.user(uid).getString("openid").startsWith("wx-"));
        assertEquals("微信用户", backend.state.user(uid).getString("username"));

        // Signing out and using WeChat again goes to MainActivity with the same uid, with no bind
        // step.
        SpUtil.getInstance().clearLoginInfo();
        signInWithWeChat(start());
        assertTrue(Screens.follow() instanceof MainActivity);
        assertEquals(uid, HttpClient.getUid());
    }

    @Test
    public void anInvalidSessionReturnsToLogin() {
        // Stores a session for 1002 on the device.
        Backend.signIn(1002L);
        // signed in elsewhere since: the stored token is no longer the session
        backend.state.signIn(backend.state.user(1002));
        // The stored token still opens MainActivity first; it is then rejected, the app returns to
        // login and the token is cleared to an empty string.
        assertTrue(start() instanceof MainActivity);
        assertTrue(Screens.follow() instanceof OuNewLoginActivity);
        assertEquals("", HttpClient.getToken());
    }

    @Test
    public void aBlockedAccountShowsTheNotice() {
        Activity screen = start();
        login(screen, "13800000003", null);
        // The login screen shows its blocked notice under the tag TAG.
        Backend.await(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("TAG") != null);
        Screens.print(screen);
        AccountDisableDialogNewFragment notice = (AccountDisableDialogNewFragment)
                ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("TAG");
        assertNotNull(notice.getDialog());
        // The notice shows the ban's length (7 days) and the reason given for it.
        assertEquals("封禁7天", ((TextView) notice.getDialog().findViewById(R.id.AccountDisable_DayNum)).getText().toString());
        assertEquals("该账号因违规已被封禁", ((TextView) notice.getDialog().findViewById(R.id.AccountDisable_Content)).getText().toString());
        notice.getDialog().findViewById(R.id.AccountDisable_Appeal).performClick();
        // The appeal button only shows a toast, and the blocked account stays signed out.
        assertEquals("请联系平台客服进行申诉！", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, HttpClient.getUid());
    }

    @Test
    public void theBlockedNoticeKeepsItsTextWhenTheScreenIsRecreated() {
        Activity screen = start();
        login(screen, "13800000003", null);
        Backend.await(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("TAG") != null);
        // a rotation: the notice is restored without setContent
        screen.recreate();
        // Runs the queued main-thread work so the recreated screen has restored the notice before
        // its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("该账号因违规已被封禁",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.AccountDisable_Content)).getText().toString());
    }

    @Test
    public void aSessionBlockedSinceShowsTheNoticeOnceOnTheMainScreen() throws Exception {
        // 1003's stored session belongs to an account that is blocked, so MainActivity shows the
        // notice under the tag AccountDisable.
        Backend.signIn(1003L);
        FragmentActivity main = (FragmentActivity) start();
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("AccountDisable") != null);
        // the screen's other replies say the same
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // Counts every notice fragment on the screen; there has to be exactly one although more
        // than one reply reports the block.
        long notices = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountDisableDialogNewFragment).count();
        assertEquals(1, notices);
        AccountDisableDialogNewFragment notice = (AccountDisableDialogNewFragment)
                main.getSupportFragmentManager().findFragmentByTag("AccountDisable");
        assertEquals("该账号因违规已被封禁", ((TextView) notice.getDialog().findViewById(R.id.AccountDisable_Content)).getText().toString());
    }
}
