/*
 * Signed in as 1001 on the Mine screen, taps the follow, fans and visitors entries in turn. For
 * each opened list it waits for the expected row count and checks the texts: one followed user,
 * two fans including "封禁用户", and one visitor under the title "访客". Fans and visitors both open
 * FansActivity and differ by title. The final wait checks that the first visit stored on the
 * server has been marked read.
 */
package com.britevan.fans.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.center.MineEntries;
import com.britevan.center.R;
import com.britevan.center.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Mine -> follow / fans / visitors lists. */
@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {

    @Test
    public void followFansAndVisitorListsShowTheSeededUsers() throws Exception {
        MineFragment mine = MineEntries.open(1001L);
        MineEntries.tap(mine.requireView().findViewById(R.id.ll_follow));
        FollowActivity follow = Screens.follow();
        Backend.await(() -> rows(follow, com.britevan.fans.R.id.followRecy) == 1);
        assertTrue(MineEntries.texts(follow).contains("阿泽"));

        MineEntries.tap(mine.requireView().findViewById(R.id.ll_fans));
        FansActivity fans = Screens.follow();
        Backend.await(() -> rows(fans, com.britevan.fans.R.id.fansRecy) == 2);
        assertTrue(MineEntries.texts(fans).containsAll(java.util.Arrays.asList("粉丝", "阿泽", "封禁用户")));

        MineEntries.tap(mine.requireView().findViewById(R.id.ll_browse));
        FansActivity visitors = Screens.follow();
        Backend.await(() -> rows(visitors, com.britevan.fans.R.id.fansRecy) == 1);
        assertEquals("访客", ((android.widget.TextView) visitors.findViewById(com.britevan.fans.R.id.titleView)).getText().toString());
        // Backend.start is called here to obtain the server whose state the next wait reads; the
        // test keeps no earlier reference to it.
        BackendServer server = Backend.start();
        Backend.await(() -> ((JSONObject) server.state.list("visits").get(0)).getBooleanValue("read"));
    }

    /**
     * Returns the row count of the RecyclerView with the given id; the adapter must already be
     * set, since it is read without a null check.
     */
    private static int rows(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }
}
