/*
 * Shows a web-hosted ranking page in an X5 web view and links it to native screens. initView
 * builds the page URL from the current uid and token, configures the web view and loads the page;
 * the radio group swaps between two voiceType variants of that URL, and pull-to-refresh or a
 * delayed reload refreshes it. The page calls back through a JavaScript bridge named android_part
 * to follow a room owner into a live room, open an owner's homepage or open the coin screen.
 * Following a room may first fetch the voice app ids from the server, then requests permissions
 * before the room is opened.
 */
package com.dranotra.ou.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.commonview.utils.LookRoomUtlis;
import com.britevan.commonview.utils.SmallLiveRoomDialogFragment;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.libuser.model.APPConfig;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.zego.ZegoConfigKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dranotra.ou.R;
import com.dranotra.ou.view.X5ObserWebView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class RankingListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "RankingListActivity";
    ImageView btnBack;
    RadioGroup rgTitle;
    SmartRefreshLayout srlWebView;
    X5ObserWebView mWebView;

    /**
     * Created in initView and used only by followOthers to request permissions before a room is
     * entered.
     */
    PermissionsUtil mProcessResultUtil;

    /**
     * Initial voiceType sent with the first load; 2 gives the same query as the one loaded for
     * rbLiveRanking.
     */
    int voiceType = 2;
    /**
     * url holds the base ranking address with uid, token and platform; url_full appends voiceType
     * and is what initView loads first.
     */
    String url = "", url_full = "";
    /**
     * Pending delayed reload started by onCheckedChanged. It is kept so a later tab switch or
     * onDestroy can cancel it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_list);
        setStatusBarWhite(false);

        // initView must run first, because initData attaches listeners to views that initView
        // looks up.
        initView();
        initData();
    }


    protected void initView() {
        mProcessResultUtil = new PermissionsUtil(this);
        url = "https://web.ranking.example/#/Ranking?_uid_=" + HttpClient.getUid()
                + "&_token_=" + HttpClient.getToken() + "&_type_=android";
        url_full = url + "&voiceType=" + voiceType;
        btnBack = (ImageView) findViewById(R.id.btnBack);
        rgTitle = (RadioGroup) findViewById(R.id.rgTitle);
        // The listener is registered before the first loadUrl, so any tab change after this point
        // replaces the page loaded from url_full.
        rgTitle.setOnCheckedChangeListener(this);
        srlWebView = (SmartRefreshLayout) findViewById(R.id.srlWebView);
        mWebView = (X5ObserWebView) findViewById(R.id.webView);

        WebSettings webSetting5 = mWebView.getSettings();
        webSetting5.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        webSetting5.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许加载网络图片
        webSetting5.setBlockNetworkImage(false);
        //设置混合加载
        webSetting5.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //启用DOM存储
        webSetting5.setDomStorageEnabled(true);
        //启用数据库存储
        webSetting5.setDatabaseEnabled(true);
        //不使用缓存
        webSetting5.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        //启用应用缓存
        webSetting5.setAppCacheEnabled(true);

        // The extension can be null, in which case the scroll bars are simply left as they are.
        if (mWebView.getX5WebViewExtension() != null) {
            // 隐藏水平滚动条
            mWebView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            // 隐藏垂直滚动条
            mWebView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // 日志中隐藏登录凭证
                Logger.i(TAG, "onPageStarted: url=" + (s == null ? null : s.replaceAll("_token_=[^&]*", "_token_=***")));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Returning false lets the web view load every navigated URL itself instead of
                // handing it to the app.
                return false;
            }
        });
        // The page reaches RankingListAndroidtoJs through the JavaScript name android_part;
        // onDestroy removes it under the same name.
        mWebView.addJavascriptInterface(new RankingListAndroidtoJs(), "android_part");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Replaces the page's alert with a native dialog titled with the app's prompt
                // text.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                // Not cancelable, so the only way out is the OK button, which calls result.confirm
                // and unblocks the page script.
                builder.setCancelable(false);
                builder.create().show();
                // True tells the web view the alert has been handled, so it shows no dialog of its
                // own.
                return true;
            }

        });
        mWebView.loadUrl(url_full);
        mWebView.setOnScrollChangedCallback(new X5ObserWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                //仅在页面顶部时允许下拉刷新
                if (t == 0) {
                    srlWebView.setEnabled(true);
                } else {
                    srlWebView.setEnabled(false);
                }
            }
        });

    }

    protected void initData() {
        //返回
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                onBackPressed();
            }
        });
        srlWebView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once rather than when the reload finishes.
                srlWebView.finishRefresh();
                mWebView.reload();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Cancels a reload still pending from an earlier switch, so quick switches end in one
        // reload for the last tab only.
        if (disposable != null) disposable.dispose();

        switch (checkedId) {
            case R.id.rbLiveRanking:
                mWebView.loadUrl("https://web.ranking.example/#/Ranking?_uid_=" + HttpClient.getUid()
                        + "&_token_=" + HttpClient.getToken() + "&_type_=android&voiceType=2");
                break;
            case R.id.rbPartyRanking:
                mWebView.loadUrl("https://web.ranking.example/#/Ranking?_uid_=" + HttpClient.getUid()
                        + "&_token_=" + HttpClient.getToken() + "&_type_=android&voiceType=1");
                break;
            default:
                break;
        }

        // 切换后延迟刷新页面
        disposable = Flowable.interval(100L, TimeUnit.MILLISECONDS).take(5L)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mWebView.reload();
                    }
                }).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dispose first so a pending delayed reload cannot call into the web view after destroy.
        if (disposable != null) disposable.dispose();
        if (mWebView != null) {
            // Loading is stopped and the bridge removed before destroy, so the page cannot call
            // back into this activity while it is being torn down.
            mWebView.stopLoading();
            mWebView.removeJavascriptInterface("android_part");
            mWebView.destroy();
        }
    }

    /**
     * Methods here are called from page script; the first two post their work with runOnUiThread
     * so toasts, dialogs and navigation run on the main thread.
     */
    public class RankingListAndroidtoJs {

        @JavascriptInterface
        public void followPartyMaster(String uid, String roomId) {
            Logger.i(TAG, "跟随," + uid + "----" + roomId);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    followRoomMaster(uid, roomId);
                }
            });
        }

        @JavascriptInterface
        public void enterPartyMasterHomepage(String uid) {
            Logger.i(TAG, "进入主页" + uid);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    enterMasterHomepage(uid);
                }
            });
        }

        @JavascriptInterface
        public void jsCallAndroid() {
            // Ignores taps that come too close together, so one burst opens only one coin screen.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            ARouter
                    .getInstance()
                    .build("/money/MyCoinActivity")
                    .navigation();
        }


    }

    /**
     * Checks the ids the page passed in, makes sure the voice app ids are known, then goes on to
     * followOthers.
     */
    public void followRoomMaster(String uid, String roomId) {
        Logger.i(TAG, "2跟随," + uid + "----" + roomId);
        // A page variable with no value can arrive as the text "undefined", so that is rejected
        // like an empty id.
        if (TextUtils.isEmpty(uid) || TextUtils.equals(uid, "undefined")) {
            ToastUtil.show("进入房间失败,房主Id为空");
            return;
        }
        // "0" is treated as no room.
        if (TextUtils.isEmpty(roomId) || TextUtils.equals(roomId, "0")) {
            ToastUtil.show("进入房间失败,roomId为空或者0");
            return;
        }
        // If either the Agora id or the Zego app id is missing, the config is fetched first and
        // the follow continues from its callback.
        if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) || ZegoConfigKt.getAppID() == 0) {
            getAgoraAppId(uid, roomId);
            return;
        }
        followOthers(uid, roomId);
    }

    /**
     * Loads the app config, stores the voice app ids and, if both are then set, continues with
     * followOthers; otherwise it shows the app-id error toast.
     */
    private void getAgoraAppId(String uid, String roomId) {
        RxMainHttp.Companion.getConfig(new BaseObserver<BaseResData<APPConfig>>() {
            @Override
            protected void onSuccess(@NotNull BaseResData<APPConfig> data) {
                APPConfig appConfig = data.getData();
                if (appConfig != null) {
                    // An exception from setAgoraId is only logged, so the Zego values are still
                    // stored after it.
                    try {
                        RtmHelpers.getInstance().setAgoraId(appConfig.liveKey.agoraAppId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ZegoConfigKt.setAppID(appConfig.liveKey.zegoAppId);
                    ZegoConfigKt.setAppSign(appConfig.liveKey.zegoAppSign);
                    // Checked again after storing, because the config can still carry an empty
                    // Agora id or a zero Zego app id.
                    if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) || ZegoConfigKt.getAppID() == 0) {
                        ToastUtil.show(R.string.agora_appid_error);
                    } else {
                        followOthers(uid, roomId);
                    }
                } else {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }

            @Override
            protected void complete(boolean isSucceed) {
                // Covers a failed request, where onSuccess does not run and the follow stops here.
                if (!isSucceed) {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }
        });
    }

    /**
     * Asks for storage and audio permissions and passes a Runnable that enters the room as the
     * callback.
     */
    private void followOthers(String uid, String roomId) {
        mProcessResultUtil.requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                },
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // When the uid is the current user's own uid, nothing happens. A
                            // non-numeric uid or roomId such as "12a" throws NumberFormatException
                            // and lands in the catch toast.
                            if (HttpClient.getUid() != Long.parseLong(uid)) {
                                // In small-window mode the running room is either brought back to
                                // full size or closed before another is opened.
                                if (LiveConstants.isSamll) {
                                    // Same anchor and same room as the small window means the user
                                    // is already in that room, so it is only restored.
                                    if (Long.parseLong(uid) == LiveConstants.ANCHORID && LiveConstants.ROOMID == Long.parseLong(roomId)) {
                                        //小窗进入当前房间切换到大窗
                                        SmallLiveRoomDialogFragment.getInstance().goBackRoom();
                                    } else {
                                        // The small-window room is closed first so that only one
                                        // room is open.
                                        SmallLiveRoomDialogFragment.getInstance().closeRoom();
                                        AppRoomInfo appRoomInfo = new AppRoomInfo();
                                        // Both room-entry paths mark the entry with sourceType 4
                                        // and the parsed roomId.
                                        appRoomInfo.sourceType = 4;
                                        appRoomInfo.roomId = Long.parseLong(roomId);
                                        LookRoomUtlis.getInstance().getData(appRoomInfo, RankingListActivity.this.mContext);
                                    }

                                } else {
                                    AppRoomInfo appRoomInfo = new AppRoomInfo();
                                    appRoomInfo.sourceType = 4;
                                    appRoomInfo.roomId = Long.parseLong(roomId);
                                    LookRoomUtlis.getInstance().getData(appRoomInfo, RankingListActivity.this.mContext);
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            ToastUtil.show("跟随出错,请稍后再试!");
                        }
                    }
                });
    }

    /**
     * Opens the owner's homepage, passing the uid as the long extra anchor_id.
     */
    public void enterMasterHomepage(String uid) {
        Logger.i(TAG, "2进入主页" + uid);
        // Same empty or "undefined" check as followRoomMaster.
        if (TextUtils.isEmpty(uid) || TextUtils.equals(uid, "undefined")) {
            ToastUtil.show("房主id为空，无法进入TA的主页");
            return;
        }
        try {
            ARouter.getInstance()
                    .build("/KlcHomePage/HomePageActivityNew")
                    .withLong("anchor_id", Long.parseLong(uid))
                    .navigation();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtil.show("进入主页出错,请稍后再试!");
        }
    }
}
