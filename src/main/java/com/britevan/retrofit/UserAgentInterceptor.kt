package com.britevan.retrofit

import android.os.Build
import com.dranotra.ou.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app, its version and the device in the User-Agent header of every request.
 */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = "${BuildConfig.APPLICATION_ID}/${BuildConfig.VERSION_NAME} " +
                "(Android ${Build.VERSION.RELEASE}; ${Build.MODEL})".replace(Regex("[^\\x20-\\x7E]"), "?")
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
    }
}
