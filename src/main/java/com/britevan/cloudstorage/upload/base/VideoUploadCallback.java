/*
 * Reports a video upload's outcome, returning the bean on success.
 */
package com.britevan.cloudstorage.upload.base;

/**
 * Description : 视频上传回调
 */
public interface VideoUploadCallback {
    void onSuccess(VideoUploadBean videoUploadBean);
    void onFailure();
}
