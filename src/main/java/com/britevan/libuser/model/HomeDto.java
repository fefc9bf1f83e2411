package com.britevan.libuser.model;

import java.util.List;

/**
 * 首页头部数据
 */
public class HomeDto {

    //热门分类
    public List<AppHotSort> hotSorts;
    //直播频道
    public List<AppLiveChannel> liveChannels;
}
