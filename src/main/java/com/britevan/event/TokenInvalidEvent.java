package com.britevan.event;

/**
 * token失效
 */
public class TokenInvalidEvent {
}
