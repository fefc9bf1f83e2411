/*
 * Shows the end-of-call summary for a one-to-one call, using the summary bean the caller sets
 * before the dialog is shown. It displays the call duration and the coin total, and wires an exit
 * button that posts a close-line event on the shared EventCenter and then dismisses. When no
 * summary was set, the dialog posts the same event and dismisses at once, so listeners still get
 * the close. The coin row is visible only when the stored anchor id matches the current user's id.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libuser.model.ApiCloseLine;
import com.britevan.livecommon.R;
import com.britevan.util.utils.StringUtil;
import com.evdadex.bean.OOOLiveHangUpBean;

import com.britevan.http.HttpClient;

/**
 * 一对一主动挂断对话框Fragment
 */
public class OOOLiveEndDialogFragment extends BaseDialogFragment {

    /**
     * Read only in getInitView, so it has to be set before onActivityCreated runs; if it is still
     * null, the dialog closes instead of showing anything.
     */
    private OOOLiveHangUpBean liveSummary;

    /** The call's summary, set before the dialog is shown. */
    public void setLiveSummary(OOOLiveHangUpBean liveSummary) {
        this.liveSummary = liveSummary;
    }

    /**
     * 加载布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.ooo_live_end;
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
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    public void getInitView() {
        // With no summary there is nothing to display, so the close event is posted anyway and no
        // views are bound.
        if (liveSummary == null) {
            ApiCloseLine line = new ApiCloseLine();
            EventCenter.getInstance().post( EventKeys.CLOSE_LINE, line);
            dismiss();
        } else {

            TextView ooo_live_btn = mRootView.findViewById(R.id.Live_Exit);

            ooo_live_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh ApiCloseLine is posted on each click, the same as the null-summary
                    // path, so both ways out send the same event.
                    ApiCloseLine line = new ApiCloseLine();
                    EventCenter.getInstance().post( EventKeys.CLOSE_LINE, line);
                    dismiss();
                }
            });


            TextView ooo_live_time = mRootView.findViewById(R.id.live_time);
            // callTime goes through StringUtil to produce a Chinese duration text, while totalCoin
            // is shown as its plain number.
            ooo_live_time.setText(StringUtil.getDurationChineseText(liveSummary.callTime));

            TextView ooo_live_gold = mRootView.findViewById(R.id.live_gold);
            ooo_live_gold.setText(String.valueOf(liveSummary.totalCoin));

            LinearLayout lin_live_gold = mRootView.findViewById(R.id.lin_live_gold);
            // The coin total is shown when the anchor id held in EventKeys equals the logged-in
            // uid; otherwise the whole row is removed from the layout with GONE.
            if (EventKeys.anchorUserId== HttpClient.getUid()){
                lin_live_gold.setVisibility(View.VISIBLE);
            }else {
                lin_live_gold.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getInitView();

    }

    /**
     * 是否可点击外部取消
     */
    @Override
    protected boolean canCancel() {
        // Returning false here means the exit button, which also posts the close event, is how the
        // user leaves this dialog.
        return false;
    }
}
