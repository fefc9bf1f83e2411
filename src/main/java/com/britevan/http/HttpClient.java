/*
 * Sends requests through one shared OkHttpClient with 20-second connect, read and write timeouts,
 * and delivers each outcome to an OkGo StringCallback on the main thread. A caller takes the
 * singleton and sets the base url, then gets a Request from post, postJsonWithToken or
 * getByDefalutHostWithToken, adds params and calls execute. execute appends the path to the base
 * url as plain text. The tag given to each request is stored on the OkHttp request so that
 * cancelTag can find it.
 */
package com.britevan.http;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.britevan.base.base.SpUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * The app's HTTP client: the server's base url and the login session (uid and token, stored by the
 * login screens in SpUtil) that every request sends. post sends form parameters; the "WithToken"
 * requests send the session as the uid and token headers, and their parameters in the query.
 * Replies reach the callback on the main thread.
 */
public class HttpClient {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static HttpClient instance;

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Null until setUrl is called. execute joins it to the path as text, so while it is unset
     * HttpUrl.get receives a string starting with "null" and throws IllegalArgumentException on
     * the caller's thread before anything is queued.
     */
    private String url;

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * Nothing to prepare: the OkHttp client is built with the instance.
     */
    public void init(Context context) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Request post(String url, Object tag) {
        return new Request("POST", url, null, tag, false);
    }

    public Request postJsonWithToken(String url, String json, Object tag) {
        return new Request("POST", url, json, tag, true);
    }

    public Request getByDefalutHostWithToken(String url, Object tag) {
        return new Request("GET", url, null, tag, true);
    }

    /**
     * Cancels the queued and running requests sent with this tag.
     */
    public void cancelTag(Object tag) {
        // Both lists are scanned because a call may still be waiting or already running. tag must
        // be non-null, since equals is called on it, and any equal tag matches.
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Falls back to 0 when no uid is stored; that default is passed as a long, so it boxes to Long
     * and the cast holds.
     */
    public static long getUid() {
        return (Long) SpUtil.getInstance().getSharedPreference("uid", 0L);
    }

    public static String getToken() {
        return (String) SpUtil.getInstance().getSharedPreference("token", "");
    }

    public static String getOSType() {
        return "android";
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOSInfo() {
        return Build.MODEL;
    }

    /**
     * One request: its parameters, then execute.
     */
    public class Request {
        private final String method;
        private final String path;
        private final String json;
        private final Object tag;
        private final boolean withToken;
        private final Map<String, String> params = new LinkedHashMap<>();

        Request(String method, String path, String json, Object tag, boolean withToken) {
            this.method = method;
            this.path = path;
            this.json = json;
            this.tag = tag;
            this.withToken = withToken;
        }

        /**
         * Null values are dropped, and others are stored as String.valueOf text; a repeated key
         * replaces the earlier value but keeps its first position in the LinkedHashMap.
         */
        public Request params(String key, Object value) {
            if (value != null) {
                params.put(key, String.valueOf(value));
            }
            return this;
        }

        public void execute(final StringCallback callback) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url + path).newBuilder();
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
            // Parameters go in the query for GET and JSON posts, and in a form body for a plain
            // post. For example, post("/a").params("x", 1) sends body x=1, while
            // postJsonWithToken("/a", "{}", t).params("x", 1) sends /a?x=1 with body {}.
            if ("GET".equals(method) || json != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    urlBuilder.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            // With neither a JSON body nor POST, no body is set and the builder's default GET is
            // used.
            if (json != null) {
                builder.post(RequestBody.create(json, JSON));
            } else if ("POST".equals(method)) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                builder.post(form.build());
            }
            // The session is read here at execute time, not when the Request was built.
            if (withToken) {
                builder.header("uid", String.valueOf(getUid())).header("token", getToken());
            }
            okHttpClient.newCall(builder.url(urlBuilder.build()).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mainHandler.post(() -> callback.onError(new Response<>(null, e, null)));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {
                    String body;
                    try {
                        // Reading the body consumes and closes it, and a read failure goes to
                        // onError with the response attached.
                        body = response.body().string();
                    } catch (IOException e) {
                        mainHandler.post(() -> callback.onError(new Response<>(null, e, response)));
                        return;
                    }
                    // Only codes 200–299 count as success. A 404, for example, goes to onError as
                    // an IOException "HTTP 404" with a null body, while the raw response is still
                    // passed along for logging.
                    if (response.isSuccessful()) {
                        mainHandler.post(() -> callback.onSuccess(new Response<>(body, null, response)));
                    } else {
                        IOException error = new IOException("HTTP " + response.code());
                        mainHandler.post(() -> callback.onError(new Response<>(null, error, response)));
                    }
                }
            });
        }
    }
}
