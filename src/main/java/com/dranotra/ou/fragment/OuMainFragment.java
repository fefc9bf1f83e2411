/*
 * Builds a home screen with a rotating image banner and two room lists: a vertical party list and
 * a two-column voice-live grid. Each first load or pull-to-refresh sends a banner request and a
 * home request side by side. The home callback refills the two lists in place, so the adapters
 * that wrap the same list objects see the new rows. Tapping a room makes sure the Agora app ID is
 * known, and for the grid also the Zego app ID, fetching the config first when one is missing. It
 * then asks for storage and audio permissions before opening the room or going back to a room
 * already shown in the small window. The header buttons post a ChangeFragmentEvent or open the
 * search and ranking screens.
 */
package com.dranotra.ou.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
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
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.model.APPConfig;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.zego.ZegoConfigKt;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranotra.ou.R;
import com.dranotra.ou.activity.RankingListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class OuMainFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "OuMainFragment";

    AppCompatTextView tvMainSearch;

    ConvenientBanner convenientBanner;
    AppCompatImageView imgMainRankingList;
    SmartRefreshLayout refreshLayout;
    Context mContext;
    AppCompatTextView tvHotPartyTips;
    AppCompatTextView tvHotVoiceLiveTips;
    AppCompatButton btnMoreParty;
    AppCompatButton btnMoreVoiceLive;
    RecyclerView rvHotPartyRoom;
    RecyclerView rvHotVoiceLive;

    /**
     * Both adapters are created in initView and wrap mHomePartyList and mHomeLiveList directly, so
     * list indexes and adapter positions match.
     */
    BaseQuickAdapter mHomePartyAdater;//派对
    BaseQuickAdapter mHomeLiveAdapter;//直播

    /**
     * These lists are owned by the adapters as backing data; getHomeData only clears and refills
     * them, which keeps the adapters pointing at the live contents.
     */
    List<AppRoomInfo> mHomePartyList;
    List<AppRoomInfo> mHomeLiveList;

    /**
     * Created from the host activity in initView; enterPartyRoom uses it to ask for runtime
     * permissions before any room is opened.
     */
    protected PermissionsUtil mProcessResultUtil;

    public OuMainFragment() {}

    /**
     * initView finds every view through mParentView and builds the layout managers with mContext,
     * so this constructor is what supplies both before the view is set up.
     */
    public OuMainFragment(Context context, ViewGroup parentView) {
        this.mContext = context;
        this.mParentView = parentView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ou_main;
    }

    @Override
    protected void initView() {
        // The lists must exist before the adapters below are built, because each adapter keeps the
        // list instance it is given.
        mHomePartyList = new ArrayList<>();
        mHomeLiveList = new ArrayList<>();


        mProcessResultUtil = new PermissionsUtil(getActivity());

        tvMainSearch = mParentView.findViewById(R.id.tvMainSearch);
        imgMainRankingList = mParentView.findViewById(R.id.imgMainRankingList);

        tvMainSearch.setOnClickListener(this);
        imgMainRankingList.setOnClickListener(this);

        refreshLayout = mParentView.findViewById(R.id.refreshLayout);


        convenientBanner = mParentView.findViewById(R.id.convenientBanner);

        tvHotPartyTips = mParentView.findViewById(R.id.tvHotPartyTips);
        tvHotVoiceLiveTips = mParentView.findViewById(R.id.tvHotVoiceLiveTips);

        btnMoreParty = mParentView.findViewById(R.id.btnMoreParty);
        btnMoreParty.setOnClickListener(this);
        btnMoreVoiceLive = mParentView.findViewById(R.id.btnMoreVoiceLive);
        btnMoreVoiceLive.setOnClickListener(this);

        rvHotPartyRoom = mParentView.findViewById(R.id.rvHotPartyRoome);
        rvHotPartyRoom.setLayoutManager(new LinearLayoutManager(mContext));

        rvHotVoiceLive = mParentView.findViewById(R.id.rvHotVoiceLive);
        // The voice-live rooms are laid out two per row, unlike the single-column party list
        // above.
        rvHotVoiceLive.setLayoutManager(new GridLayoutManager(mContext, 2));

        // A pull repeats the same two requests as the first load; the spinner is stopped only in
        // the home callback, not the banner one.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });


        // Binds one party row: type tag, title, "ID:" plus the anchor uid, the hostVotes count as
        // text, and the cover image with placeholder and error drawables.
        mHomePartyAdater = new BaseQuickAdapter<AppRoomInfo, BaseViewHolder>(R.layout.layout_item_party_room,
                mHomePartyList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, AppRoomInfo info) {
                holder.setText(R.id.tvPartyTypeTag, info.channelName);
                holder.setText(R.id.tvPartyTitle, info.title);
                holder.setText(R.id.tvAnchorId, "ID:" + info.uid);
                holder.setText(R.id.tvPartyRoomHotValue, String.valueOf(info.hostVotes));
                RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.imgPartyRoomConver);
                ImageLoader.display(info.thumb, imageView, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                AppCompatTextView appCompatTextView = (AppCompatTextView) holder.getView(R.id.tvPartyTypeTag);
                appCompatTextView.setText(info.channelName);
            }
        };

        // The tap position indexes mHomePartyList directly because the adapter shows that same
        // list; fast repeat taps are dropped first.
        mHomePartyAdater.setOnItemClickListener((adapter, view, position) -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // Party rooms only need a non-empty Agora id; when it is empty the config is fetched
            // and entry continues from that callback instead.
            if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())) {
                getAgoraAppId(mHomePartyList.get(position));
            } else {
                enterPartyRoom(mHomePartyList.get(position));
            }
        });

        rvHotPartyRoom.setAdapter(mHomePartyAdater);


        // Binds one voice-live cell: type tag, hostVotes count, anchor nickname, title and cover
        // image.
        mHomeLiveAdapter = new BaseQuickAdapter<AppRoomInfo, BaseViewHolder>(R.layout.layout_item_voice_live,
                mHomeLiveList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, AppRoomInfo info) {
                holder.setText(R.id.tvLiveTypeTag, info.channelName);
                holder.setText(R.id.tvVoiceLiveHotValue, String.valueOf(info.hostVotes));
                holder.setText(R.id.tvAnchorNickname, info.userNickname);
                holder.setText(R.id.tvLiveTitle, info.title);
                RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.imgLiveRoomConver);
                ImageLoader.display(info.thumb, imageView, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
            }
        };
        mHomeLiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // Live rooms need both a non-empty Agora id and a non-zero Zego app ID; if either is
            // missing the tap goes through getAgoraAppId.
            if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) || ZegoConfigKt.getAppID() == 0) {
                getAgoraAppId(mHomeLiveList.get(position));
            } else {
                enterPartyRoom(mHomeLiveList.get(position));
            }
        });
        rvHotVoiceLive.setAdapter(mHomeLiveAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }


    /**
     * The two requests are independent and their callbacks may arrive in either order; each
     * touches only its own views.
     */
    private void getData() {
        querryActivityBanner();
        getHomeData();
    }

    @Override
    public void onClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // The "more" buttons switch tabs through EventBus, with 2 used for parties and 1 for voice
        // live, rather than opening a screen here.
        switch (view.getId()) {
            case R.id.btnMoreParty:
                EventBus.getDefault().post(new ChangeFragmentEvent(2, ""));
                break;
            case R.id.btnMoreVoiceLive:
                EventBus.getDefault().post(new ChangeFragmentEvent(1, ""));
                break;
            case R.id.imgMainRankingList:
                startActivity(new Intent(getActivity(), RankingListActivity.class));
                break;
            case R.id.tvMainSearch:
                ARouter.getInstance().build("/fans/SearchActivity").navigation();
                break;
        }
    }

    private void querryActivityBanner() {
        HttpApiAppLogin.querryBannerList(1, new NewHttpApiCallBackArr<Banner>() {
            @Override
            public void onHttpRet(String code, String msg, List<Banner> array) {
                // "0000" is the success code; an empty list or any other code hides the banner
                // with INVISIBLE, so it keeps its layout space.
                if (TextUtils.equals(code, "0000")) {
                    if (array != null && array.size() > 0) {
                        convenientBanner.setVisibility(View.VISIBLE);
                        initBanner(array);
                    } else {
                        convenientBanner.setVisibility(View.INVISIBLE);
                    }
                } else {
                    convenientBanner.setVisibility(View.INVISIBLE);
                }
            }
        });

    }


    private void getHomeData() {
        HttpApiAppLogin.querryHome(new NewHttpApiCallBack<HomeInfo>() {
            @Override
            public void onHttpRet(String code, String msg, HomeInfo homeInfo) {
                // On a success code with a null body nothing changes; a failure code only shows
                // the server message as a toast.
                if (TextUtils.equals(code, "0000")) {
                    if (homeInfo != null) {
                        if (homeInfo.party != null) {
                            HomeInfo.HomeRoomInfoDTO partys = homeInfo.party;
                            // The section heading is replaced only when the server sends a
                            // non-empty nickName, otherwise the layout text stays.
                            if (!TextUtils.isEmpty(partys.nickName)) {
                                tvHotPartyTips.setText(partys.nickName);
                            }
                            if (mHomePartyList == null) {
                                mHomePartyList = new ArrayList<>();
                            }
                            // Clearing and refilling the same list, rather than assigning a new
                            // one, keeps the adapter's reference valid before notifyDataSetChanged
                            // redraws it.
                            if (mHomePartyList.size() > 0) {
                                mHomePartyList.clear();
                            }
                            mHomePartyList.addAll(partys.resultList);
                            mHomePartyAdater.notifyDataSetChanged();
                        }
                        if (homeInfo.live != null) {
                            HomeInfo.HomeRoomInfoDTO lives = homeInfo.live;
                            if (!TextUtils.isEmpty(lives.nickName)) {
                                tvHotVoiceLiveTips.setText(lives.nickName);
                            }
                            if (mHomeLiveList == null) {
                                mHomeLiveList = new ArrayList<>();
                            }
                            if (mHomeLiveList.size() > 0) {
                                mHomeLiveList.clear();
                            }
                            mHomeLiveList.addAll(lives.resultList);
                            mHomeLiveAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }

                // Runs for success and failure alike, so the pull-to-refresh spinner always stops
                // once the home request answers.
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Each holder inflates one banner page; createView stores the image view that UpdateUI later
     * fills, so createView must run first on the same holder.
     */
    public static class NetworkImageHolderView implements Holder<String> {
        private RoundedImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, null);

            imageView = view.findViewById(R.id.iv_banner_img);

            // The cast requires the banner image's parent in home_banner_item to be a
            // LinearLayout; it gets 5dp margins on both sides and 7dp rounded corners.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.setMarginStart(DpUtil.dp2px(5));
            layoutParams.setMarginEnd(DpUtil.dp2px(5));
            imageView.setCornerRadius(DpUtil.dp2px(7));

            return view;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            ImageLoader.display(data, imageView);
        }
    }

    /**
     * Pages are built from each banner's photo URL in list order, so a page position also indexes
     * the original banner list in the click listener.
     */
    private void initBanner(List<Banner> array) {
        List<String> mImageUrls = new ArrayList<>();

        for (Banner slide : array) {
            mImageUrls.add(slide.photo);
        }


        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, mImageUrls);

        convenientBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // A page opens the web screen only when its banner has a non-empty jumpUrl,
                // passing its title and type 5; otherwise the tap does nothing.
                if (!TextUtils.isEmpty(array.get(position).jumpUrl)) {
                    //有跳转链接则打开网页
                    ARouter.getInstance()
                            .build("/KlcCommonView/WebActivity")
                            .withString("weburl", array.get(position).jumpUrl)
                            .withString("webpage_title", array.get(position).title)
                            .withInt("WebActivityType", 5)
                            .navigation();
                }
            }
        });

        convenientBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Pages advance automatically every 3000 ms, and the user can also swipe them by hand.
        convenientBanner.startTurning(3000);
        convenientBanner.setManualPageable(true);

        // With one URL, size 1 gives setCanLoop(false), so a single banner does not cycle; two or
        // more loop.
        convenientBanner.setCanLoop(mImageUrls.size() > 1);//只有一个页面就不可以滚动了


        // Clipping is turned off on the pager and its parent so pages can draw past the pager's
        // padding; the parent cast is wrapped because a non-RelativeLayout parent would throw.
        if (convenientBanner.getViewPager() != null) {
            convenientBanner.getViewPager().setClipToPadding(false);
            convenientBanner.getViewPager().setClipChildren(false);
            try {
                ((RelativeLayout) convenientBanner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps up to three pages on each side of the current one alive instead of rebuilding
            // them while scrolling.
            convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    //获取声网和即构的配置后进入房间
    private void getAgoraAppId(AppRoomInfo appRoomInfo) {
        // Fetches the app config, stores the Agora id and the Zego app ID and sign, then enters
        // the room only when both IDs are usable; every other outcome shows the same error toast.
        RxMainHttp.Companion.getConfig(new BaseObserver<BaseResData<APPConfig>>() {
                                           @Override
                                           protected void onSuccess(@NotNull BaseResData<APPConfig> data) {
                                               APPConfig config = data.getData();
                                               if (config != null) {
                                                   try {
                                                       // Only the Agora assignment is guarded; if it
                                                       // throws, the id can stay empty and the check below
                                                       // then shows the error toast instead of entering.
                                                       RtmHelpers.getInstance().setAgoraId(config.liveKey.agoraAppId);
                                                   } catch (Exception exception) {
                                                       exception.printStackTrace();
                                                   }

                                                   ZegoConfigKt.setAppID(config.liveKey.zegoAppId);
                                                   ZegoConfigKt.setAppSign(config.liveKey.zegoAppSign);
                                                   if (!TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) && ZegoConfigKt.getAppID() != 0) {
                                                       enterPartyRoom(appRoomInfo);
                                                   } else {
                                                       ToastUtil.show(R.string.agora_appid_error);
                                                   }
                                               } else {
                                                   ToastUtil.show(R.string.agora_appid_error);
                                               }
                                           }

                                           @Override
                                           protected void complete(boolean isSuccess) {
                                               // complete reports the overall request result, so a
                                               // failed request shows the error here even though
                                               // onSuccess never ran.
                                               if (!isSuccess) {
                                                   ToastUtil.show(R.string.agora_appid_error);
                                               }
                                           }
                                       }
        );
    }

    //进入声音直播房间
    private void enterPartyRoom(AppRoomInfo appRoomInfo) {
        // The runnable runs only after read storage, write storage and record audio are all
        // granted.
        mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new Runnable() {//权限通过后执行
            @Override
            public void run() {
                // When a room is already shown in the small window, tapping that same room (same
                // anchor uid and room id) returns to it; any other room closes it first.
                if (LiveConstants.isSamll) {//已经有显示直播小屏啦
                    Logger.i(TAG, "onItemClick: " + appRoomInfo.uid + "，自己的id：" + HttpClient.getUid() + ",之前房主的id：" + LiveConstants.ANCHORID);
                    if (LiveConstants.ANCHORID == appRoomInfo.uid && LiveConstants.ROOMID == appRoomInfo.roomId) {//同一个房间
                        SmallLiveRoomDialogFragment.getInstance().goBackRoom();//重新进入该房间
                    } else {//不同的房间
                        SmallLiveRoomDialogFragment.getInstance().closeRoom();//关闭之前的房间
                        // Only sourceType 4 or 5, the audio and video kinds per the inline note,
                        // are opened through LookRoomUtlis; any other type shows an error toast.
                        if (appRoomInfo.sourceType == 4 || appRoomInfo.sourceType == 5) {//音视频
                            //直接进入
                            LookRoomUtlis.getInstance().getData(appRoomInfo, getActivity());
                        } else {
                            ToastUtil.show("房间类型有误！您可以进入其他房间");
                        }
                    }
                } else {
                    // With no small window open, the same sourceType rule decides whether the room
                    // opens or a toast is shown.
                    if (appRoomInfo.sourceType == 4 || appRoomInfo.sourceType == 5) {//音视频
                        //直接进入
                        LookRoomUtlis.getInstance().getData(appRoomInfo, getActivity());
                    } else {
                        ToastUtil.show("房间类型有误！您可以进入其他房间");
                    }
                }
            }
        });
    }
}
