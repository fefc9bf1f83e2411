/*
 * Shows a paged, filterable feed in one of two layouts: a single-column list through
 * O2OHomeAdapter or a two-column staggered grid through RecommendAdapter, chosen by isOne2OneBig.
 * initView finds the views, builds the horizontal label strip and the grid decoration, and fetches
 * labels unless the mainIndicatorOne2one flag is set; initData relies on those views to install
 * the first adapter and the refresh listeners. Label taps, the layout toggle, search results and
 * pull-to-refresh all end in getRecommendData, which reads pageIndex, showType, sex, tabId and
 * address as shared request state. In single-column mode a touch listener on the scroll view
 * starts ScrollHandler polling, which tells AutoPlayTool when scrolling stops, and getAdsList
 * loads the banner separately.
 */
package com.britevan.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.base.base.AppConfig;
import com.britevan.base.base.BaseFragment;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model.AppAds;
import com.britevan.libuser.model.AppHomeHall;
import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.libuser.model.HomeDto;
import com.britevan.libuser.model.HomeO2OData;
import com.britevan.main.R;
import com.britevan.main.adapter.AutoPlayTool;
import com.britevan.main.adapter.LiveChannelAdapter;
import com.britevan.main.adapter.O2OHomeAdapter;
import com.britevan.main.adapter.RecommendAdapter;
import com.britevan.main.dialog.O2OSearchDialog;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.WebJumpUtils;
import com.britevan.util.utils.jguangIm.RobChatEvent;
import com.britevan.util.view.ItemLayout;
import com.britevan.util.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.britevan.base.listener.OnItemClickCallback;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpClient;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class One2OneFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in initData and handed to every O2OHomeAdapter built here, so any adapter created
     * before initData would receive null.
     */
    PermissionsUtil mProcessResultUtil;

    private RecyclerView recyclerView;

    /**
     * Accumulates every page loaded in single-column mode; it is passed to the new adapter when
     * the layout is toggled, so content shows before the reload returns.
     */
    private List<HomeO2OData> homeO2ODataList = new ArrayList<>();
    /**
     * Grid-mode counterpart of homeO2ODataList, kept across adapter recreation in the same way.
     */
    private List<AppHomeHall> appHomeHallList = new ArrayList<>();

    private RecommendAdapter mainRecommendAdpater;
    O2OHomeAdapter one2OneHomeAdpater;

    RefreshLayout refreshLayout;

    /**
     * Zero-based page number for list requests; reset to 0 by refresh, toggle, search and label
     * switch, raised before a load-more and lowered again if that load fails.
     */
    int pageIndex = 0;
    /**
     * -1 means no sex filter; getRecommendData sends it as 0.
     */
    int sex = -1;
    String tabId = "";
    String address = "";
    /**
     * Stays -1 until a label or the two-argument constructor sets it; both the ads request and the
     * list request read it at call time.
     */
    int showType = -1;

    /**
     * True selects the single-column list, false the staggered grid; initData reads it to pick the
     * first adapter.
     */
    public boolean isOne2OneBig;

    private StaggeredGridLayoutManager layoutManager;
    /**
     * Grid and single-column decorations are swapped together with the layout manager and adapter
     * whenever the mode changes.
     */
    private RecyclerView.ItemDecoration gridItemDecoration;
    private SpaceItemDecoration itemDecorationBig;

    ConvenientBanner convenientBanner;
    NestedScrollView scrollView;
    /**
     * Set false on every touch of the scroll view and true once ScrollHandler finds the scroll
     * position unchanged.
     */
    boolean isScoll;

    private ScrollHandler myHandler;
    /**
     * Last scrollY seen by ScrollHandler, compared against the current value on each poll.
     */
    private int lastY = 0;

    LiveChannelAdapter liveChannelAdpater;
    List<AppLiveChannel> liveChannels = new ArrayList<>();
    /**
     * Notified of scrolling while the scroll view moves and of the stop, with recyclerView, once
     * it settles.
     */
    AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);

    ImageView robCahtIv;

    private RecyclerView recyclerViewLable;
    private TextView tvLabelIndicator;

    /**
     * showType of the previous switchListData call; -1 at start, so the first call always counts
     * as a change.
     */
    int lastType = -1;

    private LinearLayout ono_meet_lin;
    private ItemLayout itemLayout;

    /**
     * Keeps the defaults showType -1 and isOne2OneBig false, so initData starts in grid mode.
     */
    public One2OneFragment() {
    }

    /** The constructor MainActivity builds its tabs with. */
    public One2OneFragment(Context context, ViewGroup parentView) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2one;
    }

    /**
     * Requests ads for the current showType; only a code 1 with a non-empty list shows the banner
     * and its container, anything else hides both, so a label without ads collapses that area.
     */
    private void getAdsList() {
        HttpApiAppLogin.adslist(5, showType, new HttpApiCallBackArr<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> list) {
                if (code == 1 && list != null && list.size() > 0) {
                    initBanner(list);
                    convenientBanner.setVisibility(View.VISIBLE);
                    itemLayout.setVisibility(View.VISIBLE);
                } else {
                    convenientBanner.setVisibility(View.GONE);
                    itemLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Turns each ad into a banner page holding its thumb; the click handler indexes adsList by
     * page position, so page order must match ad order.
     */
    private void initBanner(List<AppAds> adsList) {
        List list1 = new ArrayList<>();
        for (AppAds ads : adsList) {
            list1.add(ads.thumb);
        }
        convenientBanner.setPages(new CBViewHolderCreator<SquareFragment.BannerHolder>() {
            @Override
            public SquareFragment.BannerHolder createHolder() {
                return new SquareFragment.BannerHolder();
            }
        }, list1);

        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Drops taps that come too soon after the previous one.
                if (FastClickUtils.isFastClick())
                    return;
                // Ads without a url do nothing on tap.
                if (TextUtils.isEmpty(adsList.get(position).url))
                    return;
                // jumpMode 0, also used when the setting is absent, opens the url in the in-app
                // web screen through the router; any other value hands it to WebJumpUtils.
                if ((int) AppConfig.getInstance().get("jumpMode", Integer.valueOf(0)) == 0) {
                    ARouter.getInstance().build("/KlcCommonView/WebActivity")
                            .withString("weburl", adsList.get(position).url)
                            .navigation();
                } else {
                    WebJumpUtils.openUrl(getActivity(), adsList.get(position).url);
                }
            }
        });
        //设置指示器位置
        convenientBanner.setPageIndicator(new int[]{com.britevan.dynamiccircle.R.drawable.banner_indicator_grey, com.britevan.dynamiccircle.R.drawable.banner_indicator_white});

        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // Pages advance automatically every 3000 ms.
        convenientBanner.startTurning(3000);
        convenientBanner.setManualPageable(true);
        //实现多页面的效果。
        if (convenientBanner.getViewPager() != null) {
            convenientBanner.getViewPager().setClipToPadding(false);
            convenientBanner.getViewPager().setClipChildren(false);

            try {
                ((RelativeLayout) convenientBanner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps three pages on each side laid out so the visible neighbours are drawn.
            convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    /**
     * Fetches the hot sorts and turns each into a channel whose id is that sort's showType. On
     * success it applies the first channel's showType, forces single-column mode and only then
     * loads ads and the first page; on failure no labels or data are loaded from here.
     */
    private void initLabel() {
        HttpApiHome.getHomeSquareLiveHeader(5, new HttpApiCallBack<HomeDto>() {
            @Override
            public void onHttpRet(int code, String msg, HomeDto dto) {
                if (code == 1 && dto != null) {
                    liveChannels.clear();
                    String[] ss = new String[dto.hotSorts.size()];
                    for (int i = 0; i < dto.hotSorts.size(); i++) {
                        ss[i] = dto.hotSorts.get(i).name;
                        AppLiveChannel appLiveChannel = new AppLiveChannel();
                        appLiveChannel.title = dto.hotSorts.get(i).name;
                        appLiveChannel.id = dto.hotSorts.get(i).showType;
                        liveChannels.add(appLiveChannel);
                        // Each pass re-marks index 0, so after the loop only the first channel has
                        // been marked checked here.
                        liveChannels.get(0).isChecked = 1;
                    }
                    liveChannelAdpater.setChannelList(liveChannels);

                    // When there is at least one hot sort, the first one is marked checked and
                    // becomes showType before any data request is sent.
                    if (!liveChannels.isEmpty()) {
                        showType = (int) liveChannels.get(0).id;
                    }
                    // Single-column mode is forced here whatever the constructor or initData
                    // chose.
                    isOne2OneBig = true;

                    one2OneHomeAdpater = new O2OHomeAdapter(getActivity(), isOne2OneBig, mProcessResultUtil);
                    recyclerView.setAdapter(one2OneHomeAdpater);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // Removing both before adding drops whichever decoration initData attached and
                    // leaves the single-column one attached once; removing one that is not
                    // attached has no effect.
                    recyclerView.removeItemDecoration(gridItemDecoration);
                    recyclerView.removeItemDecoration(itemDecorationBig);
                    recyclerView.addItemDecoration(itemDecorationBig);

                    // Returns false so the scroll view still scrolls normally; on finger lift
                    // (action 1, ACTION_UP) the first scroll-stop poll is posted after 5 ms.
                    scrollView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            isScoll = false;
                            //判断手指的动作
                            if (event.getAction() == 1) {
                                //手指离开后，轮询滚动是否停止
                                myHandler.sendMessageDelayed(myHandler.obtainMessage(1, view), 5);
                            }
                            return false;
                        }
                    });

                    getAdsList();
                    getRecommendData(true);
                }
            }
        });

        liveChannelAdpater.setOnItemClickCallback(new OnItemClickCallback<AppLiveChannel>() {
            @Override
            public void onClick(View view, AppLiveChannel appLiveChannel) {
                // A channel's id holds its showType; the field is set before the requests because
                // both read it, and switchListData swaps the layout and resets pageIndex before
                // data is requested.
                int showTypes = (int) appLiveChannel.id;

                showType = showTypes;
                switchListData(showTypes);
                getAdsList();
                getRecommendData(true);
            }
        });
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initData() {
        // myHandler must exist before any scroll-view touch listener can fire, since each listener
        // posts to it.
        mProcessResultUtil = new PermissionsUtil(getActivity());
        myHandler = new ScrollHandler(this);
        itemDecorationBig = new SpaceItemDecoration(getActivity(), 0, 0.0F, 5.0F);
        if (isOne2OneBig) {
            one2OneHomeAdpater = new O2OHomeAdapter(getActivity(), isOne2OneBig, mProcessResultUtil);
            recyclerView.setAdapter(one2OneHomeAdpater);
            recyclerView.addItemDecoration(itemDecorationBig);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    isScoll = false;
                    //判断手指的动作
                    if (event.getAction() == 1) {
                        //手指离开后，轮询滚动是否停止
                        myHandler.sendMessageDelayed(myHandler.obtainMessage(1, view), 5);
                    }
                    return false;
                }
            });
        } else {
            mainRecommendAdpater = new RecommendAdapter(getActivity());
            recyclerView.setAdapter(mainRecommendAdpater);
            // Grid mode uses the two-column staggered manager built in initView.
            recyclerView.addItemDecoration(gridItemDecoration);
            recyclerView.setLayoutManager(layoutManager);
        }
        //监听刷新或者加载更多事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                getAdsList();
                getRecommendData(true);
            }
        });
        // The page is raised before the request; getRecommendData lowers it again if the request
        // fails so the same page is retried.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getRecommendData(false);
            }
        });

        // With this flag set the label strip is hidden and initLabel never runs, so the first load
        // starts here; otherwise initLabel's callback starts it once labels arrive.
        if (ConfigUtil.getBoolValue(R.bool.mainIndicatorOne2one)) {
            getRecommendData(true);
            getAdsList();
        }
    }

    @Override
    protected void initView() {
        tvLabelIndicator = mParentView.findViewById(R.id.tvLabelIndicator);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerViewLable = mParentView.findViewById(R.id.recyclerView_lable);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);
        scrollView = mParentView.findViewById(R.id.scroll_view);
        ono_meet_lin = mParentView.findViewById(R.id.ono_meet_lin);
        itemLayout = mParentView.findViewById(R.id.item_layout);

        if (ConfigUtil.getBoolValue(R.bool.hideMeetButton)) {
            ono_meet_lin.setVisibility(View.GONE);
        }

        recyclerViewLable.setHasFixedSize(true);
        recyclerViewLable.setNestedScrollingEnabled(false);
        recyclerViewLable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        liveChannelAdpater = new LiveChannelAdapter(new ArrayList<AppLiveChannel>());
        recyclerViewLable.setAdapter(liveChannelAdpater);
        // Adds horizontal spacing between label items.
        recyclerViewLable.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 12.0F, 0.0F));

        //设置瀑布流布局
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the outer NestedScrollView does the scrolling, which is why
        // scroll-stop detection watches the scroll view.
        recyclerView.setNestedScrollingEnabled(false);

        // Gives every grid item a 6 dp bottom gap; the left column gets 2 dp on its right and the
        // right column 2 dp on its left, making a 4 dp gutter with no outer margin. Items without
        // staggered layout params get no offsets.
        gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
                    return;
                }

                int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams())
                        .getSpanIndex();

                outRect.bottom = DpUtil.dp2px(6);
                if (column == 0) {
                    outRect.left = 0;
                    outRect.right = DpUtil.dp2px(2);
                } else {
                    outRect.left = DpUtil.dp2px(2);
                    outRect.right = 0;
                }
            }
        };

        mParentView.findViewById(R.id.iv_search).setOnClickListener(this);
        mParentView.findViewById(R.id.iv_function).setOnClickListener(this);
        mParentView.findViewById(R.id.iv_meet).setOnClickListener(this);
        mParentView.findViewById(R.id.iv_meet_many).setOnClickListener(this);

        // Both names look up the same view; tabNewBg swaps its background.
        RelativeLayout functionTextIv = mParentView.findViewById(R.id.iv_function);
        RelativeLayout functionBack = mParentView.findViewById(R.id.iv_function);
        if (ConfigUtil.getBoolValue(R.bool.tabNewBg)) {
            functionTextIv.setBackgroundResource(R.drawable.light_purple_rect4_new);
            functionBack.setBackgroundResource(R.drawable.light_purple_rect4_new);
        }

        refreshLayout = (RefreshLayout) mParentView.findViewById(R.id.refreshLayout);

        robCahtIv = mParentView.findViewById(R.id.robCahtIv);
        ApiUserInfo userInfo = AppConfig.getInstance().getObject("UserInfo", ApiUserInfo.class);
        // The stored user's role picks the icon: 1 gives one mipmap, any other value the other.
        robCahtIv.setImageResource(userInfo.role == 1 ? R.mipmap.icon_qiangliao : R.mipmap.icon_qiuliao);
        robCahtIv.setOnClickListener(this);

        if (ConfigUtil.getBoolValue(R.bool.mainIndicatorOne2one)) {
            recyclerViewLable.setVisibility(View.GONE);
            mParentView.findViewById(R.id.flLabelIndicator).setVisibility(View.GONE);
        } else {
            recyclerViewLable.setVisibility(View.VISIBLE);
            mParentView.findViewById(R.id.flLabelIndicator).setVisibility(View.VISIBLE);

            // The label indicator is recomputed on every scroll of the label strip.
            recyclerViewLable.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    refreshLabelIndicator();
                }
            });

            initLabel();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_function) {
            // The toggle flips the mode and swaps layout manager, adapter and decoration; the new
            // adapter gets the cached list at once, then page 0 is reloaded.
            isOne2OneBig = !isOne2OneBig;

            if (isOne2OneBig) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                recyclerView.setLayoutManager(layoutManager);
            }
            if (isOne2OneBig) {
                one2OneHomeAdpater = new O2OHomeAdapter(getActivity(), isOne2OneBig, mProcessResultUtil);
                recyclerView.setAdapter(one2OneHomeAdpater);

                recyclerView.removeItemDecoration(gridItemDecoration);
                recyclerView.addItemDecoration(itemDecorationBig);

                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        isScoll = false;
                        //判断手指的动作
                        if (event.getAction() == 1) {
                            //手指离开后，轮询滚动是否停止
                            myHandler.sendMessageDelayed(myHandler.obtainMessage(1, view), 5);
                        }
                        return false;
                    }
                });

                one2OneHomeAdpater.setData(homeO2ODataList);
            } else {
                mainRecommendAdpater = new RecommendAdapter(getActivity());
                recyclerView.setAdapter(mainRecommendAdpater);

                recyclerView.removeItemDecoration(itemDecorationBig);
                recyclerView.addItemDecoration(gridItemDecoration);
                mainRecommendAdpater.setData(appHomeHallList);
            }
            pageIndex = 0;
            getRecommendData(true);
        } else if (view.getId() == R.id.iv_search) {
            // The dialog receives the current filters in its arguments; on search it stores the
            // new address, sex and tabId and reloads from page 0 without reloading ads.
            O2OSearchDialog searchDialog = new O2OSearchDialog();
            searchDialog.setOnSearchListener(new O2OSearchDialog.OnSearchListener() {
                @Override
                public void onSearch(String address, int sex, String tabId) {
                    One2OneFragment.this.address = address;
                    One2OneFragment.this.sex = sex;
                    One2OneFragment.this.tabId = tabId;
                    pageIndex = 0;
                    getRecommendData(true);
                }
            });
            Bundle bundle = new Bundle();
            bundle.putString("o2oSearchAddress", address);
            bundle.putInt("o2oSearchSex", sex);
            bundle.putString("o2oSearchTab", tabId);
            searchDialog.setArguments(bundle);
            searchDialog.show(getActivity().getSupportFragmentManager(), "O2OSearchDialog");
        } else if (view.getId() == R.id.iv_meet) {
            // Fetches the current user's profile; role 0 opens the single audience screen, any
            // other role the anchor screen, and a failed request does nothing.
            HttpApiAppUser.personCenter(-1, -1, HttpClient.getUid(), new HttpApiCallBack<ApiUserInfo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserInfo info) {
                    if (code == 1 && info != null) {
                        if (info.role == 0) {
                            ARouter.getInstance().build("/KlcMain/MeetAudienceSingleActivity")
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/KlcMain/MeetAnchorActivity")
                                    .navigation();
                        }
                    }
                }
            });
        } else if (view.getId() == R.id.iv_meet_many) {
            // Same as iv_meet, except role 0 opens the many-audience screen.
            HttpApiAppUser.personCenter(-1, -1, HttpClient.getUid(), new HttpApiCallBack<ApiUserInfo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserInfo info) {
                    if (code == 1 && info != null) {
                        if (info.role == 0) {
                            ARouter.getInstance().build("/KlcMain/MeetAudienceManyActivity")
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/KlcMain/MeetAnchorActivity")
                                    .navigation();
                        }
                    }
                }
            });
        } else if(view.getId() == R.id.robCahtIv) {
            // Only posts an event; nothing in this fragment handles it.
            EventBus.getDefault().post(new RobChatEvent());
        }
    }


    /**
     * Chooses the layout for a label type: type 3 uses the grid and every other type the
     * single-column list. Leaving 3 forces single-column, entering 3 switches to grid only if
     * currently single-column, and between two non-3 types single-column is ensured. Example:
     * lastType -1 then type 3 gives grid; then type 5 takes the first branch and returns to
     * single-column. A repeated type only resets pageIndex, and no data is fetched here.
     */
    public void switchListData(int type) {
        pageIndex = 0;
        if (lastType != type) {
            if (lastType == 3 && type != 3) {
                isOne2OneBig = true;
                one2OneHomeAdpater = new O2OHomeAdapter(getActivity(), isOne2OneBig, mProcessResultUtil);
                recyclerView.setAdapter(one2OneHomeAdpater);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.removeItemDecoration(gridItemDecoration);
                recyclerView.addItemDecoration(itemDecorationBig);
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        isScoll = false;
                        //判断手指的动作
                        if (event.getAction() == 1) {
                            //手指离开后，轮询滚动是否停止
                            myHandler.sendMessageDelayed(myHandler.obtainMessage(1, view), 5);
                        }
                        return false;
                    }
                });
            } else if (lastType != 3 && type == 3) {
                if (isOne2OneBig) {
                    isOne2OneBig = false;
                    mainRecommendAdpater = new RecommendAdapter(getActivity());
                    recyclerView.setAdapter(mainRecommendAdpater);
                    recyclerView.setLayoutManager(layoutManager);

                    recyclerView.removeItemDecoration(itemDecorationBig);
                    recyclerView.addItemDecoration(gridItemDecoration);
                }
            } else {
                if (!isOne2OneBig) {
                    isOne2OneBig = true;
                    one2OneHomeAdpater = new O2OHomeAdapter(getActivity(), isOne2OneBig, mProcessResultUtil);
                    recyclerView.setAdapter(one2OneHomeAdpater);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.removeItemDecoration(gridItemDecoration);
                    recyclerView.addItemDecoration(itemDecorationBig);
                    scrollView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            isScoll = false;
                            //判断手指的动作
                            if (event.getAction() == 1) {
                                //手指离开后，轮询滚动是否停止
                                myHandler.sendMessageDelayed(myHandler.obtainMessage(1, view), 5);
                            }
                            return false;
                        }
                    });
                }
            }
        }
        lastType = type;
    }

    /**
     * Stores mode and showType before the view exists so initData and the first requests use them;
     * when the label strip is active, a successful initLabel overrides both.
     */
    public One2OneFragment(int showType, boolean isOne2OneBig) {
        this.isOne2OneBig = isOne2OneBig;
        this.showType = showType;
    }

    /**
     * Picks the endpoint by mode; both requests send address, showType, pageIndex, page size 30,
     * sex (with -1 sent as 0) and tabId, and single-column adds the stored latitude and longitude,
     * 0 when absent. A refresh replaces the cached list and a load-more appends to it. A failure
     * (code not 1 or a null list) still ends the spinner, and for a load-more it undoes the page
     * raise: pageIndex 2 becomes 3 on load-more, then 2 again on failure.
     */
    public void getRecommendData(boolean refresh) {
        if (isOne2OneBig) {
            HttpApiHome.getHomO2ODataList(address, 0, showType, 0, (float) AppConfig.getInstance().get("latitude", Float.valueOf(0)), (float) AppConfig.getInstance().get("longitude", Float.valueOf(0)), pageIndex, 30, sex == -1 ? 0 : sex, tabId, new HttpApiCallBackArr<HomeO2OData>() {
                @Override
                public void onHttpRet(int code, String msg, List<HomeO2OData> list) {
                    //根据code做相应逻辑
                    if (code == 1 && list != null) {
                        if (refresh) {
                            homeO2ODataList.clear();
                            homeO2ODataList.addAll(list);
                            refreshLayout.finishRefresh();
                            one2OneHomeAdpater.setData(homeO2ODataList);
                        } else {
                            // An empty single-column page is not appended, but the load-more
                            // spinner still finishes.
                            if (!list.isEmpty()) {
                                homeO2ODataList.addAll(list);
                                one2OneHomeAdpater.addData(list);
                            }
                            refreshLayout.finishLoadMore();
                        }
                    } else {
                        if (refresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                }
            });
        } else {
            HttpApiHome.getHomeDataList(address, 0, showType, 0, -1, 0, 2, pageIndex, 30, sex == -1 ? 0 : sex, tabId, new HttpApiCallBackArr<AppHomeHall>() {
                @Override
                public void onHttpRet(int code, String msg, List<AppHomeHall> list) {
                    //根据code做相应逻辑
                    if (code == 1 && list != null) {
                        if (refresh) {
                            appHomeHallList.clear();
                            appHomeHallList.addAll(list);
                            refreshLayout.finishRefresh();
                            mainRecommendAdpater.setData(appHomeHallList);
                        } else {
                            appHomeHallList.addAll(list);
                            refreshLayout.finishLoadMore();
                            mainRecommendAdpater.addData(list);
                        }
                    } else {
                        if (refresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                }
            });
        }
    }

    /**
     * Polls every 5 ms after a finger lift until the scroll view's scrollY stops changing.
     * Example: lift at scrollY 400 with lastY 0 reschedules, reports scrolling and stores 400; the
     * next poll sees 400 equal to 400, marks the scroll stopped and tells AutoPlayTool.
     */
    static class ScrollHandler extends Handler {

        One2OneFragment fragment;

        ScrollHandler(One2OneFragment fragment) {
            this.fragment = new WeakReference<One2OneFragment>(fragment).get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            View view = (View) msg.obj;
            int i = msg.what;
            // Only messages with what 1 are handled; others are ignored.
            if (i == 1) {
                if (fragment.lastY == view.getScrollY()) {
                    // 滚动的距离不再发生变化
                    fragment.isScoll = true;
                    fragment.autoPlayTool.onScrollStop(fragment.recyclerView);
                } else {
                    // 未停止滚动，5毫秒后再次检查
                    fragment.myHandler.sendMessageDelayed(fragment.myHandler.obtainMessage(1, view), 5);
                    fragment.autoPlayTool.onScrolling();
                    fragment.lastY = view.getScrollY();
                }
            }
        }
    }

    /**
     * Sizes and places the label indicator to reflect the visible share of the label strip, scaled
     * against 30 dp. Example with 10 labels, first 2 and last 6: visibleCount 4, width 4 × 30 dp /
     * 10 = 12 dp, left margin 2 × (30 dp / 10) = 6 dp, with integer division on pixels. When the
     * last label is visible the bar is pinned right with no margin.
     */
    private void refreshLabelIndicator() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewLable.getLayoutManager();
        if (layoutManager != null) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            int visibleCount = last - first;
            // A last position of 0 and an empty strip (both positions -1, giving 0) both leave
            // visibleCount at 0, so the indicator is not changed.
            if (last == 0)
                visibleCount = 0;
            if (visibleCount == 0) {
                return;
            }
            int count = liveChannelAdpater.getItemCount();
            if (count <= 0) {
                return;
            }

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvLabelIndicator.getLayoutParams();
            params.width = visibleCount * DpUtil.dp2px(30) / count;
            if (last == count - 1) {
                params.gravity = Gravity.RIGHT;
                params.setMargins(0, 0, 0, 0);
            } else {
                params.gravity = Gravity.LEFT;
                params.setMargins(first * (DpUtil.dp2px(30) / count), 0, 0, 0);
            }
            tvLabelIndicator.setLayoutParams(params);
        }
    }
}
