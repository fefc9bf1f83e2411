/*
 * Exposes methods that JavaScript in a WebView can call. Each call logs its arguments and posts a
 * JsEvent on the default EventBus, with the method name as the first argument, so that subscribers
 * act on it. Bridge calls arrive on a WebView thread rather than the main thread, and the EventBus
 * subscriber's thread mode decides where the handling runs.
 */
package com.dranotra.ou.androidtojs;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.britevan.base.utlis.Logger;
import com.britevan.event.JsEvent;

import org.greenrobot.eventbus.EventBus;

public class RankingListAndroidtoJs {


    private static final String TAG = "RankingListAndroidtoJs";
    private Context mContext;
    private FragmentActivity fragmentActivity;


    /**
     * 跟随
     * @param masterId
     * @param masterNickName
     */
    @JavascriptInterface
    public void followPartyMaster(String masterId, String masterNickName) {


        Logger.i(TAG, "跟随," + masterId + "----" + masterNickName);
        // The event name string must match what subscribers test for, or the call is silently
        // dropped.
        EventBus.getDefault().post(new JsEvent("followPartyMaster", masterId, masterNickName));

    }

    /**
     * 进入主播主页
     *
     * @param masterId
     */
    @JavascriptInterface
    public void enterPartyMasterHomepage(String masterId) {
        Logger.i(TAG, "进入主页" + masterId);
        // No nickname exists for this call, so an empty string fills JsEvent's third argument.
        EventBus.getDefault().post(new JsEvent("enterPartyMasterHomepage", masterId,""));

    }


}
