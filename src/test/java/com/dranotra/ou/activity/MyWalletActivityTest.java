/*
 * Three tests reach the exchange screen through Mine as user 1001, each with a server started in
 * the test, and compare what the screens show against that user's server record. openExchange
 * opens the wallet, waits for its three balances to match the record, then opens the exchange. One
 * test exchanges 100 板栗 and checks the confirm dialog, both screens and the record. The others
 * enter more than the balance, or a number too long for a long, and check that nothing moves.
 */
package com.dranotra.ou.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.center.MineEntries;
import com.britevan.center.fragment.MineFragment;
import com.dranotra.ou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Mine -> wallet (balances) -> exchange 板栗 into 松果. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    /**
     * Kept from openExchange so a test can read the wallet's balances after an exchange.
     */
    private MyWalletActivity wallet;

    private MyExchangeActivity openExchange(JSONObject user) throws Exception {
        MineFragment mine = MineEntries.open(1001L);
        MineEntries.tap(mine.requireView().findViewById(com.britevan.center.R.id.imgEnterMyWallet));
        wallet = Screens.follow();
        // The wallet's three balances map to the record's fields: chestnut to votes, pinecone to
        // coin and pinenut to charqui; the first is awaited because it arrives after loading.
        Backend.await(() -> text(wallet, R.id.tvBalanceChestnut).equals(user.getString("votes")));
        assertEquals(user.getString("coin"), text(wallet, R.id.tvBalancePinecone));
        assertEquals(user.getString("charqui"), text(wallet, R.id.tvBalancePinenut));
        MineEntries.tap(wallet.findViewById(R.id.clEnterExchange));
        return Screens.follow();
    }

    @Test
    public void theWalletShowsBalancesAndAnExchangeMovesThem() throws Exception {
        BackendServer server = Backend.start();
        JSONObject user = server.state.user(1001L);
        // Balances are read before any exchange, so the later checks can use votes - 100 and coin
        // + 10.
        long votes = user.getLongValue("votes");
        long coin = user.getLongValue("coin");
        MyExchangeActivity exchange = openExchange(user);
        Backend.await(() -> text(exchange, R.id.tv_balance_chestnut).equals(String.valueOf(votes)));

        ((EditText) exchange.findViewById(R.id.etInputNum)).setText("100");
        MineEntries.tap(exchange.findViewById(R.id.btnExchange));
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog quote = (AlertDialog) ShadowDialog.getLatestDialog();
        // The quote shows 100 板栗 buying 10 松果, a rate of ten to one.
        assertEquals("100板栗可兑换10松果", ((TextView) quote.findViewById(android.R.id.message)).getText().toString());
        quote.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Waits for the exchange screen's balance, then checks that the wallet below it also shows
        // the new balances.
        Backend.await(() -> text(exchange, R.id.tv_balance_chestnut).equals(String.valueOf(votes - 100)));
        assertEquals("本次兑换成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(votes - 100), text(wallet, R.id.tvBalanceChestnut));
        assertEquals(String.valueOf(coin + 10), text(wallet, R.id.tvBalancePinecone));
        // The record itself has moved: coin is up 10 and votes down 100.
        assertEquals(coin + 10, user.getLongValue("coin"));
        assertEquals(votes - 100, user.getLongValue("votes"));
    }

    @Test
    public void anExchangeBeyondTheBalanceIsRefusedAndMovesNothing() throws Exception {
        BackendServer server = Backend.start();
        JSONObject user = server.state.user(1001L);
        long votes = user.getLongValue("votes");
        long coin = user.getLongValue("coin");
        MyExchangeActivity exchange = openExchange(user);

        ((EditText) exchange.findViewById(R.id.etInputNum)).setText(String.valueOf(votes + 1));
        MineEntries.tap(exchange.findViewById(R.id.btnExchange));
        Backend.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Runs pending main-thread work first, so a dialog would already exist if one were going
        // to be shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(votes, user.getLongValue("votes"));
        assertEquals(coin, user.getLongValue("coin"));
    }

    @Test
    public void anOversizedAmountIsRefusedWithoutACrash() throws Exception {
        BackendServer server = Backend.start();
        JSONObject user = server.state.user(1001L);
        long votes = user.getLongValue("votes");
        MyExchangeActivity exchange = openExchange(user);

        ((EditText) exchange.findViewById(R.id.etInputNum)).setText("99999999999999999999");
        MineEntries.tap(exchange.findViewById(R.id.btnExchange));
        assertEquals("请输入需要兑换的板栗数量！", ShadowToast.getTextOfLatestToast());
        assertEquals(votes, user.getLongValue("votes"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
