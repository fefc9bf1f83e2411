/*
 * Robolectric tests for the dialogs and lists around voice room 2002 and party room 2001: the more
 * menu, sharing, the background, the notice, user cards, moderation, the kick and mute lists,
 * managers and the VIP seat. Before a user enters, tests put lists such as audience, managers,
 * muted and kicked into the server's room records; entry goes through the helpers of
 * VoiceLiveRoomTest and PartyRoomTest. Dialogs open by taps, a fling or LiveBundle messages and
 * are found by fragment tag once their Dialog exists. Waits on server replies come before the
 * assertions, and later() puts the double-tap window between taps.
 */
package com.britevan.voicelive;

import static com.britevan.center.MineTest.tap;
import static com.britevan.voicelive.VoiceLiveRoomTest.chat;
import static com.britevan.voicelive.VoiceLiveRoomTest.countDown;
import static com.britevan.voicelive.VoiceLiveRoomTest.enterRadio;
import static com.britevan.voicelive.VoiceLiveRoomTest.openForm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.base.base.SpUtil;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.livecommon.fragment.LiveInputDialogFragment;
import com.britevan.mob.MobShareUtil;
import com.britevan.voicelive.component.ChoiceBGActivity;
import com.britevan.voicelive.component.PartyRoomAudienceActivity;
import com.britevan.voicelive.component.PartyRoomManagerActivity;
import com.britevan.voicelive.component.VoiceLiveAnchorActivity;
import com.britevan.voicelive.component.VoiceLiveAudienceActivity;
import com.dranotra.ou.activity.LauncherActivity;
import com.dranotra.ou.activity.MainActivity;
import com.evdadex.bean.VoiceOpenLiveBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import backend.BackendServer;
import im.zego.zegoexpress.ZegoExpressEngine;

/** The voice live room's dialogs. */
@RunWith(RobolectricTestRunner.class)
public class RoomMenuTest {

    /**
     * The backend for the current test; its room, user and follow records are seeded and read
     * directly.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Shares record their platform in lastPlatform, so it is reset before each test and the
        // share test reads only its own choice.
        server = VoiceLiveRoomTest.freshStart();
        MobShareUtil.getInstance().lastPlatform = null;
    }

    /** A room's list of user ids, as the stand-in keeps it. */
    private static JSONArray ids(Long... uids) {
        // The ids are copied into an ArrayList because fastjson's JSONArray keeps the list it is
        // given, and the server takes ids out of these lists, which a fixed-size Arrays.asList
        // list would refuse.
        return new JSONArray(new ArrayList<>(Arrays.asList(uids)));
    }

    /** Whether the stand-in's room 2002 holds the user in a list of its users. */
    private boolean holds(String list, long uid) {
        // A list the room does not have yet counts as not holding the user, not as an error.
        JSONArray ids = server.state.room(2002).getJSONArray(list);
        return ids != null && ids.contains(uid);
    }

