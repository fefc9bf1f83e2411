package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.livecommon.R;

/**
 * The room's hot list (opened through the room's dialog hub), shown plainly with its title until its content is built.
 */
public class LiveHotDialogFragment extends BaseDialogFragment {
    private int roomType;
    private int voiceType;

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_simple;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvDialogTitle)).setText("热度榜");
        mRootView.findViewById(R.id.btnDialogClose).setOnClickListener(v -> dismiss());
    }
}
