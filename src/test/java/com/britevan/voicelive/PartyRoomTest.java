/*
 * Robolectric tests that drive party room 2001 through its screens against an in-process backend
 * and check the result on screen and in the server's JSON state. Each test first signs a user in
 * and enters the room through enterParty. It then taps seat cells, cards and settings dialogs and
 * waits with Backend.await until the server's reply reaches the views. Assertions read
 * server.state, the RTC engine's role and audio flags, the IM client's blacklist and the listener
 * counts in LiveBundle.MAPLISTENER. Seat numbers are 1-based in the tests; the helpers turn them
 * into 0-based indexes into the server's seats array and the seat grid's children.
 */
package com.britevan.voicelive;

import static com.britevan.center.MineTest.tap;
import static com.britevan.center.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.agora.RtmHelpers;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.livecommon.fragment.PartyRoomAudioSettingsDialogFragment;
import com.britevan.livecommon.fragment.PartyUserDialogFragment;
import com.britevan.voicelive.component.PartyRoomAudienceActivity;
import com.britevan.voicelive.component.PartyRoomManagerActivity;
import com.britevan.voicelive.componentpartyroom.PartyRoomSettingsDialogFragment;
import com.britevan.voicelive.dialog.AnchorOperationMikeFragmentDialog;
import com.dranotra.ou.activity.BlockListActivity;
import com.dranotra.ou.activity.LauncherActivity;
import com.dranotra.ou.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

import backend.BackendServer;
import io.agora.rtc2.RtcEngine;
import io.rong.imlib.RongIMClient;

/** The party room and its seats. */
@RunWith(RobolectricTestRunner.class)
public class PartyRoomTest {

    /**
     * The backend returned for the current test; tests seed its state before entering the room and
     * read it back after each action.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Each test takes the server from VoiceLiveRoomTest.freshStart, so all the room tests use
        // one shared setup.
        server = VoiceLiveRoomTest.freshStart();
    }

    /** Signs the user in, starts the app and enters the seeded party room 小鹿的派对 from its card on the home page. */
    static PartyRoomAudienceActivity enterParty(long uid) {
        // The user is signed in before the launcher starts, so the home page loads as that user.
        Backend.signIn(uid);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Screens.follow();
        // The hot party list fills only after the server answers, so the wait checks both that the
        // list exists and that it has a row before child 0 is tapped as the seeded room.
        Backend.await(() -> main.findViewById(com.dranotra.ou.R.id.rvHotPartyRoome) != null
                && ((RecyclerView) main.findViewById(com.dranotra.ou.R.id.rvHotPartyRoome)).getChildCount() > 0);
        tap(((RecyclerView) main.findViewById(com.dranotra.ou.R.id.rvHotPartyRoome)).getChildAt(0));
        PartyRoomAudienceActivity room = Screens.follow();
        // VoiceLiveRoomTest.countDown runs once the room screen is followed, before the room is
        // handed to the test.
        VoiceLiveRoomTest.countDown();
        return room;
    }

    private static JSONObject seat(BackendServer server, int no) {
        // Seat numbers start at 1 and the seats array at 0, so seat 2 reads index 1. The state is
        // read anew on every call, so waits that poll it see the server's later changes.
        return server.state.room(2001).getJSONArray("seats").getJSONObject(no - 1);
    }

    /** A view of seat no's cell in the seat grid. */
    private static View seatView(PartyRoomAudienceActivity room, int no, int id) {
        // getChildAt indexes the children the grid has laid out, so seat no maps to child no - 1
        // while every seat of the grid is laid out from the first.
        return ((RecyclerView) room.findViewById(R.id.main_list)).getChildAt(no - 1).findViewById(id);
    }

    private static View cell(PartyRoomAudienceActivity room, int no) {
        // The seat's frame is the view the tests tap to take a seat or open its menu or card.
        return seatView(room, no, R.id.frame);
    }

    /** Whether uid has toUid on his blacklist, on the server. */
    private boolean blocked(long uid, long toUid) {
        // Every block record is scanned. A match needs userId, toUId and userBlack == 1, so a
        // record for the pair with userBlack 0 counts as not blocked; for example, {userId 1001,
        // toUId 1004, userBlack 1} makes blocked(1001, 1004) true.
        for (Object block : server.state.list("blocks")) {
            JSONObject b = (JSONObject) block;
            if (b.getLongValue("userId") == uid && b.getLongValue("toUId") == toUid && b.getIntValue("userBlack") == 1) {
                return true;
            }
        }
        return false;
    }

