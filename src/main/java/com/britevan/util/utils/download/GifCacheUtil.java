/*
 * Gives callers a local File for a named resource. It reuses a cached copy when one exists and
 * otherwise downloads the file through DownloadUtil. The three methods differ only in their cache
 * directory and download tag. Each creates the directory if needed and passes a cached file
 * straight back. Otherwise it reports the downloaded file, or null on error, through the callback.
 * A null callback makes a method return without doing anything.
 */
package com.britevan.util.utils.download;

import com.britevan.frame.config.APPProConfig;
import com.britevan.util.utils.CommonCallback;

import java.io.File;

/**
 * GIF缓存工具
 */
public class GifCacheUtil {

    /**
     * Caches under GIF_PATH, and the name alone identifies the cached file, so a different url
     * with an already cached name returns the old file.
     */
    public static void getFile(String name, String url, CommonCallback<File> callback) {
        if (callback == null) {
            return;
        }
        File parentFile = new File(APPProConfig.GIF_PATH);
        // Creates the folder before any download needs it; the mkdirs result is not checked.
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        File file = new File(parentFile, name);
        // A cached hit calls back at once on the calling thread, while a download reports later
        // through DownloadUtil's callback.
        if (file.exists()) {
            callback.callback(file);
        } else {
            DownloadUtil.getInstance().download("downloadGif", parentFile, name, url, new DownloadUtil.Callback() {
                @Override
                public void onSuccess(File file) {
                    callback.callback(file);
                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(Throwable e) {
                    // Failures reach the caller as a null File rather than an exception, so
                    // callers must handle null.
                    callback.callback(null);
                }
            });
        }
    }

    /**
     * Same flow as getFile, caching under PIC_PATH with the downloadPic tag.
     */
    public static void getPic(String name, String url, CommonCallback<File> callback) {
        if (callback == null) {
            return;
        }
        File parentFile = new File(APPProConfig.PIC_PATH);
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        File file = new File(parentFile, name);
        if (file.exists()) {
            callback.callback(file);
        } else {
            DownloadUtil.getInstance().download("downloadPic", parentFile, name, url, new DownloadUtil.Callback() {
                @Override
                public void onSuccess(File file) {
                    callback.callback(file);
                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(Throwable e) {
                    callback.callback(null);
                }
            });
        }
    }


    /**
     * Same flow again for gift videos under GIFT_VIDEO_PATH, downloaded with the tag string "tag".
     */
    public static void getGiftVideoFile(String name, String url, final CommonCallback<File> callback) {
        if (callback == null) {
            return;
        }
        File parentFile = new File(APPProConfig.GIFT_VIDEO_PATH);
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        File file = new File(parentFile, name);
        if (file.exists()) {
            callback.callback(file);
        } else {
            DownloadUtil.getInstance().download("tag", parentFile, name, url, new DownloadUtil.Callback() {
                @Override
                public void onSuccess(File file) {
                    callback.callback(file);
                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(Throwable e) {
                    callback.callback(null);
                }
            });
        }
    }

}
