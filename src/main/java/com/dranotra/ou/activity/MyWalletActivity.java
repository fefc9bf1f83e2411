/*
 * Shows three account balances and opens the recharge and exchange screens. The balances load once
 * in onCreate through getMyAccount. After that, onBalanceChange refreshes them whenever an
 * ApiUserInfo is posted on EventBus, for example after a successful exchange in
 * MyExchangeActivity. The exchange entries pass type 1 or 2, which match that screen's two tabs.
 */
package com.dranotra.ou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.utlis.Logger;
import com.britevan.http.HttpApiCallBack;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.util.utils.CheckDoubleClick;
import com.dranotra.ou.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/KlcMainPage/MyWalletActivity")
public class MyWalletActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MyWalletActivity";
    ImageView btn_back;
    TextView titleView;

    ConstraintLayout clEnterRecharge;
    ConstraintLayout clEnterExchange;
    ConstraintLayout clEnterExchangePinenut;
    AppCompatButton btnEnterExchangePinecone;
    AppCompatButton btnEnterExchangeChestnut;
    AppCompatButton btnEnterExchangePinenut;
    AppCompatTextView tvBalancePinecone;
    AppCompatTextView tvBalanceChestnut;
    AppCompatTextView tvBalancePinenut;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        setStatusBarWhite(false);
        // onBalanceChange receives posts only while this instance is registered. This call is
        // paired with unregisterEventBus in onDestroy.
        registerEventBus();

        btn_back = findViewById(R.id.btn_back);
        titleView = findViewById(R.id.titleView);
        clEnterRecharge = findViewById(R.id.clEnterRecharge);
        clEnterExchange = findViewById(R.id.clEnterExchange);
        clEnterExchangePinenut = findViewById(R.id.clEnterExchangePinenut);
        tvBalancePinecone = findViewById(R.id.tvBalancePinecone);
        tvBalanceChestnut = findViewById(R.id.tvBalanceChestnut);
        tvBalancePinenut = findViewById(R.id.tvBalancePinenut);
        btnEnterExchangePinecone = findViewById(R.id.btnEnterExchangePinecone);
        btnEnterExchangeChestnut = findViewById(R.id.btnEnterExchangeChestnut);
        btnEnterExchangePinenut = findViewById(R.id.btnEnterExchangePinenut);

        titleView.setText("我的钱包");
        btn_back.setOnClickListener(this);
        clEnterRecharge.setOnClickListener(this);
        clEnterExchange.setOnClickListener(this);
        clEnterExchangePinenut.setOnClickListener(this);
        btnEnterExchangePinecone.setOnClickListener(this);
        btnEnterExchangeChestnut.setOnClickListener(this);
        btnEnterExchangePinenut.setOnClickListener(this);


        // Initial load; later changes arrive through onBalanceChange.
        getMyAccount();
    }

    private void getMyAccount(){
        HttpApiAppUser.getMyAccount(new HttpApiCallBack<ApiUserInfo>() {
            @Override
            public void onHttpRet(int httpCode, String msg, ApiUserInfo info) {
                // A failure code or a null body leaves the previous texts. Each value is cast to
                // long, so a fractional amount such as 12.9 would show as 12. coin fills the
                // pinecone view, votes the chestnut view and charqui the pinenut view.
                if (httpCode == 1 && info != null){
                    tvBalancePinecone.setText(String.valueOf((long)info.coin));
                    tvBalanceChestnut.setText(String.valueOf((long)info.votes));
                    tvBalancePinenut.setText(String.valueOf((long)info.charqui));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that CheckDoubleClick reports as too fast are ignored, so a double tap does not
        // open a screen twice.
        if (CheckDoubleClick.isFastDoubleClick()){
            return;
        }
        switch (v.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.clEnterRecharge:
                // The recharge row and the pinecone button both open the same coin screen.
                ARouter.getInstance().build("/money/MyCoinActivity").navigation();
                break;
            case R.id.btnEnterExchangePinecone:
                ARouter.getInstance().build("/money/MyCoinActivity").navigation();
                break;
            // Both chestnut entries open the exchange with type 1, whose tab shows the votes
            // balance. Both pinenut entries below use type 2, which shows the charqui balance.
            case R.id.clEnterExchange:
            case R.id.btnEnterExchangeChestnut:
                ARouter.getInstance().build("/KlcMainPage/MyExchangeActivity")
                        .withInt("type", 1)
                        .navigation();
                break;
            case R.id.clEnterExchangePinenut:
            case R.id.btnEnterExchangePinenut:
                ARouter.getInstance().build("/KlcMainPage/MyExchangeActivity")
                        .withInt("type", 2)
                        .navigation();
                break;
            default:
                break;

        }
    }

    /**
     * Runs on the main thread whatever thread posted the event, so the view updates here are
     * allowed. A null event is ignored. Otherwise the same coin, votes and charqui mapping as in
     * getMyAccount is applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceChange(ApiUserInfo balanceInfo){
        if (balanceInfo == null){
            return;
        }
        Logger.i(TAG, "onBalanceChange: " + balanceInfo.coin + "**" + balanceInfo.votes +
                "**" + balanceInfo.charqui);
        tvBalancePinecone.setText(String.valueOf((long)balanceInfo.coin));
        tvBalanceChestnut.setText(String.valueOf((long)balanceInfo.votes));
        tvBalancePinenut.setText(String.valueOf((long)balanceInfo.charqui));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in onCreate.
        unregisterEventBus();
    }
}
