package com.britevan.frame.config;

import android.os.Environment;

import java.io.File;

/**
 * Local folders the app saves downloaded and generated files in. Each path ends with a separator,
 * so a file name can be appended directly.
 */
public class APPProConfig {

    private static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "ou" + File.separator;

    /*礼物gif图片*/
    public static final String GIF_PATH = ROOT_PATH + "gif" + File.separator;
    /*礼物图片*/
    public static final String PIC_PATH = ROOT_PATH + "pic" + File.separator;
    /*礼物动画视频*/
    public static final String GIFT_VIDEO_PATH = ROOT_PATH + "giftVideo" + File.separator;
    /*伴奏音乐*/
    public static final String MUSIC_PATH = ROOT_PATH + "music" + File.separator;
    /*气氛音效*/
    public static final String AIR_PATH = ROOT_PATH + "air" + File.separator;
    /*涂鸦图片保存目录*/
    public static final String CAMERA_IMAGE_PATH = ROOT_PATH + "camera" + File.separator;
    /*涂鸦图片保存目录（Android 6 及以下）*/
    public static final String CAMERA_IMAGE_PATH_SYSTEM_6 = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + Environment.DIRECTORY_DCIM + File.separator;
}
