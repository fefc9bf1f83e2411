/*
 * Robolectric tests cover the home screen in its older layout against the local backend. start
 * signs a user in, stores their profile as login would, and grants media permissions. It then
 * launches LauncherActivity and returns the MainActivity it leads to. Helpers reset the click
 * debounce before taps, idle or step the main looper, and collect visible texts from view trees,
 * so asserts can check what each tab shows. One test walks the three tabs into the meet screen
 * while stepping frames by hand. The other three cover the my-room button for an anchor, a
 * non-anchor, and a user whose stored profile is gone.
 */
package com.britevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.Backend;
import com.britevan.Routed;
import com.britevan.agora.RtmHelpers;
import com.britevan.host.Navigations;
import com.britevan.Screens;
import com.britevan.base.base.SpUtil;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.main.activity.MeetAudienceManyActivity;
import com.britevan.main.fragment.One2OneFragment;
import com.britevan.main.fragment.OuMainLiveFragment;
import com.britevan.main.fragment.RecommendFragment;
import com.britevan.util.utils.CallHelper;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.util.view.TabButtonGroup;
import com.dranotra.ou.AppContext;
import com.dranotra.ou.R;
import com.dranotra.ou.activity.LauncherActivity;
import com.dranotra.ou.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The older home tabs, which MainFragmentConfig's own list holds when the app starts with
 * isNew off. (The test runs in a sandbox of its own, so that MainFragmentConfig is fresh as in a
 * new process: the other tests' starts replace its list in theirs.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTabsTest.OlderTabsApp.class, instrumentedPackages = {"com.britevan.main",
        "com.alibaba.android.arouter.utils", "com.alibaba.android.arouter.launcher"})
public class OlderTabsTest {

    /** The app started with isNew off. */
    public static class OlderTabsApp extends AppContext {
        @Override
        public void onCreate() {
            // isNew must be set before super.onCreate, so anything AppContext.onCreate builds from
            // it sees the older value.
            isNew = false;
            super.onCreate();
        }
    }

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static MainActivity start(long uid, int role) {
        Backend.signIn(uid);
        // the user's info, as the login screen stores it
        ApiUserInfo info = new ApiUserInfo();
        info.userId = uid;
        // role 1 is what the anchor test passes and role 0 the non-anchor tests.
        info.role = role;
        SpUtil.getInstance().putModel("UserInfo", info);
        // The permissions are granted up front, so screens that check them find them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        return Screens.follow();
    }

