/*
 * A plain public-field holder for a user's codeId, user name, nickname and appid.
 */
package com.evdadex.bean;

public class UserBean{
    public int codeId;
    public String userName;
    public String nickName;
    public String appid;
}
