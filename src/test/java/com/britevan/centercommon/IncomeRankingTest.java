/*
 * Drives the app from a signed-in launch to the invitation ranking screen over an ARouter path and
 * checks the text of its list and of its own-place summary against what Backend serves.
 * Backend.start runs before each test. The test signs in as user 1004, builds LauncherActivity,
 * and takes each screen that opens from Screens.follow. Each comparison first waits with
 * Backend.await until the awaited text has appeared in the views.
 */
package com.britevan.centercommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.centercommon.activity.InvitationRankActivity;
import com.dranotra.ou.activity.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The income ranking, on its route, with the user's own place. */
@RunWith(RobolectricTestRunner.class)
public class IncomeRankingTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Collects every non-empty text under a view, depth first in child order, with the view's own
     * text before its children's; the assertEquals calls compare against exactly this order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty TextViews are skipped so that blank labels do not shift the expected lists.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof test is part of the loop condition, so a leaf view ends the loop at once
        // without a bad cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void theRankingListsTheEarnersMostFirstAndTheUsersOwnPlace() {
        Backend.signIn(1004L);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Screens.follow();
        ARouter.getInstance().build("/KlcCenterCommon/InvitationSortActivity").navigation();
        InvitationRankActivity ranking = Screens.follow();
        View list = ranking.findViewById(R.id.invitation_rank_rv);
        // Waits for the second row's name before comparing the whole list, so the assertion sees
        // both rows rather than a partly filled list.
        Backend.await(() -> texts(list).contains("晚晚"));
        assertEquals(List.of("1", "小鹿", "已邀请12人", "368.50元", "2", "晚晚", "已邀请3人", "45.00元"), texts(list));
        Backend.await(() -> texts(ranking.findViewById(R.id.main)).contains("已邀请3人"));
        assertEquals(List.of("2", "已邀请3人", "获得45.00元"), texts(ranking.findViewById(R.id.main)));
    }
}
