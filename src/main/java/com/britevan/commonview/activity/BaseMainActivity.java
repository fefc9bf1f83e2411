package com.britevan.commonview.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.activty.BaseActivity;
import com.britevan.commonview.dialog.AccountDisableDialogNewFragment;
import com.britevan.event.AccountDisableEvent;
import com.britevan.event.TokenInvalidEvent;
import com.britevan.libuser.model.APPConfig;
import com.britevan.libuser.model.ApiNoRead;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.jguangIm.ImUnReadCountEvent;
import com.britevan.zego.ZegoConfigKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the main screen: receives the app's events while it lives (an invalid session returns to
 * login, a blocked account shows its notice), keeps the unread counts (messages and notices) its badge
 * shows, and fetches the live SDKs' keys.
 */
public abstract class BaseMainActivity extends BaseActivity {

    /** Told the anchor's verification status once the check lets the anchor go on. */
    public interface AuthCallback {
        void onAuth(String status);
    }

    protected int msgNum;
    protected int notifyNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /** Back on the main screen: the unread notices and official news are counted again. */
    @Override
    protected void onResume() {
        super.onResume();
        RxMainHttp.Companion.postGetAppSystemNoRead(new BaseObserver<BaseResData<ApiNoRead>>(this) {
            @Override
            protected void onSuccess(BaseResData<ApiNoRead> data) {
                ApiNoRead noRead = data.getData();
                if (noRead != null) {
                    notifyNum = noRead.systemNoRead + noRead.officialNoRead;
                    onAllUnReadCount();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadCountEvent event) {
        msgNum = Integer.parseInt(event.getUnReadCount());
        onAllUnReadCount();
    }

    /** The session is no longer valid (the reply's converter has cleared it): back to the login screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenInvalidEvent(TokenInvalidEvent event) {
        if (!isFinishing()) {
            ARouter.getInstance().build("/KlcMainPage/OuNewLoginActivity").navigation(this);
            finish();
        }
    }

    /** The account is blocked: the notice, once however many replies say so. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountDisableEvent(AccountDisableEvent event) {
        if (getSupportFragmentManager().findFragmentByTag("AccountDisable") == null) {
            AccountDisableDialogNewFragment dialog = new AccountDisableDialogNewFragment();
            dialog.setContent(event.obj);
            dialog.showNow(getSupportFragmentManager(), "AccountDisable");
        }
    }

    /** Called when msgNum or notifyNum changes. */
    protected void onAllUnReadCount() {
    }

    /** Fetches the Agora and Zego keys of the configuration. */
    protected void getConfig() {
        RxMainHttp.Companion.getConfig(new BaseObserver<BaseResData<APPConfig>>() {
            @Override
            protected void onSuccess(BaseResData<APPConfig> data) {
                APPConfig config = data.getData();
                if (config != null && config.liveKey != null) {
                    RtmHelpers.getInstance().setAgoraId(config.liveKey.agoraAppId);
                    ZegoConfigKt.setAppID(config.liveKey.zegoAppId);
                    ZegoConfigKt.setAppSign(config.liveKey.zegoAppSign);
                }
            }
        });
    }
}
