package com.britevan.libuser.model;

/** Payload of the getBlockinfo reply; no caller reads its fields. */
public class ApiUsersVideoBlack {
}
