package com.britevan.message.fragment;

import android.content.Context;
import android.view.ViewGroup;

import com.britevan.base.base.BaseFragment;
import com.britevan.message.R;

/**
 * The messages tab of the main screen.
 */
public class MsgFragment extends BaseFragment {

    public MsgFragment() {
    }

    public MsgFragment(Context context, ViewGroup parentView) {
        this.mParentView = parentView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