    private static Set<String> imBlacklist() {
        // Reads the private blacklist field of the RongIMClient singleton by reflection; its
        // entries are user ids as strings, which is why tests look for "1004" and not 1004L.
        return ReflectionHelpers.getField(RongIMClient.getInstance(), "blacklist");
    }

    @Test
    public void aListenerTakesAFreeSeatAndLeavesIt() {
        // A listener taps free seat 2, waits until the grid shows his name, then leaves the seat
        // through his own card.
        PartyRoomAudienceActivity room = enterParty(1002L);
        tap(cell(room, 2));
        Backend.await(() -> Screens.texts(room.findViewById(R.id.main_list)).contains("阿泽"));
        assertEquals(1002L, seat(server, 2).getLongValue("uid"));
        // In the Agora engine, role 1 is broadcaster and role 2 is audience, so taking the seat
        // must switch the engine to broadcasting.
        assertEquals(1, RtmHelpers.getInstance().getRtcEngine().getClientRole());

        // Tapping his own occupied seat opens his user card, not the free-seat action.
        tap(cell(room, 2));
        PartyUserDialogFragment card = (PartyUserDialogFragment) room.getSupportFragmentManager().findFragmentByTag("PartyUserDialogFragment");
        tap(card.getDialog().findViewById(com.britevan.livecommon.R.id.tvDownMike));
        // Leaving is done once the seat's empty label is back in the grid; the server then holds
        // uid 0 for the seat and the engine is back in the audience role.
        Backend.await(() -> Screens.texts(room.findViewById(R.id.main_list)).contains("2号麦"));
        assertEquals(0, seat(server, 2).getLongValue("uid"));
        assertEquals(2, RtmHelpers.getInstance().getRtcEngine().getClientRole());
    }

    @Test
    public void theMicQueueClosesAndLeavesNothingListening() {
        PartyRoomAudienceActivity room = enterParty(1002L);
        // The LM_UpMike listener count is taken before the mic queue opens, so the final assertion
        // shows the queue dialog removed whatever it registered when it was cancelled.
        int upMikeListeners = LiveBundle.MAPLISTENER.get(LiveConstants.LM_UpMike).size();
        tap(room.findViewById(R.id.btn_connection));
        Backend.await(() -> room.getSupportFragmentManager().findFragmentByTag("LinkMicListDialogFragment") != null);
        ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LinkMicListDialogFragment")).getDialog().cancel();
        // The fragment leaves the manager only after the cancel has gone through, so the count is
        // compared only after that.
        Backend.await(() -> room.getSupportFragmentManager().findFragmentByTag("LinkMicListDialogFragment") == null);
        assertEquals(upMikeListeners, LiveBundle.MAPLISTENER.get(LiveConstants.LM_UpMike).size());
    }

    @Test
    public void aRoomTheSeedGivesNoSeatsOpensWithEmptyOnesToTake() {
        // With the room's seats key removed, the room must still build eight empty seats, and
        // taking seat 1 must write the user into index 0 of the server's seats.
        server.state.room(2001).remove("seats");
        PartyRoomAudienceActivity room = enterParty(1002L);
        assertEquals(8, ((RecyclerView) room.findViewById(R.id.main_list)).getAdapter().getItemCount());
        tap(cell(room, 1));
        Backend.await(() -> Screens.texts(room.findViewById(R.id.main_list)).contains("阿泽"));
        assertEquals(1002L, seat(server, 1).getLongValue("uid"));
    }

