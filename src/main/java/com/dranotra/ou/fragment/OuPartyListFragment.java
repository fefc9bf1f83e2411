/*
 * Shows a paged list of party rooms for one room-type tag and opens a room when an item is tapped.
 * The tag id comes from a RoomTypeInfo stored under the "key" argument. getPartyListData sends
 * that id with pageIndex, pageSize and voiceType, and puts each reply into mPartyAnchors, the list
 * the adapter displays. Refresh events from EventBus reset the page to 1, and the adapter's
 * load-more callback advances it; isRefresh keeps the two from overlapping. A tap goes through
 * getAgoraAppId first when RtmHelpers has no Agora id, then enterPartyRoom, which requests
 * permissions before opening the room.
 */
package com.dranotra.ou.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dranotra.ou.R;
import com.dranotra.ou.adapter.PartyListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Implements OnLoadMoreListener so the adapter's load-more module calls onLoadMore when the end of
 * the list is reached.
 */
public class OuPartyListFragment extends LazyFragment implements OnLoadMoreListener {
    private static final String TAG = "OuPartyListFragment";

    Context mContext;

    View emptyView;
    RecyclerView rvList;
    AppCompatImageView imgBg;
    PartyListAdapter rvAdapter;
    AppCompatTextView tvEmptyTips;

    /**
     * Backing list shared with rvAdapter: it is handed to the adapter in initView and afterwards
     * only cleared and refilled in place, so notifyDataSetChanged shows the new rows.
     */
    List<AppRoomInfo> mPartyAnchors;
    //获取当前权限的工具类
    protected PermissionsUtil mProcessResultUtil;

