/*
 * Shows the anchor's fan club in a bottom panel. Three independent requests start at once: the
 * club's name, one page of fans, and the current user's fan signs for this anchor. Each one fills
 * its own view when it returns, in any order. The join button is shown only when the last request
 * returns "0000" with no signs. Tapping it closes this panel and opens the join prompt.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.utlis.DpUtil;
import com.britevan.buslive.httpApi.HttpApiAPPLive;
import com.britevan.buslive_new.model.AnchorFansInfo;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.httpApi.HttpApiAPPAnchor;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.AnchorFansAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝团列表: the room anchor's club (its fan-sign name and first fans); a user not in it yet is
 * offered to join (TipsAddFansGroupDialogFragment).
 */
public class UserFansGroupDialogFragment extends BaseDialogFragment {

    /**
     * This list is given to the adapter when the adapter is created. The fans reply is appended to
     * it in place, and then the adapter is notified.
     */
    private final List<AnchorFansInfo> fansInfos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_fans_group;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is fixed at 347dp, converted to pixels, so a longer list scrolls inside the
        // panel.
        lp.height = DpUtil.dp2px(347);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView tvFanSignName = mRootView.findViewById(R.id.tvFanSignName);
        View btnJoin = mRootView.findViewById(R.id.btnJoin);
        RecyclerView rvFans = mRootView.findViewById(R.id.rvFans);
        AnchorFansAdapter adapter = new AnchorFansAdapter(mContext, fansInfos);
        rvFans.setAdapter(adapter);
        btnJoin.setOnClickListener(v -> {
            dismiss();
            // This panel is dismissed first, then the prompt is shown through the activity's
            // fragment manager. The fragment must still be attached when the button is tapped.
            new TipsAddFansGroupDialogFragment().show(getActivity().getSupportFragmentManager(), "TipsAddFansGroupDialogFragment");
        });
        HttpApiAPPAnchor.getAnchorFanSignInfo(LiveConstants.ROOMID, (code, msg, info) -> {
            // The club line is set only on "0000" with a body. Otherwise the layout's own text
            // stays.
            if (TextUtils.equals(code, "0000") && info != null) {
                tvFanSignName.setText(LiveConstants.ANCHORNAME + "的粉丝团：" + info.name);
            }
        });
        HttpApiAPPAnchor.getFans(0, 20, LiveConstants.ROOMID, (code, msg, pageInfo, list) -> {
            if (TextUtils.equals(code, "0000") && list != null) {
                // The page is appended to the list that was empty at construction.
                fansInfos.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
        // a member has a fan sign of this anchor
        HttpApiAPPLive.querryMyFanSignInfo(LiveConstants.ANCHORID, 0, (code, msg, list) -> {
            if (TextUtils.equals(code, "0000")) {
                // A null or empty list shows the button, and any sign hides it. On any other code
                // the button keeps the visibility the layout gave it.
                btnJoin.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
