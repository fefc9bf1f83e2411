/*
 * Receives connect, disconnect and invalid-token events from the IM socket.
 */
package com.zentetra.imsocket;

public interface SocketEventHandler {
    void onConnect(Exception e, String rest);

    void onDisConnect(Exception e, String rest);

    void onTokenInvalid(String toast);
}
