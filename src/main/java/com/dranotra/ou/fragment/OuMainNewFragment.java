/*
 * Builds a tabbed home screen whose tab strip and ViewPager are kept in sync by
 * ViewPager1Delegate. The first tab is always a hot page, followed by one page per room type
 * returned by getLiveChannelNew. Both initData and refreshData refetch the types, and every
 * response rebuilds all tab views and fragments from the functions list.
 */
package com.dranotra.ou.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.angcyo.tablayout.DslTabLayout;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.buslive_new.model.RoomTypeInfo;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.util.adapter.ViewPager1Delegate;
import com.britevan.base.utlis.DpUtil;
import com.dranotra.ou.R;
import com.dranotra.ou.adapter.OtherFragmentAdapter;

import java.util.ArrayList;

public class OuMainNewFragment extends BaseFragment {
    private DslTabLayout mTabType;
    private AppCompatTextView mTvSearch;
    private ViewPager mVpHome;
    private OtherFragmentAdapter mAdapter;

    private ArrayList<Fragment> mFragments;
    private ArrayList<RoomTypeInfo> functions;

    Context mContext;

    public OuMainNewFragment() {

    }

    public OuMainNewFragment(Context context, ViewGroup parentView) {
        this.mContext = context;
        this.mParentView = parentView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ou_new_main;
    }

    @Override
    protected void initView() {
        mTabType = mParentView.findViewById(R.id.tab_type);
        mTvSearch = mParentView.findViewById(R.id.tv_search);
        mVpHome = mParentView.findViewById(R.id.vp_home);

        mFragments = new ArrayList<>();
        functions = new ArrayList<>();
        // The adapter starts empty; showHomePageList later hands it a freshly built fragment list
        // through setFragments.
        mAdapter = new OtherFragmentAdapter(getChildFragmentManager(), mFragments);

        mVpHome.setAdapter(mAdapter);
        // Keeps three pages on each side of the current one alive, so nearby tabs are not
        // recreated on every swipe.
        mVpHome.setOffscreenPageLimit(3);
        new ViewPager1Delegate(mVpHome, mTabType);

        mTvSearch.setOnClickListener(view -> ARouter.getInstance().build("/fans/SearchActivity").navigation());
    }


    @Override
    protected void initData() {
        getLiveTypeData();
    }

    @Override
    public void refreshData() {
        getLiveTypeData();
    }

    //获取Tab类型
    private void getLiveTypeData() {
        // The callback is dropped once the activity is gone or finishing, because it adds views
        // and fragments to this screen.
        HttpApiHome.getLiveChannelNew(0, (code, msg, array) -> {
            //这里是http的回调，是在主页面更新内容到mFragment中
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (code.equals("0000")) {//请求成功
                // functions is replaced only by a non-empty result; an empty or failed response
                // keeps the previous types but still rebuilds, so the hot tab is always present.
                if (array != null && array.size() > 0) {
                    if (functions.size() > 0) {
                        functions.clear();
                    }
                    functions.addAll(array);
                }
                showHomePageList();
            } else {//请求失败,弹出错误信息
                showHomePageList();
                ToastUtil.show(msg);
            }
        });
    }

    private void showHomePageList() {
        // Rebuilt on each call; for example, three room types give four tabs and pages, with type
        // i at index i + 1 after the hot tab at 0.
        mFragments = new ArrayList<>();
        if (mTabType.getChildCount() > 0) {//移除现有的
            mTabType.removeAllViews();
        }

        OuMainPageHotFragment hotFragment = new OuMainPageHotFragment();
        mFragments.add(hotFragment);//加载热门页
        mTabType.addView(addTitleText("热门"), 0);


        for (int i = 0; i < functions.size(); i++) {
            RoomTypeInfo roomTypeInfo = functions.get(i);
            mTabType.addView(addTitleText(roomTypeInfo.title), i + 1);

            Bundle bundle = new Bundle();
            // Each type page gets its RoomTypeInfo as a Parcelable under "key" in its arguments.
            bundle.putParcelable("key", roomTypeInfo);
            OuMainPageOtherFragment otherFragment = new OuMainPageOtherFragment();
            otherFragment.setArguments(bundle);
            mFragments.add(otherFragment);
        }
        mAdapter.setFragments(mFragments);
        // After a rebuild both the tab strip and the pager return to the hot tab at index 0.
        mTabType.setCurrentItem(0, true, false);
        mVpHome.setCurrentItem(0);
    }


    /**
     * Creates one tab label: the given title, centered, with 10dp padding on the left and right.
     */
    private AppCompatTextView addTitleText(String title) {
        AppCompatTextView textView = new AppCompatTextView(getActivity());
        textView.setText(title);
        textView.setPadding(DpUtil.dp2px(10), 0, DpUtil.dp2px(10), 0);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }


}
