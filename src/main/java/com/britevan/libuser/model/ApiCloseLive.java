package com.britevan.libuser.model;

/**
 * 关闭直播间
 */
public class ApiCloseLive {
    public long roomId;
    //主播id
    public long anchorId;
    //主播名称
    public String anchorName;
    //主播头像
    public String avatar;
    //直播时长(秒)
    public long duration;
    //映票数量
    public double votes;
    //观众人数
    public int nums;
    //新增关注人数
    public int addFollow;
    //加入守护人数
    public int addFansGroup;
    //打赏人数
    public int rewardNumber;
}
