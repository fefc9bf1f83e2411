package com.britevan.cloudstorage.upload;

import a.b.a.b.e.b;
import a.b.a.b.f.c;
import a.b.a.b.f.d;
import a.b.a.b.f.e;
import a.b.a.b.f.f;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.britevan.cloudstorage.upload.base.PictureUploadCallback;
import com.britevan.cloudstorage.upload.base.VideoUploadBean;
import com.britevan.cloudstorage.upload.base.VideoUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Routes uploads by the shared config's cloud type. Until a config is set, every upload call does
 * nothing and no callback fires.
 */
public class UploadUtil {

    public static UploadUtil sInstance;
    public static IGetUploadConfig iGetUploadConfig;

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static UploadUtil getInstance() {
        if (null == sInstance) {
            synchronized (UploadUtil.class) {
                if (null == sInstance) {
                    sInstance = new UploadUtil();
                }
            }
        }
        return sInstance;
    }


    /**
     * 生成图片或视频文件名
     * @param fileName
     * @return
     */
    public String generateFileName(String fileName){
        // Example: uid 42, time 1000 and "clip.tar.mp4" give "android_42_1000.mp4", so only the
        // text from the last dot is kept. An empty name, a name without a dot, or a missing config
        // returns the input unchanged.
        if(!TextUtils.isEmpty(fileName) && fileName.contains(".")){
            if(iGetUploadConfig!=null){
                return "android_"+iGetUploadConfig.getUid()+"_"+System.currentTimeMillis()+fileName.substring(fileName.lastIndexOf("."));
            }
        }
        return fileName;
    }

    public IGetUploadConfig getConfig() {
        return iGetUploadConfig;
    }

    /**
     * 初始化需要的配置
     *
     * @param uploadconfig 上传配置
     */
    public void initConfig(IGetUploadConfig uploadconfig) {
        // The field is static, so this replaces the config for every caller. Passing null makes
        // uploads no-ops again.
        iGetUploadConfig = uploadconfig;
    }

    /**
     * 上传一张图片
     *
     * @param fileName      传给上传器的参数
     * @param file          上传的文件
     * @param uploadCallback 图片上传回调
     */
    public void uploadPicture(int fileName, File file, PictureUploadCallback uploadCallback) {
        List<File> files = new ArrayList<>();
        // The single file is wrapped in a list so it follows the same path as several pictures.
        files.add(file);
        if(iGetUploadConfig!=null) {//华为云2
            if (iGetUploadConfig.getCloudType() == 2) {
                new b(fileName).a(files, uploadCallback);
            } else {
                new c(fileName).a(files, uploadCallback);
            }
        }
    }

    /**
     * 上传多张图片
     *
     * @param fileName      传给上传器的参数
     * @param files         上传的文件
     * @param uploadCallback 图片上传回调
     */
    public void uploadPictures(int fileName, List<File> files, PictureUploadCallback uploadCallback) {
        if(iGetUploadConfig!=null) {//华为云2
            if (iGetUploadConfig.getCloudType() == 2) {
                new b(fileName).a(files, uploadCallback);
            } else {
                new c(fileName).a(files, uploadCallback);
            }
        }
    }


    /**
     * 上传一个视频
     *
     * @param fileName      传给上传器的参数
     * @param uploadBean    待上传的视频
     * @param uploadCallback 视频上传回调
     */
    public void uploadVideo(int fileName, VideoUploadBean uploadBean, VideoUploadCallback uploadCallback) {
        if(iGetUploadConfig!=null) {//华为云2
            if (iGetUploadConfig.getCloudType() == 2) {
                a.b.a.b.e.c mHwVideoUpload=new a.b.a.b.e.c(fileName);
                // A null bean or callback returns here with no callback.
                if (null == uploadBean || null == uploadCallback)
                    return;
                // The bean must be stored first because the call below reads its video file from
                // a.
                mHwVideoUpload.a = uploadBean;
                mHwVideoUpload.b = uploadCallback;
                mHwVideoUpload.c.a(mHwVideoUpload.a.getVideoFile(),mHwVideoUpload.f,mHwVideoUpload.d);
            } else {
                d mALiYunVideoUpload = new d(fileName);
                // In this branch only a null callback returns silently. A null bean posts e to the
                // main thread instead of starting.
                if (null == uploadCallback)
                    return;
                mALiYunVideoUpload.b = uploadCallback;
                if (null == uploadBean) {
                    new Handler(Looper.getMainLooper()).post(new e(mALiYunVideoUpload));
                    return;
                }
                mALiYunVideoUpload.a_5 = uploadBean;
                a.b.a.a.c.a(mALiYunVideoUpload.h, new f(mALiYunVideoUpload));
            }
        }

    }
}
