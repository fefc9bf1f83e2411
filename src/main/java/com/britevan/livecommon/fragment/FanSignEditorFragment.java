/*
 * Shows a bottom dialog for editing the room's fan-sign name, prefilled from setOldName when the
 * caller gave a non-empty name. The keyboard is requested 200 ms after the views are bound and
 * hidden again on pause and on dismiss. Save trims the input, rejects an empty name, and sends
 * updateFanSignName for LiveConstants.ROOMID. The dialog closes only on code "0000".
 */
package com.britevan.livecommon.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.libuser.httpApi.HttpApiAPPAnchor;
import com.britevan.livecommon.R;
import com.britevan.util.utils.CheckDoubleClick;

public class FanSignEditorFragment extends BaseDialogFragment implements View.OnClickListener {
    AppCompatEditText etFanSignName;
    AppCompatButton btnSave;
    AppCompatButton btnCancel;

    private InputMethodManager imm;

    /**
     * Optional prefill. It must be set before the dialog's activity is created, because
     * getInitView reads it once.
     */
    String oldName;

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fan_sign_name_editor;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        // Asks the system to keep the soft keyboard visible while this window has focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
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
        // Set here. onPause and onDismiss check for null in case they run before this method has.
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        etFanSignName = mRootView.findViewById(R.id.etFanSignName);
        if (!TextUtils.isEmpty(oldName)) {
            etFanSignName.setText(oldName);
        }

        // Runs 200 ms later instead of immediately. On API levels above 28 it also calls
        // toggleSoftInput, then gives the field focus.
        etFanSignName.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(etFanSignName, InputMethodManager.SHOW_IMPLICIT);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
                etFanSignName.requestFocus();
            }
        }, 200);

        btnSave = mRootView.findViewById(R.id.btnSave);
        btnCancel = mRootView.findViewById(R.id.btnCancel);
    }

    private void getData() {
        btnSave.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != imm) {
            // Hides the keyboard using the field's window token so it does not stay open over the
            // underlying screen.
            imm.hideSoftInputFromWindow(etFanSignName.getWindowToken(), 0);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != imm) {
            imm.hideSoftInputFromWindow(etFanSignName.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped, which also avoids sending the update twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        int mId = v.getId();
        if (mId == R.id.btnSave) {
            changeFanSign();
        } else if (mId == R.id.btnCancel) {
            dismiss();
        }
    }

    private void changeFanSign() {
        // Trimming makes a whitespace-only name count as empty, so it is rejected with a toast and
        // no request is sent.
        String mFanSignName = etFanSignName.getText().toString().trim();
        if (TextUtils.isEmpty(mFanSignName)) {
            ToastUtil.show("粉丝牌名称不能为空！请确认您输入的信息是否有误");
            return;
        }
        HttpApiAPPAnchor.updateFanSignName(mFanSignName, LiveConstants.ROOMID, new NewHttpApiCallBack<String>() {
            @Override
            public void onHttpRet(String code, String msg, String data) {
                // Any other code keeps the dialog open and shows the server message, so the user
                // can edit and retry.
                if (TextUtils.equals(code, "0000")) {
                    ToastUtil.show(msg);
                    dismiss();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

}
