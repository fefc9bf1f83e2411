package com.britevan.libuser.model;

/** Item of the official news list reply; no caller reads its fields. */
public class AppOfficialNewsDTO {
}
