package com.britevan.base.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: a Dialog in the style getDialogStyle names, showing the layout
 * getLayoutId names (mRootView), cancelable as canCancel says, with the window set up by
 * setWindowAttributes. Subclasses find their views in onActivityCreated.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context mContext;
    protected View mRootView;

    protected abstract int getLayoutId();

    protected int getDialogStyle() {
        return 0;
    }

    protected boolean canCancel() {
        return true;
    }

    protected void setWindowAttributes(Window window) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }
}
