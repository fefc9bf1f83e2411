package cn.jpush.android.api;

/**
 * Stand-in for JPush's JPushMessage (JPush is not served): the result of a tag, alias or mobile
 * number operation handed to JPushMessageReceiver.
 */
public class JPushMessage {

    private int errorCode;
    private String alias;

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }
}