    @Test
    public void theOwnerLocksAFreeSeatAndMutesAndKicksASeatedUser() {
        // User 1001 is the room's owner, so a free seat opens the owner's seat menu and an
        // occupied one a card with moderation actions.
        PartyRoomAudienceActivity room = enterParty(1001L);
        tap(cell(room, 2));
        AnchorOperationMikeFragmentDialog seatMenu = (AnchorOperationMikeFragmentDialog) room.getSupportFragmentManager().findFragmentByTag("AnchorOperationMikeFragmentDialog");
        TextView lock = seatMenu.getDialog().findViewById(R.id.kick_mike);
        assertEquals("锁麦", lock.getText().toString());
        tap(lock);
        // Locking free seat 2 shows up on the server as retireState 0.
        Backend.await(() -> seat(server, 2).getIntValue("retireState") == 0);
        // The seat image's drawable id is read from its private mResource field by reflection and
        // compared with the closed-microphone icon.
        Backend.await(() -> (int) ReflectionHelpers.getField(seatView(room, 2, R.id.VoiceLive_Audience_Image), "mResource") == R.mipmap.voice_close_mike);

        // the user on seat 1: his card
        tap(cell(room, 1));
        // Seat 1 is occupied in the seed, so tapping it opens that user's card.
        PartyUserDialogFragment card = (PartyUserDialogFragment) room.getSupportFragmentManager().findFragmentByTag("PartyUserDialogFragment");
        TextView mute = card.getDialog().findViewById(com.britevan.livecommon.R.id.tvForbidMicrophone);
        // The card fills in its button labels after its data loads, so the test waits for the mute
        // label before tapping it.
        Backend.await(() -> mute.getText().toString().equals("禁麦"));
        tap(mute);
        // Muting sets the seat's onOffState to 0 on the server and shows the muted-microphone mark
        // on the seat.
        Backend.await(() -> seat(server, 1).getIntValue("onOffState") == 0);
        Backend.await(() -> seatView(room, 1, R.id.VoiceLive_Audience_Mike).getVisibility() == View.VISIBLE);

        // and, her card opened again, takes her off it
        tap(cell(room, 1));
        // The card is opened again and found under the same tag, so it is a new fragment that
        // reads the seat's current state.
        PartyUserDialogFragment again = (PartyUserDialogFragment) room.getSupportFragmentManager().findFragmentByTag("PartyUserDialogFragment");
        TextView off = again.getDialog().findViewById(com.britevan.livecommon.R.id.Embrace_Mike);
        // The card's remove-from-seat label appears only after the card has loaded.
        Backend.await(() -> off.getText().toString().equals("移麦"));
        // her card now offers to open her microphone again
        assertEquals("开麦", ((TextView) again.getDialog().findViewById(com.britevan.livecommon.R.id.tvForbidMicrophone)).getText().toString());
        // Removing the user clears her name from the grid and sets the seat's status to 0 on the
        // server.
        tap(off);
        Backend.await(() -> !Screens.texts(room.findViewById(R.id.main_list)).contains("晚晚"));
        assertEquals(0, seat(server, 1).getIntValue("status"));
    }

