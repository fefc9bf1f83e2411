package com.britevan.voicelive;

import static com.britevan.center.MineTest.tap;
import static com.britevan.voicelive.VoiceLiveRoomTest.enterRadio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.livecommon.R;
import com.britevan.voicelive.component.VoiceLiveAudienceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import im.zego.zegoexpress.ZegoExpressEngine;
import io.rong.imlib.RongIMClient;

/** In the voice live room: gifts, the egg game and the first-recharge offer (F1-F4). */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        LiveBundle.getInstance().removeAllListener();
        LiveConstants.isSamll = false;
        RongIMClient.getInstance().getJoinedChatRooms().clear();
        ZegoExpressEngine.destroyEngine(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** The dialog the room shows under tag, once its content is in. */
    static View dialog(VoiceLiveAudienceActivity room, String tag) {
        Backend.await(() -> room.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void hammersAreBoughtWithCoinsAndEggsSmashedWithThem() throws Exception {
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        tap(room.findViewById(com.britevan.voicelive.R.id.btn_treasure));
        View eggs = dialog(room, "BeatEggsDialogFragment");
        RecyclerView plays = eggs.findViewById(R.id.rvOperation);
        Backend.await(() -> plays.getChildCount() == 3);
        assertEquals("0", text(eggs, R.id.tvHammerNum));

        // no hammer: the game offers to buy some
        tap(plays.getChildAt(0).findViewById(R.id.btnOperationBeat));
        tap(eggs.findViewById(R.id.tvHammerNum));
        View buy = dialog(room, "BuyHammerDialogFragment");
        ((EditText) buy.findViewById(R.id.etHammuerNum)).setText("5");
        assertEquals("100", text(buy, R.id.tvTotalPrice));
        tap(buy.findViewById(R.id.btnSubmit));
        Backend.await(() -> text(eggs, R.id.tvHammerNum).equals("5"));
        assertEquals(700, server.state.user(1002L).getIntValue("coin"));

        // the egg turns while the smash is on its way (the stand-in's turn ends at once): the reply is in first
        plays.getChildAt(0).findViewById(R.id.btnOperationBeat).performClick();
        long end = System.currentTimeMillis() + 5000;
        while (server.state.user(1002L).getIntValue("hammers") != 4 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        Backend.await(() -> eggs.findViewById(R.id.clOneResult).getVisibility() == View.VISIBLE);
        assertEquals("玫瑰", text(eggs, R.id.tvResultGiftName));
        assertEquals("4", text(eggs, R.id.tvHammerNum));
        assertEquals(4, server.state.user(1002L).getIntValue("hammers"));

        // today's lucky ones
        tap(eggs.findViewById(R.id.tvRankingList));
        View ranking = dialog(room, "BeatEggsLuckyRankingFragment");
        Backend.await(() -> Screens.texts(ranking).contains("阿泽"));
    }

    @Test
    public void aFirstRechargeOfferIsClaimedOnceAPaidOrderReachesIt() {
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
        tap(offer.findViewById(R.id.btnGetRechargeAward));
        Backend.await(() -> text(offer, R.id.btnGetRechargeAward).equals("已领取"));
        assertEquals(860, server.state.user(1002L).getIntValue("coin"));
        assertTrue(server.state.user(1002L).containsKey("firstFlushReceived"));
    }
}
