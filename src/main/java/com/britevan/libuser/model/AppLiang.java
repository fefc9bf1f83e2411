package com.britevan.libuser.model;

/** Payload of the AppLiang_Ret/_RetArr replies; no caller reads its fields. */
public class AppLiang {
}
