/*
 * Shows a full-width dialog pinned to the bottom whose four share buttons each report a fixed code
 * to the listener and then close it.
 */
package com.britevan.util.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.util.R;

/**
 * The share targets at the bottom of the screen: a tap tells the listener its code (1 WeChat
 * friends, 2 WeChat moments, 3 QQ friends, 4 QQ zone) and closes the dialog.
 */
public class ShareDialog extends BaseDialogFragment {

    public interface ShareDialogListener {
        void onItemClick(long code);
    }

    private ShareDialogListener listener;

    public void setShareDialogListener(ShareDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // setAttributes must be called again for the changed width and gravity to take effect.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int[] targets = {R.id.tvShareWx, R.id.tvShareWxMoments, R.id.tvShareQq, R.id.tvShareQzone};
        for (int i = 0; i < targets.length; i++) {
            // The code is the position in targets plus one, so tvShareQq at index 2 sends 3. It is
            // a fresh local on each pass, so each lambda keeps its own value.
            long code = i + 1;
            mRootView.findViewById(targets[i]).setOnClickListener((View v) -> {
                if (listener != null) {
                    listener.onItemClick(code);
                }
                // Dismisses even when no listener is set.
                dismiss();
            });
        }
    }
}
