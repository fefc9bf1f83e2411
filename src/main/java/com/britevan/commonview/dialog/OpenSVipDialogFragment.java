/*
 * A two-button prompt: confirming opens the web screen on the privilege page of the current
 * server, with the user's uid and token added as query parameters. Either button closes the
 * dialog.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.commonview.R;
import com.britevan.http.HttpClient;

/**
 * Offers SVIP from the mine screen. Opening leads to the privilege web page, the same page as the
 * mine screen's privilege entry.
 */
public class OpenSVipDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_open_svip;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.tvOpenSVipConfirm).setOnClickListener(this);
        mRootView.findViewById(R.id.tvOpenSVipCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvOpenSVipConfirm) {
            ARouter.getInstance().build("/KlcCommonView/WebActivity")
                    .withString("weburl", HttpClient.getInstance().getUrl() + "/static/h5page/index.html#/privilege?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken())
                    .navigation();
        }
        // Runs for both buttons, so cancel only dismisses and confirm dismisses after starting the
        // navigation.
        dismiss();
    }
}
