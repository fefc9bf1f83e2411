/*
 * Drives the messages tab of the main screen under Robolectric against a backend started for each
 * test, and follows the notices flow and the official news flow from start to end. Each test signs
 * in user 1002 through messagesTab and follows each screen a click opens with Screens.follow. It
 * waits with Backend.await until a view shows the server's data, then reads server.state to see
 * what the app's requests changed. item looks a record up by id in one of the server's named
 * lists, so assertions can check the server side of each action as well as the screen.
 */
package com.britevan.message;

import static com.britevan.message.ChatTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.message.activity.NotifyDetailsListActivity;
import com.britevan.message.activity.NotifyListActivity;
import com.britevan.message.activity.OfficialNewsActivity;
import com.britevan.message.activity.OfficialNewsDetailsActivity;
import com.britevan.util.view.TabButtonGroup;
import com.dranotra.ou.R;
import com.dranotra.ou.activity.LauncherActivity;
import com.dranotra.ou.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.BackendServer;

/** The notices and the official news, from the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    /**
     * Set by setUp for every test; the tests read its state lists to confirm what the app's
     * requests stored.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Clearing EventBus's static default instance gives each test a new bus, so subscribers
        // that activities of an earlier test registered do not receive this test's events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The messages tab of 1002's main screen. */
    private static MainActivity messagesTab() {
        // Signing in before the launcher runs is what lets the launcher carry on into
        // MainActivity, which Screens.follow then returns.
        Backend.signIn(1002L);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Screens.follow();
        ((TabButtonGroup) main.findViewById(R.id.tab_group)).getChildAt(3).performClick();
        // Idling the main looper runs the work the tab click posted, so the messages tab is in
        // place before callers look up its views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void clickRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        texts(list);
        // getChildAt counts the row views attached to the list, so position is the index of a
        // visible row; in the notices test, row 1 is the second notice type.
        list.getChildAt(position).performClick();
    }

    /**
     * A linear scan that returns null when no record has the id, so a caller's chained getter then
     * throws and fails the test.
     */
    private JSONObject item(String list, long id) {
        for (Object item : server.state.list(list)) {
            if (((JSONObject) item).getLongValue("id") == id) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    @Test
    public void noticesListWithTheirCountsAndAnOpenedOneIsReadAndAnswered() {
        MainActivity main = messagesTab();
        // The badge is awaited until it is visible before its text is read, because the count
        // arrives with a reply after the tab opens.
        Backend.await(() -> main.findViewById(R.id.tvNotifyNum).getVisibility() == View.VISIBLE);
        assertEquals("2", ((android.widget.TextView) main.findViewById(R.id.tvNotifyNum)).getText().toString());

        main.findViewById(R.id.llNotify).performClick();
        NotifyListActivity notices = Screens.follow();
        Backend.await(() -> texts(notices.findViewById(R.id.recyclerView)).contains("房间邀请"));
        // Each row contributes two texts, its type title and its unread count, so two rows give
        // four texts, each with count 1, which matches the badge's 2.
        assertEquals(List.of("系统通知", "1", "房间邀请", "1"), texts(notices.findViewById(R.id.recyclerView)));

        clickRow(notices, 1);
        NotifyDetailsListActivity details = Screens.follow();
        Backend.await(() -> texts(details.findViewById(R.id.recyclerView)).contains("小鹿邀请你成为房间管理员"));
        // Opening the details screen is what marks notice 302 as read in the server's record.
        assertTrue(item("notices", 302).getBooleanValue("read"));
        assertTrue(texts(details.getWindow().getDecorView()).contains("房间邀请"));

        // findViewById on the list returns the first btnAgree found among its rows.
        details.findViewById(R.id.recyclerView).findViewById(R.id.btnAgree).performClick();
        Backend.await(() -> texts(details.findViewById(R.id.recyclerView)).contains("已同意"));
        // Agreeing changes notice 302's type to 2 on the server, and the row then shows the agreed
        // label that the await above waits for.
        assertEquals(2, item("notices", 302).getIntValue("type"));
    }

    @Test
    public void officialNewsListAndAnOpenedOneShowsAndIsViewed() {
        MainActivity main = messagesTab();
        main.findViewById(R.id.llOfficial).performClick();
        OfficialNewsActivity news = Screens.follow();
        Backend.await(() -> texts(news.findViewById(R.id.recyclerView)).contains("社区公约"));
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // The dot shows on the first news row only; the second row has it GONE.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.dotView).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.dotView).getVisibility());

        clickRow(news, 0);
        OfficialNewsDetailsActivity details = Screens.follow();
        WebView webView = details.findViewById(R.id.webview);
        // The details screen renders the news body through loadDataWithBaseURL, whose last call
        // Robolectric's WebView shadow records.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<p>新版本上线了</p>"));
        // Viewing is reported after the page opens, so the test waits until 1002 appears in news
        // 401's viewedBy array.
        Backend.await(() -> item("officialNews", 401).getJSONArray("viewedBy").contains(1002L));
    }
}
