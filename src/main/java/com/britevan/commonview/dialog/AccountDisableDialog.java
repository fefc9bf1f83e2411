package com.britevan.commonview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.ToastUtil;
import com.britevan.commonview.R;

/**
 * Blocked-account notice (layout account_disable) showing content; shown as soon as it is made.
 * Its appeal button opens customer service; the other buttons close it.
 */
public class AccountDisableDialog extends Dialog {

    public AccountDisableDialog(Context context, String content) {
        super(context, R.style.dialog2);
        setContentView(R.layout.account_disable);
        setCancelable(false);
        ((TextView) findViewById(R.id.AccountDisable_Content)).setText(content);
        View.OnClickListener close = v -> dismiss();
        findViewById(R.id.AccountDisable_Close).setOnClickListener(close);
        findViewById(R.id.AccountDisable_Cancel).setOnClickListener(close);
        findViewById(R.id.btnConfirm).setOnClickListener(close);
        findViewById(R.id.AccountDisable_Appeal).setOnClickListener(v -> {
            ToastUtil.show("请联系平台客服进行申诉！");
            ARouter.getInstance().build("/KlcCenterCommon/CustomerServeActivity").navigation();
            dismiss();
        });
        show();
    }
}
