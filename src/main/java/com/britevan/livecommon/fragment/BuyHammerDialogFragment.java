/*
 * Shows a bottom-anchored dialog where the user picks how many hammers to buy, sees the unit and
 * total price, and submits the purchase. The caller must call setBeatEggsInfo before the dialog is
 * created, or it dismisses itself at once. The quantity field's TextWatcher is the one place that
 * recomputes the total and toggles the reduce button. The increase and reduce buttons only rewrite
 * that field, so pricing follows from the watcher. Submit parses the field and calls
 * HttpApiGame.buyHammer. On success it dismisses and broadcasts the bought count through
 * LiveBundle.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busgame.httpApi.HttpApiGame;
import com.britevan.buslive_new.model.BeatEggsInfo;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.livecommon.R;
import com.britevan.util.utils.DialogUtil;

import java.math.BigDecimal;

public class BuyHammerDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    AppCompatImageView imgClose;
    AppCompatTextView tvHammerPrice;
    AppCompatEditText etHammuerNum;
    AppCompatImageView imgIncrease;
    AppCompatImageView imgReduce;
    AppCompatTextView tvTotalPrice;
    AppCompatButton btnSubmit;

    /**
     * Source of the unit price (hammerCoin) used for both the price label and every total computed
     * in the watcher.
     */
    BeatEggsInfo beatEggsInfo;

    public void setBeatEggsInfo(BeatEggsInfo beatEggsInfo) {
        this.beatEggsInfo = beatEggsInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_hammer;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width, height of the content, pinned to the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without price data nothing can be shown or computed, so the dialog closes before any
        // view lookup.
        if (null == beatEggsInfo) {
            dismiss();
            return;
        }

        // Views must be bound first because getData attaches listeners to them.
        getInitView();

        getData();
    }

    private void getInitView() {
        imgClose = mRootView.findViewById(R.id.imgClose);
        tvHammerPrice = mRootView.findViewById(R.id.tvHammerPrice);
        etHammuerNum = mRootView.findViewById(R.id.etHammuerNum);
        imgIncrease = mRootView.findViewById(R.id.imgIncrease);
        imgReduce = mRootView.findViewById(R.id.imgReduce);
        tvTotalPrice = mRootView.findViewById(R.id.tvTotalPrice);
        btnSubmit = mRootView.findViewById(R.id.btnSubmit);
    }

    private void getData() {
        etHammuerNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reduce-button rule: a single character shows it only for a digit above 1 ("1"
                // hides it, "5" shows it). An empty field hides it. Two or more characters always
                // show it (for example "10").
                if (s.length() == 1) {
                    int numValue = TextUtils.isDigitsOnly(s) ? Integer.parseInt(s.toString()) : 0;
                    if (numValue > 1) {
                        imgReduce.setVisibility(View.VISIBLE);
                    } else {
                        imgReduce.setVisibility(View.INVISIBLE);
                    }
                } else if (s.length() == 0) {
                    imgReduce.setVisibility(View.INVISIBLE);
                } else if (s.length() > 1) {
                    imgReduce.setVisibility(View.VISIBLE);
                }

                // The total is updated only for a positive integer. Empty text or "0" leaves the
                // previous total on screen. Non-numeric text or a value beyond int range throws
                // NumberFormatException, which is caught. Example: hammerCoin 5 and quantity "3"
                // give 15.
                try {
                    String mNum = etHammuerNum.getText().toString();
                    if (!TextUtils.isEmpty(mNum) && Integer.parseInt(mNum) > 0) {
                        BigDecimal mTotalPrice = new BigDecimal(beatEggsInfo.hammerCoin).multiply(new BigDecimal(mNum));
                        tvTotalPrice.setText(mTotalPrice.toString());
                    }
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Both labels start at one unit's price, so the total matches a quantity of one before the
        // user types.
        try {
            tvHammerPrice.setText(String.valueOf(beatEggsInfo.hammerCoin));
            tvTotalPrice.setText(String.valueOf(beatEggsInfo.hammerCoin));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // All four clicks are routed to onClick and told apart there by view id.
        imgClose.setOnClickListener(this);
        imgIncrease.setOnClickListener(this);
        imgReduce.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int mId = v.getId();
        if (mId == R.id.imgClose) {
            dismiss();
        } else if (mId == R.id.imgIncrease) {
            String mNumStr = etHammuerNum.getText().toString();
            // An empty field or "0" becomes "1" instead of being incremented. Otherwise the value
            // goes up by one ("4" becomes "5"). Each setText fires the watcher, which refreshes
            // the total and the reduce button.
            if (TextUtils.isEmpty(mNumStr) || TextUtils.equals(mNumStr, "0")) {
                etHammuerNum.setText("1");
            } else {
                try {
                    int mNum = Integer.parseInt(mNumStr);
                    etHammuerNum.setText(String.valueOf(mNum + 1));
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }
            // Moves the cursor to the end, since setText would otherwise leave it at the start.
            etHammuerNum.setSelection(etHammuerNum.getText().toString().length());
        } else if (mId == R.id.imgReduce) {
            String mNumStr = etHammuerNum.getText().toString();
            // Same empty-or-"0" reset as increase. Otherwise the value goes down by one ("4"
            // becomes "3").
            if (TextUtils.isEmpty(mNumStr) || TextUtils.equals(mNumStr, "0")) {
                etHammuerNum.setText("1");
            } else {
                try {
                    int mNum = Integer.parseInt(mNumStr);
                    etHammuerNum.setText(String.valueOf(mNum - 1));
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }
            etHammuerNum.setSelection(etHammuerNum.getText().toString().length());
        } else if (mId == R.id.btnSubmit) {
            String mNumStr = etHammuerNum.getText().toString();
            // Resetting to "1" here means the parse below reads 1, so an empty field submits a
            // purchase of one.
            if (TextUtils.isEmpty(mNumStr) || TextUtils.equals(mNumStr, "0")) {
                etHammuerNum.setText("1");
            }
            int mBuyNum;
            // Unparseable or out-of-range text becomes 0. That value, like any negative one, leads
            // to the toast instead of a request.
            try {
                mBuyNum = Integer.parseInt(etHammuerNum.getText().toString());
            } catch (NumberFormatException ex) {
                mBuyNum = 0;
            }
            if (mBuyNum > 0) {
                buyHammer(mBuyNum);
            } else {
                ToastUtil.show("购买数量必须大于0，请修改购买数量");
            }
        }
    }

    private void buyHammer(int mBuyNum) {
        // Response handling: code "2205" opens a confirm dialog, "0000" counts as success, and any
        // other code just toasts the server message.
        HttpApiGame.buyHammer(mBuyNum, new NewHttpApiCallBack<String>() {
            @Override
            public void onHttpRet(String code, String msg, String data) {
                if (TextUtils.equals(code, "2205")) {
                    DialogUtil.showSimpleDialog(getActivity(), "松果不足，请充值松果后再尝试购买！", true, new DialogUtil.SimpleCallback() {
                        @Override
                        public void onConfirmClick() {
                            // Confirm opens the coin screen through its ARouter path. The two
                            // cancel callbacks do nothing.
                            ARouter.getInstance().build("/money/MyCoinActivity").navigation();
                        }

                        @Override
                        public void onCancelClick() {
                        }

                        @Override
                        public void onConfirmClick(String string) {
                        }
                    });
                } else {
                    if (TextUtils.equals(code, "0000")) {
                        ToastUtil.show(msg);
                        // Dismisses first, then posts LM_BuyHammerSucess carrying the purchased
                        // quantity so other listeners can react.
                        dismiss();

                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_BuyHammerSucess, mBuyNum);
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            }
        });
    }

}
