package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Stand-in for Rong IM's IRongCallback (Rong IM is not served, and its IM service is native and
 * remote): the callbacks of a message sent through RongIMClient.
 */
public interface IRongCallback {

    interface ISendMessageCallback {

        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
