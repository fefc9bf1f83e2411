package com.britevan.libuser.model;

/** Payload of the AppUsersCharge_Ret/_RetArr replies; no caller reads its fields. */
public class AppUsersCharge {
}
