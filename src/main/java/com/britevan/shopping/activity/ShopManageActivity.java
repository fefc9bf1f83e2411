/*
 * Shows the merchant's shop status as text: auditStatus picks one of three messages, and the audit
 * remark, when present, follows on a new line.
 */
package com.britevan.shopping.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.shopping.R;

/**
 * 店铺管理: the merchant's audit state (1 waiting, 2 passed, 3 refused) and the audit remark.
 */
@Route(path = "/KlcShopping/ShopManageActivity")
public class ShopManageActivity extends BaseActivity {

    @Autowired(name = "AuditRemake")
    public String auditRemake;
    @Autowired(name = "AuditStatus")
    public int auditStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_page);
        setTitle("店铺管理");
        // Only 1 and 2 have their own messages; any other value, including 0 when no status extra
        // arrived, shows the refused message. For example, status 3 with remark "x" shows the
        // refused line, a newline, then "x".
        String state = auditStatus == 1 ? "入驻申请审核中" : auditStatus == 2 ? "店铺已开通" : "入驻申请未通过";
        ((TextView) findViewById(R.id.tvShopContent))
                .setText(TextUtils.isEmpty(auditRemake) ? state : state + "\n" + auditRemake);
    }
}
