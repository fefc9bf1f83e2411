/*
 * A single-button screen that opens the Udesk customer question activity directly with an explicit
 * intent rather than through ARouter.
 */
package com.britevan.centercommon.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.centercommon.R;

import cn.udesk.question.CustomerQuestionActivity;

/**
 * 联系客服: leads to the online customer service, as the mine screen's entry does.
 */
@Route(path = "/KlcCenterCommon/CustomerServeActivity")
public class CustomerServeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_serve);
        setTitle("联系客服");
        // The service screen is started without extras or a request code, and this screen stays
        // below it in the back stack.
        findViewById(R.id.btnOnlineService).setOnClickListener(v -> startActivity(new Intent(this, CustomerQuestionActivity.class)));
    }
}
