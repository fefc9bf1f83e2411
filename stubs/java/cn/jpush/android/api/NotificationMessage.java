package cn.jpush.android.api;

/**
 * Stand-in for JPush's NotificationMessage (JPush is not served): a notification handed to
 * JPushMessageReceiver; notificationExtras is its extras JSON.
 */
public class NotificationMessage {

    public String notificationExtras;
}
