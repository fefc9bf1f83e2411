package com.dranotra.ou;

import com.britevan.cloudstorage.upload.IGetUploadConfig;
import com.britevan.http.HttpClient;

/**
 * The upload settings UploadUtil reads: the app, the signed-in user and the server the cloud store
 * is reached through. The build names no Huawei or video-clip keys.
 */
public class AppUploadConfig implements IGetUploadConfig {

    @Override
    public String getApplicationId() {
        return BuildConfig.APPLICATION_ID;
    }

    @Override
    public long getUid() {
        return HttpClient.getUid();
    }

    @Override
    public int getCloudType() {
        return 0;
    }

    @Override
    public String getVideoClipsKey() {
        return null;
    }

    @Override
    public String getUrl() {
        return HttpClient.getInstance().getUrl();
    }

    @Override
    public String getUserToken() {
        return HttpClient.getToken();
    }

    @Override
    public String getHwAccessKey() {
        return null;
    }

    @Override
    public String getHwSecretKey() {
        return null;
    }

    @Override
    public String getHwBucketName() {
        return null;
    }

    @Override
    public String getHwUrl() {
        return null;
    }

    @Override
    public String getHwEndPoint() {
        return null;
    }
}
