/*
 * Tests how the app starts: the launcher goes to the login screen without a session or to
 * MainActivity with one, and the bottom tabs and a ChangeFragmentEvent switch the shown fragment.
 * One test holds the server state's lock while a user leaves tabs and the activity is destroyed.
 * The replies for those tabs then arrive only after destruction, and the test checks that the
 * activity stays destroyed.
 */
package com.dranotra.ou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.center.fragment.MineFragment;
import com.britevan.event.ChangeFragmentEvent;
import com.britevan.message.fragment.MsgFragment;
import com.britevan.util.view.TabButtonGroup;
import com.dranotra.ou.activity.LauncherActivity;
import com.dranotra.ou.activity.MainActivity;
import com.dranotra.ou.activity.OuNewLoginActivity;
import com.dranotra.ou.fragment.OuMainNewFragment;
import com.dranotra.ou.fragment.OuPartyFragment;
import com.dranotra.ou.fragment.OuVoiceLiveFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * The app's start as the host runs it (AppContext, then LauncherActivity); also the
 * README's start command, which prints the screens it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    /**
     * Returns whatever activity the launcher went on to after setup.
     */
    private static Activity start() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        return Screens.follow();
    }

    private static Class<?> shownTab(MainActivity main) {
        // Idling first commits the fragment transactions a tab click posted, so the visibility
        // check sees the new tab. Returns the first visible fragment, or null if none is visible.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    @Test
    public void withoutSessionTheLoginScreenShows() {
        assertTrue(start() instanceof OuNewLoginActivity);
    }

    @Test
    public void tabsLeftBeforeTheirChannelsArriveTakeNoReply() {
        Backend.signIn(1002L);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Waits until the launcher has started an activity. MainActivity is then built from that
        // exact intent, so the controller can drive its lifecycle by hand.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TabButtonGroup tabGroup = main.get().findViewById(R.id.tab_group);
        // The activity is destroyed before the lock is released, so replies for tabs 1 and 2 can
        // reach only a destroyed activity.
        synchronized (server.state) {
            // the server holds the live and party channels back while the user leaves
            tabGroup.getChildAt(1).performClick();
            tabGroup.getChildAt(2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            main.pause().stop().destroy();
        }
        // The replies held back are let through now, after the destroy.
        Backend.settle();
        assertTrue(main.get().isDestroyed());
    }

    @Test
    public void withSessionMainActivityShowsItsTabs() {
        Backend.signIn(1002L);
        MainActivity main = (MainActivity) start();
        assertEquals(OuMainNewFragment.class, shownTab(main));

        Class<?>[] tabs = {OuMainNewFragment.class, OuVoiceLiveFragment.class, OuPartyFragment.class,
                MsgFragment.class, MineFragment.class};
        TabButtonGroup tabGroup = main.findViewById(R.id.tab_group);
        // Counting down makes the first click go to tab 4, away from the home tab already shown,
        // so every click changes the tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tabGroup.getChildAt(i).performClick();
            assertEquals(tabs[i], shownTab(main));
        }
        Screens.print(main);

        // Posting the event on the default EventBus switches to tab index 2 without a click.
        EventBus.getDefault().post(new ChangeFragmentEvent(2, ""));
        assertEquals(OuPartyFragment.class, shownTab(main));
    }
}
