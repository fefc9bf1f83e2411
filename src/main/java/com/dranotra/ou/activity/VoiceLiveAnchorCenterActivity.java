/*
 * Shows a voice-chat anchor's profile and three tabbed pages of stats, and walks the anchor
 * through the steps needed before a voice live can start. Starting a live follows a fixed chain:
 * anchor info must be loaded into anchorInfo, then the Agora id and the Zego app id must both be
 * set, then the Rong IM client must be connected, and only then does it route to
 * "/KlcVoiceLive/VoiceLiveAnchor" with anchorInfo attached. The same chain is entered from the
 * start button, from the anchor-info callback, from the config callback and from an EventBus
 * event. Each async step calls the next one, so a missing prerequisite is fetched and the flow
 * carries on by itself. String events on EventBus either refresh the profile silently or resume
 * the chain once a small window has closed.
 */
package com.dranotra.ou.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.angcyo.tablayout.DslTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.buslive_new.model.AnchorCenterAnchorInfo;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.libuser.model.APPConfig;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.adapter.OuMyPagerAdapter;
import com.britevan.util.adapter.ViewPager1Delegate;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.utils.rong_im.RongImUtils;
import com.britevan.zego.ZegoConfigKt;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dranotra.ou.R;
import com.dranotra.ou.fragment.CyvoLiaAnchorAllDataFragment;
import com.dranotra.ou.fragment.CyvoLiaAnchorCommonDataFragment;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 语聊主播中心
 */
