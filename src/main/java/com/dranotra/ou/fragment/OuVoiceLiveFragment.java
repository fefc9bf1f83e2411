/*
 * Hosts the voice-live section: a tab row and a ViewPager with one OuVoiceLiveListFragment per
 * channel. getLiveTypeData fetches the channel list into functions, and showLiveList rebuilds the
 * tabs and pages from it in the same order, giving each page its RoomTypeInfo under "key".
 * Pull-to-refresh posts REFRESH_LIST_LIVE for the current tab's channel, or refetches the channels
 * when none are loaded. The spinner is stopped either by an empty or failed channel reply or by a
 * REFRESH_LIST_FINISH_LIVE event.
 */
package com.dranotra.ou.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.angcyo.tablayout.DslTabLayout;
import com.britevan.base.base.BaseFragment;
import com.britevan.buslive_new.model.RoomTypeInfo;
import com.britevan.constants.MainAction;
import com.britevan.event.MainActionEvent;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.util.adapter.ViewPager1Delegate;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.base.utlis.DpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranotra.ou.R;
import com.dranotra.ou.activity.RankingListActivity;
import com.dranotra.ou.adapter.OtherFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 有声直播的主页fragment
 */
public class OuVoiceLiveFragment extends BaseFragment implements View.OnClickListener {
    AppCompatImageView tvLiveSearch;//直播-搜索按钮
    AppCompatImageView imgRankingLive;//排行榜点击
    DslTabLayout tabType;
    ViewPager vpLive;
    SmartRefreshLayout refreshLayout;

    //成员变量
    Context mContext;
    /**
     * Channels in tab order; index i matches tab i and page i, which the refresh listener relies
     * on when it looks up the selected tab.
     */
    List<RoomTypeInfo> functions;
    OtherFragmentAdapter mAdapter;
    ViewPager1Delegate viewPager1Delegate;
    ArrayList<Fragment> mFragments;

    /**
     * Only the context is kept; the view group argument is not used.
     */
    public OuVoiceLiveFragment(Context context, ViewGroup viewGroup) {
        this.mContext = context;

    }

    /**
     * Public no-argument constructor, which the Fragment framework needs to recreate the fragment.
     */
    public OuVoiceLiveFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ou_voice_live;
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        registerEventbus();

        functions = new ArrayList<>();
        mFragments = new ArrayList<>();

