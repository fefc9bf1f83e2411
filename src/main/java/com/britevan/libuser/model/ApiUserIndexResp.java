package com.britevan.libuser.model;

/** Payload of the user info_index reply, cached under "ApiUserIndexResp"; no caller reads its fields. */
public class ApiUserIndexResp {
}
