/*
 * Walks from Mine to the wallet and on to the recharge screen as user 1001, picks the second
 * recharge rule and pays, and checks the outcome on both the screen and the server. Before
 * anything runs, the test records the user's coin balance and the size of the server's orders
 * list. Both are live server objects, so after the failed payment their new values show that
 * exactly one order was added and that no coins were credited.
 */
package com.britevan.money.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.center.MineEntries;
import com.britevan.center.fragment.MineFragment;
import com.britevan.money.R;
import com.dranotra.ou.activity.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Wallet -> recharge; the pay service's stand-in answers unpaid, so no coins are added. */
@RunWith(RobolectricTestRunner.class)
public class MyCoinActivityTest {

    @Test
    public void aRechargeAnsweredUnpaidAddsNoCoins() throws Exception {
        BackendServer server = Backend.start();
        JSONObject user = server.state.user(1001L);
        long coin = user.getLongValue("coin");
        JSONArray orders = server.state.list("orders");
        // orders is the server's own list, so comparing its size before and after the payment
        // shows whether the pay request appended an order.
        int ordersBefore = orders.size();
        MineFragment mine = MineEntries.open(1001L);
        MineEntries.tap(mine.requireView().findViewById(com.britevan.center.R.id.imgEnterMyWallet));
        MyWalletActivity wallet = Screens.follow();
        MineEntries.tap(wallet.findViewById(com.dranotra.ou.R.id.clEnterRecharge));
        MyCoinActivity recharge = Screens.follow();
        RecyclerView rules = recharge.findViewById(R.id.rvChargeRules);
        // The two seeded recharge rules are awaited in the adapter before any text is read, since
        // they arrive with a reply.
        Backend.await(() -> rules.getAdapter().getItemCount() == 2);
        Backend.await(() -> MineEntries.texts(recharge).contains("松果余额：" + coin));
        assertTrue(MineEntries.texts(recharge).containsAll(java.util.Arrays.asList("60松果", "¥6.0", "300松果", "¥30.0")));

        // Row 1 is the second rule, which the new order records as ruleId 2.
        MineEntries.tap(rules.getChildAt(1));
        MineEntries.tap(recharge.findViewById(R.id.btnPay));
        // The toast is awaited because the payment's result arrives after the tap returns.
        Backend.await(() -> "支付未完成：订单支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ordersBefore + 1, orders.size());
        // The new order is appended at the end, so its index equals the size from before.
        JSONObject order = orders.getJSONObject(ordersBefore);
        assertEquals(2, order.getLongValue("ruleId"));
        assertEquals("unpaid", order.getString("status"));
        // user is the server's live record, so an unchanged coin value proves that no coins were
        // added.
        assertEquals(coin, user.getLongValue("coin"));
        assertEquals("松果余额：" + coin, ((TextView) recharge.findViewById(R.id.tvCoinBalance)).getText().toString());
    }
}
