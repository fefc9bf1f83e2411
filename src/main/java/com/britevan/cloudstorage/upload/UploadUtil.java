package com.britevan.cloudstorage.upload;

import android.text.TextUtils;

import com.britevan.cloudstorage.upload.base.PictureUploadCallback;
import com.britevan.cloudstorage.upload.base.VideoUploadBean;
import com.britevan.cloudstorage.upload.base.VideoUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands uploads to PictureUpload and VideoUpload. Until a config is set, every upload call does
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
        if(iGetUploadConfig!=null) {
            new PictureUpload(fileName).upload(files, uploadCallback);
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
        if(iGetUploadConfig!=null) {
            new PictureUpload(fileName).upload(files, uploadCallback);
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
        if(iGetUploadConfig!=null) {
            // A null bean or callback returns here with no callback.
            if (null == uploadBean || null == uploadCallback)
                return;
            new VideoUpload(fileName).upload(uploadBean, uploadCallback);
        }

    }
}
