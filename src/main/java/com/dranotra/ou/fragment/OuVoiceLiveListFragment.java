/*
 * Shows a two-column grid of voice live rooms for one category, filled page by page from
 * HttpApiHome.getHomeVoiceTypeList and reloaded when a matching MainActionEvent arrives over
 * EventBus. initView reads the category id from the "key" argument, builds the adapter over the
 * shared mLiveAnchors list and registers for events, and initData then requests the first page.
 * pageIndex and isRefresh are shared by the load-more callback, the event handler and the response
 * handler, which clears isRefresh and re-enables load-more after a refresh. Tapping a room sends
 * the user to their own anchor center if it is theirs. Otherwise it makes sure the live-service
 * ids are set, fetching them first if needed, then asks for storage and audio permissions before
 * opening the room.
 */
package com.dranotra.ou.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.LazyFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.buslive_new.model.RoomTypeInfo;
import com.britevan.commonview.utils.LookRoomUtlis;
import com.britevan.commonview.utils.SmallLiveRoomDialogFragment;
import com.britevan.constants.MainAction;
import com.britevan.event.MainActionEvent;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.APPConfig;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.zego.ZegoConfigKt;
import com.dranotra.ou.R;
import com.dranotra.ou.adapter.LiveListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 麦上直播数据
 */
public class OuVoiceLiveListFragment extends LazyFragment implements OnLoadMoreListener {
    private static final String TAG = "OuVoiceLiveListFragment";

    RecyclerView rvList;
    LiveListAdapter rvAdapter;
    List<AppRoomInfo> mLiveAnchors;
    View emptyView;
    AppCompatTextView tvEmptyTips;
    Context mContext;

    /**
     * Category sent with every list request and matched against REFRESH_LIST_LIVE events; it stays
     * 0 when no arguments were passed.
     */
    private long tagId = 0;//分类ID
    /**
     * Set by onEvent before a page-1 reload; while it is true onLoadMore does nothing, and the
     * response handler clears it and turns load-more back on.
     */
    private boolean isRefresh = false;//是否刷新
    /**
     * pageIndex starts at 1, is raised by onLoadMore and reset to 1 by refresh events; voiceType 2
     * is passed unchanged to every request.
     */
    int pageIndex = 1, pageSize = 20, voiceType = 2;
    protected PermissionsUtil mProcessResultUtil;//直播权限

    @Override
    protected int getLayoutId() {//布局文件
        return R.layout.fragment_ou_list;
    }

