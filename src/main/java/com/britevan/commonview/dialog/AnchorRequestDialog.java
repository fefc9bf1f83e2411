/*
 * A dialog whose text and confirm target depend on an audit status set before it is shown.
 * onActivityCreated picks the strings, and onClick reads the same status again to choose the
 * route, passing the stored auth info along for statuses 1 and 2.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.commonview.R;
import com.britevan.libuser.model.AppUserAuthInfo;

/**
 * Shown when someone who is not an anchor tries to open a room. The anchor audit status decides
 * the text and where the confirm button leads: 1 (waiting) and 2 (failed) open the verify result
 * page, any other status (-1: not applied) opens the application page.
 */
public class AnchorRequestDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Starts at -1, so a dialog shown without a status offers the application page.
     */
    private int mAuditStatus = -1;
    private AppUserAuthInfo mAppUserAuthInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_request;
    }

    /**
     * Writes the same field as setAuditStatus; either one works, and the last call wins.
     */
    public void setAnchorAuditStatus(int auditStatus) {
        mAuditStatus = auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        mAuditStatus = auditStatus;
    }

    public void setAppUserAuthInfo(AppUserAuthInfo appUserAuthInfo) {
        // May stay null, in which case a null AuthInfo extra is passed on.
        mAppUserAuthInfo = appUserAuthInfo;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The status must be set before this runs, since the texts are chosen only here; a later
        // change alters the click target but not the text.
        super.onActivityCreated(savedInstanceState);
        TextView tvContent = mRootView.findViewById(R.id.tvAnchorRequestContent);
        TextView tvConfirm = mRootView.findViewById(R.id.tvAnchorRequestConfirm);
        if (mAuditStatus == 1) {
            tvContent.setText(R.string.anchor_request_waiting);
            tvConfirm.setText(R.string.anchor_request_look);
        } else if (mAuditStatus == 2) {
            tvContent.setText(R.string.anchor_request_failed);
            tvConfirm.setText(R.string.anchor_request_look);
        } else {
            tvContent.setText(R.string.anchor_request_none);
            tvConfirm.setText(R.string.anchor_request_apply);
        }
        tvConfirm.setOnClickListener(this);
        mRootView.findViewById(R.id.tvAnchorRequestCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvAnchorRequestConfirm) {
            if (mAuditStatus == 1 || mAuditStatus == 2) {
                ARouter.getInstance().build("/KlcCenterCommon/AnchorVerifyResultActivity")
                        .withInt("VerifyResult", mAuditStatus)
                        .withParcelable("AuthInfo", mAppUserAuthInfo)
                        .navigation();
            } else {
                ARouter.getInstance().build("/KlcCenterCommon/ApplyAnchorActivity").navigation();
            }
        }
        // Runs for both buttons, so confirm navigates first and then closes, while cancel just
        // closes.
        dismiss();
    }
}
