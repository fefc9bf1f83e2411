package com.zentetra.imsocket;

import d.a.a.e_2;

/**
 * 接收im消息
 */
public interface IMReceiver {
    /**
     * Registered under a message id through IMUtil.addReceiver.
     */
    void onMsg(String newmsgId, e_2 msgContentObject);

    void onOtherMsg(Object msgContentObject);

    String getMsgType();
}
