/*
 * Shows ConversationListFragment inside an otherwise empty activity layout, titled with the
 * private-message string; the route path lets other modules open it through ARouter without a
 * class reference.
 */
package com.britevan.message.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.message.R;
import com.britevan.message.fragment.ConversationListFragment;

/**
 * 私信: the private conversations, opened from a room's message button.
 */
@Route(path = "/KlcMessage/ConversationListActivity")
public class ConversationListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_empty_activity);
        setTitle(getString(R.string.message_private));
        // The fragment goes into the container with id fl from layout_empty_activity.
        showFragment(new ConversationListFragment(), R.id.fl);
    }
}
