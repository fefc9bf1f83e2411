/*
 * Drives the voice live and party rooms through the app's own screens against a backend server in
 * the same process. Each test then checks what the screens show, the server's stored rooms and
 * users, the chat rooms RongIMClient has joined and the room and streams of ZegoExpressEngine.
 * setUp calls freshStart before every test, which resets the static flags and singletons a room
 * leaves behind so one test's room cannot leak into the next. The helpers enterRadio and openForm
 * carry a user from sign-in to a room. countDown then runs the room's delayed entry, which the
 * assertions on the header and the media engine depend on.
 */
package com.britevan.voicelive;

import static com.britevan.center.MineTest.tap;
import static com.britevan.center.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.center.MineTest;
import com.britevan.commonview.utils.SmallLiveRoomDialogFragment;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.livecommon.fragment.LiveInputDialogFragment;
import com.britevan.voicelive.component.VoiceLiveAnchorActivity;
import com.britevan.voicelive.component.VoiceLiveAudienceActivity;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;
import com.britevan.voicelive.component.PartyRoomAudienceActivity;
import com.dranotra.ou.activity.LauncherActivity;
import com.dranotra.ou.activity.MainActivity;
import com.dranotra.ou.activity.VoiceLiveAnchorCenterActivity;
import com.dranotra.ou.fragment.CyvoLiaAnchorAllDataFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import im.zego.zegoexpress.ZegoExpressEngine;
import io.rong.imlib.RongIMClient;

/** The voice live room. */
@RunWith(RobolectricTestRunner.class)
public class VoiceLiveRoomTest {

    /**
     * The server of the current test. Tests write to its state to seed data and read from it to
     * check what the app stored.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts with the flags reset, no chat room joined
        // and no media engine.
        server = freshStart();
    }

    /**
     * The backend for a new start of the app: no room, seat or media channel from an earlier test
     * is open, and the app has the permissions the rooms ask for.
     */
    public static BackendServer freshStart() throws Exception {
        BackendServer server = Backend.start();
        // Drops the listeners that rooms from earlier tests registered on the LiveBundle
        // singleton, so their callbacks cannot fire during this test.
        LiveBundle.getInstance().removeAllListener();
        // These static flags keep their values for the whole JVM. Resetting them stops a room
        // minimised, a stream stopped or a mic taken in one test from carrying into the next.
        LiveConstants.isSamll = false;
        LiveConstants.isSoundTransmission = false;
        LiveConstants.IsStopPushStream = false;
        VoiceLiveOwnStateBean.IsMike = false;
        // Clearing the joined list means a later contains("2002") check can only pass on a join
        // made in this test.
        RongIMClient.getInstance().getJoinedChatRooms().clear();
        // Destroying the engine makes getEngine() and getRoomID() reflect only a room this test
        // enters.
        ZegoExpressEngine.destroyEngine(null);
        // Robolectric's shadow application grants these permissions directly, so permission checks
        // pass without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        return server;
    }

