package com.britevan.util.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.util.R;

/**
 * The share sheet: WeChat (1), WeChat moments (2), QQ (3) and QZone (4); the target picked is
 * reported to the listener and the sheet closes.
 */
public class ShareDialog extends BaseDialogFragment implements View.OnClickListener {

    public interface ShareDialogListener {
        void onItemClick(long i);
    }

    private ShareDialogListener mShareDialogListener;

    public void setShareDialogListener(ShareDialogListener listener) {
        mShareDialogListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.btnShareWx).setOnClickListener(this);
        mRootView.findViewById(R.id.btnShareMoments).setOnClickListener(this);
        mRootView.findViewById(R.id.btnShareQq).setOnClickListener(this);
        mRootView.findViewById(R.id.btnShareQzone).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        long item = v.getId() == R.id.btnShareWx ? 1 : v.getId() == R.id.btnShareMoments ? 2 : v.getId() == R.id.btnShareQq ? 3 : 4;
        if (mShareDialogListener != null) {
            mShareDialogListener.onItemClick(item);
        }
        dismiss();
    }
}
