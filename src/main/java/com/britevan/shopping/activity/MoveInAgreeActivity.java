/*
 * Shows a titled page of text whose title and body come from the titleName and post fields, which
 * the autowired injector fills from the intent extras.
 */
package com.britevan.shopping.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.shopping.R;

/**
 * 商家入驻协议: the agreement the server sends with a merchant status of 0.
 */
@Route(path = "/KlcShopping/MoveInAgreeActivity")
public class MoveInAgreeActivity extends BaseActivity {

    @Autowired(name = "titleName")
    public String titleName;
    @Autowired(name = "post")
    public String post;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout serves the order and shop management pages; only the title and the
        // tvShopContent text differ.
        setContentView(R.layout.activity_shop_page);
        setTitle(titleName);
        ((TextView) findViewById(R.id.tvShopContent)).setText(post);
    }
}
