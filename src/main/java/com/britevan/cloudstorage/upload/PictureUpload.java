/*
 * Each upload call starts a new thread that stores the files one by one through store. store PUTs
 * the raw bytes with uid and token headers and reads the url from the JSON reply. Results and
 * failures are posted back through MAIN; VideoUpload uses store and MAIN in the same way.
 */
package com.britevan.cloudstorage.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.britevan.cloudstorage.upload.base.PictureUploadCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stores pictures in the cloud store, reached through the config's server url with the user's
 * session, and hands back their urls, comma-joined in the order given, on the main thread.
 */
public class PictureUpload {

    /**
     * One client is shared by every upload so that connections are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The folder the files go in. */
    private final int fileName;

    public PictureUpload(int fileName) {
        this.fileName = fileName;
    }

    public void upload(List<File> files, PictureUploadCallback callback) {
        new Thread(() -> {
            try {
                List<String> urls = new ArrayList<>();
                for (File file : files) {
                    // The first IOException abandons the remaining files, and urls already
                    // gathered are not passed to onFailure.
                    urls.add(store(fileName, file));
                }
                // For example, urls a and b give "a,b".
                MAIN.post(() -> callback.onSuccess(TextUtils.join(",", urls)));
            } catch (IOException e) {
                MAIN.post(callback::onFailure);
            }
        }).start();
    }

    /** Stores the file under a generated name in the folder and returns its url. */
    static String store(int folder, File file) throws IOException {
        IGetUploadConfig config = UploadUtil.getInstance().getConfig();
        String name = folder + "/" + UploadUtil.getInstance().generateFileName(file.getName());
        Request request = new Request.Builder()
                .url(HttpUrl.get(config.getUrl() + "/cloud/upload").newBuilder().addQueryParameter("name", name).build())
                .header("uid", String.valueOf(config.getUid()))
                .header("token", config.getUserToken())
                .put(RequestBody.create(file, MediaType.get("application/octet-stream")))
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            JSONObject reply;
            try {
                // Parse errors here are runtime exceptions, so they are wrapped to reach the
                // single IOException catch in the callers.
                reply = JSON.parseObject(response.body().string());
            } catch (RuntimeException e) {
                throw new IOException(e);
            }
            if (reply == null) {
                throw new IOException("Empty reply");
            }
            // Only a resCode of "0000" counts as stored, whatever the HTTP status is; any other
            // code turns resDesc into the exception message.
            if (!"0000".equals(reply.getString("resCode"))) {
                throw new IOException(reply.getString("resDesc"));
            }
            return reply.getString("data");
        }
    }
}
