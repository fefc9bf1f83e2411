/*
 * Shows a centered, cancelable dialog with refuse and agree buttons. Refuse simply dismisses it.
 */
package com.britevan.voicelive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.voicelive.R;

/**
 * 主播同意观众上麦  请求上麦弹框
 */
public class ConnectMikeApplyFragmentDialog extends BaseDialogFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.connect_mike_apply;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Uses the same slide-up animation as the other sheets, but gravity is CENTER, so the
        // full-width dialog sits mid-screen rather than at the bottom.
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The button views are looked up in onActivityCreated, after the base class has filled
        // mRootView.
        TextView ConnectMikeApply_Refuse = mRootView.findViewById(R.id.ConnectMikeApply_Refuse);
        ConnectMikeApply_Refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView ConnectMikeApply_Agree = mRootView.findViewById(R.id.ConnectMikeApply_Agree);
        ConnectMikeApply_Agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


}
