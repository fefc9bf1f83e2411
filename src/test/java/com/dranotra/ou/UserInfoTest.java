/*
 * Two tests, each with a server started in setUp, drive the profile screens signed in as user
 * 1002. The first opens user 1004's homepage by its route and toggles the follow button twice,
 * checking both the server's follows list and the button's label after each toggle. The second
 * reaches the name editor through Mine and the edit screen, checks that a blank name is refused,
 * then saves a new one, hands the editor's result back to the edit screen and checks the screen
 * and the server's record.
 */
package com.dranotra.ou;

import static com.britevan.center.MineTest.openMine;
import static com.britevan.center.MineTest.tap;
import static com.britevan.center.MineTest.text;
import static com.britevan.center.MineTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.centercommon.activity.EditInformationActivity;
import com.britevan.centercommon.activity.NameActivity;
import com.dranotra.ou.activity.MainActivity;
import com.dranotra.ou.activity.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The homepage's follow, and editing one's profile from it. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    /**
     * Started again before each test.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    private boolean follows(long uid, long touid) {
        // The scan holds server.state's lock, the same lock the second test takes when it reads
        // and edits the user record.
        synchronized (server.state) {
            // True when any entry in follows has both this uid and this touid; the list items are
            // cast to fastjson JSONObject to read them.
            return server.state.list("follows").stream().anyMatch(f -> ((com.alibaba.fastjson.JSONObject) f).getLongValue("uid") == uid
                    && ((com.alibaba.fastjson.JSONObject) f).getLongValue("touid") == touid);
        }
    }

    @Test
    public void theHomepageFollowsAndUnfollows() {
        openMine(1002L);
        // Opens the homepage through its route with anchor_id 1004, the user being followed.
        ARouter.getInstance().build("/KlcHomePage/HomePageActivityNew").withLong("anchor_id", 1004L).navigation();
        UserInfoActivity home = Screens.follow();
        // Waits for the profile's name before reading the button, so the label checked is the one
        // set after loading (关注 is "follow").
        Backend.await(() -> text(home, R.id.nameTv).equals("晚晚"));
        assertEquals("关注", text(home, R.id.isFollowCb));

        tap(home.findViewById(R.id.isFollowCb));
        // The server's follows entry is awaited first, then the label is checked for 已关注
        // ("followed"); the second tap reverses both.
        Backend.await(() -> follows(1002L, 1004L));
        assertEquals("已关注", text(home, R.id.isFollowCb));

        tap(home.findViewById(R.id.isFollowCb));
        Backend.await(() -> !follows(1002L, 1004L));
        assertEquals("关注", text(home, R.id.isFollowCb));
    }

    @Test
    public void anEditedNameIsSavedAndShownAndAnEmptyOneRefused() {
        MainActivity main = openMine(1002L);
        tap(main.findViewById(com.britevan.center.R.id.layoutMeTitle));
        UserInfoActivity home = Screens.follow();
        Backend.await(() -> text(home, R.id.nameTv).length() > 0);
        tap(home.findViewById(R.id.editIv));
        EditInformationActivity edit = Screens.follow();
        tap(edit.findViewById(com.britevan.centercommon.R.id.tvName));
        NameActivity name = Screens.follow();

        // A name of two spaces counts as empty: the toast says the nickname can't be empty and the
        // editor stays open.
        type(name, com.britevan.centercommon.R.id.etName, "  ");
        tap(name.findViewById(com.britevan.centercommon.R.id.btnSave));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());

        type(name, com.britevan.centercommon.R.id.etName, "阿泽泽");
        tap(name.findViewById(com.britevan.centercommon.R.id.btnSave));
        assertTrue(name.isFinishing());
        // The editor's result intent is passed to the edit screen through receiveResult with
        // RESULT_OK.
        shadowOf(edit).receiveResult(new Intent(edit, NameActivity.class), Activity.RESULT_OK, shadowOf(name).getResultIntent());
        Backend.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("昵称：阿泽泽", text(edit, com.britevan.centercommon.R.id.tvName));
        synchronized (server.state) {
            JSONObject user = server.state.user(1002L);
            assertEquals("阿泽泽", user.getString("username"));
            // Writes the former name back into the record, still under the lock.
            user.put("username", "阿泽");
        }
    }
}
