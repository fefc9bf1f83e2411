/*
 * Builds and runs the live tab of the main screen. initView binds views and listeners, then
 * initData loads the channel list through getMainData and the banner ads through getBanner, and
 * showLiveList turns each channel into a tab and a child list page. Pull-to-refresh reloads the
 * banner and either asks the selected channel's list to reload through REFRESH_LIVE_CHANNEL or,
 * with no channels yet, fetches channels again. Child lists post LIVE_LIST_LOADED, which onEvent
 * uses to end the refresh. The my-room button runs auth and then enterMyRoom, which requests
 * permissions before fetching and entering the user's own room.
 */
package com.britevan.main.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.base.AppConfig;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.commonview.activity.BaseMainActivity;
import com.britevan.commonview.dialog.AnchorRequestDialog;
import com.britevan.commonview.manager.LiveRoomDialogManager;
import com.britevan.commonview.manager.RoomEnterManager;
import com.britevan.dynamiccircle.R;
import com.britevan.event.EventMessage;
import com.britevan.frame.config.EventKeys;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAPPAnchor;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model.AppAds;
import com.britevan.libuser.model.AppHomeHall;
import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.libuser.model.HomeDto;
import com.britevan.util.adapter.OuMyPagerAdapter;
import com.britevan.util.adapter.ViewPager1Delegate;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.WebJumpUtils;
import com.britevan.util.view.ItemLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpClient;
import com.britevan.agora.RtmHelpers;
import com.britevan.frame.config.LiveConstants;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live tab of the main screen: a banner of ads, a tab strip of live channels, and a ViewPager with
 * one CyvoLiaAnchorListFragment per channel. Views are looked up in mParentView rather than in this
 * fragment's own layout.
 */
public class OuMainLiveFragment extends BaseFragment {

    Context mContext;
    private String TAG = OuMainLiveFragment.class.getSimpleName();
    public String uid;
    protected PermissionsUtil mProcessResultUtil;
    RefreshLayout refreshLayout;
    AppCompatTextView tvMainLiveSearch;//搜索
    AppCompatImageView imgEnterMyRoom;//我的房间
    /**
     * Channels from the header request; entry i supplies the title of tab i and the arguments of
     * page i in mFragments.
     */
    ArrayList<AppLiveChannel> functions;
    ArrayList<Fragment> mFragments;
    DslTabLayout tablayoutLiveType;
    ConvenientBanner convenientBanner;
    ViewPager vpLive;
    ViewPager1Delegate viewPager1Delegate;
    ItemLayout layoutBanner;

    /**
     * Stores the context and the parent view; every view lookup uses mParentView, and
     * showAuthenDialog casts mContext to AppCompatActivity.
     */
    public OuMainLiveFragment(Context context, ViewGroup parentView) {
        this.mContext = context;
        this.mParentView = parentView;
    }

    /**
     * Public no-arg constructor, which the fragment framework uses when it re-creates fragments;
     * it sets neither mContext nor mParentView.
     */
    public OuMainLiveFragment() {
    }

