/*
 * Shows a non-cancellable, centred, full-width dialog about a disabled account. A caller passes
 * the raw payload through setContent before the dialog is shown. onSaveInstanceState writes that
 * payload into the state bundle, and onActivityCreated reads it back when the fragment is
 * recreated. onActivityCreated then parses the payload into a day count and a reason, and wires
 * the cancel, appeal, confirm and close controls. Each of those controls dismisses the dialog.
 */
package com.britevan.commonview.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.alibaba.android.arouter.launcher.ARouter
import com.britevan.base.base.BaseDialogFragment
import com.britevan.base.base.ToastUtil
import com.britevan.commonview.R

import org.json.JSONException
import org.json.JSONObject

class AccountDisableDialogNewFragment : BaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.account_disable
    override fun canCancel(): Boolean = false
    override fun getDialogStyle(): Int = R.style.dialog2

    /**
     * Each view is looked up from mRootView on first use, which happens in onActivityCreated, and
     * the result is then cached.
     */
    private val accountDisableDayNum: TextView by lazy { mRootView.findViewById<TextView>(R.id.AccountDisable_DayNum) }
    private val accountDisableContent: TextView by lazy { mRootView.findViewById<TextView>(R.id.AccountDisable_Content) }
    private val accountDisableCancel: TextView by lazy { mRootView.findViewById<TextView>(R.id.AccountDisable_Cancel) }
    private val accountDisableAppeal: TextView by lazy { mRootView.findViewById<TextView>(R.id.AccountDisable_Appeal) }
    private val btnConfirm: AppCompatButton by lazy { mRootView.findViewById<AppCompatButton>(R.id.btnConfirm) }

    override fun setWindowAttributes(window: Window) {
        val params = window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A payload from setContent takes precedence; the bundle copy is read only when mContent
        // is still null after recreation.
        if (mContent == null) {
            mContent = savedInstanceState?.getString("account_disable_content")
        }

        try {
            // mContent is JSON whose "msg" field is itself JSON holding "msg" and "reason"
            val jsonObj = JSONObject(mContent)
            // The inner "msg" string is parsed twice, once per field; for
            // {"msg":"{\"msg\":\"7\",\"reason\":\"spam\"}"} the day label shows 7 and the content
            // shows spam.
            val dayNum = JSONObject(jsonObj.getString("msg")).getString("msg")
            accountDisableDayNum.visibility = View.VISIBLE
            accountDisableDayNum.text = dayNum
            val content = JSONObject(jsonObj.getString("msg")).getString("reason")
            accountDisableContent.text = content
        } catch (e: JSONException) {
            e.printStackTrace()
            accountDisableContent.text = mContent
        }
        accountDisableCancel.setOnClickListener {
            dialog!!.dismiss()
        }
        // Shows a toast, opens the customer service route through ARouter, and only then dismisses
        // the dialog.
        accountDisableAppeal.setOnClickListener {
            ToastUtil.show("请联系平台客服进行申诉！")
            ARouter
                .getInstance()
                .build("/KlcCenterCommon/CustomerServeActivity")
                .navigation()
            dialog!!.dismiss()
        }
        btnConfirm.setOnClickListener {
            dialog!!.dismiss()
        }

        dialog!!.findViewById<ImageView>(R.id.AccountDisable_Close)
            .setOnClickListener {
                dialog!!.dismiss()
            }

    }

    /**
     * Raw payload, null until setContent is called or a saved state restores it.
     */
    private var mContent: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("account_disable_content", mContent)
    }

    fun setContent(content: String) {
        mContent = content
    }
}
