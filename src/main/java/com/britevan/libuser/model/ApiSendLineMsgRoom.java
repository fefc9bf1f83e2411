package com.britevan.libuser.model;

/** Payload of the VoiceLine onVoiceAnchorLineResp message; no caller reads its fields. */
public class ApiSendLineMsgRoom {
}
