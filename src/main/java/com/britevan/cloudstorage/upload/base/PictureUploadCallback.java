package com.britevan.cloudstorage.upload.base;

/**
 * Upload methods in UploadUtil never pass this on while no config is set.
 */
public interface PictureUploadCallback {
    /**
     * 上传成功
     * @param imgUrls 图片地址
     */
    void onSuccess(String imgUrls);

    /**
     * No reason is passed, so callers cannot tell one failure from another.
     */
    void onFailure();
}
