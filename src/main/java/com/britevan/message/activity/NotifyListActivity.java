/*
 * Hosts the notification list: it inflates a generic layout, sets the title text and places a
 * NotifyListFragment into the container, and it is reachable through its router path.
 */
package com.britevan.message.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.message.R;
import com.britevan.message.fragment.NotifyListFragment;

@Route(path = "/KlcMessage/NotifyListActivity")
public class NotifyListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_empty_activity);
        initView();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void initView() {
        TextView titleView = findViewById(R.id.titleView);
        titleView.setText("通知");

        showFragment(new NotifyListFragment(), R.id.fl);
    }
}
