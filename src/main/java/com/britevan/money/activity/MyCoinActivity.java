/*
 * Shows the coin balance and the recharge packages, lets the user pick one, and pays for it.
 * onCreate starts two independent requests, one for the balance and one for the packages, and
 * wires row taps and the pay button. mRules and mSelected are shared by the adapter, the row click
 * and startPay: a tap changes mSelected, and startPay orders mRules.get(mSelected). pay runs the
 * blocking PayTask on a new thread, then returns to the UI thread to show the outcome and, on
 * success, fetch the balance again.
 */
package com.britevan.money.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.libuser.httpApi.HttpApiAPPFinance;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.httpApi.HttpApiRestFinance;
import com.britevan.libuser.model.ApiAppChargeRulesResp;
import com.britevan.money.R;
import com.britevan.util.utils.CheckDoubleClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 充值: the 松果 balance and the recharge packages; the chosen package is paid through Alipay, and
 * the coins come with the pay service's notice to the server, so the balance is read again after
 * a paid order.
 */
@Route(path = "/money/MyCoinActivity")
public class MyCoinActivity extends BaseActivity {

    /** 2: 支付宝 */
    private static final int PAY_TYPE_ALIPAY = 2;

    /** Who opened the screen, e.g. "roomRecharge" from a room's recharge offer. */
    @Autowired(name = "fromWhere")
    public String fromWhere;

    private TextView tvCoinBalance;
    /**
     * Backs the adapter directly, so it is cleared and refilled in place rather than replaced.
     */
    private final List<ApiAppChargeRulesResp> mRules = new ArrayList<>();
    private BaseQuickAdapter<ApiAppChargeRulesResp, BaseViewHolder> mAdapter;
    /**
     * Index into mRules; 0 preselects the first package, and it can point past the end while the
     * list is still empty.
     */
    private int mSelected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coin);
        setTitle("充值");
        tvCoinBalance = findViewById(R.id.tvCoinBalance);
        RecyclerView rvChargeRules = findViewById(R.id.rvChargeRules);
        rvChargeRules.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<ApiAppChargeRulesResp, BaseViewHolder>(R.layout.item_charge_rule, mRules) {
            @Override
            protected void convert(BaseViewHolder holder, ApiAppChargeRulesResp rule) {
                holder.setText(R.id.tvRuleCoin, rule.coin + "松果");
                holder.setText(R.id.tvRuleMoney, "¥" + rule.money);
                // The background is set on every bind, so a recycled row never keeps an old
                // highlight.
                holder.setBackgroundColor(R.id.llChargeRule,
                        holder.getLayoutPosition() == mSelected ? Color.parseColor("#FFF0E6") : Color.WHITE);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSelected = position;
            // Rebinds every row so the old selection loses its color and the new one gains it.
            mAdapter.notifyDataSetChanged();
        });
        rvChargeRules.setAdapter(mAdapter);
        findViewById(R.id.btnPay).setOnClickListener(v -> {
            // Ignores a rapid second tap so one press starts at most one order.
            if (!CheckDoubleClick.isFastDoubleClick()) {
                startPay();
            }
        });
        getMyAccount();
        HttpApiAPPFinance.getChargeRules((code, msg, list) -> {
            // Code 1 with a null list leaves the current packages unchanged and shows no toast;
            // any other code shows the server message.
            if (code == 1 && list != null) {
                mRules.clear();
                mRules.addAll(list);
                mAdapter.notifyDataSetChanged();
            } else if (code != 1) {
                ToastUtil.show(msg);
            }
        });
    }

    private void getMyAccount() {
        HttpApiAppUser.getMyAccount((code, msg, info) -> {
            if (code == 1 && info != null) {
                // The cast drops any fraction, so a coin value of 12.9 shows as 松果余额：12.
                tvCoinBalance.setText("松果余额：" + (long) info.coin);
            }
        });
    }

    /**
     * Asks the server for an order of the chosen package and hands it to the pay service.
     */
    private void startPay() {
        // With no packages loaded mSelected 0 is not below size 0, so the user is asked to choose
        // and no order is made.
        if (mSelected >= mRules.size()) {
            ToastUtil.show("请选择充值金额");
            return;
        }
        HttpApiRestFinance.startPay(mRules.get(mSelected).id, null, "APP", PAY_TYPE_ALIPAY, (code, msg, info) -> {
            // The order string must be non-empty to be handed to the pay service; otherwise the
            // server message, or 下单失败 if it has none, is shown.
            if (code == 1 && info != null && !TextUtils.isEmpty(info.value)) {
                pay(info.value);
            } else {
                ToastUtil.show(TextUtils.isEmpty(msg) ? "下单失败" : msg);
            }
        });
    }

    /** The pay call blocks until the payment ends, so it runs off the main thread. */
    private void pay(String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(MyCoinActivity.this).payV2(orderInfo, true);
            // Toasts and the balance request run on the UI thread, not the worker thread.
            runOnUiThread(() -> {
                // Only resultStatus "9000" counts as paid; any other status shows the returned
                // memo.
                if ("9000".equals(result.get("resultStatus"))) {
                    ToastUtil.show("充值成功");
                    getMyAccount();
                } else {
                    ToastUtil.show("支付未完成：" + result.get("memo"));
                }
            });
        }).start();
    }
}
