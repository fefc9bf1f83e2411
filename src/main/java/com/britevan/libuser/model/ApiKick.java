package com.britevan.libuser.model;

/** Item of the getKickList reply and the KickListItmeBinding row model; no caller reads its fields. */
public class ApiKick {
}
