package com.britevan.shopping.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.shopping.R;

/**
 * 订单管理: the shop's orders; the app has no order list to read, so it shows that there are none.
 */
@Route(path = "/KlcShopping/OrderManageActivity1")
public class OrderManageActivity1 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_page);
        setTitle("订单管理");
        ((TextView) findViewById(R.id.tvShopContent)).setText("暂无订单");
    }
}
