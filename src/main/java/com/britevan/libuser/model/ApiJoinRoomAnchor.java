package com.britevan.libuser.model;

/** Payload of the onAnchorJoinRoom room message; no caller reads its fields. */
public class ApiJoinRoomAnchor {
}
