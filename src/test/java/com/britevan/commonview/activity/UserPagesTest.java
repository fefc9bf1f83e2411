/*
 * Opens two ARouter pages about user 1001 while signed in as 1002. The first is the gift wall,
 * whose list must come to hold two items. The second is the report form, whose submission must add
 * one record to the server's "reports" list holding the reporter, the reported user, the chosen
 * reason and the typed text. setUp starts Backend and signs in before each test, and tearDown
 * clears the login info afterwards.
 */
package com.britevan.commonview.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.base.base.SpUtil;
import com.britevan.commonview.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The common pages a user card opens: the gift wall and the report form (/KlcCommonView). */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

    /**
     * The server returned by Backend.start, kept so tests can read its state after a submission.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(1002L);
    }

    @After
    public void tearDown() {
        SpUtil.getInstance().clearLoginInfo();
    }

    @Test
    public void theGiftWallShowsTheUsersGifts() {
        ARouter.getInstance().build("/KlcCommonView/GiftActivity").withLong("user_id", 1001L).navigation();
        GiftActivity wall = Screens.follow();
        RecyclerView list = wall.findViewById(R.id.recyclerView);
        // Only this wait checks the gift count; no further assertion follows it.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aReportReachesTheServer() {
        ARouter.getInstance().build("/KlcCommonView/VideoReportActivity").withLong("user_id", 1001L).navigation();
        VideoReportActivity form = Screens.follow();
        // The report count before submitting; the new record is read at this index, so any earlier
        // reports do not matter.
        int reports = backend.state.list("reports").size();
        RadioGroup reasons = form.findViewById(R.id.rgReason);
        // Clicks the fourth radio child, which the test expects to submit the reason "骚扰谩骂".
        reasons.getChildAt(3).performClick();
        ((EditText) form.findViewById(R.id.etContent)).setText("房间里骂人");
        form.findViewById(R.id.btnSubmit).performClick();

        // The form finishing is taken as the sign that the submission has completed.
        Backend.await(form::isFinishing);
        JSONObject report = backend.state.list("reports").getJSONObject(reports);
        assertEquals(1002L, report.getLongValue("userId"));
        assertEquals(1001L, report.getLongValue("uid"));
        assertEquals("骚扰谩骂", report.getString("reason"));
        assertEquals("房间里骂人", report.getString("content"));
    }
}
