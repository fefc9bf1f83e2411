/*
 * Lets the user exchange one of two balances: a radio tab picks type 1 or 2, the server quotes the
 * entered amount, and a confirm dialog triggers the exchange. The routed "type" extra picks the
 * first tab, whose listener sets the unit, the prompt texts and the shown balance. A successful
 * exchange reloads the account and posts the new ApiUserInfo on EventBus, which
 * MyWalletActivity.onBalanceChange uses to refresh its balances.
 */
package com.dranotra.ou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.http.HttpApiCallBack;
import com.britevan.libuser.httpApi.HttpApiAPPFinance;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DialogUtil;
import com.dranotra.ou.R;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/KlcMainPage/MyExchangeActivity")
public class MyExchangeActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Filled by ARouter's injector from the "type" extra. Type 1 pairs with the left tab and the
     * votes balance, and type 2 with the right tab and the charqui balance.
     */
    @Autowired(name = "type")
    int type;
    AppCompatButton btnExchange;
    AppCompatTextView tvBalanceChestnut;
    AppCompatTextView tvMyTips;
    AppCompatTextView tvMyTips2;
    AppCompatEditText etInputNum;
    /**
     * Appended to prompts and to the quote dialog; stays empty until the tab listener first runs.
     */
    String unit = "";
    ImageView btn_back;
    RadioGroup rgTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        setStatusBarWhite(false);

        btn_back = findViewById(R.id.btn_back);
        rgTitle = findViewById(R.id.rgTitle);

        tvBalanceChestnut = findViewById(R.id.tv_balance_chestnut);
        tvMyTips = findViewById(R.id.tv_my_tips);
        tvMyTips2 = findViewById(R.id.tv_my_tips_2);
        etInputNum = findViewById(R.id.etInputNum);

        btnExchange = findViewById(R.id.btnExchange);

        btnExchange.setOnClickListener(this);
        btn_back.setOnClickListener(this);

        // Only the two known tab ids change type; any other id keeps the previous value. Every
        // type other than 1 gets the second unit and labels.
        rgTitle.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_exchange_left:
                    type = 1;
                    break;
                case R.id.rb_exchange_right:
                    type = 2;
                    break;
            }
            if (type == 1){
                unit = "板栗";
                tvMyTips.setText("我的板栗");
                tvMyTips2.setText("输入需要兑换的板栗数量");
            }else {
                unit = "松子";
                tvMyTips.setText("我的松子");
                tvMyTips2.setText("输入需要兑换的松子数量");
            }
            // Reloads the balance for the chosen tab; false keeps this refresh from posting on
            // EventBus.
            getMyAccount(false);
        });


        // Any type but 1, including 0 when no extra was passed, checks the right tab. The listener
        // is registered first so that this check, when it changes the selection, sets type and
        // loads the first balance.
        if (type == 1){
            rgTitle.check(R.id.rb_exchange_left);
        }else {
            rgTitle.check(R.id.rb_exchange_right);
        }



    }

    @Override
    public void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()){
            return;
        }
        switch (v.getId()){
            case R.id.btnExchange:
                if (TextUtils.isEmpty(etInputNum.getText().toString().trim())){
                    ToastUtil.show("请输入需要兑换的"+unit+"数量！");
                    return;
                }
                // Blank input and unparsable input such as "abc" or "99999999999999999999" (beyond
                // the long range) show the same prompt. "0" and "-3" parse but are rejected below,
                // while "12" goes on to the quote.
                long count;
                try {
                    count = Long.parseLong(etInputNum.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.show("请输入需要兑换的"+unit+"数量！");
                    return;
                }
                if (count <= 0){
                    ToastUtil.show("兑换消耗的"+unit+"数量必须大于0");
                    return;
                }
                caculateExchange(count);
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Gets a quote for count at the current type, where httpCode 1 means success. With count 10
     * and result "5", the dialog shows 10, the unit, then 5, and only its confirm button calls
     * doExchange. An empty result shows a failure toast; any other code shows the server message.
     */
    private void caculateExchange(long count){
        HttpApiAPPFinance.caculateExchange(type, count, new HttpApiCallBack<String>() {
            @Override
            public void onHttpRet(int httpCode, String msg, String result) {
                if (httpCode == 1){
                    if (!TextUtils.isEmpty(result)){
                        DialogUtil.showSimpleDialog(mContext, "提示", count + unit + "可兑换" +
                                result + "松果", true, new DialogUtil.SimpleCallback() {
                            @Override
                            public void onConfirmClick() {
                                doExchange(count);
                            }

                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onConfirmClick(String content) {

                            }
                        });
                    }else {
                        ToastUtil.show("计算可兑换松果数量失败，请稍后重试！");
                    }
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Reads type at call time, not when the quote was made. On success it reloads the account with
     * sendEvent true so the wallet screen gets the new balances.
     */
    final void doExchange(long count){
        HttpApiAPPFinance.doExchange(type, count, new HttpApiCallBack<String>() {
            @Override
            public void onHttpRet(int httpCode, String msg, String result) {
                if (httpCode == 1){
                    ToastUtil.show("本次兑换成功！");
                    getMyAccount(true);
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void getMyAccount(boolean sendEvent){
        HttpApiAppUser.getMyAccount(new HttpApiCallBack<ApiUserInfo>() {
            @Override
            public void onHttpRet(int httpCode, String msg, ApiUserInfo info) {
                // A success code with a non-null body is required. Type 1 shows votes, type 2
                // shows charqui, and any other type leaves the text unchanged.
                if (httpCode == 1 && info != null){
                    if (type == 1){
                        tvBalanceChestnut.setText(String.valueOf((long)info.votes));
                    } else if (type == 2){
                        tvBalanceChestnut.setText(String.valueOf((long)info.charqui));
                    }
                    if (sendEvent){
                        EventBus.getDefault().post(info);
                    }
                }
            }
        });
    }
}
