/*
 * Downloads share one lazily made client. download enqueues an asynchronous call and, on a
 * response, streams the body into dir/fileName in 8 KB chunks. It posts a progress percent
 * whenever that whole number changes, then success. An HTTP error status or a read/write
 * IOException deletes the file and posts onError. Every callback goes through one main-looper
 * handler, so callbacks arrive on the main thread in the order they were posted.
 */
package com.britevan.util.utils.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url to a file with OkHttp. The callback is called on the main thread.
 */
public class DownloadUtil {

    private static DownloadUtil instance;

    /**
     * One client serves every download, so calls share its connection pool and threads.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * Saves url as fileName in dir; the request carries tag. On failure the partly written file is
     * deleted.
     */
    public void download(String tag, File dir, String fileName, String url, Callback callback) {
        Request request = new Request.Builder().url(url).tag(tag).build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No file has been opened on this path, so there is nothing to delete.
                mainHandler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dir, fileName);
                // Try-with-resources closes the body, and with it the connection, on success and
                // on every exception.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status is thrown into the same catch as a stream error, so the
                        // caller sees one onError path.
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // OkHttp reports contentLength as -1 when the length is unknown; then
                            // no progress is posted, only the final result.
                            if (total > 0) {
                                // Computed in long before the cast; for example, 4096 of 10000
                                // bytes gives 409600 / 10000 = 40, truncated.
                                int progress = (int) (done * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    mainHandler.post(() -> callback.onProgress(progress));
                                }
                            }
                        }
                    }
                    // Posted after both streams have closed, so the file is complete when
                    // onSuccess runs.
                    mainHandler.post(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    // When the status check failed, the file was never created; delete then just
                    // returns false.
                    file.delete();
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
    }

    public interface Callback {
        void onSuccess(File file);

        void onProgress(int progress);

        void onError(Throwable e);
    }
}
