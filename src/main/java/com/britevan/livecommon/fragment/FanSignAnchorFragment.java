/*
 * Shows a 347 dp bottom sheet with the current anchor's avatar, head frame, nickname, fan-sign
 * name and a paged list of fans. On creation it starts three independent requests: head-frame
 * effects for HttpClient.getUid(), fan-sign info for LiveConstants.ROOMID, and the first page of
 * fans. Their callbacks may arrive in any order. Paging shares currentPage, pageSize and
 * isRefresh. Pull-to-refresh resets to page 0 and marks a refresh, while the adapter's load-more
 * module advances the page. Tapping a fan stores its id in LiveConstants.TOUID and posts an
 * Information message. Tapping the fan-sign name closes this sheet and opens
 * FanSignEditorFragment.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.buslive_new.model.AnchorFanSignInfo;
import com.britevan.buslive_new.model.AnchorFansInfo;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.libuser.httpApi.HttpApiAPPAnchor;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.ApiUserCacheEffects;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.AnchorFansAdapter;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.SvgaCacheUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FanSignAnchorFragment extends BaseDialogFragment implements View.OnClickListener, OnLoadMoreListener {
    RoundedImageView imgUserHead;
    SVGAImageView svgaHeadFrame;
    AppCompatTextView tvAnchorNickname;
    AppCompatTextView tvFanSignName;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvFanSignUser;

    /**
     * Built over fansInfos itself, so changes to that list appear after notifyDataSetChanged.
     */
    AnchorFansAdapter mAdapter;

    /**
     * Last fan-sign info returned with code "0000". onClick reads it to prefill the editor.
     */
    AnchorFanSignInfo anchorFanSignInfo;

    /**
     * Shared by reference with the adapter. It is only mutated in place (clear/addAll) and never
     * replaced.
     */
    List<AnchorFansInfo> fansInfos;

    /**
     * Zero-based page index sent to getFans. It is incremented by onLoadMore and rolled back when
     * a later page fails.
     */
    int currentPage = 0;
    /**
     * A page shorter than this is taken as the last one.
     */
    int pageSize = 20;

    /**
     * Set by pull-to-refresh so the next non-empty result replaces the list instead of appending.
     * It is cleared after the response.
     */
    boolean isRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fan_sign_anchor;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DpUtil.dp2px(347);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getInitView();

        getData();
    }

    private void getInitView() {
        fansInfos = new ArrayList<>();

        imgUserHead = mRootView.findViewById(R.id.imgUserHead);
        ImageLoader.display(LiveConstants.ANCHORHEAD, imgUserHead, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

        svgaHeadFrame = mRootView.findViewById(R.id.svgaHeadFrame);

        tvAnchorNickname = mRootView.findViewById(R.id.tvAnchorNickname);
        tvAnchorNickname.setText(LiveConstants.ANCHORNAME);

        tvFanSignName = mRootView.findViewById(R.id.tvFanSignName);

        refreshLayout = mRootView.findViewById(R.id.refreshLayout);
        rvFanSignUser = mRootView.findViewById(R.id.rvFanSignUser);
        mAdapter = new AnchorFansAdapter(mContext, fansInfos);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Load-more is not triggered when the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        rvFanSignUser.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position can index fansInfos directly because it is the adapter's own data list.
                LiveConstants.TOUID = fansInfos.get(position).fansId;
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, null);
            }
        });
        // The empty layout appears whenever fansInfos holds no rows.
        mAdapter.setEmptyView(R.layout.layout_list_empty);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from page 0. The refresh flag makes getFansInfo clear old rows before
                // adding the new page.
                currentPage = 0;
                isRefresh = true;
                getFansInfo();
            }
        });

        getAnchorHeadFrameInfo();

        getAnchorFanSignInfo();

        getFansInfo();
    }

    private void getData() {
        tvFanSignName.setOnClickListener(this);
    }

    private void getAnchorHeadFrameInfo() {
        HttpApiHome.getUserCacheEffects(new NewHttpApiCallBackArr<ApiUserCacheEffects>() {
            @Override
            public void onHttpRet(String code, String message, List<ApiUserCacheEffects> apiUserCacheEffects) {
                // Only the first effect's resources value is used for the frame.
                if (code.equals("0000") && null != apiUserCacheEffects && apiUserCacheEffects.size() > 0) {
                    showHeadFrame(apiUserCacheEffects.get(0).resources, svgaHeadFrame);
                }
            }
        }, HttpClient.getUid());
    }

    private void getAnchorFanSignInfo() {
        HttpApiAPPAnchor.getAnchorFanSignInfo(LiveConstants.ROOMID, new NewHttpApiCallBack<AnchorFanSignInfo>() {
            @Override
            public void onHttpRet(String code, String msg, AnchorFanSignInfo anchorFanSignInfo) {
                if (TextUtils.equals(code, "0000")) {
                    // Stored even when the body is null. The label changes only for a non-empty
                    // name.
                    FanSignAnchorFragment.this.anchorFanSignInfo = anchorFanSignInfo;
                    if (null != anchorFanSignInfo && !TextUtils.isEmpty(anchorFanSignInfo.name)) {
                        tvFanSignName.setText(anchorFanSignInfo.name);
                    }
                }
            }
        });
    }

    private void getFansInfo() {
        HttpApiAPPAnchor.getFans(currentPage, pageSize, LiveConstants.ROOMID, (fansCode, fansMsg, pageInfo, anchorFansInfos) -> {
            if (TextUtils.equals(fansCode, "0000")) {
                if (null != anchorFansInfos && anchorFansInfos.size() > 0) {
                    // Old rows are cleared only on a refresh that returned items, so a refresh
                    // with an empty result keeps the current rows.
                    if (isRefresh && null != fansInfos && fansInfos.size() > 0) {
                        fansInfos.clear();
                    }
                    fansInfos.addAll(anchorFansInfos);
                    mAdapter.notifyDataSetChanged();

                    // A full page (20 items) calls loadMoreComplete so another page can be
                    // requested. A shorter page (for example 7) calls loadMoreEnd.
                    if (anchorFansInfos.size() < pageSize) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // An empty first page leaves load-more untouched and the empty view shows. An
                    // empty later page ends loading.
                    if (currentPage > 0) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            } else {
                ToastUtil.show(fansMsg);
                // On error the page counter is rolled back so the next load-more asks for the same
                // page again. For example, page 3 fails, currentPage returns to 2, and the retry
                // requests 3.
                if (currentPage > 0) {
                    currentPage--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            // After any response to a refresh, the flag is cleared, the spinner stops if still
            // running, and load-more is re-enabled.
            if (isRefresh) {
                isRefresh = !isRefresh;
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Repeated taps inside the debounce window are ignored.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvFanSignName) {
            // This sheet is dismissed before the editor opens. The editor is shown on the
            // activity's fragment manager.
            dismiss();

            FanSignEditorFragment mEditorFragment = new FanSignEditorFragment();
            if (null != anchorFanSignInfo && !TextUtils.isEmpty(anchorFanSignInfo.name)) {
                mEditorFragment.setOldName(anchorFanSignInfo.name);
            }
            mEditorFragment.show(getActivity().getSupportFragmentManager(), "FanSignEditorFragment");
        }
    }

    private void showHeadFrame(String headFrame, SVGAImageView svgaImageView) {
        // An empty path is ignored. Otherwise any running animation is stopped first. Paths ending
        // in ".svga" are decoded as animations and anything else is loaded as an image.
        if (!TextUtils.isEmpty(headFrame)) {
            svgaImageView.stopAnimation(true);
            if (headFrame.endsWith(".svga")) {
                SvgaCacheUtil.Companion.decodeFromURL(headFrame, svgaImageView);
            } else {
                ImageLoader.display(headFrame, svgaImageView);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more is ignored while a refresh is pending, so the page counter is not moved during
        // a reset.
        if (isRefresh == false) {
            currentPage++;
            getFansInfo();
            isRefresh = false;
        }
    }

}