@Route(path = "/APP/VoiceLiveAnchorCenterActivity")
public class VoiceLiveAnchorCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tag passed to every Logger call in this activity.
     */
    private static final String TAG = "VoiceLiveAnchorCenterAc";
    /**
     * 返回
     */
    AppCompatImageButton imgBack;
    /**
     * 头像模糊显示
     */
    AppCompatImageView imgHeadBlur;
    /**
     * 主播头像
     */
    RoundedImageView imgAnchorHead;
    /**
     * 主播昵称
     */
    AppCompatTextView tvAnchorNickName;
    /**
     * 主播ID
     */
    AppCompatTextView tvAnchorId;
    /**
     * 开始语聊
     */
    AppCompatButton btnStartVoiceLive;
    /**
     * 栗子数
     */
    AppCompatTextView tvChestnutsNum;
    /**
     * 粉丝数
     */
    AppCompatTextView tvFansNum;
    /**
     * 时间切换Tab（今天、上周、全部）
     */
    DslTabLayout tabTime;
    /**
     * Tab titles; their index order is also the order of mFragments, so tab j and pager page j
     * always refer to the same period.
     */
    ArrayList<String> functions;
    /**
     * Pages for the ViewPager, built in the same loop as the tabs so each index lines up with a
     * title in functions.
     */
    ArrayList<Fragment> mFragments;
    /**
     * tabLayout相应的ViewPager代理
     */
    ViewPager1Delegate viewPager1Delegate;
    /**
     * 滑动数据列表
     */
    ViewPager vpLiveData;
    /**
     * 主播信息
     */
    AnchorCenterAnchorInfo anchorInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_live_anchor_center);
        // EventBus is registered before any request goes out, and initView must run before
        // initData because showPartyList reads functions and tabTime, and the anchor-info callback
        // writes into the views found there.
        registerEventBus();
        initView();
        initData();
    }

    private void initView() {
        // The lists are created and filled here, not in initData, because showPartyList only
        // iterates what already exists by then.
        functions = new ArrayList<>();
        mFragments = new ArrayList<>();

        functions.add("今天");
        functions.add("上周");
        functions.add("全部");

        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);
        imgHeadBlur = findViewById(R.id.imgHeadBlur);
        imgAnchorHead = findViewById(R.id.imgAnchorHead);
        tvAnchorNickName = findViewById(R.id.tvAnchorNickName);
        tvAnchorId = findViewById(R.id.tvAnchorId);
        btnStartVoiceLive = findViewById(R.id.btnStartVoiceLive);
        btnStartVoiceLive.setOnClickListener(this);
        tvChestnutsNum = findViewById(R.id.tvChestnutsNum);
        tvFansNum = findViewById(R.id.tvFansNum);
        tabTime = findViewById(R.id.tabTime);
        vpLiveData = findViewById(R.id.vpLiveData);
    }

    /**
     * Loading the anchor info does not block building the tabs; the two run independently and the
     * header views fill in whenever the response arrives.
     */
    private void initData() {
        // 请求主播信息
        querryAnchorInfo(false, false);
        // 展示Tab及对应的数据页
        showPartyList();
    }

    /**
     * 展示Tab以及对应fragment
     */
    private void showPartyList() {
        // Each iteration makes one tab view and one fragment, so three titles give three tabs and
        // three pages.
        for (int j = 0; j < functions.size(); j++) {
            AppCompatTextView appCompatTextView = new AppCompatTextView(mContext);
            appCompatTextView.setText(functions.get(j));

            // Layout params are set first so they can be read back and cast to add a 10dp margin
            // on the left and right before reassigning them.
            appCompatTextView.setLayoutParams(new DslTabLayout.LayoutParams(DslTabLayout.LayoutParams.WRAP_CONTENT, DslTabLayout.LayoutParams.WRAP_CONTENT));
            DslTabLayout.LayoutParams params = (DslTabLayout.LayoutParams) appCompatTextView.getLayoutParams();
            params.setMargins(DpUtil.dp2px(10), 0, DpUtil.dp2px(10), 0);
            appCompatTextView.setLayoutParams(params);
            appCompatTextView.setGravity(Gravity.CENTER);

            // Inserting at index j keeps the tab order equal to the fragment order in mFragments.
            tabTime.addView(appCompatTextView, j);

            // 根据索引创建对应的fragment
            if (j != functions.size() - 1) {
                // Non-last tabs get the common fragment with type j + 1, so "今天" gets type 1 and
                // "上周" gets type 2.
                Bundle b1 = new Bundle();
                b1.putInt("type", j + 1);
                CyvoLiaAnchorCommonDataFragment cyvoLiaAnchorCommonDataFragment = new CyvoLiaAnchorCommonDataFragment();
                cyvoLiaAnchorCommonDataFragment.setArguments(b1);
                mFragments.add(cyvoLiaAnchorCommonDataFragment);
            } else {
                Bundle b1 = new Bundle();
                // The last tab uses j + 2, so with three titles "全部" gets type 4 rather than 3,
                // and uses the separate all-data fragment.
                b1.putInt("type", j + 2);
                CyvoLiaAnchorAllDataFragment cyvoLiaAnchorAllDataFragment = new CyvoLiaAnchorAllDataFragment();
                cyvoLiaAnchorAllDataFragment.setArguments(b1);
                mFragments.add(cyvoLiaAnchorAllDataFragment);
            }
        }

        // 设置ViewPager预加载
        vpLiveData.setOffscreenPageLimit(3);

        // The offscreen limit of 3 set just above is at least pages minus one (2), so every page
        // stays alive once created.
        OuMyPagerAdapter mAdapter = new OuMyPagerAdapter(getSupportFragmentManager(), mFragments);
        // After the adapter is set, the delegate ties tab selection and pager swipes together;
        // tabTime must already hold all its tab views.
        vpLiveData.setAdapter(mAdapter);

        // ViewPager1 与 TabLayout 关联对象
        viewPager1Delegate = new ViewPager1Delegate(vpLiveData, tabTime);
    }

    @Override
    public void onClick(View view) {
        // Fast repeated taps are dropped for every button here, including back, so a double tap
        // cannot start the live chain twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.btnStartVoiceLive:
                // 小窗存在时先通知关闭，否则跳转到语聊主播页
                if (LiveConstants.isSamll) {
                    // While the small window exists the chain does not start here; it resumes only
                    // when "alreadyCloseCanOpenLive" comes back through onEvent.
                    EventBus.getDefault().post("openVoiceLiveAfterClose");
                } else {
                    // A null anchorInfo means the first request failed or has not returned.
                    // Requesting again with isGotoLive true makes the callback continue the chain,
                    // and errors are toasted because isEventRefresh is false.
                    if (anchorInfo == null) {// 数据为空，再请求一次主播数据
                        querryAnchorInfo(false, true);
                    } else {
                        // If either key is missing the app config is fetched, and getAgoraAppId
                        // continues to the IM step on its own.
                        if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) || ZegoConfigKt.getAppID() == 0) {
                            getAgoraAppId();
                        } else {
                            // When not connected, getRongImToken leads to connectRongIm, whose
                            // success callback does this same navigation.
                            if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                                getRongImToken();
                            } else {
                                // Last step of the chain; anchorInfo is passed as a parcelable
                                // under "AnchorInfo".
                                ARouter.getInstance().build("/KlcVoiceLive/VoiceLiveAnchor")
                                        .withParcelable("AnchorInfo", anchorInfo)
                                        .navigation();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * isEventRefresh hides the error toasts for background refreshes; isGotoLive makes a
     * successful load continue into the live-start chain. Only errno "0000" counts as success.
     */
    private void querryAnchorInfo(boolean isEventRefresh, boolean isGotoLive) {
        HttpApiHttpVoice.getAnchorCenterInfo(new NewHttpApiCallBack<AnchorCenterAnchorInfo>() {
            @Override
            public void onHttpRet(String errno, String errmsg, AnchorCenterAnchorInfo data) {
                if (TextUtils.equals(errno, "0000")) {
                    if (data != null) {
                        // anchorInfo is replaced only on success with non-null data, so a failed
                        // refresh keeps the previous value and the header it produced.
                        anchorInfo = data;
                        ImageLoader.display(data.avatar, imgAnchorHead, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.ic_default_place_hold)
                                .error(R.mipmap.ic_error_place_hold);
                        // The same avatar is loaded a second time, blurred with radius 15 and
                        // sampling 3, to fill the backdrop behind the round head image.
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(15, 3));
                        Glide.with((Context) mContext).load(data.avatar).apply(requestOptions).into(imgHeadBlur);

                        tvAnchorNickName.setText(data.username);
                        // The ID label is built as a literal prefix plus the user id, for example
                        // userId 1024 shows "ID 1024".
                        tvAnchorId.setText("ID " + data.userId);
                        tvChestnutsNum.setText(StringUtil.showDefalutNum0(data.totalJerky));
                        tvFansNum.setText(StringUtil.showDefalutNum0(data.totalFans));

                        if (isGotoLive) {
                            // Both the Agora id and the Zego app id are checked before moving on to
                            // the IM step.
                            if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) || ZegoConfigKt.getAppID() == 0) {
                                getAgoraAppId();
                            } else {
                                if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                                    getRongImToken();
                                } else {
                                    ARouter.getInstance().build("/KlcVoiceLive/VoiceLiveAnchor")
                                            .withParcelable("AnchorInfo", anchorInfo)
                                            .navigation();
                                }
                            }
                        }
                    } else {
                        // An empty body on a successful code is reported only when the user
                        // triggered the load, not on an event refresh.
                        if (!isEventRefresh) {
                            ToastUtil.show("获取主播信息为空！");
                        }
                    }
                } else {
                    if (!isEventRefresh) {
                        ToastUtil.show(errmsg);
                    }
                }
            }
        });
    }

    /**
     * 获取声网和即构的key
     */
    private void getAgoraAppId() {
        // Fetches the app config, stores the Agora id and the Zego id and sign in their shared
        // holders, and then continues the live-start chain.
        RxMainHttp.Companion.getConfig(new BaseObserver<BaseResData<APPConfig>>() {
            @Override
            protected void onSuccess(@NotNull BaseResData<APPConfig> data) {
                APPConfig d = data.getData();
                if (d != null) {
                    Logger.i(TAG, "onHttpRet: " + d.liveKey.agoraAppId);
                    // A failure in setAgoraId is only printed, so the Zego values are still saved
                    // and the flow goes on.
                    try {
                        RtmHelpers.getInstance().setAgoraId(d.liveKey.agoraAppId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    ZegoConfigKt.setAppID(d.liveKey.zegoAppId);
                    ZegoConfigKt.setAppSign(d.liveKey.zegoAppSign);

                    // After saving, only the Zego app id decides whether to go on; zero stops the
                    // chain with the app-id error toast.
                    if (ZegoConfigKt.getAppID() == 0) {
                        ToastUtil.show(R.string.agora_appid_error);
                    } else {
                        if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                            getRongImToken();
                        } else {
                            ARouter.getInstance().build("/KlcVoiceLive/VoiceLiveAnchor")
                                    .withParcelable("AnchorInfo", anchorInfo)
                                    .navigation();
                        }
                    }
                } else {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }

            @Override
            protected void complete(boolean isSuccess) {
                // A failed request shows the same app-id error toast as a null config, so the user
                // always sees why the live did not start.
                if (!isSuccess) {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }
        });
    }

    /**
     * 获取融云im的token
     */
    private void getRongImToken() {
        // A success code with an empty token shows error (001) and stops; any other code shows the
        // server message. Only a non-empty token moves on to connect.
        HttpApiMessage.getRongImToken(new NewHttpApiCallBack<String>() {
            @Override
            public void onHttpRet(String errno, String errmsg, String data) {
                if (TextUtils.equals(errno, "0000")) {
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.show("开播失败，请重试(001)");
                    } else {
                        connectRongIm(data);
                    }
                } else {
                    ToastUtil.show(errmsg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in onCreate so the destroyed activity no longer receives
        // string events.
        unregisterEventBus();
    }

    /**
     * 连接融云im服务
     *
     * @param rongImToken 融云im的token
     */
    private void connectRongIm(String rongImToken) {
        Logger.i(TAG, "RongIM connectRongIm: " + rongImToken);
        // Navigation happens only in onSuccess; the database-opened callback is only logged.
        RongIMClient.connect(rongImToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Logger.i(TAG, "RongIM onDatabaseOpened: ");
            }

            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "RongIM onSuccess: " + s);
                // Unread counts are refreshed once the connection is up, before leaving for the
                // live page.
                RongImUtils.getInstance().refreshAllUnReadMsgCount();
                ARouter.getInstance().build("/KlcVoiceLive/VoiceLiveAnchor")
                        .withParcelable("AnchorInfo", anchorInfo)
                        .navigation();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Logger.i(TAG, "RongIM onError: " + errorCode);
                // A rejected token is reported as error (002); every other connection error gets
                // the generic IM failure message.
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    ToastUtil.show("开播失败，请重试(002)");
                } else {
                    ToastUtil.show("IM服务连接失败");
                }
            }
        });
    }

    /**
     * 接收刷新主播数据和可以开播的通知
     *
     * @param event 事件名
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Only two event names are handled; any other string event is ignored because there is no
        // default branch.
        switch (event) {
            case "needRefreshAnchorData":
                // A silent refresh updates anchorInfo and the header without toasts and without
                // starting a live.
                querryAnchorInfo(true, false);
                break;
            case "alreadyCloseCanOpenLive":
                Logger.i(TAG, "onAction: event**" + event);
                // Resumes the live-start chain after the small window reported it has closed, with
                // the same checks as the start button.
                if (anchorInfo == null) {// 数据为空，再请求一次主播数据
                    querryAnchorInfo(false, true);
                } else {
                    if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) || ZegoConfigKt.getAppID() == 0) {
                        getAgoraAppId();
                    } else {
                        if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                            getRongImToken();
                        } else {
                            ARouter.getInstance().build("/KlcVoiceLive/VoiceLiveAnchor")
                                    .withParcelable("AnchorInfo", anchorInfo)
                                    .navigation();
                        }
                    }
                }
                break;
        }
    }
}
