/*
 * Shows one room category as a paged, pull-to-refresh list, with a horizontal strip of the top
 * five vote-record users above it. initView reads a RoomTypeInfo from the arguments and picks a
 * layout from its type: a two-column grid with LiveListAdapter when the type is 1, otherwise a
 * vertical list with PartyListAdapter. It then wires clicks, refresh and load-more, and initData
 * fires the first list and leaderboard requests. pageIndex is shared by refresh, load-more and
 * getPartyListData, which replaces the shown rooms with each reply. Tapping a room first makes
 * sure an Agora id is known, fetching the app config if needed, before enterPartyRoom asks for
 * permissions and opens the room.
 */
package com.dranotra.ou.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.LazyFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.buslive_new.model.RoomTypeInfo;
import com.britevan.commonview.utils.LookRoomUtlis;
import com.britevan.commonview.utils.SmallLiveRoomDialogFragment;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.APPConfig;
import com.britevan.libuser.model.ApiUsersVoterecord;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranotra.ou.R;
import com.dranotra.ou.activity.RankingListActivity;
import com.dranotra.ou.adapter.LiveListAdapter;
import com.dranotra.ou.adapter.PartyListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OuMainPageOtherFragment extends LazyFragment implements OnLoadMoreListener {
    private static final String TAG = "OuMainPageOtherFragment";
    private RoomTypeInfo roomTypeInfo;
    /**
     * tagId and type are overwritten from the arguments in initView. A type of 1 selects the grid
     * and LiveListAdapter and sends 2 in the list request; any other type selects the list and
     * PartyListAdapter and sends 1.
     */
    private long tagId = 0;
    private int type = 1;
    /**
     * Guards onLoadMore; when it is set, the next list reply clears it and turns load-more back
     * on.
     */
    private boolean isRefresh = false;
    private RecyclerView rvList;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvLeaderBoard;
    private View mVLeaderBoardContent;
    protected PermissionsUtil mProcessResultUtil;
    Context mContext;
    View emptyView;
    AppCompatTextView tvEmptyTips;
    /**
     * Shown by the list adapter and read by the item click handler, so an adapter position indexes
     * this list directly.
     */
    List<AppRoomInfo> mRoomInfoList;
    /**
     * pageIndex starts at 1, goes back to 1 on pull-to-refresh and goes up by one on each
     * load-more; pageSize is sent with every list request.
     */
    int pageIndex = 1, pageSize = 20;
    private BaseQuickAdapter mLeaderBoardAdapter;
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Backs mLeaderBoardAdapter and holds at most five entries after each leaderboard reply.
     */
    private List<ApiUsersVoterecord> mApiUsersVoterecordList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ou_main_page_other;
    }

    @Override
    protected void initView() {
        // Requires an arguments bundle with a RoomTypeInfo under "key"; id becomes the request's
        // tag and type picks the layout below.
        roomTypeInfo = getArguments().getParcelable("key");
        tagId = roomTypeInfo.id;
        type = roomTypeInfo.type;
        mProcessResultUtil = new PermissionsUtil(getActivity());
        mRoomInfoList = new ArrayList<>();
        mApiUsersVoterecordList = new ArrayList<>();

        rvList = mParentView.findViewById(R.id.rvList);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        rvLeaderBoard = mParentView.findViewById(R.id.rv_leader_board);
        mVLeaderBoardContent = mParentView.findViewById(R.id.v_leader_board_content);

        if(type == 1){
            rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
            rvList.setPadding(DpUtil.dp2px(5), 0, DpUtil.dp2px(5), 0);
            baseQuickAdapter = new LiveListAdapter(getActivity(), mRoomInfoList);
            ((LiveListAdapter)baseQuickAdapter).setFirst(true);
            // Load-more calls back into onLoadMore. With the not-full-page option off, a first
            // page that doesn't fill the screen does not trigger another load by itself.
            baseQuickAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
            baseQuickAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }else {
            rvList.setPadding(DpUtil.dp2px(10), 0, DpUtil.dp2px(10), 0);
            baseQuickAdapter = new PartyListAdapter(getActivity(), mRoomInfoList);
            ((PartyListAdapter)baseQuickAdapter).setFirst(true);
            baseQuickAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
            baseQuickAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            rvList.setLayoutManager(manager);
        }

        rvList.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }

            AppRoomInfo appRoomInfo = mRoomInfoList.get(position);
            // A room with voiceType 3 owned by the signed-in user is not entered as a viewer; the
            // user gets a toast and is sent to the anchor center instead.
            if(appRoomInfo.voiceType == 3 && appRoomInfo.uid == HttpClient.getUid()) {
                // 如果是同一个主播，则找回自己的房间
                ToastUtil.show(getString(R.string.anchor_live_list_close_error));
                ARouter.getInstance().build("/APP/VoiceLiveAnchorCenterActivity").navigation();
                return;
            }

            // Entering needs the Agora id; when RtmHelpers has none yet, getAgoraAppId fetches it
            // and then calls enterPartyRoom itself.
            if(TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())) {
                getAgoraAppId(appRoomInfo);
            } else {
                enterPartyRoom(appRoomInfo);
            }
        });
        baseQuickAdapter.setEmptyView(R.layout.layout_list_empty);
        emptyView = getLayoutInflater().inflate(R.layout.layout_list_empty,  rvList, false);

        // The inflated view replaces the layout id set just above, so tvEmptyTips belongs to the
        // view the adapter actually shows while mRoomInfoList is empty.
        baseQuickAdapter.setEmptyView(emptyView);
        tvEmptyTips = emptyView.findViewById(R.id.tvListEmptyTips);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvLeaderBoard.setLayoutManager(manager);
        mVLeaderBoardContent.setOnClickListener(view -> {
            //排行榜
            startActivity(new Intent(getActivity(), RankingListActivity.class));
        });
        // Pull-to-refresh restarts paging at page 1 and reloads the leaderboard; the spinner is
        // stopped in getPartyListData's callback, not by the leaderboard reply.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            getPartyListData();
            getLeaderBoard();
        });
        
        // Must run before any leaderboard reply arrives, since getLeaderBoard's onSuccess calls
        // notifyDataSetChanged on mLeaderBoardAdapter.
        initAdapter();
    }

    @Override
    protected void initData() {
        getPartyListData();
        getLeaderBoard();
    }

    private void getLeaderBoard(){
        RxMainHttp.Companion.postVotesList( 0, 5, 1, 0L, 2, new BaseObserver<BaseResList<List<ApiUsersVoterecord>>>(getContext(), true) {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<ApiUsersVoterecord>> response) {
                List<ApiUsersVoterecord> list = response.getResultList();
                // A null result list leaves the previous leaderboard entries on screen untouched.
                if (list == null) {
                    return;
                }
                mApiUsersVoterecordList.clear();
                // Keeps the first five entries: a reply of 8 keeps indexes 0 to 4, and a reply of
                // 3 keeps all three.
                if (list.size() <= 5){
                    mApiUsersVoterecordList.addAll(list);
                }else {
                    for (int i = 0; i < 5; i++) {
                        mApiUsersVoterecordList.add(list.get(i));
                    }
                }

                mLeaderBoardAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initAdapter(){
        mLeaderBoardAdapter = new BaseQuickAdapter<ApiUsersVoterecord, BaseViewHolder>(R.layout.layout_item_leader_board, mApiUsersVoterecordList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, ApiUsersVoterecord item) {
                RoundedImageView avatarView = (RoundedImageView)holder.getView(R.id.iv_avatar);
                ImageView bgView = (ImageView)holder.getView(R.id.iv_bg);
                ImageLoader.display(item.avatar, avatarView, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                // The first three layout positions get the no1, no2 and no3 frame images. Later
                // items hide the frame with INVISIBLE, which keeps its layout space, unlike GONE.
                if (holder.getLayoutPosition() == 0){
                    bgView.setImageResource(R.mipmap.head_frame_no1_icon);
                    bgView.setVisibility(View.VISIBLE);
                }else if (holder.getLayoutPosition() == 1){
                    bgView.setImageResource(R.mipmap.head_frame_no2_icon);
                    bgView.setVisibility(View.VISIBLE);
                }else if (holder.getLayoutPosition() == 2){
                    bgView.setImageResource(R.mipmap.head_frame_no3_icon);
                    bgView.setVisibility(View.VISIBLE);
                }else {
                    bgView.setVisibility(View.INVISIBLE);
                }

            }
        };
        // Any tapped avatar opens the full ranking list, the same target as the header view.
        mLeaderBoardAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getActivity(), RankingListActivity.class));
        });
        rvLeaderBoard.setAdapter(mLeaderBoardAdapter);
    }


    private void getPartyListData() {
        // Sends tagId with the current pageIndex and pageSize; the last argument is 2 for type 1
        // and 1 otherwise.
        HttpApiHome.getHomeVoiceTypeList(tagId, pageIndex, pageSize,type == 1? 2:1,
                (code, msg, audioRoomList) -> {
            // On code "0000" the shown list is cleared and filled with this reply alone, so each
            // reply replaces what was on screen.
            if (TextUtils.equals(code, "0000")) {
                if (mRoomInfoList.size() > 0){
                    mRoomInfoList.clear();
                }
                if (audioRoomList != null && audioRoomList.size() > 0) {
                    mRoomInfoList.addAll(audioRoomList);
                    if(type == 1){
                        ((LiveListAdapter)baseQuickAdapter).setFirst(false);
                    }else {
                        ((PartyListAdapter)baseQuickAdapter).setFirst(false);
                    }
                    // Load-more ends when the reply is shorter than pageSize*pageIndex. On page 2
                    // with pageSize 20 the threshold is 40, so a reply of 30 rooms calls
                    // loadMoreEnd and a reply of 40 or more calls loadMoreComplete.
                    if (audioRoomList.size() < (pageSize*pageIndex)){
                        baseQuickAdapter.getLoadMoreModule().loadMoreEnd();
                    }else {
                        baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // An empty reply on page 1 puts the no-data text into the empty view; on a
                    // later page it only ends load-more.
                    if (pageIndex == 1) {
                        tvEmptyTips.setText("暂无数据");
                    }
                    if (pageIndex > 1) {
                        baseQuickAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
                baseQuickAdapter.notifyDataSetChanged();
                // Scrolls to the first row of the current page: with pageSize 20, page 3 scrolls
                // to position 40 and page 1 to position 0.
                if (pageSize > 1) {
                    rvList.smoothScrollToPosition((pageIndex - 1) * pageSize);
                }
            } else {
                // A failing code shows the pull-to-refresh hint on page 1 and marks load-more
                // failed on later pages; mRoomInfoList is left as it was.
                if (pageIndex == 1) {
                    tvEmptyTips.setText("加载出错，请下拉刷新");
                }
                if (pageIndex > 1) {
                    baseQuickAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
            if (isRefresh) {
                isRefresh = !isRefresh;
                baseQuickAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }

            // Reached on every reply, whatever its code, so a pull-to-refresh spinner is stopped
            // once the list request answers.
            refreshLayout.finishRefresh();
        });
    }
    /**
     * Asks for storage and audio permissions, and does the entering inside the callback given to
     * requestPermissions.
     */
    private void enterPartyRoom(AppRoomInfo appRoomInfo) {
        mProcessResultUtil.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, () -> {
            // When LiveConstants.isSamll is set and the tapped uid and roomId match ANCHORID and
            // ROOMID, goBackRoom is called on the SmallLiveRoomDialogFragment. Any other room
            // calls closeRoom on it before the normal entry.
            if (LiveConstants.isSamll) {
                Logger.i(TAG,"onItemClick: "+appRoomInfo.uid+"，自己的id："+ HttpClient.getUid()+",之前房主的id："+LiveConstants.ANCHORID);
                if (LiveConstants.ANCHORID == appRoomInfo.uid && LiveConstants.ROOMID == appRoomInfo.roomId) {
                    SmallLiveRoomDialogFragment.getInstance().goBackRoom();
                } else {
                    //可以进入其他房间了，上一个房间关闭
                    SmallLiveRoomDialogFragment.getInstance().closeRoom();
                    // Only sourceType 4 or 5 is opened through LookRoomUtlis; any other value
                    // shows an error toast and no room is entered.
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
        });
    }
    // 获取agora id
    private void getAgoraAppId(AppRoomInfo appRoomInfo) {
        RxMainHttp.Companion.getConfig(new BaseObserver<BaseResData<APPConfig>>() {
            @Override
            protected void onSuccess(@NotNull BaseResData<APPConfig> response) {
                APPConfig temp = response.getData();
                if(temp != null) {
                    // If the config has no liveKey, the exception is caught, the stored id stays
                    // as it was, and the empty check below decides what happens.
                    try {
                        RtmHelpers.getInstance().setAgoraId(temp.liveKey.agoraAppId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())) {
                        ToastUtil.show(R.string.agora_appid_error);
                    } else {
                        enterPartyRoom(appRoomInfo);
                    }
                } else {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }

            @Override
            protected void complete(boolean success) {
                // A failed request also shows the Agora id error toast.
                if(success == false) {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Ignored while isRefresh is set; otherwise it moves to the next page and requests it.
        if (!isRefresh) {
            pageIndex++;
            getPartyListData();

            isRefresh = false;
        }
    }

}