    //页面类型
    private long tagId = 0L;
    /**
     * Set by a refresh event and cleared when the reply arrives; while it is set, onLoadMore does
     * nothing, and the reply switches load more back on.
     */
    private boolean isRefresh = false;
    /**
     * Page number starting at 1; it goes back to 1 on refresh and is incremented by onLoadMore.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Passed unchanged to the list API with every request.
     */
    int voiceType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ou_list;
    }

    @Override
    protected void initView() {
        registerEventbus();

        // Without arguments tagId stays 0, so the list is requested for tag 0 and only
        // REFRESH_LIST_PARTY events carrying id 0 refresh it.
        Bundle args = getArguments();
        if (args == null){
            Logger.e(TAG, "initData: -----arguments == null-----");
        }else {
            Logger.e(TAG, "initData: -----arguments != null-----");
            RoomTypeInfo typeInfo = args.getParcelable("key");
            String pageTag = typeInfo.title;
            tagId = typeInfo.id;
            Logger.e(TAG, "++++=======>tagId:"+tagId+"title:"+pageTag);
        }

        mProcessResultUtil = new PermissionsUtil(getActivity());
        mPartyAnchors = new ArrayList<>();

        imgBg = mParentView.findViewById(R.id.imgBg);
        imgBg.setImageResource(R.mipmap.ic_bg_party_room_list);
        rvList = mParentView.findViewById(R.id.rvList);
        rvList.setPadding(DpUtil.dp2px(10), 0, DpUtil.dp2px(10), 0);
        rvAdapter = new PartyListAdapter(getActivity(), mPartyAnchors);
        rvAdapter.setFirst(true);
        rvAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Load more is not enabled when the list is shorter than the screen, so a short first page
        // does not trigger onLoadMore by itself.
        rvAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(manager);
        rvList.setAdapter(rvAdapter);
        rvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps that follow the previous one too quickly are ignored, so one tap does not
                // open a room twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Without an Agora id the room cannot be opened yet; getAgoraAppId fetches the
                // config and calls enterPartyRoom itself once the id is set.
                if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())){
                    getAgoraAppId(mPartyAnchors.get(position));
                }else {
                    enterPartyRoom(mPartyAnchors.get(position));
                }
            }
        });

        // The adapter shows this view while mPartyAnchors is empty; tvEmptyTips is kept so a reply
        // can switch its text between the no-data and load-error messages.
        emptyView = getLayoutInflater().inflate(R.layout.layout_list_empty, rvList, false);
        rvAdapter.setEmptyView(emptyView);
        tvEmptyTips = emptyView.findViewById(R.id.tvListEmptyTips);
    }

    @Override
    protected void initData() {
        getPartyListData();
    }

    /**
     * 获取有声大厅的列表数据
     */
    private void getPartyListData() {
        // Called for page 1 on first load and on refresh, and with pageIndex already advanced when
        // called from onLoadMore.
        HttpApiHome.getHomeVoiceTypeList(tagId, pageIndex, pageSize, voiceType, new NewHttpApiCallBackArr<AppRoomInfo>() {
            @Override
            public void onHttpRet(String code, String msg, List<AppRoomInfo> list) {
                if (TextUtils.equals(code, "0000")) {
                    // Every successful reply replaces the whole list, so after a load-more the
                    // list holds only the rows of the latest reply.
                    if (mPartyAnchors.size() > 0){
                        mPartyAnchors.clear();
                    }
                    if (list != null && list.size() > 0){
                        mPartyAnchors.addAll(list);
                        rvAdapter.setFirst(false);
                        // The reply size is compared with the total expected so far: on page 1
                        // with 20 rows, 20 < 20 is false and load more stays open; on page 2 with
                        // 20 rows, 20 < 40 is true, so the list is marked as ended.
                        if (list.size() < pageSize*pageIndex){
                            rvAdapter.getLoadMoreModule().loadMoreEnd();
                        }else {
                            rvAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }else {
                        // 空布局的文字设置
                        if (pageIndex == 1) {
                            tvEmptyTips.setText("暂无数据");
                        }
                        // An empty later page means there is nothing more to fetch, so load more
                        // is closed.
                        if (pageIndex > 1) {
                            rvAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    rvAdapter.notifyDataSetChanged();
                    // Scrolls to the first row of the current page: page 1 gives position 0, and
                    // page 2 gives position 20.
                    if (pageSize > 1) {
                        rvList.smoothScrollToPosition((pageIndex - 1) * pageSize);
                    }
                } else {
                    // 空布局的文字设置
                    if (pageIndex == 1) {
                        tvEmptyTips.setText("加载出错，请下拉刷新");
                    }
                    // A failed later page shows the load-more failure state instead of changing
                    // the empty text.
                    if (pageIndex > 1) {
                        rvAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
                // Posted after every reply, whether it succeeded or failed, so subscribers learn
                // that this refresh has ended.
                EventBus.getDefault().post(new MainActionEvent(MainAction.REFRESH_LIST_FINISH_PARTY, null));
                // Clearing the flag here lifts the block on onLoadMore, and load more is switched
                // back on for the next page.
                if(isRefresh) {
                    isRefresh = !isRefresh;
                    rvAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    /**
     * 进入语音房间
     */
    private void enterPartyRoom(AppRoomInfo appRoomInfo) {
        // Storage and audio-recording permissions are requested first; the Runnable holds the step
        // that opens the room.
        mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}
                , new Runnable() {//请求权限
                    @Override
                    public void run() {
                        // When LiveConstants.isSamll is set, SmallLiveRoomDialogFragment holds a
                        // room. Tapping that same anchor and room returns to it; any other room
                        // closes it before the new one is opened.
                        if (LiveConstants.isSamll) {
                            Logger.i(TAG, "onItemClick: " + appRoomInfo.uid + "，自己的id：" + HttpClient.getUid() + ",之前房主的id：" + LiveConstants.ANCHORID);
                            if (LiveConstants.ANCHORID == appRoomInfo.uid && LiveConstants.ROOMID == appRoomInfo.roomId) {
                                SmallLiveRoomDialogFragment.getInstance().goBackRoom();
                            } else {
                                SmallLiveRoomDialogFragment.getInstance().closeRoom();
                                // Only source types 4 and 5 are opened through LookRoomUtlis; any
                                // other type just shows a toast.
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
     * 获取声网的appid
     */
    private void getAgoraAppId(AppRoomInfo appRoomInfo) {
        // Fetches the app config to get the Agora app id, then retries enterPartyRoom with the
        // same room.
        RxMainHttp.Companion.getConfig(new BaseObserver<BaseResData<APPConfig>>() {
            @Override
            protected void onSuccess(@NotNull BaseResData<APPConfig> data) {
                APPConfig appConfig = data.getData();
                if (appConfig != null) {
                    // A missing liveKey or a failing setter is caught and leaves the id unset, so
                    // the check below shows the error toast.
                    try {
                        RtmHelpers.getInstance().setAgoraId(appConfig.liveKey.agoraAppId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())) {
                        ToastUtil.show(R.string.agora_appid_error);
                    } else {
                        enterPartyRoom(appRoomInfo);
                    }
                } else {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }

            @Override
            protected void complete(boolean isSuccess) {
                // A failed request only shows the error toast; no room is opened.
                if (!isSuccess) {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }
        });
    }

    /**
     * 接收列表刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainActionEvent event) {
        if (event != null) {
            // Every registered instance receives each posted event, so only refreshes carrying
            // this list's own tagId are acted on; event.obj must be a RoomTypeInfo for the cast.
            if (event.action.equals(MainAction.REFRESH_LIST_PARTY)) {
                if (event.obj != null && ((RoomTypeInfo) event.obj).id == tagId) {
                    // A refresh goes back to page 1 and blocks load more until the reply arrives.
                    isRefresh = true;
                    pageIndex = 1;
                    getPartyListData();
                }
            } else if (event.action.equals(MainAction.REFRESH_LIST_FIRST_PARTY)) {
                // Resets to page 1 and refetches for tag id 0.
                if (event.obj != null && ((RoomTypeInfo) event.obj).id == 0) {
                    isRefresh = true;
                    pageIndex = 1;
                    getPartyListData();
                }
            }
        }
    }

    /**
     * rv的加载更多回调
     */
    @Override
    public void onLoadMore() {
        // Skipped while a refresh is pending, so a page-1 reply and a later-page request do not
        // interleave.
        if (!isRefresh) {
            pageIndex++;
            getPartyListData();
            isRefresh = false;
        }
    }
}
