package com.britevan.libuser.model;

/** Payload of the onUserUpLiveTypeExitRoom message; no caller reads its fields. */
public class ApiExitRoom {
}
