package com.britevan.message.event;

/**
 * Asks the conversation lists to mark every private conversation as read.
 */
public class ReadMsgEvent {
}
