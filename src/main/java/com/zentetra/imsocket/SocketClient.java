/*
 * Sends an IM message to a user id, either reporting through an IMApiCallBack with a payload Type
 * or returning a boolean.
 */
package com.zentetra.imsocket;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 发送socket接口
 */
public interface SocketClient {

    /**
     * 发送socket通知
     */
    void sendMsg(final String toUid, String msgId, Object jsonmap, IMApiCallBack callBack, Type type);

    /**
     * Note the argument order, msgId before toUid, which is the reverse of the callback form.
     */
    boolean sendMsg(String msgId, String toUid, Map<String, Object> jsonmap);


}
