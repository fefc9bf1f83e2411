package com.britevan.cloudstorage.upload;

import com.britevan.cloudstorage.upload.base.VideoUploadBean;
import com.britevan.cloudstorage.upload.base.VideoUploadCallback;

import java.io.IOException;

/**
 * Stores a video in the cloud store as PictureUpload stores pictures, and hands the bean back with
 * its url on the main thread.
 */
public class VideoUpload {

    /** The folder the file goes in. */
    private final int fileName;

    public VideoUpload(int fileName) {
        this.fileName = fileName;
    }

    public void upload(VideoUploadBean uploadBean, VideoUploadCallback callback) {
        new Thread(() -> {
            try {
                uploadBean.setVideoUrl(PictureUpload.store(fileName, uploadBean.getVideoFile()));
                PictureUpload.MAIN.post(() -> callback.onSuccess(uploadBean));
            } catch (IOException e) {
                PictureUpload.MAIN.post(callback::onFailure);
            }
        }).start();
    }
}
