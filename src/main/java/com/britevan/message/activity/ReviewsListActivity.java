/*
 * Hosts one comment-list fragment under the "评论" title, chosen from two build-config flags:
 * isVideo gives ReviewListFragment(2); otherwise containShortVideo gives ReviewAllFragment;
 * otherwise ReviewListFragment(1). onCreate sets the layout before initFragment because
 * initFragment looks up titleView and the fl container.
 */
package com.britevan.message.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.message.R;
import com.britevan.message.fragment.ReviewAllFragment;
import com.britevan.message.fragment.ReviewListFragment;
import com.britevan.util.utils.ConfigUtil;

@Route(path = "/KlcMessage/ReviewsListActivity")
public class ReviewsListActivity extends BaseActivity {

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    private void initFragment() {
        ((TextView) findViewById(R.id.titleView)).setText("评论");
        // isVideo is checked first, so it wins even when containShortVideo is also true.
        if (ConfigUtil.getBoolValue(R.bool.isVideo)) {
            showFragment(new ReviewListFragment(2), R.id.fl);
        } else {
            if (ConfigUtil.getBoolValue(R.bool.containShortVideo)) {
                showFragment(new ReviewAllFragment(), R.id.fl);
            } else {
                showFragment(new ReviewListFragment(1), R.id.fl);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_empty_activity);

        initFragment();
    }
}
