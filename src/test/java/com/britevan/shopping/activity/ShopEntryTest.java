/*
 * Follows the official shop entry from the Mine screen as user 1001, with the Mine fragment's role
 * forced to the anchor value, and checks that the screen it opens depends on the merchant record
 * the server holds. With no record the entry opens the settle-in agreement. With a rejected record
 * (status 3 plus a remark) it opens the shop management screen showing the rejection. The order
 * entry then shows the empty state.
 */
package com.britevan.shopping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.center.MineEntries;
import com.britevan.center.R;
import com.britevan.center.fragment.MineFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/** Mine -> 官方商城 (an anchor's entry) routes by the settle-in state; 订单 opens the orders. */
@RunWith(RobolectricTestRunner.class)
public class ShopEntryTest {

    @Test
    public void theShopEntryRoutesByTheSettleInState() throws Exception {
        BackendServer server = Backend.start();
        MineFragment mine = MineEntries.open(1001L);
        // the anchor role the Mine header reads
        ReflectionHelpers.setField(mine, "mRole", 1);
        MineEntries.entry(mine, R.mipmap.icon_me_official_shop);
        MoveInAgreeActivity agreement = Screens.follow();
        // The agreement screen shows its title together with the excerpt taken from the server's
        // merchantAgreement data.
        assertTrue(MineEntries.texts(agreement).containsAll(Arrays.asList("商家入驻协议",
                server.state.data.getJSONObject("merchantAgreement").getString("postExcerpt"))));

        JSONObject merchant = new JSONObject();
        merchant.put("uid", 1001L);
        // Status 3 with a remake text leads to ShopManageActivity, whose third text joins the
        // rejection line and the remake with a newline.
        merchant.put("status", 3);
        merchant.put("remake", "店铺资料不完整");
        server.state.list("merchants").add(merchant);
        try {
            MineEntries.entry(mine, R.mipmap.icon_me_official_shop);
            ShopManageActivity manage = Screens.follow();
            assertEquals("入驻申请未通过\n店铺资料不完整", MineEntries.texts(manage).get(2));
        } finally {
            server.state.list("merchants").remove(merchant);
        }

        MineEntries.entry(mine, R.mipmap.icon_me_order);
        // The order entry opens a screen that shows the empty-orders text, since user 1001 has no
        // orders.
        assertTrue(MineEntries.texts(Screens.follow()).contains("暂无订单"));
    }
}