    @Override
    protected void initView() {
        registerEventbus();//第一步  注册订阅者

        Bundle arguments = getArguments();
        if (arguments == null) {
            Logger.e(TAG, "initData: -----arguments == null-----");
        } else {
            Logger.e(TAG, "initData: -----arguments != null-----");
            // Expects the fragment arguments to hold a RoomTypeInfo under "key"; its id becomes
            // the category for this list.
            RoomTypeInfo roomTypeInfo = arguments.getParcelable("key");
            String title = roomTypeInfo.title;
            tagId = roomTypeInfo.id;
            Logger.e(TAG, "++++=======>tagId:" + tagId + "title:" + title);
        }
        mProcessResultUtil = new PermissionsUtil(getActivity());
        mLiveAnchors = new ArrayList<>();
        rvList = (RecyclerView) mParentView.findViewById(R.id.rvList);

        rvList.setLayoutManager(new GridLayoutManager(mContext, 2));//2表示2列
        rvList.setPadding(DpUtil.dp2px(5), 0, DpUtil.dp2px(5), 0);//设置间距
        rvAdapter = new LiveListAdapter(getActivity(), mLiveAnchors);
        rvAdapter.setFirst(true);
        // 上拉加载
        rvAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Load-more is not triggered when the first page does not fill the screen.
        rvAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        rvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Drops taps that arrive too soon after the previous one.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                final AppRoomInfo appRoomInfo = mLiveAnchors.get(position);
                // The user's own room is not entered; a toast is shown and the anchor center
                // screen is opened instead.
                if (appRoomInfo.uid == HttpClient.getUid()) {
                    ToastUtil.show(getString(R.string.anchor_live_list_close_error));
                    ARouter.getInstance().build("/APP/VoiceLiveAnchorCenterActivity").navigation();
                    return;
                }
                // If any of the three live-service ids is empty or zero, getAgoraAppId fetches
                // them and calls enterLiveRoom itself once they are set.
                if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) || ZegoConfigKt.getAppID() == 0 || TextUtils.isEmpty(ZegoConfigKt.getAppSign())) {
                    getAgoraAppId(appRoomInfo);
                } else {
                    enterLiveRoom(appRoomInfo);
                }
            }
        });
        rvList.setAdapter(rvAdapter);
        ///////////// 空页面
        rvAdapter.setEmptyView(R.layout.layout_list_empty);//空页面
        // Replaces the layout-id empty view set just above with an inflated instance, so
        // tvEmptyTips can be held and its text changed by getLiveListData.
        emptyView = getLayoutInflater().inflate(R.layout.layout_list_empty, rvList, false);
        rvAdapter.setEmptyView(emptyView);
        tvEmptyTips = emptyView.findViewById(R.id.tvListEmptyTips);
    }

    @Override
    protected void initData() {
        getLiveListData();
    }

    /**
     * 列表数据
     */
    private void getLiveListData() {
        HttpApiHome.getHomeVoiceTypeList(tagId, pageIndex, pageSize, voiceType, new NewHttpApiCallBackArr<AppRoomInfo>() {
            @Override
            public void onHttpRet(String code, String msg, List<AppRoomInfo> appRoomInfoList) {
                if (TextUtils.equals(code, "0000")) {//回调码
                    // The list is emptied before new rows are added, so after each success it
                    // holds only the rows of the latest response.
                    if (mLiveAnchors.size() > 0) {
                        mLiveAnchors.clear();
                    }
                    if (appRoomInfoList != null && appRoomInfoList.size() > 0) {
                        mLiveAnchors.addAll(appRoomInfoList);
                        rvAdapter.setFirst(false);
                        // The response size is compared with pageSize times pageIndex: on page 2
                        // with size 20 the limit is 40, so 20 rows call loadMoreEnd and 40 rows
                        // call loadMoreComplete.
                        if (appRoomInfoList.size() < pageSize * pageIndex) {
                            rvAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            rvAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    } else {
                        // An empty first page only changes the empty-view text; an empty later
                        // page marks the end of loading.
                        if (pageIndex == 1) {
                            tvEmptyTips.setText("暂无数据");
                        }
                        if (pageIndex > 1) {
                            rvAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    rvAdapter.notifyDataSetChanged();////adapter更新通知(数据源发生变化)
                    if (pageSize > 1) {
                        // Scrolls to the first row of the current page, for example position 40
                        // for page 3 with 20 rows per page.
                        rvList.smoothScrollToPosition((pageIndex - 1) * pageSize);
                    }
                } else {
                    if (pageIndex == 1) {
                        tvEmptyTips.setText("加载出错，请下拉刷新");
                    }
                    if (pageIndex > 1) {
                        rvAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
                // Posted after every response, success or error, so subscribers learn that this
                // request has finished.
                EventBus.getDefault().post(new MainActionEvent(MainAction.REFRESH_LIST_FINISH_LIVE, null));
                // Ends a refresh started by onEvent, letting onLoadMore page again.
                if (isRefresh) {
                    isRefresh = !isRefresh;
                    rvAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    // 进入直播间权限
    private void enterLiveRoom(final AppRoomInfo appRoomInfo) {
        // The runnable passed to PermissionsUtil holds the room-entry logic and is handed over
        // together with the storage and audio permissions it asks for.
        mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new Runnable() {
            @Override
            public void run() {
                // With LiveConstants.isSamll set, a tap on the same anchor and room that is
                // already open returns to it through goBackRoom; any other room first closes the
                // open one.
                if (LiveConstants.isSamll) {
                    Logger.i(TAG, "onItemClick: " + appRoomInfo.uid + "，自己的id：" + HttpClient.getUid() + ",之前房主的id：" + LiveConstants.ANCHORID);
                    if (LiveConstants.ANCHORID == appRoomInfo.uid && LiveConstants.ROOMID == appRoomInfo.roomId) {
                        SmallLiveRoomDialogFragment.getInstance().goBackRoom();
                    } else {
                        SmallLiveRoomDialogFragment.getInstance().closeRoom();
                        // Only sourceType 4 or 5 is opened through LookRoomUtlis; every other type
                        // shows an error toast.
                        if (appRoomInfo.sourceType == 4 || appRoomInfo.sourceType == 5) {
                            LookRoomUtlis.getInstance().getData(appRoomInfo, getActivity());
                        } else {
                            ToastUtil.show("房间类型有误！您可以进入其他房间");
                        }
                    }
                } else {
                    if (appRoomInfo.sourceType == 4 || appRoomInfo.sourceType == 5) {
                        LookRoomUtlis.getInstance().getData(appRoomInfo, getActivity());
                    } else {
                        ToastUtil.show("房间类型有误！您可以进入其他房间");
                    }
                }
            }
        });
    }

    /**
     * Fetches the app config, stores the three live-service ids from its liveKey, then checks them
     * again and enters the room only if all are set; each failure path shows agora_appid_error.
     */
    private void getAgoraAppId(final AppRoomInfo appRoomInfo) {
        RxMainHttp.Companion.getConfig(new BaseObserver<BaseResData<APPConfig>>() {
            @Override
            protected void onSuccess(@NotNull BaseResData<APPConfig> data) {
                APPConfig appConfig = data.getData();
                if (appConfig != null) {
                    // An exception while reading or storing the first id is printed and the
                    // remaining two ids are still stored.
                    try {
                        RtmHelpers.getInstance().setAgoraId(appConfig.liveKey.agoraAppId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ZegoConfigKt.setAppID(appConfig.liveKey.zegoAppId);
                    ZegoConfigKt.setAppSign(appConfig.liveKey.zegoAppSign);
                    if (!TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) && ZegoConfigKt.getAppID() != 0 && !TextUtils.isEmpty(ZegoConfigKt.getAppSign())) {
                        enterLiveRoom(appRoomInfo);
                    } else {
                        ToastUtil.show(R.string.agora_appid_error);
                    }
                } else {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }

            @Override
            protected void complete(boolean success) {
                // A failed request shows the same error toast as a missing config.
                if (!success) {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }
        });
    }

    /**
     * 接收列表刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//第二步  添加订阅者
    public void onEvent(MainActionEvent event) {
        if (event != null) {
            // Reloads from page 1 only when the event's RoomTypeInfo id equals this fragment's
            // tagId.
            if (event.action.equals(MainAction.REFRESH_LIST_LIVE)) {// 只刷新与当前分类相同的列表
                if (event.obj != null && ((RoomTypeInfo) event.obj).id == (tagId)) {
                    isRefresh = true;
                    pageIndex = 1;
                    getLiveListData();
                }
            } else if (event.action.equals(MainAction.REFRESH_LIST_FIRST_LIVE)) {
                // Any instance reloads when the event's RoomTypeInfo id is 0, whatever its own
                // tagId.
                if (event.obj != null && ((RoomTypeInfo) event.obj).id == 0) {
                    isRefresh = true;
                    pageIndex = 1;
                    getLiveListData();
                }
            }
        }
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // While a refresh is pending, pageIndex is left alone so the refresh response is read as
        // page 1.
        if (!isRefresh) {// 如果是刷新,就不进行上拉加载
            pageIndex++;
            getLiveListData();
            isRefresh = false;
        }
    }
}
