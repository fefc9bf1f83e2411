package com.britevan.libuser.model;

/** Payload of the onAnchorLeaveRoom room message; no caller reads its fields. */
public class ApiLeaveRoomAnchor {
}
