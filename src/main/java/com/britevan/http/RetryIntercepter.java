/*
 * OkHttp interceptor that resends a request while responses are unsuccessful, up to maxRetry extra
 * attempts.
 */
package com.britevan.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryIntercepter implements Interceptor {
    public int maxRetry;//最大重试次数
    /**
     * Not used by intercept, which keeps its own count for each request.
     */
    private int retryNum = 0;

    public RetryIntercepter(int maxRetry) {

        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retryNum = 0;
        System.out.println("retryNum=" + retryNum);
        Response response = chain.proceed(request);
        // With maxRetry 2 and every reply failing, the request is sent three times and the third
        // response is returned.
        while (!response.isSuccessful() && retryNum < maxRetry) {
            retryNum++;
            System.out.println("retryNum=" + retryNum);
            // Each failed response is closed before resending, releasing its body and connection.
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
