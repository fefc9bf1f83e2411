/*
 * Shows a full-width, centered notice dialog whose confirm button dismisses it without sending any
 * event or request.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.livecommon.R;

/**
 * 电台唱歌欠费对话框Fragment
 */
public class SingLelootDialogFragment extends BaseDialogFragment {

    /**
     * 加载布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.sing_leloot;
    }

    /**
     * 对话框样式
     */
    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * 设置dialog高度和宽度
     */
    @Override
    protected void setWindowAttributes(Window window) {
        // Same window setup as the one-to-one end dialog: a bottom-to-top animation, full width,
        // content height and centered.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The button's only action is to dismiss the dialog.
        TextView ooo_live_btn = mRootView.findViewById(R.id.SingLaloot_True);

        ooo_live_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 是否可点击外部取消
     */
    @Override
    protected boolean canCancel() {
        // Returns false here, while the lottery ranking sheet returns true.
        return false;
    }
}
