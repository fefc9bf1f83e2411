/*
 * Shows the required-info form and waits for the RequiredInfoEvent that the form posts after a
 * successful save, then moves on to tag selection. BaseApplication's isNew flag picks which of
 * LoginConfig's two fragment classes is created. The EventBus registration made in onCreate is
 * undone in onDestroy.
 */
package com.britevan.login.component;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.activty.BaseApplication;
import com.britevan.event.RequiredInfoEvent;
import com.britevan.login.LoginConfig;
import com.britevan.login.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善资料：LoginConfig 给出的表单（新版或旧版），填好后选择标签
 */
@Route(path = "/login/RequiredInfoActivity")
public class RequiredInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_required_info);
        setTitle(getString(R.string.required_info_title));
        registerEventBus();
        // The fragment class is created by reflection, so it needs a public no-argument
        // constructor.
        Class<?> form = BaseApplication.getInstance().isNew ? LoginConfig.REQUIRED_FRAGMENT_NEW_COMPONENT : LoginConfig.REQUIRED_FRAGMENT_COMPONENT;
        try {
            showFragment((Fragment) form.newInstance(), R.id.fl_required);
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked, so the screen crashes instead of
            // showing an empty container.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Delivered on the main thread because it navigates and finishes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequiredInfoEvent(RequiredInfoEvent event) {
        ARouter.getInstance().build("/login/TagSelectActivity").navigation(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches this activity once it is going
        // away.
        unregisterEventBus();
        super.onDestroy();
    }
}
