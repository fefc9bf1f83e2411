/*
 * OkHttp interceptor that repeats a request while its response is not 2xx, up to maxRetry extra
 * attempts. An IOException from proceed is not retried and propagates.
 */
package com.britevan.http_new;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NewRetryIntercepter implements Interceptor {

    /**
     * 最大重试次数
     */
    public int maxRetry;
    /**
     * 假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）
     */
    private  int retryNum = 0;

    /**
     * @param maxRetry
     * 将最大重试次数通过构造函数传递
     */
    public NewRetryIntercepter(int maxRetry) {

        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        int retryNum = 0;
        System.out.println("retryNum="+retryNum);
        // 【2】请求，将请求结果返回给response，这里处理请求结果决定是否不需要响应并重试请求
        Response response = chain.proceed(request);

        // For example, with maxRetry 3 and every response a 500, proceed runs 4 times. If maxRetry
        // is 0 or less, it runs once.
        while (!response.isSuccessful() && retryNum<maxRetry){

            retryNum++;
            System.out.println("retryNum="+retryNum);
            // 【3】重试请求
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }

}
