package com.britevan.constants;

/**
 * Actions of the MainActionEvent posted between the home tabs and their list pages.
 */
public class MainAction {

    /*刷新语音直播列表*/
    public static final String REFRESH_LIST_LIVE = "REFRESH_LIST_LIVE";
    /*首次加载语音直播列表*/
    public static final String REFRESH_LIST_FIRST_LIVE = "REFRESH_LIST_FIRST_LIVE";
    /*语音直播列表刷新完成*/
    public static final String REFRESH_LIST_FINISH_LIVE = "REFRESH_LIST_FINISH_LIVE";
    /*刷新派对列表*/
    public static final String REFRESH_LIST_PARTY = "REFRESH_LIST_PARTY";
    /*首次加载派对列表*/
    public static final String REFRESH_LIST_FIRST_PARTY = "REFRESH_LIST_FIRST_PARTY";
    /*派对列表刷新完成*/
    public static final String REFRESH_LIST_FINISH_PARTY = "REFRESH_LIST_FINISH_PARTY";
}
