package cn.jpush.android.api;

/**
 * Stand-in for JPush's CustomMessage (JPush is not served): a custom (non-notification) message
 * handed to JPushMessageReceiver.onMessage.
 */
public class CustomMessage {
}
