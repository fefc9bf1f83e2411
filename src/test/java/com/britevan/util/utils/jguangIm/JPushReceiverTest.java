/*
 * Checks the push side of the app: the push alias set after sign-in, and how an opened
 * notification's extras route the app. open sends the broadcast JPush sends for an opened
 * notification, with a JSON extras string whose routerType picks the target. routerType 1 brings
 * LauncherActivity forward, and 2 asks ARouter for the web page with the link's url and activity
 * type. For 3, with no screen alive, the link is kept as a sticky event while the app starts, and
 * it is cleared once the hot page takes the room. setUp gives each test a new backend, a new
 * EventBus and an empty list of navigation requests, then signs in 1002.
 */
package com.britevan.util.utils.jguangIm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.base.activty.BaseApplication;
import com.britevan.host.Navigations;
import com.britevan.util.bean.JPushNotifyBean;
import com.dranotra.ou.activity.LauncherActivity;
import com.dranotra.ou.activity.MainActivity;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Push takes the signed-in user as its alias; a notification opened reaches the app, the page or the room it links to. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Cleared so that Navigations.last sees only the requests made in this test.
        Navigations.ASKED.clear();
        Backend.signIn(1002L);
    }

    /** The broadcast JPush sends the app when its notification is opened. */
    private static void open(String extras) {
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling the main looper runs the receiver and whatever it posts before the test checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushConnectsWithTheSignedInUserAsAliasAndAPlainNotificationBringsTheAppForward() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Screens.follow();
        // The alias is the signed-in uid written as a string.
        assertEquals("1002", JPushInterface.getAlias());

        open("{\"routerType\":1}");
        // routerType 1 starts LauncherActivity by an explicit component, which Robolectric records
        // as the next started activity.
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("com.cyvolia.ou", launch.getComponent().getPackageName());
    }

    @Test
    public void aWebLinkOpenedWhileTheAppRunsOpensThePage() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Screens.follow();
        open("{\"routerType\":2,\"url\":\"https://example.com/news\",\"activityType\":3}");
        // routerType 2 goes through the router path of the web page, carrying url as weburl and
        // activityType as WebActivityType.
        Postcard page = Navigations.last("/KlcCommonView/WebActivity");
        assertNotNull(page);
        assertEquals("https://example.com/news", page.getExtras().getString("weburl"));
        assertEquals(3, page.getExtras().getInt("WebActivityType"));
    }

    @Test
    public void aRoomLinkOpenedWhileTheAppIsNotRunningStartsItAndTheHotPageTakesTheRoom() {
        // a new process: no screen yet
        BaseApplication.getListActivitys().clear();
        open("{\"routerType\":3,\"appRoomInfo\":{\"roomId\":2001,\"uid\":1001,\"sourceType\":4}}");
        // With the activity list emptied, the receiver keeps the link as a sticky JPushNotifyBean
        // and starts the app from the launcher, which then continues into the main screen.
        assertNotNull(EventBus.getDefault().getStickyEvent(JPushNotifyBean.class));
        assertTrue(Screens.follow() instanceof LauncherActivity);
        assertTrue(Screens.follow() instanceof MainActivity);
        // the hot page comes with the channels' reply, and takes the link 100 ms after it registers
        long end = System.currentTimeMillis() + 5000;
        while (EventBus.getDefault().getStickyEvent(JPushNotifyBean.class) != null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The sticky event is gone only once the hot page has taken the room from it.
        assertNull(EventBus.getDefault().getStickyEvent(JPushNotifyBean.class));
    }
}
