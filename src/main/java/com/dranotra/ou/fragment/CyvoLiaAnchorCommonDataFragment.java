/*
 * Fragment that shows four live-data totals for a fixed "type" argument, with no month choice.
 * initView reads the argument and finds the refresh layout and count views; initData and
 * pull-to-refresh both send the same request. The reply first ends any running refresh. On code
 * "0000" it fills each count, showing "0" for a null or empty value; otherwise it shows a toast.
 */
package com.dranotra.ou.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.britevan.base.base.LazyFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.buslive_new.model.AnchorVoiceLiveData;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.http_new.NewHttpApiCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranotra.ou.R;

public class CyvoLiaAnchorCommonDataFragment extends LazyFragment implements OnRefreshListener {
    private static final String TAG = "CyvoLiaAnchorCommonDataF";

    int type;

    SmartRefreshLayout smartRefreshLayout;
    AppCompatTextView tvChestnutsNum;
    AppCompatTextView tvAudienceNum;
    AppCompatTextView tvNewFansNum;
    AppCompatTextView tvGiftUserNum;


    @Override
    protected void initView() {
        // Requires non-null arguments; a missing "type" key reads as 0.
        type = getArguments().getInt("type");

        smartRefreshLayout = mParentView.findViewById(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshListener(this);

        tvChestnutsNum = mParentView.findViewById(R.id.tvChestnutsNum);
        tvAudienceNum = mParentView.findViewById(R.id.tvAudienceNum);
        tvNewFansNum = mParentView.findViewById(R.id.tvNewFansNum);
        tvGiftUserNum = mParentView.findViewById(R.id.tvGiftUserNum);
    }

    @Override
    protected void initData() {

        querryAnchorLiveData();
    }

    private void querryAnchorLiveData() {
        // The argument value is sent unchanged; unlike the month-selecting fragment, no index is
        // added.
        HttpApiHttpVoice.getAnchorLiveData(type, new NewHttpApiCallBack<AnchorVoiceLiveData>() {

            @Override
            public void onHttpRet( String code, String msg, AnchorVoiceLiveData jiFen) {
                // Only a pull-to-refresh leaves the layout in the Refreshing state, so the first
                // load does not touch it.
                if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                    smartRefreshLayout.finishRefresh();
                }

                // Any code other than "0000" shows the server's message and leaves the counts
                // unchanged.
                if (TextUtils.equals(code, "0000")) {
                    if (jiFen != null) {
                        // 设置金额
                        tvChestnutsNum.setText(TextUtils.isEmpty(jiFen.totalJerky) ? "0" : jiFen.totalJerky);
                        // 设置观众数量
                        tvAudienceNum.setText(TextUtils.isEmpty(jiFen.totalAudience) ? "0" : jiFen.totalAudience);
                        // 设置新增粉丝数量
                        tvNewFansNum.setText(TextUtils.isEmpty(jiFen.newFans) ? "0" : jiFen.newFans);
                        // 设置送礼人数
                        tvGiftUserNum.setText(TextUtils.isEmpty(jiFen.totalRewardUser) ? "0" : jiFen.totalRewardUser);
                    } else {
                        // A success code with no body gets a fixed failure toast.
                        ToastUtil.show("获取数据失败！");
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Repeats the same request; the fragment keeps no other state between loads.
        querryAnchorLiveData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ou_live_anchor_common_data;
    }


}
