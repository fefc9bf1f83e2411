/*
 * Collects shared network constants: a page size, three string keys naming gift resource kinds,
 * and H5 page addresses split into test and release variants.
 */
package com.britevan.frame.config;

/**
 * Every full URL here ends with '?' so callers can append query parameters directly; URL_NOBLE is
 * only a path, with no scheme or host.
 */
public class HttpConstants {

    /*每页获取数据量*/
    public final static int PAGE_SIZE = 30;

    /*礼物图片*/
    public final static String DOWNLOAD_PIC = "downloadPic";
    /*礼物gif图片*/
    public final static String DOWNLOAD_GIF = "downloadGif";
    /*礼物音乐*/
    public final static String DOWNLOAD_MUSIC = "downloadMusic";

//    test
    /*排行榜h5地址*/
    public final static String URL_RANKING_LIST_TEST = "http://test.sample-app.example/webRanking/#/Ranking?";
    /*注销账号h5地址*/
    public final static String URL_CLOSE_ACCOUNT_TEST = "http://test.sample-app.example/webRanking/#/account/cancellation?";
    /*抽奖h5地址*/
    public final static String URL_DRAW_LOTTERY_TEST = "http://test.sample-app.example/gzh/#/turntable/index?";
//    release
    /*排行榜h5地址*/
    public final static String URL_RANKING_LIST_RELEASE = "http://web.sample-app.example/#/Ranking?";
    /*注销账号h5地址*/
    public final static String URL_CLOSE_ACCOUNT_RELEASE = "https://web.sample-app.example/#/account/cancellation?";
    /*抽奖h5地址*/
    public final static String URL_DRAW_LOTTERY = "http://gzh.sample-app.example/#/turntable/index?";
    /*贵族等级福利*/
    public final static String URL_NOBLE = "/static/h5page/index.html#/noblePrivilege?";

}
