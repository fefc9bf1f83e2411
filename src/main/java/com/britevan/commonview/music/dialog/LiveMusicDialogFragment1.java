package com.britevan.commonview.music.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.commonview.R;

/**
 * The room's music panel (opened through the room's dialog hub), shown plainly with its title until its content is built.
 */
public class LiveMusicDialogFragment1 extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_simple;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvDialogTitle)).setText("音乐");
        mRootView.findViewById(R.id.btnDialogClose).setOnClickListener(v -> dismiss());
    }
}
