/*
 * Builds a home "hot" tab with four parts: a banner carousel, a party-room list capped at three, a
 * voice-live room list, and a horizontal leaderboard capped at five. initView binds the views and
 * pull-to-refresh, and initData creates the adapters before firing the banner, home and
 * leaderboard requests. Those requests fill lists that the adapters render. Every room entry
 * point, whether a list tap or a push event, first checks the Agora and Zego keys, fetches config
 * when any is missing, and then goes through enterRoom. The EventBus registration made in initData
 * is undone in onDestroyView.
 */
package com.dranotra.ou.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.buslive_new.model.Banner;
import com.britevan.buslive_new.model.HomeInfo;
import com.britevan.commonview.utils.LookRoomUtlis;
import com.britevan.commonview.utils.SmallLiveRoomDialogFragment;
import com.britevan.event.ChangeFragmentEvent;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.model.APPConfig;
import com.britevan.libuser.model.ApiUsersVoterecord;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.bean.JPushNotifyBean;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.JsonUtil;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.utils.rong_im.RongImReconnectEvent;
import com.britevan.zego.ZegoConfigKt;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranotra.ou.R;
import com.dranotra.ou.activity.RankingListActivity;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class OuMainPageHotFragment extends BaseFragment {
    private static final String TAG = "OuMainPageOtherFragment";
    private ConvenientBanner convenientBanner;
    private AppCompatButton btnMoreParty;
    private AppCompatButton btnMoreVoiceLive;
    private RecyclerView rvHotPartyRoom;
    private RecyclerView rvHotVoiceLive;
    private RecyclerView rvLeaderBoard;
    private AppCompatTextView tvHotPartyTips;
    private AppCompatTextView tvHotVoiceLiveTips;
    private SmartRefreshLayout refreshLayout;
    private View mVLeaderBoardContent;
    private View vPartyTitleContent;
    private View vLiveTitleContent;

    /**
     * The three adapters are built over these same list objects, so each response clears and
     * refills a list in place and then calls notifyDataSetChanged instead of replacing the
     * reference.
     */
    private List<AppRoomInfo> mHomePartyList;
    private List<AppRoomInfo> mHomeLiveList;
    private List<ApiUsersVoterecord> mApiUsersVoterecordList;
    private BaseQuickAdapter<AppRoomInfo, BaseViewHolder> mHomePartyAdater;
    private BaseQuickAdapter<AppRoomInfo, BaseViewHolder> mHomeLiveAdapter;
    private BaseQuickAdapter<ApiUsersVoterecord, BaseViewHolder> mLeaderBoardAdapter;

    /**
     * Used only by enterRoom to ask for storage and microphone permissions before a room is
     * opened.
     */
    private PermissionsUtil mProcessResultUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ou_main_page_hot;
    }

    @Override
    protected void initView() {
        // The lists are created here, before initData builds the adapters over them, so the
        // adapters never receive a null list from this fragment.
        mHomePartyList = new ArrayList<>();
        mHomeLiveList = new ArrayList<>();
        mApiUsersVoterecordList = new ArrayList<>();
        mProcessResultUtil = new PermissionsUtil(getActivity());
        convenientBanner = (ConvenientBanner) mParentView.findViewById(R.id.convenientBanner);
        btnMoreParty = mParentView.findViewById(R.id.btnMoreParty);
        btnMoreParty.setOnClickListener(onClickListener);
        btnMoreVoiceLive = mParentView.findViewById(R.id.btnMoreVoiceLive);
        btnMoreVoiceLive.setOnClickListener(onClickListener);
        rvHotPartyRoom = mParentView.findViewById(R.id.rvHotPartyRoome);
        rvHotVoiceLive = mParentView.findViewById(R.id.rvHotVoiceLive);
        rvLeaderBoard = mParentView.findViewById(R.id.rv_leader_board);
        tvHotPartyTips = mParentView.findViewById(R.id.tvHotPartyTips);
        tvHotVoiceLiveTips = mParentView.findViewById(R.id.tvHotVoiceLiveTips);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        mVLeaderBoardContent = mParentView.findViewById(R.id.v_leader_board_content);
        vPartyTitleContent = mParentView.findViewById(R.id.v_party_title_content);
        vLiveTitleContent = mParentView.findViewById(R.id.v_live_title_content);

        // Only the leaderboard gets a horizontal LinearLayoutManager here, so its avatars scroll
        // sideways in a single row.
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLeaderBoard.setLayoutManager(manager);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // A reconnect is requested only when RongIM is neither connected nor already
                // connecting, so repeated pulls do not stack reconnect attempts on top of one in
                // progress.
                if(RongIMClient.getInstance().getCurrentConnectionStatus()!= RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                        && RongIMClient.getInstance().getCurrentConnectionStatus()!= RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING){
                    EventBus.getDefault().post(new RongImReconnectEvent());
                }

                // The three requests run independently. Only getHomeData calls finishRefresh, so
                // the spinner stops when the home response arrives, even if the banner or
                // leaderboard is still loading.
                querryActivityBanner();
                getHomeData();
                getLeaderBoard();
            }
        });

        // Tapping anywhere on the leaderboard header opens the full ranking screen.
        mVLeaderBoardContent.setOnClickListener(view -> startActivity(new Intent(getActivity(), RankingListActivity.class)));
    }

    @Override
    protected void initData() {
        // initAdapter must run before the requests, because their callbacks call
        // notifyDataSetChanged on these adapters and would fail on null fields. It also relies on
        // the RecyclerViews bound in initView.
        initAdapter();
        querryActivityBanner();
        getHomeData();
        getLeaderBoard();
        // The subscriber is sticky, so a push event posted before this registration is still
        // delivered once the fragment registers.
        registerEventbus();
    }

    /**
     * Shared click handler with a double-click guard. The two "more" buttons post a
     * ChangeFragmentEvent whose first argument is 2 for parties and 1 for voice live, and the
     * subscriber of that event decides which page that selects.
     */
    private View.OnClickListener onClickListener = view -> {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnMoreParty: // 更多派对
                EventBus.getDefault().post(new ChangeFragmentEvent(2, ""));
                break;
            case R.id.btnMoreVoiceLive:
                EventBus.getDefault().post(new ChangeFragmentEvent(1, ""));
                break;
            case R.id.tvMainSearch: // 搜索
                ARouter.getInstance().build("/fans/SearchActivity").navigation();
                break;
            case R.id.imgMainRankingList: // 排行榜
                startActivity(new Intent(getActivity(), RankingListActivity.class));
                break;
        }
    };

    private void initAdapter() {
        // Each party row shows the channel name, the host vote count as text, the title and the
        // cover image, with placeholders while loading and on error.
        mHomePartyAdater = new BaseQuickAdapter<AppRoomInfo, BaseViewHolder>(R.layout.layout_item_home_party, mHomePartyList) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, AppRoomInfo info) {
                baseViewHolder.setText(R.id.tvLiveTypeTag, info.channelName);
                baseViewHolder.setText(R.id.tvVoiceLiveHotValue, String.valueOf(info.hostVotes));
                baseViewHolder.setText(R.id.tvLiveTitle, info.title);
                RoundedImageView view = baseViewHolder.getView(R.id.imgLiveRoomConver);
                ImageLoader.display(info.thumb, view, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
            }
        };

        mHomePartyAdater.setOnItemClickListener((adapter, view, i) -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // If the Agora id is empty, the Zego app ID is 0 or the Zego sign is empty, the config
            // is fetched first and that callback calls enterRoom itself. Otherwise the room is
            // entered at once.
            if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) || ZegoConfigKt.getAppID() == 0 || TextUtils.isEmpty(ZegoConfigKt.getAppSign())) {
                getAgoraAndZegoId(mHomePartyList.get(i));
            } else {
                enterRoom(mHomePartyList.get(i));
            }
        });
        rvHotPartyRoom.setAdapter(mHomePartyAdater);

        /*人气主播列表的adapter*/
        mHomeLiveAdapter = new BaseQuickAdapter<AppRoomInfo, BaseViewHolder>(R.layout.layout_item_voice_live, mHomeLiveList) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, AppRoomInfo info) {
                baseViewHolder.setText(R.id.tvLiveTypeTag, info.channelName);
                baseViewHolder.setText(R.id.tvVoiceLiveHotValue, String.valueOf(info.hostVotes));
                baseViewHolder.setText(R.id.tvAnchorNickname, info.userNickname);
                baseViewHolder.setText(R.id.tvLiveTitle, info.title);
                RoundedImageView view = baseViewHolder.getView(R.id.imgLiveRoomConver);
                ImageLoader.display(info.thumb, view, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
            }
        };
        mHomeLiveAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            AppRoomInfo info = mHomeLiveList.get(i);
            // Tapping your own live room does not join it as a viewer. It shows an error toast and
            // opens the anchor centre instead.
            if (info.uid == HttpClient.getUid()) {
                ToastUtil.show(getString(R.string.anchor_live_list_close_error));
                ARouter.getInstance().build("/APP/VoiceLiveAnchorCenterActivity").navigation();
                return;
            }

            // Same three-key check as the party list, so the first tap after launch can trigger a
            // config fetch.
            if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) || ZegoConfigKt.getAppID() == 0 || TextUtils.isEmpty(ZegoConfigKt.getAppSign())) {
                getAgoraAndZegoId(info);
            } else {
                enterRoom(info);
            }
        });
        rvHotVoiceLive.setAdapter(mHomeLiveAdapter);

        //龙虎榜的adapter
        mLeaderBoardAdapter = new BaseQuickAdapter<ApiUsersVoterecord, BaseViewHolder>(R.layout.layout_item_leader_board, mApiUsersVoterecordList) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, ApiUsersVoterecord apiUsersVoterecord) {
                RoundedImageView view = baseViewHolder.getView(R.id.iv_avatar);
                ImageView bgView = baseViewHolder.getView(R.id.iv_bg);
                ImageLoader.display(apiUsersVoterecord.avatar, view, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

                // Positions 0, 1 and 2 get the gold, silver and bronze style frames, and all later
                // rows hide the frame. The else branch also clears a frame left on a recycled
                // holder. INVISIBLE rather than GONE keeps every avatar cell the same size.
                if (baseViewHolder.getLayoutPosition() == 0) {
                    bgView.setImageResource(R.mipmap.head_frame_no1_icon);
                    bgView.setVisibility(View.VISIBLE);
                } else if (baseViewHolder.getLayoutPosition() == 1) {
                    bgView.setImageResource(R.mipmap.head_frame_no2_icon);
                    bgView.setVisibility(View.VISIBLE);
                } else if (baseViewHolder.getLayoutPosition() == 2) {
                    bgView.setImageResource(R.mipmap.head_frame_no3_icon);
                    bgView.setVisibility(View.VISIBLE);
                } else {
                    bgView.setVisibility(View.INVISIBLE);
                }
            }
        };
        // Every leaderboard item opens the same ranking screen, whatever its index.
        mLeaderBoardAdapter.setOnItemClickListener((adapter, view, i) -> {
            startActivity(new Intent(getActivity(), RankingListActivity.class));
        });
        rvLeaderBoard.setAdapter(mLeaderBoardAdapter);
    }

    /**
     * 查询活动banner图
     */
    private void querryActivityBanner() {
        // "0000" is treated as success. A non-success code or an empty or null list hides the
        // banner with INVISIBLE, which keeps its space in the layout.
        HttpApiAppLogin.querryBannerList(1, (code, msg, info) -> {
            if (TextUtils.equals(code, "0000")) {
                if (info != null && info.size() > 0) {
                    convenientBanner.setVisibility(View.VISIBLE);
                    initBanner(info);
                } else {
                    convenientBanner.setVisibility(View.INVISIBLE);
                }
            } else {
                convenientBanner.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 获取首页热门数据
     */
    private void getHomeData() {
        HttpApiAppLogin.querryHome((code, msg, info) -> {
            if (TextUtils.equals(code, "0000")) {
                // When info.party or info.live is null, that section is left exactly as the
                // previous response drew it.
                if (info != null) {
                    if (info.party != null) {
                        HomeInfo.HomeRoomInfoDTO partyBean = info.party;
                        // The section header is replaced only by a non-empty name, otherwise it
                        // keeps its current text.
                        if (!TextUtils.isEmpty(partyBean.nickName)) {
                            tvHotPartyTips.setText(partyBean.nickName);
                        }
                        mHomePartyList.clear();
                        // Caps the party row at three rooms. For example, five results add indexes
                        // 0, 1 and 2, while two results are added whole.
                        if (partyBean.resultList.size() > 3) {
                            for (int i = 0; i < partyBean.resultList.size(); i++) {
                                if (i < 3) {
                                    mHomePartyList.add(partyBean.resultList.get(i));
                                }
                            }
                        } else {
                            mHomePartyList.addAll(partyBean.resultList);
                        }

                        mHomePartyAdater.notifyDataSetChanged();
                        // Visibility is decided on the full server list. Because the cap never
                        // empties a non-empty list, the outcome matches the capped list.
                        if (partyBean.resultList.size() > 0) {
                            vPartyTitleContent.setVisibility(View.VISIBLE);
                            rvHotPartyRoom.setVisibility(View.VISIBLE);
                        } else {
                            vPartyTitleContent.setVisibility(View.GONE);
                            rvHotPartyRoom.setVisibility(View.GONE);
                        }
                    }

                    if (info.live != null) {
                        HomeInfo.HomeRoomInfoDTO liveBean = info.live;
                        if (!TextUtils.isEmpty(liveBean.nickName)) {
                            tvHotVoiceLiveTips.setText(liveBean.nickName);
                        }
                        mHomeLiveList.clear();
                        // Unlike parties, the voice-live list is shown in full with no cap.
                        mHomeLiveList.addAll(liveBean.resultList);
                        mHomeLiveAdapter.notifyDataSetChanged();
                        if (liveBean.resultList.size() > 0) {
                            vLiveTitleContent.setVisibility(View.VISIBLE);
                            rvHotVoiceLive.setVisibility(View.VISIBLE);
                        } else {
                            vLiveTitleContent.setVisibility(View.GONE);
                            rvHotVoiceLive.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // On a non-success code the server message is shown and both room lists keep their
                // old contents.
                ToastUtil.show(msg);
            }
            // Runs for both success and non-success codes, so a pull-to-refresh always ends once
            // the home request reports back.
            refreshLayout.finishRefresh();
        });
    }


    private void getLeaderBoard() {
        RxMainHttp.Companion.postVotesList(0, 5, 1, 0, 2, new BaseObserver<BaseResList<List<ApiUsersVoterecord>>>(getContext(), true) {
            @Override
            protected void onSuccess(@NonNull BaseResList<List<ApiUsersVoterecord>> response) {
                // A null result list returns early and keeps the previous leaderboard. An empty
                // list clears it.
                List<ApiUsersVoterecord> resultList= response.getResultList();
                if (resultList==null) return;
                mApiUsersVoterecordList.clear();
                // Caps the leaderboard at five entries. For example, eight results keep indexes 0
                // to 4, which matches the frame logic that ranks the first three.
                if (resultList.size()<=5){
                    mApiUsersVoterecordList.addAll(resultList);
                }else{
                    for(int i=0;i<5;i++){
                        mApiUsersVoterecordList.add(resultList.get(i));
                    }
                }
                mLeaderBoardAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 初始化banner
     */
    private void initBanner(final List<Banner> list) {
        // The photo list keeps the same order as the banner list, so the position the carousel
        // reports also indexes the matching Banner in the click handler.
        List<String> photoList = new ArrayList<>();
        for (Banner banner : list) {
            photoList.add(banner.photo);
        }

        //设置翻页的效果
        convenientBanner.setPages(() -> new OuMainFragment.NetworkImageHolderView(), photoList);
        convenientBanner.setOnItemClickListener(position -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // Only banners with a non-empty jumpUrl respond to taps. They open the web screen with
            // that URL and the banner title.
            if (!TextUtils.isEmpty(list.get(position).jumpUrl)) {
                ARouter.getInstance()
                        .build("/KlcCommonView/WebActivity")
                        .withString("weburl", list.get(position).jumpUrl)
                        .withString("webpage_title", list.get(position).title)
                        .withInt("WebActivityType", 5)
                        .navigation();
            }
        });
        convenientBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // Pages advance automatically every 3000 ms, and manual swiping stays enabled.
        convenientBanner.startTurning(3000); //设置滚动
        convenientBanner.setManualPageable(true); //手动设置滚动
        // Looping is on only with two or more photos, so a single banner stays still instead of
        // cycling to itself.
        convenientBanner.setCanLoop(photoList.size() > 1);
        // Turning off clipping on the pager and its parent lets neighbouring pages draw into the
        // padding. The cast is inside a try because the parent may not be a RelativeLayout, and a
        // failed cast is only logged. Keeping three offscreen pages keeps those neighbours built.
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

    /**
     * 获取声网 zego 的id
     */
    private void getAgoraAndZegoId(final AppRoomInfo appRoomInfo) {
        // Fetches the app config and stores the Agora id and the Zego app ID and sign. It then
        // checks all three again and enters the room only if every one is present. Otherwise it
        // shows the same key error toast as for a bad response code.
        RxMainHttp.Companion.getConfig(new BaseObserver<BaseResData<APPConfig>>() {
            @Override
            protected void onSuccess(BaseResData<APPConfig> data) {
                String code = data.getResCode();
                APPConfig info = data.getData();
                if (TextUtils.equals(code, "0000") && info != null) {
                    try {
                        RtmHelpers.getInstance().setAgoraId(info.liveKey.agoraAppId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ZegoConfigKt.setAppID(info.liveKey.zegoAppId);
                    ZegoConfigKt.setAppSign(info.liveKey.zegoAppSign);
                    if (!TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) && ZegoConfigKt.getAppID() != 0 && !TextUtils.isEmpty(ZegoConfigKt.getAppSign())) {
                        enterRoom(appRoomInfo);
                    } else {
                        ToastUtil.show(R.string.agora_appid_error);
                    }
                } else {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }

            @Override
            protected void complete(boolean isNetComplete) {
                // A request that did not finish on the network side reports the same key error, so
                // every failure path the user can reach shows a toast.
                if (!isNetComplete) {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }
        });
    }

    //进入直播间
    private void enterRoom(final AppRoomInfo info) {
        // The room logic runs in the callback handed to requestPermissions, which asks for read
        // storage, write storage and audio recording.
        mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, () -> {
            // In small-window mode, tapping the room that is already minimized (same anchor uid
            // and room id) restores it. Any other room first closes the minimized one and then
            // opens the new one.
            if (LiveConstants.isSamll) {//判断是否是小窗口模式
                Logger.i(TAG, "onItemClick: " + info.uid + "，自己的id：" + HttpClient.getUid() + ",之前房主的id：" + LiveConstants.ANCHORID);
                if (LiveConstants.ANCHORID == info.uid && LiveConstants.ROOMID == info.roomId) {
                    SmallLiveRoomDialogFragment.getInstance().goBackRoom();
                } else {
                    SmallLiveRoomDialogFragment.getInstance().closeRoom();//先关闭之前的直播间
                    // Only rooms with sourceType 4 or 5 are opened, through LookRoomUtlis. Any
                    // other type only shows a "wrong room type" toast. In small-window mode that
                    // toast comes after the previous room has already been closed.
                    if (info.sourceType == 4 || info.sourceType == 5) {
                        LookRoomUtlis.getInstance().getData(info, getActivity());
                    } else {
                        ToastUtil.show("房间类型有误！您可以进入其他房间");
                    }
                }
            } else {
                if (info.sourceType == 4 || info.sourceType == 5) {
                    LookRoomUtlis.getInstance().getData(info, getActivity());
                } else {
                    ToastUtil.show("房间类型有误！您可以进入其他房间");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData, so push events stop reaching this fragment once
        // its view is gone.
        unregisterEventbus();
    }

    /**
     * Receives push-notification payloads on the main thread. Work waits 100 ms and then removes
     * the sticky event first, so the same notification is not delivered again on a later
     * registration, even when its router type matches no case.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotifyActionEvent(final JPushNotifyBean message) {
        new Handler().postDelayed(() -> {
            EventBus.getDefault().removeStickyEvent(message);
            Logger.i("TTZZLL", "onNotifyActionEvent: " + message.getRouterType());
            try {
                // Router type 2 opens the payload URL in the web screen, and type 3 opens a room.
                // Both are skipped while LiveConstants.LiveType is 4 and the user's identity is
                // ANCHOR. Other router types do nothing.
                switch (message.getRouterType()) {
                    case 2:
                        if (LiveConstants.LiveType == 4 && LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
                            return;
                        }
                        ARouter.getInstance().build("/KlcCommonView/WebActivity")
                                .withString("weburl", message.getUrl()).navigation();
                        break;
                    case 3:
                        if (LiveConstants.LiveType == 4 && LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
                            return;
                        }
                        AppRoomInfo appRoomInfo = null;
                        Object appRoomInfoObj = message.getAppRoomInfo();
                        // The room payload can come either as a JSON string or as a structured
                        // object. An object is serialized back to JSON and then parsed into
                        // AppRoomInfo. A null payload matches neither branch and leads to the
                        // return below.
                        if (appRoomInfoObj instanceof String) {
                            String appRoomInfoStr = appRoomInfoObj.toString();
                            appRoomInfo = JsonUtil.parseJsonWithGson(appRoomInfoStr, AppRoomInfo.class);
                        } else if (appRoomInfoObj instanceof Object) {
                            String json = JsonUtil.toJson(appRoomInfoObj);
                            try {
                                appRoomInfo = JsonUtil.parseJsonWithGson(json, AppRoomInfo.class);
                            } catch (Exception e) {
                            }
                        }
                        if (appRoomInfo == null) return;

                        // Same key check as the list taps, so a room opened from a notification
                        // before the config is loaded fetches it first.
                        if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) || ZegoConfigKt.getAppID() == 0 ||TextUtils.isEmpty(ZegoConfigKt.getAppSign())) {
                            getAgoraAndZegoId(appRoomInfo);
                        } else {
                            enterRoom(appRoomInfo);
                        }
                        break;
                }
            } catch (Exception e) {
            }
        }, 100);
    }
}
