/*
 * Tests cover the inbox of comments and likes, the comment list, the trend details, and the
 * trend's comment sheet against the local backend. setUp signs in 1002 and launches the app, so
 * each test starts from the main screen. Screens open through ARouter routes or a built intent and
 * are picked up with Screens.follow. The details screen's views are reached through its private
 * binding field. comments() reads the server's trendComments list, so the tests can check that
 * deletions and new comments reached the backend.
 */
package com.britevan.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.dynamiccircle.dialog.CommentInputDialog;
import com.britevan.message.activity.CommentListActivity;
import com.britevan.message.activity.ReviewDetailsActivity;
import com.britevan.message.activity.ReviewsListActivity;
import com.britevan.message.databinding.ActivityReviewDetailsBinding;
import com.dranotra.ou.activity.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The inbox of comments and likes a user's trends got (its routes), a trend's details,
 * and the trend's comment sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(1002L);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Screens.follow();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown leaves out texts under any hidden ancestor, and the order is depth-first layout
        // order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void tap(View view) {
        view.performClick();
        // Idling runs the work the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> comments() {
        List<String> contents = new ArrayList<>();
        // Each entry is treated as a JSONObject and only its content field is kept.
        for (Object comment : backend.state.list("trendComments")) {
            contents.add(((JSONObject) comment).getString("content"));
        }
        return contents;
    }

    @Test
    public void theInboxListsCommentsAndLikesAndATapOpensTheTrend() {
        ARouter.getInstance().build("/KlcMessage/ReviewsListActivity").navigation();
        ReviewsListActivity inbox = Screens.follow();
        View list = inbox.findViewById(R.id.recyclerView);
        Backend.await(() -> texts(list).contains("风景真好"));
        assertTrue(texts(list).containsAll(List.of("小鹿", "晚晚")));
        // Like rows are matched by the suffix their text ends with.
        assertTrue(texts(list).stream().anyMatch(text -> text.endsWith("赞了你")));

        // findViewById returns the first match in the list, which is the first row's container.
        tap(list.findViewById(R.id.CommentList_Re));
        ReviewDetailsActivity details = Screens.follow();
        // The binding is private, so it is read by reflection.
        ActivityReviewDetailsBinding binding = ReflectionHelpers.getField(details, "binding");
        // The wait needs both the loaded bean and its comment rows.
        Backend.await(() -> binding.getBean() != null && texts(binding.rvComments).contains("风景真好"));
        assertTrue(texts(binding.getRoot()).contains("周末去爬山"));
        tap(binding.tvLikes);
        // The likes array is serialized and searched for "1002" as a substring.
        Backend.await(() -> backend.state.list("trends").getJSONObject(0).getJSONArray("likes").toJSONString().contains("1002"));
        // a picture of the trend opens the trend's own screen
        Backend.await(() -> binding.convenientBanner.getViewPager().getChildCount() > 0);
        tap(binding.convenientBanner.getViewPager().getChildAt(0));
        assertTrue(texts(((Activity) Screens.follow()).getWindow().getDecorView()).contains("周末去爬山"));
    }

    @Test
    public void aCommentDeletedFromTheCommentListIsGone() {
        ARouter.getInstance().build("/KlcMessage/CommentListActivity").navigation();
        CommentListActivity list = Screens.follow();
        View rows = list.findViewById(R.id.recyclerView);
        Backend.await(() -> texts(rows).contains("风景真好"));
        // This is the delete button of the first row that has one.
        tap(rows.findViewById(R.id.CommentList_delete));
        Backend.await(() -> !texts(rows).contains("风景真好"));
        assertFalse(comments().contains("风景真好"));
        // the like stays
        assertTrue(texts(rows).contains("晚晚"));
    }

    @Test
    public void aCommentSentFromTheTrendsCommentSheetShowsFirstAndCounts() {
        // The activity is built straight from an intent carrying the extras the details screen
        // reads.
        ReviewDetailsActivity details = Robolectric.buildActivity(ReviewDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReviewDetailsActivity.class)
                        .putExtra("commentId", 601L).putExtra("type", 1).putExtra("videoId", 501L)
                        .putExtra("userName", "小鹿")).setup().get();
        ActivityReviewDetailsBinding binding = ReflectionHelpers.getField(details, "binding");
        Backend.await(() -> binding.getBean() != null);
        tap(binding.tvComments);
        DialogFragment sheet = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("TrendCommentFragmentDialog");
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        // Before sending, the sheet shows the existing comment and a count of 1.
        Backend.await(() -> texts(sheetView).containsAll(List.of("风景真好", "1评论")));

        tap(sheetView.findViewById(com.britevan.dynamiccircle.R.id.input));
        // The input is a plain Dialog, so it is found as the latest dialog rather than by fragment
        // tag.
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof CommentInputDialog);
        ((EditText) input.findViewById(com.britevan.dynamiccircle.R.id.etCommentInput)).setText("好看");
        tap(input.findViewById(com.britevan.dynamiccircle.R.id.tvCommentSend));
        // The count is expected to rise from 1 to 2 once the backend accepts the comment.
        Backend.await(() -> texts(sheetView).contains("2评论"));
        List<String> shown = texts(sheetView.findViewById(com.britevan.dynamiccircle.R.id.refreshView));
        // A smaller index means the new comment is listed above the older one.
        assertTrue(shown.indexOf("好看") < shown.indexOf("风景真好"));
        assertTrue(comments().contains("好看"));

        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the sheet is dismissed, the details bean's comment count is expected to show the
        // new total of 2.
        assertEquals(2, binding.getBean().comments);
    }
}
