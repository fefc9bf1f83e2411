/*
 * Hosts the main tab screen and keeps the Rong IM connection alive while it is open. onCreate
 * builds one fragment per class in MainFragmentConfig by reflection and shows the first; tab taps
 * and ChangeFragmentEvent switch to others through changeFragment, which also sets each fragment's
 * shown flag. The IM connection follows a token-then-connect chain: getRongImToken, then
 * connectRongIm, retrying every 10 seconds while a shared failure counter stays below three. That
 * counter is reset and reconnection started on resume, on switching to tab 0 or 3, on a repeat tap
 * on tab 0, and on RongImReconnectEvent. A network observer, registered only while resumed, sends
 * the account-closure cancel request again on reconnect until one succeeds.
 */
package com.dranotra.ou.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.utlis.Logger;
import com.britevan.commonview.activity.BaseMainActivity;
import com.britevan.event.ChangeFragmentEvent;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.main.MainFragmentConfig;
import com.britevan.util.network.NetStateChangeObserver;
import com.britevan.util.network.NetStateChangeReceiver;
import com.britevan.util.network.NetworkType;
import com.britevan.util.utils.jguangIm.RobChatEvent;
import com.britevan.util.utils.rong_im.RongImReconnectEvent;
import com.britevan.util.utils.rong_im.RongImUtils;
import com.britevan.util.view.TabButton;
import com.britevan.util.view.TabButtonGroup;
import com.britevan.zego.ZegoConfigKt;
import com.opensource.svgaplayer.SVGAParser;
import com.dranotra.ou.R;

import io.rong.imlib.RongIMClient;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用主页
 */
@Route(path = "/KlcMainPage/MainActivity")
public class MainActivity extends BaseMainActivity implements IIdentifierListener,NetStateChangeObserver {
    private static final String TAG = "MainActivity";

    TabButtonGroup tabGroup;
    /**
     * The list index is the tab position used by changeFragment and the repeat-tap handler. mTags
     * holds each fragment's simple class name and is saved across recreation.
     */
    private List<Fragment> mFragments = new ArrayList<>();  // fragment数组
    private ArrayList<String> mTags = new ArrayList<>();
    /**
     * Becomes true only when the cancel request returns "0000". Until then, onNetConnected sends
     * the request again on each reconnect.
     */
    private boolean cancelCloseAnAccountSuccessed =false;
    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SVGAParser.Companion.shareParser().init(MainActivity.this);
        setContentView(R.layout.activity_main);
        cancelCloseAnAccount();
        // The receiver stays registered for the activity's lifetime and is removed in onDestroy.
        // The observer is attached separately in onResume and onPause.
        NetStateChangeReceiver.registerReceiver(this);
        getRongImToken();
        try {
            // Any exception from the identifier SDK's setup is only printed, so the screen still
            // starts. Results arrive later through OnSupport.
            MdidSdkHelper.InitSdk(mContext.getApplicationContext(), true, this);
        }catch (Exception e){
            e.printStackTrace();
        }

