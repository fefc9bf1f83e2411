package com.britevan.libuser.model;

/** Payload of the ApiPushChat_Ret/_RetArr replies; no caller reads its fields. */
public class ApiPushChat {
}