    /** The dialog shown under the tag, once it has its view. */
    private static View dialog(FragmentActivity activity, String tag) {
        // The wait needs the Dialog as well as the fragment, since a DialogFragment's getDialog is
        // null until the dialog has been created.
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        // The decor view is returned so findViewById and Screens.texts reach every view in the
        // dialog.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Waits until the view shows all the texts (a list's rows come with the server's reply). */
    private static void shows(View view, String... texts) {
        // containsAll makes the order of the texts irrelevant; the wait runs until every one is on
        // screen.
        Backend.await(() -> Screens.texts(view).containsAll(Arrays.asList(texts)));
    }

    /** A left-to-right swipe over the room, which opens its online users. */
    private static void swipeRight(VoiceLiveAudienceActivity room) {
        // Down and up events 100 ms apart move from x 10 to x 400 at the same height with an x
        // speed of 2000, and are passed to the room's onFling directly, not through touch
        // dispatch.
        long now = SystemClock.uptimeMillis();
        room.onFling(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0),
                MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 400, 300, 0), 2000, 0);
    }

    /** The row of a list that shows the name. */
    private static View row(RecyclerView list, String name) {
        // Only the rows the list has laid out are searched, and the first row showing the name is
        // returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        // A missing name fails the test with every text the list shows, so the failure message
        // says what was listed.
        throw new AssertionError(name + " is not listed: " + Screens.texts(list));
    }

    /** Lets the half second pass in which the room takes a second tap for a double tap. */
    private static void later() {
        // Advancing the main looper's clock by 600 ms runs tasks posted for the 500 ms double-tap
        // window, so the next tap counts as a new single tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Opens the room's online users and taps the user's row: his card, once it has loaded. */
    private static View card(VoiceLiveAudienceActivity room, String name) {
        // later() before the swipe keeps an earlier tap from pairing with this one.
        later();
        swipeRight(room);
        View users = dialog(room, "PartyRoomUserListDialogFragment");
        shows(users, name);
        tap(row(users.findViewById(R.id.rvUserList), name));
        View card = dialog(room, "LiveUserCardDialogFragment");
        // The card fills its name from the server, so the wait makes sure the card shows this
        // user's data.
        Backend.await(() -> name.equals(text(card, R.id.LiveUser_Name)));
        // A second later() after the card loads lets the caller's next tap on the card count as a
        // single tap.
        later();
        return card;
    }

    private static String text(View view, int id) {
        // Returns the current text of a TextView found under view by id.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theMoreMenuMutesTheRoomAndShareOffersItsTargets() {
        // User 1002 enters radio room 2002 as a listener.
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        tap(room.findViewById(R.id.btn_more));
        View more = dialog(room, "VoiceLiveMoreDialogFragment");
        RecyclerView entries = more.findViewById(R.id.live_more);
        // A listener's more menu holds one entry, the mute entry.
        assertEquals(Collections.singletonList("静音"), Screens.texts(entries));
        tap(entries.getChildAt(0).findViewById(R.id.More_lin_id));
        // Muting sets the static IsStopPushStream flag and leaves the Zego engine playing no
        // stream.
        assertTrue(LiveConstants.IsStopPushStream);
        assertTrue(ZegoExpressEngine.getEngine().getPlayingStreamIDs().isEmpty());

        // later() before the share tap keeps it from pairing with the mute tap.
        later();
        tap(room.findViewById(R.id.imgPartyShare));
        View share = dialog(room, "ShareDialog");
        // The share dialog offers four targets, in this order.
        assertEquals(Arrays.asList("微信", "朋友圈", "QQ", "QQ空间"), Screens.texts(share));
        tap(share.findViewById(com.britevan.util.R.id.tvShareWx));
        // Choosing WeChat records "wx" as the last platform and closes the dialog.
        assertEquals("wx", MobShareUtil.getInstance().lastPlatform);
        assertTrue(room.getSupportFragmentManager().findFragmentByTag("ShareDialog") == null);
    }

    @Test
    public void aBackgroundPickedForTheRoomIsStored() {
        // openForm from VoiceLiveRoomTest opens the anchor's start form, with the anchor signed
        // in.
        openForm();
        // The background picker is opened by its ARouter path with the anchor and room ids it
        // needs.
        ARouter.getInstance().build("/KlcVoiceLive/VoiceBg").withLong("anchorId", 1001L).withLong("roomId", 2002L).navigation();
        ChoiceBGActivity choice = Screens.follow();
        RecyclerView thumbs = choice.findViewById(R.id.VoiceLive_ChoiceBGList);
        // The picker's thumbnails arrive from the server; the seed gives two.
        Backend.await(() -> thumbs.getChildCount() == 2);
        // The second thumbnail has background id 2, which the server stores together with its
        // image path.
        tap(thumbs.getChildAt(1).findViewById(R.id.voicebg));
        // the app keeps the picked background for the next live once the server has it
        Backend.await(() -> SpUtil.getInstance().getModel(LiveConstants.VoiceLiveOpenValue, VoiceOpenLiveBean.class) != null);
        assertEquals("/cloud/file/bg-sea.png", SpUtil.getInstance().getModel(LiveConstants.VoiceLiveOpenValue, VoiceOpenLiveBean.class).voiceBgUrl);
        assertEquals(2, server.state.room(2002).getLongValue("voiceBgId"));
        assertEquals("/cloud/file/bg-sea.png", server.state.room(2002).getString("bg"));
    }

    @Test
    public void theAnchorEditsTheNoticeAndHisRoomShowsIt() {
        // The room gets a cover before the form opens, so starting the live needs no cover pick,
        // unlike the first-live test below.
        server.state.room(2002).put("thumb", "/cloud/file/cover.jpg");
        VoiceLiveAnchorActivity room = openForm();
        later();
        tap(room.findViewById(R.id.etNotice));
        View editor = dialog(room, "ModifyRoomNoticeDialogFragment");
        EditText notice = editor.findViewById(R.id.etRoomNotice);
        // The notice editor loads the room's seeded notice, so the wait makes sure it has loaded
        // before the text is replaced.
        Backend.await(() -> notice.getText().toString().equals("每晚十点电台见"));
        notice.setText("今晚聊聊电影");
        tap(editor.findViewById(R.id.btnNoticeSave));
        // Saving sends the notice to the server, which stores it on the room.
        Backend.await(() -> "今晚聊聊电影".equals(server.state.room(2002).getString("notice")));

        ((EditText) room.findViewById(R.id.Voice_Title)).setText("小鹿夜话");
        // Starting the live replaces the form, so the start button's absence shows the room has
        // opened.
        tap(room.findViewById(R.id.Voice_LiveStart));
        Backend.await(() -> room.findViewById(R.id.Voice_LiveStart) == null);
        // countDown is called once the room has opened, as the other room tests do.
        countDown();
        later();
        // The notice shown in the running room is the saved one, not the seed.
        tap(room.findViewById(R.id.tvPartyNotice));
        View shown = dialog(room, "NoticeDialogFragment");
        Backend.await(() -> text(shown, R.id.Notice_Content).equals("今晚聊聊电影"));
    }

    @Test
    public void aNoticeSavedBeforeTheFirstLiveShowsInTheRoomHeThenOpens() throws Exception {
        // Taking room 2002 out of the server's rooms leaves the anchor with no room, as before his
        // first live.
        server.state.list("rooms").remove(server.state.room(2002));
        VoiceLiveAnchorActivity room = openForm();
        later();
        tap(room.findViewById(R.id.etNotice));
        View editor = dialog(room, "ModifyRoomNoticeDialogFragment");
        ((EditText) editor.findViewById(R.id.etRoomNotice)).setText("第一次开播");
        tap(editor.findViewById(R.id.btnNoticeSave));
        // The notice is saved while there is no room yet; the editor's closing shows the save has
        // ended.
        Backend.await(() -> room.getSupportFragmentManager().findFragmentByTag("ModifyRoomNoticeDialogFragment") == null);

        // his first live: a channel, a cover from the album and a title
        tap(room.findViewById(R.id.tvVoiceRoomChannl));
        RecyclerView channels = dialog(room, "LiveChannelDialogFragment").findViewById(R.id.rvDialogList);
        Backend.await(() -> channels.getChildCount() > 0);
        // The first channel in the list is picked.
        tap(channels.getChildAt(0));
        tap(room.findViewById(R.id.ivVoiceThumb));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Idling after the album item is chosen lets the app start the picture chooser it asks
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        // A three-byte file in the cache stands for the picture picked from the album.
        File picture = new File(room.getCacheDir(), "cover.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The intent the app started for a result is answered with RESULT_OK and the file's Uri,
        // as the album would answer it.
        Intent pick = shadowOf(room).getNextStartedActivityForResult().intent;
        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picked cover is uploaded and saved on the user as liveThumb before the live can
        // start.
        Backend.await(() -> server.state.user(1001L).getString("liveThumb") != null);
        ((EditText) room.findViewById(R.id.Voice_Title)).setText("小鹿夜话");
        tap(room.findViewById(R.id.Voice_LiveStart));
        Backend.await(() -> room.findViewById(R.id.Voice_LiveStart) == null);
        countDown();
        // The notice saved before the room existed appears in the chat of the first live.
        Backend.await(() -> chat(room).contains("第一次开播"));
    }

    @Test
    public void aManagerFollowsMutesAndKicksAUserFromHisCard() {
        // User 1002 is put in the audience and 1004 made a manager, so a manager's card for a
        // listener can be tested.
        server.state.room(2002).put("audience", ids(1002L));
        server.state.room(2002).put("managers", ids(1004L));
        VoiceLiveAudienceActivity room = enterRadio(1004L);
        View card = card(room, "阿泽");
        // Following from the card writes a follow record from 1004 to 1002.
        tap(card.findViewById(R.id.LiveUser_Follow));
        Backend.await(() -> server.state.list("follows").stream().anyMatch(f -> ((JSONObject) f).getLongValue("uid") == 1004L
                && ((JSONObject) f).getLongValue("touid") == 1002L));

        // Each step opens the card again, so its labels reflect the server's current state.
        card = card(room, "阿泽");
        assertEquals(View.VISIBLE, card.findViewById(R.id.tvExpel).getVisibility());
        // For a manager the card shows the kick button and the mute button; after muting, the mute
        // button shows the unmute label.
        assertEquals("禁言", text(card, R.id.tvForbidSpeak));
        tap(card.findViewById(R.id.tvForbidSpeak));
        Backend.await(() -> holds("muted", 1002L));

        card = card(room, "阿泽");
        assertEquals("解除", text(card, R.id.tvForbidSpeak));
        // Kicking adds 1002 to the room's kicked list and takes him out of its audience.
        tap(card.findViewById(R.id.tvExpel));
        Backend.await(() -> holds("kicked", 1002L));
        assertFalse(server.state.room(2002).getJSONArray("audience").contains(1002L));
    }

    @Test
    public void theAnchorsAvatarInTheHeaderOpensHisCard() {
        // Listener 1002 taps the anchor's header avatar.
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        later();
        tap(room.findViewById(R.id.imgLiveAnchorHead));
        View card = dialog(room, "LiveUserCardDialogFragment");
        Backend.await(() -> "小鹿".equals(text(card, R.id.LiveUser_Name)));
        // In the seed, 1002 already follows the anchor, so the card shows the followed label.
        assertEquals("已关注", text(card, R.id.LiveUser_Follow));
    }

    @Test
    public void aCardClosedBeforeItsProfileArrivesTakesNoTapOrReply() {
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        later();
        // The card is tapped and then dismissed while this thread holds server.state's monitor, so
        // its profile reply comes only after the card is gone.
        synchronized (server.state) {
            // the server holds the profile back
            tap(room.findViewById(R.id.imgLiveAnchorHead));
            View card = dialog(room, "LiveUserCardDialogFragment");
            tap(card.findViewById(R.id.LiveUser_More));
            ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LiveUserCardDialogFragment")).dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the late reply has been handled, the room must still be open.
        Backend.settle();
        assertFalse(room.isFinishing());
    }

    @Test
    public void anAudienceMemberSeesNoModerationOnACard() {
        // User 1004 is put in the audience, and 1002 is neither owner nor manager.
        server.state.room(2002).put("audience", ids(1004L));
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        View card = card(room, "晚晚");
        // A listener's card hides both the kick and the mute buttons.
        assertEquals(View.GONE, card.findViewById(R.id.tvExpel).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tvForbidSpeak).getVisibility());
    }

    @Test
    public void aMutedUsersChatMessageIsRefused() {
        // User 1002 is muted in the seed before he enters.
        server.state.room(2002).put("muted", ids(1002L));
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        tap(room.findViewById(R.id.tvChat));
        LiveInputDialogFragment input = (LiveInputDialogFragment) room.getSupportFragmentManager().findFragmentByTag("LiveInputDialogFragment");
        ((EditText) input.getDialog().findViewById(R.id.input)).setText("大家好");
        tap(input.getDialog().findViewById(R.id.btn_send));
        // Sending is refused with the muted toast, and the message never reaches the chat.
        Backend.await(() -> "你已被禁言".equals(ShadowToast.getTextOfLatestToast()));
        // Chat lines take the form sender name, a full-width colon, then the text, so this is the
        // line his message would have made.
        assertFalse(chat(room).contains("阿泽：大家好"));
    }

    @Test
    public void theOnlineListShowsWhoIsInTheRoom() {
        // Seeding 1004 in the audience makes the online list show two users: 1004 and the entering
        // user 1002.
        server.state.room(2002).put("audience", ids(1004L));
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        swipeRight(room);
        View users = dialog(room, "PartyRoomUserListDialogFragment");
        // The list shows its header and both users once the server replies.
        shows(users, "派对厅当前在线用户", "晚晚", "阿泽");
    }

    @Test
    public void aKickedUserCantComeBackIntoTheRoom() {
        // User 1002 is in the room's kicked list before he tries to enter from the home page.
        server.state.room(2002).put("kicked", ids(1002L));
        Backend.signIn(1002L);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Screens.follow();
        // The hot voice room list fills from the server, so it is waited on before its first row
        // is tapped.
        Backend.await(() -> main.findViewById(com.dranotra.ou.R.id.rvHotVoiceLive) != null
                && ((RecyclerView) main.findViewById(com.dranotra.ou.R.id.rvHotVoiceLive)).getChildCount() > 0);
        tap(((RecyclerView) main.findViewById(com.dranotra.ou.R.id.rvHotVoiceLive)).getChildAt(0));
        Backend.await(() -> "你已被踢出房间".equals(ShadowToast.getTextOfLatestToast()));
        // The application has started no activity, so the room never opened.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // The audience may have no list at all; either that or a list without 1002 passes.
        assertFalse(server.state.room(2002).getJSONArray("audience") != null
                && server.state.room(2002).getJSONArray("audience").contains(1002L));
    }

    @Test
    public void theKickAndMuteListsLetAUserBackIn() {
        // The manager 1004 enters with user 1002 both kicked and muted.
        server.state.room(2002).put("managers", ids(1004L));
        server.state.room(2002).put("kicked", ids(1002L));
        server.state.room(2002).put("muted", ids(1002L));
        VoiceLiveAudienceActivity room = enterRadio(1004L);
        // The kick list opens through an LM_KickList message on the LiveBundle bus, not a tap.
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_KickList, null);
        View kicked = dialog(room, "KickListDialogFragment");
        shows(kicked, "阿泽");
        tap(row(kicked.findViewById(R.id.rvUserList), "阿泽").findViewById(R.id.btn_delete));
        // Deleting the row empties the server's kicked list.
        Backend.await(() -> server.state.room(2002).getJSONArray("kicked").isEmpty());

        // The mute list opens through LM_LiveForbidden and is shown under the tag
        // LiveAdminListDialogFragment.
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LiveForbidden, null);
        View muted = dialog(room, "LiveAdminListDialogFragment");
        shows(muted, "阿泽");
        tap(row(muted.findViewById(R.id.rvUserList), "阿泽").findViewById(R.id.btn_delete));
        Backend.await(() -> server.state.room(2002).getJSONArray("muted").isEmpty());
    }

    /** The owner of party room 2001 opens its managers screen. */
    private static PartyRoomManagerActivity openManagers() {
        // The owner is signed in, and the ApiJoinRoom parcel carries the party room id, the anchor
        // id and voiceType 1 to the manager screen opened by its ARouter path.
        Backend.signIn(1001L);
        ApiJoinRoom party = new ApiJoinRoom();
        party.roomId = 2001;
        party.anchorId = 1001;
        party.voiceType = 1;
        ARouter.getInstance().build("/KlcVoiceLive/PartyRoomManager").withParcelable("ApiJoinRoom", party).navigation();
        // Screens.follow returns the manager activity that the navigation started.
        return Screens.follow();
    }

    @Test
    public void theOwnerAddsAndRemovesHisPartyRoomsManagers() {
        // The party room starts with 1004 as its only manager.
        server.state.room(2001).put("managers", ids(1004L));
        // a user whose id is long enough to be typed in (the screen takes ids of six digits or more)
        JSONObject yao = new JSONObject();
        yao.put("userId", 100005L);
        yao.put("username", "阿遥");
        server.state.users.put(100005L, yao);
        PartyRoomManagerActivity managers = openManagers();
        RecyclerView list = managers.findViewById(R.id.rvManager);
        // The list is filled from the server, so it is waited on before the add.
        shows(list, "晚晚");

        ((EditText) managers.findViewById(R.id.etInputUserId)).setText("100005");
        // Adding 100005 shows the new manager and stores his id on the server.
        tap(managers.findViewById(R.id.btnAdd));
        Backend.await(() -> Screens.texts(list).contains("阿遥"));
        assertTrue(server.state.room(2001).getJSONArray("managers").contains(100005L));

        // later() keeps the add tap and the remove tap from counting as a double tap.
        later();
        // The row is found by name, since the new manager's row may come before or after it.
        tap(row(list, "晚晚").findViewById(R.id.btnRemove));
        Backend.await(() -> !Screens.texts(list).contains("晚晚"));
        // After the removal the managers list holds exactly the id that was added.
        assertEquals(Collections.singletonList(100005L), server.state.room(2001).getJSONArray("managers"));
    }

    @Test
    public void aMistypedManagerIdIsToldInsteadOfCrashing() {
        PartyRoomManagerActivity managers = openManagers();
        ((EditText) managers.findViewById(R.id.etInputUserId)).setText("1000o5");
        tap(managers.findViewById(R.id.btnAdd));
        // The screen answers a non-numeric id with a toast, and the test goes on past the tap.
        assertEquals("请检查您输入的id是否正确！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePartyRoomsOwnerSeatsAUserOnItsVipSeat() {
        // User 1002 is put in the party room's audience so he can be chosen for the VIP seat.
        server.state.room(2001).put("audience", ids(1002L));
        PartyRoomAudienceActivity room = PartyRoomTest.enterParty(1001L);
        // Before anyone is seated there, the VIP seat shows its empty label.
        assertEquals("贵宾位", text(room.getWindow().getDecorView(), R.id.VoiceLive_Vip_Name));

        later();
        // The owner's tap on the host avatar opens the online list with a set-VIP button on each
        // row.
        tap(room.findViewById(R.id.VoiceLive_AnchorHead));
        View users = dialog(room, "PartyRoomUserListDialogFragment");
        shows(users, "设置贵宾位", "阿泽");
        // Setting 1002 on the VIP seat shows his name under the seat and stores his id as the
        // room's vipSeat on the server.
        tap(row(users.findViewById(R.id.rvUserList), "阿泽").findViewById(R.id.btnSet));
        Backend.await(() -> "阿泽".equals(text(room.getWindow().getDecorView(), R.id.VoiceLive_Vip_Name)));
        assertEquals(1002L, server.state.room(2001).getLongValue("vipSeat"));
    }
}