    /** The room's entry countdown runs out and the room's parts get the room. */
    public static void countDown() {
        // Advances the main looper's clock by four seconds and runs every task that falls due in
        // that window. Work posted with a delay of four seconds or less therefore runs; a shorter
        // idle could leave the room half entered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }


    /** Signs the user in, starts the app and enters the seeded voice live room 小鹿电台 from its card on the home page. */
    public static VoiceLiveAudienceActivity enterRadio(long uid) {
        Backend.signIn(uid);
        // setup() takes LauncherActivity through create, start and resume. Screens.follow then
        // returns the activity the launcher went on to.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Screens.follow();
        // The hot list fills only after the server replies, so the card is tapped only once the
        // list exists and has at least one child.
        Backend.await(() -> main.findViewById(com.dranotra.ou.R.id.rvHotVoiceLive) != null
                && ((RecyclerView) main.findViewById(com.dranotra.ou.R.id.rvHotVoiceLive)).getChildCount() > 0);
        // Child 0 is the first card in the hot voice live list, which is the seeded radio room.
        tap(((RecyclerView) main.findViewById(com.dranotra.ou.R.id.rvHotVoiceLive)).getChildAt(0));
        VoiceLiveAudienceActivity room = Screens.follow();
        // Runs the entry delay before returning, so callers get a room that has already entered.
        countDown();
        return room;
    }

    /** The texts of the room's public chat. */
    static List<String> chat(Activity room) {
        // Reads only the rows the RecyclerView has laid out as children, so a chat longer than the
        // list's height yields only the lines in view. Every row must be a TextView, or the cast
        // throws ClassCastException.
        RecyclerView list = room.findViewById(R.id.recyclerView_chat);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            lines.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return lines;
    }

    /** The anchor 小鹿 goes from Mine to his anchor centre and on to the form that opens his room. */
    static VoiceLiveAnchorActivity openForm() {
        // The anchor signs in as uid 1001. The start button is tapped only after the nickname
        // shows, which means the centre has loaded its data from the server.
        MainActivity main = MineTest.openMine(1001L);
        tap(main.findViewById(com.britevan.center.R.id.clAnchorCenter));
        VoiceLiveAnchorCenterActivity center = Screens.follow();
        Backend.await(() -> text(center, com.dranotra.ou.R.id.tvAnchorNickName).equals("小鹿"));
        tap(center.findViewById(com.dranotra.ou.R.id.btnStartVoiceLive));
        return Screens.follow();
    }

    @Test
    public void anAnchorOpensHisRoomFromTheFormAndIsInIt() throws Exception {
        MainActivity main = MineTest.openMine(1001L);
        tap(main.findViewById(com.britevan.center.R.id.clAnchorCenter));
        VoiceLiveAnchorCenterActivity center = Screens.follow();
        Backend.await(() -> text(center, com.dranotra.ou.R.id.tvAnchorNickName).equals("小鹿"));
        // The takings counter on the centre, filled from the seeded data.
        assertEquals("30", text(center, com.dranotra.ou.R.id.tvChestnutsNum));

        tap(center.findViewById(com.dranotra.ou.R.id.btnStartVoiceLive));
        VoiceLiveAnchorActivity room = Screens.follow();
        // The channel the form picks by default.
        assertEquals("聊天", text(room, R.id.tvVoiceRoomChannl));
        ((EditText) room.findViewById(R.id.Voice_Title)).setText("小鹿夜话");
        tap(room.findViewById(R.id.Voice_LiveStart));
        // With no cover, starting the room is refused with a toast and the form stays open.
        assertEquals("请上传房间封面", ShadowToast.getTextOfLatestToast());

        // the cover from the album
        tap(room.findViewById(R.id.ivVoiceThumb));
        // The chooser dialog that the thumbnail tap opens. Position 1 of its list is the album
        // entry, and clicking it starts the picker.
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        choose.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Writes a three-byte file into the cache dir; its file Uri is returned as the picker's
        // result.
        File picture = new File(room.getCacheDir(), "cover.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Intent pick = shadowOf(room).getNextStartedActivityForResult().intent;
        // receiveResult delivers RESULT_OK and the Uri to the same request the dialog made,
        // matched through the intent taken from the shadow.
        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload has finished once the server stores the user's liveThumb.
        Backend.await(() -> server.state.user(1001L).getString("liveThumb") != null);
        tap(room.findViewById(R.id.Voice_LiveStart));
        // The start button leaves the view hierarchy once the room layout replaces the form.
        Backend.await(() -> room.findViewById(R.id.Voice_LiveStart) == null);
        countDown();
        Screens.print(room);
        assertEquals("小鹿", text(room, R.id.tvLiveAnchorNickname));
        // Room 2002 is this anchor's room. Its title comes from the form and its thumb from the
        // upload.
        assertEquals("小鹿夜话", server.state.room(2002).getString("title"));
        assertEquals(server.state.user(1001L).getString("liveThumb"), server.state.room(2002).getString("thumb"));
        assertEquals("2002", ZegoExpressEngine.getEngine().getRoomID());
    }

    @Test
    public void theAnchorCentresAllPageShowsTheTakingsOfTheMonthItNames() {
        // Seeds one vote record from two months ago. days is the count of days from then to today:
        // for example, from the 15th two months back to the 15th today is 61 days when those
        // months have 31 and 30 days.
        LocalDate month = LocalDate.now().minusMonths(2);
        JSONObject record = new JSONObject();
        record.put("anchorId", 1001L);
        record.put("uid", 1004L);
        record.put("votes", 66);
        record.put("days", ChronoUnit.DAYS.between(month, LocalDate.now()));
        server.state.list("voterecords").add(record);
        MainActivity main = MineTest.openMine(1001L);
        tap(main.findViewById(com.britevan.center.R.id.clAnchorCenter));
        VoiceLiveAnchorCenterActivity center = Screens.follow();
        // Child 2 of the time tabs is the page that covers all data.
        tap(((ViewGroup) center.findViewById(com.dranotra.ou.R.id.tabTime)).getChildAt(2));
        // The page lives in the centre's fragment manager, so it is found there by type rather
        // than by id.
        View all = center.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof CyvoLiaAnchorAllDataFragment).findFirst().get().getView();
        // The spinner shows the month number followed by 月▼; for a March record it reads 3月▼. Once
        // it shows the record's month, the totals below belong to that month.
        Backend.await(() -> GiftTest.text(all, com.dranotra.ou.R.id.spinnerMonth).equals(month.getMonthValue() + "月▼"));
        // The single record gives 66 in takings and one giving user.
        assertEquals("66", GiftTest.text(all, com.dranotra.ou.R.id.tvChestnutsNum));
        assertEquals("1", GiftTest.text(all, com.dranotra.ou.R.id.tvGiftUserNum));
    }

    @Test
    public void anAudienceMemberJoinsARoomFromItsCardAndTheHeaderShowsIt() {
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        Screens.print(room);
        assertEquals("小鹿", text(room, R.id.tvLiveAnchorNickname));
        // the platform's notice opens the room's chat, the room's own notice follows
        assertEquals(Arrays.asList(server.state.data.getString("noticeMsg"), "每晚十点电台见"), chat(room).subList(0, 2));
        // The server lists the viewer in the room's audience.
        assertTrue(server.state.room(2002).getJSONArray("audience").contains(1002L));
        assertTrue(RongIMClient.getInstance().getJoinedChatRooms().contains("2002"));
        // The engine joins the room and plays exactly one stream, and that stream's ID equals the
        // room ID.
        assertEquals("2002", ZegoExpressEngine.getEngine().getRoomID());
        assertEquals(Collections.singletonList("2002"), ZegoExpressEngine.getEngine().getPlayingStreamIDs());
    }

    @Test
    public void aMessageSentFromTheInputShowsInTheRoomsChat() {
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        tap(room.findViewById(R.id.tvChat));
        // The input opens as a dialog fragment, found by its tag. Its views live in the dialog,
        // not in the activity.
        LiveInputDialogFragment input = (LiveInputDialogFragment) room.getSupportFragmentManager().findFragmentByTag("LiveInputDialogFragment");
        ((EditText) input.getDialog().findViewById(com.britevan.livecommon.R.id.input)).setText("大家好");
        tap(input.getDialog().findViewById(com.britevan.livecommon.R.id.btn_send));
        // The chat line is the sender's nickname, a full-width colon and the message.
        Backend.await(() -> chat(room).contains("阿泽：大家好"));
    }

    @Test
    public void theRoomIsMinimisedToTheSmallRoomAndRestored() {
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        // Closing finishes the activity but keeps the chat room joined, as the assertion two lines
        // down checks.
        tap(room.findViewById(R.id.VoiceLiveClose));
        assertTrue(room.isFinishing());
        // mView is read by reflection from the dialog fragment singleton that holds the small
        // room.
        View small = ReflectionHelpers.getField(SmallLiveRoomDialogFragment.getInstance(), "mView");
        assertEquals("小鹿电台", ((TextView) small.findViewById(com.britevan.commonview.R.id.tvSmallLiveRoomTitle)).getText().toString());
        assertTrue(RongIMClient.getInstance().getJoinedChatRooms().contains("2002"));

        // Tapping the small room opens a new audience activity. It runs the entry delay again
        // before its header fills.
        tap(small);
        VoiceLiveAudienceActivity back = Screens.follow();
        countDown();
        assertEquals("小鹿", text(back, R.id.tvLiveAnchorNickname));
        assertEquals("2002", ZegoExpressEngine.getEngine().getRoomID());
    }

    @Test
    public void endingTheLiveShowsItsSummaryAndLeavesTheRoom() {
        // Seeding a thumb lets the form start without the upload that the first test needs.
        server.state.room(2002).put("thumb", "/cloud/file/cover.jpg");
        VoiceLiveAnchorActivity room = openForm();
        ((EditText) room.findViewById(R.id.Voice_Title)).setText("小鹿夜话");
        tap(room.findViewById(R.id.Voice_LiveStart));
        Backend.await(() -> room.findViewById(R.id.Voice_LiveStart) == null);
        countDown();

        tap(room.findViewById(R.id.VoiceLiveClose));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The summary is up once its confirm button exists.
        Backend.await(() -> room.findViewById(R.id.btnIKnow) != null);
        // liveStatus 0 on the server marks the room as no longer live.
        assertEquals(0, server.state.room(2002).getIntValue("liveStatus"));
        // getRootView() covers the whole summary, so the nickname can appear anywhere on it.
        assertTrue(Screens.texts(room.findViewById(R.id.btnIKnow).getRootView()).contains("小鹿"));
        tap(room.findViewById(R.id.btnIKnow));
        assertTrue(room.isFinishing());
    }

    @Test
    public void aPartyRoomJoinedFromItsCardShowsItsSeats() {
        PartyRoomAudienceActivity room = PartyRoomTest.enterParty(1002L);
        RecyclerView seats = room.findViewById(R.id.main_list);
        // eight of its nine seats: the grid shows at most eight
        assertEquals(8, seats.getAdapter().getItemCount());
        List<String> shown = Screens.texts(seats);
        // shown.toString() puts the shown texts into the failure message.
        assertTrue(shown.toString(), shown.contains("晚晚") && shown.contains("2号麦"));
        assertTrue(RongIMClient.getInstance().getJoinedChatRooms().contains("2001"));
    }
}
