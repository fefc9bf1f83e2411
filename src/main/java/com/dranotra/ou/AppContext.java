/*
 * Initialises the app's process-wide services: attachBaseContext installs MultiDex and Tinker
 * first, then onCreate resolves the distribution channel, separates WebView data for secondary
 * processes and starts the IM, HTTP, upload, X5, crash, Bugly, push, RTM, identity and tracking
 * libraries. It then fills MainFragmentConfig with the main screen's tab fragments and indicator
 * titles. A lifecycle listener counts started activities in ActivityCount and hides or shows the
 * floating SmallLiveRoomDialogFragment as the app leaves or returns to the foreground.
 */
package com.dranotra.ou;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.security.realidentity.RPVerify;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.base.WordUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.base.utlis.MetaDataUtils;
import com.britevan.center.fragment.MineFragment;
import com.britevan.cloudstorage.upload.UploadUtil;
import com.britevan.commonview.utils.SmallLiveRoomDialogFragment;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.main.MainFragmentConfig;
import com.britevan.message.fragment.MsgFragment;
import com.britevan.retrofitApi.HttpManager;
import com.britevan.util.crash.CaocConfig;
import com.britevan.util.utils.JPushConfigKt;
import com.britevan.util.utils.rong_im.RongImUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.reyun.tracking.sdk.Tracking;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;
import com.dranotra.ou.activity.MainActivity;
import com.dranotra.ou.fragment.OuMainNewFragment;
import com.dranotra.ou.fragment.OuPartyFragment;
import com.dranotra.ou.fragment.OuVoiceLiveFragment;

import java.util.HashMap;

public class AppContext extends BaseApplication {

    private static final String TAG = "AppContext";

    /**
     * Number of activities currently started, raised in onActivityStarted and lowered in
     * onActivityStopped, so 0 means none is visible.
     */
    private int ActivityCount;
    /**
     * Name of the main process, equal to BuildConfig.APPLICATION_ID; any other process name gets
     * its own WebView directory.
     */
    private static final String PROCESSNAME = "com.cyvolia.ou";

    @Override
    public void onCreate() {
        super.onCreate();

        // 跟进渠道名赋值
        String channel = WalleChannelReader.getChannel(getApplicationContext());
        // channelName is inherited and keeps its earlier value when the reader gives null or an
        // empty string.
        if (!TextUtils.isEmpty(channel)) {
            channelName = channel;
        }

        //解决webview 多端问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // onCreate runs in every process of the app, and since Android P one WebView data
            // directory cannot be shared between processes. A process such as com.cyvolia.ou:web
            // therefore gets its own name as a suffix, set before any WebView is used there.
            String processName = getProcessName(this);
            if (!PROCESSNAME.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Nothing above returns early for secondary processes, so these set-ups run in each of
        // them too.
        RongImUtils.getInstance().init(this, BuildConfig.RONG_APP_KEY);
        HttpClient.getInstance().init(this);
        HttpClient.getInstance().setUrl(BuildConfig.SERVER_URL);
        HttpManager.Companion.setUrlHost(BuildConfig.SERVER_URL);
        UploadUtil.getInstance().initConfig(new AppUploadConfig());
        firstInitX5WebView();

        initCrash();

        // Bugly starts only when the manifest meta-data BUGLY_APPID is non-empty, and an empty
        // channel is reported as official.
        String buglyKey = MetaDataUtils.getApplicationMetaData(this, "BUGLY_APPID"); // Bugly开关
        if (!TextUtils.isEmpty(buglyKey)) {
            Logger.i(TAG, "onCreate: " + buglyKey + "~" + channelName);
            initBuglyBate(buglyKey, TextUtils.isEmpty(channelName) ? "official" : channelName);
        }

        JPushConfigKt.init();
        // Receives channelName as it is, possibly empty, without the official fallback Bugly gets.
        JPushInterface.setChannel(this, channelName);
        RtmHelpers.createHelper(this);

        RPVerify.init(this);
        //设置 false关闭 log。
        Tracking.setDebugMode(BuildConfig.IS_DEBUG);

        // isNew is inherited. When it is false, FRAGMENTCOMPONENT keeps whatever default
        // MainFragmentConfig holds, while the indicator titles below are replaced in both cases.
        if (isNew) {
            MainFragmentConfig.FRAGMENTCOMPONENT =
                    new Class[]{
                        OuMainNewFragment.class,
                        OuVoiceLiveFragment.class,
                        OuPartyFragment.class,
                        MsgFragment.class,
                        MineFragment.class};
        }

        MainFragmentConfig.MAININDICATOR =
                new String[]{
                    WordUtil.getString(R.string.main_near2), WordUtil.getString(R.string.living_voicechat)
                };

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so MultiDex.install happens before the
        // initialisation code loads any class from a secondary dex file, and Beta.installTinker
        // follows right after it.
        MultiDex.install(base);
        Beta.installTinker();
    }

    /** Application 类初始化的时候 调用CrashHandler初始化 */
    private void initCrash() {
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.ic_error_place_hold)
                .restartActivity(MainActivity.class)
                .apply();
    }

    private void firstInitX5WebView() {
        // The TBS settings are passed as a map of boolean flags, and only these two keys are set.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    /**
     * Finds the current process by matching its pid against the running app processes; returns
     * null for a null context or when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == (android.os.Process.myPid())) {
                return processInfo.processName;
            }
        }
        return null;
    }

    private void initBuglyBate(String buglyKey, String channel) {
        BuglyStrategy strategy = new BuglyStrategy();
        // The channel passed in is never empty, because onCreate substitutes official.
        strategy.setAppChannel(channel);
        Bugly.init(getApplicationContext(), buglyKey, false, strategy);
    }

    /**
     * 简单的activity生命周期监听
     */
    private class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Logger.i("aaa", "onActivityCreated");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Logger.i("aaa", "onActivityStarted");
            ActivityCount++;
            if (LiveConstants.isSamll) {
                SmallLiveRoomDialogFragment.getInstance().setVisible();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Logger.i("aaa", "onActivityResumed");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Logger.i("aaa", "onActivityPaused");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Counterpart of the increment in onActivityStarted. Reaching 0 means the last visible
            // activity stopped, so the small live room is hidden while the app is in the
            // background. The next onActivityStarted shows it again if LiveConstants.isSamll is
            // still set.
            ActivityCount--;
            if (ActivityCount == 0) {
                //处于后台状态  隐藏
                if (LiveConstants.isSamll) {
                    SmallLiveRoomDialogFragment.getInstance().setGone();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Logger.i("aaa", "onActivitySaveInstanceState");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Logger.i("aaa", "onActivityDestroyed");
        }
    }

}
