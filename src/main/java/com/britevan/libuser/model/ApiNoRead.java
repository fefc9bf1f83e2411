package com.britevan.libuser.model;

/** Payload of the postGetAppSystemNoRead reply; no caller reads its fields. */
public class ApiNoRead {
}
