/*
 * A public-field record for a video: its id, creation time, title, a UserBean, string id lists, a
 * user list, two money amounts and a type.
 */
package com.evdadex.bean;

import java.util.Date;
import java.util.List;

public class Video{
    public long id;
    public Date createTime;
    public String title;
    public UserBean user;
    public List<String> ids;
    public List<String> idstrs;
    public List<UserBean> userlist;
    public double money0;
    public float money1;
    public int type;
}
