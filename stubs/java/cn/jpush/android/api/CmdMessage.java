package cn.jpush.android.api;

/**
 * Stand-in for JPush's CmdMessage (JPush is not served): a command result handed to
 * JPushMessageReceiver.onCommandResult.
 */
public class CmdMessage {

    public int cmd;
}
