/*
 * Shows how long the room has been live, taken from the "Time" argument in seconds and formatted
 * as hh:mm:ss in the title. It then asks the server for the anchor's live data. On success it
 * appends three more lines to the same title. The duration string is built once and reused, so the
 * second setText keeps it as the first line.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.buslive_new.model.AnchorVoiceLiveData;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.livecommon.R;

/**
 * 房间信息、直播时长 (opened through the room's dialog hub): how long the room has been live
 * ("Time", in seconds) and the anchor's takings of today from the server.
 */
public class LiveTimeDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_simple;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments the time is 0 and shows as 00:00:00.
        long time = getArguments() == null ? 0 : getArguments().getLong("Time");
        TextView title = mRootView.findViewById(R.id.tvDialogTitle);
        // Worked example: 3725 seconds gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5,
        // shown as 01:02:05. Hours are not capped at 24, and the field widens past two digits from
        // 100 hours.
        String duration = String.format("直播时长 %02d:%02d:%02d", time / 3600, time / 60 % 60, time % 60);
        title.setText(duration);
        mRootView.findViewById(R.id.btnDialogClose).setOnClickListener(v -> dismiss());
        HttpApiHttpVoice.getAnchorLiveData(1, new NewHttpApiCallBack<AnchorVoiceLiveData>() {
            @Override
            public void onHttpRet(String code, String msg, AnchorVoiceLiveData data) {
                // On failure the title keeps only the duration line, and the message is toasted.
                if (!TextUtils.equals(code, "0000") || data == null) {
                    ToastUtil.show(msg);
                    return;
                }
                title.setText(duration + "\n今日收益 " + data.totalJerky + "\n观众 " + data.totalAudience
                        + "\n送礼人数 " + data.totalRewardUser);
            }
        });
    }
}
