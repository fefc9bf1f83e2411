/*
 * Shows a paged list of live rooms for one channel. The channel's id comes from the fragment
 * arguments and is sent as the tag filter on every home-data request. getLiveChannelData appends
 * each page to anchorList and drives the adapter's empty view and load-more state. onLoadMore
 * moves to the next page, while EventBus refresh events reset to page 0 with refreshing set so the
 * next good response replaces the list. Every response posts LIVE_LIST_LOADED, and item clicks
 * check the RTM app id and permissions before entering a room.
 */
package com.britevan.main.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.britevan.base.base.LazyFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.commonview.manager.LiveRoomDialogManager;
import com.britevan.commonview.manager.RoomEnterManager;
import com.britevan.event.EventMessage;
import com.britevan.frame.config.EventKeys;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppHomeHall;
import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.main.R;
import com.britevan.main.adapter.LiveAnchorAdapter;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.frame.config.LiveConstants;

import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpClient;
import com.britevan.agora.RtmHelpers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CyvoLiaAnchorListFragment extends LazyFragment implements OnLoadMoreListener {

    RecyclerView recyclerView;
    View emptyView;
    AppCompatTextView emptyTipsView;
    /**
     * Backing list shared with anchorAdapter, which is built around this same instance, so it is
     * changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    List<AppHomeHall> anchorList;
    LiveAnchorAdapter anchorAdapter;


    protected PermissionsUtil processResultUtil;

    /**
     * Channel id taken from the arguments in initView; it stays 0 when there are no arguments, and
     * refresh events are matched against it.
     */
    private long tagId = 0;

    /**
     * True while a page-0 reload is in flight: the next successful response clears the list before
     * appending, and onLoadMore does nothing until the flag is cleared.
     */
    private boolean refreshing = false;

    /**
     * Zero-based page number; page 0 selects the empty-view text handling, later pages use
     * load-more end or fail instead.
     */
    int pageIndex = 0;
    int pageSize = 15;


    /**
     * Requests page pageIndex of pageSize rows for tagId; the callback merges the result into
     * anchorList and updates the adapter's empty and load-more state.
     */
    private void getLiveChannelData() {
        HttpApiHome.getHomeDataList("", tagId, -1, 0, 1, 0, 1, pageIndex, pageSize, 0, "", new HttpApiCallBackArr<AppHomeHall>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppHomeHall> datas) {
                if (code == 1) {
                    if (refreshing) {
                        // The list is cleared only on a successful response, so a failed refresh
                        // leaves the old rows on screen.
                        if (anchorList.size() > 0) {
                            anchorList.clear();
                        }
                    }

                    if (datas != null && datas.size() > 0) {
                        for (AppHomeHall bean : datas) {
                            anchorList.add(bean);
                        }
                        anchorAdapter.setUseEmpty(false);
                        // A short page means there is no more data: with pageSize 15, a page of 9
                        // ends load-more, while a full page of 15 marks it complete so another
                        // page can be requested.
                        if (datas.size() < pageSize && anchorAdapter.getLoadMoreModule().isEnableLoadMore()) {
                            anchorAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            anchorAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    } else {
                        // An empty first page switches to the empty view; an empty later page only
                        // ends load-more and keeps existing rows.
                        if (pageIndex == 0) {
                            anchorAdapter.setUseEmpty(true);
                            emptyTipsView.setText("暂无数据");
                        }
                        if (pageIndex > 0) {
                            anchorAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    anchorAdapter.notifyDataSetChanged();
                } else {
                    // On a failed first page only the tip text changes; the empty view shows it
                    // only if the adapter is already using it.
                    if (pageIndex == 0) {
                        emptyTipsView.setText("加载出错，请下拉刷新");
                    }
                    if (pageIndex > 0) {
                        // Rolls the page back so a retried load-more asks for the same page:
                        // failing page 3 returns pageIndex to 2, and onLoadMore raises it to 3
                        // again.
                        pageIndex--;
                        anchorAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
                // Posted after success and failure alike, so the parent tab can always stop its
                // pull-to-refresh indicator.
                EventBus.getDefault().post(new EventMessage(EventKeys.LIVE_LIST_LOADED, null));
                // The refresh flag is cleared only here, after the response. Until then onLoadMore()
                // ignores load-more requests.
                if (refreshing) {
                    refreshing = !refreshing;
                    anchorAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Skipping while a refresh is pending keeps a load-more page from being merged into a list
        // that the page-0 response is about to clear.
        if (!refreshing) {
            pageIndex++;
            getLiveChannelData();
            refreshing = false;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ou_fragment_list;
    }

    @Override
    protected void initData() {
        getLiveChannelData();
    }

    @Override
    protected void initView() {
        registerEventbus();

        Bundle bundle = getArguments();
        if (bundle == null) {
            Logger.d("CyvoLiaAnchorListFragmen", "initData: -----arguments == null-----");
        } else {
            Logger.d("CyvoLiaAnchorListFragmen", "initData: -----arguments != null-----");
            // Reads the AppLiveChannel the parent stored under "key".
            AppLiveChannel bean = bundle.getParcelable("key");
            String title = bean.title;
            tagId = bean.id;
            Logger.d("CyvoLiaAnchorListFragmen", "++++=======>tagId:" + tagId + "title:" + title);
        }

        processResultUtil = new PermissionsUtil(getActivity());
        anchorList = new ArrayList<>();
        recyclerView = mParentView.findViewById(R.id.rvList);
        recyclerView.setPadding(DpUtil.dp2px(10), 0, DpUtil.dp2px(10), 0);
        anchorAdapter = new LiveAnchorAdapter(getActivity(), anchorList);
        anchorAdapter.setUseEmpty(true);
        anchorAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Keeps load-more from firing on its own when the first page does not fill the screen.
        anchorAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        anchorAdapter.setOnItemClickListener(new OnItemClickListener() {//第三方view点击事件
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Room entry needs the RTM app id, so clicks are refused with a toast while it is
                // empty.
                if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())) {
                    ToastUtil.show(R.string.agora_appid_error);
                    return;
                }
                processResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                    @Override
                    public void run() {
                        // The clicked position is read inside the permission callback, after the
                        // permissions have been granted.
                        AppHomeHall bean = anchorList.get(position);
                        if (LiveConstants.isInRoom) {
                            Logger.i("CyvoLiaAnchorListFragmen", "onItemClick: " + bean.userId + "，自己的id：" + HttpClient.getUid() + ",之前房主的id：" + LiveConstants.ANCHORID);

                            // Clicking the room already joined reopens it through showOwnRoom; any
                            // other room first hides the current room dialog.
                            if (LiveConstants.ANCHORID == bean.userId) {
                                LiveRoomDialogManager.getInstance().showOwnRoom();
                            } else {
                                LiveRoomDialogManager.getInstance().hideRoomDialog();

                                // Only rooms with sourceType 4 or 5 are entered; any other value
                                // shows an error toast.
                                if (bean.sourceType == 4 || bean.sourceType == 5) {
                                    RoomEnterManager.getInstance().enterRoom(bean, getActivity());
                                } else {
                                    ToastUtil.showToast("房间类型有误！");
                                }

                            }
                        } else {
                            if (bean.sourceType == 4 || bean.sourceType == 5) {
                                RoomEnterManager.getInstance().enterRoom(bean, getActivity());
                            } else {
                                ToastUtil.showToast("房间类型有误！");
                            }
                        }
                    }
                });
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(anchorAdapter);

        //设置空view
        emptyView = getLayoutInflater().inflate(R.layout.layout_list_empty, recyclerView, false);
        anchorAdapter.setEmptyView(emptyView);
        // getLiveChannelData writes the empty tip into this view, so it is looked up as part of
        // view setup.
        emptyTipsView = (AppCompatTextView) emptyView.findViewById(R.id.tvListEmptyTips);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //该方法执行在主线程 所以里边必须是非耗时操作
    public void onEvent(EventMessage event) {
        if (event != null) {
            // A channel refresh is handled only by the list whose tagId matches the payload's id;
            // the other pages ignore it.
            if (event.key.equals(EventKeys.REFRESH_LIVE_CHANNEL)) {
                AppLiveChannel bean = (AppLiveChannel) event.data;
                if (bean != null) {
                    if(bean.id == tagId) {
                        refreshing = true;
                        pageIndex = 0;
                        getLiveChannelData();
                    }
                }
            } else if (event.key.equals(EventKeys.LIVE_CHANNELS_RELOADED)) {
                AppLiveChannel bean = (AppLiveChannel) event.data;
                if (bean != null) {
                    // A channel reload is acted on only when the payload id is 0.
                    if(bean.id == 0) {
                        refreshing = true;
                        pageIndex = 0;
                        getLiveChannelData();
                    }
                }
            }
        }
    }
}