    private static void tap(View view) {
        // FastClickUtils keeps lastClickTime in a static field. Zeroing it puts each tap far past
        // the previous click, so the debounce does not drop it.
        ReflectionHelpers.setStaticField(FastClickUtils.class, "lastClickTime", 0L);
        view.performClick();
        // Idling runs whatever the click posted to the main looper before the caller looks at the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper a frame at a time until the condition holds. */
    private static void frames(BooleanSupplier condition) {
        // The loop steps at most 300 frames of 16 ms, about 4.8 s of looper time, and stops as
        // soon as the condition holds. The 5 ms sleep gives other threads real time to deliver
        // replies between frames.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checking once more after the loop fails the test with this message if all 300 frames
        // passed without the condition turning true.
        assertTrue("no reply in time", condition.getAsBoolean());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown needs the view and every ancestor to be visible and attached. Empty texts are
        // skipped, and texts come out in depth-first layout order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof check in the loop condition gives leaf views zero iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    // The tab is clicked directly and the looper idled. The first visible fragment, in the
    // fragment manager's order, is taken as the shown tab, and none visible fails the test.
    private static Fragment showTab(MainActivity main, int index) {
        ((TabButtonGroup) main.findViewById(R.id.tab_group)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void theOlderTabsListChannelsRoomsAndUsersAndTheMeetScreenCallsATappedUser() {
        MainActivity main = start(1002L, 0);
        View live = showTab(main, 0).getView();
        // Asking again reselects the same tab, which must still show the live fragment.
        assertTrue(showTab(main, 0) instanceof OuMainLiveFragment);
        // the channels, and the first channel's rooms
        Backend.await(() -> texts(live).containsAll(List.of("聊天", "唱歌", "交友", "密室", "小鹿电台")));
        // While the first channel is selected, this room is expected to be absent.
        assertFalse(texts(live).contains("小鹿的派对"));

        Fragment recommend = showTab(main, 1);
        assertTrue(recommend instanceof RecommendFragment);
        Backend.await(() -> texts(recommend.getView()).contains("阿泽的密室"));
        List<String> rooms = texts(recommend.getView());
        // Texts come out in screen order, so a smaller index means the room is listed higher.
        assertTrue(rooms.indexOf("小鹿电台") < rooms.indexOf("阿泽的密室"));

        Fragment hall = showTab(main, 2);
        assertTrue(hall instanceof One2OneFragment);
        // the hall's sorts, then the users one can call: not oneself, not a blocked user
        Backend.await(() -> texts(hall.getView()).containsAll(List.of("推荐", "新人", "小鹿", "晚晚")));
        assertFalse(texts(hall.getView()).contains("阿泽"));

        // the meet screen's countdown runs on the host's frame clock: held still, and moved on a
        // frame at a time while the test waits (it restarts itself each time it ends)
        ShadowChoreographer.setPaused(true);
        // The click is made by hand rather than with tap, because tap would idle the looper.
        // frames then moves the clock in 16 ms steps until the app has recorded the meet
        // activity's start intent.
        ReflectionHelpers.setStaticField(FastClickUtils.class, "lastClickTime", 0L);
        hall.getView().findViewById(com.britevan.main.R.id.iv_meet_many).performClick();
        frames(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Robolectric does not launch started activities by itself. The activity is built from the
        // recorded intent, and getNextStartedActivity consumes that intent.
        MeetAudienceManyActivity meet = Robolectric.buildActivity(MeetAudienceManyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView users = meet.findViewById(com.britevan.main.R.id.recyclerView_many);
        // The wait covers two user rows and one tip text.
        frames(() -> users.getChildCount() == 2 && texts(meet.findViewById(com.britevan.main.R.id.tv_tips)).size() == 1);
        Screens.print(meet);
        assertTrue(texts(meet.findViewById(com.britevan.main.R.id.tv_tips)).get(0).contains("小贴士"));
        View tapped = users.getChildAt(1);
        // The row's first text is taken as the user's name.
        String name = texts(tapped).get(0);
        tapped.performClick();
        frames(() -> !CallHelper.getInstance().calls.isEmpty());
        // The newest entry in CallHelper's calls must be addressed to the tapped user's name.
        assertEquals(name, CallHelper.getInstance().calls.get(CallHelper.getInstance().calls.size() - 1).username);
    }

    /** The "my room" button: through only for a verified anchor. */
    @Test
    public void myRoomTakesAVerifiedAnchorIntoTheirRoomAndAsksOthersToVerify() {
        // Routed.Probe stands in for the party-room route, and Routed.next yields the intent sent
        // on it.
        Routed.standIn("/KlcVoiceLive/JOINPartyRoom", Routed.Probe.class);
        MainActivity main = start(1001L, 1);
        // The tap waits until RtmHelpers reports a non-empty id, so start-up work that sets it has
        // finished.
        Backend.await(() -> !RtmHelpers.getInstance().getAgoraId().isEmpty());
        tap(main.findViewById(com.britevan.main.R.id.imgEnterMyRoom));
        // The room id travels in the extra keyed "VocieLiveRoom" exactly as spelled. 2001 is
        // anchor 1001's room, and 0 would mean the extra was missing.
        assertEquals(2001L, Routed.next().getLongExtra("VocieLiveRoom", 0));
    }

    @Test
    public void myRoomAsksAUserWhoIsNoAnchorToVerify() {
        MainActivity main = start(1002L, 0);
        Backend.await(() -> !RtmHelpers.getInstance().getAgoraId().isEmpty());
        // The size taken before the tap must not grow: a non-anchor gets the AnchorRequestDialog
        // rather than an entry in Navigations.ASKED.
        int asked = Navigations.ASKED.size();
        tap(main.findViewById(com.britevan.main.R.id.imgEnterMyRoom));
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("AnchorRequestDialog") != null);
        assertEquals(asked, Navigations.ASKED.size());
    }

    @Test
    public void myRoomAsksToVerifyAlsoWithoutStoredUserInfo() {
        MainActivity main = start(1002L, 0);
        Backend.await(() -> !RtmHelpers.getInstance().getAgoraId().isEmpty());
        // Removing the stored profile after start-up checks that the button still asks to verify
        // when the profile is missing.
        SpUtil.getInstance().put("UserInfo", null);
        tap(main.findViewById(com.britevan.main.R.id.imgEnterMyRoom));
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("AnchorRequestDialog") != null);
    }
}