        tvLiveSearch = mParentView.findViewById(R.id.tvLiveSearch);//搜索
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);//下拉刷新控件
        imgRankingLive = mParentView.findViewById(R.id.imgRankingLive);//跳转排行榜
        tabType = mParentView.findViewById(R.id.tabType);//直播二级tablayout
        vpLive = mParentView.findViewById(R.id.vpLive);//tablayout 对应的viewpager

        // The adapter starts with an empty list and receives the real pages from showLiveList
        // through setFragments.
        mAdapter = new OtherFragmentAdapter(getChildFragmentManager(), mFragments);
        vpLive.setAdapter(mAdapter);//二级title对应的page页面
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their lists.
        vpLive.setOffscreenPageLimit(3);
        viewPager1Delegate = new ViewPager1Delegate(vpLive, tabType);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With channels loaded, only the list under the selected tab is refreshed, by
                // posting its RoomTypeInfo; the catch covers a tab index that falls outside
                // functions.
                if (functions != null && functions.size() > 0) {
                    try {
                        EventBus.getDefault().post(new MainActionEvent(MainAction.REFRESH_LIST_LIVE, functions.get(tabType.getCurrentItemIndex())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no channels yet, they are fetched, and passing true makes the rebuilt
                    // first list refresh as well.
                    getLiveTypeData(true);
                }
            }
        });
    }

    /**
     * 设置点击事件，网络获取数据
     */
    @Override
    protected void initData() {
        tvLiveSearch.setOnClickListener(this);
        imgRankingLive.setOnClickListener(this);
        // The first load passes false, so no extra refresh event follows the build.
        getLiveTypeData(false);
    }

    /**
     * 获取直播页面下拉栏的数据
     * 这里的1指tag
     *
     * @param isFirstRefresh 刷新是携带页面的tabposition，还是第一个tabposition
     */
    private void getLiveTypeData(boolean isFirstRefresh) {
        HttpApiHome.getLiveChannelNew(1, new NewHttpApiCallBackArr<RoomTypeInfo>() {
            @Override
            public void onHttpRet(String code, String msg, List<RoomTypeInfo> list) {
                // The page may have been left before the reply.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // A non-empty success replaces functions and rebuilds the pages; the spinner is
                // not stopped here but by the REFRESH_LIST_FINISH_LIVE event.
                if (code.equals("0000")) {
                    if (list != null && list.size() > 0) {
                        if (functions == null) {
                            functions = new ArrayList<>();
                        }
                        if (functions.size() > 0) {
                            functions.clear();
                        }
                        functions.addAll(list);

                        showLiveList(isFirstRefresh);
                    } else {
                        // An empty or failed reply leaves nothing to wait for, so the spinner is
                        // stopped here.
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        }
                    }
                } else {
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh();
                    }
                }
            }
        });
    }

    /**
     * 网络返回的数据，分别放入到tabLayout和viepager中
     *
     * @param isFirstRefresh 是否通知第一个列表刷新
     */
    private void showLiveList(boolean isFirstRefresh) {
        // The previous page list is emptied and replaced, and setFragments below hands the new
        // list to the adapter.
        if (mFragments != null) {
            mFragments.clear();
        }
        mFragments = new ArrayList<>();
        // Existing tab views are removed so that a rebuild does not append duplicate tabs.
        if (tabType != null && tabType.getChildCount() > 0) {
            tabType.removeAllViews();
        }
        AppCompatTextView textView;
        // Each channel gets a tab text view at index i and a list page that carries that channel
        // under "key".
        for (int i = 0; i < functions.size(); i++) {
            textView = new AppCompatTextView(getActivity());
            textView.setText(functions.get(i).title);
            textView.setPadding(DpUtil.dp2px(10), 0, DpUtil.dp2px(10), 0);
            textView.setGravity(Gravity.CENTER);
            //dsl的tablayout布局
            tabType.addView(textView, i);

            Bundle bundle = new Bundle();
            bundle.putParcelable("key", functions.get(i));
            //三级标题下的语音直播列表fragment
            OuVoiceLiveListFragment voiceLiveListFragment = new OuVoiceLiveListFragment();
            voiceLiveListFragment.setArguments(bundle);
            mFragments.add(voiceLiveListFragment);
        }
        mAdapter.setFragments(mFragments);
        // Both the tab row and the pager are reset to the first channel after a rebuild.
        tabType.setCurrentItem(0, true, false);
        vpLive.setCurrentItem(0);

        if (isFirstRefresh) {
            // The event carries the integer 0 as its object, not a RoomTypeInfo.
            EventBus.getDefault().post(new MainActionEvent(MainAction.REFRESH_LIST_FIRST_LIVE, 0));
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that follow the previous one too quickly are ignored, so a screen is not opened
        // twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvLiveSearch:
                // The search screen is opened by its ARouter path, and the ranking screen by an
                // explicit Intent.
                ARouter.getInstance().build("/fans/SearchActivity").navigation();
                break;
            case R.id.imgRankingLive:
                Intent intent2 = new Intent(getActivity(), RankingListActivity.class);
                startActivity(intent2);
                break;
        }
    }

    /**
     * 当此fragment对用于用户是Resume状态时触发
     */
    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
    }

    /**
     * 当此fragment对用于用户是Pasue状态时触发
     */
    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
    }

    /**
     * 切换时触发
     */
    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshData() {
        // Refetches the channels, rebuilds all tabs and pages, and then posts the first-list
        // refresh event.
        getLiveTypeData(true);
    }

    /**
     * 页面销毁时，解除订阅
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initView.
        unregisterEventbus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainActionEvent event) {
        if (event == null) {
            return;
        }
        // Only the finish event is handled here; it stops the pull-to-refresh spinner if it is
        // still running.
        if (event.action.equals(MainAction.REFRESH_LIST_FINISH_LIVE)) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
        }
    }
}
