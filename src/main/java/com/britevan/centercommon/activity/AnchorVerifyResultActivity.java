/*
 * Shows the outcome of an identity verification. The injected result code picks one of three
 * result images. Injected auth info, when present, fills the name and ID-number rows. For codes 1
 * and 2 the next button is shown; tapping it routes to the anchor application screen and closes
 * this page, while the back button only closes it. Both fields must be injected before initData
 * runs, since it reads them directly.
 */
package com.britevan.centercommon.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.centercommon.R;
import com.britevan.centercommon.databinding.ActivityAnchorVerifyResultBinding;
import com.britevan.centercommon.viewmodel.AnchorVerifyResultViewModel;
import com.britevan.libuser.model.AppUserAuthInfo;

/**
 * 身份认证结果页面
 */
@Route(path = "/KlcCenterCommon/AnchorVerifyResultActivity")
public class AnchorVerifyResultActivity extends BaseMVVMActivity<ActivityAnchorVerifyResultBinding, AnchorVerifyResultViewModel> implements View.OnClickListener {

    //0 审核成功 1 等待审核 ,2审核失败
    @Autowired(name = "VerifyResult")
    public int verifyResult;
    @Autowired(name = "AuthInfo")
    public AppUserAuthInfo appUserAuthInfo;
    /**
     * This array is indexed by verifyResult, so its order must match codes 0, 1 and 2; any other
     * code throws ArrayIndexOutOfBoundsException at the image lookup.
     */
    private int[] imgResultId = {R.mipmap.ic_anchor_verify_success, R.mipmap.ic_anchor_verify_wait, R.mipmap.ic_anchor_verify_failed};

    public AnchorVerifyResultActivity() {
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_verify_result;
    }

    @Override
    public void initData() {
        setTitle("身份认证");
        findViewById(R.id.btn_back).setOnClickListener(this);

        // Without auth info, both row groups are hidden rather than shown empty.
        if (appUserAuthInfo != null) {
            binding.gIdNo.setVisibility(View.VISIBLE);
            binding.gName.setVisibility(View.VISIBLE);
            binding.tvRealName.setText(appUserAuthInfo.realName);
            binding.tvIdNo.setText(appUserAuthInfo.cerNo);
        } else {
            binding.gIdNo.setVisibility(View.GONE);
            binding.gName.setVisibility(View.GONE);
        }

        binding.imgResult.setImageResource(imgResultId[verifyResult]);

        // Code 0 leaves btnNext with its layout visibility and no click listener from here; code 2
        // keeps the layout's button text.
        if (verifyResult == 1) {
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("修改资料");
            binding.btnNext.setOnClickListener(this);
        } else if (verifyResult == 2) {
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setOnClickListener(this);
        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.btnNext) {
            // finish() then drops this result page from the back stack.
            ARouter.getInstance().build("/KlcCenterCommon/ApplyAnchorActivity").navigation();
            finish();
        }
    }

}
