package com.britevan.libuser.model;

/** Socket message payload for room chat, light-up and appointed-user messages; no caller reads its fields. */
public class ApiSendMsgRoom {
}
