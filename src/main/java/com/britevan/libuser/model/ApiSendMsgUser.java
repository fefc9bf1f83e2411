package com.britevan.libuser.model;

/** Payload of the VoiceLine/VoiceOnePK inviteFollowAnchorLine exchange; no caller reads its fields. */
public class ApiSendMsgUser {
}
