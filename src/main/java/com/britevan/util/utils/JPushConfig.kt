/*
 * Wraps push-service setup and turns notification taps into app navigation. Each start function
 * first checks whether any activity is on record. If none is, it opens the launcher route, and for
 * web and room pushes it also posts the payload as a sticky EventBus event, so a subscriber
 * registered later still receives it. If the app is running but no token is stored, it only brings
 * the app forward through its launch intent.
 */
package com.britevan.util.utils

import android.content.Intent
import android.taobao.windvane.config.GlobalConfig
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.britevan.base.activty.BaseApplication
import com.britevan.base.utlis.Logger
import com.britevan.frame.config.LiveConstants
import com.britevan.http.HttpClient
import com.britevan.util.bean.JPushNotifyBean
import org.greenrobot.eventbus.EventBus

/*
 * 极光推送相关设置
 */

val sequence = 100

fun init() {
    JPushInterface.init(BaseApplication.getInstance());
    Logger.e("极光推送", "JPush ID------>" + JPushInterface.getRegistrationID(BaseApplication.getInstance()))
}

//设置并开启接受推荐消息的功能
//只用用户可以从极光收到推送的时候才需要设置
fun resumePush() {
    JPushInterface.resumePush(BaseApplication.getInstance());
}

//删除设置的别名。
//只有开发者想取消设置过的别名时才需要调用这个方法
fun deleteAlias() {
    JPushInterface.deleteAlias(BaseApplication.getInstance(), sequence);
}

//停止推送服务。
//当你的用户想暂时都不想收到消息的时候使用
fun stopPush() {
    JPushInterface.stopPush(BaseApplication.getInstance());
}

//跳转至app
fun startApp() {
    if (appIsRun()) {
        startApplication();
    } else {
        ARouter.getInstance().build("/splash/LauncherActivity").navigation();
    }
}


fun startWebView(jPushNotifyBean: JPushNotifyBean) {
    if (appIsRun()) {
        if (TextUtils.isEmpty(HttpClient.getToken())) {
            startApplication();
        } else {
            // When the live type is 4 and the identity is anchor, the tap is ignored and no web
            // page opens.
            if (LiveConstants.LiveType == 4 && LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
                return;
            }
            // activityType falls back to 0 when the push carries none.
            ARouter.getInstance().build("/KlcCommonView/WebActivity").withString("weburl", jPushNotifyBean.url).withInt("WebActivityType", jPushNotifyBean.activityType ?: 0).navigation();

        }
    } else {
        ARouter.getInstance().build("/splash/LauncherActivity").navigation();
        EventBus.getDefault().postSticky(jPushNotifyBean)
    }
}

fun startRoom(jPushNotifyBean: JPushNotifyBean) {
    if (appIsRun()) {
        if (TextUtils.isEmpty(HttpClient.getToken())) {
            startApplication();
        } else {
            // With the app running and a token present, no screen is opened here, and the sticky
            // event is left for a subscriber to act on.
            EventBus.getDefault().postSticky(jPushNotifyBean)
        }
    } else {
        ARouter.getInstance().build("/splash/LauncherActivity").navigation();
        EventBus.getDefault().postSticky(jPushNotifyBean)
    }
}

/**
 * @Description 启动应用
 */
private fun startApplication() {
    // The !! throws if the package manager returns no launch intent, and NEW_TASK is needed
    // because the start comes from a non-activity context.
    val intent: Intent = GlobalConfig.context.packageManager.getLaunchIntentForPackage("com.cyvolia.ou")!!
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    GlobalConfig.context.startActivity(intent)
}

/**
 * @Description 应用程序是否正在运行
 */
private fun appIsRun(): Boolean {
    if (BaseApplication.getListActivitys().size > 0) {
        return true;
    }
    return false;
}
