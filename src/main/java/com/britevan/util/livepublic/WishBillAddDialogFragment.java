package com.britevan.util.livepublic;

import android.os.Bundle;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.util.R;

/**
 * The room's wish list editor (opened through the room's dialog hub), shown plainly with its title until its content is built.
 */
public class WishBillAddDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_simple;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvDialogTitle)).setText("添加心愿单");
        mRootView.findViewById(R.id.btnDialogClose).setOnClickListener(v -> dismiss());
    }
}
