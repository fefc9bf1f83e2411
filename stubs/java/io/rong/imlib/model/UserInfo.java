package io.rong.imlib.model;

/**
 * Stand-in for Rong IM's UserInfo (Rong IM is not served, and its IM service is native and remote):
 * the sender's profile attached to a message. The app only passes it on.
 */
public class UserInfo {
}
