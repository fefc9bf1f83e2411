package com.britevan.libuser.event;

import com.britevan.libuser.model.ApiGiftSender;

/**
 * Asks for a room to be opened; apiGiftSender carries the room's sourceType and roomId, action
 * says which step of the close-then-open hand-over this is.
 */
public class OpenNewPartyRoomEvent {
    public String action;
    public ApiGiftSender apiGiftSender;

    public OpenNewPartyRoomEvent(String action, ApiGiftSender apiGiftSender) {
        this.action = action;
        this.apiGiftSender = apiGiftSender;
    }
}
