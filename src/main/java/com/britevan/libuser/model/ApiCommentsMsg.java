/*
 * Element type given to the HttpApiMessage.videoCommentsList callback. addtime is held as a
 * java.util.Date.
 */
package com.britevan.libuser.model;

import java.util.Date;

/**
 * 评论消息
 */
public class ApiCommentsMsg {
    public long commentId;
    public long videoId;
    //1 评论 其他 点赞
    public int type;
    public String userName;
    public String avatar;
    public String content;
    //视频图片
    public String url;
    public Date addtime;
}
