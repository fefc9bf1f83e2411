/*
 * Hosts a ViewPointFragment: when the base class calls initData, a child fragment transaction adds
 * one into the layoutContain container of this fragment's layout.
 */
package com.britevan.shortvideo.fragment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.britevan.base.base.BaseFragment;
import com.britevan.shortvideo.R;

public class ViewPointContainFragment extends BaseFragment {
    protected Context mContext;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();// 开启事务
        ViewPointFragment jxtjFragment = new ViewPointFragment();
        ft.add(R.id.layoutContain, jxtjFragment);// 将ViewPointFragment放入layoutContain
        ft.commit();// 提交事件
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_point_contain;
    }

    public ViewPointContainFragment(Context mContext, ViewGroup parentView) {
        this.mContext = mContext;
        mParentView = parentView;
    }

    /**
     * The no-argument constructor lets Android recreate the fragment; in that case neither
     * mContext nor mParentView is set here.
     */
    public ViewPointContainFragment() {
    }
}
