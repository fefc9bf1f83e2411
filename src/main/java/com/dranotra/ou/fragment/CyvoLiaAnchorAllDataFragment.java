/*
 * Fragment that shows four live-data totals from HttpApiHttpVoice.getAnchorLiveData and lets the
 * user switch between three earlier months through a popup. initView reads the "type" argument and
 * finds the views; initData then wires the month button and sends the first request.
 * Pull-to-refresh and each popup choice repeat the request with type + selectedIndex. The first
 * successful reply sets nowMonth from the server's sysTime and derives lastMonth0..2; until then
 * nowMonth stays 0 and taps on the month button are ignored. Each reply first ends any running
 * refresh, then fills the counts or shows a toast.
 */
package com.dranotra.ou.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.britevan.base.base.LazyFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.buslive_new.model.AnchorVoiceLiveData;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranotra.ou.R;

public class CyvoLiaAnchorAllDataFragment extends LazyFragment implements OnRefreshListener, View.OnClickListener {
    private static final String TAG = "CyvoLiaAnchorAllDataFrag";

    /**
     * Base request value from the arguments; selectedIndex is added to it for every request.
     */
    int type;

    SmartRefreshLayout smartRefreshLayout;
    AppCompatTextView spinnerMonth;
    AppCompatTextView tvChestnutsNum;
    AppCompatTextView tvAudienceNum;
    AppCompatTextView tvNewFansNum;
    AppCompatTextView tvGiftUserNum;

    /**
     * 0, 1 or 2, selecting lastMonth0, lastMonth1 or lastMonth2; set only by the popup items.
     */
    int selectedIndex = 0;

    /**
     * 0 means no server time has been received yet, and onClick uses that as its gate.
     */
    int nowMonth = 0;

    /**
     * Months two, three and four before nowMonth, wrapped past the year boundary.
     */
    int lastMonth0 = 0;
    int lastMonth1 = 0;
    int lastMonth2 = 0;

    private PopupWindow popupWindow;

