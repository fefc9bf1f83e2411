/*
 * Shows a rule dialog whose title and rule text are set through setters before it opens and read
 * once its activity is created. The window spans the full width, wraps its content in height and
 * sits in the center, and the close button dismisses it.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.livecommon.R;

/**
 * 活动规则: a title and a rule text (HTML with &lt;br&gt;) in a dialog.
 */
public class ActivityRuleDialogFragment extends BaseDialogFragment {

    /**
     * Both values are plain fields read only in onActivityCreated, so they must be set before the
     * dialog's view is built. A null title shows the default title, and a null rule shows an empty
     * text.
     */
    private String titile;
    private String rule;

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activity_rule;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvRuleTitle)).setText(titile == null ? "活动规则" : titile);
        ((TextView) mRootView.findViewById(R.id.tvRuleContent)).setText(rule == null ? "" : Html.fromHtml(rule));
        mRootView.findViewById(R.id.btnRuleClose).setOnClickListener(v -> dismiss());
    }
}
