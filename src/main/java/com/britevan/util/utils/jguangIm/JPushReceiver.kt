/*
 * Handles push callbacks from the JPush SDK, and most of them only log. When a notification is
 * opened, its extras are parsed from JSON into a JPushNotifyBean, and its routerType picks the
 * target: 2 opens a web view, 3 opens a room, and any other value, a missing routerType or a
 * failed parse opens the app. The connection and alias callbacks tie push to the current user. On
 * reconnect the alias is set to the current uid, or push is stopped when the uid is 0, and an
 * alias result with no alias also stops push. Custom messages go to processCustomMessage, which
 * only logs.
 */
package com.britevan.util.utils.jguangIm

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.britevan.base.activty.BaseApplication
import com.britevan.base.utlis.Logger
import com.britevan.http.HttpClient
import com.britevan.util.bean.JPushNotifyBean
import com.britevan.util.utils.JsonUtil
import com.britevan.util.utils.sequence
import com.britevan.util.utils.startApp
import com.britevan.util.utils.startRoom
import com.britevan.util.utils.startWebView
import com.britevan.util.utils.stopPush

class JPushReceiver : JPushMessageReceiver() {


    companion object {
        private val TAG: String = "JPushReceiver"
    }

    //自定义消息处理
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Logger.i(TAG, "[onMessage] $customMessage")
        processCustomMessage(context, customMessage)
    }

    //通知消息打开之后
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Logger.i(TAG, "[onNotifyMessageOpened] $message")
        // Any parse exception turns into a null bean, so opening a notification always ends in one
        // of the start calls and never throws here.
        var bean: JPushNotifyBean?
        try {
            bean = JsonUtil.parseJsonWithGson<JPushNotifyBean>(message.notificationExtras, JPushNotifyBean::class.java)
        } catch (e: Exception) {
            bean = null
        }

        if (bean != null) {
            // Worked cases: extras with routerType 3 call startRoom(bean). A routerType of 5, or
            // none at all, falls through to startApp().
            val routerType: Int? = bean.routerType
            if (routerType == null) {  //走默认打开App
                startApp()
            } else {
                if (routerType == 1) {  //默认打开App
                    startApp()
                } else if (routerType == 2) {   //打开网页
                    startWebView(bean)
                } else if (routerType == 3) {   //直播间
                    startRoom(bean)
                } else {
                    startApp()
                }
            }
        } else {
            startApp()
        }

    }


    /**
     * Asks the ActivityManager for up to 100 running tasks and returns true as soon as one task's
     * base activity has this app's package name. It returns false on a null or empty list, or when
     * no task matches.
     */
    @SuppressLint("ServiceCast")
    fun isAppRunning(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val list: List<ActivityManager.RunningTaskInfo>?
        if (am != null) {
            list = am.getRunningTasks(100)
        } else {
            list = null
        }

        if (list != null && !list.isEmpty()) {
            for (info in list) {
                val baseActivity = info.baseActivity
                // A null baseActivity makes the left side null, and Kotlin's nullable equals then
                // returns false for the non-null package name, so such tasks are skipped.
                if (baseActivity?.packageName.equals(context.packageName, ignoreCase = false)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Scans the running app processes in order and returns true on the first one whose pid equals
     * the argument, otherwise false.
     */
    fun isProcessExist(context: Context, pid: Int): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am?.let {
            val processInfo = am.getRunningAppProcesses()
            for (rpi in processInfo) {
                if (rpi.pid == pid) {
                    Logger.i("TAG", "333333")
                    return true
                }
            }
        }
        return false
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        Logger.i(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // The action extra names which notification button was pressed. A missing extra logs and
        // returns early, and each known or unknown value only writes a log line.
        val nActionExtra = intent.getExtras()!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        if (nActionExtra == "my_extra1") {
            Logger.i(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
        } else if (nActionExtra == "my_extra2") {
            Logger.i(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
        } else if (nActionExtra == "my_extra3") {
            Logger.i(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
        } else {
            Logger.i(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    //通知消息到达
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        // Arrival and dismissal of notifications are only logged, and no routing happens here.
        Logger.i(TAG, "[onNotifyMessageArrived] $message")
    }

    //通知消息关闭
    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        Logger.i(TAG, "[onNotifyMessageDismiss] $message")
    }


    override fun onRegister(context: Context, registrationId: String) {
        Logger.i(TAG, "[onRegister] $registrationId")
    }


    /**
     * 网络监听
     */
    override fun onConnected(context: Context, isConnected: Boolean) {
        Logger.i(TAG, "[onConnected] $isConnected")
        if (isConnected) {
            // A uid of 0 stops push. Any other uid is set again as the alias, with sequence as the
            // request id, and the result comes back through onAliasOperatorResult.
            if (HttpClient.getUid() == 0L) {
                stopPush()
            } else {
                JPushInterface.setAlias(BaseApplication.getInstance(), sequence, HttpClient.getUid().toString()) //刷新别名
            }
        }
    }


    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        Logger.i(TAG, "[onCommandResult] " + cmdMessage.cmd)
    }


    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        //Tag增删查改的操作会在此方法中回调结果。
        super.onTagOperatorResult(context, jPushMessage)
        Logger.i(TAG, "onTagOperatorResult")
    }


    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        //查询某个Tag与当前用户的绑定状态的操作会在此方法中回调结果。
        super.onCheckTagOperatorResult(context, jPushMessage)
        Logger.i(TAG, "onCheckTagOperatorResult")
    }

    /**
     * Receives the outcome of the setAlias call made in onConnected, among other alias operations.
     * The error code and alias are logged before the check below.
     */
    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        //Alias增删查改的操作会在此方法中回调结果。
        super.onAliasOperatorResult(context, jPushMessage)
        Logger.i(TAG, "onAliasOperatorResult   " + jPushMessage.errorCode + " | alias = " + jPushMessage.alias)
        // A result carrying no alias stops push, the same way a zero uid does on reconnect.
        if (jPushMessage.alias == null) {
            stopPush()
        }
    }


    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        //设置手机号码会在此方法中回调结果。
        super.onMobileNumberOperatorResult(context, jPushMessage)
        Logger.i(TAG, "onMobileNumberOperatorResult  " + jPushMessage.errorCode)
    }


    /**
     * Called from onMessage for every custom message, and at present it only logs that it ran.
     */
    private fun processCustomMessage(context: Context, customMessage: CustomMessage) {
        Logger.i(TAG, "processCustomMessage")
    }


    /**
     * Reports whether notification permission is on and the source of the check. The super call
     * runs first and the state is then only logged.
     */
    override fun onNotificationSettingsCheck(
        context: Context,
        isOn: Boolean,
        source: Int
    ) {
        //通知栏权限状态回调
        super.onNotificationSettingsCheck(context, isOn, source)
        Logger.i(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }


}
