package com.britevan.libuser.model;

/**
 * 任务
 */
public class TaskDto {

    //任务名称
    public String name;
    //任务描述
    public String desr;
    //任务图标
    public String image;
    //积分
    public int point;
    //状态 0:未完成
    public int status;
}