    @Test
    public void theOwnersSettingsRenameTheRoomHideLoveValuesAndSetAPasswordOthersMustGive() {
        PartyRoomAudienceActivity room = enterParty(1001L);
        // The LM_ExitRoom listener count is taken before the settings dialog opens and compared
        // after it closes.
        int leaveListeners = LiveBundle.MAPLISTENER.get(LiveConstants.LM_ExitRoom).size();
        tap(room.findViewById(R.id.imgPartySettings));
        PartyRoomSettingsDialogFragment settings = (PartyRoomSettingsDialogFragment) room.getSupportFragmentManager().findFragmentByTag("PartyRoomSettingsDialogFragment");
        // The root view of the dialog holds the whole form, so every field is found through it.
        View form = settings.getDialog().findViewById(R.id.etRoomTitle).getRootView();
        // The form's password field is filled from the server, which seeds "1234"; waiting on it
        // means the form has loaded.
        Backend.await(() -> ((EditText) form.findViewById(R.id.etRoomPassword)).getText().toString().equals("1234"));
        // the seats' love values go out of sight at once
        tap(form.findViewById(R.id.vSwitchMikeVotes));
        // Turning the switch off hides the love values on the seats at once and stores
        // loveValueSwitch 0 on the server.
        Backend.await(() -> seatView(room, 1, R.id.VoiceLive_Audience_Votes).getVisibility() == View.INVISIBLE);
        assertEquals(0, server.state.room(2001).getIntValue("loveValueSwitch"));
        ((EditText) form.findViewById(R.id.etRoomTitle)).setText("小鹿的新派对");
        ((EditText) form.findViewById(R.id.etRoomPassword)).setText("12345");
        // A five-digit password is refused with a toast before anything is saved; only six digits
        // pass.
        tap(form.findViewById(R.id.tvOther));
        assertEquals("设置房间密码必须输入6位！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etRoomPassword)).setText("123456");
        tap(form.findViewById(R.id.tvOther));
        // The saved title reaches the room's header; the password reaches the server's room
        // record.
        Backend.await(() -> "小鹿的新派对".equals(text(room, R.id.tvPartyRoomTitle)));
        assertEquals("123456", server.state.room(2001).getString("password"));
        // the saved dialog is gone, and so is what it listened to
        Backend.await(() -> room.getSupportFragmentManager().findFragmentByTag("PartyRoomSettingsDialogFragment") == null);
        // Saving closes the dialog, and the LM_ExitRoom listener count falls back to its earlier
        // value.
        assertEquals(leaveListeners, LiveBundle.MAPLISTENER.get(LiveConstants.LM_ExitRoom).size());
        // The owner's room is closed before a second user signs in and opens the launcher again.
        room.finish();

        // another user is asked for it at the room's card, and a wrong one keeps him out
        Backend.signIn(1002L);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Screens.follow();
        Backend.await(() -> main.findViewById(com.dranotra.ou.R.id.rvHotPartyRoome) != null
                && ((RecyclerView) main.findViewById(com.dranotra.ou.R.id.rvHotPartyRoome)).getChildCount() > 0);
        tap(((RecyclerView) main.findViewById(com.dranotra.ou.R.id.rvHotPartyRoome)).getChildAt(0));
        // A room with a password does not open on a tap; an AlertDialog asks for the password
        // first.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) ask.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("654321");
        // A wrong password shows the wrong-password toast, starts no activity from the main
        // screen, and leaves user 1002 out of the room's audience.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertFalse(server.state.room(2001).getJSONArray("audience").contains(1002L));
    }

    @Test
    public void theHeaderShowsTheRoomToAListener() {
        // User 1002 is a plain listener of the seeded room.
        PartyRoomAudienceActivity room = enterParty(1002L);
        assertEquals("小鹿的派对", text(room, R.id.tvPartyRoomTitle));
        // The header is the title's parent; its name field shows the host seat's label.
        View header = (View) room.findViewById(R.id.tvPartyRoomTitle).getParent();
        assertEquals("主持位", ((TextView) header.findViewById(R.id.VoiceLive_Audience_Name)).getText().toString());
        // he follows its owner already, and only the owner and managers have its settings
        assertEquals(View.GONE, room.findViewById(R.id.tvPartyRoomFollow).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.imgPartySettings).getVisibility());
    }

    @Test
    public void theOperationBarTakesASeatAndTurnsTheMicrophoneOn() {
        // User 1002 takes a seat from the operation bar, not from the grid.
        PartyRoomAudienceActivity room = enterParty(1002L);
        tap(room.findViewById(R.id.UpperMike));
        // the bar's reply and the seats' update come apart: the user sees himself seated first
        Backend.await(() -> room.findViewById(R.id.voice_live_speak).getVisibility() == View.VISIBLE
                && Screens.texts(room.findViewById(R.id.main_list)).contains("阿泽"));
        // The bar seats him on seat 2, since seat 1 is occupied in the seed.
        assertEquals(1002L, seat(server, 2).getLongValue("uid"));
        // A new seat holder starts with the local audio muted; the speak button then unmutes it
        // and stores onOffState 1 for his seat.
        assertTrue(RtmHelpers.getInstance().getRtcEngine().isLocalAudioMuted());
        tap(room.findViewById(R.id.voice_live_speak));
        Backend.await(() -> !RtmHelpers.getInstance().getRtcEngine().isLocalAudioMuted());
        assertEquals(1, seat(server, 2).getIntValue("onOffState"));
    }

