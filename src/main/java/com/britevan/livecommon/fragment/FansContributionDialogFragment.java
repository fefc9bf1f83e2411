package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.livecommon.R;

/**
 * The room's contribution list (opened through the room's dialog hub), shown plainly with its title until its content is built.
 */
public class FansContributionDialogFragment extends BaseDialogFragment {
    private int roomType;

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_simple;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvDialogTitle)).setText("贡献榜");
        mRootView.findViewById(R.id.btnDialogClose).setOnClickListener(v -> dismiss());
    }
}
