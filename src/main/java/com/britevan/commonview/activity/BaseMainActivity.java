package com.britevan.commonview.activity;

import android.os.Bundle;

import com.britevan.agora.RtmHelpers;
import com.britevan.base.activty.BaseActivity;
import com.britevan.libuser.model.APPConfig;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.jguangIm.ImUnReadCountEvent;
import com.britevan.zego.ZegoConfigKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the main screen: receives the app's events while it lives, keeps the unread counts
 * (messages and notices) its badge shows, and fetches the live SDKs' keys.
 */
public abstract class BaseMainActivity extends BaseActivity {

    protected int msgNum;
    protected int notifyNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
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
