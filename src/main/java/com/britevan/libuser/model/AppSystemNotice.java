package com.britevan.libuser.model;

/** Item of the system notice list reply; no caller reads its fields. */
public class AppSystemNotice {
}