    @Test
    public void theOwnerBlocksASeatedUserAndUnblocksHerInTheBlacklist() {
        // As owner, user 1001 blocks the user seated on seat 1 from the card's more menu.
        PartyRoomAudienceActivity room = enterParty(1001L);
        tap(cell(room, 1));
        PartyUserDialogFragment card = (PartyUserDialogFragment) room.getSupportFragmentManager().findFragmentByTag("PartyUserDialogFragment");
        // The card's name is filled from the server, so the wait makes sure the card shows that
        // user before its menu is used.
        Backend.await(() -> "晚晚".equals(((TextView) card.getDialog().findViewById(com.britevan.livecommon.R.id.LiveUser_Name)).getText().toString()));
        tap(card.getDialog().findViewById(com.britevan.livecommon.R.id.LiveUser_More));
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The block entry is found by its label, so the menu's order does not matter;
        // performItemClick takes its position with a null view.
        int item = Screens.texts(menu.getListView()).indexOf("拉黑");
        menu.getListView().performItemClick(null, item, item);
        // Blocking reaches both the IM client's blacklist and the server's block records.
        Backend.await(() -> imBlacklist().contains("1004"));
        assertTrue(blocked(1001L, 1004L));

        // The block list is reached from the room settings and lists the blocked user once the
        // server answers.
        tap(room.findViewById(R.id.imgPartySettings));
        PartyRoomSettingsDialogFragment settings = (PartyRoomSettingsDialogFragment) room.getSupportFragmentManager().findFragmentByTag("PartyRoomSettingsDialogFragment");
        tap(settings.getDialog().findViewById(R.id.tvBlockList));
        BlockListActivity blacklist = Screens.follow();
        RecyclerView rows = blacklist.findViewById(com.dranotra.ou.R.id.rvManager);
        Backend.await(() -> Screens.texts(rows).contains("晚晚"));
        // The first row is taken to be the only blocked user; removing it takes the id out of the
        // IM blacklist and the server records, then the row disappears.
        tap(rows.getChildAt(0).findViewById(com.dranotra.ou.R.id.btnRemove));
        Backend.await(() -> !imBlacklist().contains("1004"));
        assertFalse(blocked(1001L, 1004L));
        Backend.await(() -> !Screens.texts(rows).contains("晚晚"));
    }

    @Test
    public void theOwnerAddsAManagerByIdAndRemovesHim() {
        // A user with a six-digit id is added to the server's users first, so the manager screen
        // can find the id typed in.
        JSONObject user = new JSONObject();
        user.put("userId", 100005L);
        user.put("username", "小周");
        server.state.users.put(100005L, user);
        PartyRoomAudienceActivity room = enterParty(1001L);
        tap(room.findViewById(R.id.imgPartySettings));
        PartyRoomSettingsDialogFragment settings = (PartyRoomSettingsDialogFragment) room.getSupportFragmentManager().findFragmentByTag("PartyRoomSettingsDialogFragment");
        tap(settings.getDialog().findViewById(R.id.tvManager));
        PartyRoomManagerActivity managers = Screens.follow();
        RecyclerView rows = managers.findViewById(R.id.rvManager);
        ((EditText) managers.findViewById(R.id.etInputUserId)).setText("100005");
        // Adding shows the new manager's name in the list and stores his id in the room's managers
        // on the server.
        tap(managers.findViewById(R.id.btnAdd));
        Backend.await(() -> Screens.texts(rows).contains("小周"));
        assertTrue(server.state.room(2001).getJSONArray("managers").contains(100005L));

        // The first row is taken to be the manager just added; removing it clears both the row and
        // the server's entry.
        tap(rows.getChildAt(0).findViewById(R.id.btnRemove));
        Backend.await(() -> !Screens.texts(rows).contains("小周"));
        assertFalse(server.state.room(2001).getJSONArray("managers").contains(100005L));
    }

    /** Nothing in the room sends LM_VoiceAudioSettings yet: the test sends it as a part of the room would. */
    @Test
    public void theAudioSettingsTurnTheEngineEarReturnOnAndOff() {
        PartyRoomAudienceActivity room = enterParty(1002L);
        // The message is sent on the LiveBundle bus as the room would send it.
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoiceAudioSettings, null);
        // Idling the main looper runs the handler that shows the dialog, so the fragment exists by
        // the time it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The audio settings dialog is shown under the tag VoiceLiveMoreDialogFragment, so it is
        // found under that tag.
        PartyRoomAudioSettingsDialogFragment audio = (PartyRoomAudioSettingsDialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveMoreDialogFragment");
        // The first tap on the ear-return switch turns in-ear monitoring on at volume 70; the
        // second turns it off again.
        tap(audio.getDialog().findViewById(com.britevan.livecommon.R.id.scReturnEar));
        RtcEngine engine = RtmHelpers.getInstance().getRtcEngine();
        assertTrue(engine.isInEarMonitoringEnabled());
        assertEquals(70, engine.getInEarMonitoringVolume());
        tap(audio.getDialog().findViewById(com.britevan.livecommon.R.id.scReturnEar));
        assertFalse(engine.isInEarMonitoringEnabled());
    }
}
