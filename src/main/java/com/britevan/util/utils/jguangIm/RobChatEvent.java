package com.britevan.util.utils.jguangIm;

/**
 * Asks MainActivity to switch to its third tab.
 */
public class RobChatEvent {
}
