/*
 * Drives the voice live screens of an anchor and of a party room member, and checks the room's
 * bottom bar, mic queue, stickers and dialogs against what the backend stores. openForm and
 * openRoom take user 1001 from Mine through the anchor centre to room 2002's form and then open
 * the room. enterParty signs a user in and enters party room 2001 from the first card of the main
 * screen's hot list. Dialogs are looked up by fragment tag and their text is awaited; hubDialog
 * posts a LiveBundle message so the room's hub opens a dialog no button opens. post and session
 * send HTTP requests as another device of a user, so the anchor's side of a flow can run while the
 * app is signed in as the member.
 */
package com.britevan.voicelive;

import static com.britevan.center.MineTest.tap;
import static com.britevan.center.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.agora.RtmHelpers;
import com.britevan.Screens;
import com.britevan.center.MineTest;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.voicelive.component.PartyRoomAudienceActivity;
import com.britevan.voicelive.component.VoiceLiveAnchorActivity;
import com.dranotra.ou.activity.LauncherActivity;
import com.evdadex.bean.LiveRoomTypeBean;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;
import com.dranotra.ou.activity.MainActivity;
import com.dranotra.ou.activity.VoiceLiveAnchorCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;
import im.zego.zegoexpress.ZegoExpressEngine;

/** The room's bottom bar, the mic queue, stickers and the anchor's dialogs. */
@RunWith(RobolectricTestRunner.class)
public class AnchorDialogsTest {

    /**
     * A new server from VoiceLiveRoomTest.freshStart for each test, so room and list changes made
     * by one test do not reach another.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = VoiceLiveRoomTest.freshStart();
    }

    /** The member's own mic state is the app's, kept for the next test otherwise. */
    @After
    public void tearDown() {
        // These are static fields, so without the reset a mic taken in one test would carry its
        // state into the next.
        VoiceLiveOwnStateBean.IsMike = false;
        VoiceLiveOwnStateBean.MikeState = 0;
        LiveConstants.UpMikeState = 0;
        LiveConstants.isSoundTransmission = false;
    }

    /** The anchor 小鹿 opens the form of his voice live room from his anchor centre. */
    private static VoiceLiveAnchorActivity openForm() {
        MainActivity main = MineTest.openMine(1001L);
        tap(main.findViewById(com.britevan.center.R.id.clAnchorCenter));
        VoiceLiveAnchorCenterActivity center = Screens.follow();
        // Waiting for the anchor's nickname shows that the centre has loaded its data before the
        // start button is tapped.
        Backend.await(() -> text(center, com.dranotra.ou.R.id.tvAnchorNickName).equals("小鹿"));
        tap(center.findViewById(com.dranotra.ou.R.id.btnStartVoiceLive));
        return Screens.follow();
    }

    /** The anchor opens his voice live room from the form. */
    private static VoiceLiveAnchorActivity openRoom(BackendServer server) {
        // Room 2002 gets a cover on the server before the form loads; the settings test later
        // checks that this cover survives a title change.
        server.state.room(2002).put("thumb", "/cloud/file/cover.jpg");
        VoiceLiveAnchorActivity room = openForm();
        ((EditText) room.findViewById(R.id.Voice_Title)).setText("小鹿夜话");
        tap(room.findViewById(R.id.Voice_LiveStart));
        // The start button is gone once the form has given way to the live room, which is the sign
        // that the room opened.
        Backend.await(() -> room.findViewById(R.id.Voice_LiveStart) == null);
        VoiceLiveRoomTest.countDown();
        return room;
    }

    /** What the room's dialog hub shows for a message no screen of the build sends (the more menu lists no entry for it). */
    private static List<String> hubDialog(VoiceLiveAnchorActivity room, String message, String tag, String awaited) {
        // CheckDoubleClick's static lastClickTime is reset first, so its time check sees no recent
        // click when the hub handles the message.
        ReflectionHelpers.setStaticField(CheckDoubleClick.class, "lastClickTime", 0L);
        LiveBundle.getInstance().sendSimpleMsg(message, null);
        return dialogTexts(room, tag, awaited);
    }

    private static List<String> dialogTexts(VoiceLiveAnchorActivity room, String tag, String awaited) {
        // Idling runs the pending fragment transaction, so the dialog can be found by its tag; the
        // texts are read only once the awaited text shows.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag);
        Backend.await(() -> Screens.texts(dialog.getDialog().getWindow().getDecorView()).toString().contains(awaited));
        return Screens.texts(dialog.getDialog().getWindow().getDecorView());
    }

