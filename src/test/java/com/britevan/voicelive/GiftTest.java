/*
 * Exercises gift sending, the egg-smashing game and the first-recharge offer in voice and party
 * rooms, against a backend server started fresh before each test. The static helpers dialog and
 * text are shared with the other room tests. dialog waits for a DialogFragment by tag and returns
 * its window's decor view, and pickGift builds on it to open the gift panel and choose a gift and
 * a count. Each test drives the UI and then checks both the screen and the server's stored users,
 * gifts, orders and files.
 */
package com.britevan.voicelive;

import static com.britevan.center.MineTest.tap;
import static com.britevan.voicelive.VoiceLiveRoomTest.enterRadio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.host.Navigations;
import com.britevan.livecommon.R;
import com.britevan.voicelive.component.PartyRoomAudienceActivity;
import com.britevan.voicelive.component.VoiceLiveAudienceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Base64;

import backend.BackendServer;
import com.opensource.svgaplayer.SVGADrawable;

/** In the voice live room: gifts, the egg game and the first-recharge offer. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = VoiceLiveRoomTest.freshStart();
    }

    /** The dialog the room shows under tag, once its content is in. */
    static View dialog(FragmentActivity room, String tag) {
        // The fragment is added asynchronously after a tap, so the lookup is polled; the view
        // returned is the root of the dialog window, which holds the content views searched by id.
        Backend.await(() -> room.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    static String text(View view, int id) {
        // The id must name a TextView; the CharSequence is flattened so it can be compared with
        // plain strings.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The SVGA views with the id under view that show an animation. */
    private static int playing(View view, int id) {
        // Counts this view when it carries the id and its drawable is an SVGADrawable, then adds
        // the counts of all descendants, so a result of 1 means exactly one such view in the tree.
        int count = view.getId() == id && ((ImageView) view).getDrawable() instanceof SVGADrawable ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += playing(((ViewGroup) view).getChildAt(i), id);
            }
        }
        return count;
    }

    /** Opens the gift panel from the room's gift button and picks the gift at position. */
    private static View pickGift(FragmentActivity room, int position, String number) {
        tap(room.findViewById(com.britevan.voicelive.R.id.btn_gift));
        View panel = dialog(room, "LiveGiftDialogFragment");
        RecyclerView gifts = panel.findViewById(com.britevan.util.R.id.rvGift);
        // Waiting for exactly two gift items and a balance label with its prefix makes sure both
        // the gift list and the wallet have loaded before a position is tapped.
        Backend.await(() -> gifts.getChildCount() == 2 && text(panel, com.britevan.util.R.id.tvGiftBalance).startsWith("松果"));
        tap(gifts.getChildAt(position));
        ((EditText) panel.findViewById(com.britevan.util.R.id.etGiftNumber)).setText(number);
        return panel;
    }

    @Test
    public void aGiftSentToTheAnchorIsPaidAndPlaysInTheRoom() throws Exception {
        // Stores a two-byte file named rose.svga, Base64-encoded, in the server's file map and
        // points the first gift's animation URL at the server's file endpoint for it.
        server.state.data.getJSONObject("files").put("rose.svga", Base64.getEncoder().encodeToString(new byte[]{1, 2}));
        server.state.list("gifts").getJSONObject(0).put("giftswf", server.url() + "/cloud/file?name=rose.svga");
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        // Votes are read before sending: two of the first gift cost 20 coins (the balance goes
        // from 800 to 780, so 10 each), and the receiver's votes rise by the same 20.
        int votes = server.state.user(1001L).getIntValue("votes");
        View panel = pickGift(room, 0, "2");
        assertEquals("送给：小鹿", text(panel, com.britevan.util.R.id.tvGiftReceiver));
        assertEquals("松果：800", text(panel, com.britevan.util.R.id.tvGiftBalance));
        tap(panel.findViewById(com.britevan.util.R.id.btnGiftSend));
        Backend.await(() -> text(panel, com.britevan.util.R.id.tvGiftBalance).equals("松果：780"));
        assertEquals(votes + 20, server.state.user(1001L).getIntValue("votes"));
        // the room's gift message: its animation fetched and played
        Backend.await(() -> playing(room.getWindow().getDecorView(), com.britevan.voicelive.R.id.gift_svga) == 1);
        // and its line in the chat; the header's contribution follows
        Backend.await(() -> VoiceLiveRoomTest.chat(room).contains("阿泽 送给 小鹿 玫瑰 x2"));
        assertEquals("贡献榜:900", text(room.getWindow().getDecorView(), com.britevan.voicelive.R.id.tvVoiceLiveStarRanking));
    }

    @Test
    public void aGiftToAUserOnAPartySeatRaisesHerLoveValueAndTheRoomsContribution() {
        PartyRoomAudienceActivity room = PartyRoomTest.enterParty(1002L);
        RecyclerView seats = room.findViewById(com.britevan.voicelive.R.id.main_list);
        // The first seat shows its occupant and a love value of 0; after two of the first gift it
        // reads 20, matching the 20 coins spent, and the room's contribution label shows 20 as
        // well.
        assertEquals("[晚晚, 0]", Screens.texts(seats.getChildAt(0)).toString());
        View panel = pickGift(room, 0, "2");
        assertEquals("送给：晚晚", text(panel, com.britevan.util.R.id.tvGiftReceiver));
        tap(panel.findViewById(com.britevan.util.R.id.btnGiftSend));
        Backend.await(() -> Screens.texts(seats.getChildAt(0)).toString().equals("[晚晚, 20]"));
        assertEquals("贡献榜:20", text(room.getWindow().getDecorView(), com.britevan.voicelive.R.id.tvPartRoomStarRanking));
    }

    /** The user wears car 21, whose entry animation is the stand-in's file of that name. */
    private void wearCar(String file) {
        // The whole effects list is scanned, so every entry with effectsId 21 gets wearType 2 and
        // an animation URL on the server's file endpoint.
        for (Object item : server.state.list("effects")) {
            JSONObject effect = (JSONObject) item;
            if (effect.getIntValue("effectsId") == 21) {
                effect.put("wearType", 2);
                effect.put("animation", server.url() + "/cloud/file?name=" + file);
            }
        }
    }

    @Test
    public void aUserWearingACarComesInWithItsAnimation() {
        // The car's file goes into the server's file map before entering the room, so the entry
        // animation can be fetched once the room opens.
        server.state.data.getJSONObject("files").put("horse.svga", Base64.getEncoder().encodeToString(new byte[]{1, 2}));
        wearCar("horse.svga");
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        Backend.await(() -> playing(room.getWindow().getDecorView(), com.britevan.voicelive.R.id.gift_svga) == 1);
    }

    @Test
    public void aGiftStillPlaysAfterACarWhoseAnimationIsAGif() {
        server.state.data.getJSONObject("files").put("rose.svga", Base64.getEncoder().encodeToString(new byte[]{1, 2}));
        server.state.list("gifts").getJSONObject(0).put("giftswf", server.url() + "/cloud/file?name=rose.svga");
        // Only rose.svga is stored and the car points at horse.gif, so the test checks that a
        // later gift still reaches exactly one playing SVGA view.
        wearCar("horse.gif");
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        View panel = pickGift(room, 0, "1");
        tap(panel.findViewById(com.britevan.util.R.id.btnGiftSend));
        Backend.await(() -> playing(room.getWindow().getDecorView(), com.britevan.voicelive.R.id.gift_svga) == 1);
    }

    @Test
    public void aGiftTheCoinsCannotPayIsRefusedAndTheRechargeOffered() {
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        // Sending the second gift brings up an AlertDialog instead of a payment.
        View panel = pickGift(room, 1, "1");
        tap(panel.findViewById(com.britevan.util.R.id.btnGiftSend));
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog lack = (AlertDialog) ShadowDialog.getLatestDialog();
        lack.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the pending main-looper work so the navigation asked for by the positive button is
        // recorded before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/money/MyCoinActivity", Navigations.ASKED.get(Navigations.ASKED.size() - 1).getPath());
        // After the refusal, both the server balance and the panel's balance label stay at 800.
        assertEquals(800, server.state.user(1002L).getIntValue("coin"));
        assertEquals("松果：800", text(panel, com.britevan.util.R.id.tvGiftBalance));
    }

    @Test
    public void hammersAreBoughtWithCoinsAndEggsSmashedWithThem() throws Exception {
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        tap(room.findViewById(com.britevan.voicelive.R.id.btn_treasure));
        View eggs = dialog(room, "BeatEggsDialogFragment");
        RecyclerView plays = eggs.findViewById(R.id.rvOperation);
        // Three play options are expected, and the first one's beat button is the one used
        // throughout.
        Backend.await(() -> plays.getChildCount() == 3);
        assertEquals("0", text(eggs, R.id.tvHammerNum));

        // no hammer: the game offers to buy some
        tap(plays.getChildAt(0).findViewById(R.id.btnOperationBeat));
        // Tapping the hammer count opens the purchase dialog. There, 5 hammers show a total of
        // 100, so 20 coins each, and the server balance falls from 800 to 700.
        tap(eggs.findViewById(R.id.tvHammerNum));
        View buy = dialog(room, "BuyHammerDialogFragment");
        ((EditText) buy.findViewById(R.id.etHammuerNum)).setText("5");
        assertEquals("100", text(buy, R.id.tvTotalPrice));
        tap(buy.findViewById(R.id.btnSubmit));
        Backend.await(() -> text(eggs, R.id.tvHammerNum).equals("5"));
        assertEquals(700, server.state.user(1002L).getIntValue("coin"));

        // the egg turns while the smash is on its way (the stand-in's turn ends at once): the reply is in first
        plays.getChildAt(0).findViewById(R.id.btnOperationBeat).performClick();
        // Polls the server's hammer count for up to 5 seconds, in 20 ms steps, until the smash has
        // spent one of the five; the extra 300 ms gives the reply time to be handled before the
        // result panel is awaited.
        long end = System.currentTimeMillis() + 5000;
        while (server.state.user(1002L).getIntValue("hammers") != 4 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        Backend.await(() -> eggs.findViewById(R.id.clOneResult).getVisibility() == View.VISIBLE);
        assertEquals("玫瑰", text(eggs, R.id.tvResultGiftName));
        // After one smash, the screen and the server both show 4 hammers, and the result panel
        // names the gift won.
        assertEquals("4", text(eggs, R.id.tvHammerNum));
        assertEquals(4, server.state.user(1002L).getIntValue("hammers"));

        // the game's settings close again and leave nothing listening
        int leaveListeners = LiveBundle.MAPLISTENER.get(LiveConstants.LM_ExitRoom).size();
        // The ExitRoom listener count is taken first; opening settings from the more popup and
        // closing them must leave that count unchanged.
        tap(eggs.findViewById(R.id.imgMore));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvSettings));
        tap(dialog(room, "BeatEggsSettingsDialogFragment").findViewById(R.id.imgClose));
        Backend.await(() -> room.getSupportFragmentManager().findFragmentByTag("BeatEggsSettingsDialogFragment") == null);
        assertEquals(leaveListeners, LiveBundle.MAPLISTENER.get(LiveConstants.LM_ExitRoom).size());

        // today's lucky ones
        tap(eggs.findViewById(R.id.tvRankingList));
        // The lucky ranking is polled until its texts include the expected user's nickname.
        View ranking = dialog(room, "BeatEggsLuckyRankingFragment");
        Backend.await(() -> Screens.texts(ranking).contains("阿泽"));
    }

    @Test
    public void aFirstRechargeOfferIsClaimedOnceAPaidOrderReachesIt() {
        // A paid order of 6 for user 1002 is added to the server before entering, after which the
        // room's recharge icon is expected to become visible.
        JSONObject order = new JSONObject();
        order.put("uid", 1002L);
        order.put("money", 6);
        order.put("status", "paid");
        server.state.list("orders").add(order);
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        View recharge = room.findViewById(com.britevan.voicelive.R.id.imgRoomRecharge);
        Backend.await(() -> recharge.getVisibility() == View.VISIBLE);
        tap(recharge);
        View offer = dialog(room, "RoomRechargeFragment");
        Backend.await(() -> ((RecyclerView) offer.findViewById(R.id.rvRechargeClass)).getChildCount() == 2);
        tap(offer.findViewById(R.id.btnActivityRule));
        assertEquals("首充6元", text(dialog(room, "ActivityRuleDialogFragment"), R.id.tvRuleContent));
        tap(offer.findViewById(R.id.btnGetRechargeAward));
        Backend.await(() -> text(offer, R.id.btnGetRechargeAward).equals("已领取"));
        // Claiming raises the balance from 800 to 860, adds a firstFlushReceived key to the user,
        // and changes the button to its claimed label.
        assertEquals(860, server.state.user(1002L).getIntValue("coin"));
        assertTrue(server.state.user(1002L).containsKey("firstFlushReceived"));
    }
}
