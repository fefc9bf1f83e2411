package com.britevan.util.utils.rong_im;

/**
 * Asks MainActivity to reconnect to RongIM when it is neither connected nor connecting.
 */
public class RongImReconnectEvent {
}