    /** The list of the dialog shown under tag, once it has items. */
    private static RecyclerView dialogList(VoiceLiveAnchorActivity room, String tag) {
        // Idles for the same reason as dialogTexts, and returns the list only once it has at least
        // one row attached.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView list = dialog.getDialog().findViewById(com.britevan.livecommon.R.id.rvDialogList);
        Backend.await(() -> list.getChildCount() > 0);
        return list;
    }

    /** Signs the user in, starts the app and enters the seeded party room 小鹿的派对 from its card. */
    private static PartyRoomAudienceActivity enterParty(long uid) {
        Backend.signIn(uid);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Screens.follow();
        // The hot list view may not exist yet and its rows arrive with a reply, so both are
        // awaited before the first card is tapped.
        Backend.await(() -> main.findViewById(com.dranotra.ou.R.id.rvHotPartyRoome) != null
                && ((RecyclerView) main.findViewById(com.dranotra.ou.R.id.rvHotPartyRoome)).getChildCount() > 0);
        tap(((RecyclerView) main.findViewById(com.dranotra.ou.R.id.rvHotPartyRoome)).getChildAt(0));
        PartyRoomAudienceActivity room = Screens.follow();
        VoiceLiveRoomTest.countDown();
        return room;
    }

    /** A request of another user's device to the stand-in server: its reply. */
    private JSONObject post(String path, String body, boolean json) throws Exception {
        // Sends the body as UTF-8, as a form or as JSON by the flag, and parses the reply as a
        // JSON object; HttpURLConnection's getInputStream throws on an error status, which fails
        // the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", json ? "application/json" : "application/x-www-form-urlencoded");
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return JSON.parseObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The session of the user's other device, as the old API's parameters. */
    private String session(long uid) {
        // Signs the user in on the server directly to get a token of its own, and returns the pair
        // in the form the old API takes; callers append further parameters after it with &.
        return "_uid_=" + uid + "&_token_=" + server.state.signIn(server.state.user(uid)).getString("user_token");
    }

    /** The member in the room applies for the mic from its bar; the anchor, on his device, sees him in the queue and takes him on. */
    private void takenOnTheMic(PartyRoomAudienceActivity room) throws Exception {
        // the anchor has opened the mic queue: a seat asked for waits there
        server.state.room(2001).put("assistanSwitch", 1);
        tap(room.findViewById(R.id.UpperMike));
        // The queue key appears on the room only once the app's request has reached the server,
        // and it holds just the member's uid.
        Backend.await(() -> server.state.room(2001).containsKey("queue"));
        assertEquals("[1002]", server.state.room(2001).getJSONArray("queue").toString());
        String anchor = session(1001L);
        // The anchor's device lists the users waiting, and the member is the first entry.
        JSONObject queue = post("/api/voice/getInvitingUsers", anchor + "&roomId=2001", false);
        assertEquals("阿泽", queue.getJSONArray("retArr").getJSONObject(0).getString("userName"));
        // The anchor answers the request for user 1002; the member's app then switches its RTC
        // client role to 1, which the await below waits for.
        post("/api/voice/dealUpAssistanAsk", anchor + "&assistanNo=-1&toUserId=1002&opt=1&roomId=2001", false);
        Backend.await(() -> RtmHelpers.getInstance().getRtcEngine().getClientRole() == 1);
    }

    /** The view under root showing text. */
    private static View find(View root, String text) {
        // Matches only a TextView whose whole text equals the given string.
        return find(root, view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
    }

    /**
     * Depth-first search that tests the root before its children, returns the first match in child
     * order, or null when nothing under root matches.
     */
    private static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theAnchorsMicButtonTurnsHisStreamOnAndOff() {
        VoiceLiveAnchorActivity room = openRoom(server);
        // No stream is published before the mic button; the first tap publishes under the room id
        // and sets onOffState to 1, and the second tap returns both to their starting values.
        assertEquals(null, ZegoExpressEngine.getEngine().getPublishingStreamID());
        tap(room.findViewById(R.id.voice_live_speak));
        Backend.await(() -> server.state.room(2002).getIntValue("onOffState") == 1);
        assertEquals("2002", ZegoExpressEngine.getEngine().getPublishingStreamID());
        tap(room.findViewById(R.id.voice_live_speak));
        Backend.await(() -> server.state.room(2002).getIntValue("onOffState") == 0);
        assertEquals(null, ZegoExpressEngine.getEngine().getPublishingStreamID());
    }

    @Test
    public void theTitleChangedInTheSettingsIsStored() {
        VoiceLiveAnchorActivity room = openRoom(server);
        tap(room.findViewById(R.id.imgVoiceLiveSettings));
        DialogFragment settings = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveSettingsDialogFragment");
        ((EditText) settings.getDialog().findViewById(R.id.etRoomTitle)).setText("");
        tap(settings.getDialog().findViewById(R.id.tvOther));
        Backend.await(() -> "请输入房间标题".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) settings.getDialog().findViewById(R.id.etRoomTitle)).setText("小鹿晚安");
        tap(settings.getDialog().findViewById(R.id.tvOther));
        Backend.await(() -> "小鹿晚安".equals(server.state.room(2002).getString("title")));
        // Changing the title keeps the cover that was set on the server before the room opened.
        assertEquals("/cloud/file/cover.jpg", server.state.room(2002).getString("thumb"));
    }

    @Test
    public void aMemberAppliesForTheMicAndIsOnItWhenTheAnchorTakesHimOn() throws Exception {
        PartyRoomAudienceActivity room = enterParty(1002L);
        takenOnTheMic(room);
        // The member sits on seat index 1 of the room's seats on the server, and then appears on
        // the seat list.
        assertEquals(1002L, server.state.room(2001).getJSONArray("seats").getJSONObject(1).getLongValue("uid"));
        Backend.await(() -> Screens.texts(room.findViewById(R.id.main_list)).contains("阿泽"));
    }

    @Test
    public void aStickerSentFromTheMicShowsOnTheSendersSeat() throws Exception {
        PartyRoomAudienceActivity room = enterParty(1002L);
        takenOnTheMic(room);
        tap(room.findViewById(R.id.imgExpressionEffects));
        DialogFragment emj = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceEmjDialogFragment");
        // The sticker labels come with a reply, so the label is awaited before it is looked up;
        // its parent, the cell holding it, is what gets tapped.
        Backend.await(() -> find(emj.getDialog().getWindow().getDecorView(), "大笑") != null);
        tap((View) find(emj.getDialog().getWindow().getDecorView(), "大笑").getParent());
        RecyclerView seats = room.findViewById(R.id.main_list);
        // The effect shows on seat 1, the member's seat, and stays hidden on seat 0.
        Backend.await(() -> seats.getChildAt(1).findViewById(R.id.VoiceLive_Gift).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, seats.getChildAt(0).findViewById(R.id.VoiceLive_Gift).getVisibility());
    }

    @Test
    public void theAnchorSeesAnApplicationAndTakesItOn() throws Exception {
        PartyRoomAudienceActivity room = enterParty(1001L);
        server.state.room(2001).put("assistanSwitch", 1);
        // The member's request is sent as JSON from another device, with no session parameters;
        // the app, signed in here as the anchor, then shows the apply dialog.
        post("/voice/api/voice/authUpAssistan", "{\"assistanNo\":-1,\"roomId\":2001,\"userId\":1002}", true);
        Backend.await(() -> room.getSupportFragmentManager().findFragmentByTag("UserApplyConnectMikeFragmentDialog") != null);
        DialogFragment apply = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("UserApplyConnectMikeFragmentDialog");
        assertEquals("阿泽", ((TextView) apply.getDialog().findViewById(R.id.name)).getText().toString());
        tap(apply.getDialog().findViewById(R.id.btn_confirm));
        Backend.await(() -> Screens.texts(room.findViewById(R.id.main_list)).contains("阿泽"));
        // Accepting the request takes the member off the queue, leaving it empty.
        assertEquals("[]", server.state.room(2001).getJSONArray("queue").toString());
    }

    @Test
    public void theHotTasksAndLiveTimeDialogsShowTheServersData() {
        VoiceLiveAnchorActivity room = openRoom(server);
        tap(room.findViewById(R.id.vfStarRankingList));
        // The hot dialog lists the room's ranking line with its heat value from the server.
        assertTrue(dialogTexts(room, "LiveHotDialogFragment", "1. 小鹿夜话  热度 880").contains("1. 小鹿夜话  热度 880"));

        List<String> tasks = hubDialog(room, LiveConstants.LM_AnchorTask, "AnchorTaskDialogFragment", "开播30分钟");
        // Each task's status is the second text after its name; the whole list is the assertion
        // message, so a failure shows what the dialog held.
        assertEquals(tasks.toString(), "已完成", tasks.get(tasks.indexOf("开播30分钟") + 2));
        assertEquals("未完成", tasks.get(tasks.indexOf("收到10个礼物") + 2));

        String time = hubDialog(room, LiveConstants.LM_LiveTime, "LiveTimeDialogFragment", "今日收益").toString();
        // The live time counter has only just started, so its text begins with zero hours and
        // minutes.
        assertTrue(time, time.contains("今日收益 520") && time.contains("直播时长 00:00:0"));
    }

    @Test
    public void theRoomModeChosenOnTheFormIsStoredWithTheRoom() {
        server.state.room(2002).put("thumb", "/cloud/file/cover.jpg");
        VoiceLiveAnchorActivity room = openForm();
        // nothing of the build sends it: the form has no mode field
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ChoiceLiveType, new LiveRoomTypeBean());
        RecyclerView modes = dialogList(room, "RoomModeDialogFragment");
        // Four mode rows, and the per-minute unit label of the timed room row.
        assertEquals("[普通房, 密码房, 门票房, 计时房, /min]", Screens.texts(modes).toString());
        // Row 1 is the password room; tapping its value field opens an AlertDialog whose EditText
        // takes the password.
        tap(modes.getChildAt(1));
        tap(modes.getChildAt(1).findViewById(com.britevan.livecommon.R.id.room_mode_value));
        AlertDialog value = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(value.getWindow().getDecorView(), view -> view instanceof EditText)).setText("6666");
        tap(value.getButton(AlertDialog.BUTTON_POSITIVE));
        DialogFragment dialog = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomModeDialogFragment");
        tap(dialog.getDialog().findViewById(com.britevan.livecommon.R.id.btnRoomModeSure));
        assertEquals("密码房", text(room, R.id.tvVoiceRoomChannl));

