/*
 * Runs the Mine tab and the screens it opens against the local BackendServer under Robolectric.
 * Each test signs in a seeded user with openMine and walks the screens with tap, type, entry and
 * Screens.follow. It then checks both what the screens show and what the server's state records.
 * Some tests first remove keys from the seeded user record, such as auth, so the app takes another
 * path from its start.
 */
package com.britevan.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.agora.RtmHelpers;
import com.britevan.center.fragment.MineFragment;
import com.britevan.centercommon.activity.AccountCancellationConfirmActivity;
import com.britevan.centercommon.activity.AnchorVerifyResultActivity;
import com.britevan.centercommon.activity.ApplyAnchorActivity;
import com.britevan.centercommon.activity.DressingCenterNewActivity;
import com.britevan.centercommon.activity.FansGroupActivity;
import com.britevan.centercommon.activity.SettingAppActivity;
import com.britevan.centercommon.activity.UpLoadIdCardActivity;
import com.britevan.centercommon.activity.YoungPatternActivity;
import com.britevan.centercommon.activity.YoungPatternConfirmPassWordActivity;
import com.britevan.centercommon.activity.YoungPatternSetPassWordActivity;
import com.britevan.centercommon.fragment.AvatarFrameCenterFragment;
import com.britevan.commonview.dialog.AnchorRequestDialog;
import com.britevan.livecommon.adapter.AnchorFansAdapter;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.zego.ZegoConfigKt;
import com.dranotra.ou.activity.LauncherActivity;
import com.dranotra.ou.activity.MainActivity;
import com.dranotra.ou.activity.OuNewLoginActivity;
import com.britevan.http.HttpClient;
import com.dranotra.ou.R;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/** The Mine tab and the screens it opens: youth mode, verification, own room, dressing, fans club. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Kept so that user and effect can read the server's state.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The first test in the run starts the server. Each later test runs on a new application,
        // so the call resets the state to the seed and one test's changes don't reach the next.
        server = Backend.start();
        // Granted up front, so the screens in these tests find storage and audio permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** Signs the user in, starts the app and opens the Mine tab once its header has loaded. */
    public static MainActivity openMine(long uid) {
        // The session is stored before the launcher is built, so the app starts signed in as uid.
        Backend.signIn(uid);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Screens.follow();
        ViewGroup tabs = main.findViewById(R.id.tab_group);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The nickname comes from a backend reply, so an empty tv_nickname means the header has
        // not loaded yet.
        Backend.await(() -> text(main, com.britevan.center.R.id.tv_nickname).length() > 0);
        return main;
    }

    public static String text(Activity activity, int id) {
        // The id must name a TextView on the activity; another view type fails the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A user's tap: taps closer than CheckDoubleClick's interval count as one, so its clock starts over. */
    public static void tap(View view) {
        ReflectionHelpers.setStaticField(CheckDoubleClick.class, "lastClickTime", 0L);
        // performClick skips touch dispatch, so a covered or off-screen view is still clicked;
        // Screens.touch is the stricter tap.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, without key events; the id must name an EditText.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the Mine tab's entry of that name. */
    public static void entry(MainActivity main, String name) {
        RecyclerView list = main.findViewById(com.britevan.center.R.id.recyclerViewTabMeBottom);
        // Only laid-out rows are children, so an entry scrolled out of view is not found and the
        // method fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(com.britevan.center.R.id.tvTabMeName)).getText().toString())) {
                tap(row);
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    private JSONObject user(long uid) {
        // Reads under the state lock, as Backend does; the tests read this record and also remove
        // keys from it before the app starts.
        synchronized (server.state) {
            return server.state.user(uid);
        }
    }

    @Test
    public void mineShowsTheSeededUser() {
        MainActivity main = openMine(1002L);
        Screens.print(main);
        assertEquals("阿泽", text(main, com.britevan.center.R.id.tv_nickname));
        assertEquals("1002", text(main, com.britevan.center.R.id.tvId));
        assertEquals("1", text(main, com.britevan.center.R.id.tv_follow_num));
        assertEquals("3", text(main, com.britevan.center.R.id.tv_read_num));
        // tvEyeRed can still be hidden after the nickname shows, so its visibility is awaited
        // before its text is read.
        Backend.await(() -> main.findViewById(com.britevan.center.R.id.tvEyeRed).getVisibility() == View.VISIBLE);
        assertEquals("1", text(main, com.britevan.center.R.id.tvEyeRed));
    }

    @Test
    public void youthModeIsSetWithAPasswordAndTurnedOffOnlyWithIt() {
        MainActivity main = openMine(1002L);
        entry(main, "青少年模式");
        YoungPatternActivity young = Screens.follow();
        // Turning youth mode on asks for a new password, then for the same password again on the
        // confirm screen.
        tap(young.findViewById(com.britevan.centercommon.R.id.btnYoung));
        YoungPatternSetPassWordActivity set = Screens.follow();
        type(set, com.britevan.centercommon.R.id.etPassWord, "1234");
        tap(set.findViewById(com.britevan.centercommon.R.id.btnNext));
        YoungPatternConfirmPassWordActivity confirm = Screens.follow();
        type(confirm, com.britevan.centercommon.R.id.etPassWord, "1234");
        tap(confirm.findViewById(com.britevan.centercommon.R.id.btnConfirm));
        // Waiting for the screen to finish lets the reply run before the server's isYouthModel
        // flag is read.
        Backend.await(confirm::isFinishing);
        assertEquals(1, user(1002L).getIntValue("isYouthModel"));

        // A fresh activity is built directly; its button label changes once the mode has loaded,
        // which is why the text is awaited.
        young = Robolectric.buildActivity(YoungPatternActivity.class).setup().get();
        // young is reassigned, so the lambda below needs this effectively final copy.
        YoungPatternActivity shown = young;
        Backend.await(() -> text(shown, com.britevan.centercommon.R.id.btnYoung).equals("关闭青少年模式"));
        tap(young.findViewById(com.britevan.centercommon.R.id.btnYoung));
        // Turning youth mode off opens the password screen again, this time to check the password.
        YoungPatternSetPassWordActivity off = Screens.follow();
        type(off, com.britevan.centercommon.R.id.etPassWord, "4321");
        tap(off.findViewById(com.britevan.centercommon.R.id.btnNext));
        // A wrong password, 4321 against 1234, shows "密码错误" and leaves the flag at 1.
        Backend.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, user(1002L).getIntValue("isYouthModel"));
        type(off, com.britevan.centercommon.R.id.etPassWord, "1234");
        tap(off.findViewById(com.britevan.centercommon.R.id.btnNext));
        // With the right password the screen finishes and the flag drops to 0.
        Backend.await(off::isFinishing);
        assertEquals(0, user(1002L).getIntValue("isYouthModel"));
    }

    @Test
    public void verificationSubmitsAndShowsItsResult() {
        // With auth removed, the "主播认证" entry leads to the application screen.
        user(1002L).remove("auth");
        MainActivity main = openMine(1002L);
        entry(main, "主播认证");
        ApplyAnchorActivity apply = Screens.follow();
        tap(apply.findViewById(com.britevan.centercommon.R.id.btnApply));
        // Applying with the agreement box unchecked shows this toast.
        assertEquals("请先阅读并同意主播协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) apply.findViewById(com.britevan.centercommon.R.id.cbAgree)).setChecked(true);
        tap(apply.findViewById(com.britevan.centercommon.R.id.btnApply));
        UpLoadIdCardActivity upload = Screens.follow();
        type(upload, com.britevan.centercommon.R.id.etRealName, "周阿泽");
        // The result screens later show this ID number back exactly as typed.
        type(upload, com.britevan.centercommon.R.id.etCerNo, "110101199901010011");
        tap(upload.findViewById(com.britevan.centercommon.R.id.btnSubmit));
        AnchorVerifyResultActivity result = Screens.follow();
        assertEquals("周阿泽", text(result, com.britevan.centercommon.R.id.tvRealName));
        // After submitting, the server's auth record holds status 1, and the result screen shows
        // the name that was entered.
        assertEquals(1, user(1002L).getJSONObject("auth").getIntValue("status"));

        // the Mine entry now leads to the waiting result
        entry(main, "主播认证");
        AnchorVerifyResultActivity again = Screens.follow();
        // The ID number here comes from the submitted record, not from the upload screen.
        assertEquals("110101199901010011", text(again, com.britevan.centercommon.R.id.tvIdNo));
    }

    @Test
    public void anAnchorEntersHisOwnRoom() {
        // Agora id and Zego app id are cleared first, so the wait below sees 1 only after the room
        // entry has loaded the room's keys.
        RtmHelpers.getInstance().setAgoraId("");
        ZegoConfigKt.setAppID(0);
        MainActivity main = openMine(1001L);
        tap(main.findViewById(com.britevan.center.R.id.imgEnterMyRoom));
        // the room's keys come with the room entry (LookRoomUtlis), which asks for the room's route
        Backend.await(() -> ZegoConfigKt.getAppID() == 1);
        // A non-null Navigations.last for the party-room path is taken as the app having asked for
        // that route.
        Backend.await(() -> com.britevan.host.Navigations.last("/KlcVoiceLive/JOINPartyRoom") != null);
    }

    @Test
    public void aUserWhoIsNoAnchorIsAskedToApply() {
        user(1002L).remove("auth");
        MainActivity main = openMine(1002L);
        tap(main.findViewById(com.britevan.center.R.id.imgEnterMyRoom));
        // The dialog appears after a server reply, so the test waits for its tag.
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("AnchorRequestDialog") != null);
        AnchorRequestDialog dialog = (AnchorRequestDialog) main.getSupportFragmentManager().findFragmentByTag("AnchorRequestDialog");
        // Runs the looper so the dialog's view exists before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialog.getDialog().findViewById(com.britevan.commonview.R.id.tvAnchorRequestConfirm));
        assertEquals(ApplyAnchorActivity.class, Screens.follow().getClass());
    }

    @Test
    public void wearingAnAvatarFrameIsSaved() {
        MainActivity main = openMine(1002L);
        entry(main, "装扮中心");
        DressingCenterNewActivity dressing = Screens.follow();
        // tv_take_off becomes visible once the worn items have loaded; the seed starts with 3 days
        // left.
        Backend.await(() -> dressing.findViewById(com.britevan.centercommon.R.id.tv_take_off).getVisibility() == View.VISIBLE);
        assertEquals("剩余3天", text(dressing, com.britevan.centercommon.R.id.tv_time));
        // a frame's time: the pager lays its pages out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Takes the list from the AvatarFrameCenterFragment page; if several such pages exist, the
        // last one wins.
        RecyclerView list = null;
        for (Fragment page : dressing.getSupportFragmentManager().getFragments()) {
            if (page instanceof AvatarFrameCenterFragment) {
                list = page.getView().findViewById(com.britevan.centercommon.R.id.recyclerView);
            }
        }
        // Tapping tv_user on the first frame row switches the time shown to 7 days.
        tap(list.getChildAt(0).findViewById(com.britevan.centercommon.R.id.tv_user));
        Backend.await(() -> text(dressing, com.britevan.centercommon.R.id.tv_time).equals("剩余7天"));
        // The server records the change on both frames: effect 11 at wearType 2 and effect 12 at
        // wearType 1.
        assertEquals(2, effect(11).getIntValue("wearType"));
        assertEquals(1, effect(12).getIntValue("wearType"));

        tap(dressing.findViewById(com.britevan.centercommon.R.id.tv_take_off));
        Backend.await(() -> dressing.findViewById(com.britevan.centercommon.R.id.tv_take_off).getVisibility() != View.VISIBLE);
        // Taking the frame off returns effect 11 to wearType 1, the value effect 12 had while 11
        // was worn.
        assertEquals(1, effect(11).getIntValue("wearType"));
    }

    private JSONObject effect(int id) {
        synchronized (server.state) {
            // Scans the effects list under the state lock and returns the first entry with that
            // effectsId; an unknown id fails the test.
            for (Object effect : server.state.list("effects")) {
                if (((JSONObject) effect).getIntValue("effectsId") == id) {
                    return (JSONObject) effect;
                }
            }
        }
        throw new AssertionError();
    }

    @Test
    public void cancellingTheAccountSignsOut() {
        MainActivity main = openMine(1002L);
        assertEquals("1002", JPushInterface.getAlias());
        entry(main, "设置");
        SettingAppActivity settings = Screens.follow();
        tap(settings.findViewById(com.britevan.centercommon.R.id.tvAccountCancellation));
        AccountCancellationConfirmActivity confirm = Screens.follow();
        tap(confirm.findViewById(com.britevan.centercommon.R.id.btnConfirm));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(main::isFinishing);
        assertTrue(user(1002L).containsKey("closeAccountTime"));
        assertEquals(OuNewLoginActivity.class, Screens.follow().getClass());
        assertEquals(0L, HttpClient.getUid());
        assertNull(JPushInterface.getAlias());
        // The server state is shared by every test in the run, so the mark is taken off the seeded
        // user here.
        user(1002L).remove("closeAccountTime");
    }

    @Test
    public void anAnchorSeesHisFansClub() {
        MainActivity main = openMine(1001L);
        entry(main, "粉丝团");
        FansGroupActivity club = Screens.follow();
        // The badge name and the fan list both come from server replies, so each is awaited; the
        // seed gives 1001 one fan.
        Backend.await(() -> text(club, com.britevan.centercommon.R.id.tvFanSignName).equals("粉丝牌：鹿鸣"));
        RecyclerView fans = club.findViewById(com.britevan.centercommon.R.id.rvFans);
        Backend.await(() -> ((AnchorFansAdapter) fans.getAdapter()).getData().size() == 1);
        Screens.print(club);

        // he renames the badge
        tap(club.findViewById(com.britevan.centercommon.R.id.tvFanSignName));
        // Tapping the badge name opens the editor as a DialogFragment tagged
        // FanSignEditorFragment.
        DialogFragment editor = (DialogFragment) club.getSupportFragmentManager().findFragmentByTag("FanSignEditorFragment");
        ((EditText) editor.getDialog().findViewById(com.britevan.livecommon.R.id.etFanSignName)).setText("鹿角");
        tap(editor.getDialog().findViewById(com.britevan.livecommon.R.id.btnSave));
        // Saving sends the new name, and the server's fanSign record for 1001 then holds it.
        Backend.await(() -> "鹿角".equals(user(1001L).getJSONObject("fanSign").getString("name")));
    }
}
