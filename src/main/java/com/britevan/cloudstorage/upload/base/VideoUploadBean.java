/*
 * Holds a video file, fixed at construction, with a url that stays null until setVideoUrl is
 * called, so anyone reading the url must allow for null.
 */
package com.britevan.cloudstorage.upload.base;

import java.io.File;

/**
 * A video to upload and, once stored, its url.
 */
public class VideoUploadBean {

    private final File videoFile;
    private String videoUrl;

    public VideoUploadBean(File videoFile) {
        this.videoFile = videoFile;
    }

    public File getVideoFile() {
        return videoFile;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