    /**
     * Fetches the live header and, when it holds at least one channel, replaces functions with
     * those channels and rebuilds the tabs and pages; an empty or failed response leaves the
     * current channels in place.
     */
    private void getMainData(boolean isRefresh) {
        HttpApiHome.getHomeSquareLiveHeader(3, new HttpApiCallBack<HomeDto>() {
            @Override
            public void onHttpRet(int code, String msg, HomeDto homeDto) {
                if (code == 1 && null != homeDto) {
                    List<AppLiveChannel> mainLives = homeDto.liveChannels;
                    if (null != mainLives && !mainLives.isEmpty()) {
                        // Flags the first channel with isChecked = 1 before the list is copied.
                        homeDto.liveChannels.get(0).isChecked = 1;
                        if (functions != null) {
                            functions.clear();
                        }

                        functions.addAll(homeDto.liveChannels);
                        showLiveList(isRefresh);
                    }
                }
                // When a refresh still yields no channels, no child list exists to post
                // LIVE_LIST_LOADED, so the refresh is finished here instead.
                if (isRefresh && functions.isEmpty()) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
    /**
     * 获取banner
     */
    private void getBanner() {
        // The banner row is shown only when the call succeeds with at least one ad; an error or an
        // empty list hides it.
        HttpApiAppLogin.adslist(15, 1, new HttpApiCallBackArr<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> ads) {
                if (code == 1 && null != ads && ads.size() > 0) {
                    layoutBanner.setVisibility(View.VISIBLE);
                    initBanner(ads);
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Builds a list of thumbnails in the same order as ads, so a clicked banner position indexes
     * straight back into ads for its URL.
     */
    private void initBanner(List<AppAds> ads) {
        List<String> mAdList = new ArrayList<>();
        for (AppAds ad : ads) {
            mAdList.add(ad.thumb);
        }

        convenientBanner.setPages(new CBViewHolderCreator<SquareFragment.BannerHolder>() {
            @Override
            public SquareFragment.BannerHolder createHolder() {
                return new SquareFragment.BannerHolder();
            }
        }, mAdList);

        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int view) {
                if (FastClickUtils.isFastClick()) {
                    return;
                }

                // Ads with an empty URL ignore clicks. The "jumpMode" setting, default 0, picks
                // the in-app WebActivity route when it is 0 and WebJumpUtils for any other value.
                if (!TextUtils.isEmpty(ads.get(view).url)) {
                    int jumpMode = (int) AppConfig.getInstance().get("jumpMode", 0);
                    if (jumpMode == 0) {
                        ARouter.getInstance().build("/KlcCommonView/WebActivity").withString("weburl", ads.get(view).url).navigation();
                    } else {
                        WebJumpUtils.openUrl(getActivity(), ads.get(view).url);
                    }
                }
            }
        });

        //指示器：实心加上空心
        convenientBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        //指示器位置
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Auto-turns the banner every 3000 ms.
        convenientBanner.startTurning(3000);
        //设置自动翻页是否手动翻页
        convenientBanner.setManualPageable(true);
        // Looping is on only with two or more ads: a single ad stays still, while three ads wrap
        // from the last back to the first.
        convenientBanner.setCanLoop(mAdList.size() > 1);


        // Turning clipping off on the pager and its parent lets neighbouring pages draw outside
        // the pager's bounds; the parent is cast to RelativeLayout inside a try, so any other
        // parent type only prints a stack trace.
        if (convenientBanner.getViewPager() != null) {
            convenientBanner.getViewPager().setClipToPadding(false);
            convenientBanner.getViewPager().setClipChildren(false);

            //父容器不裁剪
            try {
                ((RelativeLayout) convenientBanner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //限制可缓存数量
            convenientBanner.getViewPager().setOffscreenPageLimit(3);

        }
    }

    private void showLiveList(boolean isRefresh) {

        // One list fragment is built per channel. Each gets its AppLiveChannel under "key", which
        // CyvoLiaAnchorListFragment reads in initView.
        if (mFragments != null) {
            mFragments.clear();
        }
        // Tab views and fragments are created in the same loop, so tab index i and page index i
        // always refer to functions.get(i).
        for (int i = 0; i < functions.size(); ++i) {

            TextView stv = new AppCompatTextView(getActivity());
            stv.setText(functions.get(i).title);
            stv.setPadding(DpUtil.dp2px(10), 0, DpUtil.dp2px(10), 0);
            stv.setGravity(Gravity.CENTER);
            tablayoutLiveType.addView(stv, i);

            Bundle bundle = new Bundle();
            // The channel goes into the Bundle under "key", which is the key
            // CyvoLiaAnchorListFragment reads in initView.
            bundle.putParcelable("key", functions.get(i));

            CyvoLiaAnchorListFragment fragment = new CyvoLiaAnchorListFragment();
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        // Keeps up to five pages on each side of the current one alive, so nearby channel lists
        // keep their loaded rows when the user swipes between tabs.
        vpLive.setOffscreenPageLimit(5);
        // Uses the child fragment manager because the list pages are nested inside this fragment.
        OuMyPagerAdapter pagerAdapter = new OuMyPagerAdapter(getChildFragmentManager(), mFragments);
        vpLive.setAdapter(pagerAdapter);
        viewPager1Delegate = new ViewPager1Delegate(vpLive, tablayoutLiveType);
        // Only the refresh path posts the reload event, with payload 0. The first load posts
        // nothing, and each child list then loads its own first page in initData.
        if(isRefresh) {
            EventBus.getDefault().post(new EventMessage(EventKeys.LIVE_CHANNELS_RELOADED, 0));
        } 
    }

    @Override
    protected int getLayoutId() {
        return com.britevan.main.R.layout.fragment_main_live;
    }

    @Override
    protected void initData() {
        getMainData(false);
        getBanner();
    }

    @Override
    protected void initView() {
        // Registration in initView pairs with unregisterEventbus in onDestroy.
        registerEventbus();
        mProcessResultUtil = new PermissionsUtil(getActivity());
        uid = String.valueOf(HttpClient.getUid());
        functions = new ArrayList<>();
        mFragments = new ArrayList<>();

        //刷新控件
        refreshLayout = (RefreshLayout) mParentView.findViewById(com.britevan.main.R.id.refreshLayout);

        //搜索关键词
        tvMainLiveSearch = (AppCompatTextView) mParentView.findViewById(com.britevan.main.R.id.tvMainLiveSearch);
        //我的房间
        imgEnterMyRoom = (AppCompatImageView) mParentView.findViewById(com.britevan.main.R.id.imgEnterMyRoom);

        tablayoutLiveType = (DslTabLayout) mParentView.findViewById(com.britevan.main.R.id.tablayoutLiveType);

        //横幅
        layoutBanner = (ItemLayout) mParentView.findViewById(com.britevan.main.R.id.layoutBanner);
        convenientBanner = (ConvenientBanner) mParentView.findViewById(com.britevan.main.R.id.convenientBanner);

        vpLive = (ViewPager) mParentView.findViewById(com.britevan.main.R.id.vpLive);


        tvMainLiveSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击过快
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/fans/SearchActivity").navigation();
            }
        });
        // Once channels exist, a pull-to-refresh reloads only the selected tab's list by sending
        // its channel in REFRESH_LIVE_CHANNEL. Without channels, it fetches the channel list again
        // through getMainData(true).
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBanner();
                if(null != functions && functions.size() >0) {
                    try {
                        // getCurrentItemIndex is used as an index into functions; any exception
                        // from the lookup or post is printed, and the refresh indicator keeps
                        // running.
                        EventBus.getDefault().post(new EventMessage(EventKeys.REFRESH_LIVE_CHANNEL, functions.get(tablayoutLiveType.getCurrentItemIndex())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    getMainData(true);
                }
            }
        });
        imgEnterMyRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())) {
                    ToastUtil.showToast(getString(com.britevan.main.R.string.agora_appid_error));
                    return;
                }
                // Anchor check with type 1; enterMyRoom runs only when the server answers "0", and
                // the status string passed to the callback is ignored.
                auth(1, status -> {
                    enterMyRoom();
                });
            }
        });
    }
    /**
     * 验证主播认证状态
     */
    public void auth(int type, BaseMainActivity.AuthCallback callback) {
        HttpApiAPPAnchor.is_auth(type, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                if (code == 1 && null != none) {
                    if ("0".equals(none.no_use)) {
                        callback.onAuth(none.no_use);
                    } else if ("1".equals(none.no_use)) {
                        ApiUserInfo info = AppConfig.getInstance().getObject("UserInfo", ApiUserInfo.class);
                        // The "auth_is_sex" setting, default 1, picks the rule: when it is 0, only
                        // a user whose stored sex is 2 gets the dialog; otherwise the dialog opens
                        // with the stored audit status, or -1 when no user info is stored.
                        int sex = (int) AppConfig.getInstance().get("auth_is_sex", 1);
                        if (sex == 0) {//小姐姐认证
                            if (info != null && info.sex == 2) {
                                showAuthenDialog(info.anchorAuditStatus);
                            } else {
                                DialogUtil.showMessageDialog(getActivity(), "暂时只支持小姐姐认证哦~", null);
                            }
                        } else {
                            showAuthenDialog(info != null ? info.anchorAuditStatus : -1);
                        }
                    } else {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(msg);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(msg);
                    }
                }
            }
        });
    }
    /**
     * 主播请求开播窗口
     */
    public void showAuthenDialog(int auditStatus) {
        // The dialog receives the audit status before it is shown through the activity's fragment
        // manager, so mContext must be an AppCompatActivity.
        AnchorRequestDialog AnchorRequestDialog = new AnchorRequestDialog();
        AnchorRequestDialog.setAuditStatus(auditStatus);
        AnchorRequestDialog.showDialog(((AppCompatActivity) mContext).getSupportFragmentManager(), "AnchorRequestDialog");
    }
    /**
     * Asks for storage and audio permissions. Once granted, it shows a loading dialog, fetches the
     * user's own room and routes it the same way as a list click, and finally dismisses the
     * dialog.
     */
    public void enterMyRoom() {
        mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = DialogUtil.showLoadingDialog(getActivity());
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                HttpApiAPPAnchor.enterMyRoom(new HttpApiCallBack<AppHomeHall>() {
                    @Override
                    public void onHttpRet(int code, String msg, AppHomeHall hall) {
                        if (code == 1) {
                            if (hall != null) {
                                // Inside a room: when the returned room belongs to this user and
                                // this user is already the current anchor, showOwnRoom reopens it;
                                // in every other case the room dialog is hidden before entering.
                                if (LiveConstants.isInRoom) {
                                    if (hall.userId == HttpClient.getUid()) {
                                        if (LiveConstants.ANCHORID == HttpClient.getUid()) {
                                            LiveRoomDialogManager.getInstance().showOwnRoom();
                                            
                                        } else {
                                            LiveRoomDialogManager.getInstance().hideRoomDialog();
                                            // Only sourceType 4 or 5 rooms are entered here as
                                            // well; any other value shows an error toast.
                                            if (hall.sourceType == 4 || hall.sourceType == 5) {
                                                RoomEnterManager.getInstance().enterRoom(hall, mContext);
                                            } else {
                                                ToastUtil.showToast("房间类型有误！");
                                            }
                                        }
                                    } else {
                                        LiveRoomDialogManager.getInstance().hideRoomDialog();
                                        if (hall.sourceType == 4 || hall.sourceType == 5) {
                                            RoomEnterManager.getInstance().enterRoom(hall, mContext);
                                        } else {
                                            ToastUtil.showToast("房间类型有误！");
                                        }
                                    }
                                } else {
                                    if (hall.sourceType == 4 || hall.sourceType == 5) {
                                        RoomEnterManager.getInstance().enterRoom(hall, mContext);
                                    } else {
                                        ToastUtil.showToast("房间类型有误！");
                                    }
                                }
                            } else {
                                // A successful response with no room data shows a toast instead of
                                // entering.
                                ToastUtil.showToast("派对厅信息为空，无法进入");
                            }
                        } else {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(msg);
                            }
                        }
                        // Reached after every outcome of the callback, so the loading dialog is
                        // closed whether entry succeeded, failed or had no room data.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

            }
        });
    }
    @Override
    public void onPauseFragment() {
        super.onPauseFragment();

    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
    }

    @Override
    public void setShowed(boolean z) {
        super.setShowed(z);

    }

    @Override
    public void refreshData() {
        super.refreshData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, ending the registration made in initView.
        unregisterEventbus();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)  //该方法执行在主线程 所以里边必须是非耗时操作
    public void onEvent(EventMessage event) {
        if (event != null) {
            if (event.key.equals(EventKeys.LIVE_LIST_LOADED)) {
                // Finishes only an active pull-to-refresh, so list-loaded events from load-more or
                // first loads leave the refresh layout alone.
                if(refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
            }
        }
    }
}
