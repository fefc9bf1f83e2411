/*
 * A non-cancelable dialog that announces a doodle challenge and counts down from six on its
 * confirm button. Confirming or letting the countdown reach zero sets TimerUtil.commonNum to 50,
 * invokes callback and closes the dialog. Cancelling sends a fixed room message through
 * HttpApiAPPLive using roomId and roomType. Callers must set callback, the two names and the room
 * fields before showing it.
 */
package com.britevan.voicelive.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.britevan.base.base.BaseDialogFragment
import com.britevan.base.utlis.DpUtil
import com.britevan.buslive.httpApi.HttpApiAPPLive
import com.britevan.frame.config.LiveConstants
import com.britevan.http.HttpApiCallBack
import com.britevan.libuser.model.ApiBaseEntity
import com.britevan.util.utils.TimerUtil
import com.britevan.voicelive.R

/**
 * 你画我猜游戏弹窗
 */
class DoodleReadyDialog : BaseDialogFragment() {

    /**
     * These views are looked up lazily from mRootView, so they resolve on first use in initView,
     * after the root view exists.
     */
    val iv_cancel: ImageView by lazy { mRootView.findViewById<ImageView>(R.id.iv_cancel) }
    val tv_title: TextView by lazy { mRootView.findViewById<TextView>(R.id.tv_title) }
    val tv_content: TextView by lazy { mRootView.findViewById<TextView>(R.id.tv_content) }
    val tv_confirm: TextView by lazy { mRootView.findViewById<TextView>(R.id.tv_confirm) }

    /**
     * lateinit: the confirm click invokes it unconditionally, while the timeout path checks
     * isInitialized first.
     */
    lateinit var callback: () -> Unit
    var gameName: String? = null
    var userName: String? = null
    val timerUtil by lazy { TimerUtil() }

    /**
     * A caller may assign null here; sendMsgRoom maps a null room id or type to 0.
     */
    var roomId: Long? = 0
    var roomType: Int? = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_doodle_ready
    }

    override fun getDialogStyle(): Int {
        return R.style.dialog2
    }

    override fun setWindowAttributes(window: Window) {
        val params = window.attributes
        params.width = DpUtil.getScreenWidth() - DpUtil.dp2px(30)
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {

        iv_cancel.setOnClickListener {
            // The timer is cleared first so the countdown cannot fire the callback after the user
            // has declined.
            timerUtil.clearCommonTime()
            dismiss()
            sendMsgRoom()
        }

        tv_confirm.setOnClickListener {
            timerUtil.clearCommonTime()
            TimerUtil.commonNum = 50
            callback.invoke()
            dismiss()
        }

        tv_title.text = "[$userName]向你发起一个挑战"
        tv_content.text = "本轮题目：$gameName"

        // Each tick passes the remaining count. For example, 3 relabels the button "(3s)", and 0
        // or less accepts automatically.
        timerUtil.startCommonTime(6) {
            if (it <= 0) {
                if (this::callback.isInitialized) {
                    TimerUtil.commonNum = 50
                    callback.invoke()
                }
                dismiss()
            } else {
                tv_confirm.text = "我要应战 (${it}s)"
            }
        }
    }


    private fun sendMsgRoom() {
        HttpApiAPPLive.sendMsgRoom(
            LiveConstants.ANCHORID,
            "臣妾做不到，小哥哥/小姐姐绕过我这一次吧～",
            roomId ?: 0,
            roomType ?: 0,
            1,
            HttpApiCallBack<ApiBaseEntity> { isSucc, msg, info -> })

    }




    override fun canCancel(): Boolean {
        return false
    }

}
