/*
 * Robolectric tests drive the fans-club screens against the local backend that Backend.start
 * brings up before each test. The first test puts user 1002 in anchor 1001's room by setting the
 * static LiveConstants fields. It then opens the club dialog, confirms joining in a tips dialog,
 * and checks that the message posted on LiveBundle names that anchor and room. The second test
 * seeds a fan entry into the server state and enters a radio room as that fan. It then goes from
 * the chat input's fan card to wearing the badge, then to the task sheet and the rights list, and
 * finally quits and checks the server's fans list and the quit listeners.
 */
package com.britevan.livecommon;

import static com.britevan.center.MineTest.openMine;
import static com.britevan.center.MineTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.base.listener.MsgListener;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.livecommon.fragment.UserFansGroupDialogFragment;
import com.britevan.voicelive.VoiceLiveRoomTest;
import com.britevan.voicelive.component.VoiceLiveAudienceActivity;
import com.dranotra.ou.activity.MainActivity;
import com.evdadex.bean.SendGiftPeopleBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/** A user in an anchor's room joins the anchor's fans club, which goes by gifts to the anchor; a fan reaches its tasks, rights and quit. */
@RunWith(RobolectricTestRunner.class)
public class FansClubTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void leaveRoom() {
        // These fields are static and outlive the test, so zeroing them keeps a later test in the
        // same process from starting inside room 2001.
        LiveConstants.ROOMID = 0;
        LiveConstants.ANCHORID = 0;
        LiveConstants.ANCHORNAME = null;
    }

    @Test
    public void joiningAFansClub() {
        MainActivity main = openMine(1002L);
        // in 小鹿's room, as the room screen sets it
        LiveConstants.ROOMID = 2001;
        LiveConstants.ANCHORID = 1001;
        LiveConstants.ANCHORNAME = "小鹿";
        // A one-element array lets the anonymous listener hand the payload back, because a
        // captured local must stay effectively final.
        Object[] gift = new Object[1];
        // Joining is expected to post on the LM_SendGift channel, and this listener keeps whatever
        // payload arrives so the asserts below can read it.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_SendGift, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                gift[0] = data;
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });

        new UserFansGroupDialogFragment().show(main.getSupportFragmentManager(), "UserFansGroupDialogFragment");
        // Running the queued main-looper tasks commits the show transaction, and only then does
        // findFragmentByTag find the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment club = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UserFansGroupDialogFragment");
        View join = club.getDialog().findViewById(R.id.btnJoin);
        // The join button turns visible only once the club data has come back from the backend, so
        // the test waits for it before tapping.
        Backend.await(() -> join.getVisibility() == View.VISIBLE);
        tap(join);
        // The first tap opens a confirmation dialog under this tag, and its own btnJoin confirms
        // the join.
        DialogFragment tips = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TipsAddFansGroupDialogFragment");
        tap(tips.getDialog().findViewById(R.id.btnJoin));

        // The payload is a list whose first entry is the gift target. With the room fields set
        // above, it must carry uid 1001 and room 2001. If nothing was posted, gift[0] is null and
        // this line throws, failing the test.
        SendGiftPeopleBean anchor = ((List<SendGiftPeopleBean>) gift[0]).get(0);
        assertEquals(1001L, anchor.uid);
        assertEquals(2001L, anchor.roomID);
    }

    @Test
    public void aFanOpensHisClubsTasksAndRightsInTheAnchorsRoomAndQuits() throws Exception {
        // The fan has to be in the server state before the room is entered, so the room's first
        // load already lists the club.
        BackendServer server = VoiceLiveRoomTest.freshStart();
        // 晚晚 is a fan of 小鹿 (level 2) and comes into his radio room
        JSONObject fan = new JSONObject();
        fan.put("userId", 1004L);
        fan.put("level", 2);
        fan.put("intimacy", 1500);
        // The entry goes into the anchor's (1001) fanSign.fans array, which is what makes 1004 a
        // level-2 fan there.
        server.state.user(1001L).getJSONObject("fanSign").getJSONArray("fans").add(fan);
        VoiceLiveAudienceActivity room = VoiceLiveRoomTest.enterRadio(1004L);
        tap(room.findViewById(com.britevan.voicelive.R.id.tvChat));
        Dialog input = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LiveInputDialogFragment")).getDialog();
        // The badge list fills asynchronously, and one row is expected: the single club seeded
        // above.
        Backend.await(() -> ((RecyclerView) input.findViewById(R.id.rvFanSign)).getAdapter().getItemCount() == 1);
        tap(input.findViewById(R.id.clFanCard));
        assertEquals(View.VISIBLE, input.findViewById(R.id.clFanSignList).getVisibility());
        // she wears the badge: the card shows it
        RecyclerView badges = input.findViewById(R.id.rvFanSign);
        Backend.await(() -> badges.getChildCount() == 1);
        tap(badges.getChildAt(0).findViewById(R.id.btnAdornAction));
        // Wearing the badge is expected to change the card's name field to the club badge's name,
        // once the backend replies.
        Backend.await(() -> "鹿鸣".equals(((TextView) input.findViewById(R.id.tvFanSignName)).getText().toString()));
        // The upgrade button opens the task sheet read below.
        tap(input.findViewById(R.id.btnFanSignUpgrade));

        Dialog task = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("FanSignTaskFragment")).getDialog();
        tap(task.findViewById(R.id.tvMorePrivilege));
        Dialog rights = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("FanSignGradeRightsFragment")).getDialog();
        RecyclerView list = rights.findViewById(R.id.rvFanSignTask);
        // The rights rows are expected in order, with the first marked unlocked and the second
        // locked for this level-2 fan.
        Backend.await(() -> list.getChildCount() == 2);
        assertEquals("已解锁", ((TextView) list.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("未解锁", ((TextView) list.getChildAt(1).findViewById(R.id.tvStatus)).getText().toString());

        tap(rights.findViewById(R.id.btnMoreInfo));
        // btnMoreInfo opens a popup window, and its exit item raises an AlertDialog whose positive
        // button confirms the quit.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvExitFan));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Quitting closes the task sheet, so the wait ends when its fragment is gone.
        Backend.await(() -> room.getSupportFragmentManager().findFragmentByTag("FanSignTaskFragment") == null);
        // After the sheets close, no listener may stay registered for LM_QuitFan.
        assertTrue(LiveBundle.MAPLISTENER.get(LiveConstants.LM_QuitFan).isEmpty());
        // The fans array is read under server.state's lock, so the check does not interleave with
        // other code holding that lock.
        synchronized (server.state) {
            // contains compares by equals, so the seeded JSONObject matches any entry with the
            // same keys and values.
            assertFalse(server.state.user(1001L).getJSONObject("fanSign").getJSONArray("fans").contains(fan));
        }
    }
}
