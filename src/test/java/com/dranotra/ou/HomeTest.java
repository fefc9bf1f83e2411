package com.dranotra.ou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.Backend;
import com.britevan.Routed;
import com.britevan.Screens;
import com.britevan.commonview.activity.WebViewActivity;
import com.britevan.fans.activity.SearchActivity;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.util.bean.JPushNotifyBean;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.JsonUtil;
import com.britevan.util.view.TabButtonGroup;
import com.dranotra.ou.activity.LauncherActivity;
import com.dranotra.ou.activity.MainActivity;
import com.dranotra.ou.activity.RankingListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The home tab, the voice live and party tabs, the search, entering a room, the
 * ranking page and the web page, from the main screen of a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The current test's server. Its state is also the lock taken while rooms are added or
     * removed.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    /** Lets the replies still on their way reach this test's screens, not the next test's. */
    @After
    public void tearDown() throws InterruptedException {
        // Thirty rounds of a 10 ms sleep followed by idling the main looper, about 300 ms in all.
        // This lets server replies posted late run against this test's screens.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static MainActivity start(long uid) {
        Backend.signIn(uid);
        // Permissions are granted after the launcher is set up but before following it to the main
        // screen.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        return Screens.follow();
    }

    /** A user's tap, a while after the last one (the app ignores a second tap within 500 ms). */
    private static void tap(View view) {
        // Setting lastClickTime to 0 makes the app's guard see a long gap since the last tap.
        // Without it, a second tap within 500 ms in the same test would be dropped.
        ReflectionHelpers.setStaticField(CheckDoubleClick.class, "lastClickTime", 0L);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects non-empty TextView texts depth-first, a parent before its children, in tree order.
     * Views with empty text are skipped.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Returns the first view of the type in a depth-first walk, the root included, or null. The
     * loop condition stops at once for views that are not ViewGroups.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The rows a list shows, once it shows the given text. */
    private static List<String> rows(View list, String shown) {
        // The texts are collected again after the wait, so the result includes every row that has
        // arrived by then.
        Backend.await(() -> texts(list).contains(shown));
        return texts(list);
    }

    /** The rows of the list with that id on the screen, once it is there and shows the text. */
    private static List<String> rows(Activity activity, int id, String shown) {
        // The id is looked up again on each check, since the list may not be in the layout yet.
        Backend.await(() -> activity.findViewById(id) != null && texts(activity.findViewById(id)).contains(shown));
        return texts(activity.findViewById(id));
    }

    /** The view of the page a tab shows. */
    private static View page(Fragment tab) {
        // Takes the first resumed child fragment as the shown page and throws when none is
        // resumed.
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page.isResumed()) {
                return page.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The tab shown after a tap on the given bottom tab (0: none, as the home tab shows first). */
    private static Fragment showTab(MainActivity main, int index) {
        // Index 0 clicks nothing, as the home tab is already shown; any other index clicks that
        // bottom tab and idles so the switch commits.
        if (index > 0) {
            TabButtonGroup tabs = main.findViewById(R.id.tab_group);
            tabs.getChildAt(index).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab shown");
    }

    /**
     * Calls the listener stored in SmartRefreshLayout's onRefreshListener field directly, skipping
     * the pull gesture.
     */
    private static void pull(View refreshLayout) {
        ((OnRefreshListener) ReflectionHelpers.getField(refreshLayout, "onRefreshListener"))
                .onRefresh((SmartRefreshLayout) refreshLayout);
    }

    @Test
    public void hotPageShowsTheChannelsTheSeededRoomsAndTheBoard() {
        MainActivity main = start(1002L);
        List<String> party = rows(main, R.id.rvHotPartyRoome, "小鹿的派对");
        // the most popular first
        assertTrue(party.indexOf("小鹿的派对") < party.indexOf("阿泽的密室"));
        assertTrue(rows(main, R.id.rvHotVoiceLive, "小鹿电台").contains("小鹿"));
        // The channel tabs, in the order shown.
        assertEquals(List.of("热门", "聊天", "唱歌", "交友", "密室"), texts(main.findViewById(R.id.tab_type)));
        // The board's adapter holds two entries from the seeded data.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_leader_board)).getAdapter().getItemCount());
        Backend.await(() -> main.findViewById(R.id.convenientBanner).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aChannelPageListsTheRoomsOfItsChannel() {
        MainActivity main = start(1002L);
        Fragment home = showTab(main, 0);
        ViewGroup channels = main.findViewById(R.id.tab_type);
        // The channel tabs arrive from the server, so all five must exist before one is tapped.
        Backend.await(() -> channels.getChildCount() == 5);
        tap(channels.getChildAt(4));
        // Tapping channel 4 moves the home pager to page 4.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vp_home)).getCurrentItem());
        // The channel page lists only the rooms of its own channel.
        assertFalse(rows(page(home), "阿泽的密室").contains("小鹿的派对"));
        // a voice live channel (type 1) lists the voice live rooms
        tap(channels.getChildAt(1));
        assertFalse(rows(page(home), "小鹿电台").contains("阿泽的密室"));
    }

    @Test
    public void voiceLiveAndPartyTabsListTheirRoomsAndRefresh() {
        MainActivity main = start(1002L);
        Fragment live = showTab(main, 1);
        // The voice live tab shows only its own two channels.
        assertEquals(List.of("聊天", "唱歌"), rows(live.getView().findViewById(R.id.tabType), "唱歌"));
        // The row for the seeded radio room includes the text 880.
        assertTrue(rows(page(live), "小鹿电台").contains("880"));

        // A new room with roomId 2009 and hostVotes 5, added to the server's rooms list.
        JSONObject room = JSONObject.parseObject("{\"roomId\": 2009, \"uid\": 1002, \"title\": \"新开的电台\", "
                + "\"voiceType\": 2, \"channelId\": 1, \"type\": 0, \"hostVotes\": 5, \"sourceType\": 4}");
        // The lock stops server threads from reading the rooms list while it changes.
        synchronized (backend.state) {
            backend.state.list("rooms").add(room);
        }
        pull(live.getView().findViewById(R.id.refreshLayout));
        List<String> rows = rows(page(live), "新开的电台");
        // After the refresh, the new room is listed after the seeded radio room.
        assertTrue(rows.indexOf("小鹿电台") < rows.indexOf("新开的电台"));
        synchronized (backend.state) {
            // The room is removed again so the party checks below see only the seeded rooms.
            backend.state.list("rooms").remove(room);
        }

        Fragment party = showTab(main, 2);
        assertEquals(List.of("交友", "密室"), rows(party.getView().findViewById(R.id.tabType), "密室"));
        assertFalse(rows(page(party), "小鹿的派对").contains("阿泽的密室"));
    }

    @Test
    public void searchFindsAUserById() {
        MainActivity main = start(1002L);
        tap(main.findViewById(R.id.tv_search));
        SearchActivity search = Screens.follow();
        EditText edit = search.findViewById(R.id.edit);

        // A search with empty input is refused with a toast.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的用户ID", ShadowToast.getTextOfLatestToast());

        edit.setText("1001");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.refreshView);
        assertTrue(rows(results, "小鹿").contains("每晚十点电台见"));
        tap(results.getChildAt(0));
        // Tapping the result routes to a page whose anchor_id extra is the found user's ID.
        assertEquals(1001L, Routed.next().getLongExtra("anchor_id", 0));

        edit.setText("4242");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unknown ID empties the results and shows a toast.
        Backend.await(() -> results.getAdapter().getItemCount() == 0);
        assertEquals("没有找到该用户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingARoomJoinsItAndAsksForItsRoomScreen() {
        MainActivity main = start(1002L);
        // Routing both room screens to Routed.Probe means the intent is recorded but no real room
        // opens.
        Routed.standIn("/KlcVoiceLive/JOINPartyRoom", Routed.Probe.class);
        Routed.standIn("/KlcVoiceLive/VoiceLiveAudience", Routed.Probe.class);
        rows(main, R.id.rvHotPartyRoome, "小鹿的派对");
        RecyclerView party = main.findViewById(R.id.rvHotPartyRoome);
        tap(party.getChildAt(0));
        Intent intent = Routed.next();
        assertEquals(Routed.target("/KlcVoiceLive/JOINPartyRoom"), intent.getComponent().getClassName());
        // The extra carries the tapped room's ID, and the server has added the user to that room's
        // audience.
        assertEquals(2001L, intent.getLongExtra("VocieLiveRoom", 0));
        assertTrue(backend.state.room(2001).getJSONArray("audience").contains(1002L));

        RecyclerView live = main.findViewById(R.id.rvHotVoiceLive);
        tap(live.getChildAt(0));
        intent = Routed.next();
        assertEquals(Routed.target("/KlcVoiceLive/VoiceLiveAudience"), intent.getComponent().getClassName());
        // getParcelableExtra needs a class loader that can see ApiJoinRoom to unparcel it.
        intent.setExtrasClassLoader(ApiJoinRoom.class.getClassLoader());
        assertEquals("小鹿电台", ((ApiJoinRoom) intent.getParcelableExtra("ApiJoinRoom")).title);
    }

    @Test
    public void aRoomPushOpenedBeforeTheHomePageEntersTheRoom() {
        // as the push receiver leaves it when the user opens a room's notification
        EventBus.getDefault().postSticky(JsonUtil.parseJsonWithGson(
                "{\"routerType\": 3, \"appRoomInfo\": {\"roomId\": 2002, \"uid\": 1001, \"sourceType\": 4}}",
                JPushNotifyBean.class));
        Routed.standIn("/KlcVoiceLive/VoiceLiveAudience", Routed.Probe.class);
        MainActivity main = start(1002L);
        // the hot page takes the push up a moment after it shows
        rows(main, R.id.rvHotPartyRoome, "小鹿的派对");
        // 100 ms of looper time runs the delayed handling of the sticky push.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2002L, Routed.next().getLongExtra("VocieLiveRoom", 0));
    }

    @Test
    public void aPasswordRoomLetsInOnlyWithItsPassword() {
        MainActivity main = start(1001L);
        Routed.standIn("/KlcVoiceLive/JOINPartyRoom", Routed.Probe.class);
        rows(main, R.id.rvHotPartyRoome, "阿泽的密室");
        RecyclerView party = main.findViewById(R.id.rvHotPartyRoome);
        // A wrong password is tried first, then the right one, each through a fresh tap and
        // dialog.
        for (String password : new String[]{"1111", "8888"}) {
            // Child 1 of the party list is the password room.
            tap(party.getChildAt(1));
            Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText(password);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            if (password.equals("1111")) {
                Backend.await(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
                // After a wrong password, no activity is started.
                assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
        }
        // Only the right password routes to room 2003.
        assertEquals(2003L, Routed.next().getLongExtra("VocieLiveRoom", 0));
    }

    @Test
    public void theRankingPageLoadsAndItsBridgeReachesTheApp() {
        MainActivity main = start(1002L);
        Fragment live = showTab(main, 1);
        tap(live.getView().findViewById(R.id.imgRankingLive));
        RankingListActivity ranking = Screens.follow();
        View webView = ranking.findViewById(R.id.webView);
        String url = shadowOf((android.webkit.WebView) webView).getLastLoadedUrl();
        // The ranking URL carries the user's ID and voiceType=2; the party ranking button reloads
        // it with voiceType=1.
        assertTrue(url, url.contains("_uid_=1002") && url.endsWith("voiceType=2"));
        tap(ranking.findViewById(R.id.rbPartyRanking));
        assertTrue(shadowOf((android.webkit.WebView) webView).getLastLoadedUrl().endsWith("voiceType=1"));

        // The page's JavaScript bridge is registered under android_part. Calling its method
        // directly does what the page's script would, and it routes to the anchor's home page.
        Object bridge = shadowOf((android.webkit.WebView) webView).getJavascriptInterface("android_part");
        ((RankingListActivity.RankingListAndroidtoJs) bridge).enterPartyMasterHomepage("1001");
        assertEquals(1001L, Routed.next().getLongExtra("anchor_id", 0));
    }

    @Test
    public void aBannerOpensTheWebPageWithItsTitle() {
        MainActivity main = start(1002L);
        // This route is mapped to the real WebViewActivity, so the web page actually opens.
        Routed.standIn("/KlcCommonView/WebActivity", WebViewActivity.class);
        Backend.await(() -> main.findViewById(R.id.convenientBanner) != null
                && main.findViewById(R.id.convenientBanner).getVisibility() == View.VISIBLE);
        ConvenientBanner<?> banner = main.findViewById(R.id.convenientBanner);
        // The first child of the banner's pager is the first banner.
        tap(banner.getViewPager().getChildAt(0));
        Activity web = Screens.follow();
        assertEquals("新人福利", ((TextView) web.findViewById(R.id.titleView)).getText().toString());
        // The banner's URL is loaded into the page's WebView.
        assertEquals("https://h5.ou.example/welfare",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
