/*
 * For the room in LiveConstants.ROOMID, shows the anchor's fan-sign name and a paged list of fans.
 * The list loads page 0 on create and one more page each time the adapter's load-more module
 * fires. currentPage is advanced before each request and stepped back if the request fails. The
 * fan-sign name is fetched on every resume rather than only once.
 */
package com.britevan.centercommon.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.buslive_new.model.AnchorFansInfo;
import com.britevan.centercommon.R;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.httpApi.HttpApiAPPAnchor;
import com.britevan.livecommon.adapter.AnchorFansAdapter;
import com.britevan.livecommon.fragment.FanSignEditorFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝团 (anchors): the club's fan-sign name, which opens its editor, and its fans page by page.
 */
@Route(path = "/KlcCenterCommon/FansGroupActivity")
public class FansGroupActivity extends BaseActivity {

    /**
     * The backing list is shared with the adapter, and each page is appended to it in place.
     */
    private final List<AnchorFansInfo> fansInfos = new ArrayList<>();
    private AnchorFansAdapter mAdapter;
    private TextView tvFanSignName;
    private String fanSignName;
    /**
     * Zero-based index of the page most recently requested.
     */
    private int currentPage = 0;
    private final int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_group);
        setTitle("我的粉丝团");
        tvFanSignName = findViewById(R.id.tvFanSignName);
        tvFanSignName.setOnClickListener(v -> {
            FanSignEditorFragment editor = new FanSignEditorFragment();
            // The editor gets an old name only once one has loaded; before that it opens without
            // one.
            if (!TextUtils.isEmpty(fanSignName)) {
                editor.setOldName(fanSignName);
            }
            editor.show(getSupportFragmentManager(), "FanSignEditorFragment");
        });
        RecyclerView rvFans = findViewById(R.id.rvFans);
        mAdapter = new AnchorFansAdapter(this, fansInfos);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            currentPage++;
            getFans();
        });
        // With this turned off, a first page too short to fill the screen does not trigger further
        // loads by itself.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.setEmptyView(R.layout.layout_list_empty);
        rvFans.setAdapter(mAdapter);
        getFans();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HttpApiAPPAnchor.getAnchorFanSignInfo(LiveConstants.ROOMID, (code, msg, info) -> {
            // Failures and empty names are ignored, so the last text shown stays in place.
            if (TextUtils.equals(code, "0000") && info != null && !TextUtils.isEmpty(info.name)) {
                fanSignName = info.name;
                tvFanSignName.setText("粉丝牌：" + info.name);
            }
        });
    }

    private void getFans() {
        HttpApiAPPAnchor.getFans(currentPage, pageSize, LiveConstants.ROOMID, (code, msg, pageInfo, list) -> {
            if (!TextUtils.equals(code, "0000")) {
                ToastUtil.show(msg);
                // Stepping back lets the next load-more retry the same page, and the guard keeps
                // the index from dropping below zero.
                if (currentPage > 0) currentPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
                return;
            }
            if (list != null) {
                fansInfos.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
            // A short or missing page marks the end. Example: with pageSize 20, a page of 13 fans
            // ends loading, while a page of exactly 20 allows another request, which ends it if it
            // comes back empty.
            if (list == null || list.size() < pageSize) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }
}
