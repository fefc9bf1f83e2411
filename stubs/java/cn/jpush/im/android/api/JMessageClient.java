package cn.jpush.im.android.api;

/**
 * Stand-in for JMessage's JMessageClient (JMessage is not served, and its IM service is native and
 * remote): no IM server is reached, so no message is ever received and none is unread.
 */
public class JMessageClient {

    public static int getAllUnReadMsgCount() {
        return 0;
    }
}