        ((EditText) room.findViewById(R.id.Voice_Title)).setText("小鹿的密室");
        tap(room.findViewById(R.id.Voice_LiveStart));
        Backend.await(() -> room.findViewById(R.id.Voice_LiveStart) == null);
        // The password room is stored as type 1, with the typed value as typeVal.
        assertEquals(1, server.state.room(2002).getIntValue("type"));
        assertEquals("6666", server.state.room(2002).getString("typeVal"));
    }

    @Test
    public void aWishAddedIsStoredAndShownOnTheWishList() {
        VoiceLiveAnchorActivity room = openRoom(server);
        // the anchor's wishes and the gifts to wish for
        hubDialog(room, LiveConstants.LM_AddWishList, "WishBillAddDialogFragment", "玫瑰 12/99");
        View dialog = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("WishBillAddDialogFragment")).getDialog().getWindow().getDecorView();
        // The gifts to wish for come with a reply, so the gift label is awaited before it is
        // tapped.
        Backend.await(() -> find(dialog, "跑车") != null);
        tap(find(dialog, "跑车"));
        ((EditText) dialog.findViewById(com.britevan.util.R.id.etWishNum)).setText("2");
        tap(dialog.findViewById(com.britevan.util.R.id.btnWishAdd));
        Backend.await(() -> Screens.texts(dialog).contains("跑车 0/2"));
        // The new wish shows with 0 of 2 received and is stored at index 1 of the server's wishes
        // list, after the seeded wish.
        assertEquals(2, server.state.list("wishes").getJSONObject(1).getIntValue("num"));
    }

    @Test
    public void theChannelOfAnAnchorsRoomIsKeptOnTheForm() {
        VoiceLiveAnchorActivity room = openForm();
        tap(room.findViewById(R.id.tvVoiceRoomChannl));
        // The room already has a channel, so the tap opens no chooser and the form keeps showing
        // that channel.
        assertNull(room.getSupportFragmentManager().findFragmentByTag("LiveChannelDialogFragment"));
        assertEquals("聊天", text(room, R.id.tvVoiceRoomChannl));
    }

    @Test
    public void theChannelChosenOnTheFormIsStoredWithTheRoom() {
        server.state.room(2002).put("thumb", "/cloud/file/cover.jpg");
        // With channelId removed, the form has no channel, so tapping the channel field opens the
        // chooser.
        server.state.room(2002).remove("channelId");
        VoiceLiveAnchorActivity room = openForm();
        tap(room.findViewById(R.id.tvVoiceRoomChannl));
        RecyclerView channels = dialogList(room, "LiveChannelDialogFragment");
        assertEquals("[聊天, 唱歌]", Screens.texts(channels).toString());
        tap(channels.getChildAt(1));
        assertEquals("唱歌", text(room, R.id.tvVoiceRoomChannl));
        ((EditText) room.findViewById(R.id.Voice_Title)).setText("小鹿唱歌");
        tap(room.findViewById(R.id.Voice_LiveStart));
        Backend.await(() -> room.findViewById(R.id.Voice_LiveStart) == null);
        // The second channel in the list is stored with the room as channelId 2.
        assertEquals(2, server.state.room(2002).getLongValue("channelId"));
    }
}
