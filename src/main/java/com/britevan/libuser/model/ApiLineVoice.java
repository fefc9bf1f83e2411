/*
 * Plain fields for one user on the voice line. lineStatus and mikePrivilege are kept as raw ints.
 */
package com.britevan.libuser.model;

/**
 * 连麦用户
 */
public class ApiLineVoice {
    public long uid;
    public long roomId;
    //麦序
    public long no;
    public String userName;
    public String avatar;
    //等级图标
    public String userGrade;
    public int sex;
    public int lineStatus;
    public int mikePrivilege;
}
