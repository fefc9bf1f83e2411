package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.livecommon.R;

/**
 * The room's anchor tasks (opened through the room's dialog hub), shown plainly with its title until its content is built.
 */
public class AnchorTaskDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_simple;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvDialogTitle)).setText("主播任务");
        mRootView.findViewById(R.id.btnDialogClose).setOnClickListener(v -> dismiss());
    }
}
