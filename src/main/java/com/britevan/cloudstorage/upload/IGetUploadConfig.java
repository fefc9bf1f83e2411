/*
 * Supplies user, application, cloud-type, URL, credential, bucket and endpoint values; UploadUtil
 * reads getUid from it to build file names.
 */
package com.britevan.cloudstorage.upload;

public interface IGetUploadConfig {
    String getApplicationId();

    long getUid();

    int getCloudType();

    String getVideoClipsKey();

    String getUrl();

    String getUserToken();

    String getHwAccessKey();

    String getHwSecretKey();

    String getHwBucketName();

    String getHwUrl();

    String getHwEndPoint();

}
