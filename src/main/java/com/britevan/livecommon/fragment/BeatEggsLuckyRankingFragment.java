/*
 * Shows a bottom-anchored dialog in which a tab bar and a ViewPager hold two ranking lists, one
 * for each tab. getData creates each tab label together with a matching
 * BeatEggsLuckyRankingListFragment, whose typeValue argument is its position plus one.
 * ViewPager1Delegate then links the tab bar to the pager so the two stay in step. When the dialog
 * is destroyed, any OkGo request tagged with the ranking path is cancelled.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.livecommon.R;
import com.britevan.util.adapter.OuMyPagerAdapter;
import com.britevan.util.adapter.ViewPager1Delegate;
import com.britevan.base.utlis.DpUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

/**
 * 幸运榜
 * 由今日幸运，昨日幸运组成
 * 每个都是一个列表
 *
 */
public class BeatEggsLuckyRankingFragment extends BaseDialogFragment implements View.OnClickListener {
    AppCompatImageView imgClose;
    DslTabLayout tabLuckyRanking;
    //多页面的viewPager
    ViewPager vpLuckyRanking;
    //tab上的标签
    ArrayList<String> functions;
    //各标签对应的fragment
    ArrayList<Fragment> mFragments;
    ViewPager1Delegate viewPager1Delegate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_beat_eggs_lucky_ranking;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog1;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Three quarters of the screen height, using integer division first. For example, 2001
        // pixels gives 500 times 3, which is 1500.
        lp.height = DpUtil.getScreenHeight() / 4 * 3;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views must be bound before getData adds tabs and sets up the pager.
        getInitView();
        getData();
    }

    private void getInitView() {
        functions =new ArrayList<>();
        mFragments =new ArrayList<>();
        imgClose = (AppCompatImageView) mRootView.findViewById(R.id.imgClose);
        tabLuckyRanking = (DslTabLayout) mRootView.findViewById(R.id.tabLuckyRanking);
        vpLuckyRanking = (ViewPager) mRootView.findViewById(R.id.vpLuckyRanking);
    }

    private void getData() {

        functions.add("今天");
        functions.add("昨天");
        // Tabs and pages are created in the same loop, so tab i always matches page i.
        for (int i = 0; i < functions.size(); i++) {
            AppCompatTextView textView = new AppCompatTextView(getActivity());
            textView.setText(functions.get(i));
            textView.setPadding(DpUtil.dp2px(10), 0, DpUtil.dp2px(10), 0);
            textView.setGravity(Gravity.CENTER);
            tabLuckyRanking.addView(textView, i);

            Bundle bundle = new Bundle();
            // typeValue is 1 for the first tab and 2 for the second.
            bundle.putInt("typeValue", i + 1);
            BeatEggsLuckyRankingListFragment fragmentSlidingTab = new BeatEggsLuckyRankingListFragment();
            fragmentSlidingTab.setArguments(bundle);
            mFragments.add(fragmentSlidingTab);
        }

        // A limit of 2 keeps both pages alive while switching tabs, so neither list is rebuilt.
        vpLuckyRanking.setOffscreenPageLimit(2);
        // Uses the child fragment manager, because the pages are nested inside this dialog
        // fragment.
        OuMyPagerAdapter mAdapter = new OuMyPagerAdapter(getChildFragmentManager(), mFragments);
        vpLuckyRanking.setAdapter(mAdapter);
        viewPager1Delegate = new ViewPager1Delegate(vpLuckyRanking, tabLuckyRanking);
        imgClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgClose) {
            dismiss();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending ranking requests started with this tag, so their replies do not reach
        // pages that have been destroyed.
        OkGo.getInstance().cancelTag("/voice/api/game/getRanking");
    }
}
