package com.britevan.shortvideo.fragment;

import com.britevan.base.base.BaseFragment;
import com.britevan.shortvideo.R;

/**
 * The short videos' view-point page, placed by ViewPointContainFragment. Nothing in the tree says
 * what it lists (no request or model names it), so the page is empty.
 */
public class ViewPointFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_point;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
