/*
 * Fragment that only supplies its layout; its view and data hooks do nothing.
 */
package com.britevan.shortvideo.fragment;

import com.britevan.base.base.BaseFragment;
import com.britevan.shortvideo.R;

public class VideoFollowFragment  extends BaseFragment {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_follow;
    }
}
