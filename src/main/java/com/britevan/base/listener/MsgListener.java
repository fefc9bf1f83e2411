package com.britevan.base.listener;

/**
 * Listener types of the in-room message bus (LiveBundle) and of ActivityLife.
 */
public interface MsgListener {

    /** A notification without a payload. */
    interface NullMsgListener {
        void onMsg();
    }

    /** Receives the value sent under the key it was added for. */
    abstract class SimpleMsgListener<T> {
        public abstract void onMsg(T msg);

        public abstract void onTagMsg(String tag, T msg);
    }
}