        // On recreation, fragments the FragmentManager restored under the saved tags are removed,
        // each in its own transaction, before new instances are built below.
        if(savedInstanceState!=null){
            mTags = savedInstanceState.getStringArrayList("tags");
            if(mTags!=null){
                for (String tag : mTags) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if(fragment!=null){
                        fragmentTransaction.remove(fragment);
                        fragmentTransaction.commit();
                    }
                }
            }
        }
        // Cleared so the list holds only the tags of the fragments created in this run.
        if(mTags!=null){
            mTags.clear();
        }
        for (int i = 0; i < MainFragmentConfig.FRAGMENTCOMPONENT.length; i++) {
            Class<?> fragmentClass = MainFragmentConfig.FRAGMENTCOMPONENT[i];
            try {
                // Every configured class needs a public constructor taking a Context and the
                // fragment container.
                Constructor<?> constructor = fragmentClass.getConstructor(Context.class,ViewGroup.class);
                Object[] params = new Object[]{this, findViewById(R.id.fl_fragment)};
                constructor.newInstance(params);
                Fragment fragment = (Fragment) constructor.newInstance(params);
                mFragments.add(fragment);
                mTags.add(fragment.getClass().getSimpleName());
            } catch (Exception e) {
                // A class that fails to build is skipped, so every later fragment moves down one
                // index relative to the config array.
                Logger.i("Exception", e.getMessage());
                continue;
            }

        }
        // Requires at least one fragment to have been built, and the first one to be a
        // BaseFragment, since it is cast, marked shown and loaded immediately.
        showFragment(mFragments.get(0), R.id.fl_fragment);
        ((BaseFragment)mFragments.get(0)).setShowed(true);
        ((BaseFragment)mFragments.get(0)).loadData();
        tabGroup = findViewById(R.id.tab_group);
        tabGroup.setTabButtonClickListener(new TabButtonGroup.TabButtonClickListener() {
            @Override
            public void onTabButtonClick(int position) {
                // False because the tab bar already shows the tapped tab as checked.
                changeFragment(position, false);
            }
        });

        tabGroup.setRepeatClickListener(new TabButtonGroup.TabButtonClickListener() {
            @Override
            public void onTabButtonClick(int position) {
                // A repeat tap on tab 0, 1 or 2 refreshes that fragment. The size check guarantees
                // indexes 0 to 2 exist before one is read.
                if (position == 0 || position == 1 || position == 2) {
                    if (mFragments != null && mFragments.size() > 2 && mFragments.get(position) instanceof BaseFragment) {
                        BaseFragment baseFragment = (BaseFragment) mFragments.get(position);
                        baseFragment.refreshData();
                    }
                    if (position == 0) {
                        // On tab 0 a new token fetch starts only when IM is neither connected nor
                        // connecting, and it begins with a fresh failure count.
                        if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                                && RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
                            rongImConnectError = 0;
                            getRongImToken();
                        }
                    }
                }
            }
        });


    }

    /**
     * 连接融云IM的失败次数，达到三次后不再获取token重连
     */
    int rongImConnectError = 0;

    /**
     * Created during construction on the main thread, so retry runnables run there. onDestroy
     * clears any that are still pending.
     */
    private final Handler mRetryHandler = new Handler();

    private void getRongImToken() {
        // Each retry runnable calls this before raising the counter. After the first failure,
        // retries with counter values 0, 1 and 2 send requests, and the next retry returns here at
        // once.
        if (rongImConnectError >= 3) return;
        HttpApiMessage.getRongImToken(new NewHttpApiCallBack<String>() {
            @Override
            public void onHttpRet(String code, String msg, String data) {
                // Only code "0000" with a non-empty token leads to a connect. An empty token or
                // any other code schedules a new fetch after 10000 ms.
                if (TextUtils.equals(code, "0000")) {
                    if (TextUtils.isEmpty(data)) {
                        mRetryHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getRongImToken();
                                rongImConnectError++;
                            }
                        }, 10000);
                        Logger.i("MainActivity", "onHttpRet: rongImConnectError" + rongImConnectError);
                    } else {
                        connectRongIm(data);
                    }

                } else {
                    mRetryHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getRongImToken();
                            rongImConnectError++;
                        }
                    }, 10000);
                    Logger.i("MainActivity", "onHttpRet: rongImConnectError" + rongImConnectError);
                }
            }
        });
    }

    private void connectRongIm(String data) {
        Logger.i("MainActivity", "RongIM connectRongIm: " + data);
        RongIMClient.connect(data, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Logger.i("MainActivity", "RongIM onDatabaseOpened: ");
            }

            @Override
            public void onSuccess(String s) {
                Logger.i("MainActivity", "RongIM onSuccess: " + s);
                // A successful connect restores the full retry budget for later failures and
                // refreshes the unread count.
                rongImConnectError = 0;
                RongImUtils.getInstance().refreshAllUnReadMsgCount();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Logger.i("MainActivity", "RongIM onError: " + errorCode);
                // After a connect error the token is fetched again rather than reused, after the
                // same 10-second delay.
                mRetryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getRongImToken();
                        rongImConnectError++;
                    }
                }, 10000);
                Logger.i("MainActivity", "onError: " + rongImConnectError);
                errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);

            }

        });
    }

    @Override
    protected void onAllUnReadCount() {
        super.onAllUnReadCount();
        // notifyNum and msgNum come from the base activity. For example, 70 + 45 = 115 shows "99",
        // and a total of 0 hides the badge.
        int allCount = notifyNum + msgNum;
        Logger.i("MainActivity", "onAllUnReadCount: "+notifyNum+"***"+msgNum);
        boolean isShow = allCount > 0 ? true : false;
        int showNumber = allCount > 99 ? 99 : allCount;
        TextView allCountTv = findViewById(R.id.allCountTv);
        allCountTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        allCountTv.setText(String.valueOf(showNumber));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReconnectRongIm(RongImReconnectEvent event) {
        // Reconnection is skipped while connected or connecting, so an event does not start a
        // second connect. The failure count restarts at 0.
        if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                && RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            rongImConnectError = 0;
            getRongImToken();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRobChatEvent(RobChatEvent event) {
        // Clicks the third child of the tab group as if it were tapped.
        TabButton tabButton = (TabButton) ((TabButtonGroup) this.findViewById(R.id.tab_group)).getChildAt(2);
        tabButton.performClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFragmentEvent(ChangeFragmentEvent event) {
        // Positions outside the built fragment list are ignored. True makes the tab bar follow the
        // switch, since no tab was tapped.
        if (mFragments != null && mFragments.size() > 0 && event != null && event.postion >=0 && event.postion < mFragments.size() ) {
            changeFragment(event.postion, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unRegisterObserver in onPause, so network callbacks reach this screen only
        // while it is in the foreground.
        NetStateChangeReceiver.registerObserver(this);
        // Only the fragment at index 0 receives these resume and pause calls, whichever tab is
        // showing.
        if (mFragments != null && mFragments.size() > 0) {
            ((BaseFragment) mFragments.get(0)).onResumeFragment();
        }
        //请求agoraId
        if(TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId()) || ZegoConfigKt.getAppID() == 0){//缺少agoraId或视频的必要参数时重新获取配置
            getConfig();
        }
        if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                &&  RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            // Returning to the screen restarts the IM connection with a fresh failure count if it
            // is not connected or connecting.
            rongImConnectError = 0;
            getRongImToken();
        }
    }

    @Override
    protected void onPause() {
        if (mFragments != null && mFragments.size() > 0) {
            ((BaseFragment) mFragments.get(0)).onPauseFragment();
        }
        NetStateChangeReceiver.unRegisterObserver(this);
        super.onPause();
    }

    private void changeFragment(int position, boolean isMessage) {
        // Switching to tab 0 or tab 3 also restarts the IM connection when it is down.
        if (position == 0 || position == 3) {
            if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                    && RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
                rongImConnectError = 0;
                getRongImToken();
            }
        }
        showFragment(mFragments.get(position), R.id.fl_fragment);
        // The selected fragment is marked shown and all others hidden. A fragment that is neither
        // BaseFragment nor BaseMVVMFragment gets no flag.
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == position) {
                if (mFragments.get(i) instanceof BaseFragment) {
                    ((BaseFragment) mFragments.get(i)).setShowed(true);
                } else if (mFragments.get(i) instanceof BaseMVVMFragment) {
                    ((BaseMVVMFragment) mFragments.get(i)).setShowed(true);
                }
            } else {
                if (mFragments.get(i) instanceof BaseFragment) {
                    ((BaseFragment) mFragments.get(i)).setShowed(false);
                } else if (mFragments.get(i) instanceof BaseMVVMFragment) {
                    ((BaseMVVMFragment) mFragments.get(i)).setShowed(false);
                }
            }
        }
        // Only the event path passes true. A tap has already changed the checked tab.
        if (isMessage) {
            tabGroup.changeChecked(position);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to find and remove the fragments the system restores.
        outState.putStringArrayList("tags", mTags);
    }

    /**
     * 取消注销账号
     */
    private void cancelCloseAnAccount(){
        HttpApiAppLogin.cancelCloseAnAccount(new NewHttpApiCallBack<String>() {
            @Override
            public void onHttpRet(String code, String msg, String data) {
                if(TextUtils.equals(code,"0000")){
                    cancelCloseAnAccountSuccessed =true;
                }
            }
        });
    }

    /**
     * 匿名设备标识符的回调
     */
    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        // A null supplier or an unsupported device only logs. Otherwise the OAID is stored on the
        // application and all three identifiers are logged.
        if (idSupplier == null || idSupplier.isSupported() == false) {
            //不支持的设备厂商LOG...
            Logger.d(TAG, "不支持的设备!");
        } else {
            //支持的设备厂商渠道LOG...
            BaseApplication.getInstance().setOaid(idSupplier.getOAID());
            String oaid = idSupplier.getOAID();
            String vaid = idSupplier.getVAID();
            String aaid = idSupplier.getAAID();

            StringBuilder builder = new StringBuilder();
            builder.append("support: ").append(idSupplier.isSupported() ? "true" : "false").append("\n");
            builder.append("OAID: ").append(oaid).append("\n");
            builder.append("VAID: ").append(vaid).append("\n");
            builder.append("AAID: ").append(aaid).append("\n");

            String idBuilder = builder.toString();
            Logger.d(TAG, idBuilder);
        }
    }

    public void onIdsAvalid(@NonNull final String oaid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetStateChangeReceiver.unRegisterReceiver(this);
        // Drops any pending token retries so none run after the activity is gone.
        mRetryHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onNetDisconnected() {

    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        if(!cancelCloseAnAccountSuccessed){//如果没有取消注销账号，则重新取消注销
            cancelCloseAnAccount();
        }
    }

}
