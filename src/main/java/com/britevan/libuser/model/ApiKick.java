package com.britevan.libuser.model;

/** Item of the getKickList reply and the KickListItmeBinding row model: a user put out of the room. */
public class ApiKick {
    public long uid;
    public String username;
    public String signature;
}