    @Override
    protected void initView() {

        // Requires non-null arguments; a missing "type" key reads as 0.
        type = getArguments().getInt("type");

        smartRefreshLayout = mParentView.findViewById(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshListener(this);
        spinnerMonth = mParentView.findViewById(R.id.spinnerMonth);
        tvChestnutsNum = mParentView.findViewById(R.id.tvChestnutsNum);
        tvAudienceNum = mParentView.findViewById(R.id.tvAudienceNum);
        tvNewFansNum = mParentView.findViewById(R.id.tvNewFansNum);
        tvGiftUserNum = mParentView.findViewById(R.id.tvGiftUserNum);
    }

    @Override
    protected void initData() {
        // Attached here, after initView has found spinnerMonth.
        spinnerMonth.setOnClickListener(this);
        querryAnchorLiveData();
    }

   private void querryAnchorLiveData() {
        // For example, type 10 with selectedIndex 2 requests 12.
        int ti = type + selectedIndex;
        HttpApiHttpVoice.getAnchorLiveData(ti, new NewHttpApiCallBack<AnchorVoiceLiveData>() {

            @Override
            public void onHttpRet(String code, String msg, AnchorVoiceLiveData jiFen) {

                // Only a pull-to-refresh is in the Refreshing state, so first loads and popup
                // loads leave the layout untouched.
                if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                    smartRefreshLayout.finishRefresh();
                }

                // "0000" is treated as success; any other code shows the server's message.
                if (TextUtils.equals(code, "0000")) {
                    if (jiFen != null) {
                        long thisTime = jiFen.sysTime;
                        //判断是否生成最近三个月信息
                        if (nowMonth != DateUtils.getMonth(thisTime)) {
                            nowMonth = DateUtils.getMonth(thisTime);
                            // Adds 12 before subtracting when the result would not be positive:
                            // for nowMonth 3 this yields 1, 12 and 11, and for nowMonth 1 it
                            // yields 11, 10 and 9.
                            lastMonth0 = ((nowMonth - 2 > 0) ? nowMonth : (nowMonth + 12))  - 2;
                            lastMonth1 = ((nowMonth - 3 > 0) ? nowMonth : (nowMonth + 12))  - 3;
                            lastMonth2 = ((nowMonth - 4 > 0) ? nowMonth : (nowMonth + 12))  - 4;
                            switch (selectedIndex) {
                                case 0:
                                    spinnerMonth.setText(lastMonth0 + "月▼");
                                    break;
                                case 1:
                                    spinnerMonth.setText(lastMonth1 + "月▼");
                                    break;
                                case 2:
                                    spinnerMonth.setText(lastMonth2 + "月▼");
                                    break;
                            }
                        }

                        //填充栗子数
                        // 设置金额
                        tvChestnutsNum.setText(TextUtils.isEmpty(jiFen.totalJerky) ? "0" : jiFen.totalJerky);
                        // 设置观众数量
                        tvAudienceNum.setText(TextUtils.isEmpty(jiFen.totalAudience) ? "0" : jiFen.totalAudience);
                        // 设置新增粉丝数量
                        tvNewFansNum.setText(TextUtils.isEmpty(jiFen.newFans) ? "0" : jiFen.newFans);
                        // 设置送礼人数
                        tvGiftUserNum.setText(TextUtils.isEmpty(jiFen.totalRewardUser) ? "0" : jiFen.totalRewardUser);
                    } else {
                        // A success code with no body gets a fixed failure toast, and the counts
                        // keep their old values.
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
        // Reuses the current selectedIndex, so a refresh reloads the chosen month.
        querryAnchorLiveData();
    }

    /**
     * Acts as a toggle: a showing popup is dismissed, otherwise a new popup is built on each open.
     */
    public void ShowMoreContent() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        } else {

            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.anchor_center_all_data_menu, null);
            DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
            // Popup width is 35% of the screen width, for example 378 px on a 1080 px screen.
            popupWindow = new PopupWindow(contentView, (int) (dm.widthPixels * 0.35), RelativeLayout.LayoutParams.WRAP_CONTENT);

            popupWindow.setContentView(contentView);
            //点击外部关闭。
            popupWindow.setOutsideTouchable(true);
            // Not focusable, but outside-touchable with a background drawable set, so a tap
            // outside the popup closes it.
            popupWindow.setFocusable(false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            contentView.measure(0, 0);

            int height = contentView.getMeasuredHeight();
            int width = contentView.getMeasuredWidth();

            TextView tvLastMonth0 = contentView.findViewById(R.id.tvLastMonth0);
            // Labels copy the month values at the moment the popup opens.
            tvLastMonth0.setText(lastMonth0 + "月");
            TextView tvLastMonth1 = contentView.findViewById(R.id.tvLastMonth1);
            tvLastMonth1.setText(lastMonth1 + "月");
            TextView tvLastMonth2 = contentView.findViewById(R.id.tvLastMonth2);
            tvLastMonth2.setText(lastMonth2 + "月");

            int parentLocation[] = new int[2];
            spinnerMonth.getLocationOnScreen(parentLocation);
            int x = parentLocation[0];
            int contentX = x - contentView.getWidth()/2 + width/2;
            // Anchored below spinnerMonth with a 10 px vertical offset, aligned to the anchor's
            // end edge.
            popupWindow.showAsDropDown(spinnerMonth, 0,10, Gravity.END);

            tvLastMonth0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is set before querying so the request uses the new month; the
                    // label changes at once, while the data arrives later.
                    selectedIndex = 0;
                    querryAnchorLiveData();
                    dismissPop();
                    spinnerMonth.setText(lastMonth0 + "月▼");
                }
            });

            tvLastMonth1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = 1;
                    querryAnchorLiveData();
                    dismissPop();
                    spinnerMonth.setText(lastMonth1 + "月▼");
                }
            });

            tvLastMonth2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = 2;
                    querryAnchorLiveData();
                    dismissPop();
                    spinnerMonth.setText(lastMonth2 + "月▼");
                }
            });

        }
    }

    /**
     * Safe to call when no popup exists or it is already closed.
     */
    private void dismissPop(){
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }
    @Override
    public void onClick(View v) {
        // Drops taps that CheckDoubleClick treats as rapid repeats.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.spinnerMonth:
                // The popup needs the month labels, which exist only after a successful reply.
                if (nowMonth == 0) {
                    return;
                }
                ShowMoreContent();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ou_live_anchor_all_data;
    }

}
