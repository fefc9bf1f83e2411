package com.britevan.libuser.model;

/** Socket message payload carrying video comment unread counts; no caller reads its fields. */
public class ApiSendVideoUnReadNumber {
}
