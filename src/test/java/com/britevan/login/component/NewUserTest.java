/*
 * A new user signs up, starting on the register screen and going through required info and tag
 * choice to the main screen, and the test then checks what the backend stored. Screens.follow
 * returns each activity the previous step started. The SMS code the register screen requested is
 * read straight from the backend state. Login info is cleared before and after, so the flow starts
 * signed out and leaves no signed-in user behind.
 */
package com.britevan.login.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.base.base.SpUtil;
import com.britevan.http.HttpClient;
import com.britevan.login.R;
import com.dranotra.ou.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** A new user registers, fills in the required info and chooses interest tags (login module). */
@RunWith(RobolectricTestRunner.class)
public class NewUserTest {

    /**
     * This is the server returned by setUp, kept so the test can read sent codes and stored users.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // With the stored login cleared, the app starts as if no one had signed in.
        SpUtil.getInstance().clearLoginInfo();
    }

    @After
    public void tearDown() {
        SpUtil.getInstance().clearLoginInfo();
    }

    /** A tap at a user's pace: the screens drop a second tap within 500 ms. */
    private static void tap(Activity screen, int id) throws InterruptedException {
        Thread.sleep(500);
        screen.findViewById(id).performClick();
    }

    /**
     * Setting the text directly skips key events and the keyboard, although listeners on the text
     * still see the change.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void registerFillInAndChooseTags() throws Exception {
        ARouter.getInstance().build("/login/RegisterActivity").withInt("FindPwdOrRegister", 0).navigation();
        Activity register = Screens.follow();
        type(register, R.id.etPhone, "13900000021");
        tap(register, R.id.btnGetCode);
        // The code request is asynchronous, so the test waits until the backend has recorded a
        // code for this phone and then types that exact code.
        Backend.await(() -> backend.state.codes.containsKey("13900000021"));
        type(register, R.id.etCode, backend.state.codes.get("13900000021"));
        tap(register, R.id.btnSure);

        Activity info = Screens.follow();
        assertTrue(info instanceof RequiredInfoActivity);
        type(info, R.id.etNickname, "新朋友");
        tap(info, R.id.btnNext);
        // The first Next, sent with no sex chosen, must be refused with a toast before the test
        // picks female and a birthday.
        Backend.await(() -> "请选择性别".equals(ShadowToast.getTextOfLatestToast()));
        info.findViewById(R.id.rbFemale).performClick();
        type(info, R.id.etBirthday, "2000-01-01");
        tap(info, R.id.btnNext);

        Activity tags = Screens.follow();
        assertTrue(tags instanceof TagSelectActivity);
        RecyclerView list = tags.findViewById(R.id.recyclerView);
        // Four tag rows are expected, and tapping children 0 and 2 selects the first and third.
        Backend.await(() -> list.getChildCount() == 4);
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        tap(tags, R.id.btnDone);

        assertTrue(Screens.follow() instanceof MainActivity);
        JSONObject user = backend.state.user(HttpClient.getUid());
        assertEquals("13900000021", user.getString("phone"));
        assertEquals("新朋友", user.getString("username"));
        // The female radio button is stored as sex 2.
        assertEquals(2, user.getIntValue("sex"));
        assertEquals("2000-01-01", user.getString("birthday"));
        // The chosen rows' ids are stored comma-joined. With this data, rows 0 and 2 give "1,3".
        assertEquals("1,3", user.getString("tagIds"));
    }
}
