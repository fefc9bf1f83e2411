package com.britevan.base.activty;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvolia.base.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: the route extras of their @Autowired fields, the status bar's look, the title bar of layouts that include
 * view_title_bar, fragments shown in a container, and the EventBus registration.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        // the route's extras into the screen's @Autowired fields
        ARouter.getInstance().inject(this);
        setStatusBarWhite(isStatusBarWhite());
    }

    /** A white status bar with dark icons, or a transparent one with light icons. */
    protected boolean isStatusBarWhite() {
        return true;
    }

    protected boolean isTitleBarEnabled() {
        return true;
    }

    public void setStatusBarWhite(boolean white) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (white) {
            getWindow().setStatusBarColor(Color.WHITE);
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View titleBar = findViewById(R.id.title_bar);
        if (titleBar != null) {
            titleBar.setVisibility(isTitleBarEnabled() ? View.VISIBLE : View.GONE);
            View back = findViewById(R.id.btn_back);
            if (back != null) {
                back.setOnClickListener(v -> onBackPressed());
            }
        }
    }

    public void setTitle(String title) {
        TextView titleView = findViewById(R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleNameColor(int colorRes) {
        TextView titleView = findViewById(R.id.titleView);
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(this, colorRes));
        }
    }

    public void setTitleBgColor(int colorRes) {
        View titleBar = findViewById(R.id.title_bar);
        if (titleBar != null) {
            titleBar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        }
    }

    /** The back button of the title bar shows the image instead of its arrow. */
    public void setBackImage(int resId) {
        TextView back = findViewById(R.id.btn_back);
        if (back != null) {
            back.setText("");
            back.setBackgroundResource(resId);
        }
    }

    /** Shows the fragment in the container, hiding the others there; adds it on first show. */
    protected void showFragment(Fragment fragment, int containerId) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment shown : manager.getFragments()) {
            if (shown != fragment && shown.getId() == containerId) {
                transaction.hide(shown);
            }
        }
        if (!fragment.isAdded()) {
            transaction.add(containerId, fragment, fragment.getClass().getSimpleName());
        }
        transaction.show(fragment).commitAllowingStateLoss();
    }

    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }
}
