/*
 * Shows a two-column staggered feed of home-hall entries below an ad banner, with pull-to-refresh
 * and load-more. initView wires the views, adapter, item spacing and refresh listeners, and
 * initData then asks for the first page and the ads. The request callbacks use refreshLayout,
 * adpater and layoutBanner, so initView must have run before any response arrives. pageIndex is
 * shared by the listeners and getRecommendData: refresh resets it, load-more raises it before the
 * request, and a failed load-more lowers it again.
 */
package com.britevan.main.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.base.base.AppConfig;
import com.britevan.base.base.BaseFragment;
import com.britevan.dynamiccircle.R;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppAds;
import com.britevan.libuser.model.AppHomeHall;
import com.britevan.main.adapter.RecommendAdapter;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.WebJumpUtils;
import com.britevan.util.view.ItemLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.britevan.http.HttpApiCallBackArr;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment {


    RecommendAdapter adpater;
    /**
     * Zero-based page number sent with each feed request; each page asks for 30 items.
     */
    int pageIndex = 0;
    RefreshLayout refreshLayout;


    ConvenientBanner convenientBanner;

    ItemLayout layoutBanner;

    public RecommendFragment() {
    }

    /** The constructor MainActivity builds its tabs with. */
    public RecommendFragment(Context context, ViewGroup parentView) {
    }

    /**
     * The banner is shown only when the code is 1 and the list is non-empty. Any other result,
     * including a null list, hides the whole banner area.
     */
    private void getAdsList() {
        HttpApiAppLogin.adslist(3, 12, new HttpApiCallBackArr<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> list) {
                if (code == 1 && list != null && list.size() >0) {

                    initBanner(list);

                    layoutBanner.setVisibility(View.VISIBLE);

                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Thumbnails are added in list order, so banner position i matches adsList.get(i), which the
     * click listener relies on. Each refresh calls this again and replaces both the pages and the
     * listener.
     */
    private void initBanner(List<AppAds> adsList) {
        List<String> thumbList = new ArrayList<>();
        for (AppAds ads : adsList) {
            thumbList.add(ads.thumb);
        }
        convenientBanner.setPages(new CBViewHolderCreator<SquareFragment.BannerHolder>() {
            @Override
            public SquareFragment.BannerHolder createHolder() {
                return new SquareFragment.BannerHolder();
            }
        }, thumbList);
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!FastClickUtils.isFastClick()) {
                    // Ads whose url is null or empty do nothing when tapped.
                    if (!TextUtils.isEmpty(adsList.get(position).url)) {

                        // jumpMode defaults to 0 when unset. 0 opens the in-app web route with the
                        // url passed as "weburl", and any other value hands the url to
                        // WebJumpUtils.
                        if (((Integer) AppConfig.getInstance().get("jumpMode", 0)) == 0) {

                            Postcard postcard = ARouter.getInstance().build("/KlcCommonView/WebActivity");
                            postcard.withString("weburl", adsList.get(position).url).navigation();

                        } else {

                            WebJumpUtils.openUrl(getActivity(), adsList.get(position).url);

                        }

                    }
                }
            }
        });
        convenientBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Pages advance automatically every 3000 ms, and swiping is still allowed.
        convenientBanner.startTurning(3000);
        convenientBanner.setManualPageable(true);

        // Turning off clipping on the pager and its parent lets neighbouring pages draw outside
        // the pager's bounds. The offscreen limit keeps up to 3 pages on each side alive so they
        // can be seen. If the parent is not a RelativeLayout, the cast fails inside the try and
        // the offscreen limit is still set.
        if (convenientBanner.getViewPager() != null) {
            convenientBanner.getViewPager().setClipToPadding(false);
            convenientBanner.getViewPager().setClipChildren(false);

            try {
                ((RelativeLayout) convenientBanner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.britevan.main.R.layout.fragment_recommend;
    }


    /**
     * isRefresh decides whether the page replaces or extends the adapter data, and which spinner
     * to stop. On failure, a refresh keeps the existing items. A failed load-more undoes the
     * increment from onLoadMore: if page 2 fails, pageIndex returns to 1 and the next load-more
     * asks for page 2 again.
     */
    public void getRecommendData(final boolean isRefresh) {

        // Only pageIndex changes between calls; every other filter argument is fixed.
        HttpApiHome.getHomeDataList("", 0, -1, 0, 0, 0, -1, pageIndex, 30, 0, "", new HttpApiCallBackArr<AppHomeHall>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppHomeHall> list) {
                if (code == 1) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        adpater.setData(list);
                    } else {
                        refreshLayout.finishLoadMore();
                        adpater.addData(list);
                    }
                } else {
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                        pageIndex--;
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The first load counts as a refresh, so it replaces the list while pageIndex is still 0.
        getRecommendData(true);
        getAdsList();
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = mParentView.findViewById(com.britevan.main.R.id.recyclerView);
        layoutBanner = mParentView.findViewById(com.britevan.main.R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(com.britevan.main.R.id.convenientBanner);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations off and a zero change duration, updated items redraw in place
        // instead of cross-fading. The casts above assume the default animator is still in place.
        recyclerView.getItemAnimator().setChangeDuration(0);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        recyclerView.setAdapter(adpater = new RecommendAdapter(getActivity()));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The span index tells which of the two columns the item sits in. Each column adds
                // 2dp on its inner side, so the columns are 4dp apart and the outer edges stay
                // flush. Every item gets 6dp below it.
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int column = lp.getSpanIndex();
                outRect.bottom = DpUtil.dp2px(6);
                // left column keeps its gap on the right, right column on the left
                if (column == 0) {
                    outRect.left = 0;
                    outRect.right = DpUtil.dp2px(2);
                } else {
                    outRect.left = DpUtil.dp2px(2);
                    outRect.right = 0;
                }
            }
        });

        refreshLayout = mParentView.findViewById(com.britevan.main.R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page counter is reset because a refresh replaces the whole list. The ads are
                // reloaded as well.
                pageIndex = 0;
                getRecommendData(true);
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter goes up before the request, and getRecommendData takes it back down
                // if the request fails.
                pageIndex++;
                getRecommendData(false);
            }
        });

    }
}
