/*
 * Hosts the party tab. It fetches the room categories, then builds one text tab and one
 * OuPartyListFragment per category and shows them in a ViewPager. initView registers for EventBus
 * and wires pull-to-refresh, and initData sets the click handlers and loads the categories. When
 * categories exist, a refresh does not reload them; it posts REFRESH_LIST_PARTY with the current
 * tab's RoomTypeInfo. The spinner stops when REFRESH_LIST_FINISH_PARTY arrives, or when the
 * category request fails or returns nothing.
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

public class OuPartyFragment extends BaseFragment implements View.OnClickListener {
    OtherFragmentAdapter mAdapter;
    ArrayList<Fragment> mFragments;
    AppCompatImageView tvPartySearch;
    SmartRefreshLayout refreshLayout;
    DslTabLayout tabType;
    ViewPager1Delegate viewPager1Delegate;
    ArrayList<RoomTypeInfo> functions;
    ViewPager vpParty;
    AppCompatImageView imgRankingParty;
    Context mContext;


    public OuPartyFragment() {
        super();
    }

    /**
     * Stores the context in mContext; the no-argument constructor leaves it null, and Android
     * recreates fragments through that one.
     */
    public OuPartyFragment(Context context, ViewGroup parentView) {
        this.mContext = context;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ou_party;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onEvent receives events from initView
        // until the fragment is destroyed.
        registerEventbus();//注册事件通知
        functions = new ArrayList<>();
        mFragments = new ArrayList<>();
        tvPartySearch = mParentView.findViewById(R.id.tvPartySearch);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        imgRankingParty = mParentView.findViewById(R.id.imgRankingParty);

        tabType = mParentView.findViewById(R.id.tabType);
        vpParty = mParentView.findViewById(R.id.vpParty);
        mAdapter = new OtherFragmentAdapter(getChildFragmentManager(), mFragments);
        vpParty.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive, so nearby child lists are
        // not recreated on every swipe.
        vpParty.setOffscreenPageLimit(3);
        viewPager1Delegate = new ViewPager1Delegate(vpParty, tabType);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With categories loaded, the current tab's RoomTypeInfo is posted as
                // REFRESH_LIST_PARTY, and the catch covers a tab index outside functions. With
                // none loaded, the categories are fetched again and REFRESH_LIST_FIRST_PARTY
                // follows a non-empty reply.
                if (null != functions && functions.size()>0){
                    try {
                        EventBus.getDefault().post(new MainActionEvent(MainAction.REFRESH_LIST_PARTY, functions.get(tabType.getCurrentItemIndex())));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    getPartyTypeData(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        tvPartySearch.setOnClickListener(this);
        imgRankingParty.setOnClickListener(this);
        getPartyTypeData(false);
    }

    /**
     * Loads the category list; isFirstRefresh is passed through to showPartyList, which then posts
     * REFRESH_LIST_FIRST_PARTY.
     */
    private void getPartyTypeData(boolean isFirstRefresh) {
        HttpApiHome.getLiveChannelNew(3, new NewHttpApiCallBackArr<RoomTypeInfo>() {
            @Override
            public void onHttpRet(String code, String msg, List<RoomTypeInfo> roomTypeInfoList) {
                // The page may have been left before the reply.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (code.equals("0000")) {
                    // Only a non-empty reply replaces functions and rebuilds the tabs; an empty or
                    // failed reply keeps the current tabs and just stops a running refresh.
                    if (roomTypeInfoList != null && roomTypeInfoList.size() > 0) {
                        if (null == functions){
                            functions = new ArrayList<>();
                        }

                        if (functions.size() > 0){
                            functions.clear();
                        }

                        functions.addAll(roomTypeInfoList);

                        //显示类型
                        showPartyList(isFirstRefresh);

                    }else {
                        if (refreshLayout.getState() == RefreshState.Refreshing){
                            refreshLayout.finishRefresh();
                        }
                    }
                }else {
                    if (refreshLayout.getState() == RefreshState.Refreshing){
                        refreshLayout.finishRefresh();
                    }
                }
            }
        });
    }

    private void showPartyList(boolean isFirstRefresh) {
        if (null != mFragments){
            mFragments = null;
        }
        mFragments = new ArrayList<>();

        // The old tabs are removed first, so after the loop tab i and fragment i are built from
        // the same functions entry.
        if (tabType != null && tabType.getChildCount() > 0){
            tabType.removeAllViews();
        }
        for (int i = 0; i < functions.size(); i++) {
            AppCompatTextView textView = new AppCompatTextView(getActivity());
            textView.setText(functions.get(i).title);
            textView.setPadding(DpUtil.dp2px(10), 0, DpUtil.dp2px(10), 0);
            textView.setGravity(Gravity.CENTER);
            tabType.addView(textView, i);
            Bundle bundle = new Bundle();
            // Each child gets its RoomTypeInfo in its arguments under "key".
            bundle.putParcelable("key", functions.get(i));
            Fragment fragment = new OuPartyListFragment();
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mAdapter.setFragments(mFragments);
        // After each rebuild, both the tab layout and the pager go back to the first item.
        tabType.setCurrentItem(0, true, false);
        vpParty.setCurrentItem(0);

        // The event carries index 0, matching the page just selected.
        if (isFirstRefresh) {
            EventBus.getDefault().post(new MainActionEvent(MainAction.REFRESH_LIST_FIRST_PARTY, 0));
        }
    }



    @Override
    public void onClick(View view) {
        // Fast repeated taps are dropped before either the search or the ranking screen opens.
        if(CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tvPartySearch){
            ARouter.getInstance().build("/fans/SearchActivity").navigation();
        }else if (id == R.id.imgRankingParty){
            startActivity(new Intent(getActivity(), RankingListActivity.class));
        }
    }


    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
    }

    @Override
    public void refreshData() {
        getPartyTypeData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventbus();//注销事件通知
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainActionEvent event) {
        // Runs on the main thread and handles only REFRESH_LIST_FINISH_PARTY, stopping the
        // pull-to-refresh spinner if one is running.
        if (null != event){
            if (event.action.equals(MainAction.REFRESH_LIST_FINISH_PARTY)){
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    refreshLayout.finishRefresh();
                }
            }
        }
    }

    private void getData() {

    }

}
