package com.britevan.retrofit

import android.content.Context
import android.net.ConnectivityManager
import com.britevan.base.activty.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once, with NoNetworkException, when the device has no active connection.
 */
class NoNetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = BaseApplication.getInstance()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        if (info == null || !info.isConnected) {
            throw NoNetworkException("网络不可用，请检查网络设置")
        }
        return chain.proceed(chain.request())
    }
}
