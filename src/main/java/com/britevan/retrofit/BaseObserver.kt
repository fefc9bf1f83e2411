/*
 * An RxJava observer base class that turns a response or a failure into a call sequence for
 * subclasses. That sequence is before, then onSuccess or the error handling, then
 * complete(success). If the optional context is an Activity that is finishing, the observer skips
 * all of these hooks. onError dispatches on the exception type: it optionally shows toasts, logs
 * HTTP status classes, and clears login data on TokenException. On AccountBlockedException it
 * posts an event through EventBus and calls onAccountBlocked.
 */
package com.britevan.retrofit

import android.app.Activity
import android.content.Context

import com.google.gson.JsonSyntaxException
import com.britevan.base.base.SpUtil
import com.britevan.base.base.ToastUtil
import com.britevan.event.AccountDisableEvent
import com.britevan.event.TokenInvalidEvent
import com.britevan.retrofit.model.BaseResponse

import io.reactivex.observers.DisposableObserver

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketTimeoutException

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

abstract class BaseObserver<T : BaseResponse> : DisposableObserver<T> {
    /**
     * A weak reference, so this observer does not keep the screen alive; checkActivityStatus is
     * the only place it is read.
     */
    private var context: WeakReference<Context>? = null
    /**
     * Defaults to false, so most failure toasts stay silent unless a constructor enables them.
     */
    private var printErrorMsg: Boolean = false

    constructor() {}

    constructor(context: Context?) {
        this.context = WeakReference(context)
    }

    constructor(printErrorMsg: Boolean) {
        this.printErrorMsg = printErrorMsg
    }

    constructor(context: Context?, printErrorMsg: Boolean) {
        this.context = WeakReference(context)
        this.printErrorMsg = printErrorMsg
    }


    override fun onComplete() {

    }

    /**
     * If the activity is finishing, none of the hooks runs, and complete is not called either.
     */
    override fun onNext(resultBody: T) {
        if (!checkActivityStatus()) {
            return
        }
        before()
        onSuccess(resultBody)
        complete(true)
    }

    protected abstract fun onSuccess(resultBody: T)

    override fun onError(e: Throwable) {
        // This logging runs before the activity check, so it happens even for a finishing screen.
        Logz.logInfo(e.javaClass.name + " : " + e.message)
        if (!checkActivityStatus()) return
        before()
        // Branch order matters: SocketTimeoutException is an IOException, so it is caught here
        // before the IOException branch below.
        if (e is NoNetworkException) {
            if (printErrorMsg) {
                ToastUtil.show(e.message)
            }
        } else if (e is SocketTimeoutException) {
            if (printErrorMsg) {
                ToastUtil.show("网络连接失败，请稍后再试(错误码:0021)")
            }
        } else if (e is HttpException) {
            e.printStackTrace()
            onServiceFailed(e)
        } else if (e is IOException) {
            e.printStackTrace()
            netErr(e)
        } else if (e is CodeException) {
            e.printStackTrace()
            if (printErrorMsg) {
                ToastUtil.show(e.message)
            }
            // Subclasses that override onCodeErr receive the message and code after the optional
            // toast above.
            onCodeErr(e.message!!, e.code)
        } else if (e is DataCallBackException) {
            e.printStackTrace()
            if (printErrorMsg) {
                ToastUtil.show(e.message)
            }
        } else if (e is TokenException) {
            // Login data is cleared and the toast is shown whatever the value of printErrorMsg.
            SpUtil.getInstance().clearLoginInfo()
            EventBus.getDefault().post(TokenInvalidEvent())
            ToastUtil.show(e.message)
        } else if (e is JsonSyntaxException) {
            e.printStackTrace()
        } else if (e is AccountBlockedException) {
            e.printStackTrace()
            // The event's obj is set to the exception message before posting, and then the
            // subclass hook receives the message and code.
            val event = AccountDisableEvent()
            event.obj = e.message
            EventBus.getDefault().post(event)
            onAccountBlocked(e.message!!, e.code)
        } else {
            if (printErrorMsg) {
                ToastUtil.show("网络连接失败，请稍后再试(错误码:0021)")
            }
            e.printStackTrace()
        }
        // Runs for every error type that passed the activity check, including the branches that
        // only log.
        complete(false)
    }

    /**
     * 错误码的错误信息处理显示
     */
    protected open fun onCodeErr(msg: String, code: String) {
        if (printErrorMsg) {
            ToastUtil.show(msg)
        }
    }

    /**
     * Every branch shows the same text; a SocketTimeoutException never reaches this method from
     * onError, because that type is tested first there.
     */
    private fun netErr(e: Throwable) {
        if (e is SocketTimeoutException) {
            if (printErrorMsg) {
                ToastUtil.show("网络连接失败，请稍后再试(错误码:0021)")
            }
        } else if (e is ConnectException) {
            if (printErrorMsg) {
                ToastUtil.show("网络连接失败，请稍后再试(错误码:0021)")
            }
        } else {
            if (printErrorMsg) {
                ToastUtil.show("网络连接失败，请稍后再试(错误码:0021)")
            }
        }
    }

    /**
     * activity是否退出
     */
    private fun checkActivityStatus(): Boolean {
        // Returns false only when a context was given, is still reachable, and is a finishing
        // Activity; a cleared reference or a non-Activity context counts as active.
        if (this.context != null) {
            val activity = this.context!!.get()
            if (activity is Activity) {
                if (activity.isFinishing ) {
                    return false
                }
            }
        }
        return true
    }

    private fun onServiceFailed(error: HttpException) {
        if (printErrorMsg) {
            ToastUtil.show("网络连接失败，请稍后再试(错误码:0021)")
        }
        // For example, 404 logs the unknown-address text, 500 logs the server-error text followed
        // by 500, and any code below 400 logs the HTTP message.
        if (error.code() == 404) {
            Logz.logInfo("未知的请求地址")
        } else if (error.code() >= 400 && error.code() != 404) {
            Logz.logInfo("服务器异常 错误代码" + error.code())
        } else {
            var msg = error.message()
            Logz.logInfo(msg)
        }
    }


    /**
     * Called once before onSuccess or the error handling, after the activity check.
     */
    protected open fun before() {
        //交给子类处理
    }

    /**
     * Called last, with true after onSuccess and false after onError.
     */
    protected open fun complete(isSuccess: Boolean) {
        //交给子类处理
    }

    /**
     * Called after the AccountDisableEvent has been posted.
     */
    protected open fun onAccountBlocked(msg: String, code: String) {
        //交给子类处理
    }
}
