/*
 * Builds one OkHttp client and Retrofit instance and hands out a single cached ApiService
 * implementation. urlHost must be assigned before instance is first read, because init reads it;
 * if it is unset, an UninitializedPropertyAccessException is thrown. getApiService is locked,
 * creates instance through the getter if needed, and creates ApiService only once.
 */
package com.britevan.retrofitApi

import com.britevan.retrofit.NoNetworkInterceptor
import com.britevan.retrofit.OuGsonConverterFactory
import com.britevan.retrofit.UserAgentInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class HttpManager private constructor() {

    private var retrofit: Retrofit

    companion object {

        var instance: HttpManager? = null
            get() {
                if (field == null) {
                    field = HttpManager()
                }
                return field
            }
        private var cachedApiService: ApiService? = null
        private var DEFAULT_TIMEOUT = 20L

        /**
         * Read once in init. Changing it later does not affect an already built instance. Retrofit
         * requires it to end in '/' when it has path segments.
         */
        lateinit var urlHost:String



        @Synchronized
        fun getApiService(): ApiService {
                if (cachedApiService == null) cachedApiService =
                    instance!!.retrofit.create(ApiService::class.java)
                return cachedApiService!!
            }
    }

    init {

        val builder = OkHttpClient.Builder()
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)

        builder.addInterceptor(UserAgentInterceptor())
        // Application interceptors run in the order added: user agent, then the no-network check,
        // then logging.
        builder.addInterceptor(NoNetworkInterceptor())

        // Log output is discarded
        val logginInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY)
        // Level BODY still makes the interceptor buffer each full request and response body, even
        // though log() drops the text.
        builder.addInterceptor(logginInterceptor)

        val builder1 = Retrofit.Builder()
        retrofit = builder1
            .baseUrl(urlHost)
            .client(builder.build())
            .addConverterFactory(OuGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

}
